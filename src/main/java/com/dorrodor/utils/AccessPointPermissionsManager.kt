package com.dorrodor.utils

import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.accesspoint.WhitelistedUser.Permission.*
import com.dorrodor.database.DataBase

/**
 * A null access point means no permissions: every can() check then returns false. hasAccessPoint()
 * tells the two cases apart.
 */
class AccessPointPermissionsManager(private val accessPoint: AccessPoint?) : PermissionChecker {

    /**
     * Looks the access point up by its sc id. An unknown id leaves the access point null instead
     * of throwing.
     */
    constructor(scAccessPointId: String?) : this(
        DataBase.accessPointDao.getByScId(scAccessPointId)?.toAccessPoint()
    )

    fun hasAccessPoint() = accessPoint != null

    /**
     * Read again from the access point on each access. It is empty when the access point is null.
     */
    private val permissions: List<WhitelistedUser.Permission>
        get() = accessPoint?.permissions.orEmpty()

    fun canViewUsers() =
        if (AvailableFeaturesChecker.isInstallerMode()) {
            // In installer mode, a null access point still passes, because isPairedWithEndUser()
            // then yields null and "!= true" is true.
            accessPoint?.iAmEndUserOwnerOrInstallerManager() == true || accessPoint?.isPairedWithEndUser() != true
        } else
            can(Action.VIEW_USERS)

    fun canEditTimerProfile(isFunctionalityType: Boolean) =
        if (isFunctionalityType) can(Action.EDIT_FUNCTIONALITY_TIMER_PROFILE) else can(Action.EDIT_TIMER_PROFILE)

    override fun can(action: Action) = can(action.permissions)

    //having any one of the permissions to check is enough
    fun can(permissionsToCheck: List<WhitelistedUser.Permission>): Boolean {
        // Matching is by exact value, not by level. A user holding only END_USER_FULL fails an
        // action that lists only END_USER_MEDIUM. An empty list on either side gives false.
        val accessPointPermissions = permissions
        return accessPointPermissions.any {
            permissionsToCheck.contains(it)
        }
    }

    /**
     * Ignores permissions entirely and returns true even when hasAccessPoint() is false.
     */
    fun canExecuteMaintenance(): Boolean {
        return true
    }




    /**
     * Each action lists the permissions that grant it, and any single one is enough. Higher levels
     * do not imply lower ones, so every accepted level must be listed explicitly.
     */
    enum class Action(val permissions: List<WhitelistedUser.Permission>) {
        VIEW_ONLINE_STATUS(listOf(
            INSTALLER_BASIC,
            END_USER_BASIC
        )),
        VIEW_LOGICAL_STATUS(listOf(
            INSTALLER_MEDIUM,
            END_USER_MEDIUM
        )),
        VIEW_CYCLES_NUMBER(listOf(
            INSTALLER_MEDIUM,
            END_USER_MEDIUM
        )),
        VIEW_ACTIVE_NOTIFICATIONS(listOf(
            INSTALLER_MEDIUM,
            END_USER_FULL
        )),
        VIEW_ACTIVE_OTA_DEVICE_NOTIFICATIONS(listOf(
            INSTALLER_MEDIUM,
            END_USER_BASIC
        )),
        VIEW_NOTIFICATIONS_HISTORY(listOf(
            INSTALLER_FULL,
            END_USER_FULL
        )),
        SEND_COMMANDS_REMOTELY(listOf(
            INSTALLER_FULL,
            END_USER_MEDIUM
        )),
        SEND_COMMANDS_NEARBY(listOf(
            INSTALLER_FULL,
            END_USER_BASIC
        )),
        SEND_ADVANCED_COMMANDS(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        START_MONITORING(listOf(
            INSTALLER_FULL
        )), //installer only
        EDIT_PARAMETERS_REMOTELY(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        EDIT_PARAMETERS_NEARBY(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        PROGRAMMING_MODE(listOf(
            INSTALLER_FULL
        )), //installer only
        EXECUTE_OTA(listOf(
            END_USER_MANAGER,
            INSTALLER_FULL
        )),
        EXECUTE_OTA_MANDATORY_ONLINE(listOf(
            END_USER_BASIC,
            INSTALLER_FULL
        )),
        VIEW_OTA_DEVICE(listOf(
            INSTALLER_MEDIUM,
            END_USER_BASIC
        )),
        VIEW_OTA_DEVICE_PROGRESS(listOf(
            INSTALLER_MEDIUM,
            END_USER_BASIC
        )),
        VIEW_OTA_PROGRESS(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        BOARD_REPLACEMENT(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        SETUP_DEVICE(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        VIEW_PARAMETER_MODIFICATIONS_HISTORY(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        /**
         * Only END_USER_FULL_MANAGER grants this. canViewUsers() uses it outside installer mode.
         */
        VIEW_USERS(listOf(
            END_USER_FULL_MANAGER
        )),
        EDIT_GALLERY(listOf(
            INSTALLER_BASIC,
            END_USER_MANAGER
        )),
        AUTOMATICALLY_SEND_COMMAND_WHEN_NEAR_AND_APP_IN_BACKGROUND(listOf(
            END_USER_MEDIUM
        )),
        ENDUSER_VIEW_DEVICE_INFO(listOf(
            INSTALLER_BASIC,
            END_USER_MANAGER
        )),
        ENDUSER_VIEW_CLIENT_WARRANTY(listOf(
            INSTALLER_BASIC,
            END_USER_MANAGER
        )),
        EDIT_NETWORK_SETUP(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        RENEW_ESIM(listOf(
            INSTALLER_BASIC,
            END_USER_MANAGER
        )),
        INSTALL_AUTOMATION(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        /**
         * END_USER_FULL_MANAGER is listed separately because END_USER_MANAGER does not cover it.
         */
        EDIT_TIMER_PROFILE(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER,
            END_USER_FULL_MANAGER
        )),
        VIEW_RTX(listOf(
            INSTALLER_FULL,
            END_USER_FULL,
            INSTALLER_MANAGER,
            END_USER_MANAGER
        )),
        EXECUTE_OTA_BOARD(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        )),
        EDIT_FUNCTIONALITY_TIMER_PROFILE(listOf(
            INSTALLER_FULL,
            END_USER_MANAGER
        ))
    }


}
