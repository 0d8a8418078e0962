/*
 * Sends a push-notification token to the backend: register wraps the token and optional mobile id
 * in a request body, gets the endpoint implementation from getService with the bearer token read
 * when the method runs, and passes the resulting Single to JWSessionManager.executeRequest, then
 * intercept.
 */
package com.brivemex.sdk.api.services.notifications

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.notifications.endpoints.NotificationsEndPoints
import com.brivemex.sdk.api.services.notifications.request.RegisterNotificationsTokenRequest
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class NotificationsService: JWService<NotificationsEndPoints>(), NotificationsServiceDao {

    override fun register(
        token: String,
        mobileId: String?
    ): Single<Response> {
        // A null mobileId is put into the body unchanged.
        val body = RegisterNotificationsTokenRequest(tokenFcm = token, mobileId = mobileId)

        return JWSessionManager.executeRequest(
            true,
            getService(NotificationsEndPoints::class.java).register(
                bearerToken = getBearerToken(), body = body)
        ).intercept()
    }
}
