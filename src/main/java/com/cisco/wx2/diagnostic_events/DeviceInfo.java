/*
 * Carries three optional device identifiers as strings for Gson serialization. `validate()` never
 * adds a message and `Builder.build()` does not call it, so any combination of nulls or values is
 * accepted. The setters normalise "" to null, while the builder stores strings as given. Each
 * field also has a `clean` getter that treats blank text as null.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo
    implements Validateable {

    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    
    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    
    @Expose
    @SerializedName("deviceURL")
    private String deviceURL;

    /**
     * The getters are called and their results discarded, so the returned `ValidationError` is
     * always empty and no property is required.
     */
    @Override
	public ValidationError validate() {
    	ValidationError errors = new ValidationError();
        getDeviceId();
        getDeviceType();
        getDeviceURL();
        return errors;
    }

    public static DeviceInfo.Builder builder() {
        return new DeviceInfo.Builder();
    }

    public static DeviceInfo.Builder builder(DeviceInfo original) {
        return new DeviceInfo.Builder(original);
    }

    private DeviceInfo() { }

    private DeviceInfo(Builder builder) {
			this.deviceId = builder.deviceId;
			this.deviceType = builder.deviceType;
			this.deviceURL = builder.deviceURL;
    }

    public String getDeviceId() {
        return getDeviceId(false);
    }

    /**
     * With `clean` true, null, "" and whitespace-only values such as "  " all give null; other
     * text is returned untrimmed.
     */
    public String getDeviceId(boolean clean) {
        if (clean) {
            String cleanValue = this.deviceId;
            if ((this.deviceId == null)||(this.deviceId.trim().length()) == 0) {
                return null;
            } else {
                return cleanValue;
            }
        }
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        // Only the exact empty string becomes null; " " is kept as is.
        if ((deviceId == null)||deviceId.isEmpty()) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }

    public String getDeviceType() {
        return getDeviceType(false);
    }

    public String getDeviceType(boolean clean) {
        if (clean) {
            String cleanValue = this.deviceType;
            if ((this.deviceType == null)||(this.deviceType.trim().length()) == 0) {
                return null;
            } else {
                return cleanValue;
            }
        }
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        if ((deviceType == null)||deviceType.isEmpty()) {
            this.deviceType = null;
        } else {
            this.deviceType = deviceType;
        }
    }

    public String getDeviceURL() {
        return getDeviceURL(false);
    }

    public String getDeviceURL(boolean clean) {
        if (clean) {
            String cleanValue = this.deviceURL;
            if ((this.deviceURL == null)||(this.deviceURL.trim().length()) == 0) {
                return null;
            } else {
                return cleanValue;
            }
        }
        return this.deviceURL;
    }

    public void setDeviceURL(String deviceURL) {
        if ((deviceURL == null)||deviceURL.isEmpty()) {
            this.deviceURL = null;
        } else {
            this.deviceURL = deviceURL;
        }
    }

    public static class Builder {

        private String deviceId;
        private String deviceType;
        private String deviceURL;

        public Builder() {
        }

        /**
         * Copies through the non-clean getters, so stored whitespace values carry over unchanged.
         */
        public Builder(DeviceInfo original) {
            this.deviceId = original.getDeviceId();
            this.deviceType = original.getDeviceType();
            this.deviceURL = original.getDeviceURL();
        }

        /**
         * Unlike `setDeviceId`, this keeps "" as "" rather than converting it to null.
         */
        public DeviceInfo.Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public DeviceInfo.Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        public DeviceInfo.Builder deviceURL(String deviceURL) {
            this.deviceURL = deviceURL;
            return this;
        }

        public String getDeviceURL() {
            return this.deviceURL;
        }

        /**
         * Unlike the other builders, this neither validates nor throws, so an instance with all
         * three fields null can be built.
         */
        public DeviceInfo build() {
        	DeviceInfo that = new DeviceInfo(this);
            return that;
        }

    }

}
