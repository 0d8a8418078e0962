/*
 * Describes one media node for diagnostic events, and Gson reads and writes its @Expose fields
 * under the given JSON names. Instances come from the Builder: build() constructs the node and
 * runs validate(), so a built node has passed validation at that moment. The setters change fields
 * later without any check. Builder(src) copies an existing node and rebuilds its nested cluster
 * info through that type's own builder. validate() collects every problem into one ValidationError
 * instead of stopping at the first.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaNodeInfo implements Validateable
{
    @SerializedName("clusterInfo")
    @Expose
    private MediaClusterInfo clusterInfo;
    @SerializedName("isClusterReachabilityProvided")
    @Expose
    private Boolean isClusterReachabilityProvided;
    @SerializedName("isClusterReachable")
    @Expose
    private Boolean isClusterReachable;
    @SerializedName("serverAlias")
    @Expose
    private String serverAlias;
    @SerializedName("serverType")
    @Expose
    private ServerType serverType;

    /**
     * A null clusterInfo is reported once and not inspected further, while a present one has its
     * own errors merged in. The two reachability flags are optional and are read but never
     * checked.
     */
    public ValidationError validate() {
        ValidationError errors = new ValidationError();
        if (getClusterInfo() == null) {
            errors.addError("MediaNodeInfo: missing required property clusterInfo");
        } else {
            MediaClusterInfo clusterInfo = this.getClusterInfo();
            errors.addValidationErrors(clusterInfo.validate());
        }
        Boolean isClusterReachabilityProvided = this.getIsClusterReachabilityProvided();
        Boolean isClusterReachable = this.getIsClusterReachable();
        // Null and empty aliases give different messages, and a whitespace-only alias such as " "
        // passes this check.
        if (getServerAlias() == null) {
            errors.addError("MediaNodeInfo: missing required property serverAlias");
        } else if (getServerAlias().isEmpty()) {
            errors.addError("MediaNodeInfo: invalid empty value for required string property serverAlias");
        }
        if (getServerType() == null) {
            errors.addError("MediaNodeInfo: missing required property serverType");
        } else if (getServerType().toString() == "ServerType_UNKNOWN") {
            errors.addError("MediaNodeInfo: Unknown enum value set serverType");
        }
        return errors;
     }
    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(MediaNodeInfo src) {
        return new Builder(src);
    }

    /**
     * Leaves every field null; it gives Gson a no-argument way to create an instance before
     * filling fields during deserialization.
     */
    private MediaNodeInfo() {
    }

    /**
     * Copies the builder's values by reference and does no checking of its own; build() validates
     * the result afterwards.
     */
    private MediaNodeInfo(Builder builder) {
        this.clusterInfo = builder.clusterInfo;
        this.isClusterReachabilityProvided = builder.isClusterReachabilityProvided;
        this.isClusterReachable = builder.isClusterReachable;
        this.serverAlias = builder.serverAlias;
        this.serverType = builder.serverType;
    }

     public MediaClusterInfo getClusterInfo() {
        return this.clusterInfo;
    }
     /**
      * The throwIfNull flag has no effect in this overload or the matching ones below, other than
      * getServerAlias(boolean); the stored value, possibly null, is returned.
      */
     public MediaClusterInfo getClusterInfo(boolean throwIfNull) {
        return this.clusterInfo;
    }
     public void setClusterInfo(MediaClusterInfo clusterInfo) {
        this.clusterInfo = clusterInfo;
    }
    public Boolean getIsClusterReachabilityProvided() {
        return this.isClusterReachabilityProvided;
    }
    public Boolean getIsClusterReachabilityProvided(boolean throwIfNull) {
        return this.isClusterReachabilityProvided;
    }
    public void setIsClusterReachabilityProvided(Boolean isClusterReachabilityProvided) {
        this.isClusterReachabilityProvided = isClusterReachabilityProvided;
    }
    public Boolean getIsClusterReachable() {
        return this.isClusterReachable;
    }
    public Boolean getIsClusterReachable(boolean throwIfNull) {
        return this.isClusterReachable;
    }
    public void setIsClusterReachable(Boolean isClusterReachable) {
        this.isClusterReachable = isClusterReachable;
    }
     public String getServerAlias() {
        return this.serverAlias;
    }
     /**
      * With throwIfNull false the alias comes back unchanged. With it true, " " trims to length 0
      * and gives null, just as a null alias does.
      */
     public String getServerAlias(boolean throwIfNull) {
        // Blank aliases are reported as absent when requested
        if (throwIfNull && (this.serverAlias == null || this.serverAlias.trim().length() == 0)) {
            return null;
        }
        return this.serverAlias;
    }
     /**
      * Turns "" into null, so a node whose alias was cleared here fails validate with the missing
      * message rather than the empty one. The Builder's serverAlias setter does not do this, so
      * build() with "" fails with the empty-value message.
      */
     public void setServerAlias(String serverAlias) {
        if (serverAlias == null || serverAlias.isEmpty()) {
            this.serverAlias = null;
        } else {
            this.serverAlias = serverAlias;
        }
    }
     public ServerType getServerType() {
        return this.serverType;
    }
     public ServerType getServerType(boolean throwIfNull) {
        return this.serverType;
    }
     public void setServerType(ServerType serverType) {
        this.serverType = serverType;
    }

    public static class Builder {

        private MediaClusterInfo clusterInfo;
        private Boolean isClusterReachabilityProvided;
        private Boolean isClusterReachable;
        private String serverAlias;
        private ServerType serverType;

        public Builder() {
        }

        /**
         * src must be non-null because its getters are called directly. Every field except
         * clusterInfo is copied as a plain reference or value.
         */
        public Builder(MediaNodeInfo src) {
            try {
                 // The cluster info is rebuilt rather than shared. If that throws for any reason,
                 // the exception is dropped and clusterInfo stays null, which build() then reports
                 // as a missing property.
                 this.clusterInfo = MediaClusterInfo.builder(src.getClusterInfo()).build();
             } catch (Exception e) {
            }
            this.isClusterReachabilityProvided = src.getIsClusterReachabilityProvided();
            this.isClusterReachable = src.getIsClusterReachable();
            // Uses the plain getter, so a whitespace-only alias is copied as it is.
            this.serverAlias = src.getServerAlias();
            this.serverType = src.getServerType();
        }

        /**
         * Builder setters store values unchecked and return this for chaining; only build() checks
         * them.
         */
        public Builder clusterInfo(MediaClusterInfo clusterInfo) {
            this.clusterInfo = clusterInfo;
            return this;
        }

        public MediaClusterInfo getClusterInfo() {
            return this.clusterInfo;
        }

        public Builder isClusterReachabilityProvided(Boolean isClusterReachabilityProvided) {
            this.isClusterReachabilityProvided = isClusterReachabilityProvided;
            return this;
        }

        public Boolean getIsClusterReachabilityProvided() {
            return this.isClusterReachabilityProvided;
        }

        public Builder isClusterReachable(Boolean isClusterReachable) {
            this.isClusterReachable = isClusterReachable;
            return this;
        }

        public Boolean getIsClusterReachable() {
            return this.isClusterReachable;
        }

        public Builder serverAlias(String serverAlias) {
            this.serverAlias = serverAlias;
            return this;
        }

        public String getServerAlias() {
            return this.serverAlias;
        }

        public Builder serverType(ServerType serverType) {
            this.serverType = serverType;
            return this;
        }

        public ServerType getServerType() {
            return this.serverType;
        }

        /**
         * The node is constructed first and then validated. If there is any error, a
         * ValidationException carrying every collected message is thrown, so no failing instance
         * is returned. The builder itself is not changed either way.
         */
        public MediaNodeInfo build() throws ValidationException  {
            MediaNodeInfo obj = new MediaNodeInfo(this);
            ValidationError errs = obj.validate();
            if (errs.hasErrors()) {
                throw new ValidationException("MediaNodeInfo did not validate", errs);
            }
            return obj;
        }
    }

}
