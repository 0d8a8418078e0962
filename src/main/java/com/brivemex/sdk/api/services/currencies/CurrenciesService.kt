/*
 * Implements the currency lookups: each method builds its call from CurrenciesEndPoints and passes
 * it to JWSessionManager.executeRequest. The result goes through intercept() and reaches the
 * caller as an RxJava Single.
 */
package com.brivemex.sdk.api.services.currencies

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.currencies.endpoints.CurrenciesEndPoints
import com.brivemex.sdk.api.services.currencies.response.CurrenciesResponse
import com.brivemex.sdk.api.services.currencies.response.ExchangeRatesResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

internal class CurrenciesService: JWService<CurrenciesEndPoints>(), CurrenciesServiceDao {
    /**
     * No bearer token is attached, and false is passed where every token-bearing call in the
     * digital-service classes passes true.
     */
    override fun getCurrencies(): Single<CurrenciesResponse> {
        return JWSessionManager.executeRequest(false, getService(CurrenciesEndPoints::class.java).getCurrencies()).intercept()
    }

    override fun getExchangeRates(baseCurrency: String, date: String): Single<ExchangeRatesResponse> {
        return JWSessionManager.executeRequest(false, getService(CurrenciesEndPoints::class.java).getExchangeRates(baseCurrency, date)).intercept()
    }

}
