package com.brivemex.sdk.api.services.parking

/**
 * How a merchant reads the ticket it validates.
 */
enum class MediaTypeMerchant {
    BARCODE,
    QRCODE,
    LICENSE_PLATE
}
