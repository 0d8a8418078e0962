/*
 * Holds a client-side error report that Gson serializes, adding a `name` and a `shownToUser` flag
 * to the fields inherited from `Error<ClientError>`. Instances come from the nested `Builder`. Its
 * `build()` copies the parent's fields through `super(builder)`, copies its own two fields, then
 * runs `validate()` and throws `ValidationException` if any message was collected. The `Name` enum
 * maps each constant to the string that appears in JSON and back again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ClientError extends Error<ClientError> {

    @Expose
    @SerializedName("name")
    private Name name;

    @Expose
    @SerializedName("shownToUser")
    private Boolean shownToUser;

    

    @Override
    public ValidationError validate() {
    	// Starting from the parent's result means one `ValidationError` carries both parent and
    	// subclass messages; if `name` and `shownToUser` are both null, two more messages are
    	// appended after whatever the parent reported.
    	ValidationError errors = super.validate();
        if (getName() == null) {
            errors.addError("ClientError: missing required property name");
        }
        if (getShownToUser() == null) {
            errors.addError("ClientError: missing required property shownToUser");
        }
        return errors;
    }

    public static ClientError.Builder builder() {
        return new ClientError.Builder();
    }

    public static ClientError.Builder builder(ClientError original) {
        return new ClientError.Builder(original);
    }

    /**
     * Leaves every field null; the only other constructor takes a builder.
     */
    private ClientError() { }

    private ClientError(Builder builder) {
		super(builder);
		this.name = builder.name;
		this.shownToUser = builder.shownToUser;
	}

    public Name getName() {
        return getName(false);
    }

    /**
     * The `clean` flag has no effect for this enum field, so both overloads return the stored
     * value.
     */
    public Name getName(boolean clean) {
        return this.name;
    }

    /**
     * Setters do not validate, so a built instance can later hold null required fields that
     * `validate()` would report.
     */
    public void setName(Name name) {
        this.name = name;
    }

    public Boolean getShownToUser() {
        return getShownToUser(false);
    }

    public Boolean getShownToUser(boolean clean) {
        return this.shownToUser;
    }

    public void setShownToUser(Boolean shownToUser) {
        this.shownToUser = shownToUser;
    }

    public enum Name {

        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN ("Name_UNKNOWN"),
        @SerializedName("media-engine")
        MEDIA_ENGINE ("media-engine"),
        @SerializedName("ice.failed")
        ICE_FAILED ("ice.failed"),
        @SerializedName("locus.response")
        LOCUS_RESPONSE ("locus.response"),
        @SerializedName("locus.leave")
        LOCUS_LEAVE ("locus.leave"),
        @SerializedName("client.leave")
        CLIENT_LEAVE ("client.leave"),
        @SerializedName("media-device")
        MEDIA_DEVICE ("media-device"),
        @SerializedName("media-sca")
        MEDIA_SCA ("media-sca"),
        @SerializedName("other")
        OTHER ("other");
        private final String value;
        /**
         * Keyed by wire string and filled once in the static block below; enum constants are
         * created before this block runs, so `values()` is complete there.
         */
        private final static Map<String, ClientError.Name> CONSTANTS = new HashMap<String, ClientError.Name>();

        static {
            for (ClientError.Name c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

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
         * Matches the wire string, not the constant name: "ice.failed" gives ICE_FAILED, and
         * "ICE_FAILED" gives Name_UNKNOWN, while null or "" throw IllegalArgumentException.
         */
        public static ClientError.Name fromValue(String value) {
            ClientError.Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null) && !value.isEmpty()) {
                    // The fallback is found by its own wire string, so renaming the `Name_UNKNOWN`
                    // value would make this return null.
                    return CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * The self-type parameter makes setters inherited from `Error.Builder` return
     * `ClientError.Builder`, which keeps chained calls typed to this builder.
     */
    public static class Builder
    extends Error.Builder<ClientError.Builder> {

        private Name name;
        private Boolean shownToUser;

        public Builder() {
        }

        public Builder(ClientError original) {
            // Parent fields are copied by the parent builder before this class's two fields are
            // read through the getters.
            super(original);
            this.name = original.getName();
            this.shownToUser = original.getShownToUser();
        }

        public ClientError.Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        public Name getName() {
            return this.name;
        }

        public ClientError.Builder shownToUser(Boolean shownToUser) {
            this.shownToUser = shownToUser;
            return getThis();
        }

        public Boolean getShownToUser() {
            return this.shownToUser;
        }

        @Override
        public ClientError build()
        throws ValidationException {
            // The object is constructed before it is checked, so the builder and a deserialized
            // instance go through the same `validate()` rules.
            ClientError that = new ClientError(this);
            ValidationError errors = that.validate();
            if (errors.hasErrors()) {
                throw new ValidationException("ClientError did not validate", errors);
            }
            return that;
        }

        @Override
        protected ClientError.Builder getThis() {
            return this;
        }

    }

}
