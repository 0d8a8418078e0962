/*
 * Links one uuidm to its public key bytes, which may be null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class UuidmAndPublicKeyDTO(val uuidm: String, val publicKey: ByteArray?)
