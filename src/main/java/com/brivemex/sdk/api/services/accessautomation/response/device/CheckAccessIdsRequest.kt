/*
 * Wraps a list of access id strings as a single accessIds field.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device

data class CheckAccessIdsRequest(
    val accessIds: List<String>
)
