/*
 * Holds the state behind the add-installer form and calls the organization service. The search
 * field asks getUser for suggestions, and picking one runs loadInstallerData, whose membership
 * result is stored together with the chosen user to drive isValid and the error flag. The admin
 * and enterprise-data switches update private flags and notify the bindings that depend on them.
 * addUser sends the selected user's email with both flags.
 */
package com.dorrodor.organization.details.installers.add_installer

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

class AddInstallerViewModel(val organizationId: String) : BaseObservable() {
    private val organizationService = JWServicesFactory.AccessAutomation.organizationService

    /**
     * When true, the enterprise-data value reads as true and its switch is disabled, whatever
     * enterpriseDataVisible holds.
     */
    private var installerAdmin: Boolean = false
    private var enterpriseDataVisible: Boolean = false

    /**
     * Three states: true for already a member, false for not a member, and null when nothing is
     * selected or the check failed with another error.
     */
    private var isInstallerInOurEnterprise: Boolean? = null

    /**
     * True only if the stored user has a role for this organization marked as owner; no user, no
     * roles or no matching role all give false.
     */
    fun getCanAddAsAdmin(context: Context): Boolean {
        val userRole = Settings.get(context).user?.roles?.firstOrNull {
            it.organizationId == organizationId
        }
        return userRole?.isOrganizationOwner ?: false
    }

    val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            if (selectedItem == null) {
                user = null
                isInstallerInOurEnterprise = null
                // data binding ids of the selected user's properties
                notifyPropertyChanged(350)
                notifyPropertyChanged(136)
                notifyPropertyChanged(404)
            }
            else {
                // The user and the check result are assigned together in the callback, so isValid
                // never sees a new user before its check finishes; the cast expects selected items
                // to be User.
                selectedItem.let { contact ->
                    loadInstallerData(contact as User) { installerInOurEnterprise, _ ->
                        this@AddInstallerViewModel.user = contact
                        this@AddInstallerViewModel.isInstallerInOurEnterprise = installerInOurEnterprise

                        notifyPropertyChanged(350)
                        notifyPropertyChanged(136)
                        notifyPropertyChanged(404)
                    }
                }
            }
        }
    }

    var user: User? = null

    @get:Bindable
    val fullNameUser: String
        get() = user?.fullName ?: ""

    /**
     * False when there is no user or the name is empty.
     */
    @get:Bindable
    val canShowFullName: Boolean
        get() = fullNameUser.count() > 0


    @get:Bindable
    @get:JvmName("getIsAdminValue")
    val isAdminValue: Boolean
        get() = installerAdmin

    /**
     * Example: admin true gives true regardless of the switch; admin false with the switch on
     * gives true, and with it off gives false.
     */
    @get:Bindable
    val enterpriseDataValue: Boolean
        get() = if (installerAdmin) true else enterpriseDataVisible

    @get:Bindable
    val isEnterpriseDataVisibilitySwitchEnabled: Boolean
        get() = !installerAdmin

    /**
     * Only a confirmed membership shows the error; null counts as no error.
     */
    @get:Bindable
    val installerInEnterpriseError: Boolean
        get() = isInstallerInOurEnterprise == true

    fun setIsAdmin(isAdmin: Boolean) {
        installerAdmin = isAdmin
        // data binding ids of the properties depending on the admin flag
        notifyPropertyChanged(413)
        notifyPropertyChanged(283)
        notifyPropertyChanged(134)
        notifyPropertyChanged(284)
    }

    fun setCanSeeEnterpriseData(canSeeEnterpriseData: Boolean) {
        enterpriseDataVisible = canSeeEnterpriseData
        notifyPropertyChanged(283)
    }

    /**
     * Fetches the first page with null where loadInstallerData passes the organization id; any
     * error yields an empty list, so suggestions simply clear.
     */
    fun getUser(query: String, pageSize: Int, completion: (List<SCGenericModel>) -> Unit) {
        organizationService.searchInstallers(
            query,
            null,
            1,
            pageSize
        ).handleCall(
            onSuccess = {
                completion(it.page.items.map { installer ->
                    installer.toUser()
                })
            },
            onError = {
                completion(emptyList())
            },
            null
        )
    }

    /**
     * Example: a user is selected but the check returned null, so the result is false and OK shows
     * the missing-fields warning.
     */
    @get:Bindable
    val isValid: Boolean
        get() = user != null && isInstallerInOurEnterprise == false

    fun addUser(completion: (Boolean, Throwable?) -> Unit) {
        // With no user, no request is made and the completion gets false with a bare Throwable.
        if (user != null) {
            organizationService.addInstaller(
                organizationId,
                user!!.email,
                installerAdmin,
                enterpriseDataVisible
            ).handleCall(
                onSuccess = { completion(true, null) },
                onError = { error -> completion(false, error) }

            )
        }
        else completion(false, Throwable())
    }

    // Reports true when the installer already belongs to this organization, null when unknown.
    private fun loadInstallerData(
        selectedItem: User,
        completion: (Boolean?, Throwable?) -> Unit
    ) {
        // Searches for the user's email within this organization; any successful response counts
        // as not a member, and only the USER_ALREADY_IN_THIS_ORGANIZATION error code counts as a
        // member.
        organizationService.searchInstallers(
            selectedItem.email,
            organizationId,
            1,
            0
        ).handleCall(
            onSuccess = {
                completion(false, null)
            },
            onError = { error ->
                if ((error as? ResponseException)?.jwErrorCode == ErrorCode.USER_ALREADY_IN_THIS_ORGANIZATION) {
                    completion(true, error)
                }
                else {
                    completion(null, error)
                }
            }
        )
    }
}
