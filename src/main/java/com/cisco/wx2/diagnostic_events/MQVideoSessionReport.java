/*
 * Holds the video part of a media-quality session report as a Gson-mapped object, with receive
 * (rx) and transmit (tx) measurements added to the common fields of MQSessionReportCommon. Reports
 * are made through the nested Builder. builder() starts empty, and builder(original) seeds the
 * builder from an existing report. build() hands the builder to the private constructor, which
 * copies the base fields through super(builder) and then each video field. validate() starts from
 * the base class's error collection and adds range errors for numeric fields plus the errors each
 * nested object reports from its own validate(). Public setters let a built report change later,
 * so validate() checks whatever values are current when it is called.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type argument passes this class to MQSessionReportCommon, matching the Builder's self-typed
 * parent. Every video field is a boxed or object type, so null means the value was not reported:
 * validate() skips it, and Gson leaves it out of JSON under default settings.
 */
public class MQVideoSessionReport extends MQSessionReportCommon<MQVideoSessionReport> {
    @Expose
    @SerializedName("rxActiveSpeakerFrameSize")
    private Integer rxActiveSpeakerFrameSize;
    /**
     * A Float checked only against a lower bound of 0 in validate(). There is no upper limit, so a
     * ratio of 2.5 passes.
     */
    @Expose
    @SerializedName("rxActiveSpeakerFrameSizeRatio")
    private Float rxActiveSpeakerFrameSizeRatio;
    /**
     * Nested object: when it is non-null, validate() merges the errors from its own validate()
     * into this report's result.
     */
    @Expose
    @SerializedName("rxActiveSpeakerKeyFrame")
    private VideoReceiveKeyFrame rxActiveSpeakerKeyFrame;
    /**
     * Builder(original) rebuilds this through RtpSourceChange.builder(...).build() instead of
     * assigning the original's reference directly.
     */
    @Expose
    @SerializedName("rxActiveSpeakerSourceChanges")
    private RtpSourceChange rxActiveSpeakerSourceChanges;
    /**
     * The four frame-rate fields (rx, rxOptimal, rxRequested, tx) are the only ones validate()
     * checks against both bounds. The range is 0 to 300 inclusive, so exactly 300 passes and 300.5
     * fails.
     */
    @Expose
    @SerializedName("rxFrameRate")
    private Float rxFrameRate;

    /**
     * Uses the same VideoReceiveKeyFrame type as the active-speaker and total key-frame fields;
     * each of the three is validated on its own.
     */
    @Expose
    @SerializedName("rxNonActiveSpeakerKeyFrame")
    private VideoReceiveKeyFrame rxNonActiveSpeakerKeyFrame;

    /**
     * Integer frame sizes and resolutions are checked only for being negative, so 0 is accepted.
     */
    @Expose
    @SerializedName("rxOptimalActiveSpeakerFrameSize")
    private Integer rxOptimalActiveSpeakerFrameSize;
    //
    // rxOptimalFrameRate
    //
    @Expose
    @SerializedName("rxOptimalFrameRate")
    private Float rxOptimalFrameRate;
    //
    // rxRequestedActiveSpeakerFrameSize
    //
    @Expose
    @SerializedName("rxRequestedActiveSpeakerFrameSize")
    private Integer rxRequestedActiveSpeakerFrameSize;
    //
    // rxRequestedFrameRate
    //
    @Expose
    @SerializedName("rxRequestedFrameRate")
    private Float rxRequestedFrameRate;
    //
    // rxResolutionHeight
    //
    @Expose
    @SerializedName("rxResolutionHeight")
    private Integer rxResolutionHeight;
    //
    // rxResolutionWidth
    //
    @Expose
    @SerializedName("rxResolutionWidth")
    private Integer rxResolutionWidth;
    //
    // rxTotalKeyFrame
    //
    @Expose
    @SerializedName("rxTotalKeyFrame")
    private VideoReceiveKeyFrame rxTotalKeyFrame;
    //
    // txActiveSpeakerDowngradeReason
    //
    @Expose
    @SerializedName("txActiveSpeakerDowngradeReason")
    private VideoTransmitDowngradeReason txActiveSpeakerDowngradeReason;
    //
    // txActiveSpeakerEncodeQuality
    //
    @Expose
    @SerializedName("txActiveSpeakerEncodeQuality")
    private VideoEncodeQuality txActiveSpeakerEncodeQuality;

    /**
     * The transmit-side frame size has the same rule as the receive side: a minimum of 0 and no
     * maximum.
     */
    @Expose
    @SerializedName("txActiveSpeakerFrameSize")
    private Integer txActiveSpeakerFrameSize;
    //
    // txActiveSpeakerFrameSizeRatio
    //
    @Expose
    @SerializedName("txActiveSpeakerFrameSizeRatio")
    private Float txActiveSpeakerFrameSizeRatio;
    //
    // txActiveSpeakerKeyFrame
    //
    @Expose
    @SerializedName("txActiveSpeakerKeyFrame")
    private VideoTransmitKeyFrame txActiveSpeakerKeyFrame;
    //
    // txAvatar
    //
    @Expose
    @SerializedName("txAvatar")
    private Boolean txAvatar;
    //
    // txBackgroundAugmentationType
    //
    @Expose
    @SerializedName("txBackgroundAugmentationType")
    private VideoBackgroundAugmentationType txBackgroundAugmentationType;
    //
    // txFrameRate
    //
    @Expose
    @SerializedName("txFrameRate")
    private Float txFrameRate;
    //
    // txHardwareEncoded
    //
    @Expose
    @SerializedName("txHardwareEncoded")
    private Boolean txHardwareEncoded;
    //
    // txNonActiveSpeakerDowngradeReason
    //
    @Expose
    @SerializedName("txNonActiveSpeakerDowngradeReason")
    private VideoTransmitDowngradeReason txNonActiveSpeakerDowngradeReason;
    //
    // txNonActiveSpeakerKeyFrame
    //
    @Expose
    @SerializedName("txNonActiveSpeakerKeyFrame")
    private VideoTransmitKeyFrame txNonActiveSpeakerKeyFrame;
    //
    // txRequestedActiveSpeakerFrameSize
    //
    @Expose
    @SerializedName("txRequestedActiveSpeakerFrameSize")
    private Integer txRequestedActiveSpeakerFrameSize;
    //
    // txResolutionHeight
    //
    @Expose
    @SerializedName("txResolutionHeight")
    private Integer txResolutionHeight;
    //
    // txResolutionWidth
    //
    @Expose
    @SerializedName("txResolutionWidth")
    private Integer txResolutionWidth;
    //
    // txTotalKeyFrame
    //
    @Expose
    @SerializedName("txTotalKeyFrame")
    private VideoTransmitKeyFrame txTotalKeyFrame;
    //
    // userExperienceScore
    //
    @Expose
    @SerializedName("userExperienceScore")
    private UserExperienceVideoScore userExperienceScore;

    /**
     * Collects problems instead of throwing. Each non-null field is checked in declaration order,
     * and each problem appends a message, so one call can report several faults at once. A report
     * whose video fields are all null adds nothing beyond what the base class reports.
     */
    @Override
    public ValidationError validate() {
        // The base class's result is reused as the accumulator, so base-field and video-field
        // errors come back in one object. addError is called on it without a null check, so
        // super.validate() has to return a non-null ValidationError.
        ValidationError validationError = super.validate();
        //
        // rxActiveSpeakerFrameSize
        //
        if (getRxActiveSpeakerFrameSize() != null) {
            // The Integer is unboxed for the comparison, and the surrounding null check is what
            // prevents an unboxing NullPointerException. For example, -1 adds one error and 0 adds
            // none.
            if (getRxActiveSpeakerFrameSize() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxActiveSpeakerFrameSize");
        }
        //
        // rxActiveSpeakerFrameSizeRatio
        //
        if (getRxActiveSpeakerFrameSizeRatio() != null) {
            // The Float is compared with int 0, which widens to 0.0f. For example, -0.1 adds the
            // minimum message and 0.0 passes.
            if (getRxActiveSpeakerFrameSizeRatio() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxActiveSpeakerFrameSizeRatio");
        }
        //
        // rxActiveSpeakerKeyFrame
        //
        if (getRxActiveSpeakerKeyFrame() != null) {
            // addValidationErrors folds the child's messages into the same result, so a caller
            // sees nested and top-level problems together.
            validationError.addValidationErrors(getRxActiveSpeakerKeyFrame().validate());
        }
        //
        // rxActiveSpeakerSourceChanges
        //
        if (getRxActiveSpeakerSourceChanges() != null) {
            // A null source-change object is skipped entirely. Only a present object is asked to
            // validate itself.
            validationError.addValidationErrors(getRxActiveSpeakerSourceChanges().validate());
        }
        //
        // rxFrameRate
        //
        if (getRxFrameRate() != null) {
            // The lower and upper checks are independent ifs, but one value can fail at most one
            // of them: -5 yields only the minimum message.
            if (getRxFrameRate() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxFrameRate");
            // For example, 301 yields only the maximum message, and 300.0 yields neither.
            if (getRxFrameRate() > 300)
                validationError.addError(
                        "MQVideoSessionReport: property value greater than maximum allowed 300 rxFrameRate");
        }
        //
        // rxNonActiveSpeakerKeyFrame
        //
        if (getRxNonActiveSpeakerKeyFrame() != null) {
            // Same delegation as the active-speaker key frame, applied to the non-active-speaker
            // statistics.
            validationError.addValidationErrors(getRxNonActiveSpeakerKeyFrame().validate());
        }
        //
        // rxOptimalActiveSpeakerFrameSize
        //
        if (getRxOptimalActiveSpeakerFrameSize() != null) {
            // Only the sign is checked. An optimal size smaller or larger than
            // rxActiveSpeakerFrameSize is not compared with it here.
            if (getRxOptimalActiveSpeakerFrameSize() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxOptimalActiveSpeakerFrameSize");
        }
        //
        // rxOptimalFrameRate
        //
        if (getRxOptimalFrameRate() != null) {
            // Same inclusive 0..300 window as rxFrameRate.
            if (getRxOptimalFrameRate() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxOptimalFrameRate");
            // For example, an optimal rate of 450 adds the maximum message naming
            // rxOptimalFrameRate.
            if (getRxOptimalFrameRate() > 300)
                validationError.addError(
                        "MQVideoSessionReport: property value greater than maximum allowed 300 rxOptimalFrameRate");
        }
        //
        // rxRequestedActiveSpeakerFrameSize
        //
        if (getRxRequestedActiveSpeakerFrameSize() != null) {
            // Requested, optimal and actual frame sizes are validated independently; no relation
            // between them is enforced.
            if (getRxRequestedActiveSpeakerFrameSize() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxRequestedActiveSpeakerFrameSize");
        }
        //
        // rxRequestedFrameRate
        //
        if (getRxRequestedFrameRate() != null) {
            // Requested rates use the same 0..300 window, so a request of 60 passes.
            if (getRxRequestedFrameRate() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxRequestedFrameRate");
            // No check ties the requested rate to the measured rxFrameRate; each field is bounded
            // only by itself.
            if (getRxRequestedFrameRate() > 300)
                validationError.addError(
                        "MQVideoSessionReport: property value greater than maximum allowed 300 rxRequestedFrameRate");
        }
        //
        // rxResolutionHeight
        //
        if (getRxResolutionHeight() != null) {
            // Height and width are checked separately. A 0×0 resolution produces no error, and
            // -1×720 produces one error naming rxResolutionHeight.
            if (getRxResolutionHeight() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxResolutionHeight");
        }
        //
        // rxResolutionWidth
        //
        if (getRxResolutionWidth() != null) {
            // A negative width adds its own message, so a resolution of -1×-1 yields two errors.
            if (getRxResolutionWidth() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 rxResolutionWidth");
        }
        //
        // rxTotalKeyFrame
        //
        if (getRxTotalKeyFrame() != null) {
            // Total key-frame statistics are delegated in the same way as the active and
            // non-active ones.
            validationError.addValidationErrors(getRxTotalKeyFrame().validate());
        }
        //
        // txActiveSpeakerDowngradeReason
        //
        if (getTxActiveSpeakerDowngradeReason() != null) {
            // The downgrade reason object validates itself, and its messages are appended here.
            validationError.addValidationErrors(getTxActiveSpeakerDowngradeReason().validate());
        }
        //
        // txActiveSpeakerEncodeQuality
        //
        if (getTxActiveSpeakerEncodeQuality() != null) {
            // Encode quality is delegated to VideoEncodeQuality.validate(); this method applies no
            // range of its own to it.
            validationError.addValidationErrors(getTxActiveSpeakerEncodeQuality().validate());
        }
        //
        // txActiveSpeakerFrameSize
        //
        if (getTxActiveSpeakerFrameSize() != null) {
            // Only a lower bound of 0 applies to the transmit active-speaker frame size.
            if (getTxActiveSpeakerFrameSize() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 txActiveSpeakerFrameSize");
        }
        //
        // txActiveSpeakerFrameSizeRatio
        //
        if (getTxActiveSpeakerFrameSizeRatio() != null) {
            // The transmit ratio, like the receive ratio, has a minimum of 0 and no maximum.
            if (getTxActiveSpeakerFrameSizeRatio() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 txActiveSpeakerFrameSizeRatio");
        }
        //
        // txActiveSpeakerKeyFrame
        //
        if (getTxActiveSpeakerKeyFrame() != null) {
            // Transmit key frames use VideoTransmitKeyFrame, a different type from the receive
            // side, but they are merged the same way.
            validationError.addValidationErrors(getTxActiveSpeakerKeyFrame().validate());
        }
        //
        // txAvatar
        //
        getTxAvatar();
        //
        // txBackgroundAugmentationType
        //
        if (getTxBackgroundAugmentationType() != null) {
            if (getTxBackgroundAugmentationType().toString() == "TxBackgroundAugmentationType_UNKNOWN") {
                validationError.addError("MQVideoSessionReport: Unknown enum value set txBackgroundAugmentationType");
            }
        }
        //
        // txFrameRate
        //
        if (getTxFrameRate() != null) {
            // The transmit frame rate shares the receive side's 0..300 window.
            if (getTxFrameRate() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 txFrameRate");
            // For example, 300.01 fails here, because the comparison is on the float value and not
            // a rounded one.
            if (getTxFrameRate() > 300)
                validationError.addError(
                        "MQVideoSessionReport: property value greater than maximum allowed 300 txFrameRate");
        }
        //
        // txHardwareEncoded
        //
        getTxHardwareEncoded();
        //
        // txNonActiveSpeakerDowngradeReason
        //
        if (getTxNonActiveSpeakerDowngradeReason() != null) {
            // The non-active-speaker downgrade reason is validated separately from the
            // active-speaker one, even though both share the VideoTransmitDowngradeReason type.
            validationError.addValidationErrors(getTxNonActiveSpeakerDowngradeReason().validate());
        }
        //
        // txNonActiveSpeakerKeyFrame
        //
        if (getTxNonActiveSpeakerKeyFrame() != null) {
            // Non-active-speaker transmit key frames are delegated to their own validate().
            validationError.addValidationErrors(getTxNonActiveSpeakerKeyFrame().validate());
        }
        //
        // txRequestedActiveSpeakerFrameSize
        //
        if (getTxRequestedActiveSpeakerFrameSize() != null) {
            // The requested transmit frame size is bounded only at 0.
            if (getTxRequestedActiveSpeakerFrameSize() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 txRequestedActiveSpeakerFrameSize");
        }
        //
        // txResolutionHeight
        //
        if (getTxResolutionHeight() != null) {
            // Transmit height follows the same rule as receive height: negative values are
            // rejected and 0 passes.
            if (getTxResolutionHeight() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 txResolutionHeight");
        }
        //
        // txResolutionWidth
        //
        if (getTxResolutionWidth() != null) {
            // Transmit width is checked independently of height.
            if (getTxResolutionWidth() < 0)
                validationError.addError(
                        "MQVideoSessionReport: property value less than minimum allowed 0 txResolutionWidth");
        }
        //
        // txTotalKeyFrame
        //
        if (getTxTotalKeyFrame() != null) {
            // The total transmit key-frame object is the last of the key-frame delegations.
            validationError.addValidationErrors(getTxTotalKeyFrame().validate());
        }
        //
        // userExperienceScore
        //
        if (getUserExperienceScore() != null) {
            // The user experience score is the final check, so its messages come after all the rx
            // and tx messages in the result.
            validationError.addValidationErrors(getUserExperienceScore().validate());
        }
        // Returns the same object obtained from super.validate(), now holding any appended video
        // errors.
        return validationError;
    }

    /**
     * The type argument lets setters inherited from MQSessionReportCommon.Builder return
     * MQVideoSessionReport.Builder through getThis(). Base and video setters can therefore be
     * chained in any order before build().
     */
    public static class Builder extends MQSessionReportCommon.Builder<MQVideoSessionReport.Builder> {
        /**
         * Builder fields mirror the report's video fields one to one. Each stays null until a
         * setter or the copying constructor assigns it, and build() copies them as they stand.
         */
        private Integer rxActiveSpeakerFrameSize;
        private Float rxActiveSpeakerFrameSizeRatio;
        private VideoReceiveKeyFrame rxActiveSpeakerKeyFrame;
        private RtpSourceChange rxActiveSpeakerSourceChanges;
        private Float rxFrameRate;
        private VideoReceiveKeyFrame rxNonActiveSpeakerKeyFrame;
        private Integer rxOptimalActiveSpeakerFrameSize;
        private Float rxOptimalFrameRate;
        private Integer rxRequestedActiveSpeakerFrameSize;
        private Float rxRequestedFrameRate;
        private Integer rxResolutionHeight;
        private Integer rxResolutionWidth;
        private VideoReceiveKeyFrame rxTotalKeyFrame;
        private VideoTransmitDowngradeReason txActiveSpeakerDowngradeReason;
        private VideoEncodeQuality txActiveSpeakerEncodeQuality;
        private Integer txActiveSpeakerFrameSize;
        private Float txActiveSpeakerFrameSizeRatio;
        private VideoTransmitKeyFrame txActiveSpeakerKeyFrame;
        private Boolean txAvatar;
        private VideoBackgroundAugmentationType txBackgroundAugmentationType;
        private Float txFrameRate;
        private Boolean txHardwareEncoded;
        private VideoTransmitDowngradeReason txNonActiveSpeakerDowngradeReason;
        private VideoTransmitKeyFrame txNonActiveSpeakerKeyFrame;
        private Integer txRequestedActiveSpeakerFrameSize;
        private Integer txResolutionHeight;
        private Integer txResolutionWidth;
        private VideoTransmitKeyFrame txTotalKeyFrame;
        private UserExperienceVideoScore userExperienceScore;

        /**
         * Every video field starts null here, so a report built straight away has an empty video
         * section.
         */
        public Builder() {
        }

        /**
         * Copies an existing report. Base fields go through super(original). Numbers, Booleans and
         * the background augmentation type are assigned directly. Each nested object is rebuilt
         * through its type's builder(...).build() inside its own try block.
         */
        public Builder(MQVideoSessionReport original) {
            // Java requires the parent constructor to run first; it seeds the common report fields
            // from the same original.
            super(original);
            // Integer, Float and Boolean values are immutable, so sharing the reference leaves the
            // builder with a value that cannot change under it.
            this.rxActiveSpeakerFrameSize = original.getRxActiveSpeakerFrameSize();
            this.rxActiveSpeakerFrameSizeRatio = original.getRxActiveSpeakerFrameSizeRatio();
            // Any exception thrown while rebuilding a nested object is caught and dropped. That
            // builder field is left null, and the remaining fields are still copied.
            try {
                this.rxActiveSpeakerKeyFrame = VideoReceiveKeyFrame
                        .builder(original.getRxActiveSpeakerKeyFrame()).build();
            } catch (Exception e) {
            }
            // Each nested copy has its own try block, so a failure here does not stop rxFrameRate
            // and the fields after it from being copied.
            try {
                this.rxActiveSpeakerSourceChanges = RtpSourceChange
                        .builder(original.getRxActiveSpeakerSourceChanges()).build();
            } catch (Exception e) {
            }
            this.rxFrameRate = original.getRxFrameRate();
            try {
                this.rxNonActiveSpeakerKeyFrame = VideoReceiveKeyFrame
                        .builder(original.getRxNonActiveSpeakerKeyFrame()).build();
            } catch (Exception e) {
            }
            this.rxOptimalActiveSpeakerFrameSize = original.getRxOptimalActiveSpeakerFrameSize();
            this.rxOptimalFrameRate = original.getRxOptimalFrameRate();
            this.rxRequestedActiveSpeakerFrameSize = original.getRxRequestedActiveSpeakerFrameSize();
            this.rxRequestedFrameRate = original.getRxRequestedFrameRate();
            this.rxResolutionHeight = original.getRxResolutionHeight();
            this.rxResolutionWidth = original.getRxResolutionWidth();
            try {
                // The total receive key frame is rebuilt the same way as the active-speaker one.
                this.rxTotalKeyFrame = VideoReceiveKeyFrame.builder(original.getRxTotalKeyFrame())
                        .build();
            } catch (Exception e) {
            }
            try {
                this.txActiveSpeakerDowngradeReason = VideoTransmitDowngradeReason
                        .builder(original.getTxActiveSpeakerDowngradeReason()).build();
            } catch (Exception e) {
            }
            try {
                this.txActiveSpeakerEncodeQuality = VideoEncodeQuality
                        .builder(original.getTxActiveSpeakerEncodeQuality()).build();
            } catch (Exception e) {
            }
            this.txActiveSpeakerFrameSize = original.getTxActiveSpeakerFrameSize();
            this.txActiveSpeakerFrameSizeRatio = original.getTxActiveSpeakerFrameSizeRatio();
            try {
                this.txActiveSpeakerKeyFrame = VideoTransmitKeyFrame
                        .builder(original.getTxActiveSpeakerKeyFrame()).build();
            } catch (Exception e) {
            }
            this.txAvatar = original.getTxAvatar();
            // Assigned directly like the scalar fields instead of being rebuilt, so the builder
            // and the original refer to the same object.
            this.txBackgroundAugmentationType = original.getTxBackgroundAugmentationType();
            this.txFrameRate = original.getTxFrameRate();
            this.txHardwareEncoded = original.getTxHardwareEncoded();
            try {
                this.txNonActiveSpeakerDowngradeReason = VideoTransmitDowngradeReason
                        .builder(original.getTxNonActiveSpeakerDowngradeReason()).build();
            } catch (Exception e) {
            }
            try {
                this.txNonActiveSpeakerKeyFrame = VideoTransmitKeyFrame
                        .builder(original.getTxNonActiveSpeakerKeyFrame()).build();
            } catch (Exception e) {
            }
            this.txRequestedActiveSpeakerFrameSize = original.getTxRequestedActiveSpeakerFrameSize();
            this.txResolutionHeight = original.getTxResolutionHeight();
            this.txResolutionWidth = original.getTxResolutionWidth();
            try {
                this.txTotalKeyFrame = VideoTransmitKeyFrame.builder(original.getTxTotalKeyFrame())
                        .build();
            } catch (Exception e) {
            }
            // The last nested copy follows the same catch-and-continue pattern; if it fails,
            // userExperienceScore is left null.
            try {
                this.userExperienceScore = UserExperienceVideoScore
                        .builder(original.getUserExperienceScore()).build();
            } catch (Exception e) {
            }
        }

        /**
         * Setters store the argument unchanged, including null, with no range check. Out-of-range
         * values are reported only later, by validate() on the built report.
         */
        public MQVideoSessionReport.Builder rxActiveSpeakerFrameSize(Integer rxActiveSpeakerFrameSize) {
            this.rxActiveSpeakerFrameSize = rxActiveSpeakerFrameSize;
            // Returns getThis() so the method follows the same chaining pattern as the base
            // builder's setters.
            return getThis();
        }

        /**
         * Builder getters expose the staged value before build(), for example to inspect what
         * builder(original) seeded.
         */
        public Integer getRxActiveSpeakerFrameSize() {
            return this.rxActiveSpeakerFrameSize;
        }

        public MQVideoSessionReport.Builder
                rxActiveSpeakerFrameSizeRatio(Float rxActiveSpeakerFrameSizeRatio) {
            this.rxActiveSpeakerFrameSizeRatio = rxActiveSpeakerFrameSizeRatio;
            return getThis();
        }

        public Float getRxActiveSpeakerFrameSizeRatio() {
            return this.rxActiveSpeakerFrameSizeRatio;
        }

        /**
         * Stores the reference as given, and the built report shares that same object. Changing
         * the object after build() therefore also changes the report.
         */
        public MQVideoSessionReport.Builder
                rxActiveSpeakerKeyFrame(VideoReceiveKeyFrame rxActiveSpeakerKeyFrame) {
            this.rxActiveSpeakerKeyFrame = rxActiveSpeakerKeyFrame;
            return getThis();
        }

        public VideoReceiveKeyFrame getRxActiveSpeakerKeyFrame() {
            return this.rxActiveSpeakerKeyFrame;
        }

        public MQVideoSessionReport.Builder
                rxActiveSpeakerSourceChanges(RtpSourceChange rxActiveSpeakerSourceChanges) {
            this.rxActiveSpeakerSourceChanges = rxActiveSpeakerSourceChanges;
            return getThis();
        }

        public RtpSourceChange getRxActiveSpeakerSourceChanges() {
            return this.rxActiveSpeakerSourceChanges;
        }

        /**
         * Nothing is clamped here: 1000f is accepted, and validate() flags it later with the
         * maximum-allowed-300 message.
         */
        public MQVideoSessionReport.Builder rxFrameRate(Float rxFrameRate) {
            this.rxFrameRate = rxFrameRate;
            return getThis();
        }

        public Float getRxFrameRate() {
            return this.rxFrameRate;
        }

        public MQVideoSessionReport.Builder
                rxNonActiveSpeakerKeyFrame(VideoReceiveKeyFrame rxNonActiveSpeakerKeyFrame) {
            this.rxNonActiveSpeakerKeyFrame = rxNonActiveSpeakerKeyFrame;
            return getThis();
        }

        public VideoReceiveKeyFrame getRxNonActiveSpeakerKeyFrame() {
            return this.rxNonActiveSpeakerKeyFrame;
        }

        public MQVideoSessionReport.Builder
                rxOptimalActiveSpeakerFrameSize(Integer rxOptimalActiveSpeakerFrameSize) {
            this.rxOptimalActiveSpeakerFrameSize = rxOptimalActiveSpeakerFrameSize;
            return getThis();
        }

        public Integer getRxOptimalActiveSpeakerFrameSize() {
            return this.rxOptimalActiveSpeakerFrameSize;
        }

        public MQVideoSessionReport.Builder rxOptimalFrameRate(Float rxOptimalFrameRate) {
            this.rxOptimalFrameRate = rxOptimalFrameRate;
            return getThis();
        }

        public Float getRxOptimalFrameRate() {
            return this.rxOptimalFrameRate;
        }

        public MQVideoSessionReport.Builder
                rxRequestedActiveSpeakerFrameSize(Integer rxRequestedActiveSpeakerFrameSize) {
            this.rxRequestedActiveSpeakerFrameSize = rxRequestedActiveSpeakerFrameSize;
            return getThis();
        }

        public Integer getRxRequestedActiveSpeakerFrameSize() {
            return this.rxRequestedActiveSpeakerFrameSize;
        }

        public MQVideoSessionReport.Builder rxRequestedFrameRate(Float rxRequestedFrameRate) {
            this.rxRequestedFrameRate = rxRequestedFrameRate;
            return getThis();
        }

        public Float getRxRequestedFrameRate() {
            return this.rxRequestedFrameRate;
        }

        /**
         * Height and width have separate setters, so setting one leaves the other at its previous
         * value, which may be null.
         */
        public MQVideoSessionReport.Builder rxResolutionHeight(Integer rxResolutionHeight) {
            this.rxResolutionHeight = rxResolutionHeight;
            return getThis();
        }

        public Integer getRxResolutionHeight() {
            return this.rxResolutionHeight;
        }

        public MQVideoSessionReport.Builder rxResolutionWidth(Integer rxResolutionWidth) {
            this.rxResolutionWidth = rxResolutionWidth;
            return getThis();
        }

        public Integer getRxResolutionWidth() {
            return this.rxResolutionWidth;
        }

        public MQVideoSessionReport.Builder
                rxTotalKeyFrame(VideoReceiveKeyFrame rxTotalKeyFrame) {
            this.rxTotalKeyFrame = rxTotalKeyFrame;
            return getThis();
        }

        public VideoReceiveKeyFrame getRxTotalKeyFrame() {
            return this.rxTotalKeyFrame;
        }

        public MQVideoSessionReport.Builder txActiveSpeakerDowngradeReason(
                VideoTransmitDowngradeReason txActiveSpeakerDowngradeReason) {
            this.txActiveSpeakerDowngradeReason = txActiveSpeakerDowngradeReason;
            return getThis();
        }

        public VideoTransmitDowngradeReason getTxActiveSpeakerDowngradeReason() {
            return this.txActiveSpeakerDowngradeReason;
        }

        public MQVideoSessionReport.Builder
                txActiveSpeakerEncodeQuality(VideoEncodeQuality txActiveSpeakerEncodeQuality) {
            this.txActiveSpeakerEncodeQuality = txActiveSpeakerEncodeQuality;
            return getThis();
        }

        public VideoEncodeQuality getTxActiveSpeakerEncodeQuality() {
            return this.txActiveSpeakerEncodeQuality;
        }

        public MQVideoSessionReport.Builder
                txActiveSpeakerFrameSize(Integer txActiveSpeakerFrameSize) {
            this.txActiveSpeakerFrameSize = txActiveSpeakerFrameSize;
            return getThis();
        }

        public Integer getTxActiveSpeakerFrameSize() {
            return this.txActiveSpeakerFrameSize;
        }

        public MQVideoSessionReport.Builder
                txActiveSpeakerFrameSizeRatio(Float txActiveSpeakerFrameSizeRatio) {
            this.txActiveSpeakerFrameSizeRatio = txActiveSpeakerFrameSizeRatio;
            return getThis();
        }

        public Float getTxActiveSpeakerFrameSizeRatio() {
            return this.txActiveSpeakerFrameSizeRatio;
        }

        public MQVideoSessionReport.Builder
                txActiveSpeakerKeyFrame(VideoTransmitKeyFrame txActiveSpeakerKeyFrame) {
            this.txActiveSpeakerKeyFrame = txActiveSpeakerKeyFrame;
            return getThis();
        }

        public VideoTransmitKeyFrame getTxActiveSpeakerKeyFrame() {
            return this.txActiveSpeakerKeyFrame;
        }

        /**
         * txAvatar and txHardwareEncoded are tri-state Booleans: null stays distinct from false
         * through build().
         */
        public MQVideoSessionReport.Builder txAvatar(Boolean txAvatar) {
            this.txAvatar = txAvatar;
            return getThis();
        }

        public Boolean getTxAvatar() {
            return this.txAvatar;
        }

        /**
         * The background augmentation type is stored by reference, with no conversion.
         */
        public MQVideoSessionReport.Builder txBackgroundAugmentationType(
                VideoBackgroundAugmentationType txBackgroundAugmentationType) {
            this.txBackgroundAugmentationType = txBackgroundAugmentationType;
            return getThis();
        }

        public VideoBackgroundAugmentationType getTxBackgroundAugmentationType() {
            return this.txBackgroundAugmentationType;
        }

        public MQVideoSessionReport.Builder txFrameRate(Float txFrameRate) {
            this.txFrameRate = txFrameRate;
            return getThis();
        }

        public Float getTxFrameRate() {
            return this.txFrameRate;
        }

        public MQVideoSessionReport.Builder txHardwareEncoded(Boolean txHardwareEncoded) {
            this.txHardwareEncoded = txHardwareEncoded;
            return getThis();
        }

        public Boolean getTxHardwareEncoded() {
            return this.txHardwareEncoded;
        }

        public MQVideoSessionReport.Builder txNonActiveSpeakerDowngradeReason(
                VideoTransmitDowngradeReason txNonActiveSpeakerDowngradeReason) {
            this.txNonActiveSpeakerDowngradeReason = txNonActiveSpeakerDowngradeReason;
            return getThis();
        }

        public VideoTransmitDowngradeReason getTxNonActiveSpeakerDowngradeReason() {
            return this.txNonActiveSpeakerDowngradeReason;
        }

        public MQVideoSessionReport.Builder txNonActiveSpeakerKeyFrame(
                VideoTransmitKeyFrame txNonActiveSpeakerKeyFrame) {
            this.txNonActiveSpeakerKeyFrame = txNonActiveSpeakerKeyFrame;
            return getThis();
        }

        public VideoTransmitKeyFrame getTxNonActiveSpeakerKeyFrame() {
            return this.txNonActiveSpeakerKeyFrame;
        }

        public MQVideoSessionReport.Builder
                txRequestedActiveSpeakerFrameSize(Integer txRequestedActiveSpeakerFrameSize) {
            this.txRequestedActiveSpeakerFrameSize = txRequestedActiveSpeakerFrameSize;
            return getThis();
        }

        public Integer getTxRequestedActiveSpeakerFrameSize() {
            return this.txRequestedActiveSpeakerFrameSize;
        }

        public MQVideoSessionReport.Builder txResolutionHeight(Integer txResolutionHeight) {
            this.txResolutionHeight = txResolutionHeight;
            return getThis();
        }

        public Integer getTxResolutionHeight() {
            return this.txResolutionHeight;
        }

        public MQVideoSessionReport.Builder txResolutionWidth(Integer txResolutionWidth) {
            this.txResolutionWidth = txResolutionWidth;
            return getThis();
        }

        public Integer getTxResolutionWidth() {
            return this.txResolutionWidth;
        }

        public MQVideoSessionReport.Builder
                txTotalKeyFrame(VideoTransmitKeyFrame txTotalKeyFrame) {
            // Like the other nested setters, this does not rebuild the object; that copying
            // happens only in Builder(original).
            this.txTotalKeyFrame = txTotalKeyFrame;
            return getThis();
        }

        public VideoTransmitKeyFrame getTxTotalKeyFrame() {
            return this.txTotalKeyFrame;
        }

        public MQVideoSessionReport.Builder
                userExperienceScore(UserExperienceVideoScore userExperienceScore) {
            this.userExperienceScore = userExperienceScore;
            return getThis();
        }

        public UserExperienceVideoScore getUserExperienceScore() {
            return this.userExperienceScore;
        }

        /**
         * Each call creates a new report from the builder's current state, so one builder can
         * produce several reports. Those reports share nested objects by reference.
         */
        @Override
        public MQVideoSessionReport build() {
            return new MQVideoSessionReport(this);
        }

        /**
         * Gives the parent the concrete builder type so its setters return
         * MQVideoSessionReport.Builder. Returning anything other than this would make chained
         * calls act on a different builder.
         */
        @Override
        protected MQVideoSessionReport.Builder getThis() {
            return this;
        }
    }

    /**
     * Entry point for an empty report; chain setters on the result and finish with build().
     */
    public static MQVideoSessionReport.Builder builder() {
        return new MQVideoSessionReport.Builder();
    }

    /**
     * Seeds a builder from an existing report through the copying constructor. Values can then be
     * changed on the builder and build() called to get a separate report.
     */
    public static MQVideoSessionReport.Builder builder(MQVideoSessionReport original) {
        return new MQVideoSessionReport.Builder(original);
    }

    /**
     * Gives Gson a no-argument constructor to call when deserializing. Fields absent from the JSON
     * stay null.
     */
    private MQVideoSessionReport() {
    }

    /**
     * Private, so code outside this class gets reports only through Builder.build().
     * super(builder) fills the common fields before the video fields are assigned.
     */
    private MQVideoSessionReport(MQVideoSessionReport.Builder builder) {
        super(builder);
        // Plain reference copies: unlike Builder(original), nested objects here are shared between
        // builder and report and are not rebuilt.
        this.rxActiveSpeakerFrameSize = builder.rxActiveSpeakerFrameSize;
        this.rxActiveSpeakerFrameSizeRatio = builder.rxActiveSpeakerFrameSizeRatio;
        this.rxActiveSpeakerKeyFrame = builder.rxActiveSpeakerKeyFrame;
        this.rxActiveSpeakerSourceChanges = builder.rxActiveSpeakerSourceChanges;
        this.rxFrameRate = builder.rxFrameRate;
        this.rxNonActiveSpeakerKeyFrame = builder.rxNonActiveSpeakerKeyFrame;
        this.rxOptimalActiveSpeakerFrameSize = builder.rxOptimalActiveSpeakerFrameSize;
        this.rxOptimalFrameRate = builder.rxOptimalFrameRate;
        this.rxRequestedActiveSpeakerFrameSize = builder.rxRequestedActiveSpeakerFrameSize;
        this.rxRequestedFrameRate = builder.rxRequestedFrameRate;
        this.rxResolutionHeight = builder.rxResolutionHeight;
        this.rxResolutionWidth = builder.rxResolutionWidth;
        this.rxTotalKeyFrame = builder.rxTotalKeyFrame;
        this.txActiveSpeakerDowngradeReason = builder.txActiveSpeakerDowngradeReason;
        this.txActiveSpeakerEncodeQuality = builder.txActiveSpeakerEncodeQuality;
        this.txActiveSpeakerFrameSize = builder.txActiveSpeakerFrameSize;
        this.txActiveSpeakerFrameSizeRatio = builder.txActiveSpeakerFrameSizeRatio;
        this.txActiveSpeakerKeyFrame = builder.txActiveSpeakerKeyFrame;
        this.txAvatar = builder.txAvatar;
        this.txBackgroundAugmentationType = builder.txBackgroundAugmentationType;
        this.txFrameRate = builder.txFrameRate;
        this.txHardwareEncoded = builder.txHardwareEncoded;
        this.txNonActiveSpeakerDowngradeReason = builder.txNonActiveSpeakerDowngradeReason;
        this.txNonActiveSpeakerKeyFrame = builder.txNonActiveSpeakerKeyFrame;
        this.txRequestedActiveSpeakerFrameSize = builder.txRequestedActiveSpeakerFrameSize;
        this.txResolutionHeight = builder.txResolutionHeight;
        this.txResolutionWidth = builder.txResolutionWidth;
        this.txTotalKeyFrame = builder.txTotalKeyFrame;
        this.userExperienceScore = builder.userExperienceScore;
    }

    /**
     * Report getters return the stored field directly, possibly null. validate() reads every value
     * through these getters rather than through the fields.
     */
    public Integer getRxActiveSpeakerFrameSize() {
        return this.rxActiveSpeakerFrameSize;
    }

    public Integer getRxActiveSpeakerFrameSize(boolean returnDefault) {
        return this.rxActiveSpeakerFrameSize;
    }

    /**
     * Setters make a built report mutable and run no checks, so a negative value set here is
     * noticed only by the next validate() call.
     */
    public void setRxActiveSpeakerFrameSize(Integer rxActiveSpeakerFrameSize) {
        this.rxActiveSpeakerFrameSize = rxActiveSpeakerFrameSize;
    }

    public Float getRxActiveSpeakerFrameSizeRatio() {
        return this.rxActiveSpeakerFrameSizeRatio;
    }

    public Float getRxActiveSpeakerFrameSizeRatio(boolean returnDefault) {
        return this.rxActiveSpeakerFrameSizeRatio;
    }

    public void setRxActiveSpeakerFrameSizeRatio(Float rxActiveSpeakerFrameSizeRatio) {
        this.rxActiveSpeakerFrameSizeRatio = rxActiveSpeakerFrameSizeRatio;
    }

    public VideoReceiveKeyFrame getRxActiveSpeakerKeyFrame() {
        return this.rxActiveSpeakerKeyFrame;
    }

    public VideoReceiveKeyFrame getRxActiveSpeakerKeyFrame(boolean returnDefault) {
        return this.rxActiveSpeakerKeyFrame;
    }

    public void setRxActiveSpeakerKeyFrame(VideoReceiveKeyFrame rxActiveSpeakerKeyFrame) {
        this.rxActiveSpeakerKeyFrame = rxActiveSpeakerKeyFrame;
    }

    public RtpSourceChange getRxActiveSpeakerSourceChanges() {
        return this.rxActiveSpeakerSourceChanges;
    }

    public RtpSourceChange getRxActiveSpeakerSourceChanges(boolean returnDefault) {
        return this.rxActiveSpeakerSourceChanges;
    }

    /**
     * Replacing the nested object changes which object validate() delegates to; passing null
     * removes it from validation.
     */
    public void setRxActiveSpeakerSourceChanges(RtpSourceChange rxActiveSpeakerSourceChanges) {
        this.rxActiveSpeakerSourceChanges = rxActiveSpeakerSourceChanges;
    }

    public Float getRxFrameRate() {
        return this.rxFrameRate;
    }

    public Float getRxFrameRate(boolean returnDefault) {
        return this.rxFrameRate;
    }

    public void setRxFrameRate(Float rxFrameRate) {
        this.rxFrameRate = rxFrameRate;
    }

    public VideoReceiveKeyFrame getRxNonActiveSpeakerKeyFrame() {
        return this.rxNonActiveSpeakerKeyFrame;
    }

    public VideoReceiveKeyFrame getRxNonActiveSpeakerKeyFrame(boolean returnDefault) {
        return this.rxNonActiveSpeakerKeyFrame;
    }

    public void setRxNonActiveSpeakerKeyFrame(VideoReceiveKeyFrame rxNonActiveSpeakerKeyFrame) {
        this.rxNonActiveSpeakerKeyFrame = rxNonActiveSpeakerKeyFrame;
    }

    public Integer getRxOptimalActiveSpeakerFrameSize() {
        return this.rxOptimalActiveSpeakerFrameSize;
    }

    public Integer getRxOptimalActiveSpeakerFrameSize(boolean returnDefault) {
        return this.rxOptimalActiveSpeakerFrameSize;
    }

    public void setRxOptimalActiveSpeakerFrameSize(Integer rxOptimalActiveSpeakerFrameSize) {
        this.rxOptimalActiveSpeakerFrameSize = rxOptimalActiveSpeakerFrameSize;
    }

    public Float getRxOptimalFrameRate() {
        return this.rxOptimalFrameRate;
    }

    public Float getRxOptimalFrameRate(boolean returnDefault) {
        return this.rxOptimalFrameRate;
    }

    /**
     * No check here ties the optimal rate to the requested or measured rates; the 0..300 window
     * applies only in validate().
     */
    public void setRxOptimalFrameRate(Float rxOptimalFrameRate) {
        this.rxOptimalFrameRate = rxOptimalFrameRate;
    }

    public Integer getRxRequestedActiveSpeakerFrameSize() {
        return this.rxRequestedActiveSpeakerFrameSize;
    }

    public Integer getRxRequestedActiveSpeakerFrameSize(boolean returnDefault) {
        return this.rxRequestedActiveSpeakerFrameSize;
    }

    public void setRxRequestedActiveSpeakerFrameSize(Integer rxRequestedActiveSpeakerFrameSize) {
        this.rxRequestedActiveSpeakerFrameSize = rxRequestedActiveSpeakerFrameSize;
    }

    public Float getRxRequestedFrameRate() {
        return this.rxRequestedFrameRate;
    }

    public Float getRxRequestedFrameRate(boolean returnDefault) {
        return this.rxRequestedFrameRate;
    }

    public void setRxRequestedFrameRate(Float rxRequestedFrameRate) {
        this.rxRequestedFrameRate = rxRequestedFrameRate;
    }

    public Integer getRxResolutionHeight() {
        return this.rxResolutionHeight;
    }

    public Integer getRxResolutionHeight(boolean returnDefault) {
        return this.rxResolutionHeight;
    }

    public void setRxResolutionHeight(Integer rxResolutionHeight) {
        this.rxResolutionHeight = rxResolutionHeight;
    }

    public Integer getRxResolutionWidth() {
        return this.rxResolutionWidth;
    }

    public Integer getRxResolutionWidth(boolean returnDefault) {
        return this.rxResolutionWidth;
    }

    public void setRxResolutionWidth(Integer rxResolutionWidth) {
        this.rxResolutionWidth = rxResolutionWidth;
    }

    public VideoReceiveKeyFrame getRxTotalKeyFrame() {
        return this.rxTotalKeyFrame;
    }

    public VideoReceiveKeyFrame getRxTotalKeyFrame(boolean returnDefault) {
        return this.rxTotalKeyFrame;
    }

    public void setRxTotalKeyFrame(VideoReceiveKeyFrame rxTotalKeyFrame) {
        this.rxTotalKeyFrame = rxTotalKeyFrame;
    }

    public VideoTransmitDowngradeReason getTxActiveSpeakerDowngradeReason() {
        return this.txActiveSpeakerDowngradeReason;
    }

    public VideoTransmitDowngradeReason getTxActiveSpeakerDowngradeReason(boolean returnDefault) {
        return this.txActiveSpeakerDowngradeReason;
    }

    public void setTxActiveSpeakerDowngradeReason(
            VideoTransmitDowngradeReason txActiveSpeakerDowngradeReason) {
        this.txActiveSpeakerDowngradeReason = txActiveSpeakerDowngradeReason;
    }

    public VideoEncodeQuality getTxActiveSpeakerEncodeQuality() {
        return this.txActiveSpeakerEncodeQuality;
    }

    public VideoEncodeQuality getTxActiveSpeakerEncodeQuality(boolean returnDefault) {
        return this.txActiveSpeakerEncodeQuality;
    }

    public void setTxActiveSpeakerEncodeQuality(
            VideoEncodeQuality txActiveSpeakerEncodeQuality) {
        this.txActiveSpeakerEncodeQuality = txActiveSpeakerEncodeQuality;
    }

    public Integer getTxActiveSpeakerFrameSize() {
        return this.txActiveSpeakerFrameSize;
    }

    public Integer getTxActiveSpeakerFrameSize(boolean returnDefault) {
        return this.txActiveSpeakerFrameSize;
    }

    public void setTxActiveSpeakerFrameSize(Integer txActiveSpeakerFrameSize) {
        this.txActiveSpeakerFrameSize = txActiveSpeakerFrameSize;
    }

    public Float getTxActiveSpeakerFrameSizeRatio() {
        return this.txActiveSpeakerFrameSizeRatio;
    }

    public Float getTxActiveSpeakerFrameSizeRatio(boolean returnDefault) {
        return this.txActiveSpeakerFrameSizeRatio;
    }

    public void setTxActiveSpeakerFrameSizeRatio(Float txActiveSpeakerFrameSizeRatio) {
        this.txActiveSpeakerFrameSizeRatio = txActiveSpeakerFrameSizeRatio;
    }

    public VideoTransmitKeyFrame getTxActiveSpeakerKeyFrame() {
        return this.txActiveSpeakerKeyFrame;
    }

    public VideoTransmitKeyFrame getTxActiveSpeakerKeyFrame(boolean returnDefault) {
        return this.txActiveSpeakerKeyFrame;
    }

    public void setTxActiveSpeakerKeyFrame(VideoTransmitKeyFrame txActiveSpeakerKeyFrame) {
        this.txActiveSpeakerKeyFrame = txActiveSpeakerKeyFrame;
    }

    public Boolean getTxAvatar() {
        return this.txAvatar;
    }

    public Boolean getTxAvatar(boolean returnDefault) {
        return this.txAvatar;
    }

    public void setTxAvatar(Boolean txAvatar) {
        this.txAvatar = txAvatar;
    }

    public VideoBackgroundAugmentationType getTxBackgroundAugmentationType() {
        return this.txBackgroundAugmentationType;
    }

    public VideoBackgroundAugmentationType getTxBackgroundAugmentationType(boolean returnDefault) {
        return this.txBackgroundAugmentationType;
    }

    public void setTxBackgroundAugmentationType(
            VideoBackgroundAugmentationType txBackgroundAugmentationType) {
        this.txBackgroundAugmentationType = txBackgroundAugmentationType;
    }

    public Float getTxFrameRate() {
        return this.txFrameRate;
    }

    public Float getTxFrameRate(boolean returnDefault) {
        return this.txFrameRate;
    }

    public void setTxFrameRate(Float txFrameRate) {
        this.txFrameRate = txFrameRate;
    }

    public Boolean getTxHardwareEncoded() {
        return this.txHardwareEncoded;
    }

    public Boolean getTxHardwareEncoded(boolean returnDefault) {
        return this.txHardwareEncoded;
    }

    public void setTxHardwareEncoded(Boolean txHardwareEncoded) {
        this.txHardwareEncoded = txHardwareEncoded;
    }

    public VideoTransmitDowngradeReason getTxNonActiveSpeakerDowngradeReason() {
        return this.txNonActiveSpeakerDowngradeReason;
    }

    public VideoTransmitDowngradeReason getTxNonActiveSpeakerDowngradeReason(boolean returnDefault) {
        return this.txNonActiveSpeakerDowngradeReason;
    }

    public void setTxNonActiveSpeakerDowngradeReason(
            VideoTransmitDowngradeReason txNonActiveSpeakerDowngradeReason) {
        this.txNonActiveSpeakerDowngradeReason = txNonActiveSpeakerDowngradeReason;
    }

    public VideoTransmitKeyFrame getTxNonActiveSpeakerKeyFrame() {
        return this.txNonActiveSpeakerKeyFrame;
    }

    public VideoTransmitKeyFrame getTxNonActiveSpeakerKeyFrame(boolean returnDefault) {
        return this.txNonActiveSpeakerKeyFrame;
    }

    public void setTxNonActiveSpeakerKeyFrame(VideoTransmitKeyFrame txNonActiveSpeakerKeyFrame) {
        this.txNonActiveSpeakerKeyFrame = txNonActiveSpeakerKeyFrame;
    }

    public Integer getTxRequestedActiveSpeakerFrameSize() {
        return this.txRequestedActiveSpeakerFrameSize;
    }

    public Integer getTxRequestedActiveSpeakerFrameSize(boolean returnDefault) {
        return this.txRequestedActiveSpeakerFrameSize;
    }

    public void setTxRequestedActiveSpeakerFrameSize(Integer txRequestedActiveSpeakerFrameSize) {
        this.txRequestedActiveSpeakerFrameSize = txRequestedActiveSpeakerFrameSize;
    }

    public Integer getTxResolutionHeight() {
        return this.txResolutionHeight;
    }

    public Integer getTxResolutionHeight(boolean returnDefault) {
        return this.txResolutionHeight;
    }

    /**
     * Setting a negative height is accepted here and later reported by validate() as below the
     * minimum of 0.
     */
    public void setTxResolutionHeight(Integer txResolutionHeight) {
        this.txResolutionHeight = txResolutionHeight;
    }

    public Integer getTxResolutionWidth() {
        return this.txResolutionWidth;
    }

    public Integer getTxResolutionWidth(boolean returnDefault) {
        return this.txResolutionWidth;
    }

    public void setTxResolutionWidth(Integer txResolutionWidth) {
        this.txResolutionWidth = txResolutionWidth;
    }

    public VideoTransmitKeyFrame getTxTotalKeyFrame() {
        return this.txTotalKeyFrame;
    }

    public VideoTransmitKeyFrame getTxTotalKeyFrame(boolean returnDefault) {
        return this.txTotalKeyFrame;
    }

    /**
     * Replaces the whole total key-frame object; no merge happens with any previous value.
     */
    public void setTxTotalKeyFrame(VideoTransmitKeyFrame txTotalKeyFrame) {
        this.txTotalKeyFrame = txTotalKeyFrame;
    }

    public UserExperienceVideoScore getUserExperienceScore() {
        return this.userExperienceScore;
    }

    public UserExperienceVideoScore getUserExperienceScore(boolean returnDefault) {
        return this.userExperienceScore;
    }

    /**
     * Replaces the whole nested score object. Passing null drops it from validation and, under
     * Gson's default settings, from serialized output.
     */
    public void setUserExperienceScore(UserExperienceVideoScore userExperienceScore) {
        this.userExperienceScore = userExperienceScore;
    }
}
