/*
 * Models one whitelisted user of an access point as a Serializable value, and derives role checks
 * from userRoles, permissions, organization and isEnterpriseOwner. The Permission enum turns a
 * constant into a level and a label resource, reading only the installer or the end-user constants
 * according to the isInstaller flag the caller passes. getRolesLabelResIds tests those checks in a
 * fixed priority order and returns one label resource id. Because firstName, organization and the
 * other var fields can be reassigned, fullName and the enterprise checks may return different
 * results on later calls.
 */
package com.dorrodor.business.model.accesspoint

import androidx.annotation.StringRes
import com.brivemex.sdk.api.services.authentication.response.UserDTO.Role
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey.UuidmSystemType
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.installer.Organization
import java.io.Serializable

/**
 * Java serialization writes every field of an instance, so the nested Permission and
 * AuthorizedDevicesInfo types also implement Serializable.
 */
class WhitelistedUser (
    val scId:String,
    val scAccessPointId: String, // AP id
    val scUserId: String?, // Its like userId
    val picture: String? = null,
    var firstName: String? = null,
    val lastName: String? = null,
    var email: String? = null,
    var organization: Organization? = null,
    val permissions: List<Permission>,
    val userRoles: List<Role>,
    var uuidmAndPublicKeys: List<WhitelistUuidmAndPublicKey>,
    val logoUrl: String? = null,
    val hasAllAccessRight: Boolean,
    val systemType: UuidmSystemType?,
    val scService: SCProductItem?,
    val authorizedDevicesInfo: AuthorizedDevicesInfo?,
    val pendingUserEmail: String?,
    val isEnterpriseOwner: Boolean = false,
    val isPendingInstallerManagerRequest: Boolean = false,
    val endlessAccessRight: Boolean = false
) :Serializable
{
    // One enum holds both the installer and the end-user states; each method below drops constants
    // from the other family to its basic fallback.
    enum class Permission : Serializable {
        END_USER_BASIC,
        END_USER_MEDIUM,
        END_USER_FULL,
        END_USER_FULL_MANAGER,
        END_USER_MANAGER,
        INSTALLER_BASIC,
        INSTALLER_MEDIUM,
        INSTALLER_FULL,
        INSTALLER_MANAGER,
        INSTALLER_PENDING,
        INSTALLER_TO_FINALIZE,
        INSTALLER_INVITED,
        INSTALLER_REFUSED;

        /**
         * Ranks rights within one family only. For example, INSTALLER_FULL gives 3 when
         * isInstaller is true but 1 when it is false, because the end-user branch does not list
         * it; unlisted constants such as INSTALLER_MANAGER or END_USER_MANAGER always give 1.
         */
        fun getPermissionLevel(isInstaller: Boolean) : Int {
            return if (isInstaller) {
                when (this) {
                    (INSTALLER_FULL) -> 3
                    (INSTALLER_MEDIUM) -> 2
                    else -> 1
                }
            } else {
                // END_USER_FULL_MANAGER ranks above END_USER_FULL, so the end-user scale tops out
                // at 4 while the installer scale tops out at 3.
                when (this) {
                    (END_USER_FULL_MANAGER) -> 4
                    (END_USER_FULL) -> 3
                    (END_USER_MEDIUM) -> 2
                    else -> 1
                }
            }
        }
        /**
         * Uses the same branching as getPermissionLevel, but END_USER_FULL_MANAGER and
         * END_USER_FULL share one label, so levels 4 and 3 display the same.
         */
        @StringRes
        fun getLabelResId(isInstaller : Boolean) : Int {
            return if(isInstaller) {
                when (this) {
                    (INSTALLER_FULL) -> R.string.permission_installer_service
                    (INSTALLER_MEDIUM) -> R.string.permission_installer_medium
                    else -> R.string.permission_installer_basic
                }
            } else {
                when (this) {
                    (END_USER_FULL_MANAGER), (END_USER_FULL) -> R.string.permission_endUser_full
                    (END_USER_MEDIUM) -> R.string.permission_endUser_medium
                    else -> R.string.permission_endUser_basic
                }
            }

        }
    }

    // All counts and limits are nullable, and nothing here compares the totals with the maxima.
    class AuthorizedDevicesInfo (
        val totalAuthorizedWeb: Int?,
        val totalAuthorizedMobile: Int?,
        val maxWeb: Int?,
        val maxMobile: Int?,
        val totalAuthorized: Int?,
    ) : Serializable

    // ********** Installer section **********
    fun isInstaller() = userRoles.contains(Role.installer) || isInstallerAdmin()
    // Depends only on a permission and not on userRoles, so it can be true for a user who has no
    // installer role.
    fun isInstallerManager() = permissions.contains(Permission.INSTALLER_MANAGER)
    // Because organization is a var, assigning it can turn this check on or off for the same
    // instance.
    private fun isInstallerEnterprise() = isInstaller() && organization != null
    // The installerAdmin role alone also makes isInstaller true.
    fun isInstallerAdmin() = userRoles.contains(Role.installerAdmin)
    // The isEnterpriseOwner flag counts only when the user is an installer with an organization.
    private fun isInstallerEnterpriseOwner() = isInstallerEnterprise() && isEnterpriseOwner
    // ********** End User section **********
    fun isEndUser() = userRoles.contains(Role.userSa)
    // This is a permission rather than a role, so it does not require isEndUser to be true.
    fun isEndUserOwner() = permissions.contains(Permission.END_USER_MANAGER)
    fun isEndUserFullManager() = permissions.contains(Permission.END_USER_FULL_MANAGER)
    // ********** End-User OR Installer section **********
    fun isInstallerInvited() = permissions.contains(Permission.INSTALLER_INVITED)
    fun isInstallerPending() = permissions.contains(Permission.INSTALLER_PENDING)
    // Unlike the invited and pending checks, the refused and to-finalize states are ignored for
    // any user who has the userSa role.
    fun isInstallerRefused() = !isEndUser() && permissions.contains(Permission.INSTALLER_REFUSED)
    fun isInstallerToFinalize() = !isEndUser() && permissions.contains(Permission.INSTALLER_TO_FINALIZE)

    // Recomputed on every read from the current firstName and lastName.
    val fullName: String
        get() {
            var name = ""
            // Null or blank parts are skipped: firstName "Ann" with lastName "  " gives "Ann", and
            // two null names give an empty string.
            if (firstName.isNullOrBlank().not()) {
                name = firstName.orEmpty()
            }
            if (lastName.isNullOrBlank().not()) {
                // The space is added only when both parts are present, so the result never starts
                // or ends with a space.
                if (name.isNotEmpty()) {
                    name += " "
                }
                name += lastName
            }
            return name
        }

    // The first matching branch wins, so the order sets the priority: invited, pending, refused,
    // enterprise owner, installer manager, admin, enterprise installer, plain installer, end-user
    // manager, then plain user. For example, an installer with an organization, isEnterpriseOwner
    // true and END_USER_MANAGER gets ownerEnterpriseUserManager even if INSTALLER_MANAGER is also
    // set.
    fun getRolesLabelResIds() : List<Int> {
        return when {
            isInstallerInvited() && isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_installerInvitedAndUserManager)
            }
            // In each pair the isEndUserOwner branch comes before the isEndUser branch, so a
            // managing end user gets the manager wording.
            isInstallerInvited() && isEndUser() -> {
                listOf(R.string.common_label_userDetails_installerInvitedAndUser)
            }
            isInstallerInvited() -> {
                listOf(R.string.common_label_userDetails_installerInvited)
            }
            isInstallerPending() && isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_installerPendingAndUserManager)
            }
            isInstallerPending() && isEndUser() -> {
                listOf(R.string.common_label_userDetails_installerPendingAndUser)
            }
            isInstallerPending() -> {
                listOf(R.string.common_label_userDetails_installerPending)
            }
            // There are no end-user combinations here because isInstallerRefused is false for any
            // userSa user, and such users fall through to the later branches.
            isInstallerRefused() -> {
                listOf(R.string.common_label_userDetails_installerRefused)
            }
            isInstallerEnterpriseOwner() && isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_ownerEnterpriseUserManager)
            }
            isInstallerEnterpriseOwner() && isEndUser() -> {
                listOf(R.string.common_label_userDetails_ownerEnterpriseUser)
            }
            isInstallerEnterpriseOwner() && isInstallerManager() -> {
                listOf(R.string.common_label_userDetails_ownerEnterpriseManager)
            }
            isInstallerEnterpriseOwner() -> {
                listOf(R.string.common_label_OWNER_ENTERPRISE)
            }
            // isInstallerAdmin already implies isInstaller, so this branch only adds the
            // organization requirement to the manager label.
            isInstallerManager() && isInstallerAdmin() && isInstallerEnterprise() -> {
                listOf(R.string.common_label_userDetails_installerAdminManager)
            }
            isInstallerManager() && isInstallerEnterprise() -> {
                listOf(R.string.common_label_userDetails_enterpriseInstallerManager)
            }
            isInstallerManager() -> {
                listOf(R.string.common_label_userDetails_installerManager)
            }
            // Reached only by admins without INSTALLER_MANAGER, since every manager returned
            // earlier.
            isInstallerAdmin() && isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_installerAdminAndUserManager)
            }
            isInstallerAdmin() && isEndUser() -> {
                listOf(R.string.common_label_userDetails_installerAdminAndUser)
            }
            isInstallerAdmin() -> {
                listOf(R.string.common_label_INSTALLER_ADMIN)
            }
            isInstallerEnterprise() && isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_enterpriseInstallerAndUserManager)
            }
            isInstallerEnterprise() && isEndUser() -> {
                listOf(R.string.common_label_userDetails_enterpriseInstallerAndUser)
            }
            isInstallerEnterprise() -> {
                listOf(R.string.common_label_INSTALLER_ENTERPRISE)
            }
            isInstaller() && isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_installerAndUserManager)
            }
            isInstaller() && isEndUser() -> {
                listOf(R.string.common_label_INSTALLER_USER)
            }
            isInstaller() -> {
                listOf(R.string.common_label_INSTALLER)
            }
            // Reached only by users with no installer role or installer state.
            isEndUserOwner() -> {
                listOf(R.string.common_label_userDetails_userManager)
            }
            else -> listOf(R.string.common_label_USER)
        }
    }
    // True only for SYSTEM_KEY and JPBOX; a null systemType or any other value gives false.
    fun isNonObmeBexItem(): Boolean {
        return when (systemType) {
            UuidmSystemType.SYSTEM_KEY, UuidmSystemType.JPBOX -> { true }
            else -> { false }
        }
    }
}
