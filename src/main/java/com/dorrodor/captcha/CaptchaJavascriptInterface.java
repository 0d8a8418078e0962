/*
 * Callback that page JavaScript calls to hand back the captcha token.
 */
package com.dorrodor.captcha;

import android.webkit.JavascriptInterface;

interface CaptchaJavascriptInterface {
    @JavascriptInterface
    void onCaptchaCompleted(String token);
}
