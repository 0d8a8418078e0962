/*
 * Carries optional mail, purchase code and service type, each defaulting to null, plus a required
 * quantity.
 */
package com.brivemex.sdk.api.services.digitalservice.request

import androidx.annotation.Keep
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO

@Keep
data class AssignmentCreateRequest(
    val mail : String? = null,
    val purchaseCode : String? = null,
    val serviceType: SCServiceTypeDTO? = null,
    val quantity: Int
)
