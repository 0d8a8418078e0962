/*
 * Groups localization lookup keys as string constants, nested by screen. One group covers signup
 * errors, and the other covers user detail prompts for promoting or demoting owners, full managers
 * and installers.
 */
package com.dorrodor.utils

object OtherLocalizerKey {
    object Signup {
        const val installerAppNotAllowedMessage = "common.label.error.installer-app-not-allowed-for-this-country-config"
    }
    /**
     * Each prompt has its own title, message or button key, and the promote and demote variants
     * are kept side by side.
     */
    object UserDetail {
        const val promoteToOwnerAlertMessage = "common.user-permissions.USE_AS_OWNER_CONFIRM_MESSAGE"
        /**
         * This key extends the single-access-point message key with a suffix, so both variants
         * share one base key.
         */
        const val promoteToOwnerAlertMessageMultipleAccessPoints = "common.user-permissions.USE_AS_OWNER_CONFIRM_MESSAGE.multipleAccessPoints"
        const val promoteToOwnerButton = "user-permissions.USE_AS_OWNER"
        const val promoteToOwnerMessage = "user-permissions.USE_AS_OWNER_MESSAGE"
        const val promoteEndUserFullManagerTitle = "common.user-permissions.PROMOTE_FULLMANAGER"
        const val promoteEndUserFullManagerMessage = "common.user-permissions.PROMOTE_FULLMANAGER_MESSAGE"
        const val promoteEndUserFullManagerButton = "common.user-permissions.PROMOTE_FULLMANAGER_BUTTON"
        const val demoteEndUserFullManagerTitle = "common.user-permissions.DEMOTE_FULLMANAGER"
        const val demoteEndUserFullManagerMessage = "common.user-permissions.DEMOTE_FULLMANAGER_MESSAGE"
        const val demoteEndUserFullManagerButton = "common.user-permissions.DEMOTE_FULLMANAGER_BUTTON"
        const val demoteInstallerMessage = "user-permissions.DEMOTE_INSTALLER"
        const val demoteInstallerButton = "user-permissions.DEMOTE_INSTALLER_PROCEED"
    }
}
