/*
 * Mutable special-group request bundling ids, parkings, card-buy data and a Status, with every
 * property null until set.
 */
package com.brivemex.sdk.api.services.parking.response.specialgroup

import com.brivemex.sdk.api.services.parking.response.cardbuy.CommonCardBuyDTO
import com.brivemex.sdk.api.services.parking.response.parking.ParkingDTO

class SpecialGroupRequestDTO {
    var id: String? = null
    var parkings: List<ParkingDTO>? = null
    var requestTimestamp: String? = null
    var specialGroupData: CommonCardBuyDTO? = null
    var status: Status? = null
    var userId: String? = null

    /**
     * Four states a request can be in; status stays null until one is assigned.
     */
    enum class Status {
        ACCEPTED,
        PENDING,
        REVOKED,
        DECLINED,

    }
}
