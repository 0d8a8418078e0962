/*
 * Holds the two timestamps of an event's origin, sent and triggered, as Joda Instants serialized
 * by Gson. Builder.build() creates the object and runs validate(), which requires both instants to
 * be present and not before minInstant, and throws ValidationException otherwise. The setters
 * change the fields later without checking them.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OriginTime implements Validateable
{
    @Expose
    @SerializedName("sent")
    private org.joda.time.Instant sent;
    @Expose
    @SerializedName("triggered")
    private org.joda.time.Instant triggered;

    @Override
    public ValidationError validate()
    {
        ValidationError errors = new ValidationError();
        Object _jsonPojoField;

        // sent
        _jsonPojoField = getSent();
        // Both properties are required. Null gives a missing error, and a value earlier than
        // minInstant gives a too-old error. isBefore is strict, so an instant exactly equal to
        // minInstant passes. Each property is checked on its own, so a null sent and a too-old
        // triggered yield two messages.
        if (_jsonPojoField==null)
        {
            errors.addError("OriginTime: missing required property sent");
        }
        else if (getSent().isBefore(minInstant))
        {
            errors.addError("OriginTime: invalid Instant value (too old) for datetime property sent");
        }

        // triggered
        _jsonPojoField = getTriggered();
        if (_jsonPojoField==null)
        {
            errors.addError("OriginTime: missing required property triggered");
        }
        else if (getTriggered().isBefore(minInstant))
        {
            errors.addError("OriginTime: invalid Instant value (too old) for datetime property triggered");
        }



        return errors;
    }

    // fluent builder

    public static Builder builder()
    {
        return new Builder();
    }

    public static Builder builder(OriginTime orig)
    {
        return new Builder(orig);
    }

    public static class Builder
    {
        private org.joda.time.Instant sent;
        private org.joda.time.Instant triggered;

        public Builder() {
        }

        /**
         * Copies both instants by reference. Joda Instants are immutable, so neither the builder
         * nor orig can alter them through the other.
         */
        public Builder(OriginTime orig)
        {
            sent = orig.getSent();
            triggered = orig.getTriggered();
        }

        public Builder sent(org.joda.time.Instant sent)
        {
            this.sent = sent;
            return this;
        }

        public org.joda.time.Instant getSent()
        {
            return sent;
        }

        public Builder triggered(org.joda.time.Instant triggered)
        {
            this.triggered = triggered;
            return this;
        }

        public org.joda.time.Instant getTriggered()
        {
            return triggered;
        }

        /**
         * On failure, the ValidationException holds every collected error. For example, with sent
         * set and triggered left null, it carries the single missing-triggered message.
         */
        public OriginTime build()
            throws ValidationException
        {
            OriginTime validated = new OriginTime(this);
            ValidationError errors = validated.validate();
            if (errors.hasErrors())
            {
                throw new ValidationException("OriginTime did not validate", errors);
            }
            return validated;
        }

    }

    private OriginTime(Builder builder)
    {
        sent = builder.sent;
        triggered = builder.triggered;
    }

    /**
     * Leaves both instants null and runs no validation.
     */
    private OriginTime()
    {
    }

    public org.joda.time.Instant getSent()
    {
        return sent;
    }

    /**
     * The flag is ignored, since an Instant has no blank form.
     */
    public org.joda.time.Instant getSent(boolean orNullIfBlank)
    {
        return sent;
    }

    public void setSent(org.joda.time.Instant sent)
    {
        this.sent = sent;
    }

    public org.joda.time.Instant getTriggered()
    {
        return triggered;
    }

    public org.joda.time.Instant getTriggered(boolean orNullIfBlank)
    {
        return triggered;
    }

    public void setTriggered(org.joda.time.Instant triggered)
    {
        this.triggered = triggered;
    }

}
