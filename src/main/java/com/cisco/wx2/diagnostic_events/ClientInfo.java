/*
 * Holds the client-side properties of a diagnostic event as a Gson-mapped data object, with five
 * nested string-backed enums for several of its properties. New instances come from the nested
 * Builder: build copies the staged values into a new object, runs validate on it, and throws
 * ValidationException if any error was recorded. validate checks only four properties: os and
 * osVersion must be present, and clientType and subClientType must not be their unknown marker.
 * Every other property passes as it is. Setters on an already built instance change fields
 * directly and do not rerun validation. String setters store empty input as null, while the
 * Builder keeps empty input as given.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ClientInfo implements Validateable {
    public enum BrowserLaunchMethod {
        /**
         * The unknown constant's value is its own name, and fromValue looks it up by that literal.
         * Renaming this string would make the fallback lookup miss, and unmatched input would then
         * throw IllegalArgumentException.
         */
        @SerializedName("BrowserLaunchMethod_UNKNOWN") BrowserLaunchMethod_UNKNOWN("BrowserLaunchMethod_UNKNOWN"),
        @SerializedName("activex") ACTIVEX("activex"),
        @SerializedName("npapi") NPAPI("npapi"),
        @SerializedName("extension") EXTENSION("extension"),
        @SerializedName("cwsapi") CWSAPI("cwsapi"),
        @SerializedName("java") JAVA("java"),
        @SerializedName("tfs") TFS("tfs"),
        @SerializedName("webacd") WEBACD("webacd"),
        @SerializedName("url-handler") URL_HANDLER("url-handler"),
        @SerializedName("thinclient") THINCLIENT("thinclient");

        private final String value;
        /**
         * Reverse index from wire string to constant. It is filled once in the static block below
         * and afterwards only read, by fromValue.
         */
        private final static Map<String, BrowserLaunchMethod> CONSTANTS = new HashMap<String, BrowserLaunchMethod>();

        static {
            // An enum's static initialiser runs after all its constants exist, so values() is
            // complete here. If two constants shared a value string, the later one would overwrite
            // the earlier entry in the map.
            for (BrowserLaunchMethod c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        /**
         * The argument becomes the constant's key in CONSTANTS and the result of both value() and
         * toString().
         */
        private BrowserLaunchMethod(String value) {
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
         * Matching is exact and case-sensitive: fromValue("npapi") returns NPAPI. A non-empty miss
         * such as "NPAPI" or "other" falls back to BrowserLaunchMethod_UNKNOWN instead of failing.
         * HashMap accepts a null key, so a null argument makes the first get return null rather
         * than throw.
         */
        public static BrowserLaunchMethod fromValue(String value) {
            BrowserLaunchMethod constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)
                && (!value.isEmpty())) {
                    constant = CONSTANTS.get(("BrowserLaunchMethod_UNKNOWN"));
                }
                // constant can still be null here only when value was null or empty, because the
                // static block always puts the unknown entry into CONSTANTS. Those two inputs
                // therefore throw, with the input as the exception message.
                if (constant == null) {
                    throw new IllegalArgumentException(value);
                } else {
                    return constant;
                }
            } else {
                return constant;
            }
        }
    }

    /**
     * Follows the same string-backed pattern as BrowserLaunchMethod. "url-handler" appears in both
     * enums, but each enum has its own CONSTANTS map, so the shared string resolves to a different
     * constant depending on which fromValue is called.
     */
    public enum ClientLaunchMethod {
        @SerializedName("ClientLaunchMethod_UNKNOWN") ClientLaunchMethod_UNKNOWN("ClientLaunchMethod_UNKNOWN"),
        @SerializedName("url-handler") URL_HANDLER("url-handler"),
        @SerializedName("universal-link") UNIVERSAL_LINK("universal-link"),
        @SerializedName("voice-command") VOICE_COMMAND("voice-command"),
        @SerializedName("notification") NOTIFICATION("notification"),
        @SerializedName("manual") MANUAL("manual");

        private final String value;
        private final static Map<String, ClientLaunchMethod> CONSTANTS = new HashMap<String, ClientLaunchMethod>();

        static {
            for (ClientLaunchMethod c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private ClientLaunchMethod(String value) {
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
         * For example, fromValue("manual") gives MANUAL, fromValue("Manual") gives
         * ClientLaunchMethod_UNKNOWN, and fromValue("") throws IllegalArgumentException.
         */
        public static ClientLaunchMethod fromValue(String value) {
            ClientLaunchMethod constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)
                && (!value.isEmpty())) {
                    constant = CONSTANTS.get(("ClientLaunchMethod_UNKNOWN"));
                }
                if (constant == null) {
                    throw new IllegalArgumentException(value);
                } else {
                    return constant;
                }
            } else {
                return constant;
            }
        }
    }

    /**
     * Follows the same pattern. Its wire strings use hyphens and lower case, so they differ from
     * the Java constant names: EP_ENABLED is written and read as "ep-enabled".
     */
    public enum JoinFirstUpdateLater {
        @SerializedName("JoinFirstUpdateLater_UNKNOWN") JoinFirstUpdateLater_UNKNOWN("JoinFirstUpdateLater_UNKNOWN"),
        @SerializedName("ep-enabled") EP_ENABLED("ep-enabled"),
        @SerializedName("sp-enabled") SP_ENABLED("sp-enabled"),
        @SerializedName("not-enabled") NOT_ENABLED("not-enabled");

        private final String value;
        private final static Map<String, JoinFirstUpdateLater> CONSTANTS = new HashMap<String, JoinFirstUpdateLater>();

        static {
            for (JoinFirstUpdateLater c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private JoinFirstUpdateLater(String value) {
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
         * The map is keyed by wire strings, not constant names, so fromValue("EP_ENABLED") finds
         * no match and returns JoinFirstUpdateLater_UNKNOWN.
         */
        public static JoinFirstUpdateLater fromValue(String value) {
            JoinFirstUpdateLater constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)
                && (!value.isEmpty())) {
                    constant = CONSTANTS.get(("JoinFirstUpdateLater_UNKNOWN"));
                }
                if (constant == null) {
                    throw new IllegalArgumentException(value);
                } else {
                    return constant;
                }
            } else {
                return constant;
            }
        }
    }

    /**
     * Follows the same pattern. Its wire strings include a digit-bearing value, "webex-11", mapped
     * to WEBEX_11.
     */
    public enum MeetingSiteType {
        @SerializedName("MeetingSiteType_UNKNOWN") MeetingSiteType_UNKNOWN("MeetingSiteType_UNKNOWN"),
        @SerializedName("train") TRAIN("train"),
        @SerializedName("webex-11") WEBEX_11("webex-11"),
        @SerializedName("orion") ORION("orion");

        private final String value;
        private final static Map<String, MeetingSiteType> CONSTANTS = new HashMap<String, MeetingSiteType>();

        static {
            for (MeetingSiteType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private MeetingSiteType(String value) {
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
         * fromValue("webex-11") returns WEBEX_11. Input is not trimmed, so " train" with a leading
         * space returns MeetingSiteType_UNKNOWN rather than TRAIN.
         */
        public static MeetingSiteType fromValue(String value) {
            MeetingSiteType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)
                && (!value.isEmpty())) {
                    constant = CONSTANTS.get(("MeetingSiteType_UNKNOWN"));
                }
                if (constant == null) {
                    throw new IllegalArgumentException(value);
                } else {
                    return constant;
                }
            } else {
                return constant;
            }
        }
    }

    /**
     * Of the five nested enums, only Os is required by validate. A null os is an error, but
     * Os_UNKNOWN passes validate, because only clientType and subClientType are tested against
     * their unknown marker.
     */
    public enum Os {
        @SerializedName("Os_UNKNOWN") Os_UNKNOWN("Os_UNKNOWN"),
        @SerializedName("windows") WINDOWS("windows"),
        @SerializedName("mac") MAC("mac"),
        @SerializedName("linux") LINUX("linux"),
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android"),
        @SerializedName("chrome") CHROME("chrome"),
        @SerializedName("other") OTHER("other");

        private final String value;
        private final static Map<String, Os> CONSTANTS = new HashMap<String, Os>();

        static {
            for (Os c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Os(String value) {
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
         * fromValue("windows") returns WINDOWS, and "Windows" returns Os_UNKNOWN. Os_UNKNOWN is
         * non-null, so it still satisfies validate's presence check for os.
         */
        public static Os fromValue(String value) {
            Os constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)
                && (!value.isEmpty())) {
                    constant = CONSTANTS.get(("Os_UNKNOWN"));
                }
                if (constant == null) {
                    throw new IllegalArgumentException(value);
                } else {
                    return constant;
                }
            } else {
                return constant;
            }
        }
    }

    /**
     * All fields use boxed or reference types, so null means "not set". validate accepts null for
     * every property except os and osVersion.
     */
    @Expose
    @SerializedName("CDNEnabled")
    private Boolean CDNEnabled;
    @Expose
    @SerializedName("browser")
    private String browser;
    @Expose
    @SerializedName("browserLaunchMethod")
    private BrowserLaunchMethod browserLaunchMethod;
    @Expose
    @SerializedName("browserVersion")
    private String browserVersion;
    @Expose
    @SerializedName("clientDownloadFileCount")
    private Integer clientDownloadFileCount;
    @Expose
    @SerializedName("clientDownloadSize")
    private Long clientDownloadSize;
    @Expose
    @SerializedName("clientLaunchMethod")
    private ClientLaunchMethod clientLaunchMethod;
    @Expose
    @SerializedName("clientMajorVersion")
    private String clientMajorVersion;
    /**
     * ClientType and SubClientType are declared outside this class. validate inspects only their
     * toString result.
     */
    @Expose
    @SerializedName("clientType")
    private ClientType clientType;
    @Expose
    @SerializedName("clientVersion")
    private String clientVersion;
    @Expose
    @SerializedName("gatewayIP")
    private String gatewayIP;
    @Expose
    @SerializedName("isValidClientVersion")
    private Boolean isValidClientVersion;
    @Expose
    @SerializedName("joinFirstUpdateLater")
    private JoinFirstUpdateLater joinFirstUpdateLater;
    @Expose
    @SerializedName("localIP")
    private String localIP;
    @Expose
    @SerializedName("machineInfo")
    private String machineInfo;
    @Expose
    @SerializedName("meetingSiteType")
    private MeetingSiteType meetingSiteType;
    @Expose
    @SerializedName("modelNumber")
    private String modelNumber;
    @Expose
    @SerializedName("nodeId")
    private Integer nodeId;
    /**
     * Required: validate reports an error when this is null.
     */
    @Expose
    @SerializedName("os")
    private Os os;
    /**
     * Required: validate reports an error when this is null or the empty string.
     */
    @Expose
    @SerializedName("osVersion")
    private String osVersion;
    @Expose
    @SerializedName("parentAppInWhiteList")
    private Boolean parentAppInWhiteList;
    @Expose
    @SerializedName("parentAppName")
    private String parentAppName;
    @Expose
    @SerializedName("standbyUsed")
    private Boolean standbyUsed;
    @Expose
    @SerializedName("subClientType")
    private SubClientType subClientType;

    /**
     * Collects every problem into one ValidationError instead of stopping at the first, and
     * returns it even when it holds no errors; build decides with hasErrors. For example, an
     * instance with os null and osVersion "" yields two errors.
     */
    @Override
    public ValidationError validate() {
        ValidationError error = new ValidationError();

        // These getter calls discard their results and change no state. Only the clientType, os,
        // osVersion and subClientType blocks below can add errors.
        getCDNEnabled();    // Unvalidated boolean

        getBrowser();    // Unvalidated string

        getBrowserLaunchMethod();    // Unvalidated enum

        getBrowserVersion();    // Unvalidated string

        getClientDownloadFileCount();    // Unvalidated integer

        getClientDownloadSize();    // Unvalidated long

        getClientLaunchMethod();    // Unvalidated enum

        getClientMajorVersion();    // Unvalidated string

        // A null clientType passes. Otherwise its toString result is compared with the unknown
        // marker literal using ==, which compares references rather than string contents.
        if ((getClientType()!=null)
        && (getClientType().toString()=="ClientType_UNKNOWN")) {
            error.addError("ClientInfo: Unknown enum value set clientType");
        }

        getClientVersion();    // Unvalidated string

        getGatewayIP();    // Unvalidated string

        getIsValidClientVersion();    // Unvalidated boolean

        getJoinFirstUpdateLater();    // Unvalidated enum

        getLocalIP();    // Unvalidated string

        getMachineInfo();    // Unvalidated string

        getMeetingSiteType();    // Unvalidated enum

        getModelNumber();    // Unvalidated string

        getNodeId();    // Unvalidated integer

        // Only null is rejected here; Os_UNKNOWN counts as present.
        if (getOs() == null) {
            error.addError("ClientInfo: missing required property os");
        }

        // The empty branch is reached only when the value arrived through the Builder, because
        // setOsVersion stores "" as null and that produces the missing-property message instead. A
        // whitespace-only value such as " " is not empty, so it passes.
        if (getOsVersion() == null) {
            error.addError("ClientInfo: missing required property osVersion");
        } else if (getOsVersion().isEmpty()) {
            error.addError("ClientInfo: invalid empty value for required string property osVersion");
        }

        getParentAppInWhiteList();    // Unvalidated boolean

        getParentAppName();    // Unvalidated string

        getStandbyUsed();    // Unvalidated boolean

        // Uses the same test as clientType. A null subClientType is accepted.
        if ((getSubClientType()!=null)
        && (getSubClientType().toString()=="SubClientType_UNKNOWN")) {
            error.addError("ClientInfo: Unknown enum value set subClientType");
        }

        return error;
    }

    /**
     * Entry point for new objects. Nothing is checked until Builder.build is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a Builder from an existing instance so that chosen properties can be changed and the
     * result checked again on build. Passing null throws NullPointerException inside the Builder
     * constructor, on its first getter call.
     */
    public static Builder builder(ClientInfo clientInfo) {
        return new Builder(clientInfo);
    }

    /**
     * Not called within this class. An instance made through it starts with every field null and
     * never goes through validate.
     */
    private ClientInfo() {}

    /**
     * Copies the Builder's values by reference, without normalising or checking them. build calls
     * validate immediately afterwards, so only objects created through build are checked.
     */
    private ClientInfo(Builder builder) {
        this.CDNEnabled = builder.CDNEnabled;
        this.browser = builder.browser;
        this.browserLaunchMethod = builder.browserLaunchMethod;
        this.browserVersion = builder.browserVersion;
        this.clientDownloadFileCount = builder.clientDownloadFileCount;
        this.clientDownloadSize = builder.clientDownloadSize;
        this.clientLaunchMethod = builder.clientLaunchMethod;
        this.clientMajorVersion = builder.clientMajorVersion;
        this.clientType = builder.clientType;
        this.clientVersion = builder.clientVersion;
        this.gatewayIP = builder.gatewayIP;
        this.isValidClientVersion = builder.isValidClientVersion;
        this.joinFirstUpdateLater = builder.joinFirstUpdateLater;
        this.localIP = builder.localIP;
        this.machineInfo = builder.machineInfo;
        this.meetingSiteType = builder.meetingSiteType;
        this.modelNumber = builder.modelNumber;
        this.nodeId = builder.nodeId;
        this.os = builder.os;
        this.osVersion = builder.osVersion;
        this.parentAppInWhiteList = builder.parentAppInWhiteList;
        this.parentAppName = builder.parentAppName;
        this.standbyUsed = builder.standbyUsed;
        this.subClientType = builder.subClientType;
    }

    public Boolean getCDNEnabled() {
        return CDNEnabled;
    }

    /**
     * The boolean argument is ignored, and this returns the same value as getCDNEnabled(). Every
     * non-string property has an overload of this same shape.
     */
    public Boolean getCDNEnabled(boolean set) {
        return this.CDNEnabled;
    }

    public void setCDNEnabled(Boolean CDNEnabled) {
        this.CDNEnabled = CDNEnabled;
    }

    public String getBrowser() {
        return browser;
    }

    /**
     * With nullifyIfEmpty false, the raw field is returned. With true, a null, empty or
     * whitespace-only value becomes null: "  " returns null, while "  a " is returned untrimmed.
     */
    public String getBrowser(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.browser != null) && (this.browser.trim().length() != 0)) )
            return this.browser;
        else return null;
    }

    /**
     * Empty input is stored as null, so the field never holds "" when set through here, but
     * whitespace-only input is kept as given. All the string setters in this class follow this
     * rule.
     */
    public void setBrowser(String browser) {
        if ( (browser == null) || (browser.isEmpty()) )
            this.browser = null;
        else
            this.browser = browser;
    }

    public BrowserLaunchMethod getBrowserLaunchMethod() {
        return browserLaunchMethod;
    }

    public BrowserLaunchMethod getBrowserLaunchMethod(boolean set) {
        return this.browserLaunchMethod;
    }

    public void setBrowserLaunchMethod(BrowserLaunchMethod browserLaunchMethod) {
        this.browserLaunchMethod = browserLaunchMethod;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public String getBrowserVersion(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.browserVersion != null) && (this.browserVersion.trim().length() != 0)) )
            return this.browserVersion;
        else return null;
    }

    public void setBrowserVersion(String browserVersion) {
        if ( (browserVersion == null) || (browserVersion.isEmpty()) )
            this.browserVersion = null;
        else
            this.browserVersion = browserVersion;
    }

    public Integer getClientDownloadFileCount() {
        return clientDownloadFileCount;
    }

    public Integer getClientDownloadFileCount(boolean set) {
        return this.clientDownloadFileCount;
    }

    public void setClientDownloadFileCount(Integer clientDownloadFileCount) {
        this.clientDownloadFileCount = clientDownloadFileCount;
    }

    public Long getClientDownloadSize() {
        return clientDownloadSize;
    }

    public Long getClientDownloadSize(boolean set) {
        return this.clientDownloadSize;
    }

    public void setClientDownloadSize(Long clientDownloadSize) {
        this.clientDownloadSize = clientDownloadSize;
    }

    public ClientLaunchMethod getClientLaunchMethod() {
        return clientLaunchMethod;
    }

    public ClientLaunchMethod getClientLaunchMethod(boolean set) {
        return this.clientLaunchMethod;
    }

    public void setClientLaunchMethod(ClientLaunchMethod clientLaunchMethod) {
        this.clientLaunchMethod = clientLaunchMethod;
    }

    public String getClientMajorVersion() {
        return clientMajorVersion;
    }

    /**
     * trim() is used only for the emptiness test. A non-blank value comes back with its
     * surrounding whitespace intact.
     */
    public String getClientMajorVersion(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.clientMajorVersion != null) && (this.clientMajorVersion.trim().length() != 0)) )
            return this.clientMajorVersion;
        else return null;
    }

    public void setClientMajorVersion(String clientMajorVersion) {
        if ( (clientMajorVersion == null) || (clientMajorVersion.isEmpty()) )
            this.clientMajorVersion = null;
        else
            this.clientMajorVersion = clientMajorVersion;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public ClientType getClientType(boolean set) {
        return this.clientType;
    }

    /**
     * No unknown-marker check happens here. A ClientType_UNKNOWN set after build is reported only
     * if validate is called again explicitly.
     */
    public void setClientType(ClientType clientType) {
        this.clientType = clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getClientVersion(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.clientVersion != null) && (this.clientVersion.trim().length() != 0)) )
            return this.clientVersion;
        else return null;
    }

    public void setClientVersion(String clientVersion) {
        if ( (clientVersion == null) || (clientVersion.isEmpty()) )
            this.clientVersion = null;
        else
            this.clientVersion = clientVersion;
    }

    public String getGatewayIP() {
        return gatewayIP;
    }

    public String getGatewayIP(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.gatewayIP != null) && (this.gatewayIP.trim().length() != 0)) )
            return this.gatewayIP;
        else return null;
    }

    public void setGatewayIP(String gatewayIP) {
        if ( (gatewayIP == null) || (gatewayIP.isEmpty()) )
            this.gatewayIP = null;
        else
            this.gatewayIP = gatewayIP;
    }

    public Boolean getIsValidClientVersion() {
        return isValidClientVersion;
    }

    public Boolean getIsValidClientVersion(boolean set) {
        return this.isValidClientVersion;
    }

    public void setIsValidClientVersion(Boolean isValidClientVersion) {
        this.isValidClientVersion = isValidClientVersion;
    }

    public JoinFirstUpdateLater getJoinFirstUpdateLater() {
        return joinFirstUpdateLater;
    }

    public JoinFirstUpdateLater getJoinFirstUpdateLater(boolean set) {
        return this.joinFirstUpdateLater;
    }

    public void setJoinFirstUpdateLater(JoinFirstUpdateLater joinFirstUpdateLater) {
        this.joinFirstUpdateLater = joinFirstUpdateLater;
    }

    public String getLocalIP() {
        return localIP;
    }

    /**
     * Uses the same test as the other nullifying getters: with true, both "" and "\t" return null.
     */
    public String getLocalIP(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.localIP != null) && (this.localIP.trim().length() != 0)) )
            return this.localIP;
        else return null;
    }

    public void setLocalIP(String localIP) {
        if ( (localIP == null) || (localIP.isEmpty()) )
            this.localIP = null;
        else
            this.localIP = localIP;
    }

    public String getMachineInfo() {
        return machineInfo;
    }

    public String getMachineInfo(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.machineInfo != null) && (this.machineInfo.trim().length() != 0)) )
            return this.machineInfo;
        else return null;
    }

    public void setMachineInfo(String machineInfo) {
        if ( (machineInfo == null) || (machineInfo.isEmpty()) )
            this.machineInfo = null;
        else
            this.machineInfo = machineInfo;
    }

    public MeetingSiteType getMeetingSiteType() {
        return meetingSiteType;
    }

    public MeetingSiteType getMeetingSiteType(boolean set) {
        return this.meetingSiteType;
    }

    public void setMeetingSiteType(MeetingSiteType meetingSiteType) {
        this.meetingSiteType = meetingSiteType;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getModelNumber(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.modelNumber != null) && (this.modelNumber.trim().length() != 0)) )
            return this.modelNumber;
        else return null;
    }

    public void setModelNumber(String modelNumber) {
        if ( (modelNumber == null) || (modelNumber.isEmpty()) )
            this.modelNumber = null;
        else
            this.modelNumber = modelNumber;
    }

    public Integer getNodeId() {
        return nodeId;
    }

    public Integer getNodeId(boolean set) {
        return this.nodeId;
    }

    public void setNodeId(Integer nodeId) {
        this.nodeId = nodeId;
    }

    public Os getOs() {
        return os;
    }

    public Os getOs(boolean set) {
        return this.os;
    }

    /**
     * Setting null after build leaves an object that would fail validate, but nothing rechecks it
     * until validate is called again.
     */
    public void setOs(Os os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * With true, this can return null for a whitespace-only osVersion that validate accepted, so
     * callers of this overload must handle null even on a built object.
     */
    public String getOsVersion(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.osVersion != null) && (this.osVersion.trim().length() != 0)) )
            return this.osVersion;
        else return null;
    }

    /**
     * Empty input becomes null, so a later validate reports osVersion as missing rather than as
     * empty.
     */
    public void setOsVersion(String osVersion) {
        if ( (osVersion == null) || (osVersion.isEmpty()) )
            this.osVersion = null;
        else
            this.osVersion = osVersion;
    }

    public Boolean getParentAppInWhiteList() {
        return parentAppInWhiteList;
    }

    public Boolean getParentAppInWhiteList(boolean set) {
        return this.parentAppInWhiteList;
    }

    public void setParentAppInWhiteList(Boolean parentAppInWhiteList) {
        this.parentAppInWhiteList = parentAppInWhiteList;
    }

    public String getParentAppName() {
        return parentAppName;
    }

    public String getParentAppName(boolean nullifyIfEmpty) {
        if ( (!nullifyIfEmpty) || ((this.parentAppName != null) && (this.parentAppName.trim().length() != 0)) )
            return this.parentAppName;
        else return null;
    }

    public void setParentAppName(String parentAppName) {
        if ( (parentAppName == null) || (parentAppName.isEmpty()) )
            this.parentAppName = null;
        else
            this.parentAppName = parentAppName;
    }

    public Boolean getStandbyUsed() {
        return standbyUsed;
    }

    public Boolean getStandbyUsed(boolean set) {
        return this.standbyUsed;
    }

    public void setStandbyUsed(Boolean standbyUsed) {
        this.standbyUsed = standbyUsed;
    }

    public SubClientType getSubClientType() {
        return subClientType;
    }

    public SubClientType getSubClientType(boolean set) {
        return this.subClientType;
    }

    public void setSubClientType(SubClientType subClientType) {
        this.subClientType = subClientType;
    }

    /**
     * Mutable staging area that mirrors every ClientInfo field. Its chain methods return this and
     * store values as given, including empty strings. The Builder can be built more than once, and
     * each build creates and checks a new ClientInfo.
     */
    public static class Builder {
        /**
         * These fields are private, yet ClientInfo's private constructor reads them directly,
         * which Java permits between a class and its nested classes.
         */
        private Boolean CDNEnabled;
        private String browser;
        private BrowserLaunchMethod browserLaunchMethod;
        private String browserVersion;
        private Integer clientDownloadFileCount;
        private Long clientDownloadSize;
        private ClientLaunchMethod clientLaunchMethod;
        private String clientMajorVersion;
        private ClientType clientType;
        private String clientVersion;
        private String gatewayIP;
        private Boolean isValidClientVersion;
        private JoinFirstUpdateLater joinFirstUpdateLater;
        private String localIP;
        private String machineInfo;
        private MeetingSiteType meetingSiteType;
        private String modelNumber;
        private Integer nodeId;
        private Os os;
        private String osVersion;
        private Boolean parentAppInWhiteList;
        private String parentAppName;
        private Boolean standbyUsed;
        private SubClientType subClientType;

        /**
         * Starts with every property null, so build throws until os and a non-empty osVersion have
         * been supplied.
         */
        public Builder() {}

        /**
         * Reads through the plain getters, so values come over exactly as stored, nulls included.
         * No validation runs until build.
         */
        public Builder(ClientInfo clientInfo) {
            this.CDNEnabled = clientInfo.getCDNEnabled();
            this.browser = clientInfo.getBrowser();
            this.browserLaunchMethod = clientInfo.getBrowserLaunchMethod();
            this.browserVersion = clientInfo.getBrowserVersion();
            this.clientDownloadFileCount = clientInfo.getClientDownloadFileCount();
            this.clientDownloadSize = clientInfo.getClientDownloadSize();
            this.clientLaunchMethod = clientInfo.getClientLaunchMethod();
            this.clientMajorVersion = clientInfo.getClientMajorVersion();
            this.clientType = clientInfo.getClientType();
            this.clientVersion = clientInfo.getClientVersion();
            this.gatewayIP = clientInfo.getGatewayIP();
            this.isValidClientVersion = clientInfo.getIsValidClientVersion();
            this.joinFirstUpdateLater = clientInfo.getJoinFirstUpdateLater();
            this.localIP = clientInfo.getLocalIP();
            this.machineInfo = clientInfo.getMachineInfo();
            this.meetingSiteType = clientInfo.getMeetingSiteType();
            this.modelNumber = clientInfo.getModelNumber();
            this.nodeId = clientInfo.getNodeId();
            this.os = clientInfo.getOs();
            this.osVersion = clientInfo.getOsVersion();
            this.parentAppInWhiteList = clientInfo.getParentAppInWhiteList();
            this.parentAppName = clientInfo.getParentAppName();
            this.standbyUsed = clientInfo.getStandbyUsed();
            this.subClientType = clientInfo.getSubClientType();
        }

        /**
         * Chain methods are named after the property rather than setX. None of them turn empty
         * strings into null, unlike ClientInfo's own setters.
         */
        public Builder CDNEnabled(Boolean CDNEnabled) {
            this.CDNEnabled = CDNEnabled;
            return this;
        }

        public Boolean getCDNEnabled() {
            return this.CDNEnabled;
        }

        /**
         * "" is kept here. After build, getBrowser() returns "", whereas setBrowser("") would have
         * stored null.
         */
        public Builder browser(String browser) {
            this.browser = browser;
            return this;
        }

        public String getBrowser() {
            return this.browser;
        }

        public Builder browserLaunchMethod(BrowserLaunchMethod browserLaunchMethod) {
            this.browserLaunchMethod = browserLaunchMethod;
            return this;
        }

        public BrowserLaunchMethod getBrowserLaunchMethod() {
            return this.browserLaunchMethod;
        }

        public Builder browserVersion(String browserVersion) {
            this.browserVersion = browserVersion;
            return this;
        }

        public String getBrowserVersion() {
            return this.browserVersion;
        }

        public Builder clientDownloadFileCount(Integer clientDownloadFileCount) {
            this.clientDownloadFileCount = clientDownloadFileCount;
            return this;
        }

        public Integer getClientDownloadFileCount() {
            return this.clientDownloadFileCount;
        }

        public Builder clientDownloadSize(Long clientDownloadSize) {
            this.clientDownloadSize = clientDownloadSize;
            return this;
        }

        public Long getClientDownloadSize() {
            return this.clientDownloadSize;
        }

        public Builder clientLaunchMethod(ClientLaunchMethod clientLaunchMethod) {
            this.clientLaunchMethod = clientLaunchMethod;
            return this;
        }

        public ClientLaunchMethod getClientLaunchMethod() {
            return this.clientLaunchMethod;
        }

        public Builder clientMajorVersion(String clientMajorVersion) {
            this.clientMajorVersion = clientMajorVersion;
            return this;
        }

        public String getClientMajorVersion() {
            return this.clientMajorVersion;
        }

        public Builder clientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        public ClientType getClientType() {
            return this.clientType;
        }

        public Builder clientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public String getClientVersion() {
            return this.clientVersion;
        }

        public Builder gatewayIP(String gatewayIP) {
            this.gatewayIP = gatewayIP;
            return this;
        }

        public String getGatewayIP() {
            return this.gatewayIP;
        }

        public Builder isValidClientVersion(Boolean isValidClientVersion) {
            this.isValidClientVersion = isValidClientVersion;
            return this;
        }

        public Boolean getIsValidClientVersion() {
            return this.isValidClientVersion;
        }

        public Builder joinFirstUpdateLater(JoinFirstUpdateLater joinFirstUpdateLater) {
            this.joinFirstUpdateLater = joinFirstUpdateLater;
            return this;
        }

        public JoinFirstUpdateLater getJoinFirstUpdateLater() {
            return this.joinFirstUpdateLater;
        }

        public Builder localIP(String localIP) {
            this.localIP = localIP;
            return this;
        }

        public String getLocalIP() {
            return this.localIP;
        }

        public Builder machineInfo(String machineInfo) {
            this.machineInfo = machineInfo;
            return this;
        }

        public String getMachineInfo() {
            return this.machineInfo;
        }

        public Builder meetingSiteType(MeetingSiteType meetingSiteType) {
            this.meetingSiteType = meetingSiteType;
            return this;
        }

        public MeetingSiteType getMeetingSiteType() {
            return this.meetingSiteType;
        }

        public Builder modelNumber(String modelNumber) {
            this.modelNumber = modelNumber;
            return this;
        }

        public String getModelNumber() {
            return this.modelNumber;
        }

        public Builder nodeId(Integer nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public Integer getNodeId() {
            return this.nodeId;
        }

        /**
         * Required before build. Any Os constant satisfies the check, including Os_UNKNOWN.
         */
        public Builder os(Os os) {
            this.os = os;
            return this;
        }

        public Os getOs() {
            return this.os;
        }

        /**
         * An empty string passed here is kept and makes build fail with the empty-value error for
         * osVersion. null instead gives the missing-property error.
         */
        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public String getOsVersion() {
            return this.osVersion;
        }

        public Builder parentAppInWhiteList(Boolean parentAppInWhiteList) {
            this.parentAppInWhiteList = parentAppInWhiteList;
            return this;
        }

        public Boolean getParentAppInWhiteList() {
            return this.parentAppInWhiteList;
        }

        public Builder parentAppName(String parentAppName) {
            this.parentAppName = parentAppName;
            return this;
        }

        public String getParentAppName() {
            return this.parentAppName;
        }

        public Builder standbyUsed(Boolean standbyUsed) {
            this.standbyUsed = standbyUsed;
            return this;
        }

        public Boolean getStandbyUsed() {
            return this.standbyUsed;
        }

        public Builder subClientType(SubClientType subClientType) {
            this.subClientType = subClientType;
            return this;
        }

        public SubClientType getSubClientType() {
            return this.subClientType;
        }

        /**
         * Constructs the object first and then validates it, so the checks see exactly the values
         * copied from this Builder. On failure, the new object is discarded and the
         * ValidationException carries the full ValidationError. For example,
         * builder().os(Os.MAC).osVersion("14").build() succeeds, while leaving out osVersion
         * throws.
         */
        public ClientInfo build() throws ValidationException {
            ClientInfo clientInfo = new ClientInfo(this);
            ValidationError error = clientInfo.validate();
            if (error.hasErrors()) {
                throw new ValidationException("ClientInfo did not validate", error);
            }
            return clientInfo;
        }
    }
}
