/*
 * Gives Paginator one page of an installer's whitelisted uuidms on an access point for each
 * loadPage call, with page and pageSize as Paginator passes them. Null entries and null uuidms are
 * dropped, a response without a key list gives an empty page, and errors go straight to the page
 * error callback.
 */
package com.dorrodor.utils

import com.brivemex.sdk.api.JWServicesFactory

/**
 * Loads, page by page, the uuidms of the devices an installer has on an access point's whitelist.
 */
class InstallerUuidmsPaginator(
    private val accessPointId: String,
    private val installerId: String,
    onFinished: (List<String>, Boolean, Throwable?) -> Unit
) : Paginator<String>(onFinished) {
    override fun loadPage(
        page: Int,
        pageSize: Int,
        onPageLoaded: (List<String>) -> Unit,
        onErrorLoadingPage: (Throwable?) -> Unit
    ) {
        JWServicesFactory.AccessAutomation.accessPointService.getUuidms(
            accessPointId, installerId, page, pageSize, SCSecKeysManager.mobileId, null, null, null, false
        ).handleCall(
            onSuccess = { response -> onPageLoaded(response.item.uuidmAndPublicKeys?.items?.mapNotNull { it?.uuidm } ?: listOf()) },
            onError = onErrorLoadingPage
        )
    }
}
