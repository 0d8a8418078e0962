/*
 * Backs a data-bound settings screen where a logged user edits another installer's role and
 * permissions inside one organization. The edited user's role for organizationId seeds the
 * editable flags, and the init block derives the logged user's rights and isReadOnly from that
 * user's role in the same organization. Setters notify bound views and forward each change to the
 * Listener, while the derived getters decide what is visible or enabled. save,
 * savePermissionPurchase and transferOwnerShip then send changes through the organization service
 * and report through a (success, error) completion.
 */
package com.dorrodor.organization.details.installers.organization_installer_settings

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.OrganizationServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.organization.ChangeInstallerPermissionPurchaseRequest
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

class OrganizationInstallerSettingsViewModel(
    val user: User,
    var loggedUser: User?,
    val organizationId: String?,
    val listener: Listener
) : BaseObservable() {

    /**
     * Holds the edited user's first role whose organizationId matches, or null when none matches,
     * in which case every role-based flag below falls back to false.
     */
    var currentRole: UserRole? = user.roles.find { it.organizationId == organizationId }
    var isLoggedUserOrganizationOwner: Boolean
    var canLoggedUserBuyServices: Boolean

    /**
     * Snapshot of the starting admin state; save compares isAdmin against it to decide whether a
     * role change must be sent.
     */
    var initialIsAdmin: Boolean = currentRole?.role == UserRole.Role.installerAdmin

    @Bindable
    var isAdmin: Boolean = initialIsAdmin
        private set

    /**
     * This is the only way to change isAdmin from outside, since its setter is private. It
     * notifies a fixed set of binding ids so the derived bindings re-read the new value, then
     * informs the listener.
     */
    fun setIsAdmin(value: Boolean) {
        this.isAdmin = value
        notifyPropertyChanged(413)
        notifyPropertyChanged(283)
        notifyPropertyChanged(134)
        notifyPropertyChanged(284)
        notifyPropertyChanged(497)
        notifyPropertyChanged(128)
        notifyPropertyChanged(810)
        listener.onSetIsAdmin(value)
    }

    var isOrganizationOwner: Boolean = currentRole?.isOrganizationOwner ?: false

    /**
     * Snapshot that save compares canSeeEnterpriseData against before calling the visibility
     * endpoint.
     */
    var initialCanSeeEnterpriseData: Boolean = currentRole?.isAllowedToSeeAutomations ?: false

    @Bindable
    var canSeeEnterpriseData: Boolean = initialCanSeeEnterpriseData
        set(value) {
            field = value
            notifyPropertyChanged(283)
            listener.onCanSeeEnterpriseData(value)
        }

    @Bindable
    var manageServices: Boolean = currentRole?.canManageServices ?: false
        set(value) {
            field = value
            notifyPropertyChanged(499)
            listener.onSetManageServices(value)
        }

    @Bindable
    var buyServices: Boolean = currentRole?.canBuyServices ?: false
        set(value) {
            field = value
            notifyPropertyChanged(130)
            listener.onSetBuyServices(value)
        }

    /**
     * These snapshots are taken after manageServices and buyServices are initialised, so they
     * start out equal, and somePermissionPurchaseChange reports any later difference.
     */
    var originalManageServices: Boolean = manageServices
    var originalBuyServices: Boolean = buyServices

    val isReadOnly: Boolean

    /**
     * Initialisers and init run in declaration order, so isAdmin already holds its initial value
     * here. With no logged user, both logged-user rights stay false, so isReadOnly is true
     * whenever the edited installer is an admin.
     */
    init {
        val loggedUserCurrentRole =
            loggedUser?.roles?.find { it.organizationId == organizationId }
        isLoggedUserOrganizationOwner =
            loggedUserCurrentRole?.isOrganizationOwner ?: false
        canLoggedUserBuyServices = loggedUserCurrentRole?.canBuyServices ?: false

        // Read-only when editing oneself, when the logged user is an installer without admin rights,
        // or when the edited installer is an admin and the logged user is not the organization owner
        this.isReadOnly = loggedUser?.userId == user.userId ||
                loggedUserCurrentRole?.isOrganizationInstallerNotAdmin() == true ||
                (!isLoggedUserOrganizationOwner && isAdmin)
    }

    private val organizationService: OrganizationServiceDao = JWServicesFactory.AccessAutomation.getOrganizationService()
    private val businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.getBusinessModelService()

    @get:Bindable
    val isAdminSwitchVisible: Boolean
        get() = true

    @get:Bindable
    val isTransferOwnershipVisible: Boolean
        get() = if (isReadOnly) false else (!isOrganizationOwner && isAdmin && isLoggedUserOrganizationOwner)

    @get:Bindable
    val isPermissionsContainerVisible: Boolean
        get() = isManagePermissionContainerVisible || isBuyPermissionContainerVisible

    @get:Bindable
    val isManagePermissionContainerVisible: Boolean
        get() = AvailableFeaturesChecker.isBusinessModelAvailable()

    @get:Bindable
    val isBuyPermissionContainerVisible: Boolean
        get() = AvailableFeaturesChecker.isBusinessModelAvailable()

    @get:Bindable
    val isManageServiceSwitchEnabled: Boolean
        get() = !isReadOnly && !isAdmin

    @get:Bindable
    val isBuyServiceSwitchEnabled: Boolean
        get() = !isReadOnly && canLoggedUserBuyServices

    @get:Bindable
    @get:JvmName("getIsAdminValue")
    val isAdminValue: Boolean
        get() = isAdmin

    @get:Bindable
    val enterpriseDataValue: Boolean
        get() = isAdmin || canSeeEnterpriseData

    @get:Bindable
    val isAdminSwitchEnabled: Boolean
        get() = isLoggedUserOrganizationOwner

    @get:Bindable
    val isEnterpriseDataVisibilitySwitchEnabled: Boolean
        get() = !isReadOnly && !isAdmin

    val onClickTransferOwnerShip = View.OnClickListener {
        listener.onTransferOwnerShip()
    }

    fun somePermissionPurchaseChange(): Boolean {
        return originalBuyServices != buyServices ||
                originalManageServices != manageServices
    }

    /**
     * A null organizationId is replaced by an empty string, and a null userId throws before any
     * request is built.
     */
    fun savePermissionPurchase(completion: (Boolean, Throwable?) -> Unit) {
        val organizationId = this.organizationId ?: ""
        val userId = this.user.userId!!

        // Sends the names of the enabled permissions, for example buyServices true and
        // manageServices false gives a list containing only BUY_ORGANIZATION_SERVICES. When both
        // are false, an empty list is sent.
        val manageOrg = listOf(
            buyServices to "BUY_ORGANIZATION_SERVICES",
            manageServices to "MANAGE_ORGANIZATION_SERVICES"
        )
            .filter { (k, _) -> k }
            .map { (_, v) -> v }

        val request = ChangeInstallerPermissionPurchaseRequest(manageOrg)
        handleCall(
            organizationService.changeInstallerPermissionPurchase(
                organizationId,
                userId,
                request
            ),
            onSuccess = {
                completion(true, null)
            },
            onError = { error ->
                completion(false, error)
            }
        )
    }

    fun save(isAllowedToSeeAutomations: Boolean?, completion: (Boolean, Throwable?) -> Unit) {
        // A read-only screen fails at once with a bare Throwable, and no request is sent.
        if (isReadOnly) {
            completion(false, Throwable())
            return
        }
        // Sends the negation of isAdmin together with the caller's isAllowedToSeeAutomations. If
        // either id is null, it fails without a request.
        val changeInstallerRole: ((Boolean, Throwable?) -> Unit) -> Unit = { complete ->
            if (initialIsAdmin != isAdmin) {
                val organizationId = this.organizationId
                val userId = this.user.userId
                if (organizationId != null && userId != null) {
                    handleCall(organizationService.changeInstallerRole(
                        organizationId,
                        userId,
                        !isAdmin,
                        isAllowedToSeeAutomations
                    ),
                        onSuccess = {
                            complete(true, null)
                        },
                        onError = {
                            complete(false, it)
                        })
                } else {
                    complete(false, Throwable())
                }
            } else {
                complete(true, null)
            }
        }

        // Sends the new canSeeEnterpriseData value only when it differs from the snapshot;
        // otherwise it reports success without a request.
        val changeVisibility: ((Boolean, Throwable?) -> Unit) -> Unit = { complete ->
            if (initialCanSeeEnterpriseData != canSeeEnterpriseData) {
                val organizationId = this.organizationId
                val userId = this.user.userId
                if (organizationId != null && userId != null) {
                    handleCall(organizationService.makeAllSitesAndAutomationsVisible(
                        organizationId,
                        userId,
                        canSeeEnterpriseData
                    ),
                        onSuccess = {
                            complete(true, null)
                        },
                        onError = {
                            complete(false, it)
                        })
                } else {
                    complete(false, Throwable())
                }
            } else {
                complete(true, null)
            }
        }

        // At most one request is issued. When the admin flag changed, only the role call runs,
        // carrying isAllowedToSeeAutomations, and changeVisibility is not invoked. Otherwise, only
        // the visibility step runs.
        if (initialIsAdmin != isAdmin) {
            changeInstallerRole { success, error ->
                completion(success, error)
            }
        } else {
            changeVisibility { success, error ->
                completion(success, error)
            }
        }

    }

    fun transferOwnerShip(completion: (Boolean, Throwable?) -> Unit) {
        // Uses the same read-only rejection as save. A null organizationId becomes an empty
        // string, and a null user.userId throws.
        if (isReadOnly) {
            completion(false, Throwable())
            return
        }
        handleCall(organizationService.changeInstallerAdminOwner(
            organizationId ?: "",
            user.userId!!
        ),
            onSuccess = {
                completion(true, null)
            },
            onError = {
                completion(false, it)
            })
    }

    /**
     * Takes no organization or user id and skips the isReadOnly check, reporting only the service
     * outcome.
     */
    fun deletePurchaseInfo(completion: (Boolean, Throwable?) -> Unit) {
        handleCall(
            businessModelService.deleteOrganizationPurchaseInfo(),
            onSuccess = {
                completion(true, null)
            },
            onError = {
                completion(false, it)
            })
    }

    /**
     * Fetches the session's own profile and maps it with toUser. On error the Throwable is dropped
     * and null is passed instead.
     */
    fun updateUser(completion: (user: User?) -> Unit) {
        handleCall(JWServicesFactory.getUserService().getUserProfile(),
            onSuccess = { response -> completion(response.item.toUser()) },
            onError = {
                completion(null)
            })
    }

    /**
     * Receives every flag change forwarded by the setters above, plus the transfer-ownership
     * click.
     */
    interface Listener {
        fun onSetIsAdmin(enable: Boolean)
        fun onCanSeeEnterpriseData(enable: Boolean)
        fun onSetManageServices(enable: Boolean)
        fun onSetBuyServices(enable: Boolean)
        fun onTransferOwnerShip()
    }
}
