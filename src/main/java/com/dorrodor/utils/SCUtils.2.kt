package com.dorrodor.utils

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.SCApplication
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber

/**
 * Null for any throwable other than ResponseException, such as a timeout or connection error.
 */
fun Throwable.getJWErrorCode(): ErrorCode? {
    val e = if (this is ResponseException) this else null
    return e?.jwErrorCode
}

/**
 * A throwable that is not a ResponseException passes a null message key to the localizer.
 */
fun Throwable.getJWErrorMessageLabel(): String? {
    val e = if (this is ResponseException) this else null
    return JWLocalizer.get(e?.jwErrorMessage, SCApplication.getStaticInstance())
}

fun Throwable.getJWErrorPayload(): Any? {
    val e = if (this is ResponseException) this else null
    return e?.payload
}


fun Double.roundDecimal(numberOfDecimals: Int): String {
    var pattern = "0."
    if (numberOfDecimals < 0) {
        var newPattern = ""
        for (i in 1..-numberOfDecimals)
            newPattern += "0"
        pattern += newPattern
    } else {
        pattern = "0"
    }
    val df = DecimalFormat(pattern)
    // Ties go to the even digit, so with the "0" pattern 2.5 formats as "2" and 3.5 as "4".
    df.roundingMode = RoundingMode.HALF_EVEN
    return df.format(this)
}


/**
 * Subscribes on the given schedulers (or the default ones), reports the connection state
 * to [connectionListener] and forwards errors, including those thrown by [onSuccess], to [onError].
 */
fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        connectionListener: ((success: Boolean) -> Unit)? = null,
        handleCallSchedulers: HandleCallSchedulers? = null
): Disposable {
    val schedulers = handleCallSchedulers ?: HandleCallSchedulers.defaultSchedulers
    return this
            .subscribeOn(schedulers.subscribeSchedulers)
            .observeOn(schedulers.observeSchedulers)
            .subscribe(
                    {
                        // The listener hears true before onSuccess runs. If onSuccess throws, it
                        // then hears false, so one response can report both.
                        try {
                            connectionListener?.invoke(true)
                            onSuccess(it)
                        } catch (e: Exception) {
                            connectionListener?.invoke(false)
                            Timber.e(e)
                            onError(e)
                        }
                    },
                    {
                        // Upstream failures are logged here even when the caller keeps the empty
                        // default onError.
                        connectionListener?.invoke(false)
                        Timber.e(it)
                        onError(it)
                    }
            )
}


/**
 * Same as the full version with an empty onError, no listener and the default schedulers.
 */
fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit
): Disposable {
    return handleCall(
            onSuccess,
            {},
            null,
            null
    )
}


fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
): Disposable {
    return handleCall(
            onSuccess,
            onError,
            null,
            null
    )
}


fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        connectionListener: ((success: Boolean) -> Unit)?
): Disposable {
    return handleCall(
            onSuccess,
            onError,
            connectionListener,
            null
    )
}


/**
 * Unlike handleCall, this accepts any result type and does not log with Timber, so onError is the
 * only place errors surface.
 */
fun <T> Single<T>.handleGenericCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        connectionListener: ((success: Boolean) -> Unit)? = null,
        handleCallSchedulers: HandleCallSchedulers = HandleCallSchedulers.defaultSchedulers
): Disposable {
    return this
            .subscribeOn(handleCallSchedulers.subscribeSchedulers)
            .observeOn(handleCallSchedulers.observeSchedulers)
            .subscribe(
                    {
                        try {
                            connectionListener?.invoke(true)
                            onSuccess(it)
                        } catch (e: Exception) {
                            connectionListener?.invoke(false)
                            onError(e)
                        }
                    },
                    {
                        connectionListener?.invoke(false)
                        onError(it)
                    }
            )
}
