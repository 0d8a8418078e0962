/*
 * Describes one mobile device linked to a smart-home provider, with its last usage kept as raw
 * text, and extends IdDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.homeassistant

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO

data class HomeAssistantDTO(
    val mobileId: String?,
    val mobileName: String?,
    val provider: ProviderDTO?,
    val lastUsage: String?
) : IdDTO()
