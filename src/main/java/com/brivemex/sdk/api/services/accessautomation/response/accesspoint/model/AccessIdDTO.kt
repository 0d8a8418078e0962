/*
 * Immutable holder for a single non-null access identifier string.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessIdDTO constructor(
        val accessId: String
)
