/*
 * Backs a data-bound detail screen for one entry of an access point's whitelist, which is either a
 * single user or an organization. The bindable getters combine the entry's flags, the viewer's
 * role on the access point and the app mode (installer or end user) to decide which sections,
 * labels and buttons appear. The action methods run server calls through handleCall. Several of
 * them first fetch the entry's uuidms with a paginator and remove those keys from the device with
 * WhitelistItemsUpdater, so the server change follows the device change. Shared state is the
 * mutable accessPoint, whitelistItem and selectedTimerProfile. The class also answers
 * AccessPointActionExecutorChecker queries, mostly with fixed false values.
 */
package com.dorrodor.users.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUserRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EditWhitelistRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.AssignTimerProfileToUserRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.user.request.DeleteUser
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.GenericActionExecutorChecker
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toPermission
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.UserTimerProfile
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.InstallerUuidmsPaginator
import com.dorrodor.utils.OrganizationUuidmsPaginator
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

/**
 * isOrganization is stored as given and is not rechecked against the item's type, yet the save and
 * sync paths cast whitelistItem by it, so callers must keep the two consistent. getContext may
 * return null, and isMeInstallerAdmin treats that as "not an admin".
 */
class UserDetailViewModel(
    var accessPoint: AccessPoint,

    whitelistItem: UsersListViewModel.WhitelistItem,
    @Bindable val isOrganization: Boolean,
    val currentOrganization: Organization?,
    val myUser: User?,
    private val getContext: () -> Context?,
    private val listener: Listener,
) : BaseObservable(), AccessPointActionExecutorChecker.CheckerData {

    /**
     * Only makeUserNewOwner replaces this, after the server returns the updated entry. Every
     * getter reads the current value on each call, so bindings pick up the new entry the next time
     * they are evaluated.
     */
    var whitelistItem: UsersListViewModel.WhitelistItem = whitelistItem
        private set

    /**
     * Holds the user's current timer profile as known locally. assignTimerProfile sets it and
     * removeTimerProfile clears it. Its idx is required by removeTimerProfile and getTimerProfile,
     * which fail straight away with a bare Throwable while it is null.
     */
    var selectedTimerProfile: UserTimerProfile? = null

    /**
     * Rebuilds the state from navigation arguments. "AccessPoint" is a JSON string parsed with
     * gson and asserted non-null, so a missing key throws. "whitelistItem" is read twice: once as
     * the item and once to set isOrganization, which is true only for an
     * OrganizationWhitelistItem. "organization" is optional, and its absence makes
     * isOpenUserDetailsFromIntoOrganization false.
     */
    constructor(
        arguments: Bundle,
        myUser: User?,
        getContext: () -> Context?,
        listener: Listener,
    ) : this(
        accessPoint = SCBundleUtils.gson.fromJson(arguments.getString("AccessPoint"), AccessPoint::class.java)!!,
        whitelistItem = arguments.getSerializable("whitelistItem") as UsersListViewModel.WhitelistItem,
        isOrganization = arguments.getSerializable("whitelistItem") is UsersListViewModel.OrganizationWhitelistItem,
        currentOrganization = arguments.getSerializable("organization") as? Organization,
        myUser = myUser,
        getContext = getContext,
        listener = listener
    )

    /**
     * Built once from the constructor's access point, and scId is asserted non-null here. A later
     * replacement of accessPoint in makeUserNewOwner does not rebuild this manager.
     */
    val permissionsManager = AccessPointPermissionsManager(accessPoint.scId!!)

    //region ------- getters -------
    fun getFullName(context: Context): String = whitelistItem.getTitle(context) ?: ""
    /**
     * Falls back to an empty string so the binding never receives null.
     */
    @Bindable fun getEmail(): String = whitelistItem.subTitle ?: ""
    @Bindable fun isInstaller(): Boolean = whitelistItem.isInstaller
    @Bindable fun isEndUser(): Boolean = whitelistItem.isEndUser
    @Bindable fun isInstallersListAvailable(): Boolean = isOrganization
    fun getRolesLabel(context: Context): String =
        whitelistItem.getRolesLabel(context)
    fun isEndUserOwner(): Boolean = whitelistItem.isEndUserOwner
    fun isEndUserFullManager(): Boolean = whitelistItem.isEndUserFullManager
    fun isInstallerManager(): Boolean = whitelistItem.isInstallerManager
    /**
     * Only an end-user owner gets ic_manager. Installer managers and full managers both get
     * ic_fullmanager. The icon is shown only when isManagerIconVisible is true.
     */
    fun getManagerIcon(): Int = if (isEndUserOwner()) R.drawable.ic_manager else R.drawable.ic_fullmanager
    @Bindable fun isManagerIconVisible(): Boolean =
        isEndUserOwner() || isInstallerManager() || isEndUserFullManager()

    //Access Right
    @Bindable fun isAccessRightVisible(): Boolean = whitelistItem.isAccessRightVisible
    /**
     * Tells whether the substatus text under the access right is shown. The text itself comes from
     * the item's label, with an empty fallback.
     */
    fun isAccessRightSubstatusLabelVisible(): Boolean = whitelistItem.isAccessRightSubstatusVisible
    /**
     * Delegates to the item and turns a null label into an empty string.
     */
    fun getAccessRightSubstatusLabel(context: Context): String =
        whitelistItem.getAccessRightSubstatusLabel(context) ?: ""
    /**
     * The colour comes straight from the item and is not adjusted by role or mode.
     */
    fun getAccessRightSubstatusColor(): SCColor =
        whitelistItem.accessRightColor
    /**
     * A null spannable from the item becomes an empty SpannableString, so views can always set it.
     */
    fun getAccessRightSpannableString(context: Context): SpannableString =
        whitelistItem.getAccessRightSpannableString(context) ?: SpannableString("")

    //Trusted Device
    @Bindable fun isTrustedDeviceVisible(): Boolean {
        // An organization entry never shows the trusted device section, whatever the mode.
        if(isOrganization) {
            return false
        }
        // In installer mode the section shows unless the screen was opened from inside an
        // organization, where only the viewer's own entry shows it. In end-user mode it shows for
        // every non-installer entry. Example: installer mode, currentOrganization set, item not me
        // → false.
        return if(AvailableFeaturesChecker.isInstallerMode()) {
            !isOpenUserDetailsFromIntoOrganization() || whitelistItem.isMe
        } else {
            !isInstaller()
        }
    }

    //Permissions
    fun isEndUserPermissionsVisible(): Boolean = isEndUser()

    /**
     * Maps the permission set to the level shown in the selector. The first matching branch wins,
     * so a set holding both END_USER_FULL and END_USER_MEDIUM gives 3, and a set with none of the
     * listed values gives 1.
     */
    fun getPermissionsLevelForEndUser(): Int {
        return whitelistItem.permissions.let {
            when {
                // END_USER_MANAGER and END_USER_FULL_MANAGER share level 4. Saving level 4 back in
                // saveUserPermissions always sends END_USER_FULL_MANAGER.
                it.contains(WhitelistedUser.Permission.END_USER_MANAGER) -> 4
                it.contains(WhitelistedUser.Permission.END_USER_FULL_MANAGER) -> 4
                it.contains(WhitelistedUser.Permission.END_USER_FULL) -> 3
                it.contains(WhitelistedUser.Permission.END_USER_MEDIUM) -> 2
                else -> 1
            }
        }
    }

    /**
     * The owner's permissions are never editable. A full manager can be edited only when the
     * viewer is the end-user owner. Any other end user can be edited by anyone but themselves, if
     * permissionsManager allows viewing users.
     */
    private fun canEditPermissionsForEndUser(): Boolean {
        return if(whitelistItem.isEndUserOwner) {
            false
        } else {
            if(whitelistItem.permissions.contains(WhitelistedUser.Permission.END_USER_FULL_MANAGER)) {
                return accessPoint.iAmEndUserOwner()
            } else {
                !whitelistItem.isMe && permissionsManager.canViewUsers()
            }
        }
    }

    fun isInstallerPermissionsVisible(): Boolean = isInstaller()
    /**
     * Installer levels run 3, 2, 1, with FULL checked before MEDIUM. A set with neither, such as
     * only INSTALLER_BASIC, reads as 1.
     */
    fun getPermissionsLevelForInstaller(): Int {
        return whitelistItem.permissions.let {
            when {
                it.contains(WhitelistedUser.Permission.INSTALLER_FULL) -> 3
                it.contains(WhitelistedUser.Permission.INSTALLER_MEDIUM) -> 2
                else -> 1
            }
        }
    }
    /**
     * In end-user mode only the end-user owner may change an installer's level. Otherwise the
     * viewer needs user-viewing rights and must not be editing their own entry.
     */
    private fun canEditPermissionsForInstaller(): Boolean {
        return if(AvailableFeaturesChecker.isEndUserMode()) {
            accessPoint.iAmEndUserOwner()
        } else {
            permissionsManager.canViewUsers() && !whitelistItem.isMe
        }
    }

    //Synchronize
    @Bindable fun isSyncSectionVisible(): Boolean {
        // Pending entries never show sync. Organizations show it only in installer mode. Every
        // other non-pending entry shows it.
        return if(whitelistItem.isPending) {
            false
        } else if(isOrganization) {
            AvailableFeaturesChecker.isInstallerMode()
        } else {
            true
        }
    }

    /**
     * Picks the message in this order: organization, then the viewer's own entry, then any other
     * end user, then the rest (installers).
     */
    fun getSyncSectionLabel(context: Context): String {
        return if (isOrganization) {
            JWLocalizer.get(R.string.common_label_users_enterprise_sync_message, context)
        } else {
            if (whitelistItem.isMe) {
                    JWLocalizer.get(R.string.common_label_users_AUTHORIZE_message, context)
            } else {
                if(whitelistItem.isEndUser) {
                    JWLocalizer.get(R.string.userDetails_syncUser_message_owner, context)
                } else {
                    JWLocalizer.get(R.string.common_label_users_AUTHORIZE_message_manager, context)
                }
            }
        }
    }

    /**
     * Organizations get the automations sync label. Users of any kind get the synchronize label.
     */
    fun getSyncSectionButton(context: Context): String {
        return if (isOrganization) {
            JWLocalizer.get(R.string.common_label_SYNC_AUTOMATIONS, context)
        } else {
            JWLocalizer.get(R.string.common_label_users_SYNCHRONIZE, context)
        }
    }

    //Change Full Manager
    @Bindable fun isChangeUserFullManagerVisible(): Boolean =
            whitelistItem.permissions.contains(WhitelistedUser.Permission.END_USER_FULL)
            && accessPoint.iAmEndUserOwner()
            && !whitelistItem.isMe
            && !isInstaller()
            && !AvailableFeaturesChecker.isInstallerMode()

    //Make User New Owner
    @Bindable fun isMakeUserNewOwnerVisible(): Boolean =
            accessPoint.iAmEndUserOwner()
                    && !whitelistItem.isMe
                    && !isInstaller()
                    && !AvailableFeaturesChecker.isInstallerMode()


    //Become Installer Manager
    fun isBecomeInstallerManagerVisible(): Boolean = accessPoint.isPairedWithEndUser() && if(isOrganization) {
        // For an organization, the viewer must be an installer admin, per isMeInstallerAdmin, and
        // the organization must not already be installer manager. In both branches the access
        // point must be paired with an end user.
        isMeInstallerAdmin() && !whitelistItem.isInstallerManager
    } else {
        // For a single entry, the option shows only on the viewer's own installer entry, outside
        // an organization context, while it is not yet installer manager.
        !isOpenUserDetailsFromIntoOrganization() && whitelistItem.isInstaller && !whitelistItem.isInstallerManager && whitelistItem.isMe
    }

    fun getBecomeInstallerManagerLabel(context: Context): String {
        // While a request is pending, the label says so instead of offering to become manager.
        return if(whitelistItem.isPendingInstallerManagerRequest)
            JWLocalizer.get( R.string.common_label_INSTALLER_MANAGER_REQUEST_PENDING, context)
        else
            JWLocalizer.get( R.string.common_label_BECOME_INSTALLER_MANAGER, context)
    }

    fun getButtonBecomeInstallerManagerLabel(context: Context): String {
        // A pending request turns the button into "resend mail". Otherwise the button sends the
        // first request.
        return if(whitelistItem.isPendingInstallerManagerRequest)
            JWLocalizer.get( R.string.common_label_RESEND_MAIL, context)
        else
            JWLocalizer.get( R.string.common_label_BECOME_INSTALLER_MANAGER_REQUEST, context)
    }

    //Forfeit Installer Manager
    fun isForfeitInstallerManagerVisible(): Boolean = accessPoint.isPairedWithEndUser() && if(isOrganization) {
        // This mirrors the become-manager rule with the flag inverted: it shows only when the
        // organization already is installer manager.
        isMeInstallerAdmin() && whitelistItem.isInstallerManager
    } else {
        // A single entry can forfeit only its own manager role, and only outside an organization
        // context.
        !isOpenUserDetailsFromIntoOrganization() && whitelistItem.isInstallerManager && whitelistItem.isMe
    }

    /**
     * The answer depends on the item's type, not on isOrganization.
     */
    private fun isMeInstallerAdmin(): Boolean {
        // For an organization item, the role is read from the stored user in Settings and never
        // from the access point. Outside installer mode, or with no context, the answer is false.
        // The inner return leaves the whole function directly from inside let.
        if (whitelistItem is UsersListViewModel.OrganizationWhitelistItem) {
            if (!AvailableFeaturesChecker.isInstallerMode()) {
                return false
            }
            return getContext()?.let { context ->
                return Settings.get(context).user?.getCurrentRole()?.isInstallerAdmin() == true
            } ?: false
        } else {
            // For a single item, the answer comes from the viewer's own whitelisted entry on the
            // access point. A missing entry gives false.
            return accessPoint.myWhitelistedUser?.isInstallerAdmin() == true
        }
    }

    //Remove Installer
    fun isDeleteInstallerVisible(): Boolean {
        // Only installer entries on an access point paired with an end user qualify, and never
        // organizations.
        return if(whitelistItem.isInstaller && accessPoint.isPairedWithEndUser() && !isOrganization) {
            // Inside an organization context, one installer may remove another only as admin, only
            // if the target is not admin, and only while also end-user owner or installer manager
            // on the access point.
            if(isOpenUserDetailsFromIntoOrganization()) {
                if(!whitelistItem.isMe) {
                    //I am the installer admin and the installer is not an admin
                    isMeInstallerAdmin() && !whitelistItem.isInstallerAdmin && accessPoint.iAmEndUserOwnerOrInstallerManager()
                } else false
            } else {
                // Outside an organization, any installer entry that is neither the viewer nor the
                // installer manager can be removed.
                !whitelistItem.isMe && !whitelistItem.isInstallerManager
            }
        } else {
            false
        }
    }

    //Remove Organization
    fun isDeleteOrganizationVisible(): Boolean =
        !AvailableFeaturesChecker.isInstallerMode()
                && whitelistItem is UsersListViewModel.OrganizationWhitelistItem
                && accessPoint.iAmEndUserOwner()
                && !isDeleteOrganizationManagerVisible()

    //Remove Installer Manager
    fun isDeleteInstallerManagerVisible(): Boolean =
            !isOpenUserDetailsFromIntoOrganization()
            && whitelistItem.isInstaller
            && accessPoint.isPairedWithEndUser()
            && whitelistItem.isInstallerManager
            && !whitelistItem.isMe

    //Remove User
    fun isRemoveEndUserVisible(): Boolean {
        // The target must be an end user who is neither the owner nor the viewer.
        return if (whitelistItem.isEndUser && !whitelistItem.isEndUserOwner && !whitelistItem.isMe) {
            // The end-user owner may remove any such user, including full managers.
            if(accessPoint.iAmEndUserOwner()) {
                true
            } else {
                // An installer manager may remove anyone except a full manager.
                if(accessPoint.iAmInstallerManager()) {
                    !whitelistItem.isEndUserFullManager
                } else {
                    // A full manager may remove only plain end users. Any other viewer gets false
                    // here.
                    accessPoint.iAmEndUserFullManager() && !whitelistItem.isEndUserOwner && !whitelistItem.isEndUserFullManager
                }
            }
        } else {
            false
        }
    }

    /**
     * True exactly when the "organization" argument was supplied, meaning the screen was opened
     * from an organization's member list.
     */
    fun isOpenUserDetailsFromIntoOrganization(): Boolean = currentOrganization != null

    /**
     * When this is true, isDeleteOrganizationVisible is false, because it negates this method, so
     * at most one of the two delete options shows.
     */
    fun isDeleteOrganizationManagerVisible(): Boolean = AvailableFeaturesChecker.isEndUserMode() &&
            whitelistItem is UsersListViewModel.OrganizationWhitelistItem
            && accessPoint.iAmEndUserOwner()
            && whitelistItem.isInstallerManager


    //Remove Myself
    fun isRemoveMyselfVisible(context: Context): Boolean {
        // In installer mode the role stored in Settings decides. An organization role may remove
        // itself only from an organization entry, and only as installer admin. Any other role may
        // remove only its own entry. Both cases need pairing with an end user.
        return if (AvailableFeaturesChecker.isInstallerMode()) {
            val role = Settings.get(context).user?.getCurrentRole()
            if (role != null && role.isOrganization()) {
                //If paired with owner and I am an admin into the organization
                accessPoint.isPairedWithEndUser() && role.isInstallerAdmin() && isOrganization
            } else {
                //If paired with owner and it is me
                accessPoint.isPairedWithEndUser() && whitelistItem.isMe
            }
        } else {
            // In end-user mode users may remove themselves, except the owner.
            whitelistItem.isMe && !accessPoint.iAmEndUserOwner()
        }
    }
    //endregion ------- getters -------

    //region ------- actions -------
    fun savePermissions(
        permissionsLevel: Int,
        forInstaller: Boolean,
        completion: (success: Boolean) -> Unit
    ) {
        // Checks run in a fixed order: the status check, then connectivity, then dispatch by entry
        // kind. Each failure shows one warning and calls completion(false) exactly once.
        if(!userWillNotBeDeleted()) {
            listener.onShowMessage(R.string.common_warning_USER_DELETED_ACTION, R.string.generic_warning)
            completion(false)
            return
        }

        // Editing permissions needs the server, so an offline phone stops here before any request.
        if(!SCUtils.isNetworkAvailable()) {
            listener.onShowMessage(R.string.accessPoint_details_error_mobileOffline_onlineRequired, R.string.generic_warning)
            completion(false)
            return
        }

        if(isOrganization) {
            saveOrganizationPermissions(permissionsLevel, completion)
        } else {
            saveUserPermissions(permissionsLevel, forInstaller, completion)
        }
    }

    /**
     * Returns whatever GenericActionExecutorChecker.check reports for the current Settings with no
     * checker data. savePermissions refuses to continue when it returns false.
     */
    private fun userWillNotBeDeleted(): Boolean {
        val settings: Settings = Settings.get(getContext())
        val checker = GenericActionExecutorChecker()
        val passed = checker.check(settings, null)
        return passed
    }

    private fun saveUserPermissions(
        permissionsLevel: Int,
        forInstaller: Boolean,
        completion: (success: Boolean) -> Unit
    ) {
        // The cast depends on savePermissions routing here only when isOrganization is false.
        val singleItem = whitelistItem as UsersListViewModel.SingleWhitelistItem
        // The viewer's own permissions and the owner's permissions are rejected before the
        // role-specific rule is checked.
        if(whitelistItem.isMe) {
            listener.onShowMessage(R.string.noPermissionForThisAction_message_editSelf, R.string.generic_warning)
            completion(false)
            return
        }

        if(whitelistItem.isEndUserOwner) {
            listener.onShowMessage(R.string.noPermissionForThisAction_message_editOwner, R.string.generic_warning)
            completion(false)
            return
        }

        // forInstaller selects which rule applies. Both rules use the same rejection message.
        if(forInstaller) {
            if (!canEditPermissionsForInstaller()) {
                listener.onShowMessage(R.string.userDetails_permissions_changeNotAllowed, R.string.generic_warning)
                completion(false)
                return
            }
        } else {
            if (!canEditPermissionsForEndUser()) {
                listener.onShowMessage(R.string.userDetails_permissions_changeNotAllowed, R.string.generic_warning)
                completion(false)
                return
            }
        }
        // Turns the selector level back into a permission, with any unknown level falling to the
        // highest one. Examples: installer level 2 → INSTALLER_MEDIUM, installer level 5 →
        // INSTALLER_FULL, end-user level 4 or 0 → END_USER_FULL_MANAGER.
        val permission = if(forInstaller) {
            when (permissionsLevel) {
                1 -> WhitelistedUser.Permission.INSTALLER_BASIC
                2 -> WhitelistedUser.Permission.INSTALLER_MEDIUM
                else -> WhitelistedUser.Permission.INSTALLER_FULL
            }
        } else {
            when (permissionsLevel) {
                1 -> WhitelistedUser.Permission.END_USER_BASIC
                2 -> WhitelistedUser.Permission.END_USER_MEDIUM
                3 -> WhitelistedUser.Permission.END_USER_FULL
                else -> WhitelistedUser.Permission.END_USER_FULL_MANAGER
            }
        }

        // On success the item's whitelistedUser is replaced in place with the server's entry. The
        // access point's whitelist is refreshed next, and the two dependent bindings are notified
        // only inside that callback, so completion(true) fires after the refresh. On error,
        // completion(false) runs before the message is shown.
        handleCall(
            request = JWServicesFactory.AccessAutomation.accessPointService.editAccessPointWhitelistItem(
                id = accessPoint.scId!!,
                request = AccessPointUserRequest(
                    userId = singleItem.whitelistedUser.scUserId!!,
                    userType = permission.toPermission()
                )
            ),
            onSuccess = { response ->
                singleItem.whitelistedUser = response.item.toWhitelistedUser()!!
                AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                    notifyPropertyChanged(BR.accessRightVisible)
                    notifyPropertyChanged(BR.trustedDeviceVisible)
                    completion(true)
                }
            },
            onError = {
                completion(false)
                listener.onShowMessage(R.string.error_generic_message, R.string.generic_error)
            }
        )
    }

    private fun saveOrganizationPermissions(
        permissionsLevel: Int,
        completion: (success: Boolean) -> Unit
    ) {
        // Organizations can only be given installer levels, and only from the end-user side.
        val organizationWhitelistItem = whitelistItem as UsersListViewModel.OrganizationWhitelistItem
        if(organizationWhitelistItem.isMe) {
            listener.onShowMessage(R.string.noPermissionForThisAction_message_editSelf, R.string.generic_warning)
            completion(false)
            return
        }

        // Any installer-mode session, or any viewer who is not the end-user owner, is refused.
        if(AvailableFeaturesChecker.isInstallerMode() ||
            !accessPoint.iAmEndUserOwner()) {
            listener.onShowMessage(R.string.userDetails_permissions_changeNotAllowed, R.string.generic_warning)
            completion(false)
            return
        }

        // Same mapping as for single installers: 1 → BASIC, 2 → MEDIUM, anything else → FULL.
        val permission = when(permissionsLevel) {
            1 -> WhitelistedUser.Permission.INSTALLER_BASIC
            2 -> WhitelistedUser.Permission.INSTALLER_MEDIUM
            else -> WhitelistedUser.Permission.INSTALLER_FULL
        }
        // On success nothing local is updated or notified. Only completion(true) reports the
        // change.
        handleCall(
            request = JWServicesFactory.AccessAutomation.accessPointService.editAccessPointWhitelistForOrganization(
                id = accessPoint.scId!!,
                request = EditWhitelistRequest(
                    organizationId = organizationWhitelistItem.scId!!,
                    userType = permission.toPermission()
                )
            ),
            onSuccess = { response ->
                completion(true)
            },
            onError = {
                listener.onShowMessage(R.string.error_generic_message, R.string.generic_error)
                completion(false)
            }
        )
    }

    /**
     * The sync section's button lands here. The result is reported through listener messages, not
     * a callback.
     */
    fun synchronize() {
        if(isOrganization) {
            synchronizeOrganization()
        } else {
            synchronizeUser()
        }
    }

    private fun synchronizeUser() {
        // The role sent is derived from the entry. Admin is checked before installer, and any
        // non-installer entry is synced as userSa.
        val singleWhitelist = (whitelistItem as UsersListViewModel.SingleWhitelistItem).whitelistedUser
        val role = when {
            singleWhitelist.isInstallerAdmin() -> UserDTO.Role.installerAdmin
            singleWhitelist.isInstaller() -> UserDTO.Role.installer
            else -> UserDTO.Role.userSa
        }
        // On success the sync button binding is notified first. The returned keys, or an empty
        // list when there are none, are then written to the device through updateWhiteList.
        handleCall(
            request = JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(
                id = accessPoint.scId!!,
                userId = singleWhitelist.scUserId!!,
                userRole = role
            ),
            onSuccess = { response ->
                notifyPropertyChanged(BR.syncBtnEnabled)
                val uuidmAndPublicKeys = response.item.uuidmAndPublicKeys ?: emptyList()
                updateWhiteList(uuidmAndPublicKeys, false)
            },
            onError = {
                listener.onShowMessage(R.string.error_generic_message, R.string.generic_error)
            }
        )
    }

    private fun synchronizeOrganization() {
        val organizationScId = (whitelistItem as? UsersListViewModel.OrganizationWhitelistItem)?.scId ?:
                ""
        // Syncs the organization and appends the keys passed in to the ones the server returns
        // before writing them to the device. Example: 3 keys from the organization plus 1 extra →
        // 4 entries go to updateWhiteList.
        fun updateOrganization(otherUuidmAndPublicKeys: List<UuidmAndPublicKeyDTO>) {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.syncOrganizationForAccessPoint(
                    id = accessPoint.scId!!,
                    organizationId = organizationScId
                ),
                onSuccess = { response ->
                    val uuidmAndPublicKeys = response.item.uuidmAndPublicKeys?.toMutableList() ?: mutableListOf()
                    uuidmAndPublicKeys.addAll(otherUuidmAndPublicKeys)
                    updateWhiteList(uuidmAndPublicKeys, true)
                },
                onError = {
                    listener.onShowMessage(R.string.error_generic_message, R.string.generic_error)
                }
            )
        }

        // An installer admin, or any end-user-mode session, syncs the organization with no extra
        // keys. Otherwise the viewer's own installer user is synced first, and its keys are merged
        // into the organization's.
        if(isMeInstallerAdmin() || !AvailableFeaturesChecker.isInstallerMode()) {
            updateOrganization(emptyList())
        } else {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(
                    id = accessPoint.scId!!,
                    userId = SCSecKeysManager.userId,
                    userRole = UserDTO.Role.installer
                ),
                onSuccess = { response ->
                    updateOrganization(response.item.uuidmAndPublicKeys ?: emptyList())
                },
                onError = {
                    listener.onShowMessage(R.string.error_generic_message, R.string.generic_error)
                }
            )
        }
    }

    /**
     * Entries without a public key are dropped before building BLE items, so 4 entries with one
     * null key produce 3 PUBLIC_KEY items. The isOrganization parameter shadows the property and
     * only selects which success message appears.
     */
    private fun updateWhiteList(uuidmAndPublicKeys: List<UuidmAndPublicKeyDTO>, isOrganization: Boolean) {
        val items = uuidmAndPublicKeys.filter { key ->
            key.publicKey != null
        }.map { key ->
            JWBLEWhitelistItem(key.uuidm,
                key.publicKey,
                JWBLEWhitelistItem.KeyType.PUBLIC_KEY
            )
        }
        val whitelistUpdater = WhitelistItemsUpdater(
            accessPoint,
            items,
            completion = { success ->
                if (success) {
                    // The success message depends on the parameter, not on the entry type, so
                    // synchronizeUser always shows the users text.
                    listener.onShowMessage(
                        if (isOrganization) R.string.common_label_organization_SYNCHRONIZE_success else R.string.common_label_users_SYNCHRONIZE_success,
                        R.string.generic_success
                    )
                } else {
                    listener.onShowMessage(R.string.error_generic_message, R.string.generic_error)
                }
            }
        )
        // The work runs asynchronously, and its outcome arrives only through the completion above.
        whitelistUpdater.update()
    }

    /**
     * Promotes the entry to END_USER_MANAGER. A missing access point id, or an entry that is not a
     * single user with a user id, fails with a bare Throwable and sends no request.
     */
    fun makeUserNewOwner(completion: (success: Boolean, error: Throwable?) -> Unit) {
        val accessPointScId = accessPoint.scId
        val userScId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.whitelistedUser?.scUserId
        if(accessPointScId == null || userScId == null) {
            completion(false, Throwable())
            return
        }

        // The permission is sent as the DTO enum directly, without the toPermission mapping used
        // by savePermissions.
        handleCall(
            request = JWServicesFactory.AccessAutomation.accessPointService.editAccessPointWhitelistItem(
                id = accessPointScId,
                request = AccessPointUserRequest(
                    userId = userScId,
                    userType = WhitelistedUserDTO.Permission.END_USER_MANAGER
                )
            ),
            onSuccess = { response ->
                val wItem = whitelistItem
                val whitelistedItem = response.item.toWhitelistedUser()
                if(wItem is UsersListViewModel.SingleWhitelistItem && whitelistedItem != null) {
                    // The item is replaced only when the current one is a single user and the
                    // server entry maps successfully. Otherwise the old item stays.
                    whitelistItem = UsersListViewModel.SingleWhitelistItem(whitelistedItem)
                }

                AccessPointStatusSynchronizer.update(accessPoint) { accessPoint ->
                    this.accessPoint = accessPoint
                    // accessPoint is replaced with the refreshed copy before its whitelist is
                    // refreshed, so completion(true, null) runs only after both steps.
                    AccessPointStatusSynchronizer.updateWhitelist(accessPoint, false) { _, _, _ ->
                        completion(true, null)
                    }
                }
            },
            onError = {
                completion(false, it)
            }
        )
    }


    /**
     * All six checks are evaluated, because the list is built before any is tested. The separator
     * shows if at least one removal or manager option is visible.
     */
    fun isSeparatorVisible(): Boolean =
        listOf(
            isBecomeInstallerManagerVisible(),
            isForfeitInstallerManagerVisible(),
            isDeleteInstallerVisible(),
            isDeleteInstallerManagerVisible(),
            isDeleteOrganizationVisible(),
            isDeleteOrganizationManagerVisible()
        ).any { isVisible ->
            isVisible
        }

    /**
     * Without an access point id the call is not made, and completion gets a bare Throwable.
     * Otherwise it gets null on success or the request error.
     */
    fun askToBecomeInstallerManager(completion: (error: Throwable?) -> Unit) {
        val accessPointScId = accessPoint.scId
        if(accessPointScId != null) {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.requestInstallerManagerRole(accessPointScId),
                onSuccess = { response ->
                    completion(null)
                },
                onError = {
                    completion(it)
                }
            )
        } else completion(Throwable())
    }

    /**
     * Same contract as askToBecomeInstallerManager: null means success, and a Throwable means
     * failure.
     */
    fun forfeitInstallerManagerRole(completion: (error: Throwable?) -> Unit) {
        val accessPointScId = accessPoint.scId
        if(accessPointScId != null) {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.forfeitInstallerManagerRole(accessPointScId),
                onSuccess = { response ->
                    completion(null)
                },
                onError = {
                    completion(it)
                }
            )
        } else completion(Throwable())
    }

    /**
     * The target id is resolved first. A null access point id or a null target both end with
     * completion(Throwable()) and no request.
     */
    fun removeInstallerManagerRole(completion: (error: Throwable?) -> Unit) {
        val accessPointScId = accessPoint.scId
        val installerManagerScId = whitelistItem.let { wItem ->
            when (wItem) {
                is UsersListViewModel.OrganizationWhitelistItem -> {
                    // An organization item gives its whitelisted user's id only when that user is
                    // installer admin or installer manager. Otherwise it gives null. Any other
                    // item type is cast to a single user.
                    wItem.whitelistedUser.let { whitelist ->
                        if (whitelist.isInstallerAdmin() || whitelist.isInstallerManager()) {
                            whitelist.scUserId
                        } else null
                    }
                }
                else -> (wItem as UsersListViewModel.SingleWhitelistItem).whitelistedUser.scUserId
            }
        }
        if(accessPointScId != null && installerManagerScId != null) {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.removeInstallerManager(
                    accessPointScId,
                    installerId = installerManagerScId
                ),
                onSuccess = { response ->
                    completion(null)
                },
                onError = {
                    completion(it)
                }
            )
        } else {
            completion(Throwable())
        }
    }

    /**
     * Fetches the entry's uuidms, removes them from the device, and then deletes the installer on
     * the server. The updater's completion does not look at its success flag, so the server step
     * runs either way. completion receives an id on success and null on any failure.
     */
    fun deleteInstaller(completion: (scId: String?) -> Unit) {
        fun update(uuidms: List<String>) {
            // Inside an organization context the whitelist entry is removed by its scId. That is
            // the organization's id for an organization item, or the whitelisted user's id
            // otherwise. A null or empty id ends with completion(null) and no request. Success
            // returns the access point's scId.
            if(isOpenUserDetailsFromIntoOrganization()) {
                WhitelistItemsUpdater(
                    accessPoint,
                    uuidms.map { uuidm -> JWBLEWhitelistItem(uuidm) },
                    remove = true,
                    completion = {
                        val itemScId = whitelistItem.let {
                            when (it) {
                                is UsersListViewModel.OrganizationWhitelistItem -> it.organization.scId
                                else -> (it as UsersListViewModel.SingleWhitelistItem).whitelistedUser.scId
                            }
                        }
                        if (itemScId.isNullOrEmpty()) {
                            completion(null)
                        } else handleCall(
                            request = JWServicesFactory.AccessAutomation.accessPointService.removeAccessPointsWhiteListItem(
                                id = accessPoint.scId!!,
                                whitelistId = itemScId
                            ),
                            onSuccess = { response ->
                                completion(accessPoint.scId)
                            },
                            onError = {
                                completion(null)
                            }
                        )
                    }
                ).update()

            } else {
                // Outside an organization context the deleteInstaller endpoint is used, addressed
                // by organization id or user id. Success passes on the newId from the response,
                // which may be null.
                WhitelistItemsUpdater(
                    accessPoint,
                    uuidms.map { uuidm -> JWBLEWhitelistItem(uuidm) },
                    remove = true,
                    completion = {
                        val installer = if (whitelistItem is UsersListViewModel.OrganizationWhitelistItem) {
                            DeleteUser(
                                organizationId = whitelistItem.scId
                            )
                        } else {
                            DeleteUser(
                                userId = (whitelistItem as UsersListViewModel.SingleWhitelistItem).whitelistedUser.scUserId
                            )
                        }
                        handleCall(
                            request = JWServicesFactory.AccessAutomation.accessPointService.deleteInstaller(
                                accessPointId = accessPoint.scId!!,
                                deleteUser = installer
                            ),
                            onSuccess = { response ->
                                completion(response.item?.newId)
                            },
                            onError = { error ->
                                completion(null)
                            }
                        )
                    }
                ).update()
            }
        }

        // If the uuidm lookup fails, nothing is removed from the device or the server.
        getUuidms(whitelistItem) { uuidms, error ->
            if(uuidms != null && error == null) {
                update(uuidms)
            } else completion(null)
        }
    }

    /**
     * The paginator is chosen by the entry's type. Missing ids give (null, Throwable()). A loader
     * error gives (null, error). Any other item type gives an empty list with no error.
     */
    private fun getUuidms(
        item: UsersListViewModel.WhitelistItem,
        completion: (uuidms: List<String>?, error: Throwable?) -> Unit
    ) {
        when (item) {
            is UsersListViewModel.SingleWhitelistItem -> {
                val accessPointScId = accessPoint.scId
                val userScId = item.whitelistedUser.scUserId
                if(accessPointScId == null || userScId == null) {
                    completion(null, Throwable())
                    return
                }

                val loader = InstallerUuidmsPaginator(
                    accessPointScId,
                    userScId
                ) { uuidm, success, error ->
                    if(error == null) {
                        // Despite its name, uuidm is the full loaded list, passed on as is.
                        completion(uuidm, null)
                    } else completion(null, error)
                }
                loader.load()
            }

            is UsersListViewModel.OrganizationWhitelistItem -> {
                val accessPointScId = accessPoint.scId
                val organizationScId = item.organization.scId
                if(accessPointScId == null || organizationScId == null) {
                    completion(null, Throwable())
                    return
                }

                val loader = OrganizationUuidmsPaginator(
                    accessPointScId,
                    organizationScId,
                ) { uuidm, success, error ->
                    if(error == null) {
                        completion(uuidm, null)
                    } else completion(null, error)
                }
                loader.load()
            }

            else -> completion(emptyList(), null)
        }
    }

    /**
     * completion receives null on success, or a string resource id to show on failure.
     */
    fun removeMyselfAsEnduser(completion: (strResId: Int?) -> Unit) {
        val accessPointScId = accessPoint.scId
        val onError: () -> Unit = {
            completion(R.string.error_generic_message)
        }
        if(accessPointScId == null) {
            onError()
            return
        }

        // Only single-user entries with a user id can remove themselves here.
        val userScId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.whitelistedUser?.scUserId
        if(userScId == null) {
            onError()
            return
        }

        // The server removal is the last step on every path that gets past the id checks.
        fun deleteUser() {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.removeEndUserFromAccessPoint(
                    id = accessPointScId,
                    request = AccessPointUserRequest(
                        userId = userScId
                    )
                ),
                onSuccess = { response ->
                    completion(null)
                },
                onError = {
                    onError()
                }
            )
        }

        val isAccessPointOnline = accessPoint.isOnline
        // The device step is skipped when the viewer has no uuidm on the access point or it is
        // offline. In that case the server removal runs directly. A failed uuidm lookup also falls
        // back to removing on the server only.
        if(accessPoint.myUuidm == null || !isAccessPointOnline) {
            deleteUser()
        } else {
            getUuidms(whitelistItem) { uuidms, error ->
                if (uuidms == null || error != null) {
                    deleteUser()
                } else {
                    // awaitSseResponse is set only on these self-removal paths. The server removal
                    // is triggered from the updater's completion, whatever its result.
                    WhitelistItemsUpdater(
                        accessPoint,
                        uuidms.map { uuidm -> JWBLEWhitelistItem(uuidm, null, null) },
                        remove = true,
                        awaitSseResponse = true,
                        completion = {
                            deleteUser()
                        }
                    ).update()
                }
            }
        }
    }

    /**
     * Follows the same device-then-server order as removeMyselfAsEnduser. The server call needs
     * only the access point id, so the entry's user id is not checked.
     */
    fun removeMyselfAsInstaller(completion: (strResId: Int?) -> Unit) {
        val accessPointScId = accessPoint.scId
        val onError: () -> Unit = {
            completion(R.string.error_generic_message)
        }
        if(accessPointScId == null) {
            onError()
            return
        }

        fun deleteUser() {
            handleCall(
                request = JWServicesFactory.AccessAutomation.accessPointService.removeMyselfAsInstaller(
                    accessPointScId
                ),
                onSuccess = { response ->
                    completion(null)
                },
                onError = {
                    onError()
                }
            )
        }

        // Offline or without an own uuidm, the device step is skipped. Otherwise keys are removed
        // first, waiting for the SSE response.
        val isAccessPointOnline = accessPoint.isOnline
        if(accessPoint.myUuidm == null || !isAccessPointOnline) {
            deleteUser()
        } else {
            getUuidms(whitelistItem) { uuidms, error ->
                if (uuidms == null || error != null) {
                    deleteUser()
                } else {
                    WhitelistItemsUpdater(
                        accessPoint,
                        uuidms.map { uuidm -> JWBLEWhitelistItem(uuidm, null, null) },
                        remove = true,
                        awaitSseResponse = true,
                        completion = {
                            deleteUser()
                        }
                    ).update()
                }
            }

        }
    }

    /**
     * onSuccess is called on every path: after a lookup error, and after the device update whether
     * or not it succeeded. A null list with no error removes nothing.
     */
    private fun removeAllUuidm(whitelistItem: UsersListViewModel.WhitelistItem, onSuccess: () -> Unit) {
        getUuidms(whitelistItem) { uuidms, error ->
            if (error == null) {
                WhitelistItemsUpdater(
                    accessPoint,
                    (uuidms ?: emptyList()).map { uuidm ->
                        JWBLEWhitelistItem(uuidm)
                    },
                    remove = true,
                    completion = { success ->
                        onSuccess()
                    }
                ).update()
            } else onSuccess()
        }
    }

    /**
     * The whitelistItem parameter shadows the property, so the entry to remove is the one passed
     * in. A missing access point id or no network ends with a string resource id and no request.
     */
    fun removeUser(whitelistItem: UsersListViewModel.WhitelistItem, completion: (strResId: Int?) -> Unit) {
        val accessPointScId = accessPoint.scId
        if(accessPointScId == null) {
            completion(R.string.error_generic_message)
        } else {
            if(!SCUtils.isNetworkAvailable()) {
                completion(R.string.accessPoint_details_error_mobileOffline_onlineRequired)
                return
            }

            val userScId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.whitelistedUser?.scUserId
            // Entries with a user id are removed on the server first. The uuidms in the response
            // are then removed from the device, and completion(null) follows the updater whatever
            // its result.
            if(userScId != null) {
                handleCall(
                    request = if(accessPoint.iAmEndUserOwnerOrInstallerManager() && AvailableFeaturesChecker.isInstallerMode()) {
                        JWServicesFactory.AccessAutomation.accessPointService.removeEndUserFromAccessPointForInstallerManager(
                            id = accessPointScId,
                            request = AccessPointUserRequest(
                                userId = userScId
                            )
                        )
                    } else {
                        JWServicesFactory.AccessAutomation.accessPointService.removeEndUserFromAccessPoint(
                            id = accessPointScId,
                            request = AccessPointUserRequest(
                                userId = userScId
                            )
                        )
                    },
                    onSuccess = { response ->
                        WhitelistItemsUpdater(
                            accessPoint,
                            response.item.uuidms?.map { uuidm ->
                                JWBLEWhitelistItem(uuidm, null, null)
                            } ?: emptyList(),
                            remove = true,
                            completion = {
                                completion(null)
                            }
                        ).update()
                    },
                    onError = {
                        completion(R.string.error_generic_message)
                    }
                )
            } else {
                // Entries without a user id are handled in the reverse order: all their device
                // keys are removed first, then the whitelist entry is deleted on the server by
                // scId.
                removeAllUuidm(whitelistItem) {
                    handleCall(
                        request = JWServicesFactory.AccessAutomation.accessPointService.removeAccessPointsWhiteListItem(
                            id = accessPointScId,
                            whitelistId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)
                                ?.whitelistedUser?.scId!!
                        ),
                        onSuccess = { response ->
                            completion(null)
                        },
                        onError = {
                            completion(R.string.error_generic_message)
                        }
                    )
                }
            }
        }
    }

    /**
     * Needs a single user id, the access point id and the profile's idx. If any is missing,
     * completion gets a bare Throwable. On success only the idx and name are kept locally.
     */
    fun assignTimerProfile(selectedItem: AccessPointTimerProfile, completion: (error: Throwable?) -> Unit) {
        val userScId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.whitelistedUser?.scUserId
        val accessPointScId = accessPoint.scId
        val idx = selectedItem.idx
        if(userScId == null || accessPointScId == null || idx == null) {
            completion(Throwable())
            return
        }
        handleCall(
            request = JWServicesFactory.AccessAutomation.timebandService.assignTimerProfileToUser(
                accessPointId = accessPointScId,
                request = AssignTimerProfileToUserRequest(
                    idx = idx,
                    userId = userScId
                )
            ),
            onSuccess = { response ->
                selectedTimerProfile = UserTimerProfile(
                    idx = selectedItem.idx,
                    name = selectedItem.name,
                    userId = ""
                )
                completion(null)
            },
            onError = { error ->
                completion(error)
            }
        )
    }

    /**
     * The profile to remove is the locally known one. Without it there is no request, and
     * completion gets a Throwable.
     */
    fun removeTimerProfile(completion: (error: Throwable?) -> Unit) {
        val idx = selectedTimerProfile?.idx
        if(idx == null) {
            completion(Throwable())
            return
        }
        val userScId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.whitelistedUser?.scUserId
        val accessPointScId = accessPoint.scId
        if(userScId == null || accessPointScId == null) {
            return
        }
        // On success the local profile is cleared, which makes later getTimerProfile calls fail
        // until a profile is assigned again.
        handleCall(
            request = JWServicesFactory.AccessAutomation.timebandService.removeTimerProfileFromUser(
                accessPointId = accessPointScId,
                request = AssignTimerProfileToUserRequest(
                    idx = idx,
                    userId = userScId
                )
            ),
            onSuccess = { response ->
                selectedTimerProfile = null
                completion(null)
            },
            onError = { error ->
                completion(error)
            }
        )
    }

    /**
     * Fetches the full profile definition for the local profile's idx. The access point id, type
     * id, board type and firmware must all be present. A missing one ends with (null, Throwable())
     * before any request.
     */
    fun getTimerProfile(completion: (timerProfile: AccessPointTimerProfile?, error: Throwable?) -> Unit) {
        val idx = selectedTimerProfile?.idx
        if(idx == null) {
            completion(null, Throwable())
            return
        }
        val accessPointScId = accessPoint.scId
        val accessPointSCTypeId = accessPoint.scTypeId
        val accessPointBoardType = accessPoint.boardType ?: return completion(null, Throwable())
        val firmwareVersion = accessPoint.firmware ?: return completion(null, Throwable())
        if(accessPointScId == null || accessPointSCTypeId == null) {
            completion(null, Throwable())
            return
        }
        handleCall(
            request = JWServicesFactory.AccessAutomation.timebandService.getTimerProfileForAutomation(
                accessPointId = accessPointScId,
                idx = idx,
                boardType = accessPointBoardType,
                firmwareVersion = firmwareVersion
            ),
            onSuccess = { response ->
                completion(response.item.toBusiness(), null)
            },
            onError = { error ->
                completion(null, error)
            }
        )
    }

    //endregion ------- actions -------

    //region ------- status checker -------
    override fun isDeviceMissing(checker: AccessPointActionExecutorChecker): Boolean = false
    /**
     * Delegates to the access point details helpers, so both screens apply the same BLE and
     * pairing rules.
     */
    override fun isBleConnectionAllowed(checker: AccessPointActionExecutorChecker): Boolean =
        AccessPointDetailsViewModel.isBleConnectionAllowed(accessPoint)
    /**
     * Uses the application context rather than getContext, so a label id is available even when
     * the screen's context is gone.
     */
    override fun getNotPairedLabelResId(checker: AccessPointActionExecutorChecker): Int =
        AccessPointDetailsViewModel.getNotPairedLabelResId(accessPoint, SCApplication.getStaticInstance().applicationContext)
    /**
     * This and the next three checks always return false, so the checker never treats the device
     * as updating, needing board replacement, inoperative or blocked.
     */
    override fun isUpdatingDevice(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isBoardReplacementNeeded(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isBoardNotOperative(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isBlockedForUpdatingBoard(checker: AccessPointActionExecutorChecker): Boolean = false
    //endregion ------- status checker -------

    interface Listener {
        /**
         * Both arguments are string resource ids, message first and title second.
         */
        fun onShowMessage(message: Int, title: Int)
        fun onPairNeeded()

    }
}
