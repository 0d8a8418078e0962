/*
 * Holds a mobileId and an accepted flag, both private and null by default.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

class AccessPointHandlePairInstallerRequest(
    private val mobileId: String? = null,
    private val accepted: Boolean? = null,
)
