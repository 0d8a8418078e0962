/*
 * Beacon type built from a parsed scan record: it fixes the area type and protocol version at
 * construction, identifies beacons by MAC, and gives subclasses hooks for GATT setup. After
 * service discovery, setServices walks the services and keeps only the one matching SERVICE_UUID.
 * It looks up each characteristic in the map from getBleAtts, passes each match to
 * setupCharacteristic, and ends with checkCharacteristics. Here both hooks are empty and the check
 * returns true, so setServices succeeds without configuring anything. The Parcel form appends area
 * type, protocol version and scan record after the GenericBeacon fields.
 */
package com.brivemex.sdk.ble.common.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class JWBeacon extends GenericBeacon {

    public enum AreaType {
        NEAR(0),
        LANE(1);

        public int id;

        AreaType(int id) {
            this.id = id;
        }

        /**
         * Maps 0 to NEAR and 1 to LANE; any other value returns null, so callers must handle an
         * unknown area code.
         */
        public static AreaType fromInt(int id) {
            switch(id) {
                case 0:
                    return NEAR;
                case 1:
                    return LANE;
                default:
                    return null;
            }
        }
    }

    static final UUID SERVICE_UUID;
    static {
        SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    }

    public static final UUID NOTIFICATION_DESCRIPTOR_UUID;
    static {
        // 0x2902 is the standard Bluetooth Client Characteristic Configuration descriptor, the one
        // written to turn on notifications or indications for a characteristic.
        NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Characteristics known under the service, each holding its parsed UUID. The strings are
     * parsed when the enum class loads, so a malformed one would throw at that point.
     */
    public enum BleAtt {

        UUID_TAS_AUTHENTICATION_PUBLIC_KEY_CHAR("6e400030-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_AUTHENTICATION_REQUEST_CHAR("6e400031-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_AUTHENTICATION_RESPONSE_CHAR("6e400032-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_ADV_POWER_CHAR("6e400021-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_HOST_STATUS_CHAR("6e400033-b5a3-f393-e0a9-e50e24dcca9e"),

        UUID_TAS_REQUEST_ACCESS_CHAR("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_TITLE_DATA_CHAR("6e400004-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_TICKET_PROCESSED_CHAR("6e400005-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_TOGGLE_TICKET_CHAR("6e400006-b5a3-f393-e0a9-e50e24dcca9e"),

        UUID_TAS_RAW_DATA_TX_CHAR("6e400034-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_RAW_DATA_RX_CHAR("6e400035-b5a3-f393-e0a9-e50e24dcca9e"),

        UUID_TAS_REQUEST_CHAR("6e400004-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_ASYNC_RESPONSE_CHAR("6e400005-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_PUSH_CHAR("6e400006-b5a3-f393-e0a9-e50e24dcca9e"),
        UUID_TAS_REAL_TIME_CHAR("6e400007-b5a3-f393-e0a9-e50e24dcca9e"),


        ;

        public UUID uuid;

        private BleAtt(String uuid) {
            this.uuid = UUID.fromString(uuid);
        }
    }

    // ---------------------------------------------------------------------------------------------

    public final AreaType areaType;

    public final int protocolVersion;

    public JWScanRecord scanRecord;

    public JWBeacon(String mac, JWScanRecord scanRecord, android.bluetooth.BluetoothAdapter mBluetoothAdapter) {
        super(mac, BeaconType.JANUS_WORLD, mBluetoothAdapter);

        this.areaType = scanRecord.getDeviceAreaType();
        this.protocolVersion = scanRecord.getProtocolVersion();
        this.scanRecord = scanRecord;
    }

    /**
     * Read once from the scan record. It drives GenericBeacon.isProtocolVersionGreater, so version
     * 4 makes isBusinessModelSupported true and version 3 makes it false.
     */
    @Override
    public Integer getProtocolVersion() {
        return protocolVersion;
    }

    protected boolean checkCharacteristics() {
        // Retorna siempre true. las implementaciones pueden utilizar esto para realizar sus propias
        // comprobaciones
        return true;
    }

    /**
     * Dos JWBeacon son iguales si son de la misma clase y tienen la misma MAC
     * (sin distinguir mayúsculas y minúsculas).
     */
    @Override
    public boolean equals(Object o) {
        // Equality needs the exact runtime class, so a subclass instance never equals a plain
        // JWBeacon with the same address.
        return o == this || (
                o != null &&
                        o.getClass() == this.getClass() &&
                        ((JWBeacon) o).getBluetoothDeviceMac().equalsIgnoreCase(getBluetoothDeviceMac())
        );
    }

    @Override
    public int hashCode() {
        String mac = getBluetoothDeviceMac();
        // Lower-casing keeps the hash consistent with equalsIgnoreCase, so "AA:BB:CC:DD:EE:FF" and
        // "aa:bb:cc:dd:ee:ff" hash alike. Locale.ROOT avoids locale-specific case rules.
        return mac == null ? 0 : mac.toLowerCase(Locale.ROOT).hashCode();
    }

    public synchronized JWBleDevice.DeviceType getDeviceType() {
        return scanRecord.getDeviceType();
    }

    protected void setupCharacteristic(BleAtt bleAtt, BluetoothGattCharacteristic gattCharacteristic) {
        // Dummy, implementation by subclasses
    }

    protected Map<UUID, BleAtt> getBleAtts() {
        // Dummy, implementation by subclasses
        return new HashMap<UUID, BleAtt>();
    }

    public synchronized boolean setServices(List<BluetoothGattService> listServices) {
        Map<UUID, BleAtt> bleAtts = getBleAtts();
        for(BluetoothGattService gattService: listServices) {
            // Services other than SERVICE_UUID are skipped, so characteristics with matching UUIDs
            // under any other service are never set up.
            if(!SERVICE_UUID.equals(gattService.getUuid())) {
                continue;
            }

            for (BluetoothGattCharacteristic gattChar : gattService.getCharacteristics()) {
                BleAtt bleAtt = bleAtts.get(gattChar.getUuid());
                if (bleAtt == null) {
                    continue;
                }

                setupCharacteristic(bleAtt, gattChar);
            }
        }
        // The result comes only from checkCharacteristics, however many characteristics were
        // matched above.
        return checkCharacteristics();
    }

    @Override
    public String toString() {
        return "JWBeacon:" + super.toString();
    }

    public byte [] getScanRecordBytes() {

        // scanRecord is a public, non-final field, so it can be reassigned to null after
        // construction; this getter then returns null.
        return scanRecord == null ? null : scanRecord.scanRecord;
    }

//-----------------------------------------------------------------------------------------------------------------
    // Parcelable Implementation

    public JWBeacon(Parcel in) {
        super(in);
        // Read order must mirror writeToParcel: the GenericBeacon fields first via super, then the
        // area type by name, the protocol version and the serialised scan record. Renaming an
        // AreaType constant breaks valueOf for parcels written with the old name.
        areaType = AreaType.valueOf(in.readString());
        protocolVersion = in.readInt();
        scanRecord = (JWScanRecord) in.readSerializable();
    }

    public static final Creator<JWBeacon> CREATOR = new Creator<JWBeacon>() {
        @Override
        public JWBeacon createFromParcel(Parcel in) {
            return new JWBeacon(in);
        }

        @Override
        public JWBeacon[] newArray(int size) {
            return new JWBeacon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(areaType.name());
        dest.writeInt(protocolVersion);
        dest.writeSerializable(scanRecord);
    }
}
