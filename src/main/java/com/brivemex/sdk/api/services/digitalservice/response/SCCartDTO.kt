/*
 * Holds a cart as decoded from a response: its identifiers, dates, owner and role, status,
 * currency, amounts and line items.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.brivemex.sdk.api.services.authentication.response.UserDTO

data class SCCartDTO(
    val id: String?,
    val cartId: Long?,
    val creationDate: String?,
    val updateDate: String?,
    val guestCartId: String?,
    val userId: String?,
    val role: UserDTO.Role?,
    val status: SCCartStatusDTO?,
    val quoteCurrencyCode: String?,
    val price: Double?,
    val subtotal: Double?,
    val total: Double?,
    val baseGrandTotal: Double?,
    val items: Array<SCCartItemDTO> = emptyArray()
)
