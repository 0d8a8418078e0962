/*
 * Maps home assistant DTOs, singly or as an array, into HomeAssistant models, copying usage and
 * mobile fields and converting the provider enum.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.HomeAssistantDTO
import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.ProviderDTO
import com.dorrodor.business.model.homeassistant.HomeAssistant
import com.dorrodor.business.model.homeassistant.Provider

 fun Array<HomeAssistantDTO>.toHomeAssistantList(): List<HomeAssistant> {
     return map { it.toHomeAssistant() }
 }


 fun HomeAssistantDTO.toHomeAssistant(): HomeAssistant {
     return HomeAssistant().apply {
         lastUsage = this@toHomeAssistant.lastUsage
         mobileId = this@toHomeAssistant.mobileId
         mobileName = this@toHomeAssistant.mobileName
         // A null provider stays null; it is not defaulted.
         provider = this@toHomeAssistant.provider?.toProvider()
     }
 }




fun ProviderDTO.toProvider(): Provider {
    // The when has no else branch, so it compiles only while these three cases cover every
    // ProviderDTO value.
    return when (this) {
        ProviderDTO.GOOGLE_HOME_ASSISTANT -> Provider.GOOGLE_HOME_ASSISTANT
        ProviderDTO.GOOGLE_ACTIONS -> Provider.GOOGLE_ACTIONS
        ProviderDTO.ALEXA_HOME_ASSISTANT -> Provider.ALEXA_HOME_ASSISTANT
    }
}
