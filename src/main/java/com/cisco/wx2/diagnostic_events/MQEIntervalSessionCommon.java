/*
 * Holds five attributes of an interval session, one stream direction and four flags, mapped to
 * JSON keys through Gson annotations, and checks that each is present. Instances come from the
 * nested Builder. Values are gathered on the builder, the private builder constructor copies them
 * across, and build() runs validate() and throws ValidationException unless all five are non-null.
 * The Direction enum pairs each constant with its wire string, both for Gson and for fromValue
 * lookups. After construction, the public setters change fields directly with no validation of
 * their own.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MQEIntervalSessionCommon implements Validateable {

    /**
     * Gson reads and writes the field under the SerializedName key, and Expose keeps it when the
     * Gson instance excludes fields without that annotation.
     */
    @SerializedName("direction")
    @Expose
    private Direction direction;
    @SerializedName("isMain")
    @Expose
    private Boolean isMain;
    @SerializedName("mariFecEnabled")
    @Expose
    private Boolean mariFecEnabled;
    @SerializedName("mariQosEnabled")
    @Expose
    private Boolean mariQosEnabled;
    @SerializedName("multistreamEnabled")
    @Expose
    private Boolean multistreamEnabled;

    /**
     * Checks that all required properties are set.
     */
    @Override
    public ValidationError validate() {
        // Every check runs, so one call reports all missing properties at once rather than
        // stopping at the first; with none missing, nothing is added to the returned object.
        ValidationError errors = new ValidationError();

        // Only null counts as missing, so a Boolean set to false passes: isMain false with the
        // other four set yields no errors.
        if (this.getDirection() == null) {
            errors.addError(
                "MQEIntervalSessionCommon: missing required property direction"
            );
        }
        if (this.getIsMain() == null) {
            errors.addError(
                "MQEIntervalSessionCommon: missing required property isMain"
            );
        }
        if (this.getMariFecEnabled() == null) {
            errors.addError(
                "MQEIntervalSessionCommon: missing required property mariFecEnabled"
            );
        }
        if (this.getMariQosEnabled() == null) {
            errors.addError(
                "MQEIntervalSessionCommon: missing required property mariQosEnabled"
            );
        }
        if (this.getMultistreamEnabled() == null) {
            errors.addError(
                "MQEIntervalSessionCommon: missing required property multistreamEnabled"
            );
        }

        return errors;
    }
    /**
     * No args constructor for use in serialization
     */
    private MQEIntervalSessionCommon() {
    }

    /**
     * @return The direction
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * Returns the same field as the no-argument getter; the boolean argument is never read, and
     * the same holds for each such overload below.
     */
    public Direction getDirection(boolean ignored) {
        return direction;
    }

    /**
     * @param direction The direction
     */
    public void setDirection(Direction direction) {
        // Setting a field to null after build leaves the object failing validate(); nothing here
        // re-checks it.
        this.direction = direction;
    }

    /**
     * @return The isMain
     */
    public Boolean getIsMain() {
        return isMain;
    }

    public Boolean getIsMain(boolean ignored) {
        return isMain;
    }

    /**
     * @param isMain The isMain
     */
    public void setIsMain(Boolean isMain) {
        this.isMain = isMain;
    }

    /**
     * @return The mariFecEnabled
     */
    public Boolean getMariFecEnabled() {
        return mariFecEnabled;
    }

    public Boolean getMariFecEnabled(boolean ignored) {
        return mariFecEnabled;
    }

    /**
     * @param mariFecEnabled The mariFecEnabled
     */
    public void setMariFecEnabled(Boolean mariFecEnabled) {
        this.mariFecEnabled = mariFecEnabled;
    }

    /**
     * @return The mariQosEnabled
     */
    public Boolean getMariQosEnabled() {
        return mariQosEnabled;
    }

    public Boolean getMariQosEnabled(boolean ignored) {
        return mariQosEnabled;
    }

    /**
     * @param mariQosEnabled The mariQosEnabled
     */
    public void setMariQosEnabled(Boolean mariQosEnabled) {
        this.mariQosEnabled = mariQosEnabled;
    }

    /**
     * @return The multistreamEnabled
     */
    public Boolean getMultistreamEnabled() {
        return multistreamEnabled;
    }

    public Boolean getMultistreamEnabled(boolean ignored) {
        return multistreamEnabled;
    }

    /**
     * @param multistreamEnabled The multistreamEnabled
     */
    public void setMultistreamEnabled(Boolean multistreamEnabled) {
        this.multistreamEnabled = multistreamEnabled;
    }

    /**
     * Builder that validates and constructs the object
     */
    public static class Builder {

        /**
         * Builder fields start null and stay so until set, so a builder left untouched fails all
         * five checks in build().
         */
        private Direction direction;
        private Boolean isMain;
        private Boolean mariFecEnabled;
        private Boolean mariQosEnabled;
        private Boolean multistreamEnabled;

        /**
         * Constructors *
         */
        public Builder() {
        }

        /**
         * Copies the five values from an existing object so some can be changed before a new
         * build(); a null source throws NullPointerException on the first getter call.
         */
        public Builder(MQEIntervalSessionCommon source) {
            this.direction = source.getDirection();
            this.isMain = source.getIsMain();
            this.mariFecEnabled = source.getMariFecEnabled();
            this.mariQosEnabled = source.getMariQosEnabled();
            this.multistreamEnabled = source.getMultistreamEnabled();
        }

        // Field setters
        public Builder direction(Direction direction) {
            // Setters return the same builder for chaining and accept null; a null only surfaces
            // when build() validates.
            this.direction = direction;

            return this;
        }

        public Direction getDirection() {
            return this.direction;
        }

        public Builder isMain(Boolean isMain) {
            this.isMain = isMain;

            return this;
        }

        public Boolean getIsMain() {
            return this.isMain;
        }

        public Builder mariFecEnabled(Boolean mariFecEnabled) {
            this.mariFecEnabled = mariFecEnabled;

            return this;
        }

        public Boolean getMariFecEnabled() {
            return this.mariFecEnabled;
        }

        public Builder mariQosEnabled(Boolean mariQosEnabled) {
            this.mariQosEnabled = mariQosEnabled;

            return this;
        }

        public Boolean getMariQosEnabled() {
            return this.mariQosEnabled;
        }

        public Builder multistreamEnabled(Boolean multistreamEnabled) {
            this.multistreamEnabled = multistreamEnabled;

            return this;
        }

        public Boolean getMultistreamEnabled() {
            return this.multistreamEnabled;
        }

        // Build Method
        public MQEIntervalSessionCommon build() throws ValidationException {
            // The object is built first and validated afterward because validate() works on the
            // instance; on failure it is dropped and never reaches the caller.
            MQEIntervalSessionCommon toReturn = new MQEIntervalSessionCommon(this);
            ValidationError errors = toReturn.validate();

            if (errors.hasErrors()) {
                // The exception carries the ValidationError holding every missing-property message
                // gathered by validate().
                throw new ValidationException(
                    "MQEIntervalSessionCommon did not validate",
                    errors
                );
            }

            return toReturn;
        }

    }

    public static enum Direction {

        @SerializedName("Direction_UNKNOWN")
        Direction_UNKNOWN("Direction_UNKNOWN"),
        @SerializedName("sendrecv")
        SENDRECV("sendrecv"),
        @SerializedName("sendonly")
        SENDONLY("sendonly"),
        @SerializedName("recvonly")
        RECVONLY("recvonly"),
        @SerializedName("inactive")
        INACTIVE("inactive");
        /**
         * Wire string used on the JSON side, distinct from the Java constant name.
         */
        private final String value;
        /**
         * Keyed by wire string and filled in the static block, which runs after all constants
         * exist, giving five entries.
         */
        private final static Map<String, Direction> CONSTANTS = new HashMap<String, Direction>();

        static {
            for (Direction c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Direction(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so SENDRECV prints as "sendrecv" rather than "SENDRECV".
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Looks up by wire string, not by constant name. A null or empty string ends in an
         * IllegalArgumentException whose message is the input; any other string missing from the
         * table maps to Direction_UNKNOWN.
         */
        public static Direction fromValue(String value) {
            // HashMap accepts a null key, so a null value yields null here and falls through to
            // the checks below instead of failing on the lookup. For example, "recvonly" returns
            // RECVONLY at once, while "RECVONLY" misses the case-sensitive map and, being
            // non-empty, becomes Direction_UNKNOWN.
            Direction constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    constant = CONSTANTS.get("Direction_UNKNOWN");
                    return constant;
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Starts from an empty builder with all five values null.
     */
    public static MQEIntervalSessionCommon.Builder builder() {
        return new MQEIntervalSessionCommon.Builder();
    }

    public static MQEIntervalSessionCommon.Builder builder(MQEIntervalSessionCommon source) {
        return new MQEIntervalSessionCommon.Builder(source);
    }

    /**
     * Copies the builder's values without checks; build() calls this and validates the result
     * right after.
     */
    private MQEIntervalSessionCommon(MQEIntervalSessionCommon.Builder builder) {
        this.direction = builder.direction;
        this.isMain = builder.isMain;
        this.mariFecEnabled = builder.mariFecEnabled;
        this.mariQosEnabled = builder.mariQosEnabled;
        this.multistreamEnabled = builder.multistreamEnabled;
    }

}
