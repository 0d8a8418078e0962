/*
 * Declares two Retrofit GET calls, one for the currency list and one for exchange rates against a
 * base currency on a date, each emitted once through an RxJava Single.
 */
package com.brivemex.sdk.api.services.currencies.endpoints;

import com.brivemex.sdk.api.services.currencies.response.CurrenciesResponse;
import com.brivemex.sdk.api.services.currencies.response.ExchangeRatesResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CurrenciesEndPoints {

    @GET("currencies")
    Single<CurrenciesResponse> getCurrencies();

    /**
     * The date is passed as a plain string with no format check, and a null argument drops that
     * query parameter.
     */
    @GET("currency/exchangeRates")
    Single<ExchangeRatesResponse> getExchangeRates(
            @Query("baseCurrency") String baseCurrency,
            @Query("date") String date
    );

}
