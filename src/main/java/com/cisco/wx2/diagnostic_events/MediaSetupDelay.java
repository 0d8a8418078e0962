package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * A diagnostic record of media setup delays, built and range-checked through Builder. Every
 * numeric field is a boxed Integer so that an unset value stays null. Under Gson's default
 * settings, null fields are left out of the JSON.
 */
public class MediaSetupDelay implements Validateable
{

    @Expose
    @SerializedName("e2eFirstFrameDelay")
    private Integer e2eFirstFrameDelay;
    @Expose
    @SerializedName("mediaType")
    private MediaType mediaType;
    @Expose
    @SerializedName("rx1stPacket2RenderDelay")
    private Integer rx1stPacket2RenderDelay;
    @Expose
    @SerializedName("rxFailFrameNumB4Success")
    private Integer rxFailFrameNumB4Success;
    @Expose
    @SerializedName("rxGranted2RenderDelay")
    private Integer rxGranted2RenderDelay;
    @Expose
    @SerializedName("txApeEnrollConfirm")
    private Integer txApeEnrollConfirm;
    @Expose
    @SerializedName("txReqFloorGranted")
    private Integer txReqFloorGranted;
    @Expose
    @SerializedName("txScreenCaptureDelay")
    private Integer txScreenCaptureDelay;
    @Expose
    @SerializedName("txScreenCaptureDelayReasonCode")
    private Integer txScreenCaptureDelayReasonCode;
    @Expose
    @SerializedName("txSessionCreateConfirm")
    private Integer txSessionCreateConfirm;
    @Expose
    @SerializedName("txShareStartOverallDelay")
    private Integer txShareStartOverallDelay;
    @Expose
    @SerializedName("txUIDelay")
    private Integer txUIDelay;

    @Override
    public ValidationError validate()
    {
        // All checks run and add to one ValidationError instead of stopping at the first failure,
        // so a single call reports every bad field. No messages means the object is valid.
        ValidationError error = new ValidationError();

        // Null numeric fields count as absent and skip the range checks. Both limits are
        // inclusive: 0 and 3600000 pass, while -1 and 3600001 each add one message.
        if (null != getE2eFirstFrameDelay()) {
            if (getE2eFirstFrameDelay() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 e2eFirstFrameDelay");
            }
            if (getE2eFirstFrameDelay() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 e2eFirstFrameDelay");
            }
        }
        // mediaType is the only required field. A builder left empty, or one whose mediaType was
        // never set, therefore always fails build().
        if (null == getMediaType()) {
            error.addError("MediaSetupDelay: missing required property mediaType");
        }
        if (null != getRx1stPacket2RenderDelay()) {
            if (getRx1stPacket2RenderDelay() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 rx1stPacket2RenderDelay");
            }
            if (getRx1stPacket2RenderDelay() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 rx1stPacket2RenderDelay");
            }
        }
        if (null != getRxFailFrameNumB4Success()) {
            if (getRxFailFrameNumB4Success() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 rxFailFrameNumB4Success");
            }
            // This field has its own upper limit of 216000, lower than the 3600000 used by the
            // other numeric fields. A value of 216001 fails here even though it would pass
            // elsewhere.
            if (getRxFailFrameNumB4Success() > 216000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 216000 rxFailFrameNumB4Success");
            }
        }
        if (null != getRxGranted2RenderDelay()) {
            if (getRxGranted2RenderDelay() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 rxGranted2RenderDelay");
            }
            if (getRxGranted2RenderDelay() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 rxGranted2RenderDelay");
            }
        }
        if (null != getTxApeEnrollConfirm()) {
            if (getTxApeEnrollConfirm() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 txApeEnrollConfirm");
            }
            if (getTxApeEnrollConfirm() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 txApeEnrollConfirm");
            }
        }
        if (null != getTxReqFloorGranted()) {
            if (getTxReqFloorGranted() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 txReqFloorGranted");
            }
            if (getTxReqFloorGranted() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 txReqFloorGranted");
            }
        }
        if (null != getTxScreenCaptureDelay()) {
            if (getTxScreenCaptureDelay() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 txScreenCaptureDelay");
            }
            if (getTxScreenCaptureDelay() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 txScreenCaptureDelay");
            }
        }
        // The reason code has only a lower bound. Any non-negative value, however large, passes.
        if ((null != getTxScreenCaptureDelayReasonCode()) && (getTxScreenCaptureDelayReasonCode() < 0)) {
            error.addError("MediaSetupDelay: property value less than minimum allowed 0 txScreenCaptureDelayReasonCode");
        }
        if (null != getTxSessionCreateConfirm()) {
            if (getTxSessionCreateConfirm() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 txSessionCreateConfirm");
            }
            if (getTxSessionCreateConfirm() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 txSessionCreateConfirm");
            }
        }
        if (null != getTxShareStartOverallDelay()) {
            if (getTxShareStartOverallDelay() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 txShareStartOverallDelay");
            }
            if (getTxShareStartOverallDelay() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 txShareStartOverallDelay");
            }
        }
        if (null != getTxUIDelay()) {
            if (getTxUIDelay() < 0) {
                error.addError("MediaSetupDelay: property value less than minimum allowed 0 txUIDelay");
            }
            if (getTxUIDelay() > 3600000) {
                error.addError("MediaSetupDelay: property value greater than maximum allowed 3600000 txUIDelay");
            }
        }

        return error;
    }

    /**
     * Creates a builder for the {@link MediaSetupDelay MediaSetupDelay}.
     * @return a {@link Builder Builder}
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Creates a builder for the {@link MediaSetupDelay MediaSetupDelay} from an existing instance.
     * @param mediaSetupDelay The {@link MediaSetupDelay MediaSetupDelay} instance used to populate the {@link Builder Builder}.
     * @return a {@link Builder Builder}
     */
    public static Builder builder(MediaSetupDelay mediaSetupDelay)
    {
        return new Builder(mediaSetupDelay);
    }

    /**
     * No args constructor.
     * 
     */
    @SuppressWarnings("unused")
    private MediaSetupDelay() {
    }

    /**
     * Main constructor used by {@link Builder Builder}.
     * @param builder The {@link Builder Builder} instance.
     */
    private MediaSetupDelay(Builder builder) {
        // The builder's values are copied into the new object. They are immutable Integer and enum
        // references, so later builder calls do not change an instance that has already been
        // built.
        this.e2eFirstFrameDelay = builder.e2eFirstFrameDelay;
        this.mediaType = builder.mediaType;
        this.rx1stPacket2RenderDelay = builder.rx1stPacket2RenderDelay;
        this.rxFailFrameNumB4Success = builder.rxFailFrameNumB4Success;
        this.rxGranted2RenderDelay = builder.rxGranted2RenderDelay;
        this.txApeEnrollConfirm = builder.txApeEnrollConfirm;
        this.txReqFloorGranted = builder.txReqFloorGranted;
        this.txScreenCaptureDelay = builder.txScreenCaptureDelay;
        this.txScreenCaptureDelayReasonCode = builder.txScreenCaptureDelayReasonCode;
        this.txSessionCreateConfirm = builder.txSessionCreateConfirm;
        this.txShareStartOverallDelay = builder.txShareStartOverallDelay;
        this.txUIDelay = builder.txUIDelay;
    }

    /**
     * @return
     *     the e2e First Frame Delay
     */
    public Integer getE2eFirstFrameDelay() {
        return e2eFirstFrameDelay;
    }
    /**
     * @return
     *     the e2e First Frame Delay
     */
    public Integer getE2eFirstFrameDelay(boolean isObfucated) {
        return e2eFirstFrameDelay;
    }

    /**
     * @param e2eFirstFrameDelay
     *     the e2e First Frame Delay
     */
    public void setE2eFirstFrameDelay(Integer e2eFirstFrameDelay) {
        // Setters store the value without any range check. An out-of-range value is only reported
        // by a later validate() call or by rebuilding through Builder.
        this.e2eFirstFrameDelay = e2eFirstFrameDelay;
    }

    /**
     * @return
     *     the media Type
     */
    public MediaType getMediaType() {
        return mediaType;
    }
    /**
     * @return
     *     the media Type
     */
    public MediaType getMediaType(boolean isObfucated) {
        return mediaType;
    }

    /**
     * @param mediaType
     *     the media Type
     */
    public void setMediaType(MediaType mediaType) {
        // Setting null here makes the next validate() report the missing required mediaType.
        this.mediaType = mediaType;
    }

    /**
     * @return
     *     the rx1st Packet To Render Delay
     */
    public Integer getRx1stPacket2RenderDelay() {
        return rx1stPacket2RenderDelay;
    }
    /**
     * @return
     *     the rx1st Packet To Render Delay
     */
    public Integer getRx1stPacket2RenderDelay(boolean isObfucated) {
        return rx1stPacket2RenderDelay;
    }

    /**
     * @param rx1stPacket2RenderDelay
     *     the rx1st Packet To Render Delay
     */
    public void setRx1stPacket2RenderDelay(Integer rx1stPacket2RenderDelay) {
        this.rx1stPacket2RenderDelay = rx1stPacket2RenderDelay;
    }

    /**
     * @return
     *     the rx Fail Frame Num B 4 Success
     */
    public Integer getRxFailFrameNumB4Success() {
        return rxFailFrameNumB4Success;
    }
    /**
     * @return
     *     the rx Fail Frame Num B 4 Success
     */
    public Integer getRxFailFrameNumB4Success(boolean isObfucated) {
        return rxFailFrameNumB4Success;
    }

    /**
     * @param rxFailFrameNumB4Success
     *     the rx Fail Frame Num B 4 Success
     */
    public void setRxFailFrameNumB4Success(Integer rxFailFrameNumB4Success) {
        this.rxFailFrameNumB4Success = rxFailFrameNumB4Success;
    }

    /**
     * @return
     *     the rx Granted To Render Delay
     */
    public Integer getRxGranted2RenderDelay() {
        return rxGranted2RenderDelay;
    }
    /**
     * @return
     *     the rx Granted To Render Delay
     */
    public Integer getRxGranted2RenderDelay(boolean isObfucated) {
        return rxGranted2RenderDelay;
    }

    /**
     * @param rxGranted2RenderDelay
     *     the rx Granted To Render Delay
     */
    public void setRxGranted2RenderDelay(Integer rxGranted2RenderDelay) {
        this.rxGranted2RenderDelay = rxGranted2RenderDelay;
    }

    /**
     * @return
     *     the tx Ape Enroll Confirm
     */
    public Integer getTxApeEnrollConfirm() {
        return txApeEnrollConfirm;
    }
    /**
     * @return
     *     the tx Ape Enroll Confirm
     */
    public Integer getTxApeEnrollConfirm(boolean isObfucated) {
        return txApeEnrollConfirm;
    }

    /**
     * @param txApeEnrollConfirm
     *     the tx Ape Enroll Confirm
     */
    public void setTxApeEnrollConfirm(Integer txApeEnrollConfirm) {
        this.txApeEnrollConfirm = txApeEnrollConfirm;
    }

    /**
     * @return
     *     the tx Req Floor Granted
     */
    public Integer getTxReqFloorGranted() {
        return txReqFloorGranted;
    }
    /**
     * @return
     *     the tx Req Floor Granted
     */
    public Integer getTxReqFloorGranted(boolean isObfucated) {
        return txReqFloorGranted;
    }

    /**
     * @param txReqFloorGranted
     *     the tx Req Floor Granted
     */
    public void setTxReqFloorGranted(Integer txReqFloorGranted) {
        this.txReqFloorGranted = txReqFloorGranted;
    }

    /**
     * @return
     *     the tx Screen Capture Delay
     */
    public Integer getTxScreenCaptureDelay() {
        return txScreenCaptureDelay;
    }
    /**
     * @return
     *     the tx Screen Capture Delay
     */
    public Integer getTxScreenCaptureDelay(boolean isObfucated) {
        return txScreenCaptureDelay;
    }

    /**
     * @param txScreenCaptureDelay
     *     the tx Screen Capture Delay
     */
    public void setTxScreenCaptureDelay(Integer txScreenCaptureDelay) {
        this.txScreenCaptureDelay = txScreenCaptureDelay;
    }

    /**
     * @return
     *     the tx Screen Capture Delay Reason Code
     */
    public Integer getTxScreenCaptureDelayReasonCode() {
        return txScreenCaptureDelayReasonCode;
    }
    /**
     * @return
     *     the tx Screen Capture Delay Reason Code
     */
    public Integer getTxScreenCaptureDelayReasonCode(boolean isObfucated) {
        return txScreenCaptureDelayReasonCode;
    }

    /**
     * @param txScreenCaptureDelayReasonCode
     *     the tx Screen Capture Delay Reason Code
     */
    public void setTxScreenCaptureDelayReasonCode(Integer txScreenCaptureDelayReasonCode) {
        this.txScreenCaptureDelayReasonCode = txScreenCaptureDelayReasonCode;
    }

    /**
     * @return
     *     the tx Session Create Confirm
     */
    public Integer getTxSessionCreateConfirm() {
        return txSessionCreateConfirm;
    }
    /**
     * @return
     *     the tx Session Create Confirm
     */
    public Integer getTxSessionCreateConfirm(boolean isObfucated) {
        return txSessionCreateConfirm;
    }

    /**
     * @param txSessionCreateConfirm
     *     the tx Session Create Confirm
     */
    public void setTxSessionCreateConfirm(Integer txSessionCreateConfirm) {
        this.txSessionCreateConfirm = txSessionCreateConfirm;
    }

    /**
     * @return
     *     the tx Share Start Overall Delay
     */
    public Integer getTxShareStartOverallDelay() {
        return txShareStartOverallDelay;
    }
    /**
     * @return
     *     the tx Share Start Overall Delay
     */
    public Integer getTxShareStartOverallDelay(boolean isObfucated) {
        return txShareStartOverallDelay;
    }

    /**
     * @param txShareStartOverallDelay
     *     the tx Share Start Overall Delay
     */
    public void setTxShareStartOverallDelay(Integer txShareStartOverallDelay) {
        this.txShareStartOverallDelay = txShareStartOverallDelay;
    }

    /**
     * @return
     *     the tx UIDelay
     */
    public Integer getTxUIDelay() {
        return txUIDelay;
    }
    /**
     * @return
     *     the tx UIDelay
     */
    public Integer getTxUIDelay(boolean isObfucated) {
        return txUIDelay;
    }

    /**
     * @param txUIDelay
     *     the tx UIDelay
     */
    public void setTxUIDelay(Integer txUIDelay) {
        this.txUIDelay = txUIDelay;
    }

    public enum MediaType {

        /**
         * Gson reads and writes these strings instead of the constant names. Each one must match
         * the string passed to the constructor, or JSON output and fromValue() will disagree.
         */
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
        private static final Map<String, MediaType> CONSTANTS = new HashMap<String, MediaType>();

        static {
            for (MediaType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private MediaType(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so SHARE_AUDIO prints as
         * "share_audio".
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Lookup is by the wire string, not the constant name. For example, "share_audio" returns
         * SHARE_AUDIO, but "SHARE_AUDIO" returns MediaType_UNKNOWN, as does any other unmatched
         * non-empty value. A null or empty value ends in
         * IllegalArgumentException carrying that value. A null key is safe here because
         * HashMap.get(null) simply returns null.
         */
        public static MediaType fromValue(String value) {
            MediaType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null) && !value.isEmpty()) {
                    MediaType unknown = CONSTANTS.get("MediaType_UNKNOWN");
                    return unknown;
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }


    /**
     * Builder class for {@link MediaSetupDelay MediaSetupDelay}.
     * 
     */
    public static class Builder {

        private Integer e2eFirstFrameDelay;
        private MediaType mediaType;
        private Integer rx1stPacket2RenderDelay;
        private Integer rxFailFrameNumB4Success;
        private Integer rxGranted2RenderDelay;
        private Integer txApeEnrollConfirm;
        private Integer txReqFloorGranted;
        private Integer txScreenCaptureDelay;
        private Integer txScreenCaptureDelayReasonCode;
        private Integer txSessionCreateConfirm;
        private Integer txShareStartOverallDelay;
        private Integer txUIDelay;

        /**
         * Creates an empty builder.
         */
        public Builder()
        {
        }

        /**
         * Creates a builder that applies changes to an existing {@link MediaSetupDelay MediaSetupDelay}.
         * @param mediaSetupDelay 
         *     The {@link MediaSetupDelay MediaSetupDelay} instance to build on.
         */
        public Builder(MediaSetupDelay mediaSetupDelay)
        {
            // Copies every field from the given instance without validating. A null argument
            // throws NullPointerException on the first getter call.
            e2eFirstFrameDelay = mediaSetupDelay.getE2eFirstFrameDelay();
            mediaType = mediaSetupDelay.getMediaType();
            rx1stPacket2RenderDelay = mediaSetupDelay.getRx1stPacket2RenderDelay();
            rxFailFrameNumB4Success = mediaSetupDelay.getRxFailFrameNumB4Success();
            rxGranted2RenderDelay = mediaSetupDelay.getRxGranted2RenderDelay();
            txApeEnrollConfirm = mediaSetupDelay.getTxApeEnrollConfirm();
            txReqFloorGranted = mediaSetupDelay.getTxReqFloorGranted();
            txScreenCaptureDelay = mediaSetupDelay.getTxScreenCaptureDelay();
            txScreenCaptureDelayReasonCode = mediaSetupDelay.getTxScreenCaptureDelayReasonCode();
            txSessionCreateConfirm = mediaSetupDelay.getTxSessionCreateConfirm();
            txShareStartOverallDelay = mediaSetupDelay.getTxShareStartOverallDelay();
            txUIDelay = mediaSetupDelay.getTxUIDelay();
        }

        /**
         * @param e2eFirstFrameDelay
         *     the e2e First Frame Delay
         */
        public Builder e2eFirstFrameDelay(Integer e2eFirstFrameDelay) {
            // Each builder method returns this so calls can be chained. The last value set for a
            // field wins, and null clears it.
            this.e2eFirstFrameDelay = e2eFirstFrameDelay;
            return this;
        }

        /**
         * Get the e2eFirstFrameDelay value for the builder instance.
         * 
         * @return
         *     the e2eFirstFrameDelay
         */
        public Integer getE2eFirstFrameDelay() {
            return e2eFirstFrameDelay;
        }


        /**
         * @param mediaType
         *     the media Type
         */
        public Builder mediaType(MediaType mediaType) {
            // Leaving this null is allowed while building up values, but build() rejects it.
            this.mediaType = mediaType;
            return this;
        }

        /**
         * Get the mediaType value for the builder instance.
         * 
         * @return
         *     the mediaType
         */
        public MediaType getMediaType() {
            return mediaType;
        }


        /**
         * @param rx1stPacket2RenderDelay
         *     the rx1st Packet To Render Delay
         */
        public Builder rx1stPacket2RenderDelay(Integer rx1stPacket2RenderDelay) {
            this.rx1stPacket2RenderDelay = rx1stPacket2RenderDelay;
            return this;
        }

        /**
         * Get the rx1stPacket2RenderDelay value for the builder instance.
         * 
         * @return
         *     the rx1stPacket2RenderDelay
         */
        public Integer getRx1stPacket2RenderDelay() {
            return rx1stPacket2RenderDelay;
        }


        /**
         * @param rxFailFrameNumB4Success
         *     the rx Fail Frame Num B 4 Success
         */
        public Builder rxFailFrameNumB4Success(Integer rxFailFrameNumB4Success) {
            // build() rejects values above 216000 for this field, not the 3600000 used elsewhere.
            this.rxFailFrameNumB4Success = rxFailFrameNumB4Success;
            return this;
        }

        /**
         * Get the rxFailFrameNumB4Success value for the builder instance.
         * 
         * @return
         *     the rxFailFrameNumB4Success
         */
        public Integer getRxFailFrameNumB4Success() {
            return rxFailFrameNumB4Success;
        }


        /**
         * @param rxGranted2RenderDelay
         *     the rx Granted To Render Delay
         */
        public Builder rxGranted2RenderDelay(Integer rxGranted2RenderDelay) {
            this.rxGranted2RenderDelay = rxGranted2RenderDelay;
            return this;
        }

        /**
         * Get the rxGranted2RenderDelay value for the builder instance.
         * 
         * @return
         *     the rxGranted2RenderDelay
         */
        public Integer getRxGranted2RenderDelay() {
            return rxGranted2RenderDelay;
        }


        /**
         * @param txApeEnrollConfirm
         *     the tx Ape Enroll Confirm
         */
        public Builder txApeEnrollConfirm(Integer txApeEnrollConfirm) {
            this.txApeEnrollConfirm = txApeEnrollConfirm;
            return this;
        }

        /**
         * Get the txApeEnrollConfirm value for the builder instance.
         * 
         * @return
         *     the txApeEnrollConfirm
         */
        public Integer getTxApeEnrollConfirm() {
            return txApeEnrollConfirm;
        }


        /**
         * @param txReqFloorGranted
         *     the tx Req Floor Granted
         */
        public Builder txReqFloorGranted(Integer txReqFloorGranted) {
            this.txReqFloorGranted = txReqFloorGranted;
            return this;
        }

        /**
         * Get the txReqFloorGranted value for the builder instance.
         * 
         * @return
         *     the txReqFloorGranted
         */
        public Integer getTxReqFloorGranted() {
            return txReqFloorGranted;
        }


        /**
         * @param txScreenCaptureDelay
         *     the tx Screen Capture Delay
         */
        public Builder txScreenCaptureDelay(Integer txScreenCaptureDelay) {
            this.txScreenCaptureDelay = txScreenCaptureDelay;
            return this;
        }

        /**
         * Get the txScreenCaptureDelay value for the builder instance.
         * 
         * @return
         *     the txScreenCaptureDelay
         */
        public Integer getTxScreenCaptureDelay() {
            return txScreenCaptureDelay;
        }


        /**
         * @param txScreenCaptureDelayReasonCode
         *     the tx Screen Capture Delay Reason Code
         */
        public Builder txScreenCaptureDelayReasonCode(Integer txScreenCaptureDelayReasonCode) {
            // Only negative values are rejected at build time. Any other code is accepted.
            this.txScreenCaptureDelayReasonCode = txScreenCaptureDelayReasonCode;
            return this;
        }

        /**
         * Get the txScreenCaptureDelayReasonCode value for the builder instance.
         * 
         * @return
         *     the txScreenCaptureDelayReasonCode
         */
        public Integer getTxScreenCaptureDelayReasonCode() {
            return txScreenCaptureDelayReasonCode;
        }


        /**
         * @param txSessionCreateConfirm
         *     the tx Session Create Confirm
         */
        public Builder txSessionCreateConfirm(Integer txSessionCreateConfirm) {
            this.txSessionCreateConfirm = txSessionCreateConfirm;
            return this;
        }

        /**
         * Get the txSessionCreateConfirm value for the builder instance.
         * 
         * @return
         *     the txSessionCreateConfirm
         */
        public Integer getTxSessionCreateConfirm() {
            return txSessionCreateConfirm;
        }


        /**
         * @param txShareStartOverallDelay
         *     the tx Share Start Overall Delay
         */
        public Builder txShareStartOverallDelay(Integer txShareStartOverallDelay) {
            this.txShareStartOverallDelay = txShareStartOverallDelay;
            return this;
        }

        /**
         * Get the txShareStartOverallDelay value for the builder instance.
         * 
         * @return
         *     the txShareStartOverallDelay
         */
        public Integer getTxShareStartOverallDelay() {
            return txShareStartOverallDelay;
        }


        /**
         * @param txUIDelay
         *     the tx UIDelay
         */
        public Builder txUIDelay(Integer txUIDelay) {
            this.txUIDelay = txUIDelay;
            return this;
        }

        /**
         * Get the txUIDelay value for the builder instance.
         * 
         * @return
         *     the txUIDelay
         */
        public Integer getTxUIDelay() {
            return txUIDelay;
        }


        /**
         * Create a new {@link MediaSetupDelay MediaSetupDelay} instance.
         * @return
         *     a new {@link MediaSetupDelay MediaSetupDelay} instance.
         */
        public MediaSetupDelay build()
            throws ValidationException
        {
            // The object is built first so that validate() can run on exactly the values it will
            // hold. If any rule fails, a ValidationException carrying every collected message is
            // thrown and the instance is never handed out.
            MediaSetupDelay mediaSetupDelay = new MediaSetupDelay(this);
            ValidationError error = mediaSetupDelay.validate();
            if (error.hasErrors()) {
                throw new ValidationException("MediaSetupDelay did not validate", error);
            }
            return mediaSetupDelay;
        }
    }

}
