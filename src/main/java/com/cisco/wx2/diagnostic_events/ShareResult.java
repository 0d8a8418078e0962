/*
 * Models the result of one share attempt as a diagnostic event: whether this client transmits, an
 * instance UUID, optional setup delays, a failure reason and a share type, each written to JSON
 * under its Gson field name. Instances come from the nested Builder, whose build() constructs the
 * object and then runs validate(), throwing ValidationException if any error was recorded.
 * validate() builds on the parent's check, adding the required-field tests, nested MediaSetupDelay
 * validation and a rejection of the unknown shareType placeholder. The public setters let a built
 * object be changed afterwards without any new validation.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The required/optional notes on the fields match validate(): only isTransmitter, name and
 * shareInstanceId are null-checked there, and the rest may stay null.
 */
public class ShareResult extends WebexResultType<ShareResult> {

    /**
     * failureType is optional.
     */
    @Expose
    @SerializedName("failureType")
    private FailureType failureType;

    /**
     * highFpsModeShare is optional.
     */
    @Expose
    @SerializedName("highFpsModeShare")
    private Boolean highFpsModeShare;

    /**
     * isShareBeingTakenOver is optional.
     */
    @Expose
    @SerializedName("isShareBeingTakenOver")
    private Boolean isShareBeingTakenOver;

    /**
     * isTransmitter is required.
     */
    @Expose
    @SerializedName("isTransmitter")
    private Boolean isTransmitter;

    /**
     * name is required.
     */
    @Expose
    @SerializedName("name")
    private Name name;

    /**
     * shareAudioSetupDelay is optional.
     */
    @Expose
    @SerializedName("shareAudioSetupDelay")
    private MediaSetupDelay shareAudioSetupDelay;

    /**
     * shareInstanceId is required.
     */
    @Expose
    @SerializedName("shareInstanceId")
    private UUID shareInstanceId;

    /**
     * shareSetupDelay is optional.
     */
    @Expose
    @SerializedName("shareSetupDelay")
    private MediaSetupDelay shareSetupDelay;

    /**
     * shareTransmitter is optional.
     */
    @Expose
    @SerializedName("shareTransmitter")
    private Map<String, Object> shareTransmitter;

    /**
     * shareType is optional.
     */
    @Expose
    @SerializedName("shareType")
    private ShareType shareType;



    /**
     * Collects every problem instead of stopping at the first, so an object missing both name and
     * shareInstanceId yields two messages in one ValidationError. failureType, highFpsModeShare,
     * isShareBeingTakenOver and shareTransmitter impose no rule, and a failureType of
     * FailureType_UNKNOWN is accepted.
     */
    @Override
    public ValidationError validate() {
        // Starts from the ValidationError the parent's validate() returns and adds to it, so the
        // result also carries whatever WebexResultType recorded.
        ValidationError e = super.validate();
        /** failureType : failureType is optional. **/
        getFailureType();

        /** highFpsModeShare : highFpsModeShare is optional. **/
        getHighFpsModeShare();
        /** isShareBeingTakenOver : isShareBeingTakenOver is optional. **/
        getIsShareBeingTakenOver();
        /** isTransmitter : isTransmitter is required. **/
        if (getIsTransmitter() == null) {
            e.addError("ShareResult: missing required property isTransmitter");
        }
        /** name : name is required. **/
        if (getName() == null) {
            e.addError("ShareResult: missing required property name");
        }

        // Optional delays are checked only when present, and their own errors are merged into this
        // list, so an invalid nested delay makes build() of the whole result throw.
        if (getShareAudioSetupDelay()!=null) {
            e.addValidationErrors(getShareAudioSetupDelay().validate());
        }
        /** shareInstanceId : shareInstanceId is required. **/
        if (getShareInstanceId() == null) {
            e.addError("ShareResult: missing required property shareInstanceId");
        }
        // Same rule as shareAudioSetupDelay: null passes, and a present value must pass its own
        // validate().
        if (getShareSetupDelay()!=null) {
            e.addValidationErrors(getShareSetupDelay().validate());
        }
        /** shareTransmitter : shareTransmitter is optional. **/
        getShareTransmitter();
        
        /** shareType : shareType is optional. **/
        if (getShareType()!=null && getShareType().toString()=="ShareType_UNKNOWN") { // have UNKNOWN value
            // Reached when shareType is the ShareType_UNKNOWN placeholder, which
            // ShareType.fromValue returns for any unrecognized non-empty string; e.g.
            // fromValue("screen-share") yields the placeholder and build() then throws. A null
            // shareType passes.
            e.addError("ShareResult: Unknown enum value set shareType");
        }

        return e;
    }

    
    /**
     * Starts an empty builder; nothing is checked until build().
     */
    public static ShareResult.Builder builder() {
        return new ShareResult.Builder();
    }
    
    /**
     * Starts a builder preloaded from an existing result for making a modified copy; see
     * Builder(ShareResult) for which values are copied and which are shared.
     */
    public static ShareResult.Builder builder(ShareResult result) {
        return new ShareResult.Builder(result);
    }
    
   

    /**
     * Leaves every field null; Gson can use a no-argument constructor when deserializing, and an
     * object made this way is checked only if validate() is called on it.
     */
    private ShareResult() {
        super();
    }

    /**
     * The parent constructor copies its own fields first, then each value here is assigned by
     * reference. Reassigning a builder field later does not reach this object, but a map or
     * MediaSetupDelay passed to the builder is the same instance held here.
     */
    private ShareResult(ShareResult.Builder builder) {
        super(builder);
        failureType = builder.failureType;
        highFpsModeShare = builder.highFpsModeShare;
        isShareBeingTakenOver = builder.isShareBeingTakenOver;
        isTransmitter = builder.isTransmitter;
        name = builder.name;
        shareAudioSetupDelay = builder.shareAudioSetupDelay;
        shareInstanceId = builder.shareInstanceId;
        shareSetupDelay = builder.shareSetupDelay;
        shareTransmitter = builder.shareTransmitter;
        shareType = builder.shareType;
    }
    
    
    public FailureType getFailureType() {
        return failureType;
        }
    
    /**
     * The nullIfBlank flag has no effect on this non-String field. Every flag-taking getter in
     * this class returns its field unchanged, the same as the plain getter.
     */
    public FailureType getFailureType(boolean nullIfBlank) {
        return failureType;
        }
    
    /**
     * Setters write straight to the field without validating, so a built result can be made
     * invalid afterwards; call validate() again to check it.
     */
    public void setFailureType(FailureType value) {
        this.failureType = value;
        }
    
    public Boolean getHighFpsModeShare() {
        return highFpsModeShare;
        }
    
    public Boolean getHighFpsModeShare(boolean nullIfBlank) {
        return highFpsModeShare;
        }
    
    public void setHighFpsModeShare(Boolean value) {
        this.highFpsModeShare = value;
        }
    
    public Boolean getIsShareBeingTakenOver() {
        return isShareBeingTakenOver;
        }
    
    public Boolean getIsShareBeingTakenOver(boolean nullIfBlank) {
        return isShareBeingTakenOver;
        }
    
    public void setIsShareBeingTakenOver(Boolean value) {
        this.isShareBeingTakenOver = value;
        }
    
    public Boolean getIsTransmitter() {
        return isTransmitter;
        }
    
    public Boolean getIsTransmitter(boolean nullIfBlank) {
        return isTransmitter;
        }
    
    public void setIsTransmitter(Boolean value) {
        this.isTransmitter = value;
        }
    
    public Name getName() {
        return name;
        }
    
    public Name getName(boolean nullIfBlank) {
        return name;
        }
    
    public void setName(Name value) {
        this.name = value;
        }
    
    public MediaSetupDelay getShareAudioSetupDelay() {
        return shareAudioSetupDelay;
        }
    
    public MediaSetupDelay getShareAudioSetupDelay(boolean nullIfBlank) {
        return shareAudioSetupDelay;
        }
    
    public void setShareAudioSetupDelay(MediaSetupDelay value) {
        this.shareAudioSetupDelay = value;
        }
    
    public UUID getShareInstanceId() {
        return shareInstanceId;
        }
    
    public UUID getShareInstanceId(boolean nullIfBlank) {
        return shareInstanceId;
        }
    
    public void setShareInstanceId(UUID value) {
        this.shareInstanceId = value;
        }
    
    public MediaSetupDelay getShareSetupDelay() {
        return shareSetupDelay;
        }
    
    public MediaSetupDelay getShareSetupDelay(boolean nullIfBlank) {
        return shareSetupDelay;
        }
    
    public void setShareSetupDelay(MediaSetupDelay value) {
        this.shareSetupDelay = value;
        }
    
    /**
     * Returns the stored map itself, so changes made through it alter this result.
     */
    public Map<String, Object> getShareTransmitter() {
        return shareTransmitter;
        }
    
    public Map<String, Object> getShareTransmitter(boolean nullIfBlank) {
        return shareTransmitter;
        }
    
    public void setShareTransmitter(Map<String, Object> value) {
        this.shareTransmitter = value;
        }
    
    public ShareType getShareType() {
        return shareType;
        }
    
    public ShareType getShareType(boolean nullIfBlank) {
        return shareType;
        }
    
    public void setShareType(ShareType value) {
        this.shareType = value;
        }
    
    
    
    
    public static enum FailureType {
        @SerializedName("FailureType_UNKNOWN")
        FailureType_UNKNOWN("FailureType_UNKNOWN"),
        @SerializedName("cb.share.session.failure")
        CB_SHARE_SESSION_FAILURE("cb.share.session.failure"),
        @SerializedName("locus.share.grant.failure")
        LOCUS_SHARE_GRANT_FAILURE("locus.share.grant.failure"),
        @SerializedName("mcs.share.session.failure")
        MCS_SHARE_SESSION_FAILURE("mcs.share.session.failure"),
        @SerializedName("missing.cb.session.response")
        MISSING_CB_SESSION_RESPONSE("missing.cb.session.response"),
        @SerializedName("missing.floor.grant")
        MISSING_FLOOR_GRANT("missing.floor.grant"),
        @SerializedName("missing.mcs.session.activated")
        MISSING_MCS_SESSION_ACTIVATED("missing.mcs.session.activated"),
        @SerializedName("missing.share.transmission")
        MISSING_SHARE_TRANSMISSION("missing.share.transmission"),
        @SerializedName("missing.tpgw.share.grant")
        MISSING_TPGW_SHARE_GRANT("missing.tpgw.share.grant"),
        @SerializedName("server.share.grant.failure")
        SERVER_SHARE_GRANT_FAILURE("server.share.grant.failure"),
        @SerializedName("share.canceled")
        SHARE_CANCELED("share.canceled"),
        @SerializedName("tpgw.share.grant.failure")
        TPGW_SHARE_GRANT_FAILURE("tpgw.share.grant.failure"),
        /**
         * This is a separate constant from FailureType_UNKNOWN: the exact string "unknown"
         * resolves here, while unmatched strings fall back to FailureType_UNKNOWN.
         */
        @SerializedName("unknown")
        UNKNOWN("unknown");

        private final String value;
        /**
         * Keyed by wire value, not constant name. It is filled once by the static block below,
         * which Java runs after all constants are constructed, so values() is complete at that
         * point.
         */
        private static final Map<String, FailureType> CONSTANTS = new HashMap<String, FailureType>();
        static
        {
        for (FailureType c: values()) {
        CONSTANTS.put(c.value, c);
        }
        }

        FailureType(String value) {
            this.value = value;
        }

        /**
         * Gives the wire value, e.g. "share.canceled" for SHARE_CANCELED, so use name() to get the
         * Java identifier.
         */
        @Override
        public String toString() {
        return this.value;
        }
        
        public String value() {
        return this.value;
        }

        /**
         * Exact, case-sensitive lookup by wire string. Any non-empty input that matches no value
         * gives FailureType_UNKNOWN; null and "" throw IllegalArgumentException carrying the input.
         */
        public static FailureType fromValue(String value) {
        FailureType constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && !value.isEmpty()) {
                return CONSTANTS.get("FailureType_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
        }
        
        
        
        
        }
                
        
    
    /**
     * Event name values; name is required, but validate() only checks it for null, so both
     * constants, Name_UNKNOWN included, pass.
     */
    public static enum Name {
        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("share.result")
        SHARE_RESULT("share.result");

        private final String value;
        private static final Map<String, Name> CONSTANTS = new HashMap<String, Name>();
        static
        {
        for (Name c: values()) {
        CONSTANTS.put(c.value, c);
        }
        }

        Name(String value) {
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
         * Unlike FailureType, no fallback here: only "share.result" and "Name_UNKNOWN" resolve.
         * Anything else, null included, throws IllegalArgumentException.
         */
        public static Name fromValue(String value) {
        Name constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && !value.isEmpty()) {
                Name unknown = CONSTANTS.get("Name_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
        }
        
        
        
        
        }
                
        
    
    

    
    /**
     * Holds the pending values for a ShareResult, while the parent builder holds the inherited
     * ones. getThis() returning this keeps chained calls typed as this concrete builder.
     */
    public static class Builder extends WebexResultType.Builder<ShareResult.Builder> {



        private FailureType failureType;
        private Boolean highFpsModeShare;
        private Boolean isShareBeingTakenOver;
        private Boolean isTransmitter;
        private Name name;
        private MediaSetupDelay shareAudioSetupDelay;
        private UUID shareInstanceId;
        private MediaSetupDelay shareSetupDelay;
        private Map<String, Object> shareTransmitter;
        private ShareType shareType;


        public Builder() {
        }
        
        /**
         * Copies a built result's values for editing. Nested MediaSetupDelay objects are shared
         * with the source. shareTransmitter gets a new HashMap with the same entries, so adding or
         * removing keys here leaves the source map unchanged, and a null map stays null.
         */
        public Builder(ShareResult instance) {
            super(instance);
            this.failureType = instance.getFailureType();
            this.highFpsModeShare = instance.getHighFpsModeShare();
            this.isShareBeingTakenOver = instance.getIsShareBeingTakenOver();
            this.isTransmitter = instance.getIsTransmitter();
            this.name = instance.getName();
            this.shareAudioSetupDelay = instance.getShareAudioSetupDelay();
            this.shareInstanceId = instance.getShareInstanceId();
            this.shareSetupDelay = instance.getShareSetupDelay();
            if (instance.getShareTransmitter()!=null) {
                this.shareTransmitter = new HashMap<String,Object>();
                this.shareTransmitter.putAll(instance.getShareTransmitter());
            }            this.shareType = instance.getShareType();

        }

        public ShareResult.Builder failureType(FailureType value) {
            this.failureType = value;
            return getThis();
        }
        
        public FailureType getFailureType() {
            return this.failureType;
        }
        public ShareResult.Builder highFpsModeShare(Boolean value) {
            this.highFpsModeShare = value;
            return getThis();
        }
        
        public Boolean getHighFpsModeShare() {
            return this.highFpsModeShare;
        }
        public ShareResult.Builder isShareBeingTakenOver(Boolean value) {
            this.isShareBeingTakenOver = value;
            return getThis();
        }
        
        public Boolean getIsShareBeingTakenOver() {
            return this.isShareBeingTakenOver;
        }
        public ShareResult.Builder isTransmitter(Boolean value) {
            this.isTransmitter = value;
            return getThis();
        }
        
        public Boolean getIsTransmitter() {
            return this.isTransmitter;
        }
        public ShareResult.Builder name(Name value) {
            this.name = value;
            return getThis();
        }
        
        public Name getName() {
            return this.name;
        }
        public ShareResult.Builder shareAudioSetupDelay(MediaSetupDelay value) {
            this.shareAudioSetupDelay = value;
            return getThis();
        }
        
        public MediaSetupDelay getShareAudioSetupDelay() {
            return this.shareAudioSetupDelay;
        }
        public ShareResult.Builder shareInstanceId(UUID value) {
            this.shareInstanceId = value;
            return getThis();
        }
        
        public UUID getShareInstanceId() {
            return this.shareInstanceId;
        }
        public ShareResult.Builder shareSetupDelay(MediaSetupDelay value) {
            this.shareSetupDelay = value;
            return getThis();
        }
        
        public MediaSetupDelay getShareSetupDelay() {
            return this.shareSetupDelay;
        }
        /**
         * Stores the caller's map itself, unlike the copy constructor, so later changes to that
         * map show up in the built result.
         */
        public ShareResult.Builder shareTransmitter(Map<String, Object> value) {
            this.shareTransmitter = value;
            return getThis();
        }
        
        public Map<String, Object> getShareTransmitter() {
            return this.shareTransmitter;
        }
        public ShareResult.Builder shareType(ShareType value) {
            this.shareType = value;
            return getThis();
        }
        
        public ShareType getShareType() {
            return this.shareType;
        }





        
        /**
         * Constructs the object first and then validates it. A failing build throws
         * ValidationException with all collected errors and returns nothing; the builder keeps its
         * values, so they can be corrected and built again.
         */
        @Override
        public ShareResult build() throws ValidationException {
            ShareResult result  = new ShareResult(this);
            ValidationError e = result.validate();
            if (e.hasErrors()) {
                throw new ValidationException("ShareResult did not validate", e);
            }
            return result;
        }


        @Override
        protected ShareResult.Builder getThis() {
            return this;
        }
        
    }
    
    

}
