/*
 * Builds tracking requests from Register and Trace inputs and sends them through the
 * TrackingEndPoints service. Each resulting Single goes to JWSessionManager.executeRequest and
 * then through intercept. Calls that carry a bearer token pass true to executeRequest, and
 * anonymous calls pass false. register also calls reset() when the reply reports an ERROR status
 * or when the call fails.
 */
package com.brivemex.sdk.api.services.tracking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.tracking.endpoints.TrackingEndPoints
import com.brivemex.sdk.api.services.tracking.request.BindHistoryRequest
import com.brivemex.sdk.api.services.tracking.request.Register
import com.brivemex.sdk.api.services.tracking.request.RegisterRequest
import com.brivemex.sdk.api.services.tracking.request.Trace
import com.brivemex.sdk.api.services.tracking.request.TraceRequest
import com.brivemex.sdk.api.services.tracking.response.RegisterResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

internal class TrackingService : JWService<TrackingEndPoints>(), TrackingServiceDao {

    // call internal api
    override fun register(register: Register): Single<RegisterResponse> {
        // Each Register field is copied one-to-one onto the builder, with no validation or
        // defaults applied here.
        val requestBuilder = RegisterRequest.Builder()
            .appVersion(register.appVersion)
            .appName(register.appName)
            .operativeSystem(register.operativeSystem)
            .operativeSystemVersion(register.operativeSystemVersion)
            .country(register.country)
            .details(register.details)
            .jwUserId(register.jwUserId)
            .deviceId(register.deviceId)

        // reset() runs for both bad outcomes: a reply with Response.Status.ERROR still arrives
        // through doOnSuccess and is checked there, and failures signalled as errors arrive
        // through doOnError.
        val requestSingle = getService(TrackingEndPoints::class.java)
            .register(requestBuilder.build()).intercept()
            // reset service in case of error
            .doOnSuccess { if (it.status == Response.Status.ERROR) reset() }
            .doOnError { reset() }

        // intercept wraps the chain twice, once around the raw endpoint call and once around what
        // executeRequest returns.
        return JWSessionManager.executeRequest(false, requestSingle).intercept()
    }

    // call internal api
    override fun trace(trace: Trace): Single<Response> {
        // Coordinates are set only when the first two entries of trace.coordinates are both
        // non-null. For example, [45.46, null] sends no coordinates at all, not half a pair.
        val builder = TraceRequest.Builder()
            .deviceId(trace.deviceId)
            .configurationId(trace.configurationId)
            .country(trace.country)
            .action(trace.action)
            .timestamp(trace.timestamp)
            .details(trace.details)

        // add coordinates if any
        trace.coordinates[0]?.let { lat ->
            trace.coordinates[1]?.let { lng -> builder.coordinates(lat, lng) }
        }

        val request = builder.build()
        // A non-null userId selects the authenticated endpoint. With a null userId the request
        // goes to the anonymous endpoint, even when a bearer token exists.
        if (trace.userId != null) {
            if ( getBearerToken() != null) {
                // user operations
                val requestSingle = getService(TrackingEndPoints::class.java)
                    .traceUserOperation(getBearerToken(), request)

                return JWSessionManager.executeRequest(true, requestSingle).intercept()
            } else {
                // Without a token the Single fails at once with a message-less Throwable, and no
                // endpoint call is made.
                return Single.error(Throwable())
            }
        } else {
            // anonymous operations
            val requestSingle = getService(TrackingEndPoints::class.java)
                .trace(request)

            return JWSessionManager.executeRequest(false, requestSingle).intercept()
        }
    }

    // call internal api
    override fun bindHistory(deviceId: String, configurationId: String): Single<Response> {
        val request =
            getService(TrackingEndPoints::class.java).bindHistory(getBearerToken(), BindHistoryRequest(deviceId, configurationId))

        // bindHistory always uses the bearer-token endpoint, passing getBearerToken() with no
        // branch on its value. It then runs with true, like the user trace path.
        return JWSessionManager.executeRequest(true, request).intercept()
    }

}
