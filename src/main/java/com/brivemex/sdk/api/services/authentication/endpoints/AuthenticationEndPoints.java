/*
 * Declares the Retrofit calls for login, signup, logout, token refresh, password reset, email
 * verification and user-session management, with each call's result emitted once through an RxJava
 * Single. Paths are relative to the Retrofit base URL. Calls made for a signed-in user take the
 * token as the Authorization header value. Signup, health check, password reset and email resend
 * also send a Cookie header and an X-aws-waf-token header. Retrofit leaves out any header or query
 * parameter whose argument is null.
 */
package com.brivemex.sdk.api.services.authentication.endpoints;

import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.common.ResponseItems;
import com.brivemex.sdk.api.services.authentication.request.Login;
import com.brivemex.sdk.api.services.authentication.request.LoginWithSN;
import com.brivemex.sdk.api.services.authentication.request.RefreshTokenRequest;
import com.brivemex.sdk.api.services.authentication.request.ResetPassword;
import com.brivemex.sdk.api.services.authentication.request.SessionsList;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.brivemex.sdk.api.services.authentication.request.SignupWithSN;
import com.brivemex.sdk.api.services.authentication.response.LoginResponse;
import com.brivemex.sdk.api.services.authentication.response.PagedUserSessionsResponse;
import com.brivemex.sdk.api.services.authentication.response.RefreshTokenResponse;
import com.brivemex.sdk.api.services.authentication.response.UserSessionResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthenticationEndPoints {
    @POST("login")
    Single<LoginResponse> login(@Body Login request);

    /**
     * Posts to the same login path as login, so the server can tell a social-network login from a
     * plain one only by the LoginWithSN body.
     */
    @POST("login")
    Single<LoginResponse> loginWithSN(@Body LoginWithSN request);

    /**
     * The Cookie and WAF token strings are sent exactly as given, and a null argument drops that
     * header from the request.
     */
    @POST("signup")
    Single<LoginResponse> signup(
            @Body Signup request,
            @Header("Cookie") String mCFDA,
            @Header("X-aws-waf-token") String mAWSWAFToken
    );

    @POST("signupSocial")
    Single<LoginResponse> signUpWithSN(@Body SignupWithSN request);

    /**
     * Logout is a GET and the push token travels as a query parameter. A null pushToken leaves the
     * parameter out.
     */
    @GET("logout")
    Single<Response> logout(
            @Header("Authorization") String token,
            @Query("pushToken") String pushToken
    );

    /**
     * The refresh token itself is the Authorization value here. The fixed JW_FAST_TIMEOUT header
     * is added to every refresh request on top of the body.
     */
    @POST("refresh")
    @Headers("JW_FAST_TIMEOUT: true")
    Single<RefreshTokenResponse> refreshToken(
            @Header("Authorization") String refreshToken,
            @Body RefreshTokenRequest request
    );

    /**
     * Unlike the other relative paths, this one carries its own cd/v1/management prefix under the
     * base URL.
     */
    @GET("cd/v1/management/health-check")
    Single<Response> healthCheck(
            @Header("Cookie") String mCFDA,
            @Header("X-aws-waf-token") String mAWSWAFToken
    );

    @POST("password/reset")
    Single<Response> resetPassword(
            @Body ResetPassword request,
            @Header("Cookie") String mCFDA,
            @Header("X-aws-waf-token") String mAWSWAFToken);

    @POST("user/resend-email-verification")
    Single<Response> resendEmailVerification(
            @Header("Authorization") String jwtToken,
            @Header("Cookie") String mCFDA,
            @Header("X-aws-waf-token") String mAWSWAFToken
    );

    @GET("user/sessions-ids")
    Single<ResponseItems<String>> getSessionIds(@Header("Authorization") String token);

    @GET("user/sessions")
    Single<UserSessionResponse> getSessions(@Header("Authorization") String authorization);

    /**
     * Page and pageSize are boxed Integers, so null omits either parameter and leaves the page
     * choice to the server.
     */
    @GET("user/sessions-paged")
    Single<PagedUserSessionsResponse> getSessionsPaged(
            @Header("Authorization") String authorization,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize);

    /**
     * The sessions to close go in the SessionsList body, and the call reports only a generic
     * Response.
     */
    @POST("user/sessions/close")
    Single<Response> closeSessions(@Header("Authorization") String authorization, @Body SessionsList body);
}
