/*
 * Declares the Retrofit contract for managing organizations and their installers. It covers
 * finding nearby installers, listing, searching, adding, removing and re-ranking installers, join
 * requests and invitations, creating, editing and deleting organizations, and organization logos.
 * Retrofit generates the implementation at runtime, and each method returns an RxJava Single that
 * sends the request only when subscribed, then emits the decoded body once or signals an error.
 * The Authorization header is passed on verbatim, so callers must supply the full value, for
 * example "Bearer abc". No path begins with a slash, so each one resolves under the base URL's
 * path rather than from the host root.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.organization.ChangeInstallerPermissionPurchaseRequest
import com.brivemex.sdk.api.services.accessautomation.request.organization.InstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.organization.MakeAllSitesAndAutomationsVisibleRequest
import com.brivemex.sdk.api.services.accessautomation.request.organization.OrganizationRequestRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.OrganizationInstallerResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.InstallerUuidmsToDeleteDTO
import com.brivemex.sdk.api.services.accessautomation.response.organization.NearbyInstallersAndOrganizationsResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationPendingInstallerResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequestResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequestsResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationsResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves a query parameter out of the URL when its argument is null. Passing null for
 * page and pageSize therefore sends no paging keys at all, rather than sending empty values.
 */
interface OrganizationEndPoints {
    /**
     * Radius, latitude and longitude are each optional and dropped independently. A call that sets
     * only latitude sends just that key, because nothing here makes the coordinates travel
     * together.
     */
    @GET("simply-connect/nearby-installers-organizations")
    fun getNearbyInstallersAndOrganizations(@Header("Authorization")
                                            bearerToken: String,  @Query("radius") radius:Int? ,@Query("latitude") latitude:Double? ,@Query("longitude") longitude:Double?): Single<NearbyInstallersAndOrganizationsResponse>

    /**
     * The organization comes from the id path segment. The organizationName argument is sent under
     * the "name" key. The result type is the same as searchInstallers, so one model parses both
     * listings.
     */
    @GET("simply-connect/organizations/{id}/installers")
    fun getInstallers(@Header("Authorization") bearerToken: String, @Path("id")id: String, @Query("name") organizationName: String?, @Query("alias") alias: String?, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<OrganizationInstallerResponse>

    /**
     * The Kotlin argument name is sent under the "search" key. Unlike getInstallers, the
     * organization here is an optional query filter rather than part of the path.
     */
    @GET("simply-connect/installers")
    fun searchInstallers(@Header("Authorization") bearerToken: String, @Query("search") name: String?, @Query("organizationId") organizationId: String?, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<OrganizationInstallerResponse>

    /**
     * The page comes back in the generic ResponsePaginatedItems wrapper instead of a dedicated
     * response class. userId is optional and is omitted when null.
     */
    @GET("simply-connect/installer-uuidm-to-delete")
    fun getInstallerUuidmsToDelete(@Header("Authorization") bearerToken: String, @Query("userId")userId: String?,  @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<ResponsePaginatedItems<InstallerUuidmsToDeleteDTO>>


    /**
     * The organization is taken only from the path, and the body is serialized by whatever
     * converter the Retrofit instance was built with.
     */
    @POST("simply-connect/organizations/{id}/installers")
    fun addInstaller(@Header("Authorization") bearerToken: String, @Path("id") id: String,  @Body request: InstallerRequest): Single<Response>
    /**
     * Path values are URL-encoded by default, so an id that contains a slash stays a single
     * segment instead of adding one to the route.
     */
    @DELETE("simply-connect/organizations/{id}/installers/{installerId}")
    fun deleteInstaller(@Header("Authorization") bearerToken: String, @Path("id") id: String, @Path("installerId") installerId: String): Single<Response>

    /**
     * This is a POST with no body: both flags travel as optional query parameters, and a null flag
     * is left out. The argument organizationId fills the "id" segment.
     */
    @POST("simply-connect/organizations/{id}/installers/{installerId}/change-installer-role")
    fun changeInstallerRole(@Header("Authorization") bearerToken: String, @Path("id") organizationId: String, @Path("installerId") installerId: String,  @Query("isDegrade") isDegrade:Boolean?, @Query("isAllowedToSeeAutomations") isAllowedToSeeAutomations:Boolean?  ): Single<Response>

    /**
     * The route uses the singular "installer" segment, while the neighbouring routes use
     * "installers". Each template must be kept exactly as written.
     */
    @PUT("simply-connect/organizations/{organizationId}/installer/{installerId}/makeAllSitesAndAutomationsVisible")
    fun makeAllSitesAndAutomationsVisible(@Header("Authorization") bearerToken: String,
                                          @Path("organizationId") organizationId: String,
                                          @Path("installerId") installerId: String,
                                          @Body request: MakeAllSitesAndAutomationsVisibleRequest
    ): Single<Response>

    /**
     * This is the only PATCH in this interface. The new permissions travel in the JSON body, and
     * both ids come from the path.
     */
    @PATCH("simply-connect/organizations/{organizationId}/installers/{installerId}/change-installer-permissions")
    fun changeInstallerPermissionPurchase(
        @Header("Authorization") bearerToken: String,
        @Path("organizationId") organizationId: String,
        @Path("installerId") installerId: String,
        @Body changeInstallerPermissionPurchaseRequest: ChangeInstallerPermissionPurchaseRequest
    ): Single<Response>

    @POST("simply-connect/organizations/{organizationId}/installers/{installerId}/change-installer-admin-owner")
    fun changeInstallerAdminOwner(
        @Header("Authorization") bearerToken: String,
        @Path("organizationId") organizationId: String,
        @Path("installerId") installerId: String,
    ): Single<Response>

    @POST("simply-connect/organization-requests")
    fun requestOrganization(@Header("Authorization") bearerToken: String, @Body request: OrganizationRequestRequest): Single<OrganizationRequestResponse>
    /**
     * Lists organization requests filtered by installer. getPendingInstallers reads the same
     * collection filtered by "organization" instead.
     */
    @GET("simply-connect/organization-requests")
    fun getRequestsOrganization(@Header("Authorization") bearerToken: String, @Query("installer") id : String?,@Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<OrganizationRequestsResponse>




    /**
     * This overloads the getOrganizations at the later line. Kotlin chooses between them by
     * argument list, two Ints here and one String there, and each reaches a different path.
     */
    @GET("simply-connect/organizations")
    fun getOrganizations(@Header("Authorization") bearerToken: String, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<OrganizationsResponse>

    @GET("simply-connect/organizations/{id}")
    fun getOrganization(@Header("Authorization") bearerToken: String, @Path("id")id: String): Single<OrganizationResponse>

    /**
     * Reads the same URL as getOrganization but decodes the body as GenericMapResponse, for
     * callers that need a map instead of the typed model.
     */
    @GET("simply-connect/organizations/{id}")
    fun getOrganizationMap(@Header("Authorization") bearerToken: String, @Path("id")id: String): Single<GenericMapResponse>

    /**
     * The email argument is sent under the "emailAddress" key and is dropped when null.
     */
    @GET("simply-connect/installer-organizations")
    fun getOrganizations(@Header("Authorization") bearerToken: String, @Query("emailAddress") email: String?): Single<OrganizationsResponse>

    @POST("simply-connect/organizations-from-installer")
    fun createOrganization(@Header("Authorization") bearerToken: String, @Body request: Map<String, @JvmSuppressWildcards Any?>): Single<OrganizationResponse>


    /**
     * The trailing slash is part of the relative URL and is sent as written. This request
     * therefore differs from getRequestsOrganization's by that character as well as by its filter
     * key.
     */
    @GET("simply-connect/organization-requests/")
    fun getPendingInstallers(@Header("Authorization") bearerToken: String, @Query("organization") id: String?,@Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<OrganizationPendingInstallerResponse>

    @DELETE("simply-connect/organizations/{id}")
    fun deleteOrganization(@Header("Authorization") bearerToken: String,@Path("id") id: String): Single<Response>


    /**
     * The segment holds a request id, not an organization id; the argument named id fills
     * {requestId}.
     */
    @POST("simply-connect/organizations/revoke-invitation/{requestId}")
    fun revokeInstallerInvitation(@Header("Authorization") bearerToken: String, @Path("requestId")id: String): Single<Response>

    /**
     * The id sits where other routes put the organization id, and no installer is named in the
     * call.
     */
    @POST("simply-connect/organizations/{id}/installers/resend-invite")
    fun resendInvite(@Header("Authorization") bearerToken: String,@Path("id") id: String): Single<Response>

    @POST("simply-connect/organizations/{id}/import-data")
    fun importData(@Header("Authorization") bearerToken: String,@Path("id") id: String): Single<Response>

    @Multipart
    @POST("simply-connect/organizations/{organizationId}/upload-logo-image")
    fun uploadLogoPicture(@Header("Authorization") bearerToken: String, @Path("organizationId") userId: String, @Part multipartBody: MultipartBody.Part ) : Single<ResponseItem<String>>

    /**
     * As with the upload, the argument named userId is what fills the organizationId segment.
     */
    @DELETE("simply-connect/organizations/{organizationId}/delete-logo-image")
    fun deleteLogoPicture(@Header("Authorization") bearerToken: String, @Path("organizationId") userId: String ) : Single<Response>

    /**
     * Uses the same free-form map body as createOrganization, but sends it with PUT to the
     * organization's own URL, the same one getOrganization reads.
     */
    @PUT("simply-connect/organizations/{id}")
    fun saveOrganization(@Header("Authorization")
                         bearerToken: String,  @Path("id")id: String, @Body request: Map<String, @JvmSuppressWildcards Any?>): Single<OrganizationResponse>

    /**
     * This call sits under dorrodor rather than simply-connect. It is keyed by an access point
     * id, not an organization id.
     */
    @POST("dorrodor/access-point/{accessPointId}/sync-organization")
    fun syncOrganization(@Header("Authorization") bearerToken: String, @Path("accessPointId") accessPointId: String): Single<Response>

}
