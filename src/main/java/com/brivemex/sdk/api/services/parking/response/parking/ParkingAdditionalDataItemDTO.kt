/*
 * One extra booking field: name, label, input type, allowed values and required flag.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import java.io.Serializable

data class ParkingAdditionalDataItemDTO(
    val values: List<String>?,
    val name: String?,
    val label: String?,
    val type: Type?,
    var required: Boolean?
) : Serializable {
    enum class Type {
        text, number, select
    }
}
