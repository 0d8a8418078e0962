/*
 * Describes a subsidiary by name and a nested provider configuration listing payment strings, and
 * inherits from IdDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization.model

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO

data class SubsidiaryDTO(
    val name: String?,
    val providerConfiguration: ProviderConfigurationDTO?
) : IdDTO() {
    data class ProviderConfigurationDTO(
        val payment: List<String>?
    )
}
