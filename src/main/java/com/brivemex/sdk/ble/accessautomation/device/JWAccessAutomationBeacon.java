/*
 * Extends the common beacon with the four GATT characteristics of the access automation service
 * and decides connectability from the latest advertisement. getBleAtts adds the four UUIDs to the
 * inherited map, setupCharacteristic stores a characteristic in the field matching its attribute,
 * and checkCharacteristics is true only once all four fields are filled. Parcelling carries only
 * the parent's state, so a beacon rebuilt from a Parcel starts with all four characteristics null
 * until they are set up again.
 */
package com.brivemex.sdk.ble.accessautomation.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWScanRecord;
import com.brivemex.sdk.ble.common.device.ScanRecord;

import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"unused"})
public class JWAccessAutomationBeacon extends JWBeacon {

    @SuppressWarnings("unused")
    public final static Parcelable.Creator<JWAccessAutomationBeacon> CREATOR = new Parcelable.Creator<JWAccessAutomationBeacon>() {
        @Override
        public JWAccessAutomationBeacon createFromParcel(Parcel in) {
            return new JWAccessAutomationBeacon(in);
        }

        @Override
        public JWAccessAutomationBeacon[] newArray(int size) {
            return new JWAccessAutomationBeacon[size];
        }
    };

    private BluetoothGattCharacteristic requestChar;
    private BluetoothGattCharacteristic asyncResponseChar;
    private BluetoothGattCharacteristic pushChar;
    private BluetoothGattCharacteristic realTimeChar;

    public JWAccessAutomationBeacon(String macAddress, JWScanRecord scanRecord, BluetoothAdapter bluetoothAdapter) {
        super(macAddress, scanRecord, bluetoothAdapter);
    }

    public JWAccessAutomationBeacon(Parcel in) {
        super(in);
    }

    @Override
    protected Map<UUID, BleAtt> getBleAtts() {
        // Starts from the parent's map so the common attributes stay registered alongside the four
        // service-specific ones.
        Map<UUID, BleAtt> bleAtts = super.getBleAtts();
        bleAtts.put(BleAtt.UUID_TAS_REQUEST_CHAR.uuid, BleAtt.UUID_TAS_REQUEST_CHAR);
        bleAtts.put(BleAtt.UUID_TAS_ASYNC_RESPONSE_CHAR.uuid, BleAtt.UUID_TAS_ASYNC_RESPONSE_CHAR);
        bleAtts.put(BleAtt.UUID_TAS_PUSH_CHAR.uuid, BleAtt.UUID_TAS_PUSH_CHAR);
        bleAtts.put(BleAtt.UUID_TAS_REAL_TIME_CHAR.uuid, BleAtt.UUID_TAS_REAL_TIME_CHAR);
        return bleAtts;
    }

    @Override
    protected void setupCharacteristic(BleAtt type, BluetoothGattCharacteristic c) {
        // Attributes other than the four handled here fall through to default and are ignored; a
        // repeated call for the same attribute overwrites the stored characteristic.
        switch (type)
        {
            case UUID_TAS_REQUEST_CHAR:
                requestChar = c;
                break;

            case UUID_TAS_ASYNC_RESPONSE_CHAR:
                asyncResponseChar = c;
                break;

            case UUID_TAS_PUSH_CHAR:
                pushChar = c;
                break;

            case UUID_TAS_REAL_TIME_CHAR:
                realTimeChar = c;
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean checkCharacteristics() {
        // A partial set counts as not ready: for example, request, async response and push present
        // but real time still null gives false.
        return (requestChar != null) && (asyncResponseChar != null) && (pushChar != null) && (realTimeChar != null);
    }

    /**
     * @return null if the request char has not been set up
     */
    public BluetoothGattCharacteristic getRequestChar() {
        return requestChar;
    }

    /**
     * @return null if the async response char has not been set up
     */
    public BluetoothGattCharacteristic getAsyncResponseChar() {
        return asyncResponseChar;
    }

    /**
     * @return null if the push char has not been set up
     */
    public BluetoothGattCharacteristic getPushChar() {
        return pushChar;
    }

    /**
     * @return null if the real time char has not been set up
     */
    public BluetoothGattCharacteristic getRealTimeChar() {
        return realTimeChar;
    }

    /* Parcelable mechanism*/
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nothing beyond the parent is written, which keeps the layout in step with the Parcel
        // constructor that only calls super.
        super.writeToParcel(out, flags);
    }

    public boolean isConnectable() {
        // Returns false when no sample has been recorded yet or the latest sample carries no scan
        // record.
        BeaconSample bs = getLastSample();
        if (bs == null) {
            return false;
        }

        ScanRecord scanRecord = bs.getScanRecord();
        if (scanRecord == null) {
            return false;
        }

        // Assumes sample records are JWScanRecord instances; any other ScanRecord subtype makes
        // this cast throw ClassCastException.
        JWScanRecord jwScanRecord = (JWScanRecord) scanRecord;

        // Connectable only while the flag bit is not set
        return !jwScanRecord.isFlagsBitSet(0, 8);
    }
}
