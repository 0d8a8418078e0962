/*
 * Types a single-item response whose one item is a CostDTO from the transient-card package.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.parking.response.transientcard.CostDTO

class OnStreetCost : ResponseItem<CostDTO>()
