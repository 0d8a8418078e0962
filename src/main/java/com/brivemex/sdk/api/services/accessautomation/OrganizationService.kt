/*
 * Wraps each organization, installer and logo endpoint call in a session-managed request. Every
 * method reads a token with getBearerToken(), builds the endpoint call, passes it to
 * JWSessionManager.executeRequest with the flag true, and applies intercept() to the Single that
 * comes back. All methods use the client from service() except saveOrganizations and
 * createOrganizations, which use serviceWithNull(). The class keeps no fields of its own, so calls
 * are independent and can be made in any order. The only shaping done here is building request
 * objects, the multipart logo part and the conditional flags of a role change.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.OrganizationEndPoints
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
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class OrganizationService: JWService<OrganizationEndPoints>(), OrganizationServiceDao {
    /**
     * Endpoint client for every method except the two map-body calls, saveOrganizations and
     * createOrganizations.
     */
    private fun service() = getService(OrganizationEndPoints::class.java)
    /**
     * Second client, obtained from getServiceWhitNulls; only the two methods whose bodies are
     * Map<String, Any?> use it.
     */
    private fun serviceWithNull() = getServiceWhitNulls(OrganizationEndPoints::class.java)

    /**
     * Looks organizations up by email, while the overload below pages instead; both reach the
     * endpoint's getOrganizations with different named arguments. getBearerToken() runs when this
     * method is called, not when the Single is subscribed, so the Single carries the token read at
     * build time.
     */
    override fun getOrganizations(emailAddress: String): Single<OrganizationsResponse> =
        JWSessionManager.executeRequest(
            true,
            service().getOrganizations(
                bearerToken = getBearerToken(),
                email = emailAddress
            )
        ).intercept()

    /**
     * Paged listing in which a null page or pageSize is forwarded unchanged, as in the other list
     * calls here.
     */
    override fun getOrganizations(page: Int?, pageSize: Int?): Single<OrganizationsResponse> =
        JWSessionManager.executeRequest(
            true,
            service().getOrganizations(
                bearerToken = getBearerToken(),
                page = page,
                pageSize = pageSize
            )
        ).intercept()
    /**
     * The free-text description is the only value put into OrganizationRequestRequest, which
     * becomes the body.
     */
    override fun requestOrganization(description: String): Single<OrganizationRequestResponse> =
        JWSessionManager.executeRequest(
            true,
            service().requestOrganization(
                bearerToken = getBearerToken(),
                request = OrganizationRequestRequest(description)
            )
        ).intercept()
    /**
     * id picks the organization whose requests are listed, with the same pass-through paging.
     */
    override fun getRequestsOrganization(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<OrganizationRequestsResponse> = JWSessionManager.executeRequest(
        true,
        service().getRequestsOrganization(
            bearerToken = getBearerToken(),
            id = id,
            page = page,
            pageSize = pageSize
        )
    ).intercept()

    /**
     * Returns the organization as a GenericMapResponse rather than as the typed
     * OrganizationResponse that getOrganization gives.
     */
    override fun getOrganizationMap(
        id: String
    ): Single<GenericMapResponse> = JWSessionManager.executeRequest(
        true,
        service().getOrganizationMap(
            bearerToken = getBearerToken(),
            id = id
        )
    ).intercept()


    override fun getOrganization(id: String): Single<OrganizationResponse> = JWSessionManager.executeRequest(
        true,
        service().getOrganization(
            bearerToken = getBearerToken(),
            id = id
        )
    ).intercept()
    /**
     * Sends the caller's map unchanged as the update body for organization id; no key or value is
     * checked here, so entries with null values reach the serviceWithNull() client as given.
     */
    override fun saveOrganizations(
        id: String,
        request: Map<String, Any?>
    ): Single<OrganizationResponse> = JWSessionManager.executeRequest(
        true,
        serviceWithNull().saveOrganization(
            bearerToken = getBearerToken(),
            id = id,
            request = request
        )
    ).intercept()

    /**
     * Same map-body pattern as saveOrganizations but with no id, going to the endpoint's
     * createOrganization call.
     */
    override fun createOrganizations(
        request: Map<String, Any?>
    ): Single<OrganizationResponse> = JWSessionManager.executeRequest(
        true,
        serviceWithNull().createOrganization(
            bearerToken = getBearerToken(),
            request = request
        )
    ).intercept()

    /**
     * name is forwarded as the endpoint's organizationName argument; alias, page and pageSize pass
     * through as given, null included.
     */
    override fun getInstallers(
        id: String,
        name: String?,
        alias: String?,
        page: Int?,
        pageSize: Int?
    ): Single<OrganizationInstallerResponse> = JWSessionManager.executeRequest(
        true,
        service().getInstallers(
            bearerToken = getBearerToken(),
            id = id,
            organizationName = name,
            alias = alias,
            page = page,
            pageSize = pageSize
        )
    ).intercept()

    /**
     * Both flags are non-null Booleans, so the body always carries them. isAllowedToSeeAutomations
     * is passed positionally after named arguments, which Kotlin accepts only because it sits in
     * InstallerRequest's third parameter slot; reordering that constructor's parameters would
     * change which field receives it.
     */
    override fun addInstaller(
        id: String,
        email: String,
        installerAdmin: Boolean,
        isAllowedToSeeAutomations: Boolean
    ): Single<Response> = JWSessionManager.executeRequest(
        true,
        service().addInstaller(
            bearerToken = getBearerToken(),
            id = id,
            request = InstallerRequest(
                email = email,
                installerAdmin = installerAdmin,
                isAllowedToSeeAutomations
            )
        )
    ).intercept()

    /**
     * search is forwarded as the endpoint's name argument; organizationId may be null and is sent
     * as is.
     */
    override fun searchInstallers(
        search: String?,
        organizationId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<OrganizationInstallerResponse> = JWSessionManager.executeRequest(
        true,
        service().searchInstallers(
            bearerToken = getBearerToken(),
            name = search,
            organizationId = organizationId,
            page = page,
            pageSize = pageSize
        )
    ).intercept()

    /**
     * id is the organization and installerId the installer within it; both go straight to the
     * endpoint with no body.
     */
    override fun deleteInstaller(
        id: String,
        installerId: String
    ): Single<Response> = JWSessionManager.executeRequest(
        true,
        service().deleteInstaller(
            bearerToken = getBearerToken(),
            id = id,
            installerId = installerId
        )
    ).intercept()

    /**
     * requestId becomes the endpoint's id argument, and no organization id is sent alongside it.
     */
    override fun revokeInstallerInvitation(requestId: String): Single<Response> = JWSessionManager.executeRequest(
        true,
        service().revokeInstallerInvitation(
            bearerToken = getBearerToken(),
            id = requestId
        )
    ).intercept()

    /**
     * idOrganization becomes the endpoint's id argument, with pass-through paging.
     */
    override fun getPendingInstallers(
        idOrganization: String,
        page: Int?,
        pageSize: Int?
    ): Single<OrganizationPendingInstallerResponse> = JWSessionManager.executeRequest(
        true,
        service().getPendingInstallers(
            bearerToken = getBearerToken(),
            id = idOrganization,
            page = page,
            pageSize = pageSize
        )
    ).intercept()

    /**
     * All three location arguments are nullable and forwarded unchanged, so a caller may leave any
     * of them null at this layer.
     */
    override fun getNearbyInstallersAndOrganizations(
        radius: Int?,
        latitude: Double?,
        longitude: Double?
    ): Single<NearbyInstallersAndOrganizationsResponse> = JWSessionManager.executeRequest(
        true,
        service().getNearbyInstallersAndOrganizations(
            bearerToken = getBearerToken(),
            radius = radius,
            latitude = latitude,
            longitude = longitude
        )
    ).intercept()

    override fun uploadLogoPicture(
        organizationId: String,
        pictureFile: File
    ): Single<ResponseItem<String>> {
        // Builds a multipart part named file, using the file's own name and a fixed image/jpeg
        // media type whatever the file's real format. "image/jpeg" parses, so toMediaTypeOrNull
        // gives a non-null type here. OkHttp reads the file when the body is written, not at this
        // line.
        val file = MultipartBody.Part.createFormData(
            "file",
            pictureFile.name,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        )
        // organizationId is passed as the endpoint's userId argument, and the reply is a
        // ResponseItem holding a String.
        return JWSessionManager.executeRequest(
            true,
            service().uploadLogoPicture(
                bearerToken = getBearerToken(),
                userId = organizationId,
                multipartBody = file
            )
        ).intercept()
    }

    /**
     * Uses the same organizationId-to-userId mapping as uploadLogoPicture, without a body.
     */
    override fun deleteLogoPicture(organizationId: String): Single<Response> = JWSessionManager.executeRequest(
        true,
        service().deleteLogoPicture(
            bearerToken = getBearerToken(),
            userId = organizationId,
        )
    ).intercept()

    /**
     * Forwards only the organization id, with no body.
     */
    override fun deleteOrganization(id: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().deleteOrganization(
                        bearerToken = getBearerToken(),
                        id = id,
                )
        ).intercept()
    }

    /**
     * Forwards id alone to the endpoint's resendInvite, with no body.
     */
    override fun resendInvite(id: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().resendInvite(
                        bearerToken = getBearerToken(),
                        id = id,
                )
        ).intercept()
    }

    /**
     * Forwards id alone to the endpoint's importData, with no body.
     */
    override fun importData(id: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().importData(
                        bearerToken = getBearerToken(),
                        id = id,
                )
        ).intercept()
    }

    /**
     * Sends isDegrade only when it is true and null otherwise, and sends isAllowedToSeeAutomations
     * only when isDegrade is true and the value is non-null. For example, isDegrade false with
     * isAllowedToSeeAutomations true sends null for both; isDegrade true with false sends true and
     * false; isDegrade true with null sends true and null.
     */
    override fun changeInstallerRole(id: String, installerId: String, isDegrade: Boolean, isAllowedToSeeAutomations: Boolean?): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().changeInstallerRole(
                        bearerToken = getBearerToken(),
                        organizationId = id,
                        installerId = installerId,
                        isDegrade = if (isDegrade) isDegrade else null,
                        isAllowedToSeeAutomations = if (isDegrade && isAllowedToSeeAutomations != null) isAllowedToSeeAutomations else null
                )
        ).intercept()
    }

    /**
     * Takes an access point id, not an organization id, and forwards it as accessPointId.
     */
    override fun syncOrganization(accessPointId: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().syncOrganization(
                        bearerToken = getBearerToken(),
                        accessPointId = accessPointId,
                )
        ).intercept()
    }

    /**
     * Wraps isVisible in MakeAllSitesAndAutomationsVisibleRequest as the body, while the two ids
     * travel as separate arguments.
     */
    override fun makeAllSitesAndAutomationsVisible(
            organizationId: String,
            installerId: String,
            isVisible: Boolean
    ): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().makeAllSitesAndAutomationsVisible(
                        bearerToken = getBearerToken(),
                        organizationId = organizationId,
                        installerId = installerId,
                        request = MakeAllSitesAndAutomationsVisibleRequest(
                                isVisible = isVisible
                        )
                )
        ).intercept()
    }

    /**
     * Passes the caller's prebuilt request through untouched, instead of building a body from
     * plain arguments as most methods here do.
     */
    override fun changeInstallerPermissionPurchase(
            organizationId: String,
            installerId: String,
            request: ChangeInstallerPermissionPurchaseRequest
    ): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().changeInstallerPermissionPurchase(
                        bearerToken = getBearerToken(),
                        organizationId = organizationId,
                        installerId = installerId,
                        changeInstallerPermissionPurchaseRequest = request
                )
        ).intercept()
    }

    /**
     * Sends only the two ids, with no body.
     */
    override fun changeInstallerAdminOwner(
            organizationId: String,
            installerId: String
    ): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().changeInstallerAdminOwner(
                        bearerToken = getBearerToken(),
                        organizationId = organizationId,
                        installerId = installerId,
                )
        ).intercept()
    }

    /**
     * userId is nullable and forwarded as is, with pass-through paging; the result is a paginated
     * list of InstallerUuidmsToDeleteDTO.
     */
    override fun getInstallerUuidmsToDelete(
            userId: String?,
            page: Int?,
            pageSize: Int?
    ): Single<ResponsePaginatedItems<InstallerUuidmsToDeleteDTO>> {
        return JWSessionManager.executeRequest(
            true,
            service().getInstallerUuidmsToDelete(
                bearerToken = getBearerToken(),
                userId = userId,
                page = page,
                pageSize = pageSize
            )
        ).intercept()
    }
}
