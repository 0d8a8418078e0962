/*
 * Describes a peripheral device with free-text driver, error code and information strings plus a
 * required Name, serialized by Gson. Plain setters turn null or "" into null. The Builder stores
 * values unchanged, and its build runs validate and throws ValidationException if any check
 * failed. The emptyIsNull getters also report blank or whitespace-only strings as null. Name
 * converts between enum constants and their lower-case wire strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Peripheral
    implements Validateable
{
    @Expose
    @SerializedName("driver")
    private String driver;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("information")
    private String information;

    @Expose
    @SerializedName("name")
    private Name name;

    @Override
    public ValidationError validate() {
        ValidationError allErrors = new ValidationError();

        // The value of driver could be empty
        getDriver();

        // The value of errorCode could be empty
        getErrorCode();

        // Information is required and must be non-empty, but only isEmpty is tested. So "" fails
        // with the empty-value error, while "  " passes here even though getInformation(true)
        // would return null for it.
        if (getInformation() == null) {
            allErrors.addError("Peripheral: missing required property information");
        } else if (getInformation().isEmpty()) {
            allErrors.addError("Peripheral: invalid empty value for required string property information");
        }

        // Name is only checked for presence, so any constant, Name_UNKNOWN included, satisfies it.
        if (getName() == null) {
            allErrors.addError("Peripheral: missing required property name");
        }

        return allErrors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(Peripheral peripheral) {
        return new Builder(peripheral);
    }

    private Peripheral() {
    }

    private Peripheral(Builder builder) {
        this.driver = builder.driver;
        this.errorCode = builder.errorCode;
        this.information = builder.information;
        this.name = builder.name;
    }

    public String getDriver() {
        return driver;
    }

    public String getDriver(boolean emptyIsNull) {
        // The trim is used only for the test. With emptyIsNull true, " " gives null, while " x "
        // is returned untrimmed.
        if (emptyIsNull && (driver == null || driver.trim().length()==0)) {
            return null;
        }
        return driver;
    }

    public void setDriver(String driver) {
        // Empty input is stored as null, so after setDriver("") both getters return null.
        if (driver == null || driver.isEmpty()) {
            this.driver = null;
        } else {
            this.driver = driver;
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorCode(boolean emptyIsNull) {
        if (emptyIsNull && (errorCode == null || errorCode.trim().length()==0)) {
            return null;
        }
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        if (errorCode == null || errorCode.isEmpty()) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    public String getInformation() {
        return information;
    }

    public String getInformation(boolean emptyIsNull) {
        if (emptyIsNull && (information == null || information.trim().length()==0)) {
            return null;
        }
        return information;
    }

    public void setInformation(String information) {
        if (information == null || information.isEmpty()) {
            this.information = null;
        } else {
            this.information = information;
        }
    }

    public Name getName() {
        return name;
    }

    public Name getName(boolean emptyIsNull) {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public enum Name {

        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("camera")
        CAMERA("camera"),
        @SerializedName("microphone")
        MICROPHONE("microphone"),
        @SerializedName("speaker")
        SPEAKER("speaker");

        /**
         * The map is keyed by each constant's wire value and filled in the static block once all
         * constants exist, so fromValue can turn a JSON string back into its constant.
         * Name_UNKNOWN is also found under its own name.
         */
        private static final Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        static {
            for (Name c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private Name(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Lookup is by wire value and is case-sensitive: "camera" gives CAMERA, while "CAMERA"
         * and any other unlisted string give Name_UNKNOWN. Null and "" throw
         * IllegalArgumentException.
         */
        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

    public static class Builder {

        private String driver;
        private String errorCode;
        private String information;
        private Name name;

        public Builder() {
        }

        /**
         * Copies the four fields by reference through the plain getters, so a later build
         * revalidates the same values.
         */
        public Builder(Peripheral peripheral) {
            this.driver = peripheral.getDriver();
            this.errorCode = peripheral.getErrorCode();
            this.information = peripheral.getInformation();
            this.name = peripheral.getName();
        }

        public Builder driver(String driver) {
            this.driver = driver;
            return this;
        }

        public String getDriver() {
            return this.driver;
        }

        public Builder errorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public String getErrorCode() {
            return this.errorCode;
        }

        /**
         * Unlike setInformation, this stores "" as given, so build then fails with the empty-value
         * error rather than the missing-property error.
         */
        public Builder information(String information) {
            this.information = information;
            return this;
        }

        public String getInformation() {
            return this.information;
        }

        public Builder name(Name name) {
            this.name = name;
            return this;
        }

        public Name getName() {
            return this.name;
        }

        /**
         * Validation runs on the fully constructed instance, and all errors are gathered before
         * the single exception. For example, missing information and a missing name are reported
         * together.
         */
        public Peripheral build() throws ValidationException {
            Peripheral peripheral = new Peripheral(this);
            ValidationError err = peripheral.validate();
            if (err.hasErrors()) {
                throw new ValidationException("Peripheral did not validate", err);
            }
            return peripheral;
        }

    }
}
