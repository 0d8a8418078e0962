/*
 * Derives the current user's role and purchase/use permissions from their current role and whether
 * the app runs in installer mode. getUserRoleStatus is the only builder: end-user mode, installers
 * without an organization, organization admins and other organization members each map to one
 * subclass. The permissions getter then reads the BusinessPermission stored in whichever subclass
 * was built.
 */
package com.dorrodor.digitalservices.business

import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.utils.AvailableFeaturesChecker
import java.io.Serializable

sealed class UserRoleStatus private constructor(val userId: String?): Serializable {
    val isOrganization: Boolean
        get() = this is OrganizationAdmin || this is OrganizationInstaller
    /**
     * The when needs no else branch because the class is sealed and every subclass is listed; a
     * new subclass must be added here.
     */
    val permissions: BusinessPermission
        get() = when(this) {
            is InstallerBasic -> {
                permission
            }
            is OrganizationInstaller -> {
                permission
            }
            is OrganizationAdmin -> {
                permission
            }
            is EndUser -> {
                permission
            }
        }

    class InstallerBasic(
        val permission: BusinessPermission,
        userId: String?
    ): UserRoleStatus(userId)
    class OrganizationInstaller(
        val permission: BusinessPermission,
        userId: String?
    ): UserRoleStatus(userId)
    class OrganizationAdmin(
        val permission: BusinessPermission,
        userId: String?
    ): UserRoleStatus(userId)
    class EndUser(
        val permission: BusinessPermission,
        userId: String?
    ): UserRoleStatus(userId)

    data class BusinessPermission(
        val hasBuyRights: Boolean,
        val hasUseRights: Boolean
    ): Serializable

    companion object {
        fun getUserRoleStatus(user: User?): UserRoleStatus {
            val currentRole = user?.getCurrentRole()

            // A null user or role counts as having neither right, since only an explicit true
            // passes.
            val hasBuyRights = currentRole?.canBuyServices == true
            val hasManageRights = currentRole?.canManageServices == true
            // Outside installer mode every user, even a null one, is an EndUser with both rights,
            // whatever their role says.
            return if(!AvailableFeaturesChecker.isInstallerMode()) {
                EndUser(BusinessPermission(true, true), user?.scId)
            } else {
                // An installer whose role has no organization works alone and gets both rights.
                if(currentRole?.organizationId == null) {
                    InstallerBasic(BusinessPermission(true, true), user?.scId)
                } else {
                    if(currentRole.isInstallerAdmin()) {
                        // Admins always keep use rights; only buying follows the role.
                        OrganizationAdmin(BusinessPermission(hasBuyRights, true), user?.scId)
                    } else {
                        // For example, a role with canBuyServices false and canManageServices true
                        // gives BusinessPermission(false, true).
                        OrganizationInstaller(BusinessPermission(hasBuyRights, hasManageRights), user?.scId)
                    }
                }
            }
        }
    }
}
