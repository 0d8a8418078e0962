package com.brivemex.sdk.api.services.digitalservice.response

/**
 * Fields shared by the products of the wallet and the active services: the counts per state, the
 * variants on sale and the single items.
 */
abstract class SCProductCommonDTO {
    val type: SCServiceTypeDTO? = null
    val variant: List<SCProductVariantDTO> = emptyList()
    val qty: Int? = null
    val qtyNew: Int? = null
    val qtyPending: Int? = null
    val qtyActive: Int? = null
    val qtyOnGoing: Int? = null
    val qtyOnGoingAssignable: Int? = null
    val qtyPendingActivation: Int? = null
    val items: List<SCProductItemDTO>? = null
}
