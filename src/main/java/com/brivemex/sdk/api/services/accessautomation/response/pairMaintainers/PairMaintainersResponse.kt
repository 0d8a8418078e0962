/*
 * Carries a user-existence flag and a non-null list of uuidm and public-key entries.
 */
package com.brivemex.sdk.api.services.accessautomation.response.pairMaintainers

import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO

data class PairMaintainersResponse(
    val userExists: Boolean,
    val uuidmAndPublicKeys: List<UuidmAndPublicKeyDTO>,
)
