/*
 * Loads sites page by page for the list screen, optionally limited to one client. Each page is
 * fetched from the site service with the current search query. On success the sites are mapped,
 * written to the local site table and handed to loadItems. On a failed call, the cached sites are
 * read back from that table instead. Every successful page therefore refreshes the offline copy
 * that the error path relies on.
 */
package com.dorrodor.installer.automationsystems.listview.sites.list

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.SiteServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toDBSite
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBSiteDAO
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class SiteListViewModel(
    var client: Client?,
    listener: ((List<Site>) -> Unit)?,
    connectionListener: ((error: Boolean) -> Unit)?
) :
    PaginatedListViewModel<Site>(
        null,
        listener,
        connectionListener
    ) {

    private val siteService: SiteServiceDao = JWServicesFactory.AccessAutomation.siteService
    private val siteDao: DBSiteDAO = DataBase.siteDao

    override var noItemsImage: Int = R.drawable.ic_site

    override var noItemsTitle: Int = R.string.site_noItems_title

    override var noItemsDetails: Int = R.string.site_noItems_details

    override fun updateItems(page: Int) {
        // A null client leaves clientId null, so the request carries no client filter and the
        // fallback reads every cached site.
        val clientId = client?.scId
        siteService.getSites(searchQuery, clientId, null, null, null, page, 16).handleCall(
            onSuccess = { result ->
                loadItems(
                    pageIndex = page,
                    page = result.page,
                    getItemsFromPage = this::getSitesFromPage
                )
            },
            onError = {
                // on error, fall back to the sites cached in the database
                val items = if (clientId != null) {
                    siteDao.getAllByClientId(clientId)
                } else {
                    siteDao.getAll()
                }
                loadItems(
                    pageIndex = page,
                    newItems = items.orEmpty().map { sites ->
                        sites.toSite()
                    }
                )
            },
            connectionListener = connectionListener
        )
    }

    private fun getSitesFromPage(response: Page<SiteDTO>?): List<Site> {
        // A null page or a null items array yields an empty list, so loadItems still receives a
        // result.
        val siteDTOs = response?.items ?: arrayOf()
        val sites = siteDTOs.map { it.toSite() }
        // The cache write is asynchronous and not awaited, so the sites are returned before they
        // are stored.
        siteDao.insertOrUpdateAsync(
            sites.map {
                it.toDBSite()
            }
        )
        return sites
    }
}
