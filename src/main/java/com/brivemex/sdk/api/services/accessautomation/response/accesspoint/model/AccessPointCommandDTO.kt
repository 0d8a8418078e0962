/*
 * Describes one access-point command: non-null code, id, board type and firmware version, plus
 * nullable text, position, confirmation, visibility and permission fields; Serializable.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccessPointCommandDTO constructor(
        val code: Int,
        val id: String,
        val boardType: String,
        val firmwareVersion: String,
        val description: String?,
        val userDescription: String?,
        @SerializedName("class") val clazz: String?,
        val remoteChangeable: Boolean?,
        val isPersistent: Boolean?,
        val passwordRequired: Boolean?,
        val special: Boolean?,
        val position: Float?,
        val userPosition: Float?,
        val programming: Boolean?,
        val confirmationDescription: String?,
        val confirmationRequired: Boolean?,
        @SerializedName(value = "visibility_v2", alternate = ["visibility"])
        val visibility: AccessPointParameterDTO.DetailConditionDTO?,
        val scEditableValue: String?,
        val permissions: List<WhitelistedUserDTO.Permission>? = null,
        val icon: String?,
        val autoCloseSuccessPopup: Boolean?
) : Serializable
