/*
 * Types the ResponsePaginatedItems envelope so each entry of a page deserializes as an
 * InterventionDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.intervention

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO

class InterventionsPaginatedResponse : ResponsePaginatedItems<InterventionDTO>()
