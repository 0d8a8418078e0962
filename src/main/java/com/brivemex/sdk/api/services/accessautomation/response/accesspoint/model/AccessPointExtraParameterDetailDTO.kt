/*
 * Gson-mapped, Serializable response model for one extra parameter of an access point, with nested
 * types for its kind, its keys and its detail entries.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a key absent from the JSON leaves it null. The id is read from
 * "id" or "_id", and the JSON key "class" maps to clazz because class is reserved in Kotlin.
 */
data class AccessPointExtraParameterDetailDTO(
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String?,
    val idx: Int?,
    val brand: String?,
    @SerializedName("class")
    val clazz: String?,
    val classDescription: String?,
    val description: String?,
    val type: ExtraParameterType?,
    val keys: List<ExtraParameterKeyDTO>?,
    val detail: List<ExtraParameterDetailDTO>?
) : Serializable {
    enum class ExtraParameterType(val type: String) {
        @SerializedName("DS")
        DIPSWITCH("DS"),

        @SerializedName("ENCODER_DS")
        ENCODER("ENCODER_DS"),

        @SerializedName("NUM")
        NUM("NUM")
    }

    data class ExtraParameterKeyDTO(
        val id: String?,
        val boardType: String?,
        val firmwareVersion: String?,
        val brand: String?,
        val code: Int?,
        val address: String?,
        val extraParameter:String?,
        val description: String?,
        @SerializedName("class")
        val clazz: String?,
        @SerializedName(value = "visibility_v2", alternate = ["visibility"])
        val visibility: AccessPointParameterDTO.DetailConditionDTO?

    ) : Serializable

    data class ExtraParameterDetailDTO(
        val code: Int?,
        val address: String?,
        val description: String?
    ) : Serializable


}
