/*
 * Represents one access automation device as a group of beacons and is the entry point for opening
 * a negotiation with it. The nearest beacon, from the parent's getBeaconNear, drives both
 * connectability and negotiation. createNegotiation hands that beacon to a negotiator whose
 * callbacks are relayed to the caller's listener. Parcelling appends the beacon list after the
 * parent's state, and the Parcel constructor reads it back in that same order.
 */
package com.brivemex.sdk.ble.accessautomation.device;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused"})
public class JWAccessAutomationBleDevice extends JWBleDevice {

    @SuppressWarnings("unused")
    public final static Parcelable.Creator<JWAccessAutomationBleDevice> CREATOR = new Parcelable.Creator<JWAccessAutomationBleDevice>() {
        @Override
        public JWAccessAutomationBleDevice createFromParcel(Parcel in) {
            return new JWAccessAutomationBleDevice(in);
        }

        @Override
        public JWAccessAutomationBleDevice[] newArray(int size) {
            return new JWAccessAutomationBleDevice[size];
        }
    };

    public JWAccessAutomationBleDevice(String updateTag, Brand brand, DeviceType deviceType,
                                       String installationCode) {
        super(updateTag, brand, deviceType, installationCode);
    }

    /* Parcelable mechanism*/
    public JWAccessAutomationBleDevice(Parcel in) {
        // The parent's fields must be read first because writeToParcel writes them before the
        // typed beacon list; reversing either side would misread the stream.
        super(in);
        List<JWAccessAutomationBeacon> list = new ArrayList<>();
        in.readTypedList(list, JWAccessAutomationBeacon.CREATOR);
        // Beacons are registered through addBeacon one by one rather than assigned as a list, so
        // the parent's own bookkeeping runs for each restored beacon.
        for (JWAccessAutomationBeacon beacon : list) {
            addBeacon(beacon);
        }
    }

    @SuppressWarnings("unused")
    public JWAccessAutomationNegotiator createNegotiation(
            Context context,
            final JWAccessAutomationNegotiatorListener listener) throws RuntimeException {
        JWBeacon beaconNear = getBeaconNear();
        // instanceof is also false for null, so having no nearest beacon throws the same
        // RuntimeException as having a beacon of another type.
        if (!(beaconNear instanceof JWAccessAutomationBeacon)) {
            throw new RuntimeException("Internal error.");
        }

        return new JWAccessAutomationNegotiator(context, (JWAccessAutomationBeacon)beaconNear,
                new JWAccessAutomationNegotiator.Listener() {

            @Override
            public void onConnected() {
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onRequestFailed(RequestMessage request, ErrorCode error) {
                if (listener != null) {
                    listener.onRequestFailed(request, error);
                }
            }

            @Override
            public void onResponseReceived(ResponseMessage response) {
                if (listener != null) {
                    listener.onResponseReceived(response);
                }
            }

            @Override
            public void onAsyncResponseReceived(ResponseMessage response) {
                if (listener != null) {
                    listener.onAsyncResponseReceived(response);
                }
            }

            @Override
            public void onPushReceived(ResponseMessage push) {
                if (listener != null) {
                    listener.onPushReceived(push);
                }
            }

            @Override
            public void onDisconnected() {
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        });
    }

    /* Parcelable mechanism*/
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        List<JWAccessAutomationBeacon> list = new ArrayList<>();
        // Every beacon from buildList is cast, so a beacon of any other JWBeacon subtype makes
        // writeToParcel throw ClassCastException.
        List<JWBeacon> beaconList = buildList();
        for (JWBeacon beacon : beaconList) {
            list.add((JWAccessAutomationBeacon)beacon);
        }

        // Written after the parent's data to match the read order in the Parcel constructor.
        out.writeTypedList(list);
    }

    public boolean isConnectable() {
        JWBeacon beacon = getBeaconNear();
        // Short-circuits on null so no nearest beacon gives false; otherwise the answer comes from
        // that beacon's latest advertisement.
        return beacon != null && ((JWAccessAutomationBeacon)beacon).isConnectable();
    }

    public Boolean isExactPayloadLengthNeeded() {
        // Returns the parent's protocol version comparison against 2 as a boxed Boolean.
        return isProtocolVersionGreater(2);
    }
}
