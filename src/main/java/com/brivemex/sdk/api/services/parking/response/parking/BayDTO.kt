/*
 * Bay data in which every field may be null except bookingAllowed and type.
 */
package com.brivemex.sdk.api.services.parking.response.parking

data class BayDTO(
    val id: String?,
    val identifier: Int?,
    val name: String?,
    val shortName: String?,
    val path: String?,
    val address: String?,
    val bookingAllowed: Boolean,
    val type: BayTypeDTO,
)
