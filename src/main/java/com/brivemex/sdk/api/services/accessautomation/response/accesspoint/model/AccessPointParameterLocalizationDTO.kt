/*
 * Holds one labelled group of access point parameters, made of a class, its items and an optional
 * visibility condition. Item is Serializable too, because serializing the outer object also writes
 * each item in the list.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessPointParameterLocalizationDTO(
        @SerializedName("class") val clazz: ItemClass,
        @SerializedName("label") val groupDescription: String,
        @SerializedName("item") val items: List<Item>,
        @SerializedName("visibility") val visibility: AccessPointParameterDTO.DetailConditionDTO?,
): Serializable {

    data class Item(
            val code: Int,
            @SerializedName("description") val itemDescription: String,
            val address: String
    ): Serializable

    /**
     * Gson matches these constants by their exact names, because none has a SerializedName.
     */
    enum class ItemClass {
        BUS2EASY_SAFETIES,
        BUS2EASY_COMMANDS,
        BUS2EASY_ENCODER,
        INTERCOM
    }
}
