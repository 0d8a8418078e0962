/*
 * Holds one client diagnostic event as a Gson-mapped object, checks it, and defines the
 * string-backed enums its fields use. Values arrive through the Builder, whose build() constructs
 * the event and then runs validate(), throwing ValidationException if any problem was recorded, or
 * through the per-field setters, which do not run validate(). validate() starts from the parent
 * EventType's result, adds missing-field errors for identifiers, its correlation id and name, and
 * merges the validate() results of each nested object that is present. Each nested enum keeps a
 * map from its wire string to its constant and prints as that wire string; most map unlisted
 * non-empty strings to their _UNKNOWN constant in fromValue(). builder(event) copies an existing
 * event so it can be changed and rebuilt.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientEvent
    extends EventType<ClientEvent> {

    /**
     * Every field declared from here down may be left null; of them, only name is required by
     * validate(), alongside the inherited identifiers.
     */
    @SerializedName("breakoutSessionAction")
    @Expose
    private BreakoutSessionAction breakoutSessionAction;
    @SerializedName("breakoutSessionJoinType")
    @Expose
    private BreakoutSessionJoinType breakoutSessionJoinType;
    @SerializedName("breakoutSessionSummaryInfo")
    @Expose
    private BreakoutSessionSummaryInfo breakoutSessionSummaryInfo;
    @SerializedName("clientMediaError")
    @Expose
    private MediaError clientMediaError;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when not set; no check in
     * validate() reads it.
     */
    @SerializedName("contentAudioShare")
    @Expose
    private Boolean contentAudioShare;
    /**
     * setDialedDomain turns null and "" into null, but the Builder path stores whatever string it
     * is given, so a built event can carry "" here.
     */
    @SerializedName("dialedDomain")
    @Expose
    private String dialedDomain;
    @SerializedName("displayLocation")
    @Expose
    private DisplayLocation displayLocation;
    @SerializedName("displayType")
    @Expose
    private DisplayType displayType;
    /**
     * May be null or hold null entries; validate() skips the null entries and validates each other
     * one.
     */
    @SerializedName("errors")
    @Expose
    private List<ClientError> errors;
    @SerializedName("guestModeShare")
    @Expose
    private Boolean guestModeShare;
    @SerializedName("highFpsModeShare")
    @Expose
    private Boolean highFpsModeShare;
    @SerializedName("isFirstTimeUser")
    @Expose
    private Boolean isFirstTimeUser;
    @SerializedName("isScheduled")
    @Expose
    private Boolean isScheduled;
    /**
     * When present, its validate() result is merged into this event's. builder(event) rebuilds it
     * through JMT.builder rather than sharing it.
     */
    @SerializedName("joinTimes")
    @Expose
    private JMT joinTimes;
    @SerializedName("joinType")
    @Expose
    private JoinType joinType;
    @SerializedName("leaveReason")
    @Expose
    private LeaveReason leaveReason;
    /**
     * Rebuilt by builder(event) through MQESourceMetadata.builder; if that build throws, the
     * copy's mediaMetadata is left null instead of failing the whole copy.
     */
    @SerializedName("mediaMetadata")
    @Expose
    private MQESourceMetadata mediaMetadata;
    @SerializedName("meetingSummaryInfo")
    @Expose
    private MeetingSummaryInfo meetingSummaryInfo;
    /**
     * Required: validate() records an error when this is null, so Builder.build() refuses an event
     * without it.
     */
    @SerializedName("name")
    @Expose
    private Name name;
    /**
     * Validated when present, and rebuilt rather than shared by builder(event).
     */
    @SerializedName("oldOrigin")
    @Expose
    private Origin oldOrigin;
    @SerializedName("pairedDevice")
    @Expose
    private DeviceInfo pairedDevice;
    @SerializedName("pairingState")
    @Expose
    private PairingState pairingState;
    @SerializedName("reachabilityStatus")
    @Expose
    private ReachabilityStatus reachabilityStatus;
    @SerializedName("recoveredBy")
    @Expose
    private RecoveredBy recoveredBy;
    /**
     * Boxed so that an unset code stays null; with Gson's default settings a null field is left
     * out of the JSON rather than written as a number.
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    /**
     * Validated when present; builder(event) shares this instance with the copy instead of
     * rebuilding it.
     */
    @SerializedName("serverInfo")
    @Expose
    private ServerInfo serverInfo;
    @SerializedName("trigger")
    @Expose
    private Trigger trigger;
    @SerializedName("updateType")
    @Expose
    private UpdateType updateType;
    @SerializedName("userType")
    @Expose
    private UserType userType;

    /**
     * Runs every check in turn without returning early, so one call reports all problems together.
     * The booleans, strings and numbers declared here carry no rule. Example: an event with
     * identifiers and a correlation id set but name null returns a result holding "ClientEvent:
     * missing required property name" plus whatever the parent and nested checks found.
     */
    @Override
    public ValidationError validate() {
        // Starts from the parent's result so that inherited-field errors and this class's errors
        // end up in one object, which Builder.build() then tests with hasErrors().
        ValidationError e = super.validate();
        if (this.getBreakoutSessionAction() != null) {
            if (this.getBreakoutSessionAction().toString() == "BreakoutSessionAction_UNKNOWN") {
                e.addError("ClientEvent: Unknown enum value set breakoutSessionAction");
            }
        }
        this.getBreakoutSessionJoinType();
        // Nested objects are optional: each is validated only when set, and its findings are
        // merged into e rather than thrown.
        if (this.getBreakoutSessionSummaryInfo() != null) {
            e.addValidationErrors(this.getBreakoutSessionSummaryInfo().validate());
        }
        if (this.getClientMediaError() != null) {
            e.addValidationErrors(this.getClientMediaError().validate());
        }
        this.getContentAudioShare();
        this.getDialedDomain();
        this.getDisplayLocation();
        this.getDisplayType();
        // A null list passes. Inside a list, null entries are skipped and each remaining
        // ClientError is validated; for a list [a, null, b], a and b are checked and the null is
        // ignored.
        if (this.getErrors() != null) {
            for (ClientError loopdata1 : this.getErrors()) {
                if (loopdata1 != null) {
                    e.addValidationErrors(loopdata1.validate());
                }
            }
        }
        this.getGuestModeShare();
        this.getHighFpsModeShare();
        // identifiers is required. A null value adds one error and skips the two nested checks,
        // since both would dereference it.
        if ((this.getIdentifiers() == null)) {
            e.addError("ClientEvent: missing required property identifiers");
        } else {
            e.addValidationErrors(this.getIdentifiers().validate());
            // Only reached with identifiers set. A missing correlation id adds its own error on
            // top of whatever identifiers' validate() reported, using the true-flag form of the
            // getter.
            if ((this.getIdentifiers().getCorrelationId(true)==null)) {
                e.addError("ClientEvent: missing required property identifiers.CorrelationId");
            }
        }
        this.getIsFirstTimeUser();
        this.getIsScheduled();
        if (this.getJoinTimes() != null) {
            e.addValidationErrors(this.getJoinTimes().validate());
        }
        this.getJoinType();
        this.getLeaveReason();
        if (this.getMediaMetadata() != null) {
            e.addValidationErrors(this.getMediaMetadata().validate());
        }
        if (this.getMeetingSummaryInfo() != null) {
            e.addValidationErrors(this.getMeetingSummaryInfo().validate());
        }
        // name has no nested validate(); only its presence is checked, so any constant, _UNKNOWN
        // included, passes.
        if ((this.getName() == null)) {
            e.addError("ClientEvent: missing required property name");
        }
        if (this.getOldOrigin() != null) {
            e.addValidationErrors(this.getOldOrigin().validate());
        }
        if (this.getPairedDevice() != null) {
            e.addValidationErrors(this.getPairedDevice().validate());
        }
        this.getPairingState();
        this.getReachabilityStatus();
        this.getRecoveredBy();
        this.getResponseCode();
        if (this.getServerInfo() != null) {
            e.addValidationErrors(this.getServerInfo().validate());
        }
        this.getTrigger();
        this.getUpdateType();
        this.getUserType();
        // Failed checks are added to e and returned rather than thrown; the caller decides what to
        // do, as Builder.build() does by throwing.
        return e;
    }

    /**
     * Starts an empty builder; build() fails until at least name and identifiers with a
     * correlation id are supplied, plus whatever the parent's validate() requires.
     */
    public static ClientEvent.Builder
        builder()
    {
        return new ClientEvent.Builder();
    }

    /**
     * Copy-and-modify entry point: the returned builder holds the event's current values, so
     * changing one field and calling build() gives a new validated event without reassigning any
     * field of the source.
     */
    public static ClientEvent.Builder
        builder(ClientEvent event)
    {
        return new ClientEvent.Builder(event);
    }

    /**
     * Leaves every field declared here null. It is private, so it is not part of the public
     * construction path; the Builder is.
     */
    private
        ClientEvent()
    {
        super();
    }

    /**
     * Copies each builder field by reference with no checks. Validation happens afterward in
     * Builder.build(), so an instance made here may be invalid until that check runs.
     */
    private
        ClientEvent(ClientEvent.Builder builder)
    {
        // The parent constructor takes the inherited fields from the same builder before this
        // class's fields are set.
        super(builder);
        this.breakoutSessionAction = builder.breakoutSessionAction;
        this.breakoutSessionJoinType = builder.breakoutSessionJoinType;
        this.breakoutSessionSummaryInfo = builder.breakoutSessionSummaryInfo;
        this.clientMediaError = builder.clientMediaError;
        this.contentAudioShare = builder.contentAudioShare;
        this.dialedDomain = builder.dialedDomain;
        this.displayLocation = builder.displayLocation;
        this.displayType = builder.displayType;
        // The list itself is not copied: the event and whoever passed the list to the builder
        // share it, so later changes to that list show up in the event.
        this.errors = builder.errors;
        this.guestModeShare = builder.guestModeShare;
        this.highFpsModeShare = builder.highFpsModeShare;
        this.isFirstTimeUser = builder.isFirstTimeUser;
        this.isScheduled = builder.isScheduled;
        this.joinTimes = builder.joinTimes;
        this.joinType = builder.joinType;
        this.leaveReason = builder.leaveReason;
        this.mediaMetadata = builder.mediaMetadata;
        this.meetingSummaryInfo = builder.meetingSummaryInfo;
        this.name = builder.name;
        this.oldOrigin = builder.oldOrigin;
        this.pairedDevice = builder.pairedDevice;
        this.pairingState = builder.pairingState;
        this.reachabilityStatus = builder.reachabilityStatus;
        this.recoveredBy = builder.recoveredBy;
        this.responseCode = builder.responseCode;
        this.serverInfo = builder.serverInfo;
        this.trigger = builder.trigger;
        this.updateType = builder.updateType;
        this.userType = builder.userType;
    }

    /**
     * 
     * @return
     *     The breakoutSessionAction
     */
    public BreakoutSessionAction getBreakoutSessionAction() {
        return breakoutSessionAction;
    }

    /**
     * The boolean flag is ignored here and in every _default getter of this class except
     * getDialedDomain; each returns the same field as the plain getter.
     */
    public BreakoutSessionAction getBreakoutSessionAction(boolean _default) {
        return breakoutSessionAction;
    }

    /**
     * 
     * @param breakoutSessionAction
     *     The breakoutSessionAction
     */
    public void setBreakoutSessionAction(BreakoutSessionAction breakoutSessionAction) {
        this.breakoutSessionAction = breakoutSessionAction;
    }

    /**
     * 
     * @return
     *     The breakoutSessionJoinType
     */
    public BreakoutSessionJoinType getBreakoutSessionJoinType() {
        return breakoutSessionJoinType;
    }

    public BreakoutSessionJoinType getBreakoutSessionJoinType(boolean _default) {
        return breakoutSessionJoinType;
    }

    /**
     * 
     * @param breakoutSessionJoinType
     *     The breakoutSessionJoinType
     */
    public void setBreakoutSessionJoinType(BreakoutSessionJoinType breakoutSessionJoinType) {
        this.breakoutSessionJoinType = breakoutSessionJoinType;
    }

    /**
     * 
     * @return
     *     The breakoutSessionSummaryInfo
     */
    public BreakoutSessionSummaryInfo getBreakoutSessionSummaryInfo() {
        return breakoutSessionSummaryInfo;
    }

    public BreakoutSessionSummaryInfo getBreakoutSessionSummaryInfo(boolean _default) {
        return breakoutSessionSummaryInfo;
    }

    /**
     * 
     * @param breakoutSessionSummaryInfo
     *     The breakoutSessionSummaryInfo
     */
    public void setBreakoutSessionSummaryInfo(BreakoutSessionSummaryInfo breakoutSessionSummaryInfo) {
        this.breakoutSessionSummaryInfo = breakoutSessionSummaryInfo;
    }

    /**
     * 
     * @return
     *     The clientMediaError
     */
    public MediaError getClientMediaError() {
        return clientMediaError;
    }

    public MediaError getClientMediaError(boolean _default) {
        return clientMediaError;
    }

    /**
     * 
     * @param clientMediaError
     *     The clientMediaError
     */
    public void setClientMediaError(MediaError clientMediaError) {
        this.clientMediaError = clientMediaError;
    }

    /**
     * 
     * @return
     *     The contentAudioShare
     */
    public Boolean getContentAudioShare() {
        return contentAudioShare;
    }

    public Boolean getContentAudioShare(boolean _default) {
        return contentAudioShare;
    }

    /**
     * 
     * @param contentAudioShare
     *     The contentAudioShare
     */
    public void setContentAudioShare(Boolean contentAudioShare) {
        this.contentAudioShare = contentAudioShare;
    }

    /**
     * 
     * @return
     *     The dialedDomain
     */
    public String getDialedDomain() {
        return dialedDomain;
    }

    /**
     * With _default true, null, empty and whitespace-only values all come back as null; with
     * false, the stored value is returned as is. Trace: a stored "  " gives null for true and "  "
     * for false.
     */
    public String getDialedDomain(boolean _default) {
        if (_default) {
            // trim() removes only leading and trailing characters up to U+0020, so "\t" counts as
            // blank but a non-breaking space does not.
            if ((dialedDomain == null)||(dialedDomain.trim().length()==0)) {
                return null;
            }
        }
        return dialedDomain;
    }

    /**
     * 
     * @param dialedDomain
     *     The dialedDomain
     */
    public void setDialedDomain(String dialedDomain) {
        // Normalizes only the exactly empty string: setDialedDomain("") stores null, but
        // setDialedDomain(" ") stores the space, which getDialedDomain(true) later reports as
        // null.
        if ((dialedDomain == null)||dialedDomain.isEmpty()) {
            this.dialedDomain = null;
        } else {
            this.dialedDomain = dialedDomain;
        }
    }

    /**
     * 
     * @return
     *     The displayLocation
     */
    public DisplayLocation getDisplayLocation() {
        return displayLocation;
    }

    public DisplayLocation getDisplayLocation(boolean _default) {
        return displayLocation;
    }

    /**
     * 
     * @param displayLocation
     *     The displayLocation
     */
    public void setDisplayLocation(DisplayLocation displayLocation) {
        this.displayLocation = displayLocation;
    }

    /**
     * 
     * @return
     *     The displayType
     */
    public DisplayType getDisplayType() {
        return displayType;
    }

    public DisplayType getDisplayType(boolean _default) {
        return displayType;
    }

    /**
     * 
     * @param displayType
     *     The displayType
     */
    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
    }

    /**
     * 
     * @return
     *     The errors
     */
    public List<ClientError> getErrors() {
        return errors;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes the event.
     */
    public List<ClientError> getErrors(boolean _default) {
        return errors;
    }

    /**
     * 
     * @param errors
     *     The errors
     */
    public void setErrors(List<ClientError> errors) {
        this.errors = errors;
    }

    /**
     * 
     * @return
     *     The guestModeShare
     */
    public Boolean getGuestModeShare() {
        return guestModeShare;
    }

    public Boolean getGuestModeShare(boolean _default) {
        return guestModeShare;
    }

    /**
     * 
     * @param guestModeShare
     *     The guestModeShare
     */
    public void setGuestModeShare(Boolean guestModeShare) {
        this.guestModeShare = guestModeShare;
    }

    /**
     * 
     * @return
     *     The highFpsModeShare
     */
    public Boolean getHighFpsModeShare() {
        return highFpsModeShare;
    }

    public Boolean getHighFpsModeShare(boolean _default) {
        return highFpsModeShare;
    }

    /**
     * 
     * @param highFpsModeShare
     *     The highFpsModeShare
     */
    public void setHighFpsModeShare(Boolean highFpsModeShare) {
        this.highFpsModeShare = highFpsModeShare;
    }

    /**
     * 
     * @return
     *     The isFirstTimeUser
     */
    public Boolean getIsFirstTimeUser() {
        return isFirstTimeUser;
    }

    public Boolean getIsFirstTimeUser(boolean _default) {
        return isFirstTimeUser;
    }

    /**
     * 
     * @param isFirstTimeUser
     *     The isFirstTimeUser
     */
    public void setIsFirstTimeUser(Boolean isFirstTimeUser) {
        this.isFirstTimeUser = isFirstTimeUser;
    }

    /**
     * 
     * @return
     *     The isScheduled
     */
    public Boolean getIsScheduled() {
        return isScheduled;
    }

    public Boolean getIsScheduled(boolean _default) {
        return isScheduled;
    }

    /**
     * 
     * @param isScheduled
     *     The isScheduled
     */
    public void setIsScheduled(Boolean isScheduled) {
        this.isScheduled = isScheduled;
    }

    /**
     * 
     * @return
     *     The joinTimes
     */
    public JMT getJoinTimes() {
        return joinTimes;
    }

    public JMT getJoinTimes(boolean _default) {
        return joinTimes;
    }

    /**
     * 
     * @param joinTimes
     *     The joinTimes
     */
    public void setJoinTimes(JMT joinTimes) {
        this.joinTimes = joinTimes;
    }

    /**
     * 
     * @return
     *     The joinType
     */
    public JoinType getJoinType() {
        return joinType;
    }

    public JoinType getJoinType(boolean _default) {
        return joinType;
    }

    /**
     * 
     * @param joinType
     *     The joinType
     */
    public void setJoinType(JoinType joinType) {
        this.joinType = joinType;
    }

    /**
     * 
     * @return
     *     The leaveReason
     */
    public LeaveReason getLeaveReason() {
        return leaveReason;
    }

    public LeaveReason getLeaveReason(boolean _default) {
        return leaveReason;
    }

    /**
     * 
     * @param leaveReason
     *     The leaveReason
     */
    public void setLeaveReason(LeaveReason leaveReason) {
        this.leaveReason = leaveReason;
    }

    /**
     * 
     * @return
     *     The mediaMetadata
     */
    public MQESourceMetadata getMediaMetadata() {
        return mediaMetadata;
    }

    public MQESourceMetadata getMediaMetadata(boolean _default) {
        return mediaMetadata;
    }

    /**
     * 
     * @param mediaMetadata
     *     The mediaMetadata
     */
    public void setMediaMetadata(MQESourceMetadata mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    /**
     * 
     * @return
     *     The meetingSummaryInfo
     */
    public MeetingSummaryInfo getMeetingSummaryInfo() {
        return meetingSummaryInfo;
    }

    public MeetingSummaryInfo getMeetingSummaryInfo(boolean _default) {
        return meetingSummaryInfo;
    }

    /**
     * 
     * @param meetingSummaryInfo
     *     The meetingSummaryInfo
     */
    public void setMeetingSummaryInfo(MeetingSummaryInfo meetingSummaryInfo) {
        this.meetingSummaryInfo = meetingSummaryInfo;
    }

    /**
     * 
     * @return
     *     The name
     */
    public Name getName() {
        return name;
    }

    public Name getName(boolean _default) {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(Name name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The oldOrigin
     */
    public Origin getOldOrigin() {
        return oldOrigin;
    }

    public Origin getOldOrigin(boolean _default) {
        return oldOrigin;
    }

    /**
     * 
     * @param oldOrigin
     *     The oldOrigin
     */
    public void setOldOrigin(Origin oldOrigin) {
        this.oldOrigin = oldOrigin;
    }

    /**
     * 
     * @return
     *     The pairedDevice
     */
    public DeviceInfo getPairedDevice() {
        return pairedDevice;
    }

    public DeviceInfo getPairedDevice(boolean _default) {
        return pairedDevice;
    }

    /**
     * 
     * @param pairedDevice
     *     The pairedDevice
     */
    public void setPairedDevice(DeviceInfo pairedDevice) {
        this.pairedDevice = pairedDevice;
    }

    /**
     * 
     * @return
     *     The pairingState
     */
    public PairingState getPairingState() {
        return pairingState;
    }

    public PairingState getPairingState(boolean _default) {
        return pairingState;
    }

    /**
     * 
     * @param pairingState
     *     The pairingState
     */
    public void setPairingState(PairingState pairingState) {
        this.pairingState = pairingState;
    }

    /**
     * 
     * @return
     *     The reachabilityStatus
     */
    public ReachabilityStatus getReachabilityStatus() {
        return reachabilityStatus;
    }

    public ReachabilityStatus getReachabilityStatus(boolean _default) {
        return reachabilityStatus;
    }

    /**
     * 
     * @param reachabilityStatus
     *     The reachabilityStatus
     */
    public void setReachabilityStatus(ReachabilityStatus reachabilityStatus) {
        this.reachabilityStatus = reachabilityStatus;
    }

    /**
     * 
     * @return
     *     The recoveredBy
     */
    public RecoveredBy getRecoveredBy() {
        return recoveredBy;
    }

    public RecoveredBy getRecoveredBy(boolean _default) {
        return recoveredBy;
    }

    /**
     * 
     * @param recoveredBy
     *     The recoveredBy
     */
    public void setRecoveredBy(RecoveredBy recoveredBy) {
        this.recoveredBy = recoveredBy;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    public Integer getResponseCode(boolean _default) {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The responseCode
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * 
     * @return
     *     The serverInfo
     */
    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public ServerInfo getServerInfo(boolean _default) {
        return serverInfo;
    }

    /**
     * 
     * @param serverInfo
     *     The serverInfo
     */
    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    /**
     * 
     * @return
     *     The trigger
     */
    public Trigger getTrigger() {
        return trigger;
    }

    public Trigger getTrigger(boolean _default) {
        return trigger;
    }

    /**
     * 
     * @param trigger
     *     The trigger
     */
    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * 
     * @return
     *     The updateType
     */
    public UpdateType getUpdateType() {
        return updateType;
    }

    public UpdateType getUpdateType(boolean _default) {
        return updateType;
    }

    /**
     * 
     * @param updateType
     *     The updateType
     */
    public void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }

    /**
     * 
     * @return
     *     The userType
     */
    public UserType getUserType() {
        return userType;
    }

    public UserType getUserType(boolean _default) {
        return userType;
    }

    /**
     * 
     * @param userType
     *     The userType
     */
    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public enum BreakoutSessionJoinType {

        @SerializedName("BreakoutSessionJoinType_UNKNOWN")
        BreakoutSessionJoinType_UNKNOWN ("BreakoutSessionJoinType_UNKNOWN"),
        @SerializedName("auto")
        AUTO ("auto"),
        @SerializedName("manual")
        MANUAL ("manual");
        /**
         * Lookup table from wire string to constant for fromValue(). It is filled once during
         * class initialization and never written afterward.
         */
        private static final Map<String, BreakoutSessionJoinType> CONSTANTS = new HashMap<String, BreakoutSessionJoinType>();

        static {
            // The map is filled here rather than in the constructor because Java does not let enum
            // constructors touch the enum's non-constant static fields, and CONSTANTS is still
            // null while the constants are being created.
            for (BreakoutSessionJoinType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        /**
         * Wire string for this constant, shared by toString(), value() and the CONSTANTS key.
         */
        private final String value;

        private BreakoutSessionJoinType(String value) {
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
         * Exact, case-sensitive match on the wire value. Any other non-empty string, such as a
         * constant name like "AUTO", gives BreakoutSessionJoinType_UNKNOWN; null and "" end in
         * IllegalArgumentException with the given value as its message.
         * "BreakoutSessionJoinType_UNKNOWN" matches itself because its constant name and wire value
         * are the same string.
         */
        public static BreakoutSessionJoinType fromValue(String value) {
            BreakoutSessionJoinType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("BreakoutSessionJoinType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Each real constant's wire string is lowercase and hyphenated. Only the UNKNOWN constant uses
     * its own identifier as its wire string, and that string is the key fromValue() falls back to.
     */
    public enum DisplayLocation {

        @SerializedName("DisplayLocation_UNKNOWN")
        DisplayLocation_UNKNOWN ("DisplayLocation_UNKNOWN"),
        @SerializedName("toast")
        TOAST ("toast"),
        @SerializedName("room-list")
        ROOM_LIST ("room-list"),
        @SerializedName("call-pane")
        CALL_PANE ("call-pane"),
        @SerializedName("call-view")
        CALL_VIEW ("call-view"),
        @SerializedName("room")
        ROOM ("room"),
        @SerializedName("meeting-list")
        MEETING_LIST ("meeting-list"),
        @SerializedName("meeting")
        MEETING ("meeting"),
        @SerializedName("personal-meeting-room")
        PERSONAL_MEETING_ROOM ("personal-meeting-room"),
        @SerializedName("intents")
        INTENTS ("intents"),
        @SerializedName("external-link")
        EXTERNAL_LINK ("external-link"),
        @SerializedName("automation")
        AUTOMATION ("automation"),
        @SerializedName("meeting-information")
        MEETING_INFORMATION ("meeting-information"),
        @SerializedName("contact-card")
        CONTACT_CARD ("contact-card"),
        @SerializedName("control-center")
        CONTROL_CENTER ("control-center"),
        @SerializedName("search-result")
        SEARCH_RESULT ("search-result"),
        @SerializedName("other")
        OTHER ("other");
        private static final Map<String, DisplayLocation> CONSTANTS = new HashMap<String, DisplayLocation>();

        static {
            for (DisplayLocation c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private DisplayLocation(String value) {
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
         * Only the exact hyphenated value matches; for example, "room-list" gives ROOM_LIST, while
         * "room_list" gives DisplayLocation_UNKNOWN.
         */
        public static DisplayLocation fromValue(String value) {
            DisplayLocation constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    // The fallback key must equal the _UNKNOWN constant's wire string exactly. If
                    // that string were changed without this one, the lookup would return null for
                    // every unlisted value.
                    return CONSTANTS.get("DisplayLocation_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Only one real value, "scheduled"; any other non-empty string passed to fromValue() becomes
     * DisplayType_UNKNOWN.
     */
    public enum DisplayType {

        @SerializedName("DisplayType_UNKNOWN")
        DisplayType_UNKNOWN ("DisplayType_UNKNOWN"),
        @SerializedName("scheduled")
        SCHEDULED ("scheduled");
        private static final Map<String, DisplayType> CONSTANTS = new HashMap<String, DisplayType>();

        static {
            for (DisplayType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private DisplayType(String value) {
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
         * Trace: "scheduled" gives SCHEDULED; "Scheduled" gives DisplayType_UNKNOWN because the
         * match is case-sensitive; "" throws IllegalArgumentException with an empty message.
         */
        public static DisplayType fromValue(String value) {
            // HashMap accepts null as a key, so get(null) returns null instead of throwing, and a
            // null argument reaches the IllegalArgumentException branch with a null message.
            DisplayType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("DisplayType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Shares the wire string "auto" with BreakoutSessionJoinType.AUTO. The two enums have separate
     * maps, so the same string resolves to a different type depending on which fromValue() is
     * called.
     */
    public enum JoinType {

        @SerializedName("JoinType_UNKNOWN")
        JoinType_UNKNOWN ("JoinType_UNKNOWN"),
        @SerializedName("auto")
        AUTO ("auto"),
        @SerializedName("no-locus-join")
        NO_LOCUS_JOIN ("no-locus-join");
        private static final Map<String, JoinType> CONSTANTS = new HashMap<String, JoinType>();

        static {
            for (JoinType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private JoinType(String value) {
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
         * No trimming is done: " auto" with a leading space is non-empty and unlisted, so it gives
         * JoinType_UNKNOWN, not AUTO.
         */
        public static JoinType fromValue(String value) {
            JoinType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("JoinType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Type of the leaveReason field; validate() places no rule on that field, so any constant or
     * null passes.
     */
    public enum LeaveReason {

        @SerializedName("LeaveReason_UNKNOWN")
        LeaveReason_UNKNOWN ("LeaveReason_UNKNOWN"),
        @SerializedName("paired-leave")
        PAIRED_LEAVE ("paired-leave"),
        @SerializedName("one-to-one")
        ONE_TO_ONE ("one-to-one"),
        @SerializedName("ended-by-locus")
        ENDED_BY_LOCUS ("ended-by-locus");
        private static final Map<String, LeaveReason> CONSTANTS = new HashMap<String, LeaveReason>();

        static {
            for (LeaveReason c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private LeaveReason(String value) {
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
         * Trace: "one-to-one" gives ONE_TO_ONE; "ONE_TO_ONE" is not a key and gives
         * LeaveReason_UNKNOWN; null throws IllegalArgumentException.
         */
        public static LeaveReason fromValue(String value) {
            LeaveReason constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("LeaveReason_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    public enum Name {

        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN ("Name_UNKNOWN"),
        @SerializedName("client.alert.displayed")
        CLIENT_ALERT_DISPLAYED ("client.alert.displayed"),
        @SerializedName("client.alert.removed")
        CLIENT_ALERT_REMOVED ("client.alert.removed"),
        @SerializedName("client.application.validate")
        CLIENT_APPLICATION_VALIDATE ("client.application.validate"),
        @SerializedName("client.call.aborted")
        CLIENT_CALL_ABORTED ("client.call.aborted"),
        @SerializedName("client.call.declined")
        CLIENT_CALL_DECLINED ("client.call.declined"),
        @SerializedName("client.call.displayed")
        CLIENT_CALL_DISPLAYED ("client.call.displayed"),
        @SerializedName("client.call.initiated")
        CLIENT_CALL_INITIATED ("client.call.initiated"),
        @SerializedName("client.call.leave")
        CLIENT_CALL_LEAVE ("client.call.leave"),
        @SerializedName("client.call.move-media")
        CLIENT_CALL_MOVE_MEDIA ("client.call.move-media"),
        @SerializedName("client.call.remote-ended")
        CLIENT_CALL_REMOTE_ENDED ("client.call.remote-ended"),
        @SerializedName("client.call.remote-started")
        CLIENT_CALL_REMOTE_STARTED ("client.call.remote-started"),
        @SerializedName("client.call.skip-locus-join")
        CLIENT_CALL_SKIP_LOCUS_JOIN ("client.call.skip-locus-join"),
        @SerializedName("client.conversation.request")
        CLIENT_CONVERSATION_REQUEST ("client.conversation.request"),
        @SerializedName("client.conversation.response")
        CLIENT_CONVERSATION_RESPONSE ("client.conversation.response"),
        @SerializedName("client.crash")
        CLIENT_CRASH ("client.crash"),
        @SerializedName("client.entering-background")
        CLIENT_ENTERING_BACKGROUND ("client.entering-background"),
        @SerializedName("client.entering-foreground")
        CLIENT_ENTERING_FOREGROUND ("client.entering-foreground"),
        @SerializedName("client.ice.end")
        CLIENT_ICE_END ("client.ice.end"),
        @SerializedName("client.ice.start")
        CLIENT_ICE_START ("client.ice.start"),
        @SerializedName("client.ivr.join.request")
        CLIENT_IVR_JOIN_REQUEST ("client.ivr.join.request"),
        @SerializedName("client.ivr.join.response")
        CLIENT_IVR_JOIN_RESPONSE ("client.ivr.join.response"),
        @SerializedName("client.ivr.leave.request")
        CLIENT_IVR_LEAVE_REQUEST ("client.ivr.leave.request"),
        @SerializedName("client.ivr.leave.response")
        CLIENT_IVR_LEAVE_RESPONSE ("client.ivr.leave.response"),
        @SerializedName("client.ivr.notify.request")
        CLIENT_IVR_NOTIFY_REQUEST ("client.ivr.notify.request"),
        @SerializedName("client.ivr.notify.response")
        CLIENT_IVR_NOTIFY_RESPONSE ("client.ivr.notify.response"),
        @SerializedName("client.lobby.entered")
        CLIENT_LOBBY_ENTERED ("client.lobby.entered"),
        @SerializedName("client.lobby.exited")
        CLIENT_LOBBY_EXITED ("client.lobby.exited"),
        @SerializedName("client.locus.decline.request")
        CLIENT_LOCUS_DECLINE_REQUEST ("client.locus.decline.request"),
        @SerializedName("client.locus.join.request")
        CLIENT_LOCUS_JOIN_REQUEST ("client.locus.join.request"),
        @SerializedName("client.locus.join.response")
        CLIENT_LOCUS_JOIN_RESPONSE ("client.locus.join.response"),
        @SerializedName("client.locus.leave.request")
        CLIENT_LOCUS_LEAVE_REQUEST ("client.locus.leave.request"),
        @SerializedName("client.locus.leave.response")
        CLIENT_LOCUS_LEAVE_RESPONSE ("client.locus.leave.response"),
        @SerializedName("client.locus.media.request")
        CLIENT_LOCUS_MEDIA_REQUEST ("client.locus.media.request"),
        @SerializedName("client.locus.media.response")
        CLIENT_LOCUS_MEDIA_RESPONSE ("client.locus.media.response"),
        @SerializedName("client.media-engine.crash")
        CLIENT_MEDIA_ENGINE_CRASH ("client.media-engine.crash"),
        @SerializedName("client.media-engine.local-sdp-generated")
        CLIENT_MEDIA_ENGINE_LOCAL_SDP_GENERATED ("client.media-engine.local-sdp-generated"),
        @SerializedName("client.media-engine.ready")
        CLIENT_MEDIA_ENGINE_READY ("client.media-engine.ready"),
        @SerializedName("client.media-engine.remote-sdp-received")
        CLIENT_MEDIA_ENGINE_REMOTE_SDP_RECEIVED ("client.media-engine.remote-sdp-received"),
        @SerializedName("client.media-status")
        CLIENT_MEDIA_STATUS ("client.media-status"),
        @SerializedName("client.media.capabilities")
        CLIENT_MEDIA_CAPABILITIES ("client.media.capabilities"),
        @SerializedName("client.media.reachability")
        CLIENT_MEDIA_REACHABILITY ("client.media.reachability"),
        @SerializedName("client.media.reconnecting")
        CLIENT_MEDIA_RECONNECTING ("client.media.reconnecting"),
        @SerializedName("client.media.recovered")
        CLIENT_MEDIA_RECOVERED ("client.media.recovered"),
        @SerializedName("client.media.render.start")
        CLIENT_MEDIA_RENDER_START ("client.media.render.start"),
        @SerializedName("client.media.render.stop")
        CLIENT_MEDIA_RENDER_STOP ("client.media.render.stop"),
        @SerializedName("client.media.rx.start")
        CLIENT_MEDIA_RX_START ("client.media.rx.start"),
        @SerializedName("client.media.rx.stop")
        CLIENT_MEDIA_RX_STOP ("client.media.rx.stop"),
        @SerializedName("client.media.share.csi.changed")
        CLIENT_MEDIA_SHARE_CSI_CHANGED ("client.media.share.csi.changed"),
        @SerializedName("client.media.tx.start")
        CLIENT_MEDIA_TX_START ("client.media.tx.start"),
        @SerializedName("client.media.tx.stop")
        CLIENT_MEDIA_TX_STOP ("client.media.tx.stop"),
        @SerializedName("client.meeting.app-loaded")
        CLIENT_MEETING_APP_LOADED ("client.meeting.app-loaded"),
        @SerializedName("client.meeting.breakout-session.action")
        CLIENT_MEETING_BREAKOUT_SESSION_ACTION ("client.meeting.breakout-session.action"),
        @SerializedName("client.meeting.breakout-session.summary")
        CLIENT_MEETING_BREAKOUT_SESSION_SUMMARY ("client.meeting.breakout-session.summary"),
        @SerializedName("client.meeting.browser-plugin.started")
        CLIENT_MEETING_BROWSER_PLUGIN_STARTED ("client.meeting.browser-plugin.started"),
        @SerializedName("client.meeting.click.joinbutton")
        CLIENT_MEETING_CLICK_JOINBUTTON ("client.meeting.click.joinbutton"),
        @SerializedName("client.meeting.closed")
        CLIENT_MEETING_CLOSED ("client.meeting.closed"),
        @SerializedName("client.meeting.disclaimer-window.accepted")
        CLIENT_MEETING_DISCLAIMER_WINDOW_ACCEPTED ("client.meeting.disclaimer-window.accepted"),
        @SerializedName("client.meeting.disclaimer-window.closed")
        CLIENT_MEETING_DISCLAIMER_WINDOW_CLOSED ("client.meeting.disclaimer-window.closed"),
        @SerializedName("client.meeting.disclaimer-window.showed")
        CLIENT_MEETING_DISCLAIMER_WINDOW_SHOWED ("client.meeting.disclaimer-window.showed"),
        @SerializedName("client.meeting.docshow.request")
        CLIENT_MEETING_DOCSHOW_REQUEST ("client.meeting.docshow.request"),
        @SerializedName("client.meeting.docshow.response")
        CLIENT_MEETING_DOCSHOW_RESPONSE ("client.meeting.docshow.response"),
        @SerializedName("client.meeting.gpc.download")
        CLIENT_MEETING_GPC_DOWNLOAD ("client.meeting.gpc.download"),
        @SerializedName("client.meeting.gpcparameter.request")
        CLIENT_MEETING_GPCPARAMETER_REQUEST ("client.meeting.gpcparameter.request"),
        @SerializedName("client.meeting.gpcparameter.response")
        CLIENT_MEETING_GPCPARAMETER_RESPONSE ("client.meeting.gpcparameter.response"),
        @SerializedName("client.meeting.interstitial-window.closed")
        CLIENT_MEETING_INTERSTITIAL_WINDOW_CLOSED ("client.meeting.interstitial-window.closed"),
        @SerializedName("client.meeting.interstitial-window.showed")
        CLIENT_MEETING_INTERSTITIAL_WINDOW_SHOWED ("client.meeting.interstitial-window.showed"),
        @SerializedName("client.meeting.join.request")
        CLIENT_MEETING_JOIN_REQUEST ("client.meeting.join.request"),
        @SerializedName("client.meeting.launched")
        CLIENT_MEETING_LAUNCHED ("client.meeting.launched"),
        @SerializedName("client.meeting.login-window.clicked")
        CLIENT_MEETING_LOGIN_WINDOW_CLICKED ("client.meeting.login-window.clicked"),
        @SerializedName("client.meeting.login-window.closed")
        CLIENT_MEETING_LOGIN_WINDOW_CLOSED ("client.meeting.login-window.closed"),
        @SerializedName("client.meeting.login-window.showed")
        CLIENT_MEETING_LOGIN_WINDOW_SHOWED ("client.meeting.login-window.showed"),
        @SerializedName("client.meeting.ping.request")
        CLIENT_MEETING_PING_REQUEST ("client.meeting.ping.request"),
        @SerializedName("client.meeting.ping.response")
        CLIENT_MEETING_PING_RESPONSE ("client.meeting.ping.response"),
        @SerializedName("client.meeting.plugin-extension.started")
        CLIENT_MEETING_PLUGIN_EXTENSION_STARTED ("client.meeting.plugin-extension.started"),
        @SerializedName("client.meeting.resume")
        CLIENT_MEETING_RESUME ("client.meeting.resume"),
        @SerializedName("client.meeting.start-launch")
        CLIENT_MEETING_START_LAUNCH ("client.meeting.start-launch"),
        @SerializedName("client.meeting.summary")
        CLIENT_MEETING_SUMMARY ("client.meeting.summary"),
        @SerializedName("client.meeting.validated")
        CLIENT_MEETING_VALIDATED ("client.meeting.validated"),
        @SerializedName("client.mercury.connection.lost")
        CLIENT_MERCURY_CONNECTION_LOST ("client.mercury.connection.lost"),
        @SerializedName("client.mercury.connection.restored")
        CLIENT_MERCURY_CONNECTION_RESTORED ("client.mercury.connection.restored"),
        @SerializedName("client.multistream.sca.rx")
        CLIENT_MULTISTREAM_SCA_RX ("client.multistream.sca.rx"),
        @SerializedName("client.multistream.sca.tx")
        CLIENT_MULTISTREAM_SCA_TX ("client.multistream.sca.tx"),
        @SerializedName("client.multistream.scr.rx")
        CLIENT_MULTISTREAM_SCR_RX ("client.multistream.scr.rx"),
        @SerializedName("client.multistream.scr.tx")
        CLIENT_MULTISTREAM_SCR_TX ("client.multistream.scr.tx"),
        @SerializedName("client.muted")
        CLIENT_MUTED ("client.muted"),
        @SerializedName("client.network.changed")
        CLIENT_NETWORK_CHANGED ("client.network.changed"),
        @SerializedName("client.notification.received")
        CLIENT_NOTIFICATION_RECEIVED ("client.notification.received"),
        @SerializedName("client.pin.collected")
        CLIENT_PIN_COLLECTED ("client.pin.collected"),
        @SerializedName("client.pin.prompt")
        CLIENT_PIN_PROMPT ("client.pin.prompt"),
        @SerializedName("client.pstnaudio.attempt.finish")
        CLIENT_PSTNAUDIO_ATTEMPT_FINISH ("client.pstnaudio.attempt.finish"),
        @SerializedName("client.pstnaudio.attempt.skip")
        CLIENT_PSTNAUDIO_ATTEMPT_SKIP ("client.pstnaudio.attempt.skip"),
        @SerializedName("client.pstnaudio.attempt.start")
        CLIENT_PSTNAUDIO_ATTEMPT_START ("client.pstnaudio.attempt.start"),
        @SerializedName("client.share.floor-grant.cancel-request")
        CLIENT_SHARE_FLOOR_GRANT_CANCEL_REQUEST ("client.share.floor-grant.cancel-request"),
        @SerializedName("client.share.floor-grant.request")
        CLIENT_SHARE_FLOOR_GRANT_REQUEST ("client.share.floor-grant.request"),
        @SerializedName("client.share.floor-granted.local")
        CLIENT_SHARE_FLOOR_GRANTED_LOCAL ("client.share.floor-granted.local"),
        @SerializedName("client.share.initiated")
        CLIENT_SHARE_INITIATED ("client.share.initiated"),
        @SerializedName("client.share.layout.displayed")
        CLIENT_SHARE_LAYOUT_DISPLAYED ("client.share.layout.displayed"),
        @SerializedName("client.share.paused")
        CLIENT_SHARE_PAUSED ("client.share.paused"),
        @SerializedName("client.share.selected-app")
        CLIENT_SHARE_SELECTED_APP ("client.share.selected-app"),
        @SerializedName("client.share.stopped")
        CLIENT_SHARE_STOPPED ("client.share.stopped"),
        @SerializedName("client.started-after-shutdown")
        CLIENT_STARTED_AFTER_SHUTDOWN ("client.started-after-shutdown"),
        @SerializedName("client.started-from-crash")
        CLIENT_STARTED_FROM_CRASH ("client.started-from-crash"),
        @SerializedName("client.stuntrace.failed")
        CLIENT_STUNTRACE_FAILED ("client.stuntrace.failed"),
        @SerializedName("client.unmuted")
        CLIENT_UNMUTED ("client.unmuted"),
        @SerializedName("meeting.initiated")
        MEETING_INITIATED ("meeting.initiated"),
        @SerializedName("meeting.joined")
        MEETING_JOINED ("meeting.joined"),
        @SerializedName("page.meeting.close-browser")
        PAGE_MEETING_CLOSE_BROWSER ("page.meeting.close-browser"),
        @SerializedName("page.meeting.launch-thinclient")
        PAGE_MEETING_LAUNCH_THINCLIENT ("page.meeting.launch-thinclient"),
        @SerializedName("page.meeting.loading")
        PAGE_MEETING_LOADING ("page.meeting.loading"),
        @SerializedName("page.meeting.run-plugin")
        PAGE_MEETING_RUN_PLUGIN ("page.meeting.run-plugin"),
        @SerializedName("page.meeting.testing-plugin")
        PAGE_MEETING_TESTING_PLUGIN ("page.meeting.testing-plugin"),
        @SerializedName("page.meeting.testing-plugin.finished")
        PAGE_MEETING_TESTING_PLUGIN_FINISHED ("page.meeting.testing-plugin.finished"),
        @SerializedName("page.meeting.tfs.start-download")
        PAGE_MEETING_TFS_START_DOWNLOAD ("page.meeting.tfs.start-download"),
        @SerializedName("page.meeting.urlprotocol.detect")
        PAGE_MEETING_URLPROTOCOL_DETECT ("page.meeting.urlprotocol.detect");
        /**
         * Keyed by the dotted wire string; for example, "client.ice.start" maps to
         * CLIENT_ICE_START.
         */
        private static final Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        static {
            for (Name c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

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
         * A listed wire string returns its constant directly; for example, "meeting.joined" gives
         * MEETING_JOINED.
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
     * Wire strings are single lowercase words; no rule in validate() reads the pairingState field.
     */
    public enum PairingState {

        @SerializedName("PairingState_UNKNOWN")
        PairingState_UNKNOWN ("PairingState_UNKNOWN"),
        @SerializedName("paired")
        PAIRED ("paired"),
        @SerializedName("observing")
        OBSERVING ("observing"),
        @SerializedName("challenging")
        CHALLENGING ("challenging");
        private static final Map<String, PairingState> CONSTANTS = new HashMap<String, PairingState>();

        static {
            for (PairingState c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private PairingState(String value) {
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
         * Trace: "paired" gives PAIRED; "Paired" gives PairingState_UNKNOWN; "" throws
         * IllegalArgumentException.
         */
        public static PairingState fromValue(String value) {
            PairingState constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("PairingState_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * NONE, written as "none", is a listed value of its own and is distinct from leaving the field
     * null; Gson writes "none" for one and, by default, omits the key for the other.
     */
    public enum ReachabilityStatus {

        @SerializedName("ReachabilityStatus_UNKNOWN")
        ReachabilityStatus_UNKNOWN ("ReachabilityStatus_UNKNOWN"),
        @SerializedName("none")
        NONE ("none"),
        @SerializedName("all-false")
        ALL_FALSE ("all-false"),
        @SerializedName("partial-success")
        PARTIAL_SUCCESS ("partial-success"),
        @SerializedName("all-success")
        ALL_SUCCESS ("all-success");
        private static final Map<String, ReachabilityStatus> CONSTANTS = new HashMap<String, ReachabilityStatus>();

        static {
            for (ReachabilityStatus c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private ReachabilityStatus(String value) {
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
         * Trace: "partial-success" gives PARTIAL_SUCCESS, while "partial_success" gives
         * ReachabilityStatus_UNKNOWN.
         */
        public static ReachabilityStatus fromValue(String value) {
            ReachabilityStatus constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("ReachabilityStatus_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    public enum RecoveredBy {

        @SerializedName("RecoveredBy_UNKNOWN")
        RecoveredBy_UNKNOWN ("RecoveredBy_UNKNOWN"),
        @SerializedName("retry")
        RETRY ("retry"),
        @SerializedName("new")
        NEW ("new");
        private static final Map<String, RecoveredBy> CONSTANTS = new HashMap<String, RecoveredBy>();

        static {
            for (RecoveredBy c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private RecoveredBy(String value) {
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
         * Trace: "retry" gives RETRY; "RETRY" gives RecoveredBy_UNKNOWN; null throws
         * IllegalArgumentException with a null message.
         */
        public static RecoveredBy fromValue(String value) {
            RecoveredBy constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("RecoveredBy_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Same lookup rules as the other enums here. fromValue() gives Trigger_UNKNOWN for any
     * non-empty string not listed, so a new trigger needs a constant before it is told apart.
     */
    public enum Trigger {

        /**
         * As in every enum here, the UNKNOWN constant is listed first, so it has ordinal 0 and
         * comes first in values().
         */
        @SerializedName("Trigger_UNKNOWN")
        Trigger_UNKNOWN ("Trigger_UNKNOWN"),
        @SerializedName("user-interaction")
        USER_INTERACTION ("user-interaction"),
        @SerializedName("mercury-event")
        MERCURY_EVENT ("mercury-event"),
        @SerializedName("loci-update")
        LOCI_UPDATE ("loci-update"),
        @SerializedName("media-engine-event")
        MEDIA_ENGINE_EVENT ("media-engine-event"),
        @SerializedName("timeout")
        TIMEOUT ("timeout"),
        @SerializedName("signaling")
        SIGNALING ("signaling"),
        @SerializedName("pairing")
        PAIRING ("pairing"),
        @SerializedName("wireless-share")
        WIRELESS_SHARE ("wireless-share"),
        @SerializedName("companion-join")
        COMPANION_JOIN ("companion-join"),
        @SerializedName("space-share")
        SPACE_SHARE ("space-share"),
        @SerializedName("obtp")
        OBTP ("obtp"),
        @SerializedName("other")
        OTHER ("other");
        private static final Map<String, Trigger> CONSTANTS = new HashMap<String, Trigger>();

        static {
            for (Trigger c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private Trigger(String value) {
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
         * Trace: "obtp" gives OBTP; "OBTP" gives Trigger_UNKNOWN; "" throws
         * IllegalArgumentException.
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
     * Same lookup rules as the other enums. For example, "new-user" gives NEW_USER, while
     * "new_user" gives UpdateType_UNKNOWN.
     */
    public enum UpdateType {

        @SerializedName("UpdateType_UNKNOWN")
        UpdateType_UNKNOWN ("UpdateType_UNKNOWN"),
        @SerializedName("new-user")
        NEW_USER ("new-user"),
        @SerializedName("update-user")
        UPDATE_USER ("update-user"),
        @SerializedName("return-user")
        RETURN_USER ("return-user");
        private static final Map<String, UpdateType> CONSTANTS = new HashMap<String, UpdateType>();

        static {
            for (UpdateType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private UpdateType(String value) {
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
         * Trace: "return-user" gives RETURN_USER; an unlisted value such as "old-user" gives
         * UpdateType_UNKNOWN.
         */
        public static UpdateType fromValue(String value) {
            UpdateType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("UpdateType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Two real roles plus UNKNOWN; validate() does not read the userType field.
     */
    public enum UserType {

        @SerializedName("UserType_UNKNOWN")
        UserType_UNKNOWN ("UserType_UNKNOWN"),
        @SerializedName("host")
        HOST ("host"),
        @SerializedName("attendee")
        ATTENDEE ("attendee");
        private static final Map<String, UserType> CONSTANTS = new HashMap<String, UserType>();

        static {
            for (UserType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private UserType(String value) {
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
         * Trace: "host" gives HOST; "Host" gives UserType_UNKNOWN; null throws
         * IllegalArgumentException.
         */
        public static UserType fromValue(String value) {
            UserType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("UserType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Mutable staging area for a ClientEvent: each fluent setter stores a value and returns this
     * builder, each getter reads it back, and build() is the one point where values are checked. A
     * builder can be built more than once; each build() makes a new event from the current values.
     */
    public static class Builder
            extends EventType.Builder<ClientEvent.Builder>
    {

        /**
         * These fields mirror the event's fields one for one. The private ClientEvent constructor
         * reads them directly, so a field added to the event must also be added here and in both
         * copy paths.
         */
        private BreakoutSessionAction breakoutSessionAction;
        private BreakoutSessionJoinType breakoutSessionJoinType;
        private BreakoutSessionSummaryInfo breakoutSessionSummaryInfo;
        private MediaError clientMediaError;
        private Boolean contentAudioShare;
        private String dialedDomain;
        private DisplayLocation displayLocation;
        private DisplayType displayType;
        private List<ClientError> errors;
        private Boolean guestModeShare;
        private Boolean highFpsModeShare;
        private Boolean isFirstTimeUser;
        private Boolean isScheduled;
        private JMT joinTimes;
        private JoinType joinType;
        private LeaveReason leaveReason;
        private MQESourceMetadata mediaMetadata;
        private MeetingSummaryInfo meetingSummaryInfo;
        private Name name;
        private Origin oldOrigin;
        private DeviceInfo pairedDevice;
        private PairingState pairingState;
        private ReachabilityStatus reachabilityStatus;
        private RecoveredBy recoveredBy;
        private Integer responseCode;
        private ServerInfo serverInfo;
        private Trigger trigger;
        private UpdateType updateType;
        private UserType userType;

        /**
         * Leaves every field null; the parent's no-argument constructor runs implicitly.
         */
        public Builder() {
        }

        /**
         * Copies an event field by field. Values of the enums declared in this file, Boolean,
         * Integer and String values are immutable and copied directly; the errors list and four
         * nested objects are rebuilt; the remaining objects are shared.
         */
        public Builder(ClientEvent event) {
            // Lets the parent builder copy the inherited fields before the fields below are set.
            super(event);
            this.breakoutSessionAction = event.getBreakoutSessionAction();
            this.breakoutSessionJoinType = event.getBreakoutSessionJoinType();
            this.breakoutSessionSummaryInfo = event.getBreakoutSessionSummaryInfo();
            this.clientMediaError = event.getClientMediaError();
            this.contentAudioShare = event.getContentAudioShare();
            // Copied as stored; setDialedDomain's empty-to-null step is not applied on this path.
            this.dialedDomain = event.getDialedDomain();
            this.displayLocation = event.getDisplayLocation();
            this.displayType = event.getDisplayType();
            // A null list stays null; otherwise a new ArrayList is made, so the copy no longer
            // shares the list with the source.
            if (event.getErrors() != null) {
                this.errors = new ArrayList<ClientError>();
                for (ClientError loopdata2 : event.getErrors()) {
                    try {
                        // Each entry is rebuilt through its own builder, which also validates it.
                        // An entry whose builder or build() throws is dropped from the copy, so
                        // for [a, bad, b] the copy holds two entries.
                        this.errors.add(ClientError.builder(loopdata2).build());
                    } catch (Exception _x) {
                    }
                }
            }
            this.guestModeShare = event.getGuestModeShare();
            this.highFpsModeShare = event.getHighFpsModeShare();
            this.isFirstTimeUser = event.getIsFirstTimeUser();
            this.isScheduled = event.getIsScheduled();
            // Rebuilt rather than shared; if the builder call or build() throws, joinTimes stays
            // null and the rest of the copy continues.
            try {
                this.joinTimes = JMT.builder(event.getJoinTimes()).build();
            } catch (Exception _x) {
            }
            this.joinType = event.getJoinType();
            this.leaveReason = event.getLeaveReason();
            try {
                this.mediaMetadata = MQESourceMetadata.builder(event.getMediaMetadata()).build();
            } catch (Exception _x) {
            }
            // Shared with the source event, as are clientMediaError, breakoutSessionSummaryInfo
            // and serverInfo, so a change made to the object through either event reaches both.
            this.meetingSummaryInfo = event.getMeetingSummaryInfo();
            this.name = event.getName();
            try {
                // Same rebuild-or-leave-null handling as joinTimes; pairedDevice below is treated
                // the same way.
                this.oldOrigin = Origin.builder(event.getOldOrigin()).build();
            } catch (Exception _x) {
            }
            try {
                this.pairedDevice = DeviceInfo.builder(event.getPairedDevice()).build();
            } catch (Exception _x) {
            }
            this.pairingState = event.getPairingState();
            this.reachabilityStatus = event.getReachabilityStatus();
            this.recoveredBy = event.getRecoveredBy();
            this.responseCode = event.getResponseCode();
            this.serverInfo = event.getServerInfo();
            this.trigger = event.getTrigger();
            this.updateType = event.getUpdateType();
            this.userType = event.getUserType();
        }

        /**
         * Each fluent setter stores the value without checks and returns getThis(), so calls can
         * be chained in any order before build().
         */
        public ClientEvent.Builder breakoutSessionAction(BreakoutSessionAction breakoutSessionAction) {
            this.breakoutSessionAction = breakoutSessionAction;
            return getThis();
        }

        public BreakoutSessionAction getBreakoutSessionAction() {
            return this.breakoutSessionAction;
        }

        public ClientEvent.Builder breakoutSessionJoinType(BreakoutSessionJoinType breakoutSessionJoinType) {
            this.breakoutSessionJoinType = breakoutSessionJoinType;
            return getThis();
        }

        public BreakoutSessionJoinType getBreakoutSessionJoinType() {
            return this.breakoutSessionJoinType;
        }

        public ClientEvent.Builder breakoutSessionSummaryInfo(BreakoutSessionSummaryInfo breakoutSessionSummaryInfo) {
            this.breakoutSessionSummaryInfo = breakoutSessionSummaryInfo;
            return getThis();
        }

        public BreakoutSessionSummaryInfo getBreakoutSessionSummaryInfo() {
            return this.breakoutSessionSummaryInfo;
        }

        public ClientEvent.Builder clientMediaError(MediaError clientMediaError) {
            this.clientMediaError = clientMediaError;
            return getThis();
        }

        public MediaError getClientMediaError() {
            return this.clientMediaError;
        }

        public ClientEvent.Builder contentAudioShare(Boolean contentAudioShare) {
            this.contentAudioShare = contentAudioShare;
            return getThis();
        }

        public Boolean getContentAudioShare() {
            return this.contentAudioShare;
        }

        /**
         * Stores the string as given, including "", unlike ClientEvent.setDialedDomain; validate()
         * has no rule for this field, so "" survives build().
         */
        public ClientEvent.Builder dialedDomain(String dialedDomain) {
            this.dialedDomain = dialedDomain;
            return getThis();
        }

        public String getDialedDomain() {
            return this.dialedDomain;
        }

        public ClientEvent.Builder displayLocation(DisplayLocation displayLocation) {
            this.displayLocation = displayLocation;
            return getThis();
        }

        public DisplayLocation getDisplayLocation() {
            return this.displayLocation;
        }

        public ClientEvent.Builder displayType(DisplayType displayType) {
            this.displayType = displayType;
            return getThis();
        }

        public DisplayType getDisplayType() {
            return this.displayType;
        }

        /**
         * Keeps the caller's list reference, which the built event then shares.
         */
        public ClientEvent.Builder errors(List<ClientError> errors) {
            this.errors = errors;
            return getThis();
        }

        public List<ClientError> getErrors() {
            return this.errors;
        }

        public ClientEvent.Builder guestModeShare(Boolean guestModeShare) {
            this.guestModeShare = guestModeShare;
            return getThis();
        }

        public Boolean getGuestModeShare() {
            return this.guestModeShare;
        }

        public ClientEvent.Builder highFpsModeShare(Boolean highFpsModeShare) {
            this.highFpsModeShare = highFpsModeShare;
            return getThis();
        }

        public Boolean getHighFpsModeShare() {
            return this.highFpsModeShare;
        }

        public ClientEvent.Builder isFirstTimeUser(Boolean isFirstTimeUser) {
            this.isFirstTimeUser = isFirstTimeUser;
            return getThis();
        }

        public Boolean getIsFirstTimeUser() {
            return this.isFirstTimeUser;
        }

        public ClientEvent.Builder isScheduled(Boolean isScheduled) {
            this.isScheduled = isScheduled;
            return getThis();
        }

        public Boolean getIsScheduled() {
            return this.isScheduled;
        }

        public ClientEvent.Builder joinTimes(JMT joinTimes) {
            this.joinTimes = joinTimes;
            return getThis();
        }

        public JMT getJoinTimes() {
            return this.joinTimes;
        }

        public ClientEvent.Builder joinType(JoinType joinType) {
            this.joinType = joinType;
            return getThis();
        }

        public JoinType getJoinType() {
            return this.joinType;
        }

        public ClientEvent.Builder leaveReason(LeaveReason leaveReason) {
            this.leaveReason = leaveReason;
            return getThis();
        }

        public LeaveReason getLeaveReason() {
            return this.leaveReason;
        }

        public ClientEvent.Builder mediaMetadata(MQESourceMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return getThis();
        }

        public MQESourceMetadata getMediaMetadata() {
            return this.mediaMetadata;
        }

        public ClientEvent.Builder meetingSummaryInfo(MeetingSummaryInfo meetingSummaryInfo) {
            this.meetingSummaryInfo = meetingSummaryInfo;
            return getThis();
        }

        public MeetingSummaryInfo getMeetingSummaryInfo() {
            return this.meetingSummaryInfo;
        }

        /**
         * name is required for build() to succeed; passing null here makes build() throw
         * ValidationException.
         */
        public ClientEvent.Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        public Name getName() {
            return this.name;
        }

        public ClientEvent.Builder oldOrigin(Origin oldOrigin) {
            this.oldOrigin = oldOrigin;
            return getThis();
        }

        public Origin getOldOrigin() {
            return this.oldOrigin;
        }

        public ClientEvent.Builder pairedDevice(DeviceInfo pairedDevice) {
            this.pairedDevice = pairedDevice;
            return getThis();
        }

        public DeviceInfo getPairedDevice() {
            return this.pairedDevice;
        }

        public ClientEvent.Builder pairingState(PairingState pairingState) {
            this.pairingState = pairingState;
            return getThis();
        }

        public PairingState getPairingState() {
            return this.pairingState;
        }

        public ClientEvent.Builder reachabilityStatus(ReachabilityStatus reachabilityStatus) {
            this.reachabilityStatus = reachabilityStatus;
            return getThis();
        }

        public ReachabilityStatus getReachabilityStatus() {
            return this.reachabilityStatus;
        }

        public ClientEvent.Builder recoveredBy(RecoveredBy recoveredBy) {
            this.recoveredBy = recoveredBy;
            return getThis();
        }

        public RecoveredBy getRecoveredBy() {
            return this.recoveredBy;
        }

        public ClientEvent.Builder responseCode(Integer responseCode) {
            this.responseCode = responseCode;
            return getThis();
        }

        public Integer getResponseCode() {
            return this.responseCode;
        }

        public ClientEvent.Builder serverInfo(ServerInfo serverInfo) {
            this.serverInfo = serverInfo;
            return getThis();
        }

        public ServerInfo getServerInfo() {
            return this.serverInfo;
        }

        public ClientEvent.Builder trigger(Trigger trigger) {
            this.trigger = trigger;
            return getThis();
        }

        public Trigger getTrigger() {
            return this.trigger;
        }

        public ClientEvent.Builder updateType(UpdateType updateType) {
            this.updateType = updateType;
            return getThis();
        }

        public UpdateType getUpdateType() {
            return this.updateType;
        }

        public ClientEvent.Builder userType(UserType userType) {
            this.userType = userType;
            return getThis();
        }

        public UserType getUserType() {
            return this.userType;
        }

        /**
         * Constructs first and then validates the finished object, so the checks see exactly what
         * the event will hold, including fields set through the parent builder.
         */
        @Override
        public ClientEvent build()
            throws ValidationException
        {
            // The private constructor copies every builder field into the new event; validation
            // runs on that event, not on the builder.
            ClientEvent event = new ClientEvent(this);
            ValidationError e = event.validate();
            // On any recorded problem the event is discarded, and ValidationException carries the
            // full ValidationError, so a caller can report every failed check at once.
            if (e.hasErrors()) {
                throw new ValidationException("ClientEvent did not validate", e);
            }
            // Only reached when validation found nothing, so every event returned from build() has
            // name and identifiers with a correlation id set.
            return event;
        }

        /**
         * Returns this builder typed as ClientEvent.Builder; the setters here return it, and it
         * overrides the parent's getThis().
         */
        @Override
        protected ClientEvent.Builder getThis() {
            return this;
        }

    }

}
