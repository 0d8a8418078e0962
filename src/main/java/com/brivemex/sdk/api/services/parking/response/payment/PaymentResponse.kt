/*
 * Binds the shared paginated-items wrapper to PaymentUrlDTO entries, each a payment page and
 * object id.
 */
package com.brivemex.sdk.api.services.parking.response.payment

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class PaymentResponse : ResponsePaginatedItems<PaymentUrlDTO>()
