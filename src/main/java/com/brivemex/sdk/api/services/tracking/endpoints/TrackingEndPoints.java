/*
 * Declares the Retrofit calls of the tracking service. Each call is a POST whose body is
 * serialised from the request object, and each returns an RxJava Single that emits one response or
 * an error. The device register and trace calls take no token, while both user calls put the given
 * token in the Authorization header.
 */
package com.brivemex.sdk.api.services.tracking.endpoints;

import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.tracking.request.BindHistoryRequest;
import com.brivemex.sdk.api.services.tracking.request.RegisterRequest;
import com.brivemex.sdk.api.services.tracking.request.TraceRequest;
import com.brivemex.sdk.api.services.tracking.response.RegisterResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TrackingEndPoints {
    @POST("tracking/device/register")
    Single<RegisterResponse> register(@Body RegisterRequest request);

    /**
     * Adds the fixed header JW_FAST_TIMEOUT: true. traceUserOperation sends it too; register and
     * bindHistory do not.
     */
    @Headers("JW_FAST_TIMEOUT: true")
    @POST("tracking/device/trace")
    Single<Response> trace(@Body TraceRequest request);

    /**
     * The token is sent exactly as passed, so any scheme prefix must already be part of it.
     */
    @POST("tracking/user/bind-history")
    Single<Response> bindHistory(@Header("Authorization") String token, @Body BindHistoryRequest request);

    @Headers("JW_FAST_TIMEOUT: true")
    @POST("tracking/user/trace")
    Single<Response> traceUserOperation(@Header("Authorization") String token, @Body TraceRequest request);
}
