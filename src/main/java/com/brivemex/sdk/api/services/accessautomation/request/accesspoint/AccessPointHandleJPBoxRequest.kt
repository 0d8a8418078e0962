/*
 * Holds one private accepted flag that is null unless passed in.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

class AccessPointHandleJPBoxRequest(
    private val accepted: Boolean? = null,
)
