package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model

/**
 * A user the device accepts: the user's uuidm, and the key it authenticates with (a compressed
 * public key, or a one-time key until the user pairs).
 */
class JWBLEWhitelistItem @JvmOverloads constructor(
    val uuidm: String?,
    key: ByteArray? = null,
    val keyType: KeyType? = null,
) {
    val publicKey: ByteArray? = key

    enum class KeyType(val id: Byte) {
        PUBLIC_KEY(0),
        ONE_TIME_KEY(1),
        ADMIN(2);

        companion object {
            @JvmStatic
            fun fromId(id: Byte): KeyType? = entries.firstOrNull { it.id == id }
        }
    }
}
