/*
 * Types the ResponseItem envelope so its single item deserializes as an InterventionDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.intervention

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO

class InterventionResponse : ResponseItem<InterventionDTO>()
