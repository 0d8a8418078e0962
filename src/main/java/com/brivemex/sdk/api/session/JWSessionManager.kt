/*
 * Keeps the SDK's login session and runs network calls through it. init must run first: it creates
 * the JWSessionStorage that every token getter, setter and the refresh logic read, and sets the
 * listener used when a session is lost. Services call executeRequest. For authenticated calls it
 * refreshes first when the stored expiry has passed; otherwise it retries once after a refresh if
 * the call fails with HTTP 401. refreshSession, guarded by isRefreshing, gives concurrent callers
 * one refresh call. A successful refresh stores new tokens and restarts the web socket, and a
 * rejected one clears the session.
 */
package com.brivemex.sdk.api.session

import android.content.Context

import com.brivemex.sdk.api.JWSdkAPI
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.exceptions.ResponseErrorWith4xxException
import com.brivemex.sdk.api.services.authentication.AuthenticationServiceDao
import com.brivemex.sdk.api.services.authentication.request.RefreshTokenRequest
import com.brivemex.sdk.api.services.authentication.response.RefreshTokenResponse
import com.brivemex.sdk.api.websoket.JWWebSocket

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.HttpURLConnection

import retrofit2.HttpException

object JWSessionManager {

    private val authenticationService : AuthenticationServiceDao = JWServicesFactory.getAuthenticationService()
    /**
     * Holds the in-flight refresh; it is only reassigned while isRefreshing is false, so
     * refreshSession must build it before it is read.
     */
    private lateinit var refreshTokenObservable : Flowable<RefreshTokenResponse>
    /**
     * This is lateinit and set only by init, so the migration and the refresh error handler both
     * depend on init having run.
     */
    internal lateinit var onSessionExpiredListener: JWSdkAPI.Configuration.OnSessionExpiredListener
    /**
     * True from the start of a refresh until its success or error handler runs; clear also resets
     * it.
     */
    internal var isRefreshing : Boolean = false
    /**
     * Null until init. Every use goes through ?., so before init the reads return null and the
     * writes do nothing.
     */
    internal var storage:JWSessionStorage? = null

    fun init(context: Context, onSessionExpiredListener: JWSdkAPI.Configuration.OnSessionExpiredListener) {
        storage = JWSessionStorage(context)
        this.onSessionExpiredListener = onSessionExpiredListener
        migration()
    }

    /**
     * A stored version of 0 tells the listener the session expired (with true), then bumps the
     * stored version so this runs only once. A missing version reads as 1 and skips this.
     */
    private fun migration() {
        if (storage?.version == 0L) {
            onSessionExpiredListener.onSessionExpired(true)
            storage?.increaseVersion()
        }
    }

    /**
     * Expiry is stored as an absolute time: for tokenExpiresInSeconds = 3600 at now = T it saves T
     * + 3,600,000 ms. The web socket is restarted after the tokens are saved.
     */
    fun onSessionRefreshed(token : String, refreshToken : String, tokenExpiresInSeconds: Int){
        storage?.saveAuthentication(token, refreshToken, System.currentTimeMillis() + tokenExpiresInSeconds * 1000)
        JWWebSocket.restart(true)
    }

    /**
     * Returns false when no expiry is stored, so such requests are sent and rely on 401 handling
     * instead.
     */
    private fun checkIfSessionIsExpired() : Boolean{
        println("Checking if session is expired...")
        val currentTimeMillis = System.currentTimeMillis()
        val expiration = storage?.getAuthenticationTokenExpirationTimestampInMillis()
        print("\t currentTimeMillis = [$currentTimeMillis], " +
                " > authenticationTokenExpirationTimestampInMillis = [$expiration]}")
        expiration?.let {
            return currentTimeMillis > expiration
        }
        return false
    }

    @Synchronized
    fun clear() {
        isRefreshing = false
        storage?.clear()
    }

    /**
     * A response counts only if its status is OK and it carries a non-null item.
     */
    internal fun <T> hasItem(responseItem: ResponseItem<T>): Boolean{
        return responseItem.status == Response.Status.OK && responseItem.item!=null
    }

    /**
     * Only a caller arriving while no refresh is running builds a new call; every other caller
     * gets the same Flowable. autoConnect starts the request on the first subscription, and replay
     * hands the single result to subscribers that arrive after it finished.
     */
    @Synchronized private fun refreshSession() : Flowable<RefreshTokenResponse> {
        println("isRefreshing: $isRefreshing")
        if(!isRefreshing) {
            println("set isRefreshing = TRUE")
            isRefreshing = true
            // Shared and replayed so concurrent callers wait on the same refresh call
            refreshTokenObservable = authenticationService
                .refreshToken(RefreshTokenRequest(storage?.getAuthenticationRefreshToken()))
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    response -> println("response: $response")
                    // New tokens are saved only when both token and refresh token are non-empty.
                    // Otherwise the old session stays, but the flag is still reset.
                    if(hasItem(response)) {
                        val token = response.item.token
                        val refreshToken = response.item.refreshToken
                        val tokenExpiresIn = response.item.tokenExpiresIn
                        if (token != null && token.isNotEmpty() && refreshToken != null && refreshToken.isNotEmpty()) {
                            onSessionRefreshed(token, refreshToken, tokenExpiresIn)
                        }
                    }
                    println("set isRefreshing = FALSE")
                    isRefreshing = false
                }.doOnError {
                    // Any failure ends the refresh. Only a 4xx that is a 401 or carries
                    // JW_INVALID_REFRESH_TOKEN wipes the stored tokens and reports expiry with
                    // false; other errors leave the session as it is.
                    isRefreshing = false
                    if(it is ResponseErrorWith4xxException) {
                        if(it.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                            || it.jwErrorCode == ErrorCode.JW_INVALID_REFRESH_TOKEN) {
                            storage?.clear()
                            this.onSessionExpiredListener.onSessionExpired(false)
                        }
                    }
                }.toFlowable().share().replay().autoConnect()
        }
        return refreshTokenObservable
    }

    /**
     * The wrapper waits for the first refresh result, then subscribes to the original request; a
     * failed refresh fails the call without sending it. The request retried after a refresh has no
     * 401 handling of its own, so a second 401 reaches the caller.
     */
    fun<T : Response> executeRequest(authenticated : Boolean, requestObservable: Single<T>): Single<T> {
        val wrapper = {
            refreshSession().firstOrError().flatMap {
                requestObservable
            }
        }
        // For an authenticated call with an expired token, refresh before sending rather than
        // waiting for a 401. Unauthenticated calls ignore the expiry.
        if (authenticated && checkIfSessionIsExpired()) {
            return wrapper()
        } else {
                return requestObservable
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { sourceError ->
                    if (sourceError is ResponseErrorWith4xxException
                        && sourceError.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        if (!authenticated) {
                            return@onErrorResumeNext Single.error<T> {
                                return@error sourceError
                            }
                        } else {
                            println("401 as response, refresh token and retry the call")
                            return@onErrorResumeNext wrapper()
                        }
                    } else if (sourceError is HttpException
                        && sourceError.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        if (!authenticated) {
                            return@onErrorResumeNext Single.error<T> {
                                return@error sourceError
                            }
                        } else {
                            println("401 as response, refresh token and retry the call")
                            return@onErrorResumeNext wrapper()
                        }
                    }
                    return@onErrorResumeNext  Single.error<T> {
                        return@error sourceError
                    }
                }
        }
    }

    fun getAuthenticationToken() : String?{
        return storage?.getAuthenticationToken()
    }

    /**
     * Reads the same preferences file through a new storage instance, so it works even before
     * init.
     */
    fun getAuthenticationToken(context: Context) : String?{
        return JWSessionStorage(context).getAuthenticationToken()
    }

    fun getWafToken() : String? {
        return storage?.getWafToken()
    }

    fun setWafToken(token: String) {
        storage?.saveWafToken(token)
    }

    /**
     * Gives "Bearer " followed by the stored token, or null when no token is stored.
     */
    fun getBearerAuthenticationToken() : String? {
        val authenticationToken = getAuthenticationToken()
        return authenticationToken?.let {
            "Bearer $it"
        }
    }

    /**
     * A read-only view of stored session values, implemented by JWSessionStorage.
     */
    interface SessionDataProvider {
        fun getWafToken() : String?
        fun getAuthenticationToken() : String?
        fun getAuthenticationTokenExpirationTimestampInMillis() : Long?
        fun getAuthenticationRefreshToken() : String?
    }
}
