/*
 * Contract that MessagesService fulfils: a paged message fetch and a delete by id, each returning
 * a Single.
 */
package com.brivemex.sdk.api.services.messages

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.messages.response.MessagesResponse
import io.reactivex.rxjava3.core.Single

interface MessagesServiceDao {

    fun getAll(page: Int, pageSize: Int) : Single<MessagesResponse>

    fun delete(id: String) : Single<Response>
}
