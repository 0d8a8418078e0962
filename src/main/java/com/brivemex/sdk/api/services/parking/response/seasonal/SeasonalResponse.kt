/*
 * Single-item wrapper holding one SeasonalTypeDTO, the element of the seasonal lists.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal

import com.brivemex.sdk.api.common.ResponseItem

class SeasonalResponse : ResponseItem<SeasonalTypeDTO>()
