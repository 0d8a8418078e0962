/*
 * Binds the shared single-item wrapper to one CostDTO.
 */
package com.brivemex.sdk.api.services.parking.response.transientcard

import com.brivemex.sdk.api.common.ResponseItem

class CostResponse : ResponseItem<CostDTO>()
