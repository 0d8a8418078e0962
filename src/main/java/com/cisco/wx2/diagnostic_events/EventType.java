/*
 * Holds the fields shared by a family of diagnostic events as a Gson-mapped abstract base,
 * together with a self-typed Builder that subclasses extend. Values reach an event either through
 * setters or through the protected EventType(Builder) constructor, which assigns each builder
 * field across. Going the other way, Builder(EventType) seeds a builder from an existing event and
 * rebuilds some nested objects through their own builders. validate() walks the fields and gathers
 * errors from required properties and nested objects into one ValidationError. Three nested enums
 * map wire strings to constants through fromValue.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * EventType
 * <p>
 * 
 * 
 */
public abstract class EventType<T extends EventType<T>> implements Validateable
{

    /**
     * Gathers the problems it finds into one ValidationError and returns it, so a caller learns of
     * failures only by inspecting the result. Only canProceed and identifiers are required here.
     * Optional nested objects are checked through their own validate() when present, and their
     * errors are merged in with addValidationErrors.
     */
    @Override
    public ValidationError validate() {
        // A fresh accumulator is made on each call, so calling validate twice does not carry
        // messages over from the first run.
        ValidationError validationErrors = new ValidationError();
        if (this.getCallType() != null) {
            if (this.getCallType().toString() == "CallType_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set callType"); //$NON-NLS-1$
            }
        }
        // Boolean.FALSE satisfies this check. Only a null canProceed is reported as missing, such
        // as one left by the protected no-arg constructor or by setCanProceed(null).
        if (this.getCanProceed() == null) {
            validationErrors.addError("EventType: missing required property canProceed"); //$NON-NLS-1$
        }
        // This is an optional nested object. When it is null nothing is added; when it is present,
        // its own validation errors are folded into this result.
        if (this.getClientMediaPreferences() != null) {
            validationErrors.addValidationErrors(this.getClientMediaPreferences().validate());
        }
        this.getCsi();
        if (this.getDerivedClientType() != null) {
            if (this.getDerivedClientType().toString() == "DerivedClientType_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set derivedClientType"); //$NON-NLS-1$
            }
        }
        if (this.getDerivedSipClientType() != null) {
            if (this.getDerivedSipClientType().toString() == "DerivedSipClientType_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set derivedSipClientType"); //$NON-NLS-1$
            }
        }
        if (this.getDerivedSubClientType() != null) {
            if (this.getDerivedSubClientType().toString() == "DerivedSubClientType_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set derivedSubClientType"); //$NON-NLS-1$
            }
        }
        this.getEventData();
        // identifiers is both required and nested. A null value yields the missing-property
        // message and skips the nested check, while a present value contributes whatever its own
        // validate() reports.
        if (this.getIdentifiers() == null) {
            validationErrors.addError("EventType: missing required property identifiers"); //$NON-NLS-1$
        } else {
            validationErrors.addValidationErrors(this.getIdentifiers().validate());
        }
        this.getIsComposed();
        this.getIsFocus();
        this.getIsShareBeingTakenOver();
        this.getIsTranscoded();
        if (this.getIvrDialogResult() != null) {
            if (this.getIvrDialogResult().toString() == "IvrDialogResult_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set ivrDialogResult"); //$NON-NLS-1$
            }
        }
        if (this.getIvrDialogType() != null) {
            if (this.getIvrDialogType().toString() == "IvrDialogType_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set ivrDialogType"); //$NON-NLS-1$
            }
        }
        this.getLabels();
        if (this.getMediaCapabilities() != null) {
            validationErrors.addValidationErrors(this.getMediaCapabilities().validate());
        }
        // A null list passes, and null entries inside it are skipped rather than reported. For a
        // list [a, null, b], only a and b are validated, in list order, so their errors appear in
        // that order.
        if (this.getMediaLines() != null) {
            for (MediaLine m: this.getMediaLines()) {
                if (m != null) {
                    validationErrors.addValidationErrors(m.validate());
                }
            }
        }
        // mediaStatus is validated like the other nested objects, even though the Builder copy
        // constructor shares it by reference instead of rebuilding it.
        if (this.getMediaStatus() != null) {
            validationErrors.addValidationErrors(this.getMediaStatus().validate());
        }
        this.getMediaType();
        this.getMeetSimple();
        this.getProcessingDelay();
        this.getPstnAudioType();
        this.getReconnect();
        this.getRetryCount();
        if (this.getServerRole() != null) {
            if (this.getServerRole().toString() == "ServerRole_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set serverRole"); //$NON-NLS-1$
            }
        }
        // shareAudioSetupDelay and shareSetupDelay share the type MediaSetupDelay but are checked
        // separately, so when both are bad the result carries both sets of errors.
        if (this.getShareAudioSetupDelay() != null) {
            validationErrors.addValidationErrors(this.getShareAudioSetupDelay().validate());
        }
        this.getShareInstanceId();
        if (this.getShareSetupDelay() != null) {
            validationErrors.addValidationErrors(this.getShareSetupDelay().validate());
        }
        if (this.getShareType() != null) {
            if (this.getShareType().toString() == "ShareType_UNKNOWN") {
                validationErrors.addError("EventType: Unknown enum value set shareType"); //$NON-NLS-1$
            }
        }
        this.getState();
        this.getSuccess();
        this.getWebexServiceType();
        // When no check added anything, the result carries no messages. What a caller does with a
        // non-empty result is left outside this method.
        return validationErrors;
    }

    @Expose
    @SerializedName("callType")
    private CallType callType;
    /**
     * This is required by validate(). Because it is a Boolean rather than a boolean, an explicit
     * false can be told apart from no value at all.
     */
    @Expose
    @SerializedName("canProceed")
    private Boolean canProceed;
    @Expose
    @SerializedName("clientMediaPreferences")
    private ClientMediaPreferences clientMediaPreferences;
    /**
     * A boxed Long, so an unset value stays null. Gson leaves null fields out of its output unless
     * serializeNulls is enabled.
     */
    @Expose
    @SerializedName("csi")
    private Long csi;
    @Expose
    @SerializedName("derivedClientType")
    private ClientType derivedClientType;
    @Expose
    @SerializedName("derivedSipClientType")
    private DerivedSipClientType derivedSipClientType;
    @Expose
    @SerializedName("derivedSubClientType")
    private SubClientType derivedSubClientType;
    /**
     * A free-form key/value payload that validate() never checks. The Builder copy constructor
     * copies the map's entries into a new HashMap but does not copy the values themselves.
     */
    @Expose
    @SerializedName("eventData")
    private Map<String, Object> eventData;
    /**
     * Apart from canProceed, this is the only field whose absence validate() reports as an error,
     * and it is also validated as a nested object.
     */
    @Expose
    @SerializedName("identifiers")
    private SparkIdentifiers identifiers;
    @Expose
    @SerializedName("isComposed")
    private Boolean isComposed;
    @Expose
    @SerializedName("isFocus")
    private Boolean isFocus;
    @Expose
    @SerializedName("isShareBeingTakenOver")
    private Boolean isShareBeingTakenOver;
    @Expose
    @SerializedName("isTranscoded")
    private Boolean isTranscoded;
    @Expose
    @SerializedName("ivrDialogResult")
    private IvrDialogResult ivrDialogResult;
    @Expose
    @SerializedName("ivrDialogType")
    private IvrDialogType ivrDialogType;
    /**
     * A plain list of strings. No check is applied to its contents, and a null list is allowed.
     */
    @Expose
    @SerializedName("labels")
    private List<String> labels;
    @Expose
    @SerializedName("mediaCapabilities")
    private MediaCapabilities mediaCapabilities;
    /**
     * Entries are validated one by one and may include nulls, which validate() skips.
     */
    @Expose
    @SerializedName("mediaLines")
    private List<MediaLine> mediaLines;
    @Expose
    @SerializedName("mediaStatus")
    private MediaStatus mediaStatus;
    /**
     * MediaType
     * <p>
     * 
     * 
     */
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
        /**
         * The wire string for this constant, fixed at construction and returned by both toString()
         * and value().
         */
        private final String value;
        /**
         * A lookup table from wire string to constant. It is private to the enum and filled once
         * when the class initializes.
         */
        private final static Map<String, MediaType> CONSTANTS = new HashMap<String, MediaType>();

        static {
            // Enum constants are created before this static block runs, so values() already holds
            // all six. The map ends with six entries, for example "share_audio" mapped to
            // SHARE_AUDIO.
            for (MediaType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private MediaType(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so string concatenation or
         * logging shows "share_audio" for SHARE_AUDIO, not "SHARE_AUDIO".
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Looks up by wire string, not by Java name. fromValue("share_audio") returns SHARE_AUDIO,
         * whereas fromValue("SHARE_AUDIO") finds no key and falls through to MediaType_UNKNOWN.
         */
        public static MediaType fromValue(String value) {
            // Any non-empty value not in the map gives MediaType_UNKNOWN; null and "" end in an
            // IllegalArgumentException carrying that value.
            MediaType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null&&!value.isEmpty()) {
                    return CONSTANTS.get("MediaType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Holds one of the nested MediaType constants. validate() applies no check to it.
     */
    @Expose
    @SerializedName("mediaType")
    private MediaType mediaType;
    @Expose
    @SerializedName("meetSimple")
    private Boolean meetSimple;
    /**
     * A boxed Integer that is null when not reported. No range check is applied here, so a
     * negative value passes validate().
     */
    @Expose
    @SerializedName("processingDelay")
    private Integer processingDelay;
    @Expose
    @SerializedName("pstnAudioType")
    private PstnAudioType pstnAudioType;
    @Expose
    @SerializedName("reconnect")
    private Boolean reconnect;
    /**
     * A boxed Integer like processingDelay. validate() puts no bound on it.
     */
    @Expose
    @SerializedName("retryCount")
    private Integer retryCount;
    @Expose
    @SerializedName("serverRole")
    private MediaServerRole serverRole;
    @Expose
    @SerializedName("shareAudioSetupDelay")
    private MediaSetupDelay shareAudioSetupDelay;
    /**
     * Gson's built-in UUID adapter reads and writes this in the standard hyphenated string form.
     */
    @Expose
    @SerializedName("shareInstanceId")
    private UUID shareInstanceId;
    @Expose
    @SerializedName("shareSetupDelay")
    private MediaSetupDelay shareSetupDelay;
    @Expose
    @SerializedName("shareType")
    private ShareType shareType;
    /**
     * The one String field with normalization. setState turns "" into null and getState(true)
     * treats blank text as null, but the Builder and the EventType(Builder) constructor store
     * whatever they are given.
     */
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("webexServiceType")
    private WebexServiceType webexServiceType;

    /**
     * Leaves every field null, so an instance made this way fails validate() on canProceed and
     * identifiers until both are set.
     */
    protected EventType() {

    }

    /**
     * Assigns each builder field by plain assignment, with no checks, so lists, maps and nested
     * objects end up shared between builder and event. Two events constructed from the same
     * builder hold the same labels list, and adding to it through one shows in the other. No
     * normalization happens either, so a builder state of "" stays "".
     */
    protected EventType(Builder<? extends Builder> builder) {

        this.callType = builder.callType;

        this.canProceed = builder.canProceed;

        this.clientMediaPreferences = builder.clientMediaPreferences;

        this.csi = builder.csi;

        this.derivedClientType = builder.derivedClientType;

        this.derivedSipClientType = builder.derivedSipClientType;

        this.derivedSubClientType = builder.derivedSubClientType;

        this.eventData = builder.eventData;

        this.identifiers = builder.identifiers;

        this.isComposed = builder.isComposed;

        this.isFocus = builder.isFocus;

        this.isShareBeingTakenOver = builder.isShareBeingTakenOver;

        this.isTranscoded = builder.isTranscoded;

        this.ivrDialogResult = builder.ivrDialogResult;

        this.ivrDialogType = builder.ivrDialogType;

        this.labels = builder.labels;

        this.mediaCapabilities = builder.mediaCapabilities;

        this.mediaLines = builder.mediaLines;

        this.mediaStatus = builder.mediaStatus;

        this.mediaType = builder.mediaType;

        this.meetSimple = builder.meetSimple;

        this.processingDelay = builder.processingDelay;

        this.pstnAudioType = builder.pstnAudioType;

        this.reconnect = builder.reconnect;

        this.retryCount = builder.retryCount;

        this.serverRole = builder.serverRole;

        this.shareAudioSetupDelay = builder.shareAudioSetupDelay;

        this.shareInstanceId = builder.shareInstanceId;

        this.shareSetupDelay = builder.shareSetupDelay;

        this.shareType = builder.shareType;

        this.state = builder.state;

        this.success = builder.success;

        this.webexServiceType = builder.webexServiceType;

    }


    /**
     * CallType
     * <p>
     * 
     * 
     * @return
     *     The callType
     */
    public CallType getCallType() {
        return this.callType;
    }

    /**
     * callType
     * <p>
     * 
     * 
     * @return
     *     The callType
     */
    public CallType getCallType(boolean nullIfEmpty) {
        // Returns callType whatever the flag. Among the flag-taking getters, only
        // getState(boolean) changes its result based on the flag.
        return this.callType;
    }

    /**
     * CallType
     * <p>
     * 
     * 
     * @param callType
     *     The callType
     */
    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    /**
     * canProceed
     * <p>
     * 
     * 
     * @return
     *     The canProceed
     */
    public Boolean getCanProceed() {
        // May return null, and validate() reports that as a missing required property.
        return this.canProceed;
    }

    /**
     * canProceed
     * <p>
     * 
     * (Required)
     * 
     * @return
     *     The canProceed
     */
    public Boolean getCanProceed(boolean nullIfEmpty) {
        return this.canProceed;
    }

    /**
     * canProceed
     * <p>
     * 
     * 
     * @param canProceed
     *     The canProceed
     */
    public void setCanProceed(Boolean canProceed) {
        // Passing null here makes the next validate() report canProceed as missing.
        this.canProceed = canProceed;
    }

    /**
     * clientMediaPreferences
     * <p>
     * 
     * 
     * @return
     *     The clientMediaPreferences
     */
    public ClientMediaPreferences getClientMediaPreferences() {
        return this.clientMediaPreferences;
    }

    /**
     * clientMediaPreferences
     * <p>
     * 
     * 
     * @return
     *     The clientMediaPreferences
     */
    public ClientMediaPreferences getClientMediaPreferences(boolean nullIfEmpty) {
        return this.clientMediaPreferences;
    }

    /**
     * clientMediaPreferences
     * <p>
     * 
     * 
     * @param clientMediaPreferences
     *     The clientMediaPreferences
     */
    public void setClientMediaPreferences(ClientMediaPreferences clientMediaPreferences) {
        // Stores the given object itself, so later changes made to it through another reference
        // show up in this event.
        this.clientMediaPreferences = clientMediaPreferences;
    }

    /**
     * csi
     * <p>
     * 
     * 
     * @return
     *     The csi
     */
    public Long getCsi() {
        return this.csi;
    }

    /**
     * csi
     * <p>
     * 
     * 
     * @return
     *     The csi
     */
    public Long getCsi(boolean nullIfEmpty) {
        return this.csi;
    }

    /**
     * csi
     * <p>
     * 
     * 
     * @param csi
     *     The csi
     */
    public void setCsi(Long csi) {
        this.csi = csi;
    }

    /**
     * DerivedClientType
     * <p>
     * 
     * 
     * @return
     *     The derivedClientType
     */
    public ClientType getDerivedClientType() {
        return this.derivedClientType;
    }

    /**
     * derivedClientType
     * <p>
     * 
     * 
     * @return
     *     The derivedClientType
     */
    public ClientType getDerivedClientType(boolean nullIfEmpty) {
        return this.derivedClientType;
    }

    /**
     * DerivedClientType
     * <p>
     * 
     * 
     * @param derivedClientType
     *     The derivedClientType
     */
    public void setDerivedClientType(ClientType derivedClientType) {
        this.derivedClientType = derivedClientType;
    }

    /**
     * DerivedSipClientType
     * <p>
     * 
     * 
     * @return
     *     The derivedSipClientType
     */
    public DerivedSipClientType getDerivedSipClientType() {
        return this.derivedSipClientType;
    }

    /**
     * derivedSipClientType
     * <p>
     * 
     * 
     * @return
     *     The derivedSipClientType
     */
    public DerivedSipClientType getDerivedSipClientType(boolean nullIfEmpty) {
        return this.derivedSipClientType;
    }

    /**
     * DerivedSipClientType
     * <p>
     * 
     * 
     * @param derivedSipClientType
     *     The derivedSipClientType
     */
    public void setDerivedSipClientType(DerivedSipClientType derivedSipClientType) {
        this.derivedSipClientType = derivedSipClientType;
    }

    /**
     * DerivedSubClientType
     * <p>
     * 
     * 
     * @return
     *     The derivedSubClientType
     */
    public SubClientType getDerivedSubClientType() {
        return this.derivedSubClientType;
    }

    /**
     * derivedSubClientType
     * <p>
     * 
     * 
     * @return
     *     The derivedSubClientType
     */
    public SubClientType getDerivedSubClientType(boolean nullIfEmpty) {
        return this.derivedSubClientType;
    }

    /**
     * DerivedSubClientType
     * <p>
     * 
     * 
     * @param derivedSubClientType
     *     The derivedSubClientType
     */
    public void setDerivedSubClientType(SubClientType derivedSubClientType) {
        this.derivedSubClientType = derivedSubClientType;
    }

    /**
     * eventData
     * <p>
     * 
     * 
     * @return
     *     The eventData
     */
    public Map<String, Object> getEventData() {
        // Returns the live map, not a copy, so a caller's put() changes this event's eventData
        // directly.
        return this.eventData;
    }

    /**
     * eventData
     * <p>
     * 
     * 
     * @return
     *     The eventData
     */
    public Map<String, Object> getEventData(boolean nullIfEmpty) {
        return this.eventData;
    }

    /**
     * eventData
     * <p>
     * 
     * 
     * @param eventData
     *     The eventData
     */
    public void setEventData(Map<String, Object> eventData) {
        // Keeps the caller's map by reference. No copy is taken, and null is accepted.
        this.eventData = eventData;
    }

    /**
     * identifiers
     * <p>
     * 
     * 
     * @return
     *     The identifiers
     */
    public SparkIdentifiers getIdentifiers() {
        return this.identifiers;
    }

    /**
     * identifiers
     * <p>
     * 
     * (Required)
     * 
     * @return
     *     The identifiers
     */
    public SparkIdentifiers getIdentifiers(boolean nullIfEmpty) {
        return this.identifiers;
    }

    /**
     * identifiers
     * <p>
     * 
     * 
     * @param identifiers
     *     The identifiers
     */
    public void setIdentifiers(SparkIdentifiers identifiers) {
        // Null is accepted here but makes validate() report identifiers as missing.
        this.identifiers = identifiers;
    }

    /**
     * isComposed
     * <p>
     * 
     * 
     * @return
     *     The isComposed
     */
    public Boolean getIsComposed() {
        return this.isComposed;
    }

    /**
     * isComposed
     * <p>
     * 
     * 
     * @return
     *     The isComposed
     */
    public Boolean getIsComposed(boolean nullIfEmpty) {
        return this.isComposed;
    }

    /**
     * isComposed
     * <p>
     * 
     * 
     * @param isComposed
     *     The isComposed
     */
    public void setIsComposed(Boolean isComposed) {
        this.isComposed = isComposed;
    }

    /**
     * isFocus
     * <p>
     * 
     * 
     * @return
     *     The isFocus
     */
    public Boolean getIsFocus() {
        return this.isFocus;
    }

    /**
     * isFocus
     * <p>
     * 
     * 
     * @return
     *     The isFocus
     */
    public Boolean getIsFocus(boolean nullIfEmpty) {
        return this.isFocus;
    }

    /**
     * isFocus
     * <p>
     * 
     * 
     * @param isFocus
     *     The isFocus
     */
    public void setIsFocus(Boolean isFocus) {
        this.isFocus = isFocus;
    }

    /**
     * isShareBeingTakenOver
     * <p>
     * 
     * 
     * @return
     *     The isShareBeingTakenOver
     */
    public Boolean getIsShareBeingTakenOver() {
        return this.isShareBeingTakenOver;
    }

    /**
     * isShareBeingTakenOver
     * <p>
     * 
     * 
     * @return
     *     The isShareBeingTakenOver
     */
    public Boolean getIsShareBeingTakenOver(boolean nullIfEmpty) {
        return this.isShareBeingTakenOver;
    }

    /**
     * isShareBeingTakenOver
     * <p>
     * 
     * 
     * @param isShareBeingTakenOver
     *     The isShareBeingTakenOver
     */
    public void setIsShareBeingTakenOver(Boolean isShareBeingTakenOver) {
        this.isShareBeingTakenOver = isShareBeingTakenOver;
    }

    /**
     * isTranscoded
     * <p>
     * 
     * 
     * @return
     *     The isTranscoded
     */
    public Boolean getIsTranscoded() {
        return this.isTranscoded;
    }

    /**
     * isTranscoded
     * <p>
     * 
     * 
     * @return
     *     The isTranscoded
     */
    public Boolean getIsTranscoded(boolean nullIfEmpty) {
        return this.isTranscoded;
    }

    /**
     * isTranscoded
     * <p>
     * 
     * 
     * @param isTranscoded
     *     The isTranscoded
     */
    public void setIsTranscoded(Boolean isTranscoded) {
        this.isTranscoded = isTranscoded;
    }

    /**
     * IvrDialogResult
     * <p>
     * 
     * 
     * @return
     *     The ivrDialogResult
     */
    public IvrDialogResult getIvrDialogResult() {
        return this.ivrDialogResult;
    }

    /**
     * ivrDialogResult
     * <p>
     * 
     * 
     * @return
     *     The ivrDialogResult
     */
    public IvrDialogResult getIvrDialogResult(boolean nullIfEmpty) {
        return this.ivrDialogResult;
    }

    /**
     * IvrDialogResult
     * <p>
     * 
     * 
     * @param ivrDialogResult
     *     The ivrDialogResult
     */
    public void setIvrDialogResult(IvrDialogResult ivrDialogResult) {
        this.ivrDialogResult = ivrDialogResult;
    }

    /**
     * IvrDialogType
     * <p>
     * 
     * 
     * @return
     *     The ivrDialogType
     */
    public IvrDialogType getIvrDialogType() {
        return this.ivrDialogType;
    }

    /**
     * ivrDialogType
     * <p>
     * 
     * 
     * @return
     *     The ivrDialogType
     */
    public IvrDialogType getIvrDialogType(boolean nullIfEmpty) {
        return this.ivrDialogType;
    }

    /**
     * IvrDialogType
     * <p>
     * 
     * 
     * @param ivrDialogType
     *     The ivrDialogType
     */
    public void setIvrDialogType(IvrDialogType ivrDialogType) {
        this.ivrDialogType = ivrDialogType;
    }

    /**
     * labels
     * <p>
     * 
     * 
     * @return
     *     The labels
     */
    public List<String> getLabels() {
        // Returns the live list, so a caller mutating it changes this event.
        return this.labels;
    }

    /**
     * labels
     * <p>
     * 
     * 
     * @return
     *     The labels
     */
    public List<String> getLabels(boolean nullIfEmpty) {
        return this.labels;
    }

    /**
     * labels
     * <p>
     * 
     * 
     * @param labels
     *     The labels
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * mediaCapabilities
     * <p>
     * 
     * 
     * @return
     *     The mediaCapabilities
     */
    public MediaCapabilities getMediaCapabilities() {
        return this.mediaCapabilities;
    }

    /**
     * mediaCapabilities
     * <p>
     * 
     * 
     * @return
     *     The mediaCapabilities
     */
    public MediaCapabilities getMediaCapabilities(boolean nullIfEmpty) {
        return this.mediaCapabilities;
    }

    /**
     * mediaCapabilities
     * <p>
     * 
     * 
     * @param mediaCapabilities
     *     The mediaCapabilities
     */
    public void setMediaCapabilities(MediaCapabilities mediaCapabilities) {
        this.mediaCapabilities = mediaCapabilities;
    }

    /**
     * mediaLines
     * <p>
     * 
     * 
     * @return
     *     The mediaLines
     */
    public List<MediaLine> getMediaLines() {
        // Returns the live list, which may contain null entries.
        return this.mediaLines;
    }

    /**
     * mediaLines
     * <p>
     * 
     * 
     * @return
     *     The mediaLines
     */
    public List<MediaLine> getMediaLines(boolean nullIfEmpty) {
        return this.mediaLines;
    }

    /**
     * mediaLines
     * <p>
     * 
     * 
     * @param mediaLines
     *     The mediaLines
     */
    public void setMediaLines(List<MediaLine> mediaLines) {
        // Accepts null and lists with null entries, and validate() skips both without error.
        this.mediaLines = mediaLines;
    }

    /**
     * mediaStatus
     * <p>
     * 
     * 
     * @return
     *     The mediaStatus
     */
    public MediaStatus getMediaStatus() {
        return this.mediaStatus;
    }

    /**
     * mediaStatus
     * <p>
     * 
     * 
     * @return
     *     The mediaStatus
     */
    public MediaStatus getMediaStatus(boolean nullIfEmpty) {
        return this.mediaStatus;
    }

    /**
     * mediaStatus
     * <p>
     * 
     * 
     * @param mediaStatus
     *     The mediaStatus
     */
    public void setMediaStatus(MediaStatus mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    /**
     * MediaType
     * <p>
     * 
     * 
     * @return
     *     The mediaType
     */
    public MediaType getMediaType() {
        return this.mediaType;
    }

    /**
     * mediaType
     * <p>
     * 
     * 
     * @return
     *     The mediaType
     */
    public MediaType getMediaType(boolean nullIfEmpty) {
        return this.mediaType;
    }

    /**
     * MediaType
     * <p>
     * 
     * 
     * @param mediaType
     *     The mediaType
     */
    public void setMediaType(MediaType mediaType) {
        // Any MediaType is stored, including MediaType_UNKNOWN, which validate() does not flag.
        this.mediaType = mediaType;
    }

    /**
     * meetSimple
     * <p>
     * 
     * 
     * @return
     *     The meetSimple
     */
    public Boolean getMeetSimple() {
        return this.meetSimple;
    }

    /**
     * meetSimple
     * <p>
     * 
     * 
     * @return
     *     The meetSimple
     */
    public Boolean getMeetSimple(boolean nullIfEmpty) {
        return this.meetSimple;
    }

    /**
     * meetSimple
     * <p>
     * 
     * 
     * @param meetSimple
     *     The meetSimple
     */
    public void setMeetSimple(Boolean meetSimple) {
        this.meetSimple = meetSimple;
    }

    /**
     * processingDelay
     * <p>
     * 
     * 
     * @return
     *     The processingDelay
     */
    public Integer getProcessingDelay() {
        return this.processingDelay;
    }

    /**
     * processingDelay
     * <p>
     * 
     * 
     * @return
     *     The processingDelay
     */
    public Integer getProcessingDelay(boolean nullIfEmpty) {
        return this.processingDelay;
    }

    /**
     * processingDelay
     * <p>
     * 
     * 
     * @param processingDelay
     *     The processingDelay
     */
    public void setProcessingDelay(Integer processingDelay) {
        // No range check is applied, so any Integer, including null, is stored.
        this.processingDelay = processingDelay;
    }

    /**
     * PstnAudioType
     * <p>
     * 
     * 
     * @return
     *     The pstnAudioType
     */
    public PstnAudioType getPstnAudioType() {
        return this.pstnAudioType;
    }

    /**
     * pstnAudioType
     * <p>
     * 
     * 
     * @return
     *     The pstnAudioType
     */
    public PstnAudioType getPstnAudioType(boolean nullIfEmpty) {
        return this.pstnAudioType;
    }

    /**
     * PstnAudioType
     * <p>
     * 
     * 
     * @param pstnAudioType
     *     The pstnAudioType
     */
    public void setPstnAudioType(PstnAudioType pstnAudioType) {
        // Any PstnAudioType is stored, including PstnAudioType_UNKNOWN, which validate() does not
        // flag.
        this.pstnAudioType = pstnAudioType;
    }

    /**
     * reconnect
     * <p>
     * 
     * 
     * @return
     *     The reconnect
     */
    public Boolean getReconnect() {
        return this.reconnect;
    }

    /**
     * reconnect
     * <p>
     * 
     * 
     * @return
     *     The reconnect
     */
    public Boolean getReconnect(boolean nullIfEmpty) {
        return this.reconnect;
    }

    /**
     * reconnect
     * <p>
     * 
     * 
     * @param reconnect
     *     The reconnect
     */
    public void setReconnect(Boolean reconnect) {
        this.reconnect = reconnect;
    }

    /**
     * retryCount
     * <p>
     * 
     * 
     * @return
     *     The retryCount
     */
    public Integer getRetryCount() {
        return this.retryCount;
    }

    /**
     * retryCount
     * <p>
     * 
     * 
     * @return
     *     The retryCount
     */
    public Integer getRetryCount(boolean nullIfEmpty) {
        return this.retryCount;
    }

    /**
     * retryCount
     * <p>
     * 
     * 
     * @param retryCount
     *     The retryCount
     */
    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * MediaServerRole
     * <p>
     * 
     * 
     * @return
     *     The serverRole
     */
    public MediaServerRole getServerRole() {
        return this.serverRole;
    }

    /**
     * serverRole
     * <p>
     * 
     * 
     * @return
     *     The serverRole
     */
    public MediaServerRole getServerRole(boolean nullIfEmpty) {
        return this.serverRole;
    }

    /**
     * MediaServerRole
     * <p>
     * 
     * 
     * @param serverRole
     *     The serverRole
     */
    public void setServerRole(MediaServerRole serverRole) {
        this.serverRole = serverRole;
    }

    /**
     * shareAudioSetupDelay
     * <p>
     * 
     * 
     * @return
     *     The shareAudioSetupDelay
     */
    public MediaSetupDelay getShareAudioSetupDelay() {
        return this.shareAudioSetupDelay;
    }

    /**
     * shareAudioSetupDelay
     * <p>
     * 
     * 
     * @return
     *     The shareAudioSetupDelay
     */
    public MediaSetupDelay getShareAudioSetupDelay(boolean nullIfEmpty) {
        return this.shareAudioSetupDelay;
    }

    /**
     * shareAudioSetupDelay
     * <p>
     * 
     * 
     * @param shareAudioSetupDelay
     *     The shareAudioSetupDelay
     */
    public void setShareAudioSetupDelay(MediaSetupDelay shareAudioSetupDelay) {
        this.shareAudioSetupDelay = shareAudioSetupDelay;
    }

    /**
     * shareInstanceId
     * <p>
     * 
     * 
     * @return
     *     The shareInstanceId
     */
    public UUID getShareInstanceId() {
        return this.shareInstanceId;
    }

    /**
     * shareInstanceId
     * <p>
     * 
     * 
     * @return
     *     The shareInstanceId
     */
    public UUID getShareInstanceId(boolean nullIfEmpty) {
        return this.shareInstanceId;
    }

    /**
     * shareInstanceId
     * <p>
     * 
     * 
     * @param shareInstanceId
     *     The shareInstanceId
     */
    public void setShareInstanceId(UUID shareInstanceId) {
        // Null clears the value. validate() does not look at this field.
        this.shareInstanceId = shareInstanceId;
    }

    /**
     * shareSetupDelay
     * <p>
     * 
     * 
     * @return
     *     The shareSetupDelay
     */
    public MediaSetupDelay getShareSetupDelay() {
        return this.shareSetupDelay;
    }

    /**
     * shareSetupDelay
     * <p>
     * 
     * 
     * @return
     *     The shareSetupDelay
     */
    public MediaSetupDelay getShareSetupDelay(boolean nullIfEmpty) {
        return this.shareSetupDelay;
    }

    /**
     * shareSetupDelay
     * <p>
     * 
     * 
     * @param shareSetupDelay
     *     The shareSetupDelay
     */
    public void setShareSetupDelay(MediaSetupDelay shareSetupDelay) {
        this.shareSetupDelay = shareSetupDelay;
    }

    /**
     * ShareType
     * <p>
     * 
     * 
     * @return
     *     The shareType
     */
    public ShareType getShareType() {
        return this.shareType;
    }

    /**
     * shareType
     * <p>
     * 
     * 
     * @return
     *     The shareType
     */
    public ShareType getShareType(boolean nullIfEmpty) {
        return this.shareType;
    }

    /**
     * ShareType
     * <p>
     * 
     * 
     * @param shareType
     *     The shareType
     */
    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    /**
     * state
     * <p>
     * 
     * 
     * @return
     *     The state
     */
    public String getState() {
        // Returns the stored text unchanged, so a whitespace-only value such as "  " comes back as
        // is.
        return this.state;
    }

    /**
     * state
     * <p>
     * 
     * 
     * @return
     *     The state
     */
    public String getState(boolean nullIfEmpty) {
        // With nullIfEmpty true, blank text is folded to null: "  " and "\t" both give null, while
        // "on" gives "on". With false, the stored value is returned unchanged, whitespace
        // included.
        if (nullIfEmpty) {
            // The null test comes first, so the length and trim calls never run on null. The trim
            // test catches text made only of spaces or control characters, which the length test
            // alone would let through.
            if ((((this.state == null)||(this.state.length() == 0))||(this.state.trim().length() == 0))) {
                return null;
            }
        }
        return this.state;
    }

    /**
     * state
     * <p>
     * 
     * 
     * @param state
     *     The state
     */
    public void setState(String state) {
        // Only the exact empty string is turned into null here. " " is stored as given, and it is
        // getState(true) that treats it as empty.
        if (state != null) {
            if (state.isEmpty()) {
                state = null;
            }
        }
        this.state = state;
    }

    /**
     * success
     * <p>
     * 
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return this.success;
    }

    /**
     * success
     * <p>
     * 
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess(boolean nullIfEmpty) {
        return this.success;
    }

    /**
     * success
     * <p>
     * 
     * 
     * @param success
     *     The success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * WebexServiceType
     * <p>
     * 
     * 
     * @return
     *     The webexServiceType
     */
    public WebexServiceType getWebexServiceType() {
        return this.webexServiceType;
    }

    /**
     * webexServiceType
     * <p>
     * 
     * 
     * @return
     *     The webexServiceType
     */
    public WebexServiceType getWebexServiceType(boolean nullIfEmpty) {
        return this.webexServiceType;
    }

    /**
     * WebexServiceType
     * <p>
     * 
     * 
     * @param webexServiceType
     *     The webexServiceType
     */
    public void setWebexServiceType(WebexServiceType webexServiceType) {
        // Any WebexServiceType is stored, including WebexServiceType_UNKNOWN, which validate()
        // does not flag.
        this.webexServiceType = webexServiceType;
    }


    /**
     * PstnAudioType
     * <p>
     * 
     * 
     */
    public enum PstnAudioType {

        @SerializedName("PstnAudioType_UNKNOWN")
        PstnAudioType_UNKNOWN("PstnAudioType_UNKNOWN"),
        @SerializedName("dial-in")
        DIAL_IN("dial-in"),
        @SerializedName("dial-out")
        DIAL_OUT("dial-out");
        private final String value;
        /**
         * Filled by the static block below with three entries keyed by wire string.
         */
        private final static Map<String, PstnAudioType> CONSTANTS = new HashMap<String, PstnAudioType>();

        static {
            // Runs after all constants exist, so the map covers each of them.
            for (PstnAudioType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private PstnAudioType(String value) {
            this.value = value;
        }

        /**
         * Prints "dial-out" for DIAL_OUT, not the constant name.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Takes the hyphenated wire form. "dial-out" returns DIAL_OUT, but the Java name
         * "DIAL_OUT" is not a key and yields PstnAudioType_UNKNOWN.
         */
        public static PstnAudioType fromValue(String value) {
            // As in MediaType.fromValue, every unmatched non-empty value gives
            // PstnAudioType_UNKNOWN; null and "" end in an IllegalArgumentException.
            PstnAudioType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null&&!value.isEmpty()) {
                    return CONSTANTS.get("PstnAudioType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * WebexServiceType
     * <p>
     * 
     * 
     */
    public enum WebexServiceType {

        /**
         * The wire strings here equal the constant names, so name() and value() agree for every
         * constant, unlike in MediaType and PstnAudioType.
         */
        @SerializedName("WebexServiceType_UNKNOWN")
        WebexServiceType_UNKNOWN("WebexServiceType_UNKNOWN"),
        @SerializedName("MC")
        MC("MC"),
        @SerializedName("EC")
        EC("EC"),
        @SerializedName("SC")
        SC("SC"),
        @SerializedName("TC")
        TC("TC"),
        @SerializedName("AA")
        AA("AA"),
        @SerializedName("RA")
        RA("RA"),
        @SerializedName("NBR")
        NBR("NBR"),
        @SerializedName("WRF")
        WRF("WRF"),
        @SerializedName("HOL")
        HOL("HOL");
        private final String value;
        /**
         * Holds ten entries after class initialization, one per constant.
         */
        private final static Map<String, WebexServiceType> CONSTANTS = new HashMap<String, WebexServiceType>();

        static {
            for (WebexServiceType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private WebexServiceType(String value) {
            this.value = value;
        }

        /**
         * Because value and name coincide here, toString() gives the same text that name() would.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Because the wire strings equal the constant names, this matches valueOf for known names.
         * For unknown input it differs: fromValue("XX") returns WebexServiceType_UNKNOWN where
         * valueOf("XX") would throw IllegalArgumentException.
         */
        public static WebexServiceType fromValue(String value) {
            // Matching is case-sensitive: "MC" finds MC, but "mc" gives WebexServiceType_UNKNOWN.
            // Null and "" throw IllegalArgumentException.
            WebexServiceType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null&&!value.isEmpty()) {
                    return CONSTANTS.get("WebexServiceType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * A mutable, self-typed builder: T is the concrete subclass, and every setter returns
     * getThis(), so chained calls keep the subclass type and its extra setters. It holds the same
     * fields as EventType, all null until set. A subclass supplies getThis() and build().
     */
    public static abstract class Builder<T extends Builder<T>> {

        /**
         * Mirrors EventType's fields one for one. The Builder itself checks none of them.
         */
        private CallType callType;
        private Boolean canProceed;
        private ClientMediaPreferences clientMediaPreferences;
        private Long csi;
        private ClientType derivedClientType;
        private DerivedSipClientType derivedSipClientType;
        private SubClientType derivedSubClientType;
        private Map<String, Object> eventData;
        private SparkIdentifiers identifiers;
        private Boolean isComposed;
        private Boolean isFocus;
        private Boolean isShareBeingTakenOver;
        private Boolean isTranscoded;
        private IvrDialogResult ivrDialogResult;
        private IvrDialogType ivrDialogType;
        private List<String> labels;
        private MediaCapabilities mediaCapabilities;
        private List<MediaLine> mediaLines;
        private MediaStatus mediaStatus;
        private MediaType mediaType;
        private Boolean meetSimple;
        private Integer processingDelay;
        private PstnAudioType pstnAudioType;
        private Boolean reconnect;
        private Integer retryCount;
        private MediaServerRole serverRole;
        private MediaSetupDelay shareAudioSetupDelay;
        private UUID shareInstanceId;
        private MediaSetupDelay shareSetupDelay;
        private ShareType shareType;
        private String state;
        private Boolean success;
        private WebexServiceType webexServiceType;

        /**
         * Starts with every field null.
         */
        public Builder() {


        }

        /**
         * Seeds a new builder from an existing event. Nested objects with their own builders
         * (clientMediaPreferences, identifiers, mediaCapabilities and each MediaLine) are rebuilt.
         * eventData and labels get new containers holding the same elements. Every other field,
         * including mediaStatus and both MediaSetupDelay values, is copied by reference.
         */
        public Builder(EventType<? extends EventType> eventType) {

            // This first call dereferences eventType, so a null argument fails here with a
            // NullPointerException before anything is copied.
            this.callType = eventType.getCallType();

            this.canProceed = eventType.getCanProceed();

            // Any exception thrown while building the copy is caught and ignored, leaving
            // clientMediaPreferences null, so the new builder lacks this field even when the
            // source had one.
            try {
                this.clientMediaPreferences = ClientMediaPreferences.builder(eventType.getClientMediaPreferences()).build();
            } catch (Exception _ex) {
            }

            this.csi = eventType.getCsi();

            this.derivedClientType = eventType.getDerivedClientType();

            this.derivedSipClientType = eventType.getDerivedSipClientType();

            this.derivedSubClientType = eventType.getDerivedSubClientType();

            // A new HashMap receives the entries, so adding or removing keys on the builder leaves
            // the source untouched. The values are the same objects, so mutating a nested value
            // shows in both.
            if (eventType.getEventData() != null) {
                eventData = new HashMap<String, Object>();
                eventData.putAll(eventType.getEventData());
            }

            // Follows the same pattern as clientMediaPreferences. A thrown exception leaves
            // identifiers null, which is what validate() reports as a missing required property.
            try {
                this.identifiers = SparkIdentifiers.builder(eventType.getIdentifiers()).build();
            } catch (Exception _ex) {
            }

            this.isComposed = eventType.getIsComposed();

            this.isFocus = eventType.getIsFocus();

            this.isShareBeingTakenOver = eventType.getIsShareBeingTakenOver();

            this.isTranscoded = eventType.getIsTranscoded();

            this.ivrDialogResult = eventType.getIvrDialogResult();

            this.ivrDialogType = eventType.getIvrDialogType();

            // The list is new but its strings are shared. Since String is immutable, the copy is
            // in effect independent of the source.
            if (eventType.getLabels() != null) {
                labels = new ArrayList<String>();
                labels.addAll(eventType.getLabels());
            }

            // Rebuilt through its own builder. If that throws, mediaCapabilities stays null.
            try {
                this.mediaCapabilities = MediaCapabilities.builder(eventType.getMediaCapabilities()).build();
            } catch (Exception _ex) {
            }

            // A null source list stays null rather than becoming empty. Each entry is rebuilt in
            // its own try, so a failing entry is dropped and the rest keep their order: from [a,
            // b, c] where b fails, the builder holds copies of a and c only.
            if (eventType.getMediaLines() != null) {
                mediaLines = new ArrayList<MediaLine>();
                for (MediaLine mediaLineEntry: eventType.getMediaLines()) {
                    try {
                        mediaLines.add(MediaLine.builder(mediaLineEntry).build());
                    } catch (Exception _ex) {
                    }
                }
            }

            // Taken by reference, not rebuilt, so the builder and the source event share one
            // MediaStatus object.
            this.mediaStatus = eventType.getMediaStatus();

            this.mediaType = eventType.getMediaType();

            this.meetSimple = eventType.getMeetSimple();

            this.processingDelay = eventType.getProcessingDelay();

            this.pstnAudioType = eventType.getPstnAudioType();

            this.reconnect = eventType.getReconnect();

            this.retryCount = eventType.getRetryCount();

            this.serverRole = eventType.getServerRole();

            // Both MediaSetupDelay fields are shared by reference with the source event.
            this.shareAudioSetupDelay = eventType.getShareAudioSetupDelay();

            this.shareInstanceId = eventType.getShareInstanceId();

            this.shareSetupDelay = eventType.getShareSetupDelay();

            this.shareType = eventType.getShareType();

            // Read through the flagless getter, so blank text is copied as is rather than folded
            // to null.
            this.state = eventType.getState();

            this.success = eventType.getSuccess();

            this.webexServiceType = eventType.getWebexServiceType();

        }

        /**
         * Each concrete builder returns itself here. This lets the setters below return the
         * subclass type without an unchecked cast.
         */
        protected abstract T getThis();

        /**
         * callType
         * <p>
         * 
         * 
         * @param callType
         *     The callType
         */
        public T callType(CallType callType) {
            // Every setter follows this pattern of storing the value and returning getThis(), so
            // calls chain, for example builder.canProceed(true).identifiers(ids).callType(t).
            this.callType = callType;
            return getThis();
        }

        /**
         * callType
         * <p>
         * 
         * 
         */
        public CallType getCallType() {
            return this.callType;
        }

        /**
         * canProceed
         * <p>
         * 
         * 
         * @param canProceed
         *     The canProceed
         */
        public T canProceed(Boolean canProceed) {
            this.canProceed = canProceed;
            return getThis();
        }

        /**
         * canProceed
         * <p>
         * 
         * 
         */
        public Boolean getCanProceed() {
            return this.canProceed;
        }

        /**
         * clientMediaPreferences
         * <p>
         * 
         * 
         * @param clientMediaPreferences
         *     The clientMediaPreferences
         */
        public T clientMediaPreferences(ClientMediaPreferences clientMediaPreferences) {
            // Unlike the copy constructor, this setter stores the object as given without
            // rebuilding it.
            this.clientMediaPreferences = clientMediaPreferences;
            return getThis();
        }

        /**
         * clientMediaPreferences
         * <p>
         * 
         * 
         */
        public ClientMediaPreferences getClientMediaPreferences() {
            return this.clientMediaPreferences;
        }

        /**
         * csi
         * <p>
         * 
         * 
         * @param csi
         *     The csi
         */
        public T csi(Long csi) {
            this.csi = csi;
            return getThis();
        }

        /**
         * csi
         * <p>
         * 
         * 
         */
        public Long getCsi() {
            return this.csi;
        }

        /**
         * derivedClientType
         * <p>
         * 
         * 
         * @param derivedClientType
         *     The derivedClientType
         */
        public T derivedClientType(ClientType derivedClientType) {
            this.derivedClientType = derivedClientType;
            return getThis();
        }

        /**
         * derivedClientType
         * <p>
         * 
         * 
         */
        public ClientType getDerivedClientType() {
            return this.derivedClientType;
        }

        /**
         * derivedSipClientType
         * <p>
         * 
         * 
         * @param derivedSipClientType
         *     The derivedSipClientType
         */
        public T derivedSipClientType(DerivedSipClientType derivedSipClientType) {
            this.derivedSipClientType = derivedSipClientType;
            return getThis();
        }

        /**
         * derivedSipClientType
         * <p>
         * 
         * 
         */
        public DerivedSipClientType getDerivedSipClientType() {
            return this.derivedSipClientType;
        }

        /**
         * derivedSubClientType
         * <p>
         * 
         * 
         * @param derivedSubClientType
         *     The derivedSubClientType
         */
        public T derivedSubClientType(SubClientType derivedSubClientType) {
            this.derivedSubClientType = derivedSubClientType;
            return getThis();
        }

        /**
         * derivedSubClientType
         * <p>
         * 
         * 
         */
        public SubClientType getDerivedSubClientType() {
            return this.derivedSubClientType;
        }

        /**
         * eventData
         * <p>
         * 
         * 
         * @param eventData
         *     The eventData
         */
        public T eventData(Map<String, Object> eventData) {
            // The map is kept by reference here, and EventType(Builder) keeps it by reference too.
            // Later changes to the caller's map therefore appear in any event constructed
            // afterwards from this builder.
            this.eventData = eventData;
            return getThis();
        }

        /**
         * eventData
         * <p>
         * 
         * 
         */
        public Map<String, Object> getEventData() {
            // Returns the builder's live map, which is either the one passed in or the copy made
            // by the copy constructor.
            return this.eventData;
        }

        /**
         * identifiers
         * <p>
         * 
         * 
         * @param identifiers
         *     The identifiers
         */
        public T identifiers(SparkIdentifiers identifiers) {
            // Null is accepted, because the builder does not enforce that identifiers is required.
            this.identifiers = identifiers;
            return getThis();
        }

        /**
         * identifiers
         * <p>
         * 
         * 
         */
        public SparkIdentifiers getIdentifiers() {
            return this.identifiers;
        }

        /**
         * isComposed
         * <p>
         * 
         * 
         * @param isComposed
         *     The isComposed
         */
        public T isComposed(Boolean isComposed) {
            this.isComposed = isComposed;
            return getThis();
        }

        /**
         * isComposed
         * <p>
         * 
         * 
         */
        public Boolean getIsComposed() {
            return this.isComposed;
        }

        /**
         * isFocus
         * <p>
         * 
         * 
         * @param isFocus
         *     The isFocus
         */
        public T isFocus(Boolean isFocus) {
            this.isFocus = isFocus;
            return getThis();
        }

        /**
         * isFocus
         * <p>
         * 
         * 
         */
        public Boolean getIsFocus() {
            return this.isFocus;
        }

        /**
         * isShareBeingTakenOver
         * <p>
         * 
         * 
         * @param isShareBeingTakenOver
         *     The isShareBeingTakenOver
         */
        public T isShareBeingTakenOver(Boolean isShareBeingTakenOver) {
            this.isShareBeingTakenOver = isShareBeingTakenOver;
            return getThis();
        }

        /**
         * isShareBeingTakenOver
         * <p>
         * 
         * 
         */
        public Boolean getIsShareBeingTakenOver() {
            return this.isShareBeingTakenOver;
        }

        /**
         * isTranscoded
         * <p>
         * 
         * 
         * @param isTranscoded
         *     The isTranscoded
         */
        public T isTranscoded(Boolean isTranscoded) {
            this.isTranscoded = isTranscoded;
            return getThis();
        }

        /**
         * isTranscoded
         * <p>
         * 
         * 
         */
        public Boolean getIsTranscoded() {
            return this.isTranscoded;
        }

        /**
         * ivrDialogResult
         * <p>
         * 
         * 
         * @param ivrDialogResult
         *     The ivrDialogResult
         */
        public T ivrDialogResult(IvrDialogResult ivrDialogResult) {
            this.ivrDialogResult = ivrDialogResult;
            return getThis();
        }

        /**
         * ivrDialogResult
         * <p>
         * 
         * 
         */
        public IvrDialogResult getIvrDialogResult() {
            return this.ivrDialogResult;
        }

        /**
         * ivrDialogType
         * <p>
         * 
         * 
         * @param ivrDialogType
         *     The ivrDialogType
         */
        public T ivrDialogType(IvrDialogType ivrDialogType) {
            this.ivrDialogType = ivrDialogType;
            return getThis();
        }

        /**
         * ivrDialogType
         * <p>
         * 
         * 
         */
        public IvrDialogType getIvrDialogType() {
            return this.ivrDialogType;
        }

        /**
         * labels
         * <p>
         * 
         * @param labels
         *     The labels
         */
        public T labels(List<String> labels) {
            // Kept by reference, as with eventData. Null is accepted.
            this.labels = labels;
            return getThis();
        }

        /**
         * labels
         * <p>
         * 
         */
        public List<String> getLabels() {
            return this.labels;
        }

        /**
         * mediaCapabilities
         * <p>
         * 
         * 
         * @param mediaCapabilities
         *     The mediaCapabilities
         */
        public T mediaCapabilities(MediaCapabilities mediaCapabilities) {
            this.mediaCapabilities = mediaCapabilities;
            return getThis();
        }

        /**
         * mediaCapabilities
         * <p>
         * 
         * 
         */
        public MediaCapabilities getMediaCapabilities() {
            return this.mediaCapabilities;
        }

        /**
         * mediaLines
         * <p>
         * 
         * 
         * @param mediaLines
         *     The mediaLines
         */
        public T mediaLines(List<MediaLine> mediaLines) {
            // Null entries are accepted and carried into the event as they are.
            this.mediaLines = mediaLines;
            return getThis();
        }

        /**
         * mediaLines
         * <p>
         * 
         * 
         */
        public List<MediaLine> getMediaLines() {
            return this.mediaLines;
        }

        /**
         * mediaStatus
         * <p>
         * 
         * 
         * @param mediaStatus
         *     The mediaStatus
         */
        public T mediaStatus(MediaStatus mediaStatus) {
            // Stored as given; no validation runs in the builder.
            this.mediaStatus = mediaStatus;
            return getThis();
        }

        /**
         * mediaStatus
         * <p>
         * 
         * 
         */
        public MediaStatus getMediaStatus() {
            return this.mediaStatus;
        }

        /**
         * mediaType
         * <p>
         * 
         * 
         * @param mediaType
         *     The mediaType
         */
        public T mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return getThis();
        }

        /**
         * mediaType
         * <p>
         * 
         * 
         */
        public MediaType getMediaType() {
            return this.mediaType;
        }

        /**
         * meetSimple
         * <p>
         * 
         * @param meetSimple
         *     The meetSimple
         */
        public T meetSimple(Boolean meetSimple) {
            this.meetSimple = meetSimple;
            return getThis();
        }

        /**
         * meetSimple
         * <p>
         * 
         */
        public Boolean getMeetSimple() {
            return this.meetSimple;
        }

        /**
         * processingDelay
         * <p>
         * 
         * 
         * @param processingDelay
         *     The processingDelay
         */
        public T processingDelay(Integer processingDelay) {
            this.processingDelay = processingDelay;
            return getThis();
        }

        /**
         * processingDelay
         * <p>
         * 
         * 
         */
        public Integer getProcessingDelay() {
            return this.processingDelay;
        }

        /**
         * pstnAudioType
         * <p>
         * 
         * 
         * @param pstnAudioType
         *     The pstnAudioType
         */
        public T pstnAudioType(PstnAudioType pstnAudioType) {
            this.pstnAudioType = pstnAudioType;
            return getThis();
        }

        /**
         * pstnAudioType
         * <p>
         * 
         * 
         */
        public PstnAudioType getPstnAudioType() {
            return this.pstnAudioType;
        }

        /**
         * reconnect
         * <p>
         * 
         * 
         * @param reconnect
         *     The reconnect
         */
        public T reconnect(Boolean reconnect) {
            this.reconnect = reconnect;
            return getThis();
        }

        /**
         * reconnect
         * <p>
         * 
         * 
         */
        public Boolean getReconnect() {
            return this.reconnect;
        }

        /**
         * retryCount
         * <p>
         * 
         * 
         * @param retryCount
         *     The retryCount
         */
        public T retryCount(Integer retryCount) {
            this.retryCount = retryCount;
            return getThis();
        }

        /**
         * retryCount
         * <p>
         * 
         * 
         */
        public Integer getRetryCount() {
            return this.retryCount;
        }

        /**
         * serverRole
         * <p>
         * 
         * 
         * @param serverRole
         *     The serverRole
         */
        public T serverRole(MediaServerRole serverRole) {
            this.serverRole = serverRole;
            return getThis();
        }

        /**
         * serverRole
         * <p>
         * 
         * 
         */
        public MediaServerRole getServerRole() {
            return this.serverRole;
        }

        /**
         * shareAudioSetupDelay
         * <p>
         * 
         * 
         * @param shareAudioSetupDelay
         *     The shareAudioSetupDelay
         */
        public T shareAudioSetupDelay(MediaSetupDelay shareAudioSetupDelay) {
            this.shareAudioSetupDelay = shareAudioSetupDelay;
            return getThis();
        }

        /**
         * shareAudioSetupDelay
         * <p>
         * 
         * 
         */
        public MediaSetupDelay getShareAudioSetupDelay() {
            return this.shareAudioSetupDelay;
        }

        /**
         * shareInstanceId
         * <p>
         * 
         * 
         * @param shareInstanceId
         *     The shareInstanceId
         */
        public T shareInstanceId(UUID shareInstanceId) {
            this.shareInstanceId = shareInstanceId;
            return getThis();
        }

        /**
         * shareInstanceId
         * <p>
         * 
         * 
         */
        public UUID getShareInstanceId() {
            return this.shareInstanceId;
        }

        /**
         * shareSetupDelay
         * <p>
         * 
         * 
         * @param shareSetupDelay
         *     The shareSetupDelay
         */
        public T shareSetupDelay(MediaSetupDelay shareSetupDelay) {
            this.shareSetupDelay = shareSetupDelay;
            return getThis();
        }

        /**
         * shareSetupDelay
         * <p>
         * 
         * 
         */
        public MediaSetupDelay getShareSetupDelay() {
            return this.shareSetupDelay;
        }

        /**
         * shareType
         * <p>
         * 
         * 
         * @param shareType
         *     The shareType
         */
        public T shareType(ShareType shareType) {
            this.shareType = shareType;
            return getThis();
        }

        /**
         * shareType
         * <p>
         * 
         * 
         */
        public ShareType getShareType() {
            return this.shareType;
        }

        /**
         * state
         * <p>
         * 
         * 
         * @param state
         *     The state
         */
        public T state(String state) {
            // Unlike EventType.setState, this does no empty-to-null step, so state("") reaches the
            // event as "".
            this.state = state;
            return getThis();
        }

        /**
         * state
         * <p>
         * 
         * 
         */
        public String getState() {
            return this.state;
        }

        /**
         * success
         * <p>
         * 
         * 
         * @param success
         *     The success
         */
        public T success(Boolean success) {
            this.success = success;
            return getThis();
        }

        /**
         * success
         * <p>
         * 
         * 
         */
        public Boolean getSuccess() {
            return this.success;
        }

        /**
         * webexServiceType
         * <p>
         * 
         * 
         * @param webexServiceType
         *     The webexServiceType
         */
        public T webexServiceType(WebexServiceType webexServiceType) {
            // Accepts any WebexServiceType, including WebexServiceType_UNKNOWN, and nothing here
            // rejects it.
            this.webexServiceType = webexServiceType;
            return getThis();
        }

        /**
         * webexServiceType
         * <p>
         * 
         * 
         */
        public WebexServiceType getWebexServiceType() {
            return this.webexServiceType;
        }

        /**
         * Left to each subclass, which creates the concrete event. The throws clause means callers
         * of build() must handle ValidationException, under conditions the subclass decides.
         */
        public abstract EventType build()
        throws ValidationException
        ;

    }

}
