/*
 * Holds the description of one media line as a Gson-serializable object: cluster, direction, local
 * and remote address and port, protocol, media type, status, failure reason and error code, plus a
 * free-form data map. Instances come from the nested Builder, whose build() copies its fields into
 * a new MediaLine and then runs validate(). If direction, mediaType or protocol is missing,
 * build() throws ValidationException. Four nested enums map between constants and wire strings,
 * through @SerializedName for Gson and through fromValue, which falls back to the enum's UNKNOWN
 * constant for unrecognised non-empty text. Setters can change a built line afterwards without
 * validating it again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MediaLine implements Validateable {

    @Expose
    @SerializedName("clusterName")
    private String clusterName;
    @Expose
    @SerializedName("direction")
    private Direction direction;
    @Expose
    @SerializedName("errorCode")
    private Integer errorCode;
    @Expose
    @SerializedName("failureReason")
    private FailureReason failureReason;
    @Expose
    @SerializedName("localIP")
    private String localIP;
    @Expose
    @SerializedName("localPort")
    private Integer localPort;
    /**
     * Free-form key/value payload. It is optional, and validate() never looks inside it.
     */
    @Expose
    @SerializedName("mediaLineData")
    private Map<String, Object> mediaLineData;
    @Expose
    @SerializedName("mediaType")
    private MediaType mediaType;
    @Expose
    @SerializedName("protocol")
    private Protocol protocol;
    @Expose
    @SerializedName("remoteIP")
    private String remoteIP;
    @Expose
    @SerializedName("remotePort")
    private Integer remotePort;
    @Expose
    @SerializedName("status")
    private Status status;

    /**
     * Collects every failure into one ValidationError rather than stopping at the first. A line
     * missing both direction and protocol therefore reports two messages, and an empty result
     * means nothing was found. Only direction, mediaType and protocol can add errors; the other
     * getter calls here never do.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = new ValidationError();

        getClusterName();

        if (getDirection() == null)
            validationError.addError("MediaLine: missing required property direction");

        getErrorCode();
        getFailureReason();
        getLocalIP();
        getLocalPort();
        getMediaLineData();

        if (getMediaType() == null)
            validationError.addError("MediaLine: missing required property mediaType");
        else if (getMediaType().toString() == "MediaType_UNKNOWN")
            validationError.addError("MediaLine: Unknown enum value set mediaType");

        if (getProtocol() == null)
            validationError.addError("MediaLine: missing required property protocol");

        getRemoteIP();
        getRemotePort();
        getStatus();

        return  validationError;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder from an existing line, so a copy can be changed and rebuilt without touching
     * the source.
     */
    public static Builder builder(MediaLine mediaLine) {
        return new Builder(mediaLine);
    }

    private MediaLine() {

    }

    /**
     * Copies each builder field as it is, without the null-for-empty rule the String setters
     * apply. So builder.localIP("") yields a line whose localIP is "", while setLocalIP("") would
     * store null. The mediaLineData reference is shared with the builder.
     */
    private MediaLine(Builder builder) {

        clusterName = builder.clusterName;
        direction = builder.direction;
        errorCode = builder.errorCode;
        failureReason = builder.failureReason;
        localIP = builder.localIP;
        localPort = builder.localPort;
        mediaLineData = builder.mediaLineData;
        mediaType = builder.mediaType;
        protocol = builder.protocol;
        remoteIP = builder.remoteIP;
        remotePort = builder.remotePort;
        status = builder.status;
    }

    public String getClusterName() { return clusterName; }
    /**
     * With allowNull true, null, empty and whitespace-only names all come back as null; for
     * example, "  " gives null. With false, the stored value is returned unchanged, blanks
     * included.
     */
    public String getClusterName(boolean allowNull) {

        String rval = clusterName;

        if (allowNull) {

            if (clusterName == null || clusterName.trim().length() == 0)
                rval = null;
        }

        return rval;
    }
    /**
     * Stores null for null or "", but keeps whitespace-only strings such as " ".
     * getClusterName(true) later reports those as null.
     */
    public void setClusterName(String clusterName) {

        if (clusterName == null || clusterName.isEmpty())
            this.clusterName = null;
        else
            this.clusterName = clusterName;
    }

    public Direction getDirection() { return direction; }
    /**
     * Returns the field whatever the flag is; only the three String properties give allowNull any
     * effect.
     */
    public Direction getDirection(boolean allowNull) { return direction; }
    public void setDirection(Direction direction) { this.direction = direction; }

    public Integer getErrorCode() { return errorCode; }
    public Integer getErrorCode(boolean allowNull) { return errorCode; }
    public void setErrorCode(Integer errorCode) { this.errorCode = errorCode; }

    public FailureReason getFailureReason() { return failureReason; }
    public FailureReason getFailureReason(boolean allowNull) { return failureReason; }
    public void setFailureReason(FailureReason failureReason) { this.failureReason = failureReason; }

    public String getLocalIP() { return localIP; }
    /**
     * Same blank-to-null rule as getClusterName(boolean).
     */
    public String getLocalIP(boolean allowNull) {

        String rval = localIP;

        if (allowNull) {

            if (localIP == null || localIP.trim().length() == 0)
                rval = null;
        }

        return rval;
    }
    /**
     * Same rule as setClusterName: null or "" becomes null, and whitespace is kept.
     */
    public void setLocalIP(String localIP) {

        if (localIP == null || localIP.isEmpty())
            this.localIP = null;
        else
            this.localIP = localIP;
    }

    public Integer getLocalPort() { return localPort; }
    public Integer getLocalPort(boolean allowNull) { return localPort; }
    public void setLocalPort(Integer localPort) { this.localPort = localPort; }

    /**
     * Returns the stored map itself, so a caller that modifies it changes this line.
     */
    public Map<String, Object> getMediaLineData() { return mediaLineData; }
    public Map<String, Object> getMediaLineData(boolean allowNull) { return mediaLineData; }
    public void setMediaLineData(Map<String, Object> mediaLineData) { this.mediaLineData = mediaLineData; }

    public MediaType getMediaType() { return mediaType; }
    public MediaType getMediaType(boolean allowNull) { return mediaType; }
    public void setMediaType(MediaType mediaType) { this.mediaType = mediaType; }

    public Protocol getProtocol() { return protocol; }
    public Protocol getProtocol(boolean allowNull) { return protocol; }
    public void setProtocol(Protocol protocol) { this.protocol = protocol; }

    public String getRemoteIP() { return remoteIP; }
    /**
     * Same blank-to-null rule as getClusterName(boolean).
     */
    public String getRemoteIP(boolean allowNull) {

        String rval = remoteIP;

        if (allowNull) {

            if (remoteIP == null || remoteIP.trim().length() == 0)
                rval = null;
        }

        return rval;
    }
    /**
     * Same rule as setClusterName: null or "" becomes null, and whitespace is kept.
     */
    public void setRemoteIP(String remoteIP) {

        if (remoteIP == null || remoteIP.isEmpty())
            this.remoteIP = null;
        else
            this.remoteIP = remoteIP;
    }

    public Integer getRemotePort() { return remotePort; }
    public Integer getRemotePort(boolean allowNull) { return remotePort; }
    public void setRemotePort(Integer remotePort) { this.remotePort = remotePort; }

    public Status getStatus() { return status; }
    public Status getStatus(boolean allowNull) { return status; }
    public void setStatus(Status status) { this.status = status; }


    // Enums
    public enum Direction {

        @SerializedName("Direction_UNKNOWN") Direction_UNKNOWN("Direction_UNKNOWN"),
        @SerializedName("sendrecv") SENDRECV("sendrecv"),
        @SerializedName("sendonly") SENDONLY("sendonly"),
        @SerializedName("recvonly") RECVONLY("recvonly"),
        @SerializedName("inactive") INACTIVE("inactive");
        private final String value;
        /**
         * Filled once by the static block, keyed by each constant's wire string, so fromValue is a
         * single lookup. Wire strings must stay distinct, or a later constant would replace an
         * earlier one in the map.
         */
        private final static Map<String, Direction> CONSTANTS = new HashMap<String, Direction>();

        static {
            for (Direction c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        Direction(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so SENDRECV prints as "sendrecv".
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * A known string maps to its constant, for example "sendonly" gives SENDONLY. Any other
         * non-empty string gives Direction_UNKNOWN, including "SENDONLY", because the lookup is
         * case-sensitive. Null or "" throws IllegalArgumentException.
         */
        public static Direction fromValue(String value) {
            Direction constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty())
                    return CONSTANTS.get("Direction_UNKNOWN");
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    public enum FailureReason {

        @SerializedName("FailureReason_UNKNOWN") FailureReason_UNKNOWN("FailureReason_UNKNOWN"),
        @SerializedName("network") NETWORK("network"),
        @SerializedName("transport") TRANSPORT("transport"),
        @SerializedName("rejected") REJECTED("rejected"),
        @SerializedName("timeout") TIMEOUT("timeout");
        private final String value;
        private final static Map<String, FailureReason> CONSTANTS = new HashMap<String, FailureReason>();

        static {
            for (FailureReason c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        FailureReason(String value) {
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
         * Same lookup rule as Direction.fromValue: "timeout" gives TIMEOUT, unrecognised text
         * gives FailureReason_UNKNOWN, and null or "" throws IllegalArgumentException.
         */
        public static FailureReason fromValue(String value) {
            FailureReason constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty())
                    return CONSTANTS.get("FailureReason_UNKNOWN");
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    public enum Protocol {

        @SerializedName("Protocol_UNKNOWN") Protocol_UNKNOWN("Protocol_UNKNOWN"),
        @SerializedName("udp") UDP("udp"),
        @SerializedName("tcp") TCP("tcp"),
        @SerializedName("xtls") XTLS("xtls");
        private final String value;
        private final static Map<String, Protocol> CONSTANTS = new HashMap<String, Protocol>();

        static {
            for (Protocol c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        Protocol(String value) {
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
         * "xtls" gives XTLS, and an unlisted name such as "sctp" gives Protocol_UNKNOWN. Null or
         * "" throws IllegalArgumentException.
         */
        public static Protocol fromValue(String value) {
            Protocol constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty())
                    return CONSTANTS.get("Protocol_UNKNOWN");
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    public enum Status {

        @SerializedName("Status_UNKNOWN") Status_UNKNOWN("Status_UNKNOWN"),
        @SerializedName("succeeded") SUCCEEDED("succeeded"),
        /**
         * The wire form uses a hyphen, so name() is "IN_PROGRESS" while toString() and value()
         * give "in-progress".
         */
        @SerializedName("in-progress") IN_PROGRESS("in-progress"),
        @SerializedName("failed") FAILED("failed");
        private final String value;
        private final static Map<String, Status> CONSTANTS = new HashMap<String, Status>();

        static {
            for (Status c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        Status(String value) {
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
         * "in-progress" gives IN_PROGRESS, but "IN_PROGRESS" is not a key and gives
         * Status_UNKNOWN. Null or "" throws IllegalArgumentException.
         */
        public static Status fromValue(String value) {
            Status constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty())
                    return CONSTANTS.get("Status_UNKNOWN");
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    /**
     * Mutable staging area: setters store values without checks and return the builder for
     * chaining. Nothing is checked until build(), and build() does not reset the fields.
     */
    public static class Builder {

        private String clusterName;
        private Direction direction;
        private Integer errorCode;
        private FailureReason failureReason;
        private String localIP;
        private Integer localPort;
        private Map<String, Object> mediaLineData;
        private MediaType mediaType;
        private Protocol protocol;
        private String remoteIP;
        private Integer remotePort;
        private Status status;

        public Builder() { }

        /**
         * String fields are read through the plain getters, so they copy exactly as stored.
         * mediaLineData goes into a new HashMap, so later puts or removes on either map do not
         * reach the other; the map values themselves are shared. A null map stays null.
         */
        public Builder(MediaLine mediaLine) {

            clusterName = mediaLine.getClusterName();
            direction = mediaLine.getDirection();
            errorCode = mediaLine.getErrorCode();
            failureReason = mediaLine.getFailureReason();
            localIP = mediaLine.getLocalIP();
            localPort = mediaLine.getLocalPort();
            if (mediaLine.getMediaLineData() != null) {
                mediaLineData = new HashMap<String, Object>();
                mediaLineData.putAll(mediaLine.getMediaLineData());
            }
            mediaType = mediaLine.getMediaType();
            protocol = mediaLine.getProtocol();
            remoteIP = mediaLine.getRemoteIP();
            remotePort = mediaLine.getRemotePort();
            status = mediaLine.getStatus();
        }

        public Builder clusterName(String clusterName) {
            this.clusterName = clusterName;
            return this;
        }

        public String getClusterName() { return clusterName; }

        public Builder direction(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Direction getDirection() { return direction; }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Integer getErrorCode() { return errorCode; }

        public Builder failureReason(FailureReason failureReason) {
            this.failureReason = failureReason;
            return this;
        }

        public FailureReason getFailureReason() { return failureReason; }

        public Builder localIP(String localIP) {
            this.localIP = localIP;
            return this;
        }

        public String getLocalIP() { return localIP; }

        public Builder localPort(Integer localPort) {
            this.localPort = localPort;
            return this;
        }

        public Integer getLocalPort() { return localPort; }

        /**
         * Keeps the caller's map reference, and the built line will hold that same map.
         */
        public Builder mediaLineData(Map<String, Object> mediaLineData) {
            this.mediaLineData = mediaLineData;
            return this;
        }

        public Map<String, Object> getMediaLineData() { return mediaLineData; }

        public Builder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public MediaType getMediaType() { return mediaType; }

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Protocol getProtocol() { return protocol; }

        public Builder remoteIP(String remoteIP) {
            this.remoteIP = remoteIP;
            return this;
        }

        public String getRemoteIP() { return remoteIP; }

        public Builder remotePort(Integer remotePort) {
            this.remotePort = remotePort;
            return this;
        }

        public Integer getRemotePort() { return remotePort; }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Status getStatus() { return status; }

        /**
         * Constructs the line first and then validates it. On failure the line is discarded and
         * the builder keeps its values, so the caller can supply what is missing and call build()
         * again. With only direction and protocol set, for example, the exception reports the
         * missing mediaType.
         */
        public MediaLine build() throws ValidationException {

            MediaLine mediaLine = new MediaLine(this);

            ValidationError validationError = mediaLine.validate();

            if (validationError.hasErrors())
                throw new ValidationException("MediaLine did not validate", validationError);

            return mediaLine;
        }
    }
}
