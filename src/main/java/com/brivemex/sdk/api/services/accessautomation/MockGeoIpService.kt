/*
 * Provides a fixed GeoIpServiceDao that always reports country "IT", using the server value only
 * to choose the enum constant.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO

import io.reactivex.rxjava3.core.Single

class MockGeoIpService : GeoIpServiceDao {

    override fun getGeoIpInfo(server: String?): Single<ResponseItem<GeoIpInfoDTO>> {
        // A null server falls back to GeoIpInfoDTO.Server.EU.
        return if (server == null) {
            GeoIpInfoDTO("IT", GeoIpInfoDTO.Server.EU)
        } else {
            // Enum valueOf needs an exact constant name. Any other string, such as a lowercase
            // "eu", throws IllegalArgumentException right here, before any Single exists, so the
            // caller receives a thrown exception instead of an error emission.
            GeoIpInfoDTO("IT", GeoIpInfoDTO.Server.valueOf(server))
        }.let { dto ->
            ResponseItem<GeoIpInfoDTO>().also { item ->
                item.setup(Response.Status.OK, null)
                // The status is always OK, and the DTO built above is wrapped and returned with
                // Single.just.
                item.item = dto
            }
        }
            .let { Single.just(it) }
    }
}
