package com.brivemex.sdk.api.common

import com.brivemex.sdk.api.CaptchaHandler
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.exceptions.NullResponseException
import com.brivemex.sdk.api.common.exceptions.ResponseErrorWith4xxException
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.MandatoryComponentsCheckFailedErrorPayload
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Turns failures into the SDK's exceptions: an HTTP error becomes a ResponseException (4xx:
 * ResponseErrorWith4xxException) carrying the server's error code and message, a body with status
 * "error" does the same, and a missing body or item read as null becomes NullResponseException.
 * Other throwables (no connection, timeouts) pass through unchanged.
 */
fun <T : Any> Single<T>.intercept(): Single<T> = flatMap { response ->
    if (response is Response && response.status != null && response.status != Response.Status.OK) {
        Single.error(responseException(200, response.error?.code, response.error?.message, null, null))
    } else {
        Single.just(response)
    }
}.onErrorResumeNext { Single.error(it.toSdkException()) }

/**
 * A 405 is the WAF asking for a captcha. With a handler the captcha flow starts and the call fails
 * with AWS_CAPTCHA_FLOW_STARTED (the handler later retries with the token); without one it fails
 * with AWS_WAF_ERROR.
 */
fun <T : Any> Single<T>.intercept405(captchaHandler: CaptchaHandler?): Single<T> = onErrorResumeNext { error ->
    val statusCode = (error as? HttpException)?.code() ?: (error as? ResponseException)?.statusCode
    if (statusCode != 405) return@onErrorResumeNext Single.error(error)
    captchaHandler?.initTokenFlow()
    val code = if (captchaHandler != null) ErrorCode.AWS_CAPTCHA_FLOW_STARTED else ErrorCode.AWS_WAF_ERROR
    Single.error(responseException(405, code, null, null, error))
}

private fun Throwable.toSdkException(): Throwable = when (this) {
    is ResponseException, is NullResponseException -> this
    is NullPointerException -> NullResponseException(this)
    is HttpException -> {
        val body = try {
            response()?.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        val json = try {
            JWService.gson.fromJson(body, JsonObject::class.java)
        } catch (e: Exception) {
            null
        }
        val parsed = json?.let { JWService.gson.fromJson(it, Response::class.java) }
        val code = parsed?.error?.code
        val payloadJson = (json?.get("error") as? JsonObject)?.get("payload")
        val payload = if (code == ErrorCode.MANDATORY_COMPONENTS_CHECK_FAILED && payloadJson != null)
            JWService.gsonWithDeserializers.fromJson(payloadJson, MandatoryComponentsCheckFailedErrorPayload::class.java)
        else payloadJson
        responseException(code(), code, parsed?.error?.message ?: message(), payload, this)
    }
    else -> this
}

private fun responseException(statusCode: Int, code: ErrorCode?, message: String?, payload: Any?, cause: Throwable?): ResponseException =
    (if (statusCode in 400..499) ResponseErrorWith4xxException(message, cause) else ResponseException()).apply {
        this.statusCode = statusCode
        jwErrorCode = code
        jwErrorMessage = message
        this.payload = payload
    }

@JvmName("interceptSingle")
fun <T : Any> intercept(single: Single<T>): Single<T> = single.intercept()
