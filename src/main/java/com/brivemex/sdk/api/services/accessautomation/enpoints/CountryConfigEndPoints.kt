/*
 * Declares two Retrofit lookups keyed by an ISO code that is placed into the path. Neither lookup
 * takes an Authorization header.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface CountryConfigEndPoints {
    /**
     * Returns a list wrapper of CountryDTO, while the config call below returns a single-item
     * wrapper.
     */
    @GET("group-config/{iso}/countries")
    fun getCountriesInCountryGroup(@Path("iso") iso: String): Single<ResponseItems<CountryDTO>>

    // ---- Country Configs ----

    @GET("country-config/{iso}")
    fun getCountryConfigPermissions(@Path("iso") iso: String): Single<ResponseItem<CountryConfigPermissionsDTO>>
}
