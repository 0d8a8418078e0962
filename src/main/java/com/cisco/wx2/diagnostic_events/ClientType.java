/*
 * Lists client kinds as enum constants whose JSON and `toString()` form is a fixed string, with a
 * static map that turns strings back into constants. Unrecognised non-empty strings map to
 * `ClientType_UNKNOWN`.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum ClientType {

	/**
	 * Each wire string equals the constant's own name, so `toString()`, `value()` and `name()` all
	 * give the same text.
	 */
	@SerializedName("ClientType_UNKNOWN")
	ClientType_UNKNOWN ("ClientType_UNKNOWN"),
	
	@SerializedName("MEETING_CENTER")
	MEETING_CENTER ("MEETING_CENTER"),
	
	@SerializedName("EVENT_CENTER")
	EVENT_CENTER ("EVENT_CENTER"),
	
	@SerializedName("TRAINING_CENTER")
	TRAINING_CENTER ("TRAINING_CENTER"),

	
	@SerializedName("TEAMS_CLIENT")
	TEAMS_CLIENT ("TEAMS_CLIENT"),

	
	@SerializedName("TEAMS_DEVICE")
	TEAMS_DEVICE ("TEAMS_DEVICE"),
	
	@SerializedName("TEAMS_SHARE")
	TEAMS_SHARE ("TEAMS_SHARE"),

	
	@SerializedName("SIP")
	SIP ("SIP"),

	
	@SerializedName("CLOUD_AWARE_SIP")
	CLOUD_AWARE_SIP ("CLOUD_AWARE_SIP"),

	
	@SerializedName("TEAMS_WXC_CLIENT")
	TEAMS_WXC_CLIENT ("TEAMS_WXC_CLIENT"),

	
	@SerializedName("WXC_CLIENT")
	WXC_CLIENT ("WXC_CLIENT"),

	
	@SerializedName("WXC_DEVICE")
	WXC_DEVICE ("WXC_DEVICE"),
	
	@SerializedName("WEBEX_JS_SDK")
	WEBEX_JS_SDK ("WEBEX_JS_SDK");
	
	
	private final String value;
	/**
	 * Built once from `values()` in the static block below and only read afterwards by
	 * `fromValue`.
	 */
	private final static Map<String, ClientType> CONSTANTS = new HashMap<String, ClientType>();

	static {
		for (ClientType c : values()) {
			CONSTANTS.put(c.value, c);
		}
	}

	private ClientType(String value) {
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
	 * Lookup is exact and case-sensitive: "SIP" gives SIP, "sip" gives ClientType_UNKNOWN, and
	 * null or "" throw IllegalArgumentException.
	 */
	public static ClientType fromValue(String value) {
		ClientType constant = CONSTANTS.get(value);
		if (constant == null) {
			if ((value != null) && !value.isEmpty()) {
				// The fallback is itself looked up by its wire string, so that entry must stay
				// equal to "ClientType_UNKNOWN".
				return CONSTANTS.get("ClientType_UNKNOWN");
			}
			throw new IllegalArgumentException(value);
		}
		return constant;
	}

}
