package com.brivemex.sdk.api.services.currencies.response

import com.brivemex.sdk.api.common.ResponseItem

/**
 * Rate of each currency against the requested base currency.
 */
class ExchangeRatesResponse : ResponseItem<Map<String, Double>>()
