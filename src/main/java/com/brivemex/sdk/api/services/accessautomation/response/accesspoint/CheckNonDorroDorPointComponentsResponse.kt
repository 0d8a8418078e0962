package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO

/**
 * For a non-smart access point and a configuration: the component types still needed and the
 * components that are not.
 */
class CheckNonDorroDorPointComponentsResponse :
    ResponseItem<CheckNonDorroDorPointComponentsResponse.SuggestedComponentsDTO>() {
    data class SuggestedComponentsDTO(
        val neededComponents: Array<AccessPointComponentDTO.Type>?,
        val unneededComponents: List<AccessPointComponentDTO>?
    )
}
