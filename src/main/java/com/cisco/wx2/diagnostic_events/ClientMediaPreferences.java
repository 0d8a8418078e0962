/*
 * Holds one required boolean media preference for JSON serialization with Gson. The nested
 * `Builder` collects the value, and `build()` constructs the object, then calls `validate()` and
 * throws `ValidationException` when the flag is null.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientMediaPreferences
    implements Validateable {

    @Expose
    @SerializedName("preferTranscoding")
    private Boolean preferTranscoding;



    /**
     * Only presence is checked; both `true` and `false` pass, while null adds one message.
     */
    @Override
	public ValidationError validate() {
    	ValidationError errors = new ValidationError();
        if (getPreferTranscoding() == null) {
            errors.addError("ClientMediaPreferences: missing required property preferTranscoding");
        }
        return errors;
    }

    public static ClientMediaPreferences.Builder builder() {
        return new ClientMediaPreferences.Builder();
    }

    public static ClientMediaPreferences.Builder builder(ClientMediaPreferences original) {
        return new ClientMediaPreferences.Builder(original);
    }

    private ClientMediaPreferences() { }

    private ClientMediaPreferences(Builder builder) {
			this.preferTranscoding = builder.preferTranscoding;
    }

    public Boolean getPreferTranscoding() {
        return getPreferTranscoding(false);
    }

    /**
     * The `clean` flag is ignored for a Boolean, so both getters return the same value.
     */
    public Boolean getPreferTranscoding(boolean clean) {
        return this.preferTranscoding;
    }

    /**
     * The setter bypasses validation and accepts null.
     */
    public void setPreferTranscoding(Boolean preferTranscoding) {
        this.preferTranscoding = preferTranscoding;
    }

    public static class Builder {

        private Boolean preferTranscoding;

        public Builder() {
        }

        /**
         * Copies the current value, which may be null if the original was deserialized or set
         * without it.
         */
        public Builder(ClientMediaPreferences original) {
            this.preferTranscoding = original.getPreferTranscoding();
        }

        public ClientMediaPreferences.Builder preferTranscoding(Boolean preferTranscoding) {
            this.preferTranscoding = preferTranscoding;
            return this;
        }

        public Boolean getPreferTranscoding() {
            return this.preferTranscoding;
        }

        public ClientMediaPreferences build()
        throws ValidationException {
            // Construction happens before the check, so a builder left with null
            // `preferTranscoding` always throws rather than returning an instance.
            ClientMediaPreferences that = new ClientMediaPreferences(this);
            ValidationError errors = that.validate();
            if (errors.hasErrors()) {
                throw new ValidationException("ClientMediaPreferences did not validate", errors);
            }
            return that;
        }

    }

}
