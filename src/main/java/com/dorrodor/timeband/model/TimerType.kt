/*
 * Two timer kinds, and only FUNCTIONALITY counts as a function type.
 */
package com.dorrodor.timeband.model

import java.io.Serializable

enum class TimerType : Serializable {
	FUNCTIONALITY,
	USERS_RTX;
	
	fun isFunctionType(): Boolean {
		return this == FUNCTIONALITY
	}
}
