/*
 * Immutable value holding an email address plus two boolean permission flags.
 */
package com.brivemex.sdk.api.services.accessautomation.request.organization

data class InstallerRequest(
    val email:String,
    val installerAdmin: Boolean,
    val isAllowedToSeeAutomations: Boolean
)
