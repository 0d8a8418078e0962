/*
 * Subclasses start a captcha flow with initTokenFlow, then hand the resulting token to
 * proceedWithToken, which stores it in the session before notifying the listener.
 */
package com.brivemex.sdk.api

import com.brivemex.sdk.api.session.JWSessionManager

abstract class CaptchaHandler(private val completionListener: CaptchaResultListener) {
    interface CaptchaResultListener {
        fun onProceed(awsWafToken: String)
    }

    fun proceedWithToken(token: String) {
        JWSessionManager.setWafToken(token)
        completionListener.onProceed(token)
    }

    abstract fun initTokenFlow()
}

val CaptchaHandler.captchaUrl: String?
    get() = JWSdkAPI.configuration?.captchaUrl
