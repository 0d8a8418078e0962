/*
 * Shows a camera's web page as a non-interactive video surface. start configures the WebView,
 * installs a client holding the access point and loads the camera link. The client answers HTTP
 * authentication challenges with the access point's camera credentials. It also blanks the page
 * when the main frame fails to load. stop likewise loads a blank page.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCColor

open class CameraWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A null device or a null camera link still applies the black background and settings but
     * loads nothing.
     */
    fun start(device: AccessPoint?) {
        setBackgroundColor(SCColor.scBlack.get())
        // Overview mode together with a wide viewport scales the camera page to fit the view's
        // width.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        webViewClient = CameraWebViewClient(device)
        device?.cameraLink?.let { loadUrl(it) }
    }

    fun stop() {
        loadUrl("about:blank")
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        //Always consumes touch events without passing them on to the web content.
        return true
    }

    private class CameraWebViewClient(private val device: AccessPoint?) : WebViewClient() {
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            // Credentials are read from the access point captured at start time, so calling start
            // again is what picks up a new device.
            handler?.proceed(device?.cameraUsername, device?.cameraPassword)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Failed subresources are ignored; only a failed top-level page clears the view.
            if (request?.isForMainFrame == true) {
                view?.loadUrl("about:blank") // if the page itself fails, we stop and clean the view
            }
        }
    }
}
