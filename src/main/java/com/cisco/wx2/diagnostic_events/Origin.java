/*
 * Models the origin block of a diagnostic event: the component and build that produced it, its
 * network type, user agent and optional extra data, serialized by Gson under the @SerializedName
 * keys. Instances come from Builder, whose build() copies the staged fields into a new Origin and
 * then runs validate(). It throws ValidationException if name, networkType or userAgent is absent,
 * if userAgent is empty, or if a present ClientInfo reports errors. The public setters change
 * fields afterwards without revalidating, and the string setters store an empty string as null.
 * The nested enums map each constant to its wire string and back through fromValue.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Origin implements Validateable
{
    @Expose
    @SerializedName("buildType")
    private BuildType buildType;
    @Expose
    @SerializedName("clientInfo")
    private ClientInfo clientInfo;
    @Expose
    @SerializedName("environment")
    private String environment;
    @Expose
    @SerializedName("instanceId")
    private String instanceId;
    @Expose
    @SerializedName("isHybridMedia")
    private Boolean isHybridMedia;
    @Expose
    @SerializedName("localIP")
    private String localIP;
    @Expose
    @SerializedName("mediaEngineSoftwareVersion")
    private String mediaEngineSoftwareVersion;
    @Expose
    @SerializedName("name")
    private Name name;
    @Expose
    @SerializedName("networkType")
    private NetworkType networkType;
    /**
     * Free-form extra data; validate() checks neither its keys nor its values.
     */
    @Expose
    @SerializedName("originData")
    private Map<String, Object> originData;
    @Expose
    @SerializedName("upgradeChannel")
    private String upgradeChannel;
    @Expose
    @SerializedName("userAgent")
    private String userAgent;
    @Expose
    @SerializedName("usingProxy")
    private Boolean usingProxy;

    /**
     * Runs every check and collects all failures in one ValidationError rather than stopping at
     * the first, so an Origin missing both name and userAgent yields two messages. A property that
     * is only read, with no check after it, is optional and accepts any value, including null.
     */
    @Override
    public ValidationError validate()
    {
        ValidationError errors = new ValidationError();
        Object _jsonPojoField;

        // buildType
        _jsonPojoField = getBuildType();

        // clientInfo
        _jsonPojoField = getClientInfo();
        // clientInfo is optional. When present, its own validate() result is merged in, so its
        // errors appear alongside Origin's.
        if (_jsonPojoField!=null)
        {
            errors.addValidationErrors(getClientInfo().validate());
        }

        // environment
        _jsonPojoField = getEnvironment();

        // instanceId
        _jsonPojoField = getInstanceId();

        // isHybridMedia
        _jsonPojoField = getIsHybridMedia();

        // localIP
        _jsonPojoField = getLocalIP();

        // mediaEngineSoftwareVersion
        _jsonPojoField = getMediaEngineSoftwareVersion();

        // name
        _jsonPojoField = getName();
        // Only presence is checked, so any Name constant satisfies this rule, Name_UNKNOWN
        // included.
        if (_jsonPojoField==null)
        {
            errors.addError("Origin: missing required property name");
        }

        // networkType
        _jsonPojoField = getNetworkType();
        if (_jsonPojoField==null)
        {
            errors.addError("Origin: missing required property networkType");
        }

        // originData
        _jsonPojoField = getOriginData();

        // upgradeChannel
        _jsonPojoField = getUpgradeChannel();

        // userAgent
        _jsonPojoField = getUserAgent();
        // userAgent has two distinct failures. Null gives the missing message, and an empty string
        // gives the invalid-empty message.
        if (_jsonPojoField==null)
        {
            errors.addError("Origin: missing required property userAgent");

        }
        else if (getUserAgent().isEmpty())
        {
            errors.addError("Origin: invalid empty value for required string property userAgent");
        }

        // usingProxy
        _jsonPojoField = getUsingProxy();



        // An empty ValidationError means the object is valid; build() tests for that with
        // hasErrors().
        return errors;
    }

    // fluent builder

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Starts a builder pre-filled from an existing Origin, for copying with a few fields changed.
     * orig must be non-null, because the Builder constructor calls its getters directly.
     */
    public static Builder builder(Origin orig)
    {
        return new Builder(orig);
    }

    /**
     * Mutable staging area whose fields mirror Origin's. Each setter returns this for chaining,
     * and the getters let callers inspect staged values before build().
     */
    public static class Builder
    {
        private BuildType buildType;
        private ClientInfo clientInfo;
        private String environment;
        private String instanceId;
        private Boolean isHybridMedia;
        private String localIP;
        private String mediaEngineSoftwareVersion;
        private Name name;
        private NetworkType networkType;
        private Map<String, Object> originData;
        private String upgradeChannel;
        private String userAgent;
        private Boolean usingProxy;

        public Builder() {
        }

        public Builder(Origin orig)
        {
            buildType = orig.getBuildType();
            clientInfo = orig.getClientInfo();
            environment = orig.getEnvironment();
            instanceId = orig.getInstanceId();
            isHybridMedia = orig.getIsHybridMedia();
            localIP = orig.getLocalIP();
            mediaEngineSoftwareVersion = orig.getMediaEngineSoftwareVersion();
            name = orig.getName();
            networkType = orig.getNetworkType();
            // originData is copied into a fresh HashMap, so adding or removing keys through the
            // builder leaves orig's map unchanged. The copy is shallow, so mutable values inside
            // it are still shared, and a null map stays null. Every other field is copied by
            // reference.
            if (orig.getOriginData() != null)
            {
                originData = new HashMap<String,Object>();
                originData.putAll(orig.getOriginData());
            }
            upgradeChannel = orig.getUpgradeChannel();
            userAgent = orig.getUserAgent();
            usingProxy = orig.getUsingProxy();
        }

        /**
         * Builder setters store values exactly as given, with no empty-to-null conversion and no
         * checks; all checking waits for build().
         */
        public Builder buildType(BuildType buildType)
        {
            this.buildType = buildType;
            return this;
        }

        public BuildType getBuildType()
        {
            return buildType;
        }

        public Builder clientInfo(ClientInfo clientInfo)
        {
            this.clientInfo = clientInfo;
            return this;
        }

        public ClientInfo getClientInfo()
        {
            return clientInfo;
        }

        public Builder environment(String environment)
        {
            this.environment = environment;
            return this;
        }

        public String getEnvironment()
        {
            return environment;
        }

        public Builder instanceId(String instanceId)
        {
            this.instanceId = instanceId;
            return this;
        }

        public String getInstanceId()
        {
            return instanceId;
        }

        public Builder isHybridMedia(Boolean isHybridMedia)
        {
            this.isHybridMedia = isHybridMedia;
            return this;
        }

        public Boolean getIsHybridMedia()
        {
            return isHybridMedia;
        }

        public Builder localIP(String localIP)
        {
            this.localIP = localIP;
            return this;
        }

        public String getLocalIP()
        {
            return localIP;
        }

        public Builder mediaEngineSoftwareVersion(String mediaEngineSoftwareVersion)
        {
            this.mediaEngineSoftwareVersion = mediaEngineSoftwareVersion;
            return this;
        }

        public String getMediaEngineSoftwareVersion()
        {
            return mediaEngineSoftwareVersion;
        }

        public Builder name(Name name)
        {
            this.name = name;
            return this;
        }

        public Name getName()
        {
            return name;
        }

        public Builder networkType(NetworkType networkType)
        {
            this.networkType = networkType;
            return this;
        }

        public NetworkType getNetworkType()
        {
            return networkType;
        }

        /**
         * Stores the caller's map itself, not a copy. build() passes that same reference into the
         * new Origin, so later changes to this map show up in the built object.
         */
        public Builder originData(Map<String, Object> originData)
        {
            this.originData = originData;
            return this;
        }

        public Map<String, Object> getOriginData()
        {
            return originData;
        }

        public Builder upgradeChannel(String upgradeChannel)
        {
            this.upgradeChannel = upgradeChannel;
            return this;
        }

        public String getUpgradeChannel()
        {
            return upgradeChannel;
        }

        /**
         * Unlike setUserAgent, this keeps an empty string as it is, so build() then fails with the
         * invalid-empty message rather than the missing one.
         */
        public Builder userAgent(String userAgent)
        {
            this.userAgent = userAgent;
            return this;
        }

        public String getUserAgent()
        {
            return userAgent;
        }

        public Builder usingProxy(Boolean usingProxy)
        {
            this.usingProxy = usingProxy;
            return this;
        }

        public Boolean getUsingProxy()
        {
            return usingProxy;
        }

        /**
         * Validation runs on the constructed Origin, using the same validate() a caller can run on
         * an Origin obtained any other way. On failure the new instance is discarded, and the
         * ValidationException carries every collected error. build() does not reset the builder,
         * so it can be adjusted and built again.
         */
        public Origin build()
            throws ValidationException
        {
            Origin validated = new Origin(this);
            ValidationError errors = validated.validate();
            if (errors.hasErrors())
            {
                throw new ValidationException("Origin did not validate", errors);
            }
            return validated;
        }

    }

    /**
     * Copies every field by reference, including the originData map, which the new Origin
     * therefore shares with the builder that made it.
     */
    private Origin(Builder builder)
    {
        buildType = builder.buildType;
        clientInfo = builder.clientInfo;
        environment = builder.environment;
        instanceId = builder.instanceId;
        isHybridMedia = builder.isHybridMedia;
        localIP = builder.localIP;
        mediaEngineSoftwareVersion = builder.mediaEngineSoftwareVersion;
        name = builder.name;
        networkType = builder.networkType;
        originData = builder.originData;
        upgradeChannel = builder.upgradeChannel;
        userAgent = builder.userAgent;
        usingProxy = builder.usingProxy;
    }

    /**
     * Leaves every field null and runs no validation. It can be reached only from inside this
     * class or through reflection, as reflective deserializers such as Gson use.
     */
    private Origin()
    {
    }

    public BuildType getBuildType()
    {
        return buildType;
    }

    /**
     * The flag is ignored for non-string properties. This overload always returns the field, as do
     * the other non-string overloads below.
     */
    public BuildType getBuildType(boolean orNullIfBlank)
    {
        return buildType;
    }

    public void setBuildType(BuildType buildType)
    {
        this.buildType = buildType;
    }

    public ClientInfo getClientInfo()
    {
        return clientInfo;
    }

    public ClientInfo getClientInfo(boolean orNullIfBlank)
    {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo)
    {
        this.clientInfo = clientInfo;
    }

    public String getEnvironment()
    {
        return environment;
    }

    /**
     * With the flag set, a null or whitespace-only value comes back as null. For example, an
     * environment of " \t" returns null, while " prod " is returned untrimmed. With the flag
     * clear, the field is returned unchanged. The other string overloads follow the same rule.
     */
    public String getEnvironment(boolean orNullIfBlank)
    {
        if (orNullIfBlank)
        {
            if (environment==null)
            {
                return null;
            }
            if (environment.trim().length()==0)
            {
                return null;
            }
        }
        return environment;
    }

    /**
     * Only the exact empty string becomes null. Whitespace-only values are stored as given, so
     * getEnvironment(true) is needed to treat them as absent. The Builder's environment method
     * skips this conversion.
     */
    public void setEnvironment(String environment)
    {
        if ((environment!=null)&&(environment.isEmpty()))
        {
            this.environment = null;
        }
        else
        {
            this.environment = environment;
        }
    }

    public String getInstanceId()
    {
        return instanceId;
    }

    public String getInstanceId(boolean orNullIfBlank)
    {
        if (orNullIfBlank)
        {
            if (instanceId==null)
            {
                return null;
            }
            if (instanceId.trim().length()==0)
            {
                return null;
            }
        }
        return instanceId;
    }

    public void setInstanceId(String instanceId)
    {
        if ((instanceId!=null)&&(instanceId.isEmpty()))
        {
            this.instanceId = null;
        }
        else
        {
            this.instanceId = instanceId;
        }
    }

    public Boolean getIsHybridMedia()
    {
        return isHybridMedia;
    }

    public Boolean getIsHybridMedia(boolean orNullIfBlank)
    {
        return isHybridMedia;
    }

    public void setIsHybridMedia(Boolean isHybridMedia)
    {
        this.isHybridMedia = isHybridMedia;
    }

    public String getLocalIP()
    {
        return localIP;
    }

    public String getLocalIP(boolean orNullIfBlank)
    {
        if (orNullIfBlank)
        {
            if (localIP==null)
            {
                return null;
            }
            if (localIP.trim().length()==0)
            {
                return null;
            }
        }
        return localIP;
    }

    public void setLocalIP(String localIP)
    {
        if ((localIP!=null)&&(localIP.isEmpty()))
        {
            this.localIP = null;
        }
        else
        {
            this.localIP = localIP;
        }
    }

    public String getMediaEngineSoftwareVersion()
    {
        return mediaEngineSoftwareVersion;
    }

    public String getMediaEngineSoftwareVersion(boolean orNullIfBlank)
    {
        if (orNullIfBlank)
        {
            if (mediaEngineSoftwareVersion==null)
            {
                return null;
            }
            if (mediaEngineSoftwareVersion.trim().length()==0)
            {
                return null;
            }
        }
        return mediaEngineSoftwareVersion;
    }

    public void setMediaEngineSoftwareVersion(String mediaEngineSoftwareVersion)
    {
        if ((mediaEngineSoftwareVersion!=null)&&(mediaEngineSoftwareVersion.isEmpty()))
        {
            this.mediaEngineSoftwareVersion = null;
        }
        else
        {
            this.mediaEngineSoftwareVersion = mediaEngineSoftwareVersion;
        }
    }

    public Name getName()
    {
        return name;
    }

    public Name getName(boolean orNullIfBlank)
    {
        return name;
    }

    /**
     * Setters do not revalidate. For example, setName(null) on a built Origin leaves an object
     * whose validate() reports the missing name.
     */
    public void setName(Name name)
    {
        this.name = name;
    }

    public NetworkType getNetworkType()
    {
        return networkType;
    }

    public NetworkType getNetworkType(boolean orNullIfBlank)
    {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType)
    {
        this.networkType = networkType;
    }

    public Map<String, Object> getOriginData()
    {
        return originData;
    }

    public Map<String, Object> getOriginData(boolean orNullIfBlank)
    {
        return originData;
    }

    public void setOriginData(Map<String, Object> originData)
    {
        this.originData = originData;
    }

    public String getUpgradeChannel()
    {
        return upgradeChannel;
    }

    public String getUpgradeChannel(boolean orNullIfBlank)
    {
        if (orNullIfBlank)
        {
            if (upgradeChannel==null)
            {
                return null;
            }
            if (upgradeChannel.trim().length()==0)
            {
                return null;
            }
        }
        return upgradeChannel;
    }

    public void setUpgradeChannel(String upgradeChannel)
    {
        if ((upgradeChannel!=null)&&(upgradeChannel.isEmpty()))
        {
            this.upgradeChannel = null;
        }
        else
        {
            this.upgradeChannel = upgradeChannel;
        }
    }

    public String getUserAgent()
    {
        return userAgent;
    }

    public String getUserAgent(boolean orNullIfBlank)
    {
        if (orNullIfBlank)
        {
            if (userAgent==null)
            {
                return null;
            }
            if (userAgent.trim().length()==0)
            {
                return null;
            }
        }
        return userAgent;
    }

    /**
     * An empty string is stored as null here, so validate() afterwards reports userAgent as
     * missing rather than as empty.
     */
    public void setUserAgent(String userAgent)
    {
        if ((userAgent!=null)&&(userAgent.isEmpty()))
        {
            this.userAgent = null;
        }
        else
        {
            this.userAgent = userAgent;
        }
    }

    public Boolean getUsingProxy()
    {
        return usingProxy;
    }

    public Boolean getUsingProxy(boolean orNullIfBlank)
    {
        return usingProxy;
    }

    public void setUsingProxy(Boolean usingProxy)
    {
        this.usingProxy = usingProxy;
    }

    public enum BuildType {

        @SerializedName("BuildType_UNKNOWN")
        BuildType_UNKNOWN("BuildType_UNKNOWN"),
        @SerializedName("debug")
        DEBUG("debug"),
        @SerializedName("test")
        TEST("test"),
        @SerializedName("prod")
        PROD("prod"),
        @SerializedName("tap")
        TAP("tap");
        private final String value;
        /**
         * Lookup table from wire string to constant, filled by the static block below. The enum
         * constructor cannot fill it, because enum constants are constructed before this static
         * field is initialized, so the map would still be null there.
         */
        private final static Map<String, BuildType> CONSTANTS = new HashMap<String, BuildType>();

        /**
         * Returns the wire string, not the constant name: DEBUG.toString() is "debug", while
         * DEBUG.name() stays "DEBUG".
         */
        @Override
        public String toString()
        {
            return this.value;
        }

        public String value()
        {
            return this.value;
        }

        BuildType(String value) {
            this.value = value;

        }

        /**
         * Exact, case-sensitive match on the wire string. Any non-empty string not in the table
         * gives BuildType_UNKNOWN; null and "" throw IllegalArgumentException carrying the input.
         */
        public static BuildType fromValue(String value) {
            BuildType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)&&(!value.isEmpty()))
                {
                    return CONSTANTS.get("BuildType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

        static {
            // Registers every constant under its wire string, giving one entry per constant, five
            // in all.
            for (BuildType c: BuildType.values()) {
                CONSTANTS.put(c.value, c);
            }

        }

    }

    /**
     * Component that produced the event. fromValue resolves unmatched wire strings to
     * Name_UNKNOWN, and any constant satisfies Origin's required-name check.
     */
    public enum Name {

        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("cb")
        CB("cb"),
        @SerializedName("cloudproxy")
        CLOUDPROXY("cloudproxy"),
        @SerializedName("edonus")
        EDONUS("edonus"),
        @SerializedName("endpoint")
        ENDPOINT("endpoint"),
        @SerializedName("givr")
        GIVR("givr"),
        @SerializedName("hecate")
        HECATE("hecate"),
        @SerializedName("hedge")
        HEDGE("hedge"),
        @SerializedName("l2sip")
        L2SIP("l2sip"),
        @SerializedName("linus")
        LINUS("linus"),
        @SerializedName("locus")
        LOCUS("locus"),
        @SerializedName("mcc")
        MCC("mcc"),
        @SerializedName("mcs")
        MCS("mcs"),
        @SerializedName("mercury")
        MERCURY("mercury"),
        @SerializedName("mes")
        MES("mes"),
        @SerializedName("mjs")
        MJS("mjs"),
        @SerializedName("mmp")
        MMP("mmp"),
        @SerializedName("mygdon")
        MYGDON("mygdon"),
        @SerializedName("orpheus")
        ORPHEUS("orpheus"),
        @SerializedName("page")
        PAGE("page"),
        @SerializedName("poros")
        POROS("poros"),
        @SerializedName("rhesos")
        RHESOS("rhesos"),
        @SerializedName("tpgw")
        TPGW("tpgw"),
        @SerializedName("ucc")
        UCC("ucc"),
        @SerializedName("wdm")
        WDM("wdm"),
        @SerializedName("webexivr")
        WEBEXIVR("webexivr");
        private final String value;
        private final static Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        @Override
        public String toString()
        {
            return this.value;
        }

        public String value()
        {
            return this.value;
        }

        Name(String value) {
            this.value = value;

        }

        /**
         * Unmatched input gives Name_UNKNOWN; null or empty input throws IllegalArgumentException
         * with the input as its message.
         */
        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)&&(!value.isEmpty()))
                {
                    return CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

        static {
            // Same registration as in BuildType: one entry per constant, keyed by its wire string.
            for (Name c: Name.values()) {
                CONSTANTS.put(c.value, c);
            }

        }

    }

    /**
     * Network kind of the origin. Two constants look alike but differ: the wire string "unknown"
     * maps to UNKNOWN, whereas an unlisted string such as "Unknown" or "5g" falls back to
     * NetworkType_UNKNOWN in fromValue.
     */
    public enum NetworkType {

        @SerializedName("NetworkType_UNKNOWN")
        NetworkType_UNKNOWN("NetworkType_UNKNOWN"),
        @SerializedName("wifi")
        WIFI("wifi"),
        @SerializedName("ethernet")
        ETHERNET("ethernet"),
        @SerializedName("cellular")
        CELLULAR("cellular"),
        @SerializedName("unknown")
        UNKNOWN("unknown");
        private final String value;
        private final static Map<String, NetworkType> CONSTANTS = new HashMap<String, NetworkType>();

        @Override
        public String toString()
        {
            return this.value;
        }

        public String value()
        {
            return this.value;
        }

        NetworkType(String value) {
            this.value = value;

        }

        /**
         * Exact, case-sensitive lookup: "wifi" gives WIFI, but "WiFi" gives NetworkType_UNKNOWN. A
         * null or empty value throws IllegalArgumentException with the input as its message.
         * HashMap accepts a null key, so the lookup itself does not fail first.
         */
        public static NetworkType fromValue(String value) {
            NetworkType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value!=null)&&(!value.isEmpty()))
                {
                    return CONSTANTS.get("NetworkType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

        static {
            for (NetworkType c: NetworkType.values()) {
                CONSTANTS.put(c.value, c);
            }

        }

    }

}
