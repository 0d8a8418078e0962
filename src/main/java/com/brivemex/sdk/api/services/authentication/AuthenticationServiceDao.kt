/*
 * Declares the authentication operations that AuthenticationService implements, each returning an
 * RxJava Single that emits one response or an error. Methods that take an awsWafToken also take an
 * optional CaptchaHandler. The session methods take no token argument because the implementation
 * reads the bearer token itself.
 */
package com.brivemex.sdk.api.services.authentication

import com.brivemex.sdk.api.CaptchaHandler
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.authentication.request.RefreshTokenRequest
import com.brivemex.sdk.api.services.authentication.request.ResetPassword
import com.brivemex.sdk.api.services.authentication.request.SNProvider
import com.brivemex.sdk.api.services.authentication.request.Signup
import com.brivemex.sdk.api.services.authentication.request.SignupWithSN
import com.brivemex.sdk.api.services.authentication.response.PagedUserSessionsResponse
import com.brivemex.sdk.api.services.authentication.response.RefreshTokenResponse
import com.brivemex.sdk.api.services.authentication.response.UserResponse
import com.brivemex.sdk.api.services.authentication.response.UserSessionResponse

import io.reactivex.rxjava3.core.Single

interface AuthenticationServiceDao {

    fun signup(signup: Signup, awsWafToken: String?, captchaHandler: CaptchaHandler?): Single<UserResponse>

    fun resendVerificationEmail(awsWafToken: String?, captchaHandler: CaptchaHandler?): Single<Response>

    fun signUpWithSN(signupWithSN: SignupWithSN): Single<UserResponse>

    /**
     * A two-argument call resolves to this overload rather than to the next one's default, because
     * Kotlin prefers the candidate that needs no default values.
     */
    fun login(identifier: String, password: String): Single<UserResponse>

    fun login(identifier: String, password: String, deviceUUID: String? = null): Single<UserResponse>

    fun loginWithSN(provider: SNProvider, token: String, tokenSecret: String?,
                    email: String?, identifier: String?): Single<UserResponse>

    /**
     * Returns a RefreshTokenResponse rather than a UserResponse, and the implementation does not
     * store its tokens in the session.
     */
    fun refreshToken(refreshTokenRequest: RefreshTokenRequest): Single<RefreshTokenResponse>

    fun logout(notificationsToken: String?): Single<Response>

    fun resetPassword(data: ResetPassword, awsWafToken: String?, captchaHandler: CaptchaHandler? ): Single<Response>

    fun getSessions(): Single<UserSessionResponse>

    fun getSessionsPaged(page: Int?, pageSize: Int?): Single<PagedUserSessionsResponse>

    /**
     * The ids are sent as a list in one request, so several sessions can be closed at once.
     */
    fun closeSessions(ids: List<String>): Single<Response>

    fun getSessionIds(): Single<ResponseItems<String>>

    fun healthCheck(awsWafToken: String?, captchaHandler: CaptchaHandler?): Single<Response>
}
