/*
 * Holds the state behind the import dialog: roles that have an organization id, and the id chosen
 * for import. `loadUser` fetches the profile and, if that call fails, falls back to the user
 * stored in `Settings`. Either way `manageUser` replaces the roles before `completion` runs.
 * `setOrganization` picks an id by list position, and `save` sends it to `importData`, reporting
 * success or the error.
 */
package com.dorrodor.settings.view.import_data_organization

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.Settings

class ImportDataOrganizationViewModel(
    private val settings: Settings
) : BaseObservable() {

    // Backend service
    private val userService = JWServicesFactory.getUserService()
    private val organizationService = JWServicesFactory.AccessAutomation.getOrganizationService()

    // Roles
    private val roles = mutableListOf<UserRole>()
    /**
     * Returns the live list, so its contents change each time `manageUser` runs.
     */
    fun getRoles(): List<UserRole> = roles

    // Selected organization
    private var selectedOrganization: String? = null

    // User data
    fun loadUser(completion: () -> Unit) {
        userService
            .getUserProfile(false)
            .handleCall(
                onSuccess = { response ->
                    manageUser(user = response.item.toUser())
                    completion()
                },
                onError = {
                    manageUser(user = settings.user)
                    completion()
                }
            )
    }

    fun canSave(): Boolean {
        return selectedOrganization != null
    }
    /**
     * Without a selection, `save` reports failure with a null error and makes no call.
     */
    fun save(completion: (isSuccess: Boolean, error: Throwable?) -> Unit) {
        if (selectedOrganization != null) {
            organizationService
                .importData(selectedOrganization!!).handleCall(
                    onSuccess = { completion(true, null) },
                    onError = { error -> completion(false, error) }
                )
        } else {
            completion(false, null)
        }
    }

    /**
     * Returns null when nothing is chosen, -1 when the chosen id is not among the roles, and
     * otherwise its index. For example, ids [A, B] with B chosen gives 1.
     */
    fun getOrganizationSelectedIndex(): Int? {
        var selectedPos: Int? = null

        if (selectedOrganization != null) {
            selectedPos = -1

            for (i in 0 until roles.size) {
                if (roles[i].organizationId == selectedOrganization) {
                    selectedPos = i
                    break
                }
            }
        }

        return selectedPos
    }

    /**
     * Position must lie in 0 until `roles.size`; a larger value throws
     * `IndexOutOfBoundsException`.
     */
    fun setOrganization(position: Int) {
        selectedOrganization = roles[position].organizationId
    }

    /**
     * Clearing first keeps repeated loads from duplicating roles. A null user or null role list
     * leaves the list empty.
     */
    private fun manageUser(user: User?) {
        // Store data
        this.roles.also {
            it.clear()
            it.addAll(user?.roles?.filter {
                it.organizationId != null
            } ?: listOf())
        }
    }
}
