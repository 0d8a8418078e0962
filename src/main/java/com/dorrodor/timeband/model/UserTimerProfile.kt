/*
 * Per-user timer profile shown by its index and name.
 */
package com.dorrodor.timeband.model

import com.dorrodor.business.model.SCGenericModel

data class UserTimerProfile(
	val userId: String,
	val idx: Int?,
	val name: String?
) : SCGenericModel() {
	/**
	 * idx 3 with name Home gives T3 - Home, and a blank name gives just T3.
	 */
	override fun toString(): String {
		var text = "T$idx"
		if (!name.isNullOrBlank())
			text+=" - $name"
		return text
	}
}
