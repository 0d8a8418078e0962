/*
 * Handles a web page's switch to full-screen content. The view the WebView hands over is laid over
 * the whole window and the system bars are hidden. On exit the view is removed, the bars come
 * back, and the WebView's vertical scroll saved at show time is reapplied.
 */
package com.dorrodor.common.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

class FullScreenClient(var activity: FragmentActivity, var webView: WebView): WebChromeClient() {

    private var customView: View? = null
    private var isFullScreen = false

    private var webViewPositionY : Int? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)

        //Store current position of webView
        webViewPositionY = webView.scrollY

        isFullScreen = true
        // If a custom view is already showing, this request tears it down instead of adding a
        // second one.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        (activity.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        hideSystemUI()
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        isFullScreen = false
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        showSystemUI()

        //Restore previous position of webView
        webView.postDelayed({
            webViewPositionY?.let {
                webView.scrollTo(0, it)
            }
        }, 300)

    }

    private fun hideSystemUI() {
        // Letting content draw behind the bars lets the custom view cover the whole screen. A
        // swipe from the edge then shows the bars briefly.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

}
