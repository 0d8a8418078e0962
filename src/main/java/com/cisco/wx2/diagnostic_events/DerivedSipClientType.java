/*
 * Enumerates the derived kinds of SIP client, each serialized by Gson as a string identical to its
 * constant name. A static map built at class load lets `fromValue` turn a string back into a
 * constant, falling back to `DerivedSipClientType_UNKNOWN` for unrecognised non-empty input.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum DerivedSipClientType {

	/**
	 * This constant is the fallback for unrecognised strings, distinct from `SIP_OTHER` and
	 * `SIP_NONE`, which are ordinary values.
	 */
	@SerializedName("DerivedSipClientType_UNKNOWN")
	DerivedSipClientType_UNKNOWN ("DerivedSipClientType_UNKNOWN"),
	
	@SerializedName("SIP_CE_SINGLE_SCREEN")
	SIP_CE_SINGLE_SCREEN ("SIP_CE_SINGLE_SCREEN"),

	@SerializedName("SIP_CE_MULTI_SCREEN")
	SIP_CE_MULTI_SCREEN ("SIP_CE_MULTI_SCREEN"),

	@SerializedName("SIP_JABBER")
	SIP_JABBER ("SIP_JABBER"),

	@SerializedName("SIP_TIP_SINGLE_SCREEN")
	SIP_TIP_SINGLE_SCREEN ("SIP_TIP_SINGLE_SCREEN"),

	@SerializedName("SIP_TIP_THREE_SCREEN")
	SIP_TIP_THREE_SCREEN ("SIP_TIP_THREE_SCREEN"),

	@SerializedName("SIP_PSTN")
	SIP_PSTN ("SIP_PSTN"),

	@SerializedName("SIP_OTHER")
	SIP_OTHER ("SIP_OTHER"),

	@SerializedName("SIP_WEBEX_CASCADE")
	SIP_WEBEX_CASCADE ("SIP_WEBEX_CASCADE"),

	@SerializedName("SIP_NONE")
	SIP_NONE ("SIP_NONE");
	
	
	private final String value;
	/**
	 * Filled once from `values()` in the static block, with wire strings as keys, and only read by
	 * `fromValue` afterwards.
	 */
	private final static Map<String, DerivedSipClientType> CONSTANTS = new HashMap<String, DerivedSipClientType>();

	static {
		for (DerivedSipClientType c : values()) {
			CONSTANTS.put(c.value, c);
		}
	}

	private DerivedSipClientType(String value) {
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
	 * Exact, case-sensitive match; any other non-empty string gives DerivedSipClientType_UNKNOWN,
	 * while null and "" throw IllegalArgumentException.
	 */
	public static DerivedSipClientType fromValue(String value) {
		DerivedSipClientType constant = CONSTANTS.get(value);
		if (constant == null) {
			if ((value != null) && !value.isEmpty()) {
				// The fallback's key is its own wire string, so that string and this lookup must
				// stay in step.
				return CONSTANTS.get("DerivedSipClientType_UNKNOWN");
			}
			throw new IllegalArgumentException(value);
		}
		return constant;
	}

}
