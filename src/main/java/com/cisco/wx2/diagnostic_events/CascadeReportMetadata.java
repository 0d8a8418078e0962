package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Metadata for one side of a cascade report. Every field is required except serverRole. The string
 * setters store null or "" as null, so an empty value set through them is reported as missing. The
 * builder stores strings as given, so "" from the builder is reported as empty.
 */
public class CascadeReportMetadata implements Validateable {
    
    @SerializedName("isHybridMedia")
    @Expose
    private Boolean isHybridMedia;
    @SerializedName("localIP")
    @Expose
    private String localIP;
    @SerializedName("remoteIP")
    @Expose
    private String remoteIP;
    @SerializedName("serverName")
    @Expose
    private String serverName;
    @SerializedName("serverOrgGroup")
    @Expose
    private String serverOrgGroup;
    @SerializedName("serverRegion")
    @Expose
    private String serverRegion;
    @SerializedName("serverRole")
    @Expose
    private MediaServerRole serverRole;
    @SerializedName("serverType")
    @Expose
    private ServerType serverType;
    @SerializedName("serverVersion")
    @Expose
    private String serverVersion;
    

    
    /**
	 * See {@link Validateable}.
	 */
	@Override
	public ValidationError validate() {
		// Starts from a fresh error holder and records every failing field, not just the first.
		ValidationError error = new ValidationError();

		if (getIsHybridMedia() == null) {
			error.addError("CascadeReportMetadata: missing required property isHybridMedia");
		}

		// Null and empty are separate errors. Whitespace-only text counts as a value here: "  "
		// passes, even though getLocalIP(true) returns null for it. The same holds for every
		// required string below.
		if (getLocalIP() == null) {
			error.addError("CascadeReportMetadata: missing required property localIP");
		} else if (getLocalIP().isEmpty()) {
            error.addError("CascadeReportMetadata: invalid empty value for required string property localIP");
        }

		if (getRemoteIP() == null) {
			error.addError("CascadeReportMetadata: missing required property remoteIP");
		} else if (getRemoteIP().isEmpty()) {
            error.addError("CascadeReportMetadata: invalid empty value for required string property remoteIP");
        }

		if (getServerName() == null) {
			error.addError("CascadeReportMetadata: missing required property serverName");
		} else if (getServerName().isEmpty()) {
            error.addError("CascadeReportMetadata: invalid empty value for required string property serverName");
        }

		if (getServerOrgGroup() == null) {
			error.addError("CascadeReportMetadata: missing required property serverOrgGroup");
		} else if (getServerOrgGroup().isEmpty()) {
            error.addError("CascadeReportMetadata: invalid empty value for required string property serverOrgGroup");
        }

		if (getServerRegion() == null) {
			error.addError("CascadeReportMetadata: missing required property serverRegion");
		} else if (getServerRegion().isEmpty()) {
            error.addError("CascadeReportMetadata: invalid empty value for required string property serverRegion");
        }

		// serverRole is optional: a null role adds no error. Contrast serverType below, where null
		// is reported as missing.
		if (getServerRole() != null && getServerRole().toString() == "ServerRole_UNKNOWN") {
			error.addError("CascadeReportMetadata: Unknown enum value set serverRole");
        }

		// serverType is required, unlike serverRole.
		if (getServerType() == null) {
			error.addError("CascadeReportMetadata: missing required property serverType");
		} else if (getServerType().toString() == "ServerType_UNKNOWN") {
			error.addError("CascadeReportMetadata: Unknown enum value set serverType");
        }

		if (getServerVersion() == null) {
			error.addError("CascadeReportMetadata: missing required property serverVersion");
		} else if (getServerVersion().isEmpty()) {
            error.addError("CascadeReportMetadata: invalid empty value for required string property serverVersion");
        }

		return error;
	}
    
    
	public static Builder builder() {
		return new Builder();
	}

	public static Builder builder(CascadeReportMetadata base) {
		return new Builder(base);
	}

	/**
	 * Leaves every field null; validate() on such an instance reports every required field as
	 * missing.
	 */
	private CascadeReportMetadata() {
		super();
	}

	/**
	 * Copies builder values straight into the fields, bypassing the setters, so "" is kept instead
	 * of becoming null.
	 */
	private CascadeReportMetadata(Builder builder) {
		this.isHybridMedia = builder.isHybridMedia;
        this.localIP = builder.localIP;
        this.remoteIP = builder.remoteIP;
        this.serverName = builder.serverName;
        this.serverOrgGroup = builder.serverOrgGroup;
        this.serverRegion = builder.serverRegion;
        this.serverRole = builder.serverRole;
        this.serverType = builder.serverType;
        this.serverVersion = builder.serverVersion;
	}
    
    /**
     * Is this participant in an On-Prem deployment
     * 
     */
    public Boolean getIsHybridMedia() {
        return isHybridMedia;
    }

    /**
     * Is this participant in an On-Prem deployment
     * 
     */
    public Boolean getIsHybridMedia(boolean nullIfEmpty) {
        return isHybridMedia;
    }

    /**
     * Is this participant in an On-Prem deployment
     * 
     */
    public void setIsHybridMedia(Boolean isHybridMedia) {
        this.isHybridMedia = isHybridMedia;
    }

    /**
     * The IP of the local participant from the perspective of the participant being
     * originated/terminated
     * 
     */
    public String getLocalIP() {
        return localIP;
    }

    /**
     * The IP of the local participant from the perspective of the participant being
     * originated/terminated
     * 
     */
    public String getLocalIP(boolean nullIfEmpty) {
    	// With nullIfEmpty, blank text counts as absent: null, "" and "  " all give null. Without
    	// the flag, the stored value comes back unchanged.
    	if (nullIfEmpty) {
    		if (localIP == null || localIP.trim().length() == 0) {
    			return null;
    		}
    	}
        return localIP;
    }

    /**
     * The IP of the local participant from the perspective of the participant being
     * originated/terminated
     * 
     */
    public void setLocalIP(String localIP) {
    	// Stores null and "" as null, so a later validate() reports localIP as missing rather than
    	// empty. Whitespace-only text is kept as is.
    	if (localIP == null || localIP.isEmpty()) {
    		this.localIP = null;
    	} else {
    		this.localIP = localIP;
    	}
    }

    /**
     * The IP of the participant being originated/terminated
     * 
     */
    public String getRemoteIP() {
        return remoteIP;
    }

    /**
     * The IP of the participant being originated/terminated
     * 
     */
    public String getRemoteIP(boolean nullIfEmpty) {
    	// Same rule as getLocalIP(boolean): with the flag, blank text gives null.
    	if (nullIfEmpty) {
    		if (remoteIP == null || remoteIP.trim().length() == 0) {
    			return null;
    		}
    	}
        return remoteIP;
    }

    /**
     * The IP of the participant being originated/terminated
     * 
     */
    public void setRemoteIP(String remoteIP) {
    	// Same rule as setLocalIP: null and "" are stored as null.
    	if (remoteIP == null || remoteIP.isEmpty()) {
    		this.remoteIP = null;
    	} else {
    		this.remoteIP = remoteIP;
    	}
    }

    /**
     * FQDN of the server generating this report. i.e. server.company.example.
     * 
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * FQDN of the server generating this report. i.e. server.company.example.
     * 
     */
    public String getServerName(boolean nullIfEmpty) {
    	if (nullIfEmpty) {
    		if (serverName == null || serverName.trim().length() == 0) {
    			return null;
    		}
    	}
        return serverName;
    }

    /**
     * FQDN of the server generating this report. i.e. server.company.example.
     * 
     */
    public void setServerName(String serverName) {
    	// Same rule as setLocalIP: null and "" are stored as null.
    	if (serverName == null || serverName.isEmpty()) {
    		this.serverName = null;
    	} else {
    		this.serverName = serverName;
    	}
    }

    /**
     * The organization and optional group that serverName is assigned to
     * 
     */
    public String getServerOrgGroup() {
        return serverOrgGroup;
    }

    /**
     * The organization and optional group that serverName is assigned to
     * 
     */
    public String getServerOrgGroup(boolean nullIfEmpty) {
    	if (nullIfEmpty) {
    		if (serverOrgGroup == null || serverOrgGroup.trim().length() == 0) {
    			return null;
    		}
    	}
        return serverOrgGroup;
    }

    /**
     * The organization and optional group that serverName is assigned to
     * 
     */
    public void setServerOrgGroup(String serverOrgGroup) {
    	// Same rule as setLocalIP: null and "" are stored as null.
    	if (serverOrgGroup == null || serverOrgGroup.isEmpty()) {
    		this.serverOrgGroup = null;
    	} else {
    		this.serverOrgGroup = serverOrgGroup;
    	}
    }

    /**
     * The region of the WebEx backend that this media server is part of
     * 
     */
    public String getServerRegion() {
        return serverRegion;
    }

    /**
     * The region of the WebEx backend that this media server is part of
     * 
     */
    public String getServerRegion(boolean nullIfEmpty) {
    	if (nullIfEmpty) {
    		if (serverRegion == null || serverRegion.trim().length() == 0) {
    			return null;
    		}
    	}
        return serverRegion;
    }

    /**
     * The region of the WebEx backend that this media server is part of
     * 
     */
    public void setServerRegion(String serverRegion) {
    	// Same rule as setLocalIP: null and "" are stored as null.
    	if (serverRegion == null || serverRegion.isEmpty()) {
    		this.serverRegion = null;
    	} else {
    		this.serverRegion = serverRegion;
    	}
    }

    /**
     * If this was a hybrid call indicates the role the the server serving serverName
     * played.
     * 
     */
    public MediaServerRole getServerRole() {
        return serverRole;
    }

    /**
     * If this was a hybrid call indicates the role the the server serving serverName
     * played.
     * 
     */
    public MediaServerRole getServerRole(boolean nullIfEmpty) {
        return serverRole;
    }

    /**
     * If this was a hybrid call indicates the role the the server serving serverName
     * played.
     * 
     */
    public void setServerRole(MediaServerRole serverRole) {
        this.serverRole = serverRole;
    }

    /**
     * The origin of the call
     * 
     */
    public ServerType getServerType() {
        return serverType;
    }

    /**
     * The origin of the call
     * 
     */
    public ServerType getServerType(boolean nullIfEmpty) {
        return serverType;
    }

    /**
     * The origin of the call
     * 
     */
    public void setServerType(ServerType serverType) {
        this.serverType = serverType;
    }

    /**
     * The version of serverName at the time of reporting
     * 
     */
    public String getServerVersion() {
        return serverVersion;
    }

    /**
     * The version of serverName at the time of reporting
     * 
     */
    public String getServerVersion(boolean nullIfEmpty) {
    	if (nullIfEmpty) {
    		if (serverVersion == null || serverVersion.trim().length() == 0) {
    			return null;
    		}
    	}
        return serverVersion;
    }

    /**
     * The version of serverName at the time of reporting
     * 
     */
    public void setServerVersion(String serverVersion) {
    	// Same rule as setLocalIP: null and "" are stored as null.
    	if (serverVersion == null || serverVersion.isEmpty()) {
    		this.serverVersion = null;
    	} else {
    		this.serverVersion = serverVersion;
    	}
    }
    
	/**
	 * The builder class for this type.
	 * 
	 */
	public static class Builder {

        private Boolean isHybridMedia;
        private String localIP;
        private String remoteIP;
        private String serverName;
        private String serverOrgGroup;
        private String serverRegion;
        private MediaServerRole serverRole;
        private ServerType serverType;
        private String serverVersion;

		public Builder() {
			super();
		}

		/**
		 * Reads base through its no-argument getters, so every value is copied exactly as stored,
		 * with no blank-to-null conversion.
		 */
		public Builder(CascadeReportMetadata base) {
			super();
            this.isHybridMedia = base.getIsHybridMedia();
            this.localIP = base.getLocalIP();
            this.remoteIP = base.getRemoteIP();
            this.serverName = base.getServerName();
            this.serverOrgGroup = base.getServerOrgGroup();
            this.serverRegion = base.getServerRegion();
            this.serverRole = base.getServerRole();
            this.serverType = base.getServerType();
            this.serverVersion = base.getServerVersion();
		}
		
		
		/**
         * Is this participant in an On-Prem deployment
         * 
         */
        public Builder isHybridMedia(Boolean isHybridMedia) {
            this.isHybridMedia = isHybridMedia;
			return this;
        }

        /**
         * Is this participant in an On-Prem deployment
         * 
         */
        public Boolean getIsHybridMedia() {
            return isHybridMedia;
        }

		
		
		/**
         * The IP of the local participant from the perspective of the participant being
         * originated/terminated
         * 
         */
        public Builder localIP(String localIP) {
            // Stored as given; null or "" is caught only when build() validates.
            this.localIP = localIP;
			return this;
        }

        /**
         * The IP of the local participant from the perspective of the participant being
         * originated/terminated
         * 
         */
        public String getLocalIP() {
            return localIP;
        }

		
		
		/**
         * The IP of the participant being originated/terminated
         * 
         */
        public Builder remoteIP(String remoteIP) {
            this.remoteIP = remoteIP;
			return this;
        }

        /**
         * The IP of the participant being originated/terminated
         * 
         */
        public String getRemoteIP() {
            return remoteIP;
        }

		
		
		/**
         * FQDN of the server generating this report. i.e. server.company.example.
         * 
         */
        public Builder serverName(String serverName) {
            this.serverName = serverName;
			return this;
        }

        /**
         * FQDN of the server generating this report. i.e. server.company.example.
         * 
         */
        public String getServerName() {
            return serverName;
        }

		
		
		/**
         * The organization and optional group that serverName is assigned to
         * 
         */
        public Builder serverOrgGroup(String serverOrgGroup) {
            this.serverOrgGroup = serverOrgGroup;
			return this;
        }

        /**
         * The organization and optional group that serverName is assigned to
         * 
         */
        public String getServerOrgGroup() {
            return serverOrgGroup;
        }

		
		
		/**
         * The region of the WebEx backend that this media server is part of
         * 
         */
        public Builder serverRegion(String serverRegion) {
            this.serverRegion = serverRegion;
			return this;
        }

        /**
         * The region of the WebEx backend that this media server is part of
         * 
         */
        public String getServerRegion() {
            return serverRegion;
        }

		
		
		/**
         * If this was a hybrid call indicates the role the the server serving serverName
         * played.
         * 
         */
        public Builder serverRole(MediaServerRole serverRole) {
            this.serverRole = serverRole;
			return this;
        }

        /**
         * If this was a hybrid call indicates the role the the server serving serverName
         * played.
         * 
         */
        public MediaServerRole getServerRole() {
            return serverRole;
        }

		
		
		/**
         * The origin of the call
         * 
         */
        public Builder serverType(ServerType serverType) {
            this.serverType = serverType;
			return this;
        }

        /**
         * The origin of the call
         * 
         */
        public ServerType getServerType() {
            return serverType;
        }

		
		
		/**
         * The version of serverName at the time of reporting
         * 
         */
        public Builder serverVersion(String serverVersion) {
            this.serverVersion = serverVersion;
			return this;
        }

        /**
         * The version of serverName at the time of reporting
         * 
         */
        public String getServerVersion() {
            return serverVersion;
        }

		

		/**
		 * Produces an instance of CascadeReportMetadata built with the current
		 * configuration of the builder.
		 * 
		 * @return The new CascadeReportMetadata instance.
		 * @throws ValidationException If the new CascadeReportMetadata instance would not have
		 *             been valid/useful.
		 */
		public CascadeReportMetadata build() throws ValidationException {

			// Validates the finished instance and throws ValidationException carrying every
			// failure. A partly valid instance is never returned.
			CascadeReportMetadata built = new CascadeReportMetadata(this);
			ValidationError error = built.validate();
			if (error.hasErrors()) {
				throw new ValidationException("CascadeReportMetadata did not validate", error);
			}
			return built;
		}

	}
}
