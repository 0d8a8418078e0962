/*
 * Binds the shared single-item wrapper to one PaymentUrlDTO.
 */
package com.brivemex.sdk.api.services.parking.response.payment

import com.brivemex.sdk.api.common.ResponseItem

class PaymentUrlResponse : ResponseItem<PaymentUrlDTO>()
