package com.dorrodor.utils

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.mappers.toWhitelistedUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistedUser

/**
 * Loads a user's whitelist entry on an access point with the uuidms and public keys of all the
 * user's devices, this device first, reading every page. The completion gets the user (or nothing
 * when the server gives none), and on failure an empty list with the flag set.
 */
class InstallerUuidmsAndPublicKeysPaginator(
    private val accessPointId: String,
    private val userId: String,
    private val completion: (List<WhitelistedUser>, Boolean, Throwable?) -> Unit
) {
    private val pageSize = 16
    private val keys = mutableListOf<WhitelistUuidmAndPublicKey>()
    private var user: WhitelistedUser? = null

    fun load() {
        keys.clear()
        user = null
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        JWServicesFactory.AccessAutomation.accessPointService.getUuidms(
            accessPointId, userId, page, pageSize, SCSecKeysManager.mobileId, null, null, null, true
        ).handleCall(
            onSuccess = { response ->
                val item = response.item
                val pageKeys = item.uuidmAndPublicKeys?.items?.filterNotNull()?.map { it.toWhitelistedUuidmAndPublicKey() } ?: listOf()
                if (page == 1) {
                    user = item.toWhitelistedUser(userId)
                    item.myDevice?.let { keys.add(it.toWhitelistedUuidmAndPublicKey()) }
                }
                keys.addAll(pageKeys.filter { key -> keys.none { it.uuidm == key.uuidm } })
                if (pageKeys.size < pageSize) completion(listOfNotNull(user?.apply { uuidmAndPublicKeys = keys.toList() }), false, null)
                else loadPage(page + 1)
            },
            onError = { completion(emptyList(), true, it) }
        )
    }
}
