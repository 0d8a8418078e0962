/*
 * Implements SiteServiceDao on top of the SiteEndPoints Retrofit interface. Each method builds the
 * endpoint Single with the bearer token, passes it to JWSessionManager.executeRequest with true,
 * and then applies intercept(), so callers get the SDK's exceptions instead of raw HTTP errors.
 * The save methods choose update or insert from an id: SiteRequest.id for sites and the map's "id"
 * key for clients. The token is read when a method is called, because it is an argument of the
 * endpoint call.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.SiteEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.site.SiteRequest
import com.brivemex.sdk.api.services.accessautomation.response.site.ClientResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.ClientsResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SiteDetailsResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SiteResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SitesResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every call sends the bearer token through JWSessionManager.executeRequest and then intercept().
 */
internal class SiteService : JWService<SiteEndPoints>(), SiteServiceDao {

    private fun service() = getService(SiteEndPoints::class.java)

    /**
     * A null query or clientId is sent as an empty string. Null coordinates, radius and paging
     * values are passed on unchanged.
     */
    override fun getSites(
        query: String?,
        clientId: String?,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
        page: Int?,
        pageSize: Int?
    ): Single<SitesResponse> = JWSessionManager.executeRequest(
        true,
        service().getSites(getBearerToken(), query ?: "", clientId ?: "", latitude, longitude, radius, page, pageSize)
    ).intercept()

    override fun getSite(siteId: String): Single<SiteDetailsResponse> =
        JWSessionManager.executeRequest(true, service().getSite(getBearerToken(), siteId)).intercept()

    /**
     * A non-null request.id selects updateSite with that id in the path; a null id selects
     * insertSite. For example, id "s1" gives updateSite(token, "s1", request).
     */
    override fun saveSite(request: SiteRequest): Single<SiteResponse> = JWSessionManager.executeRequest(
        true,
        request.id?.let { service().updateSite(getBearerToken(), it, request) }
            ?: service().insertSite(getBearerToken(), request)
    ).intercept()

    override fun deleteSite(siteId: String): Single<Response> =
        JWSessionManager.executeRequest(true, service().deleteSite(getBearerToken(), siteId)).intercept()

    /**
     * The part is named "file" and keeps the file's own name. Its content type is always
     * image/jpeg, whatever the file really holds.
     */
    override fun uploadPicture(siteId: String, file: File): Single<Response> {
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        )
        return JWSessionManager.executeRequest(true, service().uploadPicture(getBearerToken(), siteId, part)).intercept()
    }

    /**
     * A null type or query becomes an empty string, as in getSites.
     */
    override fun getClients(page: Int?, pageSize: Int?, type: String?, query: String?): Single<ClientsResponse> =
        JWSessionManager.executeRequest(
            true,
            service().getClients(getBearerToken(), page, pageSize, type ?: "", query ?: "")
        ).intercept()

    override fun getClient(clientId: String): Single<ClientResponse> =
        JWSessionManager.executeRequest(true, service().getClient(getBearerToken(), clientId)).intercept()

    override fun getClientMap(clientId: String): Single<GenericMapResponse> =
        JWSessionManager.executeRequest(true, service().getClientMap(getBearerToken(), clientId)).intercept()

    /**
     * Entries with null values are dropped, which makes the body a Map<String, Any>. The path id
     * is the toString of the "id" value, so a numeric 12 becomes "12". For example, {"id": null,
     * "name": "A"} has its null entry removed, giving {"name": "A"} and an insert.
     */
    override fun saveClient(client: Map<String, Any?>): Single<ClientResponse> {
        val body = client.filterValues { it != null }.mapValues { it.value!! }
        val clientId = body["id"]?.toString()
        return JWSessionManager.executeRequest(
            true,
            clientId?.let { service().updateClient(getBearerToken(), it, body) }
                ?: service().insertClient(getBearerToken(), body)
        ).intercept()
    }

    override fun deleteClient(clientId: String): Single<Response> =
        JWSessionManager.executeRequest(true, service().deleteClient(getBearerToken(), clientId)).intercept()
}
