/*
 * Describes one field that is filled in after installation; every property is nullable, so missing
 * JSON keys simply stay null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName

data class AccessPointPostInstallationFieldDTO(
        val description: String?,
        val isRequired: Boolean?,
        val name: String?,
        val type: Type?,
        val multipleMotorFields: List<AccessPointPostInstallationMultipleMotorFieldsDTO>?,
        val measurementOptions: String?
) {

    /**
     * Gson maps lowercase values here, so "photo" becomes PICTURES and "files" becomes DOCUMENTS.
     */
    enum class Type {
        @SerializedName("string") STRING,
        @SerializedName("number") NUMBER,
        @SerializedName("photo") PICTURES,
        @SerializedName("files") DOCUMENTS,
        @SerializedName("date") DATE
    }
}
