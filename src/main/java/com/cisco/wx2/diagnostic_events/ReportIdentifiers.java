/*
 * Holds the identifiers attached to a diagnostic report and checks them before use. Instances come
 * either from Gson, which reads and writes each field under a JSON key equal to the field's own
 * name, or from the nested Builder, whose build() copies the pending values into a new object,
 * runs validate() and throws when any error was collected. validate() requires a non-empty
 * correlationId, bounds locusStartTime from below when it is present, and merges in the nested
 * SipSessionId's own errors. Objects can still be changed afterwards through setters, which turn
 * empty strings into null, and nothing revalidates after such changes.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import org.joda.time.Instant;

/**
 * Implementing Validateable lets callers collect errors from this object and nest it in other
 * validated types; the minInstant used in validate() is not declared in this class, so it is
 * inherited from Validateable or a type it extends.
 */
public class ReportIdentifiers implements Validateable {

  @Expose
  @SerializedName("callId")
  private String callId;
  @Expose
  @SerializedName("clientCorrelationId")
  private String clientCorrelationId;
  @Expose
  @SerializedName("commonIdentityOrgId")
  private String commonIdentityOrgId;
  @Expose
  @SerializedName("commonIdentityUserId")
  private UUID commonIdentityUserId;
  /**
   * This is the only property validate() treats as required: null and the empty string both fail,
   * while a string of spaces passes because the check uses isEmpty rather than trim.
   */
  @Expose
  @SerializedName("correlationId")
  private String correlationId;
  @Expose
  @SerializedName("deviceId")
  private String deviceId;
  @Expose
  @SerializedName("locusId")
  private UUID locusId;
  @Expose
  @SerializedName("locusSessionId")
  private UUID locusSessionId;
  /**
   * Optional, but when set it must not be earlier than minInstant, as checked in validate().
   */
  @Expose
  @SerializedName("locusStartTime")
  private Instant locusStartTime;
  @Expose
  @SerializedName("locusUrl")
  private String locusUrl;
  /**
   * This nested object has its own validate(), and its errors are folded into this object's
   * report.
   */
  @Expose
  @SerializedName("sipSessionId")
  private SipSessionId sipSessionId;
  @Expose
  @SerializedName("webexConferenceId")
  private Long webexConferenceId;
  @Expose
  @SerializedName("webexConferenceIdStr")
  private String webexConferenceIdStr;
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
  @SerializedName("wxcCalledNumber")
  private String wxcCalledNumber;
  @Expose
  @SerializedName("wxcCallingNumber")
  private String wxcCallingNumber;
  @Expose
  @SerializedName("wxcSite")
  private String wxcSite;

  /**
   * Collects every problem rather than stopping at the first, so one call can report a missing
   * correlationId, a too-old locusStartTime and nested SipSessionId errors together. It never
   * throws; callers such as build() test hasErrors() on the result and decide what to do.
   */
  @Override
  public ValidationError validate() {
    ValidationError e = new ValidationError();

    this.getCallId();
    this.getClientCorrelationId();
    this.getCommonIdentityOrgId();
    this.getCommonIdentityUserId();
    // Null and empty produce different messages, so the message shows whether the value was absent
    // or sent as "". The setter maps "" to null, so the empty branch is reached only through the
    // builder or through Gson writing the field directly.
    if (getCorrelationId() == null) {
      e.addError("ReportIdentifiers: missing required property correlationId");
    } else if (getCorrelationId().isEmpty()) {
      e.addError("ReportIdentifiers: invalid empty value for required string property correlationId");
    }
    this.getDeviceId();
    this.getLocusId();
    this.getLocusSessionId();
    // The null guard keeps the start time optional. isBefore is strict, so a value equal to
    // minInstant passes and only earlier ones are rejected.
    if (getLocusStartTime() != null) {
      if (getLocusStartTime().isBefore(minInstant)) {
        e.addError("ReportIdentifiers: invalid Instant value (too old) for datetime property locusStartTime");
      }
    }
    this.getLocusUrl();
    // A present SipSessionId is validated recursively and its messages are appended to e; a null
    // one adds nothing.
    if (getSipSessionId() != null) {
      e.addValidationErrors(getSipSessionId().validate());
    }
    this.getWebexConferenceId();
    this.getWebexConferenceIdStr();
    this.getWebexGuestId();
    this.getWebexMeetingId();
    this.getWebexNodeId();
    this.getWebexSiteId();
    this.getWebexSiteName();
    this.getWebexUserId();
    this.getWxcCalledNumber();
    this.getWxcCallingNumber();
    this.getWxcSite();

    return e;
  }

  /**
   * Entry point for new objects, since both constructors are private.
   */
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Starts a builder pre-filled from an existing object, so a few fields can be changed and the
   * result revalidated by build().
   */
  public static Builder builder(ReportIdentifiers prototype) {
    return new Builder(prototype);
  }

  /**
   * Gson can instantiate the class through this no-argument constructor; objects made this way
   * skip build() and are checked only if validate() is called.
   */
  private ReportIdentifiers() {
  }
  /**
   * Copies the pending builder values as they are, without the empty-to-null mapping the setters
   * apply, so "" set through the builder stays "" in the object.
   */
  private ReportIdentifiers(Builder b) {
    this.callId = b.callId;
    this.clientCorrelationId = b.clientCorrelationId;
    this.commonIdentityOrgId = b.commonIdentityOrgId;
    this.commonIdentityUserId = b.commonIdentityUserId;
    this.correlationId = b.correlationId;
    this.deviceId = b.deviceId;
    this.locusId = b.locusId;
    this.locusSessionId = b.locusSessionId;
    this.locusStartTime = b.locusStartTime;
    this.locusUrl = b.locusUrl;
    this.sipSessionId = b.sipSessionId;
    this.webexConferenceId = b.webexConferenceId;
    this.webexConferenceIdStr = b.webexConferenceIdStr;
    this.webexGuestId = b.webexGuestId;
    this.webexMeetingId = b.webexMeetingId;
    this.webexNodeId = b.webexNodeId;
    this.webexSiteId = b.webexSiteId;
    this.webexSiteName = b.webexSiteName;
    this.webexUserId = b.webexUserId;
    this.wxcCalledNumber = b.wxcCalledNumber;
    this.wxcCallingNumber = b.wxcCallingNumber;
    this.wxcSite = b.wxcSite;
  }

  /**
   * After setCallId the stored value is never "", but it can still be whitespace.
   */
  public String getCallId() {
    return callId;
  }
  /**
   * With nullIfBlank true, a null, empty or whitespace-only value yields null: "  " becomes null,
   * while " a " is returned unchanged. With false, the stored value is returned as is. The same
   * pattern repeats for every String property below.
   */
  public String getCallId(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (callId == null || callId.trim().length() == 0) ? null : callId;
    }
    return callId;
  }
  /**
   * Empty input is stored as null, so this path never leaves ""; whitespace-only input is kept.
   */
  public void setCallId(String callId) {
    if (callId == null || callId.isEmpty()) {
      this.callId = null;
    } else {
      this.callId = callId;
    }
  }

  public String getClientCorrelationId() {
    return clientCorrelationId;
  }
  public String getClientCorrelationId(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (clientCorrelationId == null || clientCorrelationId.trim().length() == 0) ? null : clientCorrelationId;
    }
    return clientCorrelationId;
  }
  public void setClientCorrelationId(String clientCorrelationId) {
    if (clientCorrelationId == null || clientCorrelationId.isEmpty()) {
      this.clientCorrelationId = null;
    } else {
      this.clientCorrelationId = clientCorrelationId;
    }
  }

  public String getCommonIdentityOrgId() {
    return commonIdentityOrgId;
  }
  public String getCommonIdentityOrgId(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (commonIdentityOrgId == null || commonIdentityOrgId.trim().length() == 0) ? null : commonIdentityOrgId;
    }
    return commonIdentityOrgId;
  }
  public void setCommonIdentityOrgId(String commonIdentityOrgId) {
    if (commonIdentityOrgId == null || commonIdentityOrgId.isEmpty()) {
      this.commonIdentityOrgId = null;
    } else {
      this.commonIdentityOrgId = commonIdentityOrgId;
    }
  }

  public UUID getCommonIdentityUserId() {
    return commonIdentityUserId;
  }
  /**
   * For non-String types the flag has no effect and the stored value is returned; the same holds
   * for every UUID, Instant, SipSessionId and Long variant below.
   */
  public UUID getCommonIdentityUserId(boolean nullIfBlank) {
    return commonIdentityUserId;
  }
  /**
   * Stores the argument directly, null included; the UUID, Long, Instant and SipSessionId setters
   * apply no normalization.
   */
  public void setCommonIdentityUserId(UUID commonIdentityUserId) {
    this.commonIdentityUserId = commonIdentityUserId;
  }

  public String getCorrelationId() {
    return correlationId;
  }
  public String getCorrelationId(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (correlationId == null || correlationId.trim().length() == 0) ? null : correlationId;
    }
    return correlationId;
  }
  /**
   * Passing null or "" here clears the one required property, so a later validate() reports it
   * missing; nothing checks it at set time.
   */
  public void setCorrelationId(String correlationId) {
    if (correlationId == null || correlationId.isEmpty()) {
      this.correlationId = null;
    } else {
      this.correlationId = correlationId;
    }
  }

  public String getDeviceId() {
    return deviceId;
  }
  public String getDeviceId(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (deviceId == null || deviceId.trim().length() == 0) ? null : deviceId;
    }
    return deviceId;
  }
  public void setDeviceId(String deviceId) {
    if (deviceId == null || deviceId.isEmpty()) {
      this.deviceId = null;
    } else {
      this.deviceId = deviceId;
    }
  }

  public UUID getLocusId() {
    return locusId;
  }
  public UUID getLocusId(boolean nullIfBlank) {
    return locusId;
  }
  public void setLocusId(UUID locusId) {
    this.locusId = locusId;
  }

  public UUID getLocusSessionId() {
    return locusSessionId;
  }
  public UUID getLocusSessionId(boolean nullIfBlank) {
    return locusSessionId;
  }
  public void setLocusSessionId(UUID locusSessionId) {
    this.locusSessionId = locusSessionId;
  }

  public Instant getLocusStartTime() {
    return locusStartTime;
  }
  public Instant getLocusStartTime(boolean nullIfBlank) {
    return locusStartTime;
  }
  /**
   * There is no minInstant check here; an out-of-range time is reported only by a later
   * validate().
   */
  public void setLocusStartTime(Instant locusStartTime) {
    this.locusStartTime = locusStartTime;
  }

  public String getLocusUrl() {
    return locusUrl;
  }
  public String getLocusUrl(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (locusUrl == null || locusUrl.trim().length() == 0) ? null : locusUrl;
    }
    return locusUrl;
  }
  public void setLocusUrl(String locusUrl) {
    if (locusUrl == null || locusUrl.isEmpty()) {
      this.locusUrl = null;
    } else {
      this.locusUrl = locusUrl;
    }
  }

  public SipSessionId getSipSessionId() {
    return sipSessionId;
  }
  public SipSessionId getSipSessionId(boolean nullIfBlank) {
    return sipSessionId;
  }
  /**
   * Stores the reference as given; the nested object is validated only when this object's
   * validate() runs.
   */
  public void setSipSessionId(SipSessionId sipSessionId) {
    this.sipSessionId = sipSessionId;
  }

  public Long getWebexConferenceId() {
    return webexConferenceId;
  }
  public Long getWebexConferenceId(boolean nullIfBlank) {
    return webexConferenceId;
  }
  public void setWebexConferenceId(Long webexConferenceId) {
    this.webexConferenceId = webexConferenceId;
  }

  public String getWebexConferenceIdStr() {
    return webexConferenceIdStr;
  }
  public String getWebexConferenceIdStr(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (webexConferenceIdStr == null || webexConferenceIdStr.trim().length() == 0) ? null : webexConferenceIdStr;
    }
    return webexConferenceIdStr;
  }
  public void setWebexConferenceIdStr(String webexConferenceIdStr) {
    if (webexConferenceIdStr == null || webexConferenceIdStr.isEmpty()) {
      this.webexConferenceIdStr = null;
    } else {
      this.webexConferenceIdStr = webexConferenceIdStr;
    }
  }

  public Long getWebexGuestId() {
    return webexGuestId;
  }
  public Long getWebexGuestId(boolean nullIfBlank) {
    return webexGuestId;
  }
  public void setWebexGuestId(Long webexGuestId) {
    this.webexGuestId = webexGuestId;
  }

  public Long getWebexMeetingId() {
    return webexMeetingId;
  }
  public Long getWebexMeetingId(boolean nullIfBlank) {
    return webexMeetingId;
  }
  public void setWebexMeetingId(Long webexMeetingId) {
    this.webexMeetingId = webexMeetingId;
  }

  public Long getWebexNodeId() {
    return webexNodeId;
  }
  public Long getWebexNodeId(boolean nullIfBlank) {
    return webexNodeId;
  }
  public void setWebexNodeId(Long webexNodeId) {
    this.webexNodeId = webexNodeId;
  }

  public Long getWebexSiteId() {
    return webexSiteId;
  }
  public Long getWebexSiteId(boolean nullIfBlank) {
    return webexSiteId;
  }
  public void setWebexSiteId(Long webexSiteId) {
    this.webexSiteId = webexSiteId;
  }

  public String getWebexSiteName() {
    return webexSiteName;
  }
  public String getWebexSiteName(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (webexSiteName == null || webexSiteName.trim().length() == 0) ? null : webexSiteName;
    }
    return webexSiteName;
  }
  public void setWebexSiteName(String webexSiteName) {
    if (webexSiteName == null || webexSiteName.isEmpty()) {
      this.webexSiteName = null;
    } else {
      this.webexSiteName = webexSiteName;
    }
  }

  public Long getWebexUserId() {
    return webexUserId;
  }
  public Long getWebexUserId(boolean nullIfBlank) {
    return webexUserId;
  }
  public void setWebexUserId(Long webexUserId) {
    this.webexUserId = webexUserId;
  }

  public String getWxcCalledNumber() {
    return wxcCalledNumber;
  }
  public String getWxcCalledNumber(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (wxcCalledNumber == null || wxcCalledNumber.trim().length() == 0) ? null : wxcCalledNumber;
    }
    return wxcCalledNumber;
  }
  public void setWxcCalledNumber(String wxcCalledNumber) {
    if (wxcCalledNumber == null || wxcCalledNumber.isEmpty()) {
      this.wxcCalledNumber = null;
    } else {
      this.wxcCalledNumber = wxcCalledNumber;
    }
  }

  public String getWxcCallingNumber() {
    return wxcCallingNumber;
  }
  public String getWxcCallingNumber(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (wxcCallingNumber == null || wxcCallingNumber.trim().length() == 0) ? null : wxcCallingNumber;
    }
    return wxcCallingNumber;
  }
  public void setWxcCallingNumber(String wxcCallingNumber) {
    if (wxcCallingNumber == null || wxcCallingNumber.isEmpty()) {
      this.wxcCallingNumber = null;
    } else {
      this.wxcCallingNumber = wxcCallingNumber;
    }
  }

  public String getWxcSite() {
    return wxcSite;
  }
  public String getWxcSite(boolean nullIfBlank) {
    if (nullIfBlank) {
      return (wxcSite == null || wxcSite.trim().length() == 0) ? null : wxcSite;
    }
    return wxcSite;
  }
  /**
   * Like the other String setters, this maps only the zero-length string to null.
   */
  public void setWxcSite(String wxcSite) {
    if (wxcSite == null || wxcSite.isEmpty()) {
      this.wxcSite = null;
    } else {
      this.wxcSite = wxcSite;
    }
  }

  /**
   * A mutable staging area for a ReportIdentifiers. Each fluent setter returns this so calls can
   * be chained, and values are checked only when build() runs.
   */
  public static class Builder {
    private String callId;
    private String clientCorrelationId;
    private String commonIdentityOrgId;
    private UUID commonIdentityUserId;
    private String correlationId;
    private String deviceId;
    private UUID locusId;
    private UUID locusSessionId;
    private Instant locusStartTime;
    private String locusUrl;
    private SipSessionId sipSessionId;
    private Long webexConferenceId;
    private String webexConferenceIdStr;
    private Long webexGuestId;
    private Long webexMeetingId;
    private Long webexNodeId;
    private Long webexSiteId;
    private String webexSiteName;
    private Long webexUserId;
    private String wxcCalledNumber;
    private String wxcCallingNumber;
    private String wxcSite;

    /**
     * Starts with every property null, so build() fails until correlationId is set.
     */
    public Builder() {
    }
    /**
     * Copies each property through the prototype's plain getters, so blank strings come across
     * unchanged. UUID and Joda Instant values are shared by reference, which is fine because both
     * types are immutable, while sipSessionId is rebuilt as a separate object.
     */
    public Builder(ReportIdentifiers prototype) {
      this.callId = prototype.getCallId();
      this.clientCorrelationId = prototype.getClientCorrelationId();
      this.commonIdentityOrgId = prototype.getCommonIdentityOrgId();
      this.commonIdentityUserId = prototype.getCommonIdentityUserId();
      this.correlationId = prototype.getCorrelationId();
      this.deviceId = prototype.getDeviceId();
      this.locusId = prototype.getLocusId();
      this.locusSessionId = prototype.getLocusSessionId();
      this.locusStartTime = prototype.getLocusStartTime();
      this.locusUrl = prototype.getLocusUrl();
      // Copy the nested object; a missing or invalid one leaves the field unset
      try {
        this.sipSessionId = SipSessionId.builder(prototype.getSipSessionId()).build();
      } catch (Exception e) {
      }
      this.webexConferenceId = prototype.getWebexConferenceId();
      this.webexConferenceIdStr = prototype.getWebexConferenceIdStr();
      this.webexGuestId = prototype.getWebexGuestId();
      this.webexMeetingId = prototype.getWebexMeetingId();
      this.webexNodeId = prototype.getWebexNodeId();
      this.webexSiteId = prototype.getWebexSiteId();
      this.webexSiteName = prototype.getWebexSiteName();
      this.webexUserId = prototype.getWebexUserId();
      this.wxcCalledNumber = prototype.getWxcCalledNumber();
      this.wxcCallingNumber = prototype.getWxcCallingNumber();
      this.wxcSite = prototype.getWxcSite();
    }

    /**
     * The fluent setters store the argument unchanged, including null and "", unlike the instance
     * setters.
     */
    public Builder callId(String callId) {
      this.callId = callId;
      return this;
    }
    /**
     * The builder getters return pending values before any validation, so they may hold values
     * that build() will reject.
     */
    public String getCallId() {
      return this.callId;
    }
    public Builder clientCorrelationId(String clientCorrelationId) {
      this.clientCorrelationId = clientCorrelationId;
      return this;
    }
    public String getClientCorrelationId() {
      return this.clientCorrelationId;
    }
    public Builder commonIdentityOrgId(String commonIdentityOrgId) {
      this.commonIdentityOrgId = commonIdentityOrgId;
      return this;
    }
    public String getCommonIdentityOrgId() {
      return this.commonIdentityOrgId;
    }
    public Builder commonIdentityUserId(UUID commonIdentityUserId) {
      this.commonIdentityUserId = commonIdentityUserId;
      return this;
    }
    public UUID getCommonIdentityUserId() {
      return this.commonIdentityUserId;
    }
    /**
     * This value must be non-empty by the time build() runs, or build() throws; "" passed here is
     * not converted to null.
     */
    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }
    public String getCorrelationId() {
      return this.correlationId;
    }
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
    public String getDeviceId() {
      return this.deviceId;
    }
    public Builder locusId(UUID locusId) {
      this.locusId = locusId;
      return this;
    }
    public UUID getLocusId() {
      return this.locusId;
    }
    public Builder locusSessionId(UUID locusSessionId) {
      this.locusSessionId = locusSessionId;
      return this;
    }
    public UUID getLocusSessionId() {
      return this.locusSessionId;
    }
    /**
     * Any Instant is accepted here; the lower bound is enforced in build().
     */
    public Builder locusStartTime(Instant locusStartTime) {
      this.locusStartTime = locusStartTime;
      return this;
    }
    public Instant getLocusStartTime() {
      return this.locusStartTime;
    }
    public Builder locusUrl(String locusUrl) {
      this.locusUrl = locusUrl;
      return this;
    }
    public String getLocusUrl() {
      return this.locusUrl;
    }
    /**
     * The nested value is taken by reference and rechecked when build() validates the outer
     * object.
     */
    public Builder sipSessionId(SipSessionId sipSessionId) {
      this.sipSessionId = sipSessionId;
      return this;
    }
    public SipSessionId getSipSessionId() {
      return this.sipSessionId;
    }
    /**
     * The numeric ids take a boxed Long, so null means unset; validate() applies no range checks
     * to them.
     */
    public Builder webexConferenceId(Long webexConferenceId) {
      this.webexConferenceId = webexConferenceId;
      return this;
    }
    public Long getWebexConferenceId() {
      return this.webexConferenceId;
    }
    public Builder webexConferenceIdStr(String webexConferenceIdStr) {
      this.webexConferenceIdStr = webexConferenceIdStr;
      return this;
    }
    public String getWebexConferenceIdStr() {
      return this.webexConferenceIdStr;
    }
    public Builder webexGuestId(Long webexGuestId) {
      this.webexGuestId = webexGuestId;
      return this;
    }
    public Long getWebexGuestId() {
      return this.webexGuestId;
    }
    public Builder webexMeetingId(Long webexMeetingId) {
      this.webexMeetingId = webexMeetingId;
      return this;
    }
    public Long getWebexMeetingId() {
      return this.webexMeetingId;
    }
    public Builder webexNodeId(Long webexNodeId) {
      this.webexNodeId = webexNodeId;
      return this;
    }
    public Long getWebexNodeId() {
      return this.webexNodeId;
    }
    public Builder webexSiteId(Long webexSiteId) {
      this.webexSiteId = webexSiteId;
      return this;
    }
    public Long getWebexSiteId() {
      return this.webexSiteId;
    }
    public Builder webexSiteName(String webexSiteName) {
      this.webexSiteName = webexSiteName;
      return this;
    }
    public String getWebexSiteName() {
      return this.webexSiteName;
    }
    public Builder webexUserId(Long webexUserId) {
      this.webexUserId = webexUserId;
      return this;
    }
    public Long getWebexUserId() {
      return this.webexUserId;
    }
    public Builder wxcCalledNumber(String wxcCalledNumber) {
      this.wxcCalledNumber = wxcCalledNumber;
      return this;
    }
    public String getWxcCalledNumber() {
      return this.wxcCalledNumber;
    }
    public Builder wxcCallingNumber(String wxcCallingNumber) {
      this.wxcCallingNumber = wxcCallingNumber;
      return this;
    }
    public String getWxcCallingNumber() {
      return this.wxcCallingNumber;
    }
    public Builder wxcSite(String wxcSite) {
      this.wxcSite = wxcSite;
      return this;
    }
    public String getWxcSite() {
      return this.wxcSite;
    }
    /**
     * Constructs the object first and then validates the finished result, so the rules live only
     * in validate(). If any error was collected, it throws ValidationException carrying the full
     * list and the object is dropped. For example, builder().build() fails with the missing
     * correlationId message, while builder().correlationId("c1").build() succeeds because every
     * other property is optional.
     */
    public ReportIdentifiers build() throws ValidationException {
      ReportIdentifiers m = new ReportIdentifiers(this);
      ValidationError e = m.validate();
      if (e.hasErrors()) {
        throw new ValidationException("ReportIdentifiers did not validate", e);
      }
      return m;
    }
  }
}
