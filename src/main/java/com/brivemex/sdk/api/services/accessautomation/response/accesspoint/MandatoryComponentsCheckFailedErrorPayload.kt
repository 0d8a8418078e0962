/*
 * Error payload listing component entries, each pairing an AccessPointComponentDTO.Type with a
 * serial number.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO

class MandatoryComponentsCheckFailedErrorPayload constructor() {
    /**
     * Starts null, so readers must handle a missing list.
     */
    var details: Array<Item>? = null

    data class Item constructor(
            val type: AccessPointComponentDTO.Type,
            val serialNumber: String
    )
}
