/*
 * Declares the currency operations that CurrenciesService implements; each returns a Single that
 * emits one response or an error.
 */
package com.brivemex.sdk.api.services.currencies

import com.brivemex.sdk.api.services.currencies.response.CurrenciesResponse
import com.brivemex.sdk.api.services.currencies.response.ExchangeRatesResponse

import io.reactivex.rxjava3.core.Single

interface CurrenciesServiceDao {
    fun getCurrencies(): Single<CurrenciesResponse>

    fun getExchangeRates(baseCurrency: String, date: String): Single<ExchangeRatesResponse>
}
