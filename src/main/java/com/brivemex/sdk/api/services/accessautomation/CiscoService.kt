/*
 * Implements the CiscoServiceDao calls by forwarding each one to the CiscoEndPoints interface
 * fetched through getService, together with the bearer token from getBearerToken. Request objects
 * built by the caller are passed through unchanged. Each call is wrapped in
 * JWSessionManager.executeRequest with true as its first argument and then in intercept before its
 * typed Single is returned.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.CiscoEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.cisco.EngageAssistanceRequest
import com.brivemex.sdk.api.services.accessautomation.request.cisco.SendMessageRequest
import com.brivemex.sdk.api.services.accessautomation.response.cisco.EngageAssistanceResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.LoginResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.SatInfoResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

internal class CiscoService : JWService<CiscoEndPoints>(), CiscoServiceDao {

    /**
     * Fetched again on every call, so this instance keeps no endpoint state of its own.
     */
    private fun service() = getService(CiscoEndPoints::class.java)

    override fun login(): Single<LoginResponse> =
        JWSessionManager.executeRequest(
            true,
            service().login(
                bearerToken = getBearerToken()
            )
        ).intercept()

    override fun engageAssistance(request: EngageAssistanceRequest): Single<EngageAssistanceResponse> =
        JWSessionManager.executeRequest(
            true,
            service().engageAssistance(
                bearerToken = getBearerToken(),
                request = request
            )
        ).intercept()

    override fun sendMessage(request: SendMessageRequest): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            service().sendMessage(
                bearerToken = getBearerToken(),
                request = request
            )
        ).intercept()

    /**
     * The country string is passed straight to the endpoint with no checking, while login sends
     * nothing beyond the token.
     */
    override fun getSatInfo(country: String): Single<SatInfoResponse> =
        JWSessionManager.executeRequest(
            true,
            service().getSatInfo(
                bearerToken = getBearerToken(),
                country = country
            )
        ).intercept()
}
