/*
 * Lists uuidm entries to add and remove, each tied to a wlId and optional access point; added
 * entries also carry mobile and browser details and a required key.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

open class UuidmsToRemoveAndAddDTO {
    /**
     * Both arrays start as null, so readers must check them before iterating.
     */
    var uuidmAndPublicKeysToAdd: Array<UuidmAndPublicKeyToAdd>? = null
    var uuidmToRemove: Array<UuidmAndPublicKeyToRemove>? = null

    data class UuidmAndPublicKeyToRemove(val uuidm: String, val wlId: String, val accessPointId: String?)
    data class UuidmAndPublicKeyToAdd(val uuidm: String, val wlId: String, val userId: String?
                                      , val mobileId: String, val mobileName: String, val browserId: String?,
                                      val browserName: String?, val accessPointId: String?, val publicKey: ByteArray)
}
