/*
 * Holds installer contact data read by Gson, which fills id from either "id" or "_id".
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstallerDTO(
    @SerializedName(value="id", alternate=["_id"])
    val id: String?,
    val email: String,
    val name: String,
    val note: String
): Serializable
