package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Event from any service that may or may not be related to the PSTN-gateway service or
 * specifically bound to a call or Wbx call
 */
public class ServiceEvent extends EventType<ServiceEvent> {
    /**
     * Reference to the Wbx call for CCP share (originating call) feature.
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     */
    @SerializedName("ccpShareInstanceId")
    @Expose
    private UUID ccpShareInstanceId;

    /**
     * Information regarding the device causing this event to be posted.
     * N.B. that the data in the clientAnalyticsData in EventType will also include client
     * environment information.
     */
    @SerializedName("device")
    @Expose
    private DeviceInfo device;

    /**
     * Used to describe the state of a device at the time of transition
     */
    @SerializedName("deviceState")
    @Expose
    private DeviceState deviceState;

    /**
     * The true reason why a call or device disconnected, or otherwise moved to the idle state.
     */
    @SerializedName("disconnectReason")
    @Expose
    private DisconnectReason disconnectReason;

    /**
     * Any error(s) that occurred during processing
     */
    @SerializedName("errors")
    @Expose
    private List<ServiceError> errors;

    /**
     * Used by Wbx2 service to identify which CCP Shares require special processing.
     * Not used by other applications
     */
    @SerializedName("isWbx2CCPShare")
    @Expose
    private Boolean isWbx2CCPShare;

    /**
     * IVR dialog state for the Host ID
     */
    @SerializedName("ivrDialogState")
    @Expose
    private IvrDialogState ivrDialogState;

    /**
     * Information about which Media Agent has been selected and it's IP address
     */
    @SerializedName("mediaAgentInfo")
    @Expose
    private MediaAgentSelectionInfo mediaAgentInfo;

    /**
     * Information entries about a Media Cascade between two Media Agents
     */
    @SerializedName("mediaCascadeInfo")
    @Expose
    private MediaCascadeInfo mediaCascadeInfo;

    /**
     * The type of message we're sending
     */
    @SerializedName("messageType")
    @Expose
    private MessageType messageType;

    /**
     * Name of the Service Event
     */
    @SerializedName("name")
    @Expose
    private Name name;

    /**
     * Reference to the current call cluster session
     */
    @SerializedName("newIdentifiers")
    @Expose
    private SparkIdentifiers newIdentifiers;

    /**
     * Egress call dialing status for Wbx Call Center
     */
    @SerializedName("pstnDialStatus")
    @Expose
    private PstnDialStatus pstnDialStatus;

    /**
     * Identifies the device (e.g. hydraId) of the agent who is on the remote end of this call;
     * applicable to agents on Wbx Call Center Call-Planning queues
     */
    @SerializedName("remoteAgent")
    @Expose
    private String remoteAgent;

    /**
     * Identifies the reported response code
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;

    /**
     * Media related Error type
     */
    @SerializedName("serviceMediaError")
    @Expose
    private MediaError serviceMediaError;

    /**
     * Call or meeting type
     */
    @SerializedName("sessionType")
    @Expose
    private SessionType sessionType;

    /**
     * Trigger for a VQ-RTP report
     */
    @SerializedName("trigger")
    @Expose
    private Trigger trigger;

    /**
     * Reference to the Wbx call for Wireless Share Call (target call).
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     */
    @SerializedName("wbxShareInstanceId")
    @Expose
    private UUID wbxShareInstanceId;

    /**
     * Vaildates this data structure all the down to it's components.  Columns marked as required will be
     * enforced as non-null.
     *
     * @return the ValidationError returned will include any error information for itself and the
     *         classes that it contains.
     */
    @Override
    public ValidationError validate() {
        // Starts from the base class result so that errors from the EventType fields and from this
        // class end up in one ValidationError. Every check below only adds to it and none clears
        // it.
        ValidationError errors = super.validate();
        getCcpShareInstanceId();

        // Optional nested objects are validated only when present. A null device is allowed and
        // adds no error, while a present one contributes all of its own errors.
        if (getDevice() != null) {
            errors.addValidationErrors(getDevice().validate());
        }

        getDeviceState();
        getDisconnectReason();

        // A null list is accepted, and null entries inside it are skipped rather than reported. A
        // list of [null, e] is therefore judged on e alone, and an empty list adds nothing.
        if (getErrors() != null) {
            for (ServiceError val : getErrors()) {
                if (val != null) { errors.addValidationErrors(val.validate()); }
            }
        }

        getIsWbx2CCPShare();

        if (getIvrDialogState() != null && getIvrDialogState().toString() == "IvrDialogState_UNKNOWN") {
            errors.addError("ServiceEvent: Unknown enum value set ivrDialogState");
        }

        // Like the device, the media agent info is checked only when set, and its errors are
        // merged into the same result.
        if (getMediaAgentInfo() != null) {
            errors.addValidationErrors(getMediaAgentInfo().validate());
        }

        // The cascade info follows the same rule: no error when absent, its own errors merged when
        // present.
        if (getMediaCascadeInfo() != null) {
            errors.addValidationErrors(getMediaCascadeInfo().validate());
        }

        getMessageType();

        // name is the only property this class itself requires. An event without a name always
        // fails build() with this message, whatever else is set.
        if (getName() == null) {
            errors.addError("ServiceEvent: missing required property name");
        }

        // The new identifiers are optional, but when present they must pass their own validation
        // for the event to build.
        if (getNewIdentifiers() != null) {
            errors.addValidationErrors(getNewIdentifiers().validate());
        }

        if (getPstnDialStatus() != null && getPstnDialStatus().toString() == "PstnDialStatus_UNKNOWN") {
            errors.addError("ServiceEvent: Unknown enum value set pstnDialStatus");
        }

        getRemoteAgent();
        getResponseCode();

        // The media error is optional as well. When it is set, its own validation result is merged
        // here.
        if (getServiceMediaError() != null) {
            errors.addValidationErrors(getServiceMediaError().validate());
        }

        getSessionType();
        getTrigger();
        getWbxShareInstanceId();

        return errors;
    }

    /**
     * @return a new Builder object that can be used to create a ServiceEvent
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * @param copy an existing ServiceEvent
     * @return a new Builder object populated with exiting values; values can be changed and used to create modified ServiceEvent
     */
    public static Builder builder(ServiceEvent copy) {
        // Delegates to Builder(ServiceEvent). That constructor decides which nested values are
        // rebuilt and which are shared with the source event.
        return new Builder(copy);
    }

    /**
     * Gson can use this no-argument constructor when it reads a ServiceEvent from JSON. Events
     * read that way never go through build(), so they are not validated unless validate() is
     * called on them.
     */
    private ServiceEvent() {}

    /**
     * Fields are assigned straight from the builder without copying. The errors list is the very
     * List object that was handed to the builder, so a caller that keeps that list and changes it
     * later also changes this event.
     */
    private ServiceEvent(Builder builder) {
        // This sets the EventType fields from the same builder. Java requires this call before the
        // assignments below, and validate() later checks those fields through super.validate().
        super(builder);
        this.ccpShareInstanceId = builder.ccpShareInstanceId;
        this.device = builder.device;
        this.deviceState = builder.deviceState;
        this.disconnectReason = builder.disconnectReason;
        this.errors = builder.errors;
        this.isWbx2CCPShare = builder.isWbx2CCPShare;
        this.ivrDialogState = builder.ivrDialogState;
        this.mediaAgentInfo = builder.mediaAgentInfo;
        this.mediaCascadeInfo = builder.mediaCascadeInfo;
        this.messageType = builder.messageType;
        this.name = builder.name;
        this.newIdentifiers = builder.newIdentifiers;
        this.pstnDialStatus = builder.pstnDialStatus;
        this.remoteAgent = builder.remoteAgent;
        this.responseCode = builder.responseCode;
        this.serviceMediaError = builder.serviceMediaError;
        this.sessionType = builder.sessionType;
        this.trigger = builder.trigger;
        this.wbxShareInstanceId = builder.wbxShareInstanceId;
    }

    /**
     * Reference to the Wbx call for CCP share (originating call) feature.
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     *
     * @return UUID
     */
    public UUID getCcpShareInstanceId() {
        return ccpShareInstanceId;
    }

    /**
     * Reference to the Wbx call for CCP share (originating call) feature.
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     *
     * @return UUID
     */
    public UUID getCcpShareInstanceId(boolean nullIfBlank) {
        return ccpShareInstanceId;
    }

    /**
     * Reference to the Wbx call for CCP share (originating call) feature.
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     */
    public void setCcpShareInstanceId(UUID ccpShareInstanceId) {
        this.ccpShareInstanceId = ccpShareInstanceId;
    }

    /**
     * Information regarding the device causing this event to be posted.
     * N.B. that the data in the clientAnalyticsData in EventType will also include client
     * environment information.
     *
     * @return DeviceInfo
     */
    public DeviceInfo getDevice() {
        return device;
    }

    /**
     * Information regarding the device causing this event to be posted.
     * N.B. that the data in the clientAnalyticsData in EventType will also include client
     * environment information.
     *
     * @return DeviceInfo
     */
    public DeviceInfo getDevice(boolean nullIfBlank) {
        return device;
    }

    /**
     * Information regarding the device causing this event to be posted.
     * N.B. that the data in the clientAnalyticsData in EventType will also include client
     * environment information.
     */
    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    /**
     * Used to describe the state of a device at the time of transition
     *
     * @return DeviceState
     */
    public DeviceState getDeviceState() {
        return deviceState;
    }

    /**
     * Used to describe the state of a device at the time of transition
     *
     * @return DeviceState
     */
    public DeviceState getDeviceState(boolean nullIfBlank) {
        return deviceState;
    }

    /**
     * Used to describe the state of a device at the time of transition
     */
    public void setDeviceState(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    /**
     * The true reason why a call or device disconnected, or otherwise moved to the idle state.
     *
     * @return DisconnectReason
     */
    public DisconnectReason getDisconnectReason() {
        return disconnectReason;
    }

    /**
     * The true reason why a call or device disconnected, or otherwise moved to the idle state.
     *
     * @return DisconnectReason
     */
    public DisconnectReason getDisconnectReason(boolean nullIfBlank) {
        return disconnectReason;
    }

    /**
     * The true reason why a call or device disconnected, or otherwise moved to the idle state.
     */
    public void setDisconnectReason(DisconnectReason disconnectReason) {
        this.disconnectReason = disconnectReason;
    }

    /**
     * Any error(s) that occurred during processing
     *
     * @return List<ServiceError>
     */
    public List<ServiceError> getErrors() {
        return errors;
    }

    /**
     * Any error(s) that occurred during processing
     *
     * @return List<ServiceError>
     */
    public List<ServiceError> getErrors(boolean nullIfBlank) {
        return errors;
    }

    /**
     * Any error(s) that occurred during processing
     */
    public void setErrors(List<ServiceError> errors) {
        this.errors = errors;
    }

    /**
     * Used by Wbx2 service to identify which CCP Shares require special processing.
     * Not used by other applications
     *
     * @return Boolean
     */
    public Boolean getIsWbx2CCPShare() {
        return isWbx2CCPShare;
    }

    /**
     * Used by Wbx2 service to identify which CCP Shares require special processing.
     * Not used by other applications
     *
     * @return Boolean
     */
    public Boolean getIsWbx2CCPShare(boolean nullIfBlank) {
        return isWbx2CCPShare;
    }

    /**
     * Used by Wbx2 service to identify which CCP Shares require special processing.
     * Not used by other applications
     */
    public void setIsWbx2CCPShare(Boolean isWbx2CCPShare) {
        this.isWbx2CCPShare = isWbx2CCPShare;
    }

    /**
     * IVR dialog state for the Host ID
     *
     * @return IvrDialogState
     */
    public IvrDialogState getIvrDialogState() {
        return ivrDialogState;
    }

    /**
     * IVR dialog state for the Host ID
     *
     * @return IvrDialogState
     */
    public IvrDialogState getIvrDialogState(boolean nullIfBlank) {
        return ivrDialogState;
    }

    /**
     * IVR dialog state for the Host ID
     */
    public void setIvrDialogState(IvrDialogState ivrDialogState) {
        this.ivrDialogState = ivrDialogState;
    }

    /**
     * Information about which Media Agent has been selected and it's IP address
     *
     * @return MediaAgentSelectionInfo
     */
    public MediaAgentSelectionInfo getMediaAgentInfo() {
        return mediaAgentInfo;
    }

    /**
     * Information about which Media Agent has been selected and it's IP address
     *
     * @return MediaAgentSelectionInfo
     */
    public MediaAgentSelectionInfo getMediaAgentInfo(boolean nullIfBlank) {
        return mediaAgentInfo;
    }

    /**
     * Information about which Media Agent has been selected and it's IP address
     */
    public void setMediaAgentInfo(MediaAgentSelectionInfo mediaAgentInfo) {
        this.mediaAgentInfo = mediaAgentInfo;
    }

    /**
     * Information entries about a Media Cascade between two Media Agents
     *
     * @return MediaCascadeInfo
     */
    public MediaCascadeInfo getMediaCascadeInfo() {
        return mediaCascadeInfo;
    }

    /**
     * Information entries about a Media Cascade between two Media Agents
     *
     * @return MediaCascadeInfo
     */
    public MediaCascadeInfo getMediaCascadeInfo(boolean nullIfBlank) {
        return mediaCascadeInfo;
    }

    /**
     * Information entries about a Media Cascade between two Media Agents
     */
    public void setMediaCascadeInfo(MediaCascadeInfo mediaCascadeInfo) {
        this.mediaCascadeInfo = mediaCascadeInfo;
    }

    /**
     * The type of message we're sending
     *
     * @return MessageType
     */
    public MessageType getMessageType() {
        return messageType;
    }

    /**
     * The type of message we're sending
     *
     * @return MessageType
     */
    public MessageType getMessageType(boolean nullIfBlank) {
        return messageType;
    }

    /**
     * The type of message we're sending
     */
    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * Name of the Service Event
     *
     * @return Name
     */
    public Name getName() {
        return name;
    }

    /**
     * Name of the Service Event
     *
     * @return Name
     */
    public Name getName(boolean nullIfBlank) {
        return name;
    }

    /**
     * Name of the Service Event
     */
    public void setName(Name name) {
        this.name = name;
    }

    /**
     * Reference to the current call cluster session
     *
     * @return SparkIdentifiers
     */
    public SparkIdentifiers getNewIdentifiers() {
        return newIdentifiers;
    }

    /**
     * Reference to the current call cluster session
     *
     * @return SparkIdentifiers
     */
    public SparkIdentifiers getNewIdentifiers(boolean nullIfBlank) {
        return newIdentifiers;
    }

    /**
     * Reference to the current call cluster session
     */
    public void setNewIdentifiers(SparkIdentifiers newIdentifiers) {
        this.newIdentifiers = newIdentifiers;
    }

    /**
     * Egress call dialing status for Wbx Call Center
     *
     * @return PstnDialStatus
     */
    public PstnDialStatus getPstnDialStatus() {
        return pstnDialStatus;
    }

    /**
     * Egress call dialing status for Wbx Call Center
     *
     * @return PstnDialStatus
     */
    public PstnDialStatus getPstnDialStatus(boolean nullIfBlank) {
        return pstnDialStatus;
    }

    /**
     * Egress call dialing status for Wbx Call Center
     */
    public void setPstnDialStatus(PstnDialStatus pstnDialStatus) {
        this.pstnDialStatus = pstnDialStatus;
    }

    /**
     * Identifies the device (e.g. hydraId) of the agent who is on the remote end of this call;
     * applicable to agents on Wbx Call Center Call-Planning queues
     *
     * @return String
     */
    public String getRemoteAgent() {
        return remoteAgent;
    }

    /**
     * Identifies the device (e.g. hydraId) of the agent who is on the remote end of this call;
     * applicable to agents on Wbx Call Center Call-Planning queues
     *
     * @return String
     */
    public String getRemoteAgent(boolean nullIfBlank) {
        // With nullIfBlank set, null, "" and whitespace-only strings such as "   " all come back
        // as null. Without it, the stored value is returned unchanged.
        if (nullIfBlank) {
            if (this.remoteAgent == null || this.remoteAgent.trim().length() == 0) {
                return null;
            }
        }
        return remoteAgent;
    }

    /**
     * Identifies the device (e.g. hydraId) of the agent who is on the remote end of this call;
     * applicable to agents on Wbx Call Center Call-Planning queues
     */
    public void setRemoteAgent(String remoteAgent) {
        // Setting an empty string stores null, so it is treated like an unset value. A string made
        // only of spaces is stored as it is. Only this setter does this; the builder's
        // remoteAgent() keeps an empty string, so an event made through build() can still hold "".
        if (remoteAgent == null || remoteAgent.isEmpty()) {
            this.remoteAgent = null;
        } else {
            this.remoteAgent = remoteAgent;
        }
    }

    /**
     * Identifies the reported response code
     *
     * @return Integer
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * Identifies the reported response code
     *
     * @return Integer
     */
    public Integer getResponseCode(boolean nullIfBlank) {
        return responseCode;
    }

    /**
     * Identifies the reported response code
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Media related Error type
     *
     * @return MediaError
     */
    public MediaError getServiceMediaError() {
        return serviceMediaError;
    }

    /**
     * Media related Error type
     *
     * @return MediaError
     */
    public MediaError getServiceMediaError(boolean nullIfBlank) {
        return serviceMediaError;
    }

    /**
     * Media related Error type
     */
    public void setServiceMediaError(MediaError serviceMediaError) {
        this.serviceMediaError = serviceMediaError;
    }

    /**
     * Call or meeting type
     *
     * @return SessionType
     */
    public SessionType getSessionType() {
        return sessionType;
    }

    /**
     * Call or meeting type
     *
     * @return SessionType
     */
    public SessionType getSessionType(boolean nullIfBlank) {
        return sessionType;
    }

    /**
     * Call or meeting type
     */
    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Trigger for a VQ-RTP report
     *
     * @return Trigger
     */
    public Trigger getTrigger() {
        return trigger;
    }

    /**
     * Trigger for a VQ-RTP report
     *
     * @return Trigger
     */
    public Trigger getTrigger(boolean nullIfBlank) {
        return trigger;
    }

    /**
     * Trigger for a VQ-RTP report
     */
    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * Reference to the Wbx call for Wireless Share Call (target call).
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     *
     * @return UUID
     */
    public UUID getWbxShareInstanceId() {
        return wbxShareInstanceId;
    }

    /**
     * Reference to the Wbx call for Wireless Share Call (target call).
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     *
     * @return UUID
     */
    public UUID getWbxShareInstanceId(boolean nullIfBlank) {
        return wbxShareInstanceId;
    }

    /**
     * Reference to the Wbx call for Wireless Share Call (target call).
     * This is a single Wbx call even if the Wbx call center enablement exists.
     * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
     */
    public void setWbxShareInstanceId(UUID wbxShareInstanceId) {
        this.wbxShareInstanceId = wbxShareInstanceId;
    }

    /**
     * Builder class for ServiceEvent.  Calling build on a builder creates a validated object.
     */
    public static class Builder extends EventType.Builder<Builder> {
        private UUID ccpShareInstanceId;
        private DeviceInfo device;
        private DeviceState deviceState;
        private DisconnectReason disconnectReason;
        private List<ServiceError> errors;
        private Boolean isWbx2CCPShare;
        private IvrDialogState ivrDialogState;
        private MediaAgentSelectionInfo mediaAgentInfo;
        private MediaCascadeInfo mediaCascadeInfo;
        private MessageType messageType;
        private Name name;
        private SparkIdentifiers newIdentifiers;
        private PstnDialStatus pstnDialStatus;
        private String remoteAgent;
        private Integer responseCode;
        private MediaError serviceMediaError;
        private SessionType sessionType;
        private Trigger trigger;
        private UUID wbxShareInstanceId;

        /**
         * An empty builder cannot be built as it is. name is required, so build() throws until
         * name(...) has been set, together with whatever the base class requires.
         */
        public Builder() {}

        /**
         * Copies the EventType fields through the parent builder, then this event's own fields.
         * Only the device, each service error and the new identifiers are rebuilt through their
         * own builders, which runs their validation again. Every other field, including the media
         * agent info, the cascade info and the media error, is the same instance the source holds.
         * A change made to one of those through either side is seen by both.
         */
        public Builder(ServiceEvent copy) {
            super(copy);
            this.ccpShareInstanceId = copy.getCcpShareInstanceId();
            try {
                // If rebuilding the device throws for any reason, the exception is dropped and the
                // builder keeps no device. The copy still goes on, and build() then produces an
                // event without a device.
                this.device = DeviceInfo.builder(copy.getDevice()).build();
            } catch (Exception ignored) { }
            this.deviceState = copy.getDeviceState();
            this.disconnectReason = copy.getDisconnectReason();
            // A null list stays null in the copy. A non-null list gets a fresh ArrayList, so
            // adding or removing entries on the builder's list leaves the source event's list
            // untouched.
            if (copy.getErrors() != null) {
                this.errors = new ArrayList<>();
                for (ServiceError val : copy.getErrors()) {
                    try {
                        // An entry whose rebuild throws is left out instead of failing the whole
                        // copy. For example, a source with three errors, one of which no longer
                        // validates, yields a copied list of two entries in their original order.
                        this.errors.add(ServiceError.builder(val).build());
                    } catch (Exception ignored) { }
                }
            }
            this.isWbx2CCPShare = copy.getIsWbx2CCPShare();
            this.ivrDialogState = copy.getIvrDialogState();
            this.mediaAgentInfo = copy.getMediaAgentInfo();
            this.mediaCascadeInfo = copy.getMediaCascadeInfo();
            this.messageType = copy.getMessageType();
            this.name = copy.getName();
            try {
                // Same rule as for the device: if rebuilding the identifiers throws, the field is
                // left null and the copy continues.
                this.newIdentifiers = SparkIdentifiers.builder(copy.getNewIdentifiers()).build();
            } catch (Exception ignored) { }
            this.pstnDialStatus = copy.getPstnDialStatus();
            // This reads the raw field, not the nullIfBlank form, so a whitespace-only agent id is
            // carried over unchanged.
            this.remoteAgent = copy.getRemoteAgent();
            this.responseCode = copy.getResponseCode();
            this.serviceMediaError = copy.getServiceMediaError();
            this.sessionType = copy.getSessionType();
            this.trigger = copy.getTrigger();
            this.wbxShareInstanceId = copy.getWbxShareInstanceId();
        }

        /**
         * Reference to the Wbx call for CCP share (originating call) feature.
         * This is a single Wbx call even if the Wbx call center enablement exists.
         * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
         */
        public Builder ccpShareInstanceId(UUID ccpShareInstanceId) {
            this.ccpShareInstanceId = ccpShareInstanceId;
            return getThis();
        }

        /**
         * Reference to the Wbx call for CCP share (originating call) feature.
         * This is a single Wbx call even if the Wbx call center enablement exists.
         * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
         */
        public UUID getCcpShareInstanceId() {
            return ccpShareInstanceId;
        }

        /**
         * Information regarding the device causing this event to be posted.
         * N.B. that the data in the clientAnalyticsData in EventType will also include client
         * environment information.
         */
        public Builder device(DeviceInfo device) {
            this.device = device;
            return getThis();
        }

        /**
         * Information regarding the device causing this event to be posted.
         * N.B. that the data in the clientAnalyticsData in EventType will also include client
         * environment information.
         */
        public DeviceInfo getDevice() {
            return device;
        }

        /**
         * Used to describe the state of a device at the time of transition
         */
        public Builder deviceState(DeviceState deviceState) {
            this.deviceState = deviceState;
            return getThis();
        }

        /**
         * Used to describe the state of a device at the time of transition
         */
        public DeviceState getDeviceState() {
            return deviceState;
        }

        /**
         * The true reason why a call or device disconnected, or otherwise moved to the idle state.
         */
        public Builder disconnectReason(DisconnectReason disconnectReason) {
            this.disconnectReason = disconnectReason;
            return getThis();
        }

        /**
         * The true reason why a call or device disconnected, or otherwise moved to the idle state.
         */
        public DisconnectReason getDisconnectReason() {
            return disconnectReason;
        }

        /**
         * Any error(s) that occurred during processing
         */
        public Builder errors(List<ServiceError> errors) {
            // The list is stored by reference. It is not copied here or in the event constructor,
            // so the built event holds this same list.
            this.errors = errors;
            return getThis();
        }

        /**
         * Any error(s) that occurred during processing
         */
        public List<ServiceError> getErrors() {
            return errors;
        }

        /**
         * Used by Wbx2 service to identify which CCP Shares require special processing.
         * Not used by other applications
         */
        public Builder isWbx2CCPShare(Boolean isWbx2CCPShare) {
            this.isWbx2CCPShare = isWbx2CCPShare;
            return getThis();
        }

        /**
         * Used by Wbx2 service to identify which CCP Shares require special processing.
         * Not used by other applications
         */
        public Boolean getIsWbx2CCPShare() {
            return isWbx2CCPShare;
        }

        /**
         * IVR dialog state for the Host ID
         */
        public Builder ivrDialogState(IvrDialogState ivrDialogState) {
            this.ivrDialogState = ivrDialogState;
            return getThis();
        }

        /**
         * IVR dialog state for the Host ID
         */
        public IvrDialogState getIvrDialogState() {
            return ivrDialogState;
        }

        /**
         * Information about which Media Agent has been selected and it's IP address
         */
        public Builder mediaAgentInfo(MediaAgentSelectionInfo mediaAgentInfo) {
            this.mediaAgentInfo = mediaAgentInfo;
            return getThis();
        }

        /**
         * Information about which Media Agent has been selected and it's IP address
         */
        public MediaAgentSelectionInfo getMediaAgentInfo() {
            return mediaAgentInfo;
        }

        /**
         * Information entries about a Media Cascade between two Media Agents
         */
        public Builder mediaCascadeInfo(MediaCascadeInfo mediaCascadeInfo) {
            this.mediaCascadeInfo = mediaCascadeInfo;
            return getThis();
        }

        /**
         * Information entries about a Media Cascade between two Media Agents
         */
        public MediaCascadeInfo getMediaCascadeInfo() {
            return mediaCascadeInfo;
        }

        /**
         * The type of message we're sending
         */
        public Builder messageType(MessageType messageType) {
            this.messageType = messageType;
            return getThis();
        }

        /**
         * The type of message we're sending
         */
        public MessageType getMessageType() {
            return messageType;
        }

        /**
         * Name of the Service Event
         */
        public Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        /**
         * Name of the Service Event
         */
        public Name getName() {
            return name;
        }

        /**
         * Reference to the current call cluster session
         */
        public Builder newIdentifiers(SparkIdentifiers newIdentifiers) {
            this.newIdentifiers = newIdentifiers;
            return getThis();
        }

        /**
         * Reference to the current call cluster session
         */
        public SparkIdentifiers getNewIdentifiers() {
            return newIdentifiers;
        }

        /**
         * Egress call dialing status for Wbx Call Center
         */
        public Builder pstnDialStatus(PstnDialStatus pstnDialStatus) {
            this.pstnDialStatus = pstnDialStatus;
            return getThis();
        }

        /**
         * Egress call dialing status for Wbx Call Center
         */
        public PstnDialStatus getPstnDialStatus() {
            return pstnDialStatus;
        }

        /**
         * Identifies the device (e.g. hydraId) of the agent who is on the remote end of this call;
         * applicable to agents on Wbx Call Center Call-Planning queues
         */
        public Builder remoteAgent(String remoteAgent) {
            this.remoteAgent = remoteAgent;
            return getThis();
        }

        /**
         * Identifies the device (e.g. hydraId) of the agent who is on the remote end of this call;
         * applicable to agents on Wbx Call Center Call-Planning queues
         */
        public String getRemoteAgent() {
            return remoteAgent;
        }

        /**
         * Identifies the reported response code
         */
        public Builder responseCode(Integer responseCode) {
            this.responseCode = responseCode;
            return getThis();
        }

        /**
         * Identifies the reported response code
         */
        public Integer getResponseCode() {
            return responseCode;
        }

        /**
         * Media related Error type
         */
        public Builder serviceMediaError(MediaError serviceMediaError) {
            this.serviceMediaError = serviceMediaError;
            return getThis();
        }

        /**
         * Media related Error type
         */
        public MediaError getServiceMediaError() {
            return serviceMediaError;
        }

        /**
         * Call or meeting type
         */
        public Builder sessionType(SessionType sessionType) {
            this.sessionType = sessionType;
            return getThis();
        }

        /**
         * Call or meeting type
         */
        public SessionType getSessionType() {
            return sessionType;
        }

        /**
         * Trigger for a VQ-RTP report
         */
        public Builder trigger(Trigger trigger) {
            this.trigger = trigger;
            return getThis();
        }

        /**
         * Trigger for a VQ-RTP report
         */
        public Trigger getTrigger() {
            return trigger;
        }

        /**
         * Reference to the Wbx call for Wireless Share Call (target call).
         * This is a single Wbx call even if the Wbx call center enablement exists.
         * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
         */
        public Builder wbxShareInstanceId(UUID wbxShareInstanceId) {
            this.wbxShareInstanceId = wbxShareInstanceId;
            return getThis();
        }

        /**
         * Reference to the Wbx call for Wireless Share Call (target call).
         * This is a single Wbx call even if the Wbx call center enablement exists.
         * In Wbx call center enablement, shares are not visible in Wbx call, but in Call-Planning
         */
        public UUID getWbxShareInstanceId() {
            return wbxShareInstanceId;
        }


        /**
         * builds a ServiceEvent from the data in the builder
         *
         * @throws ValidationException if the validation failed
         * @return a new ServiceEvent built from the builder
         */
        @Override
        public ServiceEvent build() throws ValidationException {
            // The object is constructed first and validated afterwards, so validate() sees exactly
            // what the constructor took from the builder, including the EventType fields set by
            // super(builder). If any error was collected, the new object is discarded and only the
            // exception leaves this method.
            ServiceEvent object = new ServiceEvent(this);
            ValidationError errors = object.validate();
            // A single error anywhere fails the build, whether it comes from the base fields, this
            // class or any nested object that was validated.
            if ( errors.hasErrors() ) {
                throw new ValidationException("ServiceEvent did not validate", errors);
            }
            return object;
        }

        /**
         * Returns the concrete Builder type, so setters inherited from EventType.Builder can be
         * chained with this class's setters without a cast.
         */
        @Override
        protected Builder getThis() {
            return this;
        }
    }

    public enum DeviceState {
        @SerializedName("DeviceState_UNKNOWN")
        DeviceState_UNKNOWN("DeviceState_UNKNOWN"),
        @SerializedName("idle")
        IDLE("idle"),
        @SerializedName("idle-observed")
        IDLE_OBSERVED("idle-observed"),
        @SerializedName("joined")
        JOINED("joined"),
        @SerializedName("joined-observing")
        JOINED_OBSERVING("joined-observing");

        private final String value;
        /**
         * This map is filled in the static block below. That block runs only after every constant
         * has been constructed, so all constants are present before any lookup can happen.
         */
        private final static Map<String, DeviceState> CONSTANTS = new HashMap<String, DeviceState>();

        static {
            for (DeviceState c: values()) {
                // The map is keyed by wire value. A second constant with the same value would
                // replace the first in lookups, so each value must stay unique; all of them are
                // distinct here.
                CONSTANTS.put(c.value, c);
            }
        }

        DeviceState(String value) {
            this.value = value;
        }

        /**
         * toString returns the wire value, so logging or string concatenation shows
         * "joined-observing", not JOINED_OBSERVING.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * The lookup needs the exact, case-sensitive wire value: "idle" gives IDLE, but "IDLE" or
         * "Idle" do not match and give DeviceState_UNKNOWN. Null and "" end in an
         * IllegalArgumentException whose message is that input.
         */
        public static DeviceState fromValue(String value) {
            DeviceState constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("DeviceState_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }

    /**
     * This enum uses the same layout and lookup rules as DeviceState. UNKNOWN, with wire value
     * "unknown", is an ordinary reason and a different constant from DisconnectReason_UNKNOWN.
     */
    public enum DisconnectReason {
        @SerializedName("DisconnectReason_UNKNOWN")
        DisconnectReason_UNKNOWN("DisconnectReason_UNKNOWN"),
        @SerializedName("cascade_connect_timeout")
        CASCADE_CONNECT_TIMEOUT("cascade_connect_timeout"),
        @SerializedName("duplicate_call")
        DUPLICATE_CALL("duplicate_call"),
        @SerializedName("forced")
        FORCED("forced"),
        @SerializedName("inactive")
        INACTIVE("inactive"),
        @SerializedName("intent_expired")
        INTENT_EXPIRED("intent_expired"),
        @SerializedName("invalid_join_time")
        INVALID_JOIN_TIME("invalid_join_time"),
        @SerializedName("invalid_pin")
        INVALID_PIN("invalid_pin"),
        @SerializedName("media_released")
        MEDIA_RELEASED("media_released"),
        @SerializedName("meeting_ended")
        MEETING_ENDED("meeting_ended"),
        @SerializedName("meeting_full")
        MEETING_FULL("meeting_full"),
        @SerializedName("meeting_locked")
        MEETING_LOCKED("meeting_locked"),
        @SerializedName("not_acceptable")
        NOT_ACCEPTABLE("not_acceptable"),
        @SerializedName("not_found")
        NOT_FOUND("not_found"),
        @SerializedName("one_to_one_call_cleanup")
        ONE_TO_ONE_CALL_CLEANUP("one_to_one_call_cleanup"),
        @SerializedName("other")
        OTHER("other"),
        @SerializedName("resource_declined")
        RESOURCE_DECLINED("resource_declined"),
        @SerializedName("resource_left")
        RESOURCE_LEFT("resource_left"),
        @SerializedName("unknown")
        UNKNOWN("unknown"),
        @SerializedName("unreachable")
        UNREACHABLE("unreachable");

        private final String value;
        /**
         * As in DeviceState, the map is filled only after all constants exist and is keyed by wire
         * value, so "unknown" and "DisconnectReason_UNKNOWN" are two separate entries.
         */
        private final static Map<String, DisconnectReason> CONSTANTS = new HashMap<String, DisconnectReason>();

        static {
            for (DisconnectReason c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        DisconnectReason(String value) {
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
         * The lookup is by exact wire value: "meeting_full" gives MEETING_FULL, while
         * "MEETING_FULL" is not found and gives DisconnectReason_UNKNOWN.
         */
        public static DisconnectReason fromValue(String value) {
            DisconnectReason constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("DisconnectReason_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }

    /**
     * The wire values here are hyphenated, such as "locus-active", and differ from the Java names.
     * Only the hyphenated form is matched by fromValue and written to JSON.
     */
    public enum MessageType {
        @SerializedName("MessageType_UNKNOWN")
        MessageType_UNKNOWN("MessageType_UNKNOWN"),
        @SerializedName("paired-device-join")
        PAIRED_DEVICE_JOIN("paired-device-join"),
        @SerializedName("locus-active")
        LOCUS_ACTIVE("locus-active"),
        @SerializedName("incoming-call")
        INCOMING_CALL("incoming-call");

        private final String value;
        private final static Map<String, MessageType> CONSTANTS = new HashMap<String, MessageType>();

        static {
            for (MessageType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        MessageType(String value) {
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
         * Exact match on the hyphenated value: "incoming-call" gives INCOMING_CALL, and
         * "incoming_call" gives MessageType_UNKNOWN.
         */
        public static MessageType fromValue(String value) {
            MessageType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("MessageType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }

    /**
     * The wire values are full dot-separated event names. A lookup or a JSON value must use the
     * whole string, such as "sip.invite.rx", and the Java name SIP_INVITE_RX is not accepted in
     * its place.
     */
    public enum Name {
        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("cascade.created")
        CASCADE_CREATED("cascade.created"),
        @SerializedName("cb.cmr.meeting.initiated")
        CB_CMR_MEETING_INITIATED("cb.cmr.meeting.initiated"),
        @SerializedName("cb.lookup.url.response")
        CB_LOOKUP_URL_RESPONSE("cb.lookup.url.response"),
        @SerializedName("cb.meeting.info.request")
        CB_MEETING_INFO_REQUEST("cb.meeting.info.request"),
        @SerializedName("cb.meeting.join.response")
        CB_MEETING_JOIN_RESPONSE("cb.meeting.join.response"),
        @SerializedName("cb.share.session.response")
        CB_SHARE_SESSION_RESPONSE("cb.share.session.response"),
        @SerializedName("givr.poros.connect")
        GIVR_POROS_CONNECT("givr.poros.connect"),
        @SerializedName("givr.poros.verification")
        GIVR_POROS_VERIFICATION("givr.poros.verification"),
        @SerializedName("givr.sip.refer.request")
        GIVR_SIP_REFER_REQUEST("givr.sip.refer.request"),
        @SerializedName("givr.sip.refer.response")
        GIVR_SIP_REFER_RESPONSE("givr.sip.refer.response"),
        @SerializedName("ivr.dialog.begin")
        IVR_DIALOG_BEGIN("ivr.dialog.begin"),
        @SerializedName("ivr.dialog.end")
        IVR_DIALOG_END("ivr.dialog.end"),
        @SerializedName("ivr.join.request")
        IVR_JOIN_REQUEST("ivr.join.request"),
        @SerializedName("ivr.join.response")
        IVR_JOIN_RESPONSE("ivr.join.response"),
        @SerializedName("ivr.leave.request")
        IVR_LEAVE_REQUEST("ivr.leave.request"),
        @SerializedName("ivr.leave.response")
        IVR_LEAVE_RESPONSE("ivr.leave.response"),
        @SerializedName("ivr.notify.request")
        IVR_NOTIFY_REQUEST("ivr.notify.request"),
        @SerializedName("ivr.notify.response")
        IVR_NOTIFY_RESPONSE("ivr.notify.response"),
        @SerializedName("locus.call.summary")
        LOCUS_CALL_SUMMARY("locus.call.summary"),
        @SerializedName("locus.decline.response")
        LOCUS_DECLINE_RESPONSE("locus.decline.response"),
        @SerializedName("locus.device.state-change")
        LOCUS_DEVICE_STATE_CHANGE("locus.device.state-change"),
        @SerializedName("locus.disconnected-client")
        LOCUS_DISCONNECTED_CLIENT("locus.disconnected-client"),
        @SerializedName("locus.host.joined")
        LOCUS_HOST_JOINED("locus.host.joined"),
        @SerializedName("locus.intent.delete")
        LOCUS_INTENT_DELETE("locus.intent.delete"),
        @SerializedName("locus.ivr.begin")
        LOCUS_IVR_BEGIN("locus.ivr.begin"),
        @SerializedName("locus.ivr.end")
        LOCUS_IVR_END("locus.ivr.end"),
        @SerializedName("locus.join.authorized")
        LOCUS_JOIN_AUTHORIZED("locus.join.authorized"),
        @SerializedName("locus.join.request")
        LOCUS_JOIN_REQUEST("locus.join.request"),
        @SerializedName("locus.join.response")
        LOCUS_JOIN_RESPONSE("locus.join.response"),
        @SerializedName("locus.leave.response")
        LOCUS_LEAVE_RESPONSE("locus.leave.response"),
        @SerializedName("locus.lobby.enter")
        LOCUS_LOBBY_ENTER("locus.lobby.enter"),
        @SerializedName("locus.lobby.left")
        LOCUS_LOBBY_LEFT("locus.lobby.left"),
        @SerializedName("locus.lobby.moved-to-meeting")
        LOCUS_LOBBY_MOVED_TO_MEETING("locus.lobby.moved-to-meeting"),
        @SerializedName("locus.lobby.pin-required")
        LOCUS_LOBBY_PIN_REQUIRED("locus.lobby.pin-required"),
        @SerializedName("locus.lookup.url.response")
        LOCUS_LOOKUP_URL_RESPONSE("locus.lookup.url.response"),
        @SerializedName("locus.media.connected")
        LOCUS_MEDIA_CONNECTED("locus.media.connected"),
        @SerializedName("locus.media.muted")
        LOCUS_MEDIA_MUTED("locus.media.muted"),
        @SerializedName("locus.media.request")
        LOCUS_MEDIA_REQUEST("locus.media.request"),
        @SerializedName("locus.media.response")
        LOCUS_MEDIA_RESPONSE("locus.media.response"),
        @SerializedName("locus.media.unmuted")
        LOCUS_MEDIA_UNMUTED("locus.media.unmuted"),
        @SerializedName("locus.meeting-bridge.cancel")
        LOCUS_MEETING_BRIDGE_CANCEL("locus.meeting-bridge.cancel"),
        @SerializedName("locus.meeting-bridge.initiated")
        LOCUS_MEETING_BRIDGE_INITIATED("locus.meeting-bridge.initiated"),
        @SerializedName("locus.meeting-bridge.terminated")
        LOCUS_MEETING_BRIDGE_TERMINATED("locus.meeting-bridge.terminated"),
        @SerializedName("locus.meeting.ended")
        LOCUS_MEETING_ENDED("locus.meeting.ended"),
        @SerializedName("locus.migrate")
        LOCUS_MIGRATE("locus.migrate"),
        @SerializedName("locus.poros.call.connected")
        LOCUS_POROS_CALL_CONNECTED("locus.poros.call.connected"),
        @SerializedName("locus.sessionid.conferenceid.map")
        LOCUS_SESSIONID_CONFERENCEID_MAP("locus.sessionid.conferenceid.map"),
        @SerializedName("locus.share.calliope.floor-granted.request")
        LOCUS_SHARE_CALLIOPE_FLOOR_GRANTED_REQUEST("locus.share.calliope.floor-granted.request"),
        @SerializedName("locus.share.calliope.floor-released.request")
        LOCUS_SHARE_CALLIOPE_FLOOR_RELEASED_REQUEST("locus.share.calliope.floor-released.request"),
        @SerializedName("locus.share.floor-granted.local")
        LOCUS_SHARE_FLOOR_GRANTED_LOCAL("locus.share.floor-granted.local"),
        @SerializedName("locus.share.floor-released.local")
        LOCUS_SHARE_FLOOR_RELEASED_LOCAL("locus.share.floor-released.local"),
        @SerializedName("locus.share.floor-steal.local")
        LOCUS_SHARE_FLOOR_STEAL_LOCAL("locus.share.floor-steal.local"),
        @SerializedName("mcs.cascade.join")
        MCS_CASCADE_JOIN("mcs.cascade.join"),
        @SerializedName("mcs.cascade.leave")
        MCS_CASCADE_LEAVE("mcs.cascade.leave"),
        @SerializedName("mcs.media.session.started")
        MCS_MEDIA_SESSION_STARTED("mcs.media.session.started"),
        @SerializedName("mcc.meeting.created")
        MCC_MEETING_CREATED("mcc.meeting.created"),
        @SerializedName("mcc.meeting.info.request")
        MCC_MEETING_INFO_REQUEST("mcc.meeting.info.request"),
        @SerializedName("mcs.meeting.info.response")
        MCS_MEETING_INFO_RESPONSE("mcs.meeting.info.response"),
        @SerializedName("mcs.share.session.activated")
        MCS_SHARE_SESSION_ACTIVATED("mcs.share.session.activated"),
        @SerializedName("media.server.cascade.initiated")
        MEDIA_SERVER_CASCADE_INITIATED("media.server.cascade.initiated"),
        @SerializedName("media.server.leave")
        MEDIA_SERVER_LEAVE("media.server.leave"),
        @SerializedName("media.server.cascade.disconnected")
        MEDIA_SERVER_CASCADE_DISCONNECTED("media.server.cascade.disconnected"),
        @SerializedName("mercury.message.sent")
        MERCURY_MESSAGE_SENT("mercury.message.sent"),
        @SerializedName("orpheus.cascade.create.request")
        ORPHEUS_CASCADE_CREATE_REQUEST("orpheus.cascade.create.request"),
        @SerializedName("orpheus.confluence.allocated")
        ORPHEUS_CONFLUENCE_ALLOCATED("orpheus.confluence.allocated"),
        @SerializedName("poros.dial.status.update")
        POROS_DIAL_STATUS_UPDATE("poros.dial.status.update"),
        @SerializedName("poros.givr.call.connect.end")
        POROS_GIVR_CALL_CONNECT_END("poros.givr.call.connect.end"),
        @SerializedName("poros.givr.call.connect.start")
        POROS_GIVR_CALL_CONNECT_START("poros.givr.call.connect.start"),
        @SerializedName("poros.givr.call.inquiry.request")
        POROS_GIVR_CALL_INQUIRY_REQUEST("poros.givr.call.inquiry.request"),
        @SerializedName("poros.givr.call.inquiry.response")
        POROS_GIVR_CALL_INQUIRY_RESPONSE("poros.givr.call.inquiry.response"),
        @SerializedName("poros.locus.connect.request")
        POROS_LOCUS_CONNECT_REQUEST("poros.locus.connect.request"),
        @SerializedName("poros.locus.connect.response")
        POROS_LOCUS_CONNECT_RESPONSE("poros.locus.connect.response"),
        @SerializedName("server.cascade.initiated")
        SERVER_CASCADE_INITIATED("server.cascade.initiated"),
        @SerializedName("server.media.capabilities.negotiated")
        SERVER_MEDIA_CAPABILITIES_NEGOTIATED("server.media.capabilities.negotiated"),
        @SerializedName("server.media.rx.start")
        SERVER_MEDIA_RX_START("server.media.rx.start"),
        @SerializedName("server.media.rx.stop")
        SERVER_MEDIA_RX_STOP("server.media.rx.stop"),
        @SerializedName("server.media.tx.start")
        SERVER_MEDIA_TX_START("server.media.tx.start"),
        @SerializedName("server.media.tx.stop")
        SERVER_MEDIA_TX_STOP("server.media.tx.stop"),
        @SerializedName("server.media.render.start")
        SERVER_MEDIA_RENDER_START("server.media.render.start"),
        @SerializedName("server.meeting.data-prepared")
        SERVER_MEETING_DATA_PREPARED("server.meeting.data-prepared"),
        @SerializedName("server.meeting.docshow.response")
        SERVER_MEETING_DOCSHOW_RESPONSE("server.meeting.docshow.response"),
        @SerializedName("server.meeting.initiated")
        SERVER_MEETING_INITIATED("server.meeting.initiated"),
        @SerializedName("server.meeting.validated")
        SERVER_MEETING_VALIDATED("server.meeting.validated"),
        @SerializedName("server.share.bridge.floor-requested.failed")
        SERVER_SHARE_BRIDGE_FLOOR_REQUESTED_FAILED("server.share.bridge.floor-requested.failed"),
        @SerializedName("server.share.floor-grant.request")
        SERVER_SHARE_FLOOR_GRANT_REQUEST("server.share.floor-grant.request"),
        @SerializedName("server.share.floor-granted.local")
        SERVER_SHARE_FLOOR_GRANTED_LOCAL("server.share.floor-granted.local"),
        @SerializedName("server.share.floor-released.local")
        SERVER_SHARE_FLOOR_RELEASED_LOCAL("server.share.floor-released.local"),
        @SerializedName("server.share.stopped")
        SERVER_SHARE_STOPPED("server.share.stopped"),
        @SerializedName("sip.invite.response.rx")
        SIP_INVITE_RESPONSE_RX("sip.invite.response.rx"),
        @SerializedName("sip.invite.response.tx")
        SIP_INVITE_RESPONSE_TX("sip.invite.response.tx"),
        @SerializedName("sip.invite.rx")
        SIP_INVITE_RX("sip.invite.rx"),
        @SerializedName("sip.invite.tx")
        SIP_INVITE_TX("sip.invite.tx"),
        @SerializedName("tpgw.share.first.keyframe.recv")
        TPGW_SHARE_FIRST_KEYFRAME_RECV("tpgw.share.first.keyframe.recv"),
        @SerializedName("tpgw.share.floor-granted.local")
        TPGW_SHARE_FLOOR_GRANTED_LOCAL("tpgw.share.floor-granted.local"),
        @SerializedName("notification.sent")
        NOTIFICATION_SENT("notification.sent");

        private final String value;
        /**
         * With this many constants, a repeated wire value would be easy to miss, and the later
         * constant would take over the map entry. Keep every dotted name unique when adding
         * entries.
         */
        private final static Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        static {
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
         * Only a complete dotted name matches. A prefix such as "locus.media" or a different case
         * finds nothing and throws IllegalArgumentException.
         */
        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    constant = CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }

    /**
     * Unlike the other enums, the wire values here are the Java names themselves. UNKNOWN and
     * SessionType_UNKNOWN are still two distinct constants with distinct values.
     */
    public enum SessionType {
        @SerializedName("SessionType_UNKNOWN")
        SessionType_UNKNOWN("SessionType_UNKNOWN"),
        @SerializedName("AD_HOC")
        AD_HOC("AD_HOC"),
        @SerializedName("CMR_MEETING")
        CMR_MEETING("CMR_MEETING"),
        @SerializedName("JABBER")
        JABBER("JABBER"),
        @SerializedName("MEDIA")
        MEDIA("MEDIA"),
        @SerializedName("BUTLER")
        BUTLER("BUTLER"),
        @SerializedName("ZTM")
        ZTM("ZTM"),
        @SerializedName("HALF_ZTM")
        HALF_ZTM("HALF_ZTM"),
        @SerializedName("SPARK_CALL")
        SPARK_CALL("SPARK_CALL"),
        @SerializedName("SPARK_MEETING")
        SPARK_MEETING("SPARK_MEETING"),
        @SerializedName("SPARK_SIP_CALL")
        SPARK_SIP_CALL("SPARK_SIP_CALL"),
        @SerializedName("SPARK_SIP_MEETING")
        SPARK_SIP_MEETING("SPARK_SIP_MEETING"),
        @SerializedName("SIP_CALL")
        SIP_CALL("SIP_CALL"),
        @SerializedName("SIP_MEETING")
        SIP_MEETING("SIP_MEETING"),
        @SerializedName("CFNA")
        CFNA("CFNA"),
        @SerializedName("ANSWERED_ELSEWHERE")
        ANSWERED_ELSEWHERE("ANSWERED_ELSEWHERE"),
        @SerializedName("DPC_CONTROL")
        DPC_CONTROL("DPC_CONTROL"),
        @SerializedName("SINGLE_PARTICIPANT")
        SINGLE_PARTICIPANT("SINGLE_PARTICIPANT"),
        @SerializedName("NO_JOINS")
        NO_JOINS("NO_JOINS"),
        @SerializedName("WIRELESS_SHARE")
        WIRELESS_SHARE("WIRELESS_SHARE"),
        @SerializedName("WHITEBOARD_ONLY_SHARE")
        WHITEBOARD_ONLY_SHARE("WHITEBOARD_ONLY_SHARE"),
        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN"),
        @SerializedName("SPACE_MEETING")
        SPACE_MEETING("SPACE_MEETING"),
        @SerializedName("EVENT_CENTER_MEETING")
        EVENT_CENTER_MEETING("EVENT_CENTER_MEETING"),
        @SerializedName("SPACE_SHARE")
        SPACE_SHARE("SPACE_SHARE"),
        @SerializedName("MS_TEAMS")
        MS_TEAMS("MS_TEAMS");

        private final String value;
        private final static Map<String, SessionType> CONSTANTS = new HashMap<String, SessionType>();

        static {
            for (SessionType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        SessionType(String value) {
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
         * Because wire value and Java name coincide, "AD_HOC" gives AD_HOC, but "ad_hoc" still
         * gives SessionType_UNKNOWN, since the match is case-sensitive.
         */
        public static SessionType fromValue(String value) {
            SessionType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("SessionType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }

    /**
     * This enum has the same layout as the others. OTHER is a regular trigger with wire value
     * "other", separate from Trigger_UNKNOWN.
     */
    public enum Trigger {
        @SerializedName("Trigger_UNKNOWN")
        Trigger_UNKNOWN("Trigger_UNKNOWN"),
        @SerializedName("client-initiated")
        CLIENT_INITIATED("client-initiated"),
        @SerializedName("timeout")
        TIMEOUT("timeout"),
        @SerializedName("signaling")
        SIGNALING("signaling"),
        @SerializedName("other")
        OTHER("other");

        private final String value;
        private final static Map<String, Trigger> CONSTANTS = new HashMap<String, Trigger>();

        static {
            for (Trigger c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        Trigger(String value) {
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
         * The lookup is by exact wire value: "client-initiated" gives CLIENT_INITIATED, any other
         * non-empty string gives Trigger_UNKNOWN, and null or "" throws IllegalArgumentException.
         */
        public static Trigger fromValue(String value) {
            Trigger constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("Trigger_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }
}
