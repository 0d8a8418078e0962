/*
 * Serializable pair of a country configuration string and an SDK server region.
 */
package com.dorrodor.business.model.geoip

import com.brivemex.sdk.api.JWSdkEnvironment
import java.io.Serializable

data class GeoIpInfo(
    val countryConfig: String,
    val region: JWSdkEnvironment.Region
) : Serializable
