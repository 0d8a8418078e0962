/*
 * Single-field request body carrying the isVisible flag.
 */
package com.brivemex.sdk.api.services.accessautomation.request.organization

data class MakeAllSitesAndAutomationsVisibleRequest(
    val isVisible: Boolean
)
