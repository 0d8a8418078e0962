/*
 * Immutable value wrapping one description string, with generated equality and copy.
 */
package com.brivemex.sdk.api.services.accessautomation.request.organization

data class OrganizationRequestRequest(
    val description:String
)
