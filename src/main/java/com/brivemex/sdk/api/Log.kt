package com.brivemex.sdk.api

/**
 * SDK log: hands each line to the app's JWSdkAPI.utilityListener, if one is set.
 */
object Log {
    fun d(tag: String, message: String) {
        JWSdkAPI.utilityListener?.log("$tag: $message")
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        JWSdkAPI.utilityListener?.log("$tag: $message${throwable?.let { "\n" + it.stackTraceToString() } ?: ""}")
    }
}
