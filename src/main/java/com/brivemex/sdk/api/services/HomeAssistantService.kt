/*
 * Implements the home assistant third-party operations by calling the matching method on the
 * endpoint interface returned by getService. Each call passes the bearer token from getBearerToken
 * and, where needed, a HomeAssistantRequest filled from the arguments. Every call is wrapped in
 * JWSessionManager.executeRequest with true as its first argument and then passed through
 * intercept before the resulting Single is returned.
 */
package com.brivemex.sdk.api.services

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.HomeAssistantEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.HomeAssistantRequest
import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.HomeAssistantResponseItems
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

internal class HomeAssistantService : JWService<HomeAssistantEndPoints>(), HomeAssistantServiceDao {

    /**
     * Looked up again on every call instead of being kept in a field, whereas CountryConfigService
     * stores its endpoint in a property.
     */
    private fun service() =
        getService(HomeAssistantEndPoints::class.java)

    override fun authorizeThirdParty(
        mobileId: String?,
        provider: String?
    ): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            service().authorizeThirdParty(
                bearerToken = getBearerToken(),
                request = HomeAssistantRequest().also {
                    it.mobileId = mobileId
                    it.provider = provider
                }
            )
        ).intercept()

    /**
     * The access point id goes to the endpoint as a separate argument, while the session token and
     * mobile id travel inside the request body.
     */
    override fun thirdPartyTokenNotRecognized(
        mobileId: String?,
        accessPointId: String?,
        sessionToken: String?
    ): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            service().thirdPartyTokenNotRecognized(
                bearerToken = getBearerToken(),
                accessPointId = accessPointId,
                request = HomeAssistantRequest().also {
                    it.sessionToken = sessionToken
                    it.mobileId = mobileId
                }
            )
        ).intercept()

    /**
     * Sends a HomeAssistantRequest with none of its fields set as the body.
     */
    override fun forceSync(): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            service().forceSync(
                bearerToken = getBearerToken(),
                request = HomeAssistantRequest()
            )
        ).intercept()

    /**
     * This is the only call here with no request body, since only the bearer token is sent. Its
     * result is typed as HomeAssistantResponseItems instead of Response.
     */
    override fun getThirdPartyList(): Single<HomeAssistantResponseItems> =
        JWSessionManager.executeRequest(
            true,
            service().getThirdPartyList(
                bearerToken = getBearerToken()
            )
        ).intercept()

    /**
     * Unlike in authorizeThirdParty, both identifiers are non-null, so callers must supply them.
     */
    override fun deleteThirdParty(
        mobileId: String,
        provider: String
    ): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            service().deleteThirdParty(
                bearerToken = getBearerToken(),
                request = HomeAssistantRequest().also {
                    it.mobileId = mobileId
                    it.provider = provider
                }
            )
        ).intercept()
}
