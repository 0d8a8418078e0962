/*
 * Retrofit declaration of the token registration call: a POST to a relative path under the
 * configured base URL, with the caller-supplied Authorization header and the request object
 * written as the body by the configured converter.
 */
package com.brivemex.sdk.api.services.notifications.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.notifications.request.RegisterNotificationsTokenRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NotificationsEndPoints {

    @POST(value = "push-notifications/token/register")
    fun register (@Header("Authorization") bearerToken: String,
                  @Body body: RegisterNotificationsTokenRequest
    ): Single<Response>

}
