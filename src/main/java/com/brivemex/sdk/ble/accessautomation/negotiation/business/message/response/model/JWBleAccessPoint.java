/*
 * Describes one access point reported by a device: its index, category, activation status and
 * optional access id. Byte-coded enums decode the device values, and Parcelable support lets
 * instances pass between Android components. The Parcel form stores enums by constant name, not by
 * byte id. The write and read order must stay matched: idx, category, status, accessId.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JWBleAccessPoint implements Parcelable {

	public enum AccessPointCategory {

		GATE((byte) 0x64),
		DOOR((byte) 0x65),
		BARRIER((byte) 0x66),
		GARAGE((byte) 0x67),
		BOLLARD((byte) 0x68),
		MULTICOM((byte) 0xF0),
		MULTIUSE((byte) 0x60);

		private byte id;

		AccessPointCategory(byte id) {
			this.id = id;
		}

		public byte getId() {
			return id;
		}

		/**
		 * Linear search over the constants; a byte with no match yields null, not an exception.
		 * Ids are signed bytes, so MULTICOM is -16, and callers must pass a byte such as
		 * fromId((byte) 0xF0) for it to match.
		 */
		public static AccessPointCategory fromId(byte id) {
			for(AccessPointCategory val: values()) {
				if(val.id == id) {
					return val;
				}
			}
			return null;
		}
	}

	public enum AccessPointActivationStatus {

		S00_NOT_ACTIVE((byte) 0),
		S01_ACTIVE_AND_AVAILABLE((byte) 1),
		S02_ACTIVE_AND_NOT_AVAILABLE((byte) 2),
		S03_ACTIVE_WITH_ACCESS_ID_ERROR((byte) 3),
		S04_NOT_ACTIVE_BUT_ALREADY_REGISTERED((byte) 4),
		S05_NOT_AVAILABLE((byte) 5);

		private byte id;

		AccessPointActivationStatus(byte id) {
			this.id = id;
		}

		public byte getId() {
			return id;
		}

		/**
		 * Same lookup as for categories; any code above 5, such as 6, returns null.
		 */
		public static AccessPointActivationStatus fromId(byte id) {
			for(AccessPointActivationStatus val: values()) {
				if(val.id == id) {
					return val;
				}
			}
			return null;
		}
	}

	private int idx;

	private AccessPointCategory category;

	private AccessPointActivationStatus status;

	private String accessId;

	public JWBleAccessPoint(int idx,
							AccessPointCategory category,
							AccessPointActivationStatus status,
							String accessId) {

		this.idx = idx;
		this.category = category;
		this.status = status;
		// An empty access id becomes null, so callers see one "absent" value. setAccessId stores
		// its argument unchanged, so an empty string set there stays empty.
		if (accessId == null || accessId.isEmpty()) {
			this.accessId = null;
		} else {
			this.accessId = accessId;
		}
	}

	public int getIdx() {
		return idx;
	}

	public AccessPointCategory getCategory() {
		return category;
	}

	public AccessPointActivationStatus getStatus() {
		return status;
	}

	public void setStatus(AccessPointActivationStatus status) {
		this.status = status;
	}

	public String getAccessId() {
		return accessId;
	}

	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Parcelable Implementation

	protected JWBleAccessPoint(Parcel in) {
		idx = in.readInt();
		String categoryName = in.readString();
		// A null name was written for a null enum, so it maps back to null. A name that matches no
		// constant makes valueOf throw IllegalArgumentException.
		category = categoryName == null ? null : AccessPointCategory.valueOf(categoryName);
		String statusName = in.readString();
		status = statusName == null ? null : AccessPointActivationStatus.valueOf(statusName);
		accessId = in.readString();
	}

	public static final Creator<JWBleAccessPoint> CREATOR = new Creator<JWBleAccessPoint>() {
		@Override
		public JWBleAccessPoint createFromParcel(Parcel in) {
			return new JWBleAccessPoint(in);
		}

		@Override
		public JWBleAccessPoint[] newArray(int size) {
			return new JWBleAccessPoint[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(idx);
		dest.writeString(category == null ? null : category.name());
		dest.writeString(status == null ? null : status.name());
		dest.writeString(accessId);
	}
}
