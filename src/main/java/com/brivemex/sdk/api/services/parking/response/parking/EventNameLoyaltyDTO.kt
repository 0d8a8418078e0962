/*
 * Loyalty event names. Each constant's SerializedName gives the camelCase JSON string Gson reads
 * and writes, such as ticketPayment for TICKET_PAYMENT. A JSON value that matches no listed name
 * deserializes to null.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.google.gson.annotations.SerializedName

enum class EventNameLoyaltyDTO {
    @SerializedName("subscription")
    SUBSCRIPTION,
    @SerializedName("ticketPayment")
    TICKET_PAYMENT,
    @SerializedName("ticketImport")
    TICKET_IMPORT,
    @SerializedName("subscriptionPayment")
    SUBSCRIPTION_PAYMENT,
    @SerializedName("bookingPayment")
    BOOKING_PAYMENT,
    @SerializedName("rewardUserPoints")
    REWARD_USER_POINTS,
    @SerializedName("manualDecrement")
    MANUAL_DECREMENT,
    @SerializedName("confirmRedeem")
    CONFIRM_REDEEM,
    @SerializedName("refundPoints")
    REFUND_POINTS,
}
