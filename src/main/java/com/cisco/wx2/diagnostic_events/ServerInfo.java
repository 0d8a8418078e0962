/*
 * Describes one server by its address string and a ServerType, both required. Builder.build()
 * copies both into a new instance, runs validate(), and throws ValidationException on any recorded
 * error, for example a null or empty address or a null type. Address handling differs by path.
 * setServerAddress turns "" into null. The flagged getter can treat whitespace-only addresses as
 * absent. The builder stores what it is given.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerInfo implements Validateable {
    @Expose
    @SerializedName("serverAddress")
    private String serverAddress;
    @Expose
    @SerializedName("serverType")
    private ServerType serverType;

    /**
     * Null and empty addresses give different messages. A whitespace-only address such as " "
     * passes, since only isEmpty() is tested.
     */
    public ValidationError validate() {
        ValidationError errors = new ValidationError();
        if (getServerAddress() == null) {
            errors.addError("ServerInfo: missing required property serverAddress");
        } else {
            if (getServerAddress().isEmpty()) {
                errors.addError("ServerInfo: invalid empty value for required string property serverAddress");
            }
        }
        if (getServerType() == null) {
            errors.addError("ServerInfo: missing required property serverType");
        } else {
            if (getServerType().toString() == "ServerType_UNKNOWN") {
                errors.addError("ServerInfo: Unknown enum value set serverType");
            }
        }
        return errors;
    }

    public static ServerInfo.Builder builder() {
        return new ServerInfo.Builder();
    }

    public static ServerInfo.Builder builder(ServerInfo serverInfo) {
        return new ServerInfo.Builder(serverInfo);
    }

    private ServerInfo() {
    }

    private ServerInfo(ServerInfo.Builder builder) {
        serverAddress = builder.serverAddress;
        serverType = builder.serverType;
    }

    public String getServerAddress() {
        return this.serverAddress;
    }

    public String getServerAddress(boolean ignoreEmpty) {
        // With ignoreEmpty true, null, "" and whitespace-only values like "  " all come back as
        // null; with false, the field is returned as stored.
        if (ignoreEmpty && (serverAddress == null || serverAddress.trim().length() == 0)) {
            return null;
        }
        return this.serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        // Stores "" as null, so a later validate() reports the address as missing rather than
        // empty. A string of spaces is stored unchanged.
        if (serverAddress == null || serverAddress.isEmpty()) {
            this.serverAddress = null;
            return;
        }
        this.serverAddress = serverAddress;
    }

    public ServerType getServerType() {
        return this.serverType;
    }

    public ServerType getServerType(boolean ignoreEmpty) {
        return this.serverType;
    }

    public void setServerType(ServerType serverType) {
        this.serverType = serverType;
    }

    public static class Builder {

        private String serverAddress;
        private ServerType serverType;

        public Builder() {
        }

        /**
         * Copies both fields through the source's getters, so a null source throws
         * NullPointerException here.
         */
        public Builder(ServerInfo serverInfo) {
            serverAddress = serverInfo.getServerAddress();
            serverType = serverInfo.getServerType();
        }

        /**
         * No normalization here, unlike setServerAddress: "" is kept, and build() then fails with
         * the empty-value message.
         */
        public ServerInfo.Builder serverAddress(String serverAddress) {
            this.serverAddress = serverAddress;
            return this;
        }

        public String getServerAddress() {
            return this.serverAddress;
        }

        public ServerInfo.Builder serverType(ServerType serverType) {
            this.serverType = serverType;
            return this;
        }

        public ServerType getServerType() {
            return this.serverType;
        }

        /**
         * The instance is built first and then validated; any error aborts with a
         * ValidationException holding every collected message.
         */
        public ServerInfo build() throws ValidationException {
            ServerInfo serverInfo = new ServerInfo(this);
            ValidationError validationError = serverInfo.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("ServerInfo did not validate", validationError);
            }
            return serverInfo;
        }
    }
}
