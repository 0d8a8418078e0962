/*
 * Describes one access-point parameter group, with its related commands and extra parameters, as a
 * Serializable data class whose fields Gson maps from JSON.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON keys class and addBoardtype into clazz and addBoardType; only icon and
 * isWizard have defaults, so Kotlin callers must pass every other field.
 */
data class AccessPointParameterGroupDTO(
    val id: String,
    val isSubClass: Boolean?,
    val description: String?,
    @SerializedName("class")
    val clazz: String?,
    @SerializedName("addBoardtype")
    val addBoardType: Boolean,
    val position: Int?,
    val category: AccessPointDTO.Category?,
    val relatedCommands: List<AccessPointCommandForParameterGroupDTO>?,
    val extraParameters: List<AccessPointExtraParameterDTO>?,
    val icon: String? = null,
    val isWizard: Boolean? = null
) : Serializable
