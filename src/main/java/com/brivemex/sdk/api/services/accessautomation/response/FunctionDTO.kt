/*
 * Pairs an integer function code with an optional description and visibility condition.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO

data class FunctionDTO(
    val code: Int,
    val description: String?,
    val visibility: AccessPointParameterDTO.DetailConditionDTO?
)
