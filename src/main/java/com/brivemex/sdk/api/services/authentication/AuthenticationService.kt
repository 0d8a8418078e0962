/*
 * Wraps the authentication endpoints in RxJava Single calls. Each method builds a request body or
 * reads getBearerToken(), gets an AuthenticationEndPoints client from getService or
 * getServiceSignup, and applies intercept. Every method except refreshToken routes its call
 * through JWSessionManager.executeRequest. The login and signup variants store the returned token,
 * refresh token and expiry in JWSessionManager before turning the LoginResponse into a
 * UserResponse, so later calls that read getBearerToken() see the new session. Methods that accept
 * a CaptchaHandler also apply intercept405 with that handler.
 */
package com.brivemex.sdk.api.services.authentication

import com.brivemex.sdk.api.CaptchaHandler
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.common.intercept405
import com.brivemex.sdk.api.services.authentication.endpoints.AuthenticationEndPoints
import com.brivemex.sdk.api.services.authentication.request.Login
import com.brivemex.sdk.api.services.authentication.request.LoginWithSN
import com.brivemex.sdk.api.services.authentication.request.RefreshTokenRequest
import com.brivemex.sdk.api.services.authentication.request.ResetPassword
import com.brivemex.sdk.api.services.authentication.request.SNProvider
import com.brivemex.sdk.api.services.authentication.request.SessionsList
import com.brivemex.sdk.api.services.authentication.request.Signup
import com.brivemex.sdk.api.services.authentication.request.SignupWithSN
import com.brivemex.sdk.api.services.authentication.response.LoginResponse
import com.brivemex.sdk.api.services.authentication.response.PagedUserSessionsResponse
import com.brivemex.sdk.api.services.authentication.response.RefreshTokenResponse
import com.brivemex.sdk.api.services.authentication.response.UserResponse
import com.brivemex.sdk.api.services.authentication.response.UserSessionResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * It holds no fields of its own, so any session state these calls read or write goes through
 * JWSessionManager.
 */
class AuthenticationService : JWService<AuthenticationEndPoints>(),
    AuthenticationServiceDao {

    override fun signup(
        signup: Signup,
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?
    ): Single<UserResponse> {
        // The session is recorded in doOnSuccess before map runs, so the tokens are stored even
        // though the caller only receives the wrapped UserResponse. On error neither step runs and
        // the stored session stays as it was.
        return signupInner(signup, awsWafToken, captchaHandler)
            .doOnSuccess {
                JWSessionManager.onSessionRefreshed(
                    it.item.token, it.item.refreshToken, it.item.tokenExpiresIn
                )
            }
            .map {
                UserResponse(it)
            }
            .intercept()
    }

    /**
     * Here intercept405 and intercept are applied to the raw endpoint call inside executeRequest.
     * By contrast, resendVerificationEmail, resetPassword and healthCheck apply intercept405 to
     * the result of executeRequest.
     */
    private fun signupInner(
        signup: Signup,
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?
    ): Single<LoginResponse> = JWSessionManager
        .executeRequest(
            false, getService<AuthenticationEndPoints>(Type.USER_AUTHENTICATION)
                .signup(signup, awsWafToken, awsWafToken)
                .intercept405(captchaHandler)
                .intercept()
        )

    override fun resendVerificationEmail(
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?
    ): Single<Response> {
        // Passes true to executeRequest, as do the other executeRequest calls that send
        // getBearerToken(); the calls without a bearer token pass false.
        return JWSessionManager
            .executeRequest(
                true, getService<AuthenticationEndPoints>(Type.USER_AUTHENTICATION)
                    .resendEmailVerification(getBearerToken(), awsWafToken, awsWafToken)
            )
            .intercept405(captchaHandler)
            .intercept()
    }

    override fun signUpWithSN(signupWithSN: SignupWithSN): Single<UserResponse> {
        // refreshSessionOnSuccess runs inside executeRequest, so the session is already updated
        // when the outer intercept sees the result.
        return JWSessionManager
            .executeRequest(false, getService<AuthenticationEndPoints>(Type.USER_AUTHENTICATION)
                .signUpWithSN(signupWithSN)
                .intercept()
                .refreshSessionOnSuccess()
            )
            .intercept()
    }

    override fun login(
        identifier: String,
        password: String
    ): Single<UserResponse> {
        // Forwards with a null deviceUUID, so this overload sends the same body as
        // login(identifier, password, null).
        return login(identifier, password, null)
    }

    override fun login(
        identifier: String,
        password: String,
        deviceUUID: String?
    ): Single<UserResponse> {
        val body = Login()
        body.identifier = identifier.trim()
        body.password = password
        body.deviceUUID = deviceUUID

        return JWSessionManager
            .executeRequest(false, getService<AuthenticationEndPoints>(Type.USER_AUTHENTICATION)
                .login(body)
                .intercept()
                .refreshSessionOnSuccess()
            )
            .intercept()
    }

    override fun loginWithSN(
        provider: SNProvider,
        token: String,
        tokenSecret: String?,
        email: String?,
        identifier: String?
    ): Single<UserResponse> {
        // Token secret, email and identifier may be null and are copied into the body as they are.
        val body = LoginWithSN()
        body.provider = provider
        body.providerToken = token
        body.providerTokenSecret = tokenSecret
        body.identifier = identifier
        body.email = email

        return JWSessionManager
            .executeRequest(false, getService<AuthenticationEndPoints>(Type.USER_AUTHENTICATION)
                .loginWithSN(body)
                .intercept()
                .refreshSessionOnSuccess()
            )
            .intercept()
    }

    override fun refreshToken(refreshTokenRequest: RefreshTokenRequest): Single<RefreshTokenResponse> {
        // Unlike every other call, this one goes straight to the endpoint without executeRequest
        // and uses getService with no Type argument. It also never calls onSessionRefreshed, so
        // the tokens it returns are not stored in JWSessionManager here.
        return getService<AuthenticationEndPoints>()
            .refreshToken(getBearerToken(), refreshTokenRequest)
            .intercept()
    }

    override fun logout(notificationsToken: String?): Single<Response> {
        return JWSessionManager
            .executeRequest(
                true, getService<AuthenticationEndPoints>()
                    .logout(getBearerToken(), notificationsToken)
            )
            .intercept()
    }

    override fun resetPassword(
        data: ResetPassword,
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?
    ): Single<Response> {
        return JWSessionManager
            .executeRequest(
                false, getService<AuthenticationEndPoints>()
                    .resetPassword(data, awsWafToken, awsWafToken)
            )
            .intercept405(captchaHandler)
            .intercept()
    }

    override fun getSessions(): Single<UserSessionResponse> {
        return JWSessionManager
            .executeRequest(
                true, getService<AuthenticationEndPoints>()
                    .getSessions(getBearerToken())
            )
            .intercept()
    }

    /**
     * page and pageSize are nullable and passed through unchanged; no default is filled in when
     * either is null.
     */
    override fun getSessionsPaged(page: Int?, pageSize: Int?): Single<PagedUserSessionsResponse> {
        return JWSessionManager
            .executeRequest(
                true, getService<AuthenticationEndPoints>()
                    .getSessionsPaged(getBearerToken(), page, pageSize)
            )
            .intercept()
    }

    override fun closeSessions(ids: List<String>): Single<Response> {
        // The ids are wrapped in a SessionsList body, and an empty list is still sent.
        return JWSessionManager
            .executeRequest(
                true, getService<AuthenticationEndPoints>()
                    .closeSessions(getBearerToken(), SessionsList(ids))
            )
            .intercept()
    }

    override fun getSessionIds(): Single<ResponseItems<String>> {
        return JWSessionManager
            .executeRequest(
                true, getService<AuthenticationEndPoints>()
                    .getSessionIds(getBearerToken())
            )
            .intercept()
    }

    /**
     * Shared by login, loginWithSN and signUpWithSN. It stores the new token, refresh token and
     * expiry only when the request succeeds, then wraps the LoginResponse in a UserResponse.
     */
    private fun Single<LoginResponse>.refreshSessionOnSuccess(): Single<UserResponse> {
        return this.doOnSuccess {
            JWSessionManager.onSessionRefreshed(
                it.item.token, it.item.refreshToken, it.item.tokenExpiresIn
            )
        }
            .map {
                UserResponse(it)
            }
    }

    /**
     * This is the only method that gets its client from getServiceSignup rather than getService,
     * and it sends no bearer token.
     */
    override fun healthCheck(
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?
    ): Single<Response> = JWSessionManager
        .executeRequest(
            false, getServiceSignup<AuthenticationEndPoints>(Type.USER_AUTHENTICATION)
                .healthCheck(awsWafToken, awsWafToken)
        )
        .intercept405(captchaHandler)
        .intercept()

}
