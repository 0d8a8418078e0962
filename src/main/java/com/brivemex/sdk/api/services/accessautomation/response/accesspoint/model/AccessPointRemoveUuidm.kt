/*
 * Holds one nullable flag, which is null when the key is missing.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointRemoveUuidm(
        val removeUuidmFromDevice: Boolean?
)
