/*
 * Extends the shared paginated response for access point transmitter items with one extra count.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class ResponsePaginatedAccessPointRTX : ResponsePaginatedItems<AccessPointRTXDTO>() {
    /**
     * Starts null and has no setter, so only deserialization can fill it.
     */
    val totalRegistered: Int? = null
}
