package com.brivemex.sdk.api.services.parking.response.voucher

/**
 * A discount voucher of the user.
 */
data class VoucherDTO(
    val id: String?,
    val status: Status?
) {
    enum class Status {
        ACTIVE,
        USED,
        EXPIRED
    }
}
