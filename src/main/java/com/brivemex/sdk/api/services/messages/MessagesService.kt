/*
 * Fetches pages of messages and deletes messages by id over the Retrofit endpoint. Each method
 * reads the bearer token when it is called, builds the request, passes it to
 * JWSessionManager.executeRequest with true, and applies intercept to the resulting Single.
 */
package com.brivemex.sdk.api.services.messages

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.messages.endpoints.MessagesEndPoint
import com.brivemex.sdk.api.services.messages.response.MessagesResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class MessagesService : JWService<MessagesEndPoint>(), MessagesServiceDao {

    /**
     * Both Ints are non-null here, so the page and pageSize query parameters are always sent.
     */
    override fun getAll(page: Int, pageSize: Int): Single<MessagesResponse> =
        JWSessionManager.executeRequest(
            true,
            getService(MessagesEndPoint::class.java).getAll(
                getBearerToken(),
                page,
                pageSize
            )
        ).intercept()

    override fun delete(id: String): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            getService(MessagesEndPoint::class.java).delete(
                getBearerToken(),
                id
            )
        ).intercept()

}
