/*
 * Records a media failure for diagnostics: when the first drop happened, the failure and media
 * kind, receive and transmit error types with free-text detail, and several numeric codes and
 * counts, all optional and serialized by Gson. Unlike MediaCascadeInfo and MediaClusterInfo,
 * Builder.build returns the object without calling validate, so callers that need checking must
 * call validate themselves. validate skips every null field, rejects negative values in the five
 * Long fields, and compares firstDropTime against Validateable.minInstant. Two nested enums map
 * wire strings to constants, and their fromValue falls back to an UNKNOWN constant for unmatched
 * text.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.Instant;

@SuppressWarnings("unused")
public class MediaError
    implements Validateable
{
    /**
     * Joda-Time Instant, which carries no time zone; it may be null, and validate bounds it only
     * from below.
     */
    @Expose
    @SerializedName(value = "firstDropTime")
    private Instant firstDropTime;
    /**
     * Every check is guarded by a null test, so a MediaError with all fields null validates with
     * no errors.
     */
    @SuppressWarnings({"Duplicates"})
    public ValidationError validate()
    {
        ValidationError validationError = new ValidationError();

        if (getFirstDropTime() != null)
        {
            // isBefore is strict, so an instant equal to Validateable.minInstant passes; only
            // earlier ones are reported as too old.
            if (getFirstDropTime().isBefore(Validateable.minInstant)) {
                validationError.addError("MediaError: invalid Instant value (too old) for datetime property firstDropTime");
            }
        }

        if (getMediaFailureType() != null) {
            { }
        }

        if (getMediaType() != null) {
            { }
        }

        if (getRxDeviceErrorCode() != null) {
            // Zero is accepted and only values below it are reported: -1 gives the minimum-allowed
            // message, while 0 and null give none.
            if (getRxDeviceErrorCode() < 0L ) {
                validationError.addError("MediaError: property value less than minimum allowed 0 rxDeviceErrorCode");
            }
        }
        if (getRxError() != null) {
            if (getRxError().toString() == "RxError_UNKNOWN") {
                validationError.addError("MediaError: Unknown enum value set rxError");
            }
        }

        if (getRxMoreError() != null) {
            { }
        }

        if (getSessionConnectErrorCode() != null) {
            if (getSessionConnectErrorCode() < 0L ) {
                validationError.addError("MediaError: property value less than minimum allowed 0 sessionConnectErrorCode");
            }
        }
        if (getTotalDropCount() != null) {
            if (getTotalDropCount() < 0L ) {
                validationError.addError("MediaError: property value less than minimum allowed 0 totalDropCount");
            }
        }
        if (getTotalUserWhenCBStartError() != null) {
            if (getTotalUserWhenCBStartError() < 0L ) {
                validationError.addError("MediaError: property value less than minimum allowed 0 totalUserWhenCBStartError");
            }
        }
        if (getTxDeviceErrorCode() != null) {
            if (getTxDeviceErrorCode() < 0L ) {
                validationError.addError("MediaError: property value less than minimum allowed 0 txDeviceErrorCode");
            }
        }
        if (getTxError() != null) {
            if (getTxError().toString() == "TxError_UNKNOWN") {
                validationError.addError("MediaError: Unknown enum value set txError");
            }
        }

        if (getTxMoreError() != null) {
            { }
        }

        return validationError;
    }

    /**
     * Stored as an enum constant, so Gson writes the constant's SerializedName text, such as
     * "mediaDrop" for MEDIADROP.
     */
    @Expose
    @SerializedName(value = "mediaFailureType")
    private MediaFailureType mediaFailureType;

    /**
     * Each constant carries its wire string twice: in the SerializedName used by Gson, and in
     * value used by toString and fromValue. The two must stay equal when a constant is added.
     */
    public enum MediaFailureType {
        @SerializedName("MediaFailureType_UNKNOWN")
        MediaFailureType_UNKNOWN("MediaFailureType_UNKNOWN"),
        @SerializedName("noMedia")
        NOMEDIA("noMedia"),
        @SerializedName("mediaDrop")
        MEDIADROP("mediaDrop");
        private final String value;
        /**
         * An enum constructor may not read this static map, so it is filled in the static block,
         * which runs after every constant is created; after that it is only read, by fromValue.
         */
        private final static Map<String, MediaFailureType> CONSTANTS = new HashMap<>();

        static {
            for (MediaFailureType m: MediaFailureType.values()) {
                MediaFailureType.CONSTANTS.put(m.value, m);
            }
        }

        MediaFailureType(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so NOMEDIA prints as noMedia and
         * logging or string concatenation shows the JSON form.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Matches only an exact, case-sensitive wire name: "mediaDrop" gives MEDIADROP, while
         * "MEDIADROP" is not a key and gives MediaFailureType_UNKNOWN. Null and "" end in
         * IllegalArgumentException.
         */
        public static MediaFailureType fromValue(String value) {
            MediaFailureType constant = CONSTANTS.get(value);
            // HashMap.get(null) returns null, so a null from the map covers both unknown text and
            // a null key. The non-empty test then decides between the UNKNOWN fallback and
            // throwing.
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    // The fallback is found in the map by its wire string, which works because
                    // MediaFailureType_UNKNOWN's value equals its name.
                    return CONSTANTS.get("MediaFailureType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    @Expose
    @SerializedName(value = "mediaType")
    private MediaType mediaType;

    public enum MediaType {
        @SerializedName("MediaType_UNKNOWN")
        MediaType_UNKNOWN("MediaType_UNKNOWN"),
        @SerializedName("audio")
        AUDIO("audio"),
        @SerializedName("video")
        VIDEO("video"),
        @SerializedName("share")
        SHARE("share"),
        @SerializedName("share_audio")
        SHARE_AUDIO("share_audio"),
        @SerializedName("whiteboard")
        WHITEBOARD("whiteboard");
        private final String value;
        /**
         * Keyed by wire string, so "share_audio" maps to SHARE_AUDIO, while the constant name
         * "SHARE_AUDIO" is not a key.
         */
        private final static Map<String, MediaType> CONSTANTS = new HashMap<>();

        static {
            // Iterates values(), so fromValue finds a new constant without further edits.
            for (MediaType m: MediaType.values()) {
                MediaType.CONSTANTS.put(m.value, m);
            }
        }

        MediaType(String value) {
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
         * Same exact, case-sensitive lookup as MediaFailureType.fromValue. An unmatched value gives
         * MediaType_UNKNOWN; null or "" throws IllegalArgumentException.
         */
        public static MediaType fromValue(String value) {
            MediaType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("MediaType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    @Expose
    @SerializedName(value = "rxDeviceErrorCode")
    private Long rxDeviceErrorCode;
    /**
     * Uses the top-level MediaErrorType enum, as txError does, so the same error names apply to
     * receive and transmit.
     */
    @Expose
    @SerializedName(value = "rxError")
    private MediaErrorType rxError;
    /**
     * Free text. The setter below stores "" as null, while the builder keeps "" as given.
     */
    @Expose
    @SerializedName(value = "rxMoreError")
    private String rxMoreError;
    @Expose
    @SerializedName(value = "sessionConnectErrorCode")
    private Long sessionConnectErrorCode;
    /**
     * Checked by validate to be at least zero; there is no upper bound.
     */
    @Expose
    @SerializedName(value = "totalDropCount")
    private Long totalDropCount;
    @Expose
    @SerializedName(value = "totalUserWhenCBStartError")
    private Long totalUserWhenCBStartError;
    @Expose
    @SerializedName(value = "txDeviceErrorCode")
    private Long txDeviceErrorCode;
    @Expose
    @SerializedName(value = "txError")
    private MediaErrorType txError;
    @Expose
    @SerializedName(value = "txMoreError")
    private String txMoreError;

    public static class Builder
    {

        /**
         * Copies all twelve fields by reference. The values are Instants, enums, Longs and
         * Strings, which are immutable, so later edits to either object do not affect the other. A
         * null argument throws NullPointerException.
         */
        public Builder(MediaError mediaError)
        {
                firstDropTime = mediaError.getFirstDropTime();
                mediaFailureType = mediaError.getMediaFailureType();
                mediaType = mediaError.getMediaType();
                rxDeviceErrorCode = mediaError.getRxDeviceErrorCode();
                rxError = mediaError.getRxError();
                rxMoreError = mediaError.getRxMoreError();
                sessionConnectErrorCode = mediaError.getSessionConnectErrorCode();
                totalDropCount = mediaError.getTotalDropCount();
                totalUserWhenCBStartError = mediaError.getTotalUserWhenCBStartError();
                txDeviceErrorCode = mediaError.getTxDeviceErrorCode();
                txError = mediaError.getTxError();
                txMoreError = mediaError.getTxMoreError();
        }

        public Builder()
        {
        }

        private Instant firstDropTime;

        public MediaError.Builder firstDropTime(Instant firstDropTime)
        {
            this.firstDropTime = firstDropTime;
            return this;
        }

        public Instant getFirstDropTime() {
            return firstDropTime;
        }
        private MediaFailureType mediaFailureType;

        /**
         * Takes the enum constant directly. To set it from wire text, call
         * MediaFailureType.fromValue first, which throws on null or "".
         */
        public MediaError.Builder mediaFailureType(MediaFailureType mediaFailureType)
        {
            this.mediaFailureType = mediaFailureType;
            return this;
        }

        public MediaFailureType getMediaFailureType() {
            return mediaFailureType;
        }
        private MediaType mediaType;

        public MediaError.Builder mediaType(MediaType mediaType)
        {
            this.mediaType = mediaType;
            return this;
        }

        public MediaType getMediaType() {
            return mediaType;
        }
        private Long rxDeviceErrorCode;

        public MediaError.Builder rxDeviceErrorCode(Long rxDeviceErrorCode)
        {
            this.rxDeviceErrorCode = rxDeviceErrorCode;
            return this;
        }

        public Long getRxDeviceErrorCode() {
            return rxDeviceErrorCode;
        }
        private MediaErrorType rxError;

        public MediaError.Builder rxError(MediaErrorType rxError)
        {
            this.rxError = rxError;
            return this;
        }

        public MediaErrorType getRxError() {
            return rxError;
        }
        private String rxMoreError;

        /**
         * Stores the text as given, including "", which setRxMoreError would turn into null.
         */
        public MediaError.Builder rxMoreError(String rxMoreError)
        {
            this.rxMoreError = rxMoreError;
            return this;
        }

        public String getRxMoreError() {
            return rxMoreError;
        }
        private Long sessionConnectErrorCode;

        public MediaError.Builder sessionConnectErrorCode(Long sessionConnectErrorCode)
        {
            this.sessionConnectErrorCode = sessionConnectErrorCode;
            return this;
        }

        public Long getSessionConnectErrorCode() {
            return sessionConnectErrorCode;
        }
        private Long totalDropCount;

        public MediaError.Builder totalDropCount(Long totalDropCount)
        {
            this.totalDropCount = totalDropCount;
            return this;
        }

        public Long getTotalDropCount() {
            return totalDropCount;
        }
        private Long totalUserWhenCBStartError;

        public MediaError.Builder totalUserWhenCBStartError(Long totalUserWhenCBStartError)
        {
            this.totalUserWhenCBStartError = totalUserWhenCBStartError;
            return this;
        }

        public Long getTotalUserWhenCBStartError() {
            return totalUserWhenCBStartError;
        }
        private Long txDeviceErrorCode;

        public MediaError.Builder txDeviceErrorCode(Long txDeviceErrorCode)
        {
            this.txDeviceErrorCode = txDeviceErrorCode;
            return this;
        }

        public Long getTxDeviceErrorCode() {
            return txDeviceErrorCode;
        }
        private MediaErrorType txError;

        public MediaError.Builder txError(MediaErrorType txError)
        {
            this.txError = txError;
            return this;
        }

        public MediaErrorType getTxError() {
            return txError;
        }
        private String txMoreError;

        public MediaError.Builder txMoreError(String txMoreError)
        {
            this.txMoreError = txMoreError;
            return this;
        }

        public String getTxMoreError() {
            return txMoreError;
        }


        /**
         * Nothing is checked here: a negative totalDropCount such as -5 is built without error,
         * and only validate on the result reports it.
         */
        public MediaError build()
        {
            return new MediaError(this);
        }
    }

    /**
     * Every field is optional in build, so builder().build() yields a MediaError with all fields
     * null.
     */
    public static MediaError.Builder builder()
    {
        return new MediaError.Builder();
    }

    /**
     * Lets a caller take an existing MediaError, change some fields and build a new object,
     * leaving the original unchanged.
     */
    public static MediaError.Builder builder(MediaError mediaError)
    {
        return new MediaError.Builder(mediaError);
    }

    private MediaError()
    {

    }

    /**
     * Copies each builder field as is, so an empty string from the builder survives even though
     * the setters would store it as null.
     */
    private MediaError(MediaError.Builder builder)
    {


        this.firstDropTime = builder.firstDropTime;
        this.mediaFailureType = builder.mediaFailureType;
        this.mediaType = builder.mediaType;
        this.rxDeviceErrorCode = builder.rxDeviceErrorCode;
        this.rxError = builder.rxError;
        this.rxMoreError = builder.rxMoreError;
        this.sessionConnectErrorCode = builder.sessionConnectErrorCode;
        this.totalDropCount = builder.totalDropCount;
        this.totalUserWhenCBStartError = builder.totalUserWhenCBStartError;
        this.txDeviceErrorCode = builder.txDeviceErrorCode;
        this.txError = builder.txError;
        this.txMoreError = builder.txMoreError;
    }

    
    public Instant getFirstDropTime()
    {
        return firstDropTime;
    }

    /**
     * For each non-string field, the doTrim flag is ignored and the plain getter's value is
     * returned.
     */
    public Instant getFirstDropTime(boolean doTrim)
    {


        return firstDropTime;
    }

    /**
     * Stores any Instant, including one before Validateable.minInstant; the bound is checked only
     * by validate.
     */
    public void setFirstDropTime(Instant firstDropTime)
    {
        this.firstDropTime = firstDropTime;
    }

    
    public MediaFailureType getMediaFailureType()
    {
        return mediaFailureType;
    }

    public MediaFailureType getMediaFailureType(boolean doTrim)
    {


        return mediaFailureType;
    }

    public void setMediaFailureType(MediaFailureType mediaFailureType)
    {
        this.mediaFailureType = mediaFailureType;
    }

    
    public MediaType getMediaType()
    {
        return mediaType;
    }

    public MediaType getMediaType(boolean doTrim)
    {


        return mediaType;
    }

    public void setMediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
    }

    
    public Long getRxDeviceErrorCode()
    {
        return rxDeviceErrorCode;
    }

    public Long getRxDeviceErrorCode(boolean doTrim)
    {


        return rxDeviceErrorCode;
    }

    /**
     * Like the other Long setters, accepts any value, negative included; only validate reports
     * values below zero.
     */
    public void setRxDeviceErrorCode(Long rxDeviceErrorCode)
    {
        this.rxDeviceErrorCode = rxDeviceErrorCode;
    }

    
    public MediaErrorType getRxError()
    {
        return rxError;
    }

    public MediaErrorType getRxError(boolean doTrim)
    {


        return rxError;
    }

    public void setRxError(MediaErrorType rxError)
    {
        this.rxError = rxError;
    }

    
    public String getRxMoreError()
    {
        return rxMoreError;
    }

    /**
     * With doTrim set, null, "" and whitespace-only text give null; other text is returned with
     * its surrounding spaces kept.
     */
    public String getRxMoreError(boolean doTrim)
    {

        if (doTrim && (rxMoreError == null || rxMoreError.trim().length() == 0)) {
            return null;
        }
        return rxMoreError;
    }

    /**
     * Maps only "" to null. " " is kept and shows up as null only through getRxMoreError(true).
     */
    public void setRxMoreError(String rxMoreError)
    {

        if (rxMoreError == null || rxMoreError.isEmpty()) {
            this.rxMoreError = null;
        }
        else {
            this.rxMoreError = rxMoreError;
        }
    }
    
    public Long getSessionConnectErrorCode()
    {
        return sessionConnectErrorCode;
    }

    public Long getSessionConnectErrorCode(boolean doTrim)
    {


        return sessionConnectErrorCode;
    }

    public void setSessionConnectErrorCode(Long sessionConnectErrorCode)
    {
        this.sessionConnectErrorCode = sessionConnectErrorCode;
    }

    
    public Long getTotalDropCount()
    {
        return totalDropCount;
    }

    public Long getTotalDropCount(boolean doTrim)
    {


        return totalDropCount;
    }

    public void setTotalDropCount(Long totalDropCount)
    {
        this.totalDropCount = totalDropCount;
    }

    
    public Long getTotalUserWhenCBStartError()
    {
        return totalUserWhenCBStartError;
    }

    public Long getTotalUserWhenCBStartError(boolean doTrim)
    {


        return totalUserWhenCBStartError;
    }

    public void setTotalUserWhenCBStartError(Long totalUserWhenCBStartError)
    {
        this.totalUserWhenCBStartError = totalUserWhenCBStartError;
    }

    
    public Long getTxDeviceErrorCode()
    {
        return txDeviceErrorCode;
    }

    public Long getTxDeviceErrorCode(boolean doTrim)
    {


        return txDeviceErrorCode;
    }

    public void setTxDeviceErrorCode(Long txDeviceErrorCode)
    {
        this.txDeviceErrorCode = txDeviceErrorCode;
    }

    
    public MediaErrorType getTxError()
    {
        return txError;
    }

    public MediaErrorType getTxError(boolean doTrim)
    {


        return txError;
    }

    public void setTxError(MediaErrorType txError)
    {
        this.txError = txError;
    }

    
    public String getTxMoreError()
    {
        return txMoreError;
    }

    /**
     * Same rule as getRxMoreError(boolean): blank text becomes null only when doTrim is true.
     */
    public String getTxMoreError(boolean doTrim)
    {

        if (doTrim && (txMoreError == null || txMoreError.trim().length() == 0)) {
            return null;
        }
        return txMoreError;
    }

    /**
     * "" is stored as null, matching setRxMoreError; any other text, whitespace included, is kept.
     */
    public void setTxMoreError(String txMoreError)
    {

        if (txMoreError == null || txMoreError.isEmpty()) {
            this.txMoreError = null;
        }
        else {
            this.txMoreError = txMoreError;
        }
    }


}
