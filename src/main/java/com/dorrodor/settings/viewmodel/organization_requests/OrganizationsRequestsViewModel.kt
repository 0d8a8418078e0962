/*
 * Loads a user's organization requests and then checks for access points, in that order, through
 * load. Requests are split into outgoing and incoming lists. Those lists and hasAccessPoints drive
 * getRequests and isImportDataButtonVisible. Every branch of both loaders ends by calling its
 * completion, so a failure or missing user still lets the chain finish.
 */
package com.dorrodor.settings.viewmodel.organization_requests

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequest
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.utils.handleCall

class OrganizationsRequestsViewModel(val user: User?) : BaseObservable() {
    private val organizationService = JWServicesFactory.AccessAutomation.organizationService
    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    /**
     * Stays false until loadAccessPoints finds at least one item, so the import button check is
     * only meaningful after load completes.
     */
    private var hasAccessPoints: Boolean = false

    private val outcomingRequests: MutableList<OrganizationRequest> = mutableListOf()
    private val incomingRequests: MutableList<OrganizationRequest> = mutableListOf()

    fun load(completion: () -> Unit) {
        loadOrganizationRequests {
            loadAccessPoints(completion)
        }
    }

    /**
     * toList returns a copy, so later clear and addAll calls do not change a list already handed
     * out.
     */
    fun getRequests(isOutcoming: Boolean): List<OrganizationRequest> {
        return when (isOutcoming) {
            true -> outcomingRequests
            false -> incomingRequests
        }.toList()
    }

    fun resendEmail(request: OrganizationRequest, completion: (success: Boolean, error: Throwable?) -> Unit) {
        handleCall(organizationService.resendInvite(request.id), {
            completion(true, null)
        }, {
            completion(false, it)
        })
    }

    /**
     * True only for an installer or installerAdmin current role with no organization, plus at
     * least one organization-bound role and at least one access point. A null user or role gives
     * false.
     */
    fun isImportDataButtonVisible(): Boolean {
        user?.let { user ->
            user.getCurrentRole()?.let { scRole ->
                val rolesAreInstaller = (scRole.role == UserRole.Role.installer || scRole.role == UserRole.Role.installerAdmin) && scRole.organizationId == null

                val hasOrgRoles = user.roles.filter { userRole ->
                    userRole.organizationId != null
                }.isNotEmpty()

                return rolesAreInstaller && hasAccessPoints && hasOrgRoles
            }
        }

        return false
    }

    private fun loadOrganizationRequests(completion: () -> Unit) {
        val userId = user?.scId
        if (userId != null) {
            handleCall(organizationService.getRequestsOrganization(userId, 1, 0), {
                manageResponse(it.page.items.toList(), completion)
            }, {
                completion()
            })
        } else {
            completion()
        }
    }

    /**
     * Clearing before adding makes each load replace the old lists. For organization ids [null, 5,
     * null], outgoing gets 2 requests and incoming gets 1.
     */
    private fun manageResponse(items: List<OrganizationRequest>, completion: () -> Unit) {
        // Requests without an organization id are the ones sent by the user
        val isOutcoming: (OrganizationRequest) -> Boolean = { request ->
            request.organization.id == null
        }

        outcomingRequests.clear()
        outcomingRequests.addAll(items.filter(isOutcoming))

        incomingRequests.clear()
        incomingRequests.addAll(items.filter { !isOutcoming(it) })

        completion()
    }

    private fun loadAccessPoints(completion: () -> Unit) {
        // Only emptiness is checked, so one item per page is enough.
        handleCall(accessPointService.getAccessPoints(null, pageSize = 1, page = 1), { response ->
            hasAccessPoints = response.page.items.isNotEmpty()
            completion()
        }, {
            completion()
        })
    }
}
