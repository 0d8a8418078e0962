/*
 * Looks up GeoIP information through an endpoint service of type GEOIP that is built without
 * session management. The call sends no bearer token and passes false to
 * JWSessionManager.executeRequest, unlike the authenticated services in this package.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.GeoIpServiceEndPoints
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class GeoIpService : JWService<GeoIpServiceEndPoints>(), GeoIpServiceDao {

    /**
     * Built once, when the object is created, and reused for every call, unlike the per-call
     * service() helpers elsewhere.
     */
    private val service = getServiceWithoutManagement(
        JWService.Type.GEOIP,
        GeoIpServiceEndPoints::class.java
    )

    override fun getGeoIpInfo(server: String?): Single<ResponseItem<GeoIpInfoDTO>> {
        // The server value is forwarded as given, including null.
        return JWSessionManager.executeRequest(false, service.getGeoIpInfo(server))
            .intercept()
    }

}
