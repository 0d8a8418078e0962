/*
 * Declares the three tracking operations (register, trace and bindHistory), each returning an
 * RxJava Single that carries the server reply.
 */
package com.brivemex.sdk.api.services.tracking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.tracking.request.Register
import com.brivemex.sdk.api.services.tracking.request.Trace
import com.brivemex.sdk.api.services.tracking.response.RegisterResponse

import io.reactivex.rxjava3.core.Single

interface TrackingServiceDao {
    fun register(register: Register): Single<RegisterResponse>

    fun trace(trace: Trace): Single<Response>

    fun bindHistory(deviceId: String, configurationId: String): Single<Response>
}
