/*
 * Timer states whose Gson names and string values all match each constant's own name.
 */
package com.dorrodor.timeband.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TimerStatus(val value: String) : Serializable {
	@SerializedName("EMPTY")
	EMPTY("EMPTY"),
	
	@SerializedName("ACTIVE")
	ACTIVE("ACTIVE"),
	
	@SerializedName("PENDING")
	PENDING("PENDING")
}
