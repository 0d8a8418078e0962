/*
 * Converts geo-IP DTOs into GeoIpInfo and maps between the DTO server codes and SDK regions in
 * both directions.
 */
@file:JvmName("GeoIpInfoKt")

package com.dorrodor.business.model.geoip

import com.brivemex.sdk.api.JWSdkEnvironment
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO

/**
 * Returns null as soon as country or server is missing, so no partial GeoIpInfo is built.
 */
fun GeoIpInfoDTO.toBusiness(): GeoIpInfo? {
    return GeoIpInfo(
        countryConfig = country ?: return null,
        region = server?.toRegion() ?: return null
    )
}

fun GeoIpInfoDTO.Server.toRegion(): JWSdkEnvironment.Region {
    return when (this) {
        GeoIpInfoDTO.Server.EU -> JWSdkEnvironment.Region.EU
        GeoIpInfoDTO.Server.US -> JWSdkEnvironment.Region.US
        GeoIpInfoDTO.Server.OC -> JWSdkEnvironment.Region.OCEANIA
    }
}

/**
 * A null region, or any region not listed, falls back to the EU server value.
 */
fun JWSdkEnvironment.Region?.getServerStringIdentifier(): String {
    return when (this) {
        JWSdkEnvironment.Region.EU -> GeoIpInfoDTO.Server.EU.value
        JWSdkEnvironment.Region.US -> GeoIpInfoDTO.Server.US.value
        JWSdkEnvironment.Region.OCEANIA -> GeoIpInfoDTO.Server.OC.value
        else -> GeoIpInfoDTO.Server.EU.value
    }
}
