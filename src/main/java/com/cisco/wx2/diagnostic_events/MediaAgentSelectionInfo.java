package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MediaAgentSelectionInfo implements Validateable {

	@Expose
	@SerializedName("parameters")
	private MediaAgentSelectionParameters parameters;
	
	@Expose
	@SerializedName("reason")
	private Reason reason;
	
	@Expose
	@SerializedName("selectedCluster")
	private MediaClusterInfo selectedCluster;
	
	@Expose
	@SerializedName("usedCluster")
	private MediaClusterInfo usedCluster;

	/**
	 * Checks every property and merges the errors of non-null nested objects, so one call reports
	 * all problems rather than the first. All four properties are required; nested validation runs
	 * only when the property is set.
	 */
	@Override
	public ValidationError validate() {
		ValidationError error = new ValidationError();
		if (this.getParameters() == null) {
			error.addError("MediaAgentSelectionInfo: missing required property parameters");
		} else {
			error.addValidationErrors(this.getParameters().validate());
		}
		if (this.getReason() == null) {
			error.addError("MediaAgentSelectionInfo: missing required property reason");
		}
		if (this.getSelectedCluster() == null) {
			error.addError("MediaAgentSelectionInfo: missing required property selectedCluster");
		} else {
			error.addValidationErrors(this.getSelectedCluster().validate());
		}
		if (this.getUsedCluster() == null) {
			error.addError("MediaAgentSelectionInfo: missing required property usedCluster");
		} else {
			error.addValidationErrors(this.getUsedCluster().validate());
		}
		return error;
	}

	/**
	 * Get a builder.
	 * 
	 * @return the Builder
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static Builder builder(MediaAgentSelectionInfo modelObject) {
		return new Builder(modelObject);
	}

	/**
	 * MediaAgentSelectionInfo constructor for json deserializer
	 */
	private MediaAgentSelectionInfo () {
	}

	/**
	 * MediaAgentSelectionInfo constructor for Builder
	 */
	private MediaAgentSelectionInfo (Builder builder)
	{
		this.parameters = builder.parameters;
		this.reason = builder.reason;
		this.selectedCluster = builder.selectedCluster;
		this.usedCluster = builder.usedCluster;
	}

	/**
	 * @return the parameters
	 */
	public MediaAgentSelectionParameters getParameters () {
		return this.parameters;
	}

	/**
	 * @return the parameters
	 */
	public MediaAgentSelectionParameters getParameters (boolean clone) {
    	return this.parameters;
	}

	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters (MediaAgentSelectionParameters parameters) {
		this.parameters = parameters;
	}

	/**
	 * @return the reason
	 */
	public Reason getReason () {
		return this.reason;
	}

	/**
	 * @return the reason
	 */
	public Reason getReason (boolean clone) {
    	return this.reason;
	}

	/**
	 * @param reason the reason to set
	 */
	public void setReason (Reason reason) {
		this.reason = reason;
	}

	/**
	 * @return the selectedCluster
	 */
	public MediaClusterInfo getSelectedCluster () {
		return this.selectedCluster;
	}

	/**
	 * @return the selectedCluster
	 */
	public MediaClusterInfo getSelectedCluster (boolean clone) {
    	return this.selectedCluster;
	}

	/**
	 * @param selectedCluster the selectedCluster to set
	 */
	public void setSelectedCluster (MediaClusterInfo selectedCluster) {
		this.selectedCluster = selectedCluster;
	}

	/**
	 * @return the usedCluster
	 */
	public MediaClusterInfo getUsedCluster () {
		return this.usedCluster;
	}

	/**
	 * @return the usedCluster
	 */
	public MediaClusterInfo getUsedCluster (boolean clone) {
    	return this.usedCluster;
	}

	/**
	 * @param usedCluster the usedCluster to set
	 */
	public void setUsedCluster (MediaClusterInfo usedCluster) {
		this.usedCluster = usedCluster;
	}

	public enum Reason {

		@SerializedName("Reason_UNKNOWN")
		Reason_UNKNOWN("Reason_UNKNOWN"),
		@SerializedName("CLOUD_INGRESS_REGION")
		CLOUD_INGRESS_REGION("CLOUD_INGRESS_REGION"),
		@SerializedName("CLIENT_SOURCE_REGION")
		CLIENT_SOURCE_REGION("CLIENT_SOURCE_REGION"),
		@SerializedName("DESIGNATED_CLUSTER")
		DESIGNATED_CLUSTER("DESIGNATED_CLUSTER"),
		@SerializedName("GEO_HINT")
		GEO_HINT("GEO_HINT"),
		@SerializedName("LINUS_SELECT")
		LINUS_SELECT("LINUS_SELECT"),
		@SerializedName("OVERRIDE_PREFERRED_CLUSTER")
		OVERRIDE_PREFERRED_CLUSTER("OVERRIDE_PREFERRED_CLUSTER"),
		@SerializedName("PREFERRED_CLUSTER")
		PREFERRED_CLUSTER("PREFERRED_CLUSTER"),
		@SerializedName("REACHABILITY")
		REACHABILITY("REACHABILITY"),
		@SerializedName("USER_SETTING")
		USER_SETTING("USER_SETTING"),
		@SerializedName("FAILOVER_CLUSTER")
		FAILOVER_CLUSTER("FAILOVER_CLUSTER"),
		@SerializedName("DEFAULT_CLUSTER")
		DEFAULT_CLUSTER("DEFAULT_CLUSTER");
		
		private final String value;
		/**
		 * Maps each constant's string value back to the constant for fromValue. Every value
		 * matches its JSON key and constant name, so keys are unique.
		 */
		private final static Map<String, Reason> CONSTANTS = new HashMap<String, Reason>();

		static {
			for (Reason c: values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private Reason (String value) {
			this.value = value;
		}

		@Override
		public String toString () {
			return this.value;
		}

		public String value () {
			return this.value;
		}

		/**
		 * An exact, case-sensitive match of a constant's value returns that constant. Any other
		 * non-empty input returns Reason_UNKNOWN; null or empty ends in IllegalArgumentException.
		 */
		public static Reason fromValue(String value) {
			Reason constant = CONSTANTS.get(value);
			if (constant == null) {
				if (value != null && !value.isEmpty()) {
					return CONSTANTS.get("Reason_UNKNOWN");
				}
				throw new IllegalArgumentException(value);
			}
			return constant;
		}
	}

	/**
	 * Mutable staging object. Fields may be set in any order and left null until build(), which
	 * enforces the required properties.
	 */
	static public class Builder {

		private MediaAgentSelectionParameters parameters;
		private Reason reason;
		private MediaClusterInfo selectedCluster;
		private MediaClusterInfo usedCluster;
		
		public Builder() {
		}

		public Builder(MediaAgentSelectionInfo modelObject) {
			// Each nested object is copied by rebuilding it, so the copy does not share mutable
			// parts with modelObject. If that rebuild throws (for example on a null or invalid
			// nested value), the field stays null here and the builder's build() reports it as
			// missing.
			try {
				this.parameters = MediaAgentSelectionParameters.builder(modelObject.getParameters()).build();
			} catch (Exception e) {
			}
			// Enum constants are shared singletons, so copying the reference is enough.
			this.reason = modelObject.getReason();
			try {
				this.selectedCluster = MediaClusterInfo.builder(modelObject.getSelectedCluster()).build();
			} catch (Exception e) {
			}
			try {
				this.usedCluster = MediaClusterInfo.builder(modelObject.getUsedCluster()).build();
			} catch (Exception e) {
			}
		}

		/**
		 * @param parameters the parameters to set
		 * 
		 * @return the Builder
		 */
		public Builder parameters(MediaAgentSelectionParameters parameters) {
			this.parameters = parameters;
			return this;
		}
		
		/**
		 * @return the parameters
		 */
		public MediaAgentSelectionParameters getParameters() {
			return this.parameters;
		}
		
		/**
		 * @param reason the reason to set
		 * 
		 * @return the Builder
		 */
		public Builder reason(Reason reason) {
			this.reason = reason;
			return this;
		}
		
		/**
		 * @return the reason
		 */
		public Reason getReason() {
			return this.reason;
		}
		
		/**
		 * @param selectedCluster the selectedCluster to set
		 * 
		 * @return the Builder
		 */
		public Builder selectedCluster(MediaClusterInfo selectedCluster) {
			this.selectedCluster = selectedCluster;
			return this;
		}
		
		/**
		 * @return the selectedCluster
		 */
		public MediaClusterInfo getSelectedCluster() {
			return this.selectedCluster;
		}
		
		/**
		 * @param usedCluster the usedCluster to set
		 * 
		 * @return the Builder
		 */
		public Builder usedCluster(MediaClusterInfo usedCluster) {
			this.usedCluster = usedCluster;
			return this;
		}
		
		/**
		 * @return the usedCluster
		 */
		public MediaClusterInfo getUsedCluster() {
			return this.usedCluster;
		}
		
		/**
		 * Build instance of MediaAgentSelectionInfo
		 * @return instance of MediaAgentSelectionInfo
		 * @throws ValidationException
		 */
		public MediaAgentSelectionInfo build () throws ValidationException {
			// The instance is created first and then validated as a whole, so build() never
			// returns an object that failed validate().
			MediaAgentSelectionInfo result = new MediaAgentSelectionInfo(this);
			ValidationError error = result.validate();
			if (error.hasErrors()) {
				throw new ValidationException("MediaAgentSelectionInfo did not validate", error);
			}
			return result;
		}
	}
}
