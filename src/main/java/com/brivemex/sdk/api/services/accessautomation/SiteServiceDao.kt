package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.site.SiteRequest
import com.brivemex.sdk.api.services.accessautomation.response.site.ClientResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.ClientsResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SiteDetailsResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SiteResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SitesResponse

import io.reactivex.rxjava3.core.Single

import java.io.File

/**
 * Calls for the installer's sites and their clients.
 */
interface SiteServiceDao {
    /**
     * Sites whose name contains query, of a client, or near a point (radius in metres).
     */
    fun getSites(
        query: String? = null,
        clientId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        radius: Int? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<SitesResponse>

    fun getSite(siteId: String): Single<SiteDetailsResponse>

    /**
     * Inserts the site when it has no id, otherwise updates it.
     */
    fun saveSite(request: SiteRequest): Single<SiteResponse>

    fun deleteSite(siteId: String): Single<Response>

    fun uploadPicture(siteId: String, file: File): Single<Response>

    fun getClients(page: Int?, pageSize: Int?, type: String? = null, query: String? = null): Single<ClientsResponse>

    fun getClient(clientId: String): Single<ClientResponse>

    fun getClientMap(clientId: String): Single<GenericMapResponse>

    /**
     * Inserts the client when the map has no "id", otherwise updates it. Null values are left out.
     */
    fun saveClient(client: Map<String, Any?>): Single<ClientResponse>

    fun deleteClient(clientId: String): Single<Response>
}
