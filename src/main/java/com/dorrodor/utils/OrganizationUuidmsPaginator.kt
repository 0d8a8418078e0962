/*
 * Fetches the UUIDM strings of one organization on one access point from the access automation
 * service, one page at a time. Each page's items go to the base Paginator, which keeps requesting
 * pages until one comes back short.
 */
package com.dorrodor.utils

import com.brivemex.sdk.api.JWServicesFactory

class OrganizationUuidmsPaginator(
    private val accessPointId: String,
    private val organizationId: String,
    completion: (List<String>, Boolean, Throwable?) -> Unit
) : Paginator<String>(completion) {
    override fun loadPage(
        page: Int,
        pageSize: Int,
        onPageLoaded: (List<String>) -> Unit,
        onErrorLoadingPage: (Throwable?) -> Unit
    ) {
        JWServicesFactory.AccessAutomation.accessPointService.getOrganizationUuidms(automationId = accessPointId, organizationId = organizationId, page = page, pageSize = pageSize).handleCall(
            onSuccess = { onPageLoaded(it.page.items.toList()) },
            onError = onErrorLoadingPage
        )
    }
}
