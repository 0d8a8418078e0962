/*
 * Reports whether a given access point permission action is allowed.
 */
package com.dorrodor.utils

interface PermissionChecker {
    fun can(action: AccessPointPermissionsManager.Action): Boolean
}
