/*
 * Enumerates call types by wire string. fromValue maps a string back through a static map and
 * falls back to CallType_UNKNOWN for unrecognized non-empty input.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum CallType {

	@SerializedName("CallType_UNKNOWN")
	CallType_UNKNOWN("CallType_UNKNOWN"),
	@SerializedName("VIDEO_DIALIN")
	VIDEO_DIALIN("VIDEO_DIALIN"),
	@SerializedName("VIDEO_DIALOUT")
	VIDEO_DIALOUT("VIDEO_DIALOUT"),
	@SerializedName("CASCADE")
	CASCADE("CASCADE"),
	@SerializedName("HYBRID_CASCADE")
	HYBRID_CASCADE("HYBRID_CASCADE"),
	@SerializedName("PSTN_SIP")
	PSTN_SIP("PSTN_SIP"),
	@SerializedName("H323")
	H323("H323"),
	@SerializedName("H323_IP")
	H323_IP("H323_IP"),
	@SerializedName("SIP_ENTERPRISE")
	SIP_ENTERPRISE("SIP_ENTERPRISE"),
	@SerializedName("SIP_MOBILE")
	SIP_MOBILE("SIP_MOBILE"),
	@SerializedName("SIP_NATIONAL")
	SIP_NATIONAL("SIP_NATIONAL"),
	@SerializedName("SIP_INTERNATIONAL")
	SIP_INTERNATIONAL("SIP_INTERNATIONAL"),
	@SerializedName("SIP_EMERGENCY")
	SIP_EMERGENCY("SIP_EMERGENCY"),
	@SerializedName("SIP_OPERATOR")
	SIP_OPERATOR("SIP_OPERATOR"),
	@SerializedName("SIP_SHORTCODE")
	SIP_SHORTCODE("SIP_SHORTCODE"),
	@SerializedName("SIP_TOLLFREE")
	SIP_TOLLFREE("SIP_TOLLFREE"),
	@SerializedName("SIP_PREMIUM")
	SIP_PREMIUM("SIP_PREMIUM"),
	@SerializedName("SIP_URI")
	SIP_URI("SIP_URI"),
	@SerializedName("SIP_INBOUND")
	SIP_INBOUND("SIP_INBOUND"),
	/**
	 * Distinct from CallType_UNKNOWN: fromValue("UNKNOWN") returns this constant, while an
	 * unrecognized string returns CallType_UNKNOWN.
	 */
	@SerializedName("UNKNOWN")
	UNKNOWN("UNKNOWN"),
	@SerializedName("ZTM")
	ZTM("ZTM");

	/**
	 * Built once in the static block; since every value is distinct, each string maps to exactly
	 * one constant.
	 */
	private static final Map<String, CallType> CONSTANTS =
			new HashMap<String, CallType>();

	static {
		for (CallType c : values()) {
			CONSTANTS.put(c.value, c);
		}
	}

	private final String value;

	private CallType(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match. Any other non-empty string gives CallType_UNKNOWN; null and
	 * empty throw IllegalArgumentException.
	 */
	public static CallType fromValue(String value) {
		CallType constant = CONSTANTS.get(value);
		if (constant == null) {
			// Example: "SIP_LOCAL" is non-empty and not a key, so CallType_UNKNOWN is returned;
			// "sip_uri" ends up there too because matching is case-sensitive.
			if (value != null && !value.isEmpty()) {
				return CONSTANTS.get("CallType_UNKNOWN");
			}
			throw new IllegalArgumentException(value);
		}
		return constant;
	}

}
