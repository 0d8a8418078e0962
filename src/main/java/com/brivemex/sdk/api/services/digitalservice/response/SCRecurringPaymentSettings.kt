/*
 * Holds a single nullable recurring-payment flag, which stays null when the response omits it.
 */
package com.brivemex.sdk.api.services.digitalservice.response

class SCRecurringPaymentSettings (
    var enabled: Boolean? = null
)
