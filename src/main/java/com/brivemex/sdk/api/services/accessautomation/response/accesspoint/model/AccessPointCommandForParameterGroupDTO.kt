/*
 * Holds where one command sits in a parameter group and how it is shown, as read from JSON by
 * Gson. It carries visibility conditions, links to the next wizard steps and board/firmware
 * fields, and it is Serializable so the whole object can be passed on.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads either "visibility_v2" or "visibility" into visibility, and either "positionInGroup"
 * or "position" into position. The var fields can be changed after parsing.
 */
data class AccessPointCommandForParameterGroupDTO(
    val code: Int,
    @SerializedName(value = "visibility_v2", alternate = ["visibility"])
    val visibility: AccessPointParameterDTO.DetailConditionDTO?,
    @SerializedName(value = "positionInGroup", alternate = ["position"])
    val position: Int?,
    var forceColumn: Int?,
    var noShow: Boolean?,
    var extended: Boolean?,
    var next: Int?,
    var conditionalNext: List<AccessPointWizardDTO.Step.ConditionalNext>?,
    val boardType: String?,
    val firmwareVersion: String?,
    val userVisible: Boolean?
) : Serializable
