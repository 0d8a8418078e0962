/*
 * Binds ResponseItem to EngageAssistanceDTO as a concrete response class with an empty body.
 */
package com.brivemex.sdk.api.services.accessautomation.response.cisco

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.cisco.model.EngageAssistanceDTO

class EngageAssistanceResponse : ResponseItem<EngageAssistanceDTO>()
