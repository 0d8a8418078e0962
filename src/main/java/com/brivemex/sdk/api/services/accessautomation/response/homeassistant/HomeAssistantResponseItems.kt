/*
 * ResponseItems envelope typed so that each listed entry is a HomeAssistantDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.homeassistant

import com.brivemex.sdk.api.common.ResponseItems

class HomeAssistantResponseItems : ResponseItems<HomeAssistantDTO>()
