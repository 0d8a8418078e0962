/*
 * Binds the shared paginated-items wrapper to SeasonalToBuyDTO entries.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class SeasonalsToBuyResponse : ResponsePaginatedItems<SeasonalToBuyDTO>()
