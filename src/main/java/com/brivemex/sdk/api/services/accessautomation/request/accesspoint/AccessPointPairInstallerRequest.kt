/*
 * Holds userId, organizationId and userEmail, all private and all null by default.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

class AccessPointPairInstallerRequest(
    private val userId: String? = null,
    private val organizationId: String? = null,
    private val userEmail: String? = null,
)
