/*
 * Declares the single GeoIP lookup that both GeoIpService and MockGeoIpService provide.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO

import io.reactivex.rxjava3.core.Single

interface GeoIpServiceDao {

    fun getGeoIpInfo(server: String?): Single<ResponseItem<GeoIpInfoDTO>>

}
