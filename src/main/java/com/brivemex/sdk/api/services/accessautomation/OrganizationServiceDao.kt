/*
 * Declares the organization, installer and logo operations that OrganizationService implements,
 * each returning an RxJava Single for a single request. Nullable parameters are forwarded
 * unchanged by the implementation, and non-null ones are always sent.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.organization.ChangeInstallerPermissionPurchaseRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.OrganizationInstallerResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.InstallerUuidmsToDeleteDTO
import com.brivemex.sdk.api.services.accessautomation.response.organization.NearbyInstallersAndOrganizationsResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationPendingInstallerResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequestResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequestsResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationResponse
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationsResponse

import io.reactivex.rxjava3.core.Single

import java.io.File

/**
 * Callers hold this type rather than the internal OrganizationService that implements it.
 */
interface OrganizationServiceDao {
    /**
     * Two overloads share this name: one filters by email, the other pages; the parameter types
     * choose between them.
     */
    fun getOrganizations(emailAddress: String): Single<OrganizationsResponse>
    fun getOrganizations(page: Int?, pageSize: Int?): Single<OrganizationsResponse>
    fun requestOrganization(description: String): Single<OrganizationRequestResponse>
    fun getRequestsOrganization(id: String, page: Int?, pageSize: Int?): Single<OrganizationRequestsResponse>
    fun getOrganizationMap(id: String): Single<GenericMapResponse>
    fun getOrganization(id: String): Single<OrganizationResponse>
    /**
     * The map is sent unchanged as the body, so callers decide which keys and null values go out.
     */
    fun saveOrganizations(id: String, request: Map<String, Any?>): Single<OrganizationResponse>
    fun createOrganizations(request: Map<String, Any?>): Single<OrganizationResponse>
    fun getInstallers(id: String, name: String?, alias: String?, page: Int?, pageSize: Int?): Single<OrganizationInstallerResponse>
    /**
     * Both Booleans are required and always reach the request body.
     */
    fun addInstaller(id: String, email: String, installerAdmin: Boolean, isAllowedToSeeAutomations: Boolean): Single<Response>
    /**
     * search is matched by the endpoint's name argument; organizationId may be null.
     */
    fun searchInstallers(search: String?, organizationId: String?, page: Int?, pageSize: Int?): Single<OrganizationInstallerResponse>
    fun deleteInstaller(id: String, installerId: String): Single<Response>
    /**
     * Takes the id of an invitation request rather than of an organization.
     */
    fun revokeInstallerInvitation(requestId: String): Single<Response>
    fun getPendingInstallers(idOrganization: String, page: Int?, pageSize: Int?): Single<OrganizationPendingInstallerResponse>
    fun getNearbyInstallersAndOrganizations(
        radius: Int?,
        latitude: Double?,
        longitude: Double?
    ): Single<NearbyInstallersAndOrganizationsResponse>

    /**
     * The file is uploaded as image/jpeg whatever its actual format.
     */
    fun uploadLogoPicture(
        organizationId: String,
        pictureFile: File
    ): Single<ResponseItem<String>>

    fun deleteLogoPicture(
        organizationId: String
    ): Single<Response>

    fun deleteOrganization(id: String): Single<Response>
    fun resendInvite(id: String): Single<Response>
    fun importData(id: String): Single<Response>
    /**
     * isAllowedToSeeAutomations is sent only when isDegrade is true, and isDegrade itself is sent
     * only when true.
     */
    fun changeInstallerRole(id: String, installerId: String, isDegrade: Boolean, isAllowedToSeeAutomations: Boolean?): Single<Response>
    /**
     * Expects an access point id, not an organization id.
     */
    fun syncOrganization(accessPointId: String): Single<Response>
    fun makeAllSitesAndAutomationsVisible(
            organizationId: String,
            installerId: String,
            isVisible: Boolean
    ): Single<Response>
    fun changeInstallerPermissionPurchase(
            organizationId: String,
            installerId: String,
            request: ChangeInstallerPermissionPurchaseRequest
    ): Single<Response>
    fun changeInstallerAdminOwner(
            organizationId: String,
            installerId: String
    ): Single<Response>

    /**
     * userId may be null; page and pageSize pass through as given.
     */
    fun getInstallerUuidmsToDelete(
            userId: String?,
            page: Int?,
            pageSize: Int?
    ): Single<ResponsePaginatedItems<InstallerUuidmsToDeleteDTO>>
}
