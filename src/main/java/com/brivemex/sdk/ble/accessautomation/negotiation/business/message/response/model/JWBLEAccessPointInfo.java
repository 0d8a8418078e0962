/*
 * Holds what an access point's control board reports, plus its accessory boards, and makes it
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * must handle fields in exactly the same order; enums travel as their names, and accessories as a
 * count followed by type and firmware pairs. Only accessId can change after construction.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivemex.sdk.ble.common.device.JWBleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * What an access point's control board reports about itself, with its accessory boards.
 */
public class JWBLEAccessPointInfo implements Parcelable {
    private final int accessIdx;
    /**
     * Not final: setAccessId can replace it later, the one mutable field.
     */
    private String accessId;
    private final JWBleAccessPoint.AccessPointCategory category;
    private final JWBleDevice.Brand manufacturer;
    private final String board;
    private final String configuration;
    private final String firmware;
    private final String hardware;
    private final List<JWBLEAccessPointAuxInfo> accessories;

    public JWBLEAccessPointInfo(int accessIdx, String accessId, JWBleAccessPoint.AccessPointCategory category,
                                JWBleDevice.Brand manufacturer, String board, String configuration,
                                String firmware, String hardware, List<JWBLEAccessPointAuxInfo> accessories) {
        this.accessIdx = accessIdx;
        this.accessId = accessId;
        this.category = category;
        this.manufacturer = manufacturer;
        this.board = board;
        this.configuration = configuration;
        this.firmware = firmware;
        this.hardware = hardware;
        // A null list becomes an empty one, so writeToParcel can call size() without a null check.
        this.accessories = accessories == null ? new ArrayList<>() : accessories;
    }

    public int getAccessIdx() {
        return accessIdx;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public JWBleAccessPoint.AccessPointCategory getCategory() {
        return category;
    }

    public JWBleDevice.Brand getManufacturer() {
        return manufacturer;
    }

    public String getBoard() {
        return board;
    }

    public String getConfiguration() {
        return configuration;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getHardware() {
        return hardware;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this object.
     */
    public List<JWBLEAccessPointAuxInfo> getAccessories() {
        return accessories;
    }

    /**
     * Reads fields in the order writeToParcel writes them; any mismatch shifts every later read.
     */
    protected JWBLEAccessPointInfo(Parcel in) {
        accessIdx = in.readInt();
        accessId = in.readString();
        String categoryName = in.readString();
        // A null name means the category was null; an unknown name makes valueOf throw
        // IllegalArgumentException.
        category = categoryName == null ? null : JWBleAccessPoint.AccessPointCategory.valueOf(categoryName);
        String manufacturerName = in.readString();
        manufacturer = manufacturerName == null ? null : JWBleDevice.Brand.valueOf(manufacturerName);
        board = in.readString();
        configuration = in.readString();
        firmware = in.readString();
        hardware = in.readString();
        accessories = new ArrayList<>();
        // The count comes first; for 2 accessories this reads int, string, int, string, and a
        // count of 0 or less leaves the list empty.
        for (int i = in.readInt(); i > 0; i--) {
            // Java evaluates arguments left to right, so type is read before firmware, matching
            // writeToParcel.
            accessories.add(new JWBLEAccessPointAuxInfo(in.readInt(), in.readString()));
        }
    }

    public static final Creator<JWBLEAccessPointInfo> CREATOR = new Creator<JWBLEAccessPointInfo>() {
        @Override
        public JWBLEAccessPointInfo createFromParcel(Parcel in) {
            return new JWBLEAccessPointInfo(in);
        }

        @Override
        public JWBLEAccessPointInfo[] newArray(int size) {
            return new JWBLEAccessPointInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accessIdx);
        dest.writeString(accessId);
        // Enums go out as name() strings, or null when unset, which the Parcel constructor maps
        // back via valueOf.
        dest.writeString(category == null ? null : category.name());
        dest.writeString(manufacturer == null ? null : manufacturer.name());
        dest.writeString(board);
        dest.writeString(configuration);
        dest.writeString(firmware);
        dest.writeString(hardware);
        // Count first, then each accessory's type and firmware.
        dest.writeInt(accessories.size());
        for (JWBLEAccessPointAuxInfo accessory : accessories) {
            dest.writeInt(accessory.getType());
            dest.writeString(accessory.getFirmware());
        }
    }
}
