/*
 * Holds a command group read by Gson: an id, plus an optional description, class and position.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "class" maps to clazz because class is a reserved word in Kotlin.
 */
data class AccessPointCommandGroupDTO(
    val id: String,
    val description: String?,
    @SerializedName(value ="class")
    val clazz: String?,
    val position: Float?
): Serializable
