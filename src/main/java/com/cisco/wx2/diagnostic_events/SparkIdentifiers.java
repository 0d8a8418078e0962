/*
 * Holds a flat set of optional identifier values (strings, UUIDs, boxed Longs, one Joda Instant
 * and one nested SipSessionId) that Gson writes and reads under the JSON keys given by
 * @SerializedName. Instances come from the nested Builder, either empty or seeded from an existing
 * object, and Builder.build() hands every builder field to the private constructor, which copies
 * them one for one. After construction the object stays mutable: string setters turn null or ""
 * into null, and each field also has a getter overload that can report blank strings as null.
 * validate() gathers problems into one ValidationError by checking the start time against
 * Validateable.minInstant and merging the nested SipSessionId's own result.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import org.joda.time.Instant;

/**
 * Every field is optional and starts as null, and validate() never reports a missing value, so an
 * object with no field set at all validates without errors.
 */
public class SparkIdentifiers implements Validateable
{
    @Expose
    @SerializedName("attendeeId")
    private String attendeeId;

    @Expose
    @SerializedName("confluenceId")
    private UUID confluenceId;

    @Expose
    @SerializedName("correlationId")
    private String correlationId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("ivrCallId")
    private UUID ivrCallId;

    @Expose
    @SerializedName("ivrDialogId")
    private UUID ivrDialogId;

    @Expose
    @SerializedName("ivrId")
    private UUID ivrId;

    @Expose
    @SerializedName("locusId")
    private UUID locusId;

    @Expose
    @SerializedName("locusSessionId")
    private UUID locusSessionId;

    /**
     * The only time value in the class; validate() reports it when it is earlier than
     * Validateable.minInstant and ignores it when null.
     */
    @Expose
    @SerializedName("locusStartTime")
    private Instant locusStartTime;

    @Expose
    @SerializedName("locusUrl")
    private String locusUrl;

    @Expose
    @SerializedName("mediaAgentAlias")
    private String mediaAgentAlias;

    @Expose
    @SerializedName("mediaAgentGroupId")
    private String mediaAgentGroupId;

    @Expose
    @SerializedName("meetClusterName")
    private String meetClusterName;

    @Expose
    @SerializedName("orgId")
    private String orgId;

    @Expose
    @SerializedName("roomId")
    private UUID roomId;

    @Expose
    @SerializedName("sipCallId")
    private String sipCallId;

    /**
     * The one field with its own validate(); its errors are folded into this object's result, and
     * the Builder copy constructor rebuilds it rather than sharing the source's instance.
     */
    @Expose
    @SerializedName("sipSessionId")
    private SipSessionId sipSessionId;

    @Expose
    @SerializedName("sipUri")
    private String sipUri;

    @Expose
    @SerializedName("trackingId")
    private String trackingId;

    @Expose
    @SerializedName("userId")
    private UUID userId;

    @Expose
    @SerializedName("venueId")
    private UUID venueId;

    @Expose
    @SerializedName("venueUrl")
    private String venueUrl;

    @Expose
    @SerializedName("webexClusterName")
    private String webexClusterName;

    /**
     * webexConferenceId and webexConferenceIdStr are two independent fields; nothing in this class
     * derives one from the other or keeps them in step, so setting one leaves the other as it was.
     */
    @Expose
    @SerializedName("webexConferenceId")
    private Long webexConferenceId;

    @Expose
    @SerializedName("webexConferenceIdStr")
    private String webexConferenceIdStr;

    @Expose
    @SerializedName("webexDataCenter")
    private String webexDataCenter;

    @Expose
    @SerializedName("webexGuestId")
    private Long webexGuestId;

    @Expose
    @SerializedName("webexMeetingId")
    private Long webexMeetingId;

    @Expose
    @SerializedName("webexNodeId")
    private Long webexNodeId;

    @Expose
    @SerializedName("webexSiteId")
    private Long webexSiteId;

    @Expose
    @SerializedName("webexSiteName")
    private String webexSiteName;

    @Expose
    @SerializedName("webexUserId")
    private Long webexUserId;

    @Expose
    @SerializedName("webexWebDomain")
    private String webexWebDomain;

    /**
     * Returns a fresh ValidationError on every call, never null, even when nothing is wrong. Only
     * locusStartTime and sipSessionId can add entries; null or blank values in any other field
     * pass without a message.
     */
    @Override
    public ValidationError validate()
    {
        // Collects this object's own messages and any merged from the nested SipSessionId; it is
        // returned whether or not anything was added.
        ValidationError e = new ValidationError();
        getAttendeeId();
        getConfluenceId();
        getCorrelationId();
        getDeviceId();
        getIvrCallId();
        getIvrDialogId();
        getIvrId();
        getLocusId();
        getLocusSessionId();
        // The comparison is strict: a start time equal to minInstant passes, while one a single
        // millisecond earlier adds the "too old" message. A null start time skips the check, so an
        // unset value is not an error.
        Instant startTime = getLocusStartTime();
        if (startTime != null && startTime.isBefore(Validateable.minInstant))
        {
            // The message names both the class and the property, so it can still be traced to its
            // source after it is combined with errors from other objects.
            e.addError("SparkIdentifiers: invalid Instant value (too old) for datetime property locusStartTime");
        }
        getLocusUrl();
        getMediaAgentAlias();
        getMediaAgentGroupId();
        getMeetClusterName();
        getOrgId();
        getRoomId();
        getSipCallId();
        // A null sipSessionId adds nothing. Otherwise its validate() result is merged into e with
        // addValidationErrors, so one returned object carries problems from both levels.
        SipSessionId sipSession = getSipSessionId();
        if (sipSession != null)
        {
            // validate object of type SipSessionId
            e.addValidationErrors(sipSession.validate());
        }
        getSipUri();
        getTrackingId();
        getUserId();
        getVenueId();
        getVenueUrl();
        getWebexClusterName();
        getWebexConferenceId();
        getWebexConferenceIdStr();
        getWebexDataCenter();
        getWebexGuestId();
        getWebexMeetingId();
        getWebexNodeId();
        getWebexSiteId();
        getWebexSiteName();
        getWebexUserId();
        getWebexWebDomain();
        return e;
    }

    /**
     * Returns new builder for constructing SparkIdentifiers.
     */
    public static Builder builder()
    {
        // Each call returns a separate builder with all fields null; builders share no state with
        // one another.
        return new Builder();
    }
    
    /**
     * Returns builder initialized with SparkIdentifiers state.
     * May be used for copy construction.
     */
    public static Builder builder(SparkIdentifiers sparkIdentifiers)
    {
        // Delegates to the copy constructor, which reads every getter of the argument; passing
        // null throws NullPointerException at the first getter call, before any field is copied.
        return new SparkIdentifiers.Builder(sparkIdentifiers);
    }
    
    /**
     * Builder with which SparkIdentifiers instances may be constructed.
     */
    public static class Builder
    {
        /**
         * These fields mirror the outer class one for one. The private SparkIdentifiers(Builder)
         * constructor reads them directly, so a field added to the class must also be added here,
         * in the copy constructor and in that constructor, or its value is dropped without any
         * error.
         */
        private String attendeeId;
        private UUID confluenceId;
        private String correlationId;
        private String deviceId;
        private UUID ivrCallId;
        private UUID ivrDialogId;
        private UUID ivrId;
        private UUID locusId;
        private UUID locusSessionId;
        private Instant locusStartTime;
        private String locusUrl;
        private String mediaAgentAlias;
        private String mediaAgentGroupId;
        private String meetClusterName;
        private String orgId;
        private UUID roomId;
        private String sipCallId;
        private SipSessionId sipSessionId;
        private String sipUri;
        private String trackingId;
        private UUID userId;
        private UUID venueId;
        private String venueUrl;
        private String webexClusterName;
        private Long webexConferenceId;
        private String webexConferenceIdStr;
        private String webexDataCenter;
        private Long webexGuestId;
        private Long webexMeetingId;
        private Long webexNodeId;
        private Long webexSiteId;
        private String webexSiteName;
        private Long webexUserId;
        private String webexWebDomain;
        
        /**
         * Starts with every field null; any field not set before build() stays null in the built
         * object.
         */
        public Builder()
        {
        }
        
        /**
         * Copies the source field by field through its plain getters, so nulls and blank or
         * whitespace-only strings come across exactly as stored. UUID, String, Long and Joda
         * Instant values are shared by reference, and because those types are immutable a later
         * change to either object cannot show in the other; only sipSessionId is rebuilt as a new
         * instance.
         */
        public Builder(SparkIdentifiers sparkIdentifiers)
        {
            this.attendeeId = sparkIdentifiers.getAttendeeId();
            this.confluenceId = sparkIdentifiers.getConfluenceId();
            this.correlationId = sparkIdentifiers.getCorrelationId();
            this.deviceId = sparkIdentifiers.getDeviceId();
            this.ivrCallId = sparkIdentifiers.getIvrCallId();
            this.ivrDialogId = sparkIdentifiers.getIvrDialogId();
            this.ivrId = sparkIdentifiers.getIvrId();
            this.locusId = sparkIdentifiers.getLocusId();
            this.locusSessionId = sparkIdentifiers.getLocusSessionId();
            this.locusStartTime = sparkIdentifiers.getLocusStartTime();
            this.locusUrl = sparkIdentifiers.getLocusUrl();
            this.mediaAgentAlias = sparkIdentifiers.getMediaAgentAlias();
            this.mediaAgentGroupId = sparkIdentifiers.getMediaAgentGroupId();
            this.meetClusterName = sparkIdentifiers.getMeetClusterName();
            this.orgId = sparkIdentifiers.getOrgId();
            this.roomId = sparkIdentifiers.getRoomId();
            this.sipCallId = sparkIdentifiers.getSipCallId();
            SipSessionId.Builder sipSessionIdBuilder = null;
            try
            {
                // SipSessionId.builder(source) followed by build() gives the copy its own
                // SipSessionId rather than the source's. Any exception thrown in either call is
                // caught and discarded, leaving this.sipSessionId at its initial null.
                sipSessionIdBuilder = SipSessionId.builder(sparkIdentifiers.getSipSessionId());
                // The field is assigned only after build() returns, so a failure inside build()
                // cannot leave a partly built value behind.
                this.sipSessionId = sipSessionIdBuilder.build();
            }
            catch (Exception e)
            {
                // sipSessionId stays unset when it cannot be copied
            }
            // Copying continues after the try block whether or not the nested copy succeeded, so a
            // failure there loses only sipSessionId and every later field is still copied.
            this.sipUri = sparkIdentifiers.getSipUri();
            this.trackingId = sparkIdentifiers.getTrackingId();
            this.userId = sparkIdentifiers.getUserId();
            this.venueId = sparkIdentifiers.getVenueId();
            this.venueUrl = sparkIdentifiers.getVenueUrl();
            this.webexClusterName = sparkIdentifiers.getWebexClusterName();
            this.webexConferenceId = sparkIdentifiers.getWebexConferenceId();
            this.webexConferenceIdStr = sparkIdentifiers.getWebexConferenceIdStr();
            this.webexDataCenter = sparkIdentifiers.getWebexDataCenter();
            this.webexGuestId = sparkIdentifiers.getWebexGuestId();
            this.webexMeetingId = sparkIdentifiers.getWebexMeetingId();
            this.webexNodeId = sparkIdentifiers.getWebexNodeId();
            this.webexSiteId = sparkIdentifiers.getWebexSiteId();
            this.webexSiteName = sparkIdentifiers.getWebexSiteName();
            this.webexUserId = sparkIdentifiers.getWebexUserId();
            this.webexWebDomain = sparkIdentifiers.getWebexWebDomain();
        }
        
        /**
         * Builder setters store the argument as given, with no empty-string check, and return this
         * so calls can be chained. builder().attendeeId("").build() therefore yields attendeeId
         * "", whereas calling setAttendeeId("") on a built object stores null.
         */
        public Builder attendeeId(String attendeeId)
        {
            this.attendeeId = attendeeId;
            return this;
        }
        
        /**
         * Builder getters return the pending value without building, so code can inspect or adjust
         * a builder before calling build().
         */
        public String getAttendeeId()
        {
            return this.attendeeId;
        }
        
        public Builder confluenceId(UUID confluenceId)
        {
            this.confluenceId = confluenceId;
            return this;
        }
        
        public UUID getConfluenceId()
        {
            return this.confluenceId;
        }
        
        public Builder correlationId(String correlationId)
        {
            this.correlationId = correlationId;
            return this;
        }
        
        public String getCorrelationId()
        {
            return this.correlationId;
        }
        
        public Builder deviceId(String deviceId)
        {
            this.deviceId = deviceId;
            return this;
        }
        
        public String getDeviceId()
        {
            return this.deviceId;
        }
        
        public Builder ivrCallId(UUID ivrCallId)
        {
            this.ivrCallId = ivrCallId;
            return this;
        }
        
        public UUID getIvrCallId()
        {
            return this.ivrCallId;
        }
        
        public Builder ivrDialogId(UUID ivrDialogId)
        {
            this.ivrDialogId = ivrDialogId;
            return this;
        }
        
        public UUID getIvrDialogId()
        {
            return this.ivrDialogId;
        }
        
        public Builder ivrId(UUID ivrId)
        {
            this.ivrId = ivrId;
            return this;
        }
        
        public UUID getIvrId()
        {
            return this.ivrId;
        }
        
        public Builder locusId(UUID locusId)
        {
            this.locusId = locusId;
            return this;
        }
        
        public UUID getLocusId()
        {
            return this.locusId;
        }
        
        public Builder locusSessionId(UUID locusSessionId)
        {
            this.locusSessionId = locusSessionId;
            return this;
        }
        
        public UUID getLocusSessionId()
        {
            return this.locusSessionId;
        }
        
        public Builder locusStartTime(Instant locusStartTime)
        {
            this.locusStartTime = locusStartTime;
            return this;
        }
        
        public Instant getLocusStartTime()
        {
            return this.locusStartTime;
        }
        
        public Builder locusUrl(String locusUrl)
        {
            this.locusUrl = locusUrl;
            return this;
        }
        
        public String getLocusUrl()
        {
            return this.locusUrl;
        }
        
        public Builder mediaAgentAlias(String mediaAgentAlias)
        {
            this.mediaAgentAlias = mediaAgentAlias;
            return this;
        }
        
        public String getMediaAgentAlias()
        {
            return this.mediaAgentAlias;
        }
        
        public Builder mediaAgentGroupId(String mediaAgentGroupId)
        {
            this.mediaAgentGroupId = mediaAgentGroupId;
            return this;
        }
        
        public String getMediaAgentGroupId()
        {
            return this.mediaAgentGroupId;
        }
        
        public Builder meetClusterName(String meetClusterName)
        {
            this.meetClusterName = meetClusterName;
            return this;
        }
        
        public String getMeetClusterName()
        {
            return this.meetClusterName;
        }
        
        public Builder orgId(String orgId)
        {
            this.orgId = orgId;
            return this;
        }
        
        public String getOrgId()
        {
            return this.orgId;
        }
        
        public Builder roomId(UUID roomId)
        {
            this.roomId = roomId;
            return this;
        }
        
        public UUID getRoomId()
        {
            return this.roomId;
        }
        
        public Builder sipCallId(String sipCallId)
        {
            this.sipCallId = sipCallId;
            return this;
        }
        
        public String getSipCallId()
        {
            return this.sipCallId;
        }
        
        /**
         * Unlike the copy constructor, this keeps the caller's reference itself, and build()
         * passes that same reference on, so the caller and the built object end up holding one
         * SipSessionId instance.
         */
        public Builder sipSessionId(SipSessionId sipSessionId)
        {
            this.sipSessionId = sipSessionId;
            return this;
        }
        
        public SipSessionId getSipSessionId()
        {
            return this.sipSessionId;
        }
        
        public Builder sipUri(String sipUri)
        {
            this.sipUri = sipUri;
            return this;
        }
        
        public String getSipUri()
        {
            return this.sipUri;
        }
        
        public Builder trackingId(String trackingId)
        {
            this.trackingId = trackingId;
            return this;
        }
        
        public String getTrackingId()
        {
            return this.trackingId;
        }
        
        public Builder userId(UUID userId)
        {
            this.userId = userId;
            return this;
        }
        
        public UUID getUserId()
        {
            return this.userId;
        }
        
        public Builder venueId(UUID venueId)
        {
            this.venueId = venueId;
            return this;
        }
        
        public UUID getVenueId()
        {
            return this.venueId;
        }
        
        public Builder venueUrl(String venueUrl)
        {
            this.venueUrl = venueUrl;
            return this;
        }
        
        public String getVenueUrl()
        {
            return this.venueUrl;
        }
        
        public Builder webexClusterName(String webexClusterName)
        {
            this.webexClusterName = webexClusterName;
            return this;
        }
        
        public String getWebexClusterName()
        {
            return this.webexClusterName;
        }
        
        public Builder webexConferenceId(Long webexConferenceId)
        {
            this.webexConferenceId = webexConferenceId;
            return this;
        }
        
        public Long getWebexConferenceId()
        {
            return this.webexConferenceId;
        }
        
        public Builder webexConferenceIdStr(String webexConferenceIdStr)
        {
            this.webexConferenceIdStr = webexConferenceIdStr;
            return this;
        }
        
        public String getWebexConferenceIdStr()
        {
            return this.webexConferenceIdStr;
        }
        
        public Builder webexDataCenter(String webexDataCenter)
        {
            this.webexDataCenter = webexDataCenter;
            return this;
        }
        
        public String getWebexDataCenter()
        {
            return this.webexDataCenter;
        }
        
        public Builder webexGuestId(Long webexGuestId)
        {
            this.webexGuestId = webexGuestId;
            return this;
        }
        
        public Long getWebexGuestId()
        {
            return this.webexGuestId;
        }
        
        public Builder webexMeetingId(Long webexMeetingId)
        {
            this.webexMeetingId = webexMeetingId;
            return this;
        }
        
        public Long getWebexMeetingId()
        {
            return this.webexMeetingId;
        }
        
        public Builder webexNodeId(Long webexNodeId)
        {
            this.webexNodeId = webexNodeId;
            return this;
        }
        
        public Long getWebexNodeId()
        {
            return this.webexNodeId;
        }
        
        public Builder webexSiteId(Long webexSiteId)
        {
            this.webexSiteId = webexSiteId;
            return this;
        }
        
        public Long getWebexSiteId()
        {
            return this.webexSiteId;
        }
        
        public Builder webexSiteName(String webexSiteName)
        {
            this.webexSiteName = webexSiteName;
            return this;
        }
        
        public String getWebexSiteName()
        {
            return this.webexSiteName;
        }
        
        public Builder webexUserId(Long webexUserId)
        {
            this.webexUserId = webexUserId;
            return this;
        }
        
        public Long getWebexUserId()
        {
            return this.webexUserId;
        }
        
        public Builder webexWebDomain(String webexWebDomain)
        {
            this.webexWebDomain = webexWebDomain;
            return this;
        }
        
        public String getWebexWebDomain()
        {
            return this.webexWebDomain;
        }
        
        public SparkIdentifiers build()
        {
            // Each call creates a new object from the builder's current values, so one builder can
            // produce several instances. Later changes to the builder do not reach objects already
            // built, apart from a SipSessionId instance they share.
            return new SparkIdentifiers(this);
        }
    }
    /**
     * Private, so code outside this class can create an instance only through Builder or by
     * reflection; every field is left null.
     */
    private SparkIdentifiers()
    {
    }
    
    /**
     * Takes each builder field exactly as it is, with no blank-to-null conversion and no checks;
     * validate() has to be called separately to check the result.
     */
    private SparkIdentifiers(Builder builder)
    {
        this.attendeeId = builder.attendeeId;
        this.confluenceId = builder.confluenceId;
        this.correlationId = builder.correlationId;
        this.deviceId = builder.deviceId;
        this.ivrCallId = builder.ivrCallId;
        this.ivrDialogId = builder.ivrDialogId;
        this.ivrId = builder.ivrId;
        this.locusId = builder.locusId;
        this.locusSessionId = builder.locusSessionId;
        this.locusStartTime = builder.locusStartTime;
        this.locusUrl = builder.locusUrl;
        this.mediaAgentAlias = builder.mediaAgentAlias;
        this.mediaAgentGroupId = builder.mediaAgentGroupId;
        this.meetClusterName = builder.meetClusterName;
        this.orgId = builder.orgId;
        this.roomId = builder.roomId;
        this.sipCallId = builder.sipCallId;
        // The SipSessionId reference is taken from the builder without copying, so whatever
        // instance the builder holds becomes part of this object.
        this.sipSessionId = builder.sipSessionId;
        this.sipUri = builder.sipUri;
        this.trackingId = builder.trackingId;
        this.userId = builder.userId;
        this.venueId = builder.venueId;
        this.venueUrl = builder.venueUrl;
        this.webexClusterName = builder.webexClusterName;
        this.webexConferenceId = builder.webexConferenceId;
        this.webexConferenceIdStr = builder.webexConferenceIdStr;
        this.webexDataCenter = builder.webexDataCenter;
        this.webexGuestId = builder.webexGuestId;
        this.webexMeetingId = builder.webexMeetingId;
        this.webexNodeId = builder.webexNodeId;
        this.webexSiteId = builder.webexSiteId;
        this.webexSiteName = builder.webexSiteName;
        this.webexUserId = builder.webexUserId;
        this.webexWebDomain = builder.webexWebDomain;
    }
    
    /**
     * Plain getters return the stored value untouched. A string read here can still be empty or
     * whitespace-only when it arrived through Builder or through Gson, which writes fields
     * directly rather than calling the setters.
     */
    public String getAttendeeId()
    {
        return this.attendeeId;
    }
    
    /**
     * With returnNullIfFieldNotSet true, a string that is null, empty or whitespace-only is
     * reported as null; with false the stored value is returned unchanged. For example, a stored
     * attendeeId of "  " yields null for true and "  " for false.
     */
    public String getAttendeeId(boolean returnNullIfFieldNotSet)
    {
        // trim() strips leading and trailing characters up to U+0020, so a value made only of
        // spaces or tabs counts as unset here even though the setter keeps it.
        if (returnNullIfFieldNotSet && (attendeeId == null || attendeeId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getAttendeeId();
        }
    }
    
    /**
     * Both null and "" are stored as null, but " " is kept, because isEmpty() does not trim;
     * getAttendeeId(true) would then still report that stored " " as null.
     */
    public void setAttendeeId(String attendeeId)
    {
        if (attendeeId != null && attendeeId.isEmpty() == false)
        {
            this.attendeeId = attendeeId;
        }
        else
        {
            this.attendeeId = null;
        }
    }
    
    public UUID getConfluenceId()
    {
        return this.confluenceId;
    }
    
    /**
     * For non-string fields the flag changes nothing: null comes back whether it is true or false,
     * and any set UUID is returned unchanged.
     */
    public UUID getConfluenceId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (confluenceId == null))
        {
            return null;
        }
        else
        {
            return getConfluenceId();
        }
    }
    
    /**
     * Non-string setters store the argument directly, null included, with no checks or conversion.
     */
    public void setConfluenceId(UUID confluenceId)
    {
        this.confluenceId = confluenceId;
    }
    
    public String getCorrelationId()
    {
        return this.correlationId;
    }
    
    public String getCorrelationId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (correlationId == null || correlationId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getCorrelationId();
        }
    }
    
    public void setCorrelationId(String correlationId)
    {
        if (correlationId != null && correlationId.isEmpty() == false)
        {
            this.correlationId = correlationId;
        }
        else
        {
            this.correlationId = null;
        }
    }
    
    public String getDeviceId()
    {
        return this.deviceId;
    }
    
    public String getDeviceId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (deviceId == null || deviceId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getDeviceId();
        }
    }
    
    public void setDeviceId(String deviceId)
    {
        if (deviceId != null && deviceId.isEmpty() == false)
        {
            this.deviceId = deviceId;
        }
        else
        {
            this.deviceId = null;
        }
    }
    
    public UUID getIvrCallId()
    {
        return this.ivrCallId;
    }
    
    public UUID getIvrCallId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (ivrCallId == null))
        {
            return null;
        }
        else
        {
            return getIvrCallId();
        }
    }
    
    public void setIvrCallId(UUID ivrCallId)
    {
        this.ivrCallId = ivrCallId;
    }
    
    public UUID getIvrDialogId()
    {
        return this.ivrDialogId;
    }
    
    public UUID getIvrDialogId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (ivrDialogId == null))
        {
            return null;
        }
        else
        {
            return getIvrDialogId();
        }
    }
    
    public void setIvrDialogId(UUID ivrDialogId)
    {
        this.ivrDialogId = ivrDialogId;
    }
    
    public UUID getIvrId()
    {
        return this.ivrId;
    }
    
    public UUID getIvrId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (ivrId == null))
        {
            return null;
        }
        else
        {
            return getIvrId();
        }
    }
    
    public void setIvrId(UUID ivrId)
    {
        this.ivrId = ivrId;
    }
    
    public UUID getLocusId()
    {
        return this.locusId;
    }
    
    public UUID getLocusId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (locusId == null))
        {
            return null;
        }
        else
        {
            return getLocusId();
        }
    }
    
    public void setLocusId(UUID locusId)
    {
        this.locusId = locusId;
    }
    
    public UUID getLocusSessionId()
    {
        return this.locusSessionId;
    }
    
    public UUID getLocusSessionId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (locusSessionId == null))
        {
            return null;
        }
        else
        {
            return getLocusSessionId();
        }
    }
    
    public void setLocusSessionId(UUID locusSessionId)
    {
        this.locusSessionId = locusSessionId;
    }
    
    public Instant getLocusStartTime()
    {
        return this.locusStartTime;
    }
    
    /**
     * Behaves exactly like getLocusStartTime(), since an Instant has no blank form; only null
     * counts as unset.
     */
    public Instant getLocusStartTime(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (locusStartTime == null))
        {
            return null;
        }
        else
        {
            return getLocusStartTime();
        }
    }
    
    /**
     * Accepts any Instant, including one earlier than Validateable.minInstant; such a value is
     * stored and reported only when validate() is next called.
     */
    public void setLocusStartTime(Instant locusStartTime)
    {
        this.locusStartTime = locusStartTime;
    }
    
    public String getLocusUrl()
    {
        return this.locusUrl;
    }
    
    public String getLocusUrl(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (locusUrl == null || locusUrl.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getLocusUrl();
        }
    }
    
    /**
     * The URL is kept as plain text with no format check; any non-empty string is stored, whether
     * or not it parses as a URL.
     */
    public void setLocusUrl(String locusUrl)
    {
        if (locusUrl != null && locusUrl.isEmpty() == false)
        {
            this.locusUrl = locusUrl;
        }
        else
        {
            this.locusUrl = null;
        }
    }
    
    public String getMediaAgentAlias()
    {
        return this.mediaAgentAlias;
    }
    
    public String getMediaAgentAlias(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (mediaAgentAlias == null || mediaAgentAlias.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getMediaAgentAlias();
        }
    }
    
    public void setMediaAgentAlias(String mediaAgentAlias)
    {
        if (mediaAgentAlias != null && mediaAgentAlias.isEmpty() == false)
        {
            this.mediaAgentAlias = mediaAgentAlias;
        }
        else
        {
            this.mediaAgentAlias = null;
        }
    }
    
    public String getMediaAgentGroupId()
    {
        return this.mediaAgentGroupId;
    }
    
    public String getMediaAgentGroupId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (mediaAgentGroupId == null || mediaAgentGroupId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getMediaAgentGroupId();
        }
    }
    
    public void setMediaAgentGroupId(String mediaAgentGroupId)
    {
        if (mediaAgentGroupId != null && mediaAgentGroupId.isEmpty() == false)
        {
            this.mediaAgentGroupId = mediaAgentGroupId;
        }
        else
        {
            this.mediaAgentGroupId = null;
        }
    }
    
    public String getMeetClusterName()
    {
        return this.meetClusterName;
    }
    
    public String getMeetClusterName(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (meetClusterName == null || meetClusterName.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getMeetClusterName();
        }
    }
    
    public void setMeetClusterName(String meetClusterName)
    {
        if (meetClusterName != null && meetClusterName.isEmpty() == false)
        {
            this.meetClusterName = meetClusterName;
        }
        else
        {
            this.meetClusterName = null;
        }
    }
    
    public String getOrgId()
    {
        return this.orgId;
    }
    
    public String getOrgId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (orgId == null || orgId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getOrgId();
        }
    }
    
    /**
     * orgId is a String, unlike userId and roomId, which are UUIDs, so any non-empty text is
     * stored and no UUID parsing or format check takes place.
     */
    public void setOrgId(String orgId)
    {
        if (orgId != null && orgId.isEmpty() == false)
        {
            this.orgId = orgId;
        }
        else
        {
            this.orgId = null;
        }
    }
    
    public UUID getRoomId()
    {
        return this.roomId;
    }
    
    public UUID getRoomId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (roomId == null))
        {
            return null;
        }
        else
        {
            return getRoomId();
        }
    }
    
    public void setRoomId(UUID roomId)
    {
        this.roomId = roomId;
    }
    
    public String getSipCallId()
    {
        return this.sipCallId;
    }
    
    public String getSipCallId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (sipCallId == null || sipCallId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getSipCallId();
        }
    }
    
    public void setSipCallId(String sipCallId)
    {
        if (sipCallId != null && sipCallId.isEmpty() == false)
        {
            this.sipCallId = sipCallId;
        }
        else
        {
            this.sipCallId = null;
        }
    }
    
    public SipSessionId getSipSessionId()
    {
        return this.sipSessionId;
    }
    
    /**
     * Returns the stored nested object itself rather than a copy, in both branches, so the caller
     * and this object hold the same instance.
     */
    public SipSessionId getSipSessionId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (sipSessionId == null))
        {
            return null;
        }
        else
        {
            return getSipSessionId();
        }
    }
    
    /**
     * Replaces the nested object with the given reference, null allowed; validate() then checks
     * the new instance, or skips the nested check entirely when it is null.
     */
    public void setSipSessionId(SipSessionId sipSessionId)
    {
        this.sipSessionId = sipSessionId;
    }
    
    public String getSipUri()
    {
        return this.sipUri;
    }
    
    public String getSipUri(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (sipUri == null || sipUri.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getSipUri();
        }
    }
    
    public void setSipUri(String sipUri)
    {
        if (sipUri != null && sipUri.isEmpty() == false)
        {
            this.sipUri = sipUri;
        }
        else
        {
            this.sipUri = null;
        }
    }
    
    public String getTrackingId()
    {
        return this.trackingId;
    }
    
    public String getTrackingId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (trackingId == null || trackingId.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getTrackingId();
        }
    }
    
    public void setTrackingId(String trackingId)
    {
        if (trackingId != null && trackingId.isEmpty() == false)
        {
            this.trackingId = trackingId;
        }
        else
        {
            this.trackingId = null;
        }
    }
    
    public UUID getUserId()
    {
        return this.userId;
    }
    
    public UUID getUserId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (userId == null))
        {
            return null;
        }
        else
        {
            return getUserId();
        }
    }
    
    public void setUserId(UUID userId)
    {
        this.userId = userId;
    }
    
    public UUID getVenueId()
    {
        return this.venueId;
    }
    
    public UUID getVenueId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (venueId == null))
        {
            return null;
        }
        else
        {
            return getVenueId();
        }
    }
    
    public void setVenueId(UUID venueId)
    {
        this.venueId = venueId;
    }
    
    public String getVenueUrl()
    {
        return this.venueUrl;
    }
    
    public String getVenueUrl(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (venueUrl == null || venueUrl.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getVenueUrl();
        }
    }
    
    public void setVenueUrl(String venueUrl)
    {
        if (venueUrl != null && venueUrl.isEmpty() == false)
        {
            this.venueUrl = venueUrl;
        }
        else
        {
            this.venueUrl = null;
        }
    }
    
    public String getWebexClusterName()
    {
        return this.webexClusterName;
    }
    
    public String getWebexClusterName(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexClusterName == null || webexClusterName.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getWebexClusterName();
        }
    }
    
    public void setWebexClusterName(String webexClusterName)
    {
        if (webexClusterName != null && webexClusterName.isEmpty() == false)
        {
            this.webexClusterName = webexClusterName;
        }
        else
        {
            this.webexClusterName = null;
        }
    }
    
    /**
     * Held as a boxed Long so that null can mean unset; the getter returns that boxed value, so
     * unboxing a null result into a primitive long throws NullPointerException.
     */
    public Long getWebexConferenceId()
    {
        return this.webexConferenceId;
    }
    
    public Long getWebexConferenceId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexConferenceId == null))
        {
            return null;
        }
        else
        {
            return getWebexConferenceId();
        }
    }
    
    public void setWebexConferenceId(Long webexConferenceId)
    {
        this.webexConferenceId = webexConferenceId;
    }
    
    public String getWebexConferenceIdStr()
    {
        return this.webexConferenceIdStr;
    }
    
    /**
     * This check looks only at the string field, so it can report webexConferenceIdStr as unset
     * while webexConferenceId still holds a number.
     */
    public String getWebexConferenceIdStr(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexConferenceIdStr == null || webexConferenceIdStr.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getWebexConferenceIdStr();
        }
    }
    
    public void setWebexConferenceIdStr(String webexConferenceIdStr)
    {
        if (webexConferenceIdStr != null && webexConferenceIdStr.isEmpty() == false)
        {
            this.webexConferenceIdStr = webexConferenceIdStr;
        }
        else
        {
            this.webexConferenceIdStr = null;
        }
    }
    
    public String getWebexDataCenter()
    {
        return this.webexDataCenter;
    }
    
    public String getWebexDataCenter(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexDataCenter == null || webexDataCenter.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getWebexDataCenter();
        }
    }
    
    public void setWebexDataCenter(String webexDataCenter)
    {
        if (webexDataCenter != null && webexDataCenter.isEmpty() == false)
        {
            this.webexDataCenter = webexDataCenter;
        }
        else
        {
            this.webexDataCenter = null;
        }
    }
    
    public Long getWebexGuestId()
    {
        return this.webexGuestId;
    }
    
    public Long getWebexGuestId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexGuestId == null))
        {
            return null;
        }
        else
        {
            return getWebexGuestId();
        }
    }
    
    public void setWebexGuestId(Long webexGuestId)
    {
        this.webexGuestId = webexGuestId;
    }
    
    public Long getWebexMeetingId()
    {
        return this.webexMeetingId;
    }
    
    public Long getWebexMeetingId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexMeetingId == null))
        {
            return null;
        }
        else
        {
            return getWebexMeetingId();
        }
    }
    
    public void setWebexMeetingId(Long webexMeetingId)
    {
        this.webexMeetingId = webexMeetingId;
    }
    
    public Long getWebexNodeId()
    {
        return this.webexNodeId;
    }
    
    public Long getWebexNodeId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexNodeId == null))
        {
            return null;
        }
        else
        {
            return getWebexNodeId();
        }
    }
    
    public void setWebexNodeId(Long webexNodeId)
    {
        this.webexNodeId = webexNodeId;
    }
    
    public Long getWebexSiteId()
    {
        return this.webexSiteId;
    }
    
    public Long getWebexSiteId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexSiteId == null))
        {
            return null;
        }
        else
        {
            return getWebexSiteId();
        }
    }
    
    public void setWebexSiteId(Long webexSiteId)
    {
        this.webexSiteId = webexSiteId;
    }
    
    public String getWebexSiteName()
    {
        return this.webexSiteName;
    }
    
    public String getWebexSiteName(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexSiteName == null || webexSiteName.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getWebexSiteName();
        }
    }
    
    public void setWebexSiteName(String webexSiteName)
    {
        if (webexSiteName != null && webexSiteName.isEmpty() == false)
        {
            this.webexSiteName = webexSiteName;
        }
        else
        {
            this.webexSiteName = null;
        }
    }
    
    /**
     * Like the other Long fields, this stores the boxed value directly and accepts null to clear
     * it; zero and negative numbers are stored without any range check.
     */
    public Long getWebexUserId()
    {
        return this.webexUserId;
    }
    
    public Long getWebexUserId(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexUserId == null))
        {
            return null;
        }
        else
        {
            return getWebexUserId();
        }
    }
    
    public void setWebexUserId(Long webexUserId)
    {
        this.webexUserId = webexUserId;
    }
    
    public String getWebexWebDomain()
    {
        return this.webexWebDomain;
    }
    
    public String getWebexWebDomain(boolean returnNullIfFieldNotSet)
    {
        if (returnNullIfFieldNotSet && (webexWebDomain == null || webexWebDomain.trim().length() == 0))
        {
            return null;
        }
        else
        {
            return getWebexWebDomain();
        }
    }
    
    /**
     * Passing null or "" clears the field, and getWebexWebDomain(false) then returns null as well;
     * a whitespace-only argument is kept, and only the true form of the getter hides it.
     */
    public void setWebexWebDomain(String webexWebDomain)
    {
        if (webexWebDomain != null && webexWebDomain.isEmpty() == false)
        {
            this.webexWebDomain = webexWebDomain;
        }
        else
        {
            this.webexWebDomain = null;
        }
    }
}
