package com.dorrodor.utils

class AccessPointPermissionsManagers(accessPointIds: List<String>) : PermissionChecker {
    /**
     * Unknown ids are dropped. With none left, all() returns true for every action.
     */
    private val permissionsManagers =
        accessPointIds.map { AccessPointPermissionsManager(it) }.filter { it.hasAccessPoint() }

    //allowed only if every known access point allows the action
    override fun can(action: AccessPointPermissionsManager.Action): Boolean {
        return permissionsManagers.all {
            it.can(action)
        }
    }


}
