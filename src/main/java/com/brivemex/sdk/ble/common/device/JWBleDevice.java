package com.brivemex.sdk.ble.common.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.utils.LogBle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Represents Janus World BLE Device
 */
public class JWBleDevice implements Parcelable {
    /**
     * Enumeration of supported devices
     */
    private DeviceType deviceType;
    /**
     * Enumeration of supported brands
     */
    private Brand brand;
    /**
     * Name of the device
     */
    private String name;
    /**
     * The string code of the installation
     */
    private String installationCode;
    /**
     * The dispenser id of the entry/exit dispenser bound to the device
     */
    private int dispenserId;

    /**
     * Beacons keyed by Bluetooth MAC address, so one device holds at most one beacon per address.
     */
    private HashMap<String, JWBeacon> beacons = new HashMap<>();

    /**
     * Constructor
     *
     * @param deviceType       dispenser type
     * @param brand            dispenser brand
     * @param installationCode installation station
     * @param dispenserId      dispenser id
     */
    public JWBleDevice(DeviceType deviceType, Brand brand, String installationCode, int dispenserId) {
        // This constructor leaves name null, which writeToParcel writes through as a null string.
        this.deviceType = deviceType;
        this.brand = brand;
        this.installationCode = installationCode;
        this.dispenserId = dispenserId;
    }

    /**
     * Constructor
     *
     * @param name             name of the device
     * @param brand            dispenser brand
     * @param deviceType       dispenser type
     * @param installationCode installation code
     */
    public JWBleDevice(String name, Brand brand, DeviceType
            deviceType, String installationCode) {
        // This constructor leaves dispenserId at 0.
        this.name = name;
        this.deviceType = deviceType;
        this.brand = brand;
        this.installationCode = installationCode;
    }

    /**
     * Getter for device type
     *
     * @return return DeviceType enum
     */
    public synchronized DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Getter for brand
     *
     * @return return Brand enum
     */
    public synchronized Brand getBrand() {
        return brand;
    }

    /**
     * Getter for device name
     *
     * @return Name of the device
     */
    public String getName() {
        return name;
    }

    /**
     * Getter for installation code
     *
     * @return installationCode
     */
    public String getInstallationCode() {
        return installationCode;
    }

    /**
     * Returns the associated dispenser id
     *
     * @return dispenser ID
     */
    public int getDispenserId() {
        return dispenserId;
    }

    /**
     * Get the device protocol version
     *
     * @return protocol version
     */
    public Integer getProtocolVersion() {
        // Read only from the NEAR beacon. Returns null when no NEAR beacon is attached, even if a
        // LANE beacon is.
        JWBeacon b = getBeaconNear();
        return (b == null) ? null : b.getProtocolVersion();
    }

    /**
     * Return TRUE if protocol version is greater than the value provided
     *
     * @param version version to compare
     * @return TRUE if greater than current version
     */
    public boolean isProtocolVersionGreater(int version) {
        // False when no NEAR beacon is attached, whatever the LANE beacon reports.
        JWBeacon b = getBeaconNear();
        return (b == null) ? false : b.isProtocolVersionGreater(version);
    }

    /**
     * A beacon with an address already present replaces the stored one. A null beacon or Bluetooth
     * device throws NullPointerException.
     */
    public synchronized void addBeacon(JWBeacon b) {
        this.beacons.put(b.getBluetoothDevice().getAddress(), b);
        LogBle.N.warn("JWBleDevice - GenericBeacon added to device: " + this);
    }

    /**
     * Returns the beacon removed, or null if none was stored under that address.
     */
    public synchronized JWBeacon removeBeacon(GenericBeacon b) {
        JWBeacon aux = this.beacons.remove(b.getBluetoothDevice().getAddress());
        LogBle.N.warn("JWBleDevice - GenericBeacon deleted from device: " + this);
        return aux;
    }

    public synchronized void clearBeacons() {
        this.beacons.clear();
    }

    public synchronized GenericBeacon getBeacon(String mac) {
        return this.beacons.get(mac);
    }

    /**
     * Returns the first match in HashMap iteration order, which is unspecified. If two beacons
     * share an area type, which one is returned is not fixed.
     */
    private synchronized JWBeacon getBeacon(JWBeacon.AreaType type) {
        for (JWBeacon i : beacons.values()) {
            if (i.areaType == type) {
                return i;
            }
        }
        return null;
    }

    public synchronized JWBeacon getBeaconNear() {
        return getBeacon(JWBeacon.AreaType.NEAR);
    }

    public synchronized JWBeacon getBeaconLane() {
        return getBeacon(JWBeacon.AreaType.LANE);
    }

    /**
     * Any failure, such as a null beacon or device, is logged and reported as not contained.
     */
    public synchronized boolean containsBeacon(GenericBeacon beacon) {
        try {
            return this.beacons.containsKey(beacon.getBluetoothDevice().getAddress());
        } catch (Exception e) {
            LogBle.G.warn("Failed to test if beacon belongs to device.", e);
            return false;
        }
    }

    /**
     * Returns a copy, so later adds or removes on this device do not change the list.
     */
    public synchronized List<JWBeacon> buildList() {
        return new ArrayList<>(beacons.values());
    }

    public synchronized int countBeacons() {
        return beacons.size();
    }

    /**
     * Returns String representation of JWBleDevice
     *
     * @return formatted device as String
     */
    @Override
    public String toString() {
        // With no beacons this prints "{empty device}" even when every field is set. Otherwise
        // brand must be non-null, or name() throws.
        if (beacons.values().iterator().hasNext() == false) {
            return "{empty device}";
        } else {
            return "{" +
                    "dispenserId: " + dispenserId + ", " +
                    "deviceType: " + deviceType + ", " +
                    "installationCode: " + installationCode + " - " +
                    brand.name() + "" +
                    '}';
        }
    }

    /**
     * Creates a device from a parsed scan record
     *
     * @param data scan record
     * @return the created device
     */
    public static JWBleDevice create(JWScanRecord data) {
        // Delegates to the SDK singleton, which decides how the record becomes a device.
        return JWSdkBleImpl.getInstance().createDevice(data);
    }

    //
    // PARCELABLE
    //

    public JWBleDevice(Parcel in) {
        // Read order must match writeToParcel exactly. Beacons are not parcelled, so a device
        // rebuilt here starts with none. valueOf throws on an unknown name.
        deviceType = DeviceType.valueOf(in.readString());
        brand = Brand.valueOf(in.readString());
        dispenserId = in.readInt();
        installationCode = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // deviceType and brand must be non-null here, or name() throws.
        dest.writeString(deviceType.name());
        dest.writeString(brand.name());
        dest.writeInt(dispenserId);
        dest.writeString(installationCode);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<JWBleDevice> CREATOR = new Parcelable.Creator<JWBleDevice>() {
        public JWBleDevice createFromParcel(Parcel in) {
            return new JWBleDevice(in);
        }

        public JWBleDevice[] newArray(int size) {
            return new JWBleDevice[size];
        }
    };

    /**
     * Enumeration of value for device type
     */
    public enum DeviceType {
        ENTRY((byte) 0x00),
        EXIT((byte) 0x01),
        PAYMENT_STATION((byte) 0x04),
        PAYMENT_STATION_AND_EXIT((byte) 0x05),
        PASS_BY_STATION((byte) 0x06),
        ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0((byte) 0xA0),
        ACCESS_AUTOMATION_DEVICE_EXT_WIFI_A3((byte) 0xA3),
        ACCESS_AUTOMATION_DEVICE_PLUG_ETH_A1((byte) 0xA1),
        ACCESS_AUTOMATION_DEVICE_EXT_ETH_A4((byte) 0xA4),
        ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5((byte) 0xA5),
        ACCESS_AUTOMATION_DEVICE_EXT_GSM_A2((byte) 0xA2),
        ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A6((byte) 0xA6),
        ACCESS_AUTOMATION_DEVICE_EXT_GSM_A7((byte) 0xA7),
        ACCESS_AUTOMATION_DEVICE_WSC_B0((byte) 0xB0),
        ACCESS_AUTOMATION_DEVICE_MWBL_B1((byte) 0xB1),
        ACCESS_AUTOMATION_DEVICE_MMBX_B2((byte) 0xB2),
        ACCESS_AUTOMATION_DEVICE_WSC_B3((byte) 0xB3),
        ACCESS_AUTOMATION_DEVICE_XMBX_B4((byte) 0xB4);

        private Byte id;

        DeviceType(Byte id) {
            this.id = id;
        }

        public Byte getId() {
            return this.id;
        }

        /**
         * Ids above 0x7F are stored as negative bytes, e.g. (byte) 0xA0 is -96. The raw
         * advertisement byte therefore matches directly. Returns null for an unlisted id.
         */
        public static DeviceType fromId(byte id) {
            for (DeviceType i : DeviceType.values()) {
                if (i.id != null && i.id == id) {
                    return i;
                }
            }
            return null;
        }
    }


    /**
     * Enumeration of values for brand
     */
    public enum Brand {
        PARQUBE((byte) 0x00),
        ZEAG((byte) 0x01),
        DATAPARK((byte) 0x02),
        CTR((byte) 0x03),
        HUB((byte) 0x04),
        FAAC((byte) 0x65),
        DAAB((byte) 0x80),
        MAGNETIC((byte) 0x85),
        ROSSI((byte) 0x86);

        private Byte id;

        Brand(Byte id) {
            this.id = id;
        }

        public Byte getId() {
            return this.id;
        }

        /**
         * Same signed-byte matching as DeviceType.fromId. Returns null for an unlisted brand id.
         */
        public static Brand fromId(byte id) {
            for (Brand i : Brand.values()) {
                if (i.id != null && i.id == id) {
                    return i;
                }
            }
            return null;
        }
    }
}
