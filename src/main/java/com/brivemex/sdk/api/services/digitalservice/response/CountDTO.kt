/*
 * Carries one integer count decoded from a service response.
 */
package com.brivemex.sdk.api.services.digitalservice.response

data class CountDTO(
    val count: Int
)
