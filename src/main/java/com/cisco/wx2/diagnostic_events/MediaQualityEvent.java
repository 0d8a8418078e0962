/*
 * Models a media quality diagnostic event: a list of quality intervals, an event name, optional
 * source metadata and a trigger, added on top of the common EventType fields. Gson maps the
 * @Expose fields, and each enum constant uses its @SerializedName wire string. The Builder extends
 * EventType.Builder with its own type as parameter, so base-class setters chain back to this
 * Builder. build() runs validate(), which starts from the base class's errors and adds this
 * event's own checks. Builder(src) makes a copy in which each interval and the source metadata are
 * rebuilt through their own builders.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaQualityEvent extends EventType<MediaQualityEvent>
{
    @SerializedName("intervals")
    @Expose
    private List<MQEInterval> intervals;
    @SerializedName("name")
    @Expose
    private Name name;
    @SerializedName("sourceMetadata")
    @Expose
    private MQESourceMetadata sourceMetadata;
    @SerializedName("trigger")
    @Expose
    private Trigger trigger;

    /**
     * Each constant carries its wire string, and CONSTANTS maps that string back to the constant
     * for fromValue.
     */
    public enum Trigger {
        @SerializedName("Trigger_UNKNOWN")
        Trigger_UNKNOWN("Trigger_UNKNOWN"),
        @SerializedName("dummyTrigger1")
        DUMMYTRIGGER1("dummyTrigger1"),
        @SerializedName("dummyTrigger2")
        DUMMYTRIGGER2("dummyTrigger2"),
        @SerializedName("media-quality")
        MEDIA_QUALITY("media-quality");
        private final String value;
        private final static Map<String, Trigger> CONSTANTS = new HashMap<String,Trigger>();

        static {
            // Filled once when the enum class initializes, keyed by wire string, so
            // "media-quality" maps to MEDIA_QUALITY.
            for (Trigger c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Trigger(String value) {
            this.value = value;
        }
        /**
         * Returns the wire string, not the constant name, so MEDIA_QUALITY prints as
         * "media-quality".
         */
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Lookup is by exact, case-sensitive wire string. Any other non-empty input gives
         * Trigger_UNKNOWN; null and empty end in IllegalArgumentException.
         */
        public static Trigger fromValue(String value) {
            Trigger constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("Trigger_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    /**
     * Follows the same pattern as Trigger: each constant holds a wire string such as
     * "client.mediaquality.event", and lookup uses that exact text.
     */
    public enum Name {
        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("server.mediaquality.event")
        SERVER_MEDIAQUALITY_EVENT("server.mediaquality.event"),
        @SerializedName("client.mediaquality.event")
        CLIENT_MEDIAQUALITY_EVENT("client.mediaquality.event");
        private final String value;
        private final static Map<String, Name> CONSTANTS = new HashMap<String,Name>();

        static {
            for (Name c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Name(String value) {
            this.value = value;
        }
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * A known wire string returns its constant. Any other input, including null, empty, or an
         * unmatched name, ends in IllegalArgumentException.
         */
        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    constant = CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    /**
     * Base-class errors come first. Then identifiers must be present and valid and must yield a
     * correlation id through getCorrelationId(true). Intervals must be non-null, name is required,
     * and source metadata is validated only when present. The trigger is read but not checked.
     */
    @Override
    public ValidationError validate() {
        ValidationError errors = super.validate();
        if (getIdentifiers() == null) {
            errors.addError("MediaQualityEvent: missing required property identifiers");
        } else {
            errors.addValidationErrors(getIdentifiers().validate());
            if (getIdentifiers().getCorrelationId(true) == null) {
                errors.addError("MediaQualityEvent: missing required property identifiers.CorrelationId");
            }
        }
        if (this.getIntervals() == null) {
            errors.addError("MediaQualityEvent: missing required property intervals");
        } else {
            // An empty list passes, and null entries are skipped; for [a, null, b] only a and b
            // are validated and their errors merged.
            for (MQEInterval in: this.getIntervals()) {
                if (in != null) {
                    errors.addValidationErrors(in.validate());
                }
            }
        }
        if (getName() == null) {
            errors.addError("MediaQualityEvent: missing required property name");
        }
        if (this.getSourceMetadata() != null) {
            errors.addValidationErrors(this.getSourceMetadata().validate());
        }
        Trigger trigger = this.getTrigger();
        return errors;
     }
    public static MediaQualityEvent.Builder builder() {
        return new MediaQualityEvent.Builder();
    }

    public static MediaQualityEvent.Builder builder(MediaQualityEvent src) {
        return new MediaQualityEvent.Builder(src);
    }

    /**
     * Leaves every field null; it gives Gson a no-argument way to create an instance before
     * filling fields during deserialization.
     */
    private MediaQualityEvent() {
    }

    private MediaQualityEvent(MediaQualityEvent.Builder builder) {
        // The base fields are set from the builder first. The intervals list is stored by
        // reference, so later changes to the builder's list show in the event.
        super(builder);
        this.intervals = builder.intervals;
        this.name = builder.name;
        this.sourceMetadata = builder.sourceMetadata;
        this.trigger = builder.trigger;
    }

    public List<MQEInterval> getIntervals() {
        return this.intervals;
    }
    /**
     * throwIfNull has no effect in this overload or the matching ones below; the stored value,
     * possibly null, is returned.
     */
    public List<MQEInterval> getIntervals(boolean throwIfNull) {
        return this.intervals;
    }
    public void setIntervals(List<MQEInterval> intervals) {
        this.intervals = intervals;
    }
     public Name getName() {
        return this.name;
    }
     public Name getName(boolean throwIfNull) {
        return this.name;
    }
     public void setName(Name name) {
        this.name = name;
    }
     public MQESourceMetadata getSourceMetadata() {
        return this.sourceMetadata;
    }
     public MQESourceMetadata getSourceMetadata(boolean throwIfNull) {
        return this.sourceMetadata;
    }
     public void setSourceMetadata(MQESourceMetadata sourceMetadata) {
        this.sourceMetadata = sourceMetadata;
    }
     public Trigger getTrigger() {
        return this.trigger;
    }
     public Trigger getTrigger(boolean throwIfNull) {
        return this.trigger;
    }
     public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * The self-type parameter lets EventType.Builder setters return MediaQualityEvent.Builder
     * through getThis().
     */
    public static class Builder extends EventType.Builder<MediaQualityEvent.Builder> {

        private List<MQEInterval> intervals;
        private Name name;
        private MQESourceMetadata sourceMetadata;
        private Trigger trigger;

        public Builder() {
        }

        /**
         * super(src) copies the base fields. A null intervals list in src stays null here, while a
         * present one becomes a fresh ArrayList.
         */
        public Builder(MediaQualityEvent src) {
            super(src);
            if (src.getIntervals() != null) {
                List<MQEInterval> lIntervals = new ArrayList<>();
                for (MQEInterval in: src.getIntervals()) {
                    try {
                        // Each interval is rebuilt, and any whose rebuild throws is dropped
                        // silently. For example, three intervals with one failing give a copy with
                        // two.
                        MQEInterval val =MQEInterval.builder(in).build();
                        lIntervals.add(val);
                    } catch (Exception e) {}
                }
                this.intervals = lIntervals;
            }
            this.name = src.getName();
            try {
                // Rebuilt the same way; if that throws, sourceMetadata stays null, which validate
                // accepts because the property is optional.
                this.sourceMetadata = MQESourceMetadata.builder(src.getSourceMetadata()).build();
            } catch (Exception e) {}
            this.trigger = src.getTrigger();
        }

        /**
         * Stores the caller's list itself, not a copy, and the built event then shares it.
         */
        public MediaQualityEvent.Builder intervals(List<MQEInterval> intervals) {
            this.intervals = intervals;
            return getThis();
        }

        public List<MQEInterval> getIntervals() {
            return this.intervals;
        }

        public MediaQualityEvent.Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        public Name getName() {
            return this.name;
        }

        public MediaQualityEvent.Builder sourceMetadata(MQESourceMetadata sourceMetadata) {
            this.sourceMetadata = sourceMetadata;
            return getThis();
        }

        public MQESourceMetadata getSourceMetadata() {
            return this.sourceMetadata;
        }

        public MediaQualityEvent.Builder trigger(Trigger trigger) {
            this.trigger = trigger;
            return getThis();
        }

        public Trigger getTrigger() {
            return this.trigger;
        }

        /**
         * The event is constructed from this builder, including the base fields, and then
         * validated as a whole. Any error becomes a ValidationException carrying all collected
         * messages.
         */
        public MediaQualityEvent build() throws ValidationException  {
            MediaQualityEvent obj = new MediaQualityEvent(this);
            ValidationError errs = obj.validate();
            if (errs.hasErrors()) {
                throw new ValidationException("MediaQualityEvent did not validate", errs);
            }
            return obj;
        }

        /**
         * Returning this as the concrete type keeps chains such as builder().name(n) typed as this
         * Builder after base-class setters.
         */
        protected MediaQualityEvent.Builder getThis() {
            return this;
        }

    }

}
