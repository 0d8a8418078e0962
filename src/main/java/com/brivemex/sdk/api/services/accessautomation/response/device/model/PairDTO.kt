/*
 * Pairing result: whether the user exists, plus an optional uuidm and key list.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class PairDTO(val userExists: Boolean, val uuidmAndPublicKeys: List<UuidmAndPublicKeyDTO>?, val uuidm: String?)
