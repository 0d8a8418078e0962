/*
 * Declares one Retrofit lookup of country and server information that takes no Authorization
 * header; a null server is left out of the query.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface GeoIpServiceEndPoints {

    @GET("geoip/country-and-server")
    fun getGeoIpInfo(@Query("server") server: String?): Single<ResponseItem<GeoIpInfoDTO>>

}
