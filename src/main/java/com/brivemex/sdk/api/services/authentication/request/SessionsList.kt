/*
 * Body with a non-null list of ids; send an empty list when there are none, never null.
 */
package com.brivemex.sdk.api.services.authentication.request

data class SessionsList(
    val ids: List<String>
)
