/*
 * Holds a single optional enable flag that stays null unless given.
 */
package com.brivemex.sdk.api.services.digitalservice.request

import androidx.annotation.Keep

@Keep
data class SetupRecurringPaymentRequest(
    val enable: Boolean? = null,
)
