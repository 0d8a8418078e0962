/*
 * Update answer: one of three choices, with an optional date string.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class AccessPointUpdateResponse(
        val choice: Choice,
        val dateForUpdate: String?
) {
    enum class Choice {
        ON_SITE, REFUSED, PLANNED
    }
}
