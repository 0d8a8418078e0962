/*
 * Shows the manuals website in a web view with a localized title, handing the page address to the
 * callback.
 */
package com.dorrodor.installer.accesspointdetails.view

import com.dorrodor.R
import com.dorrodor.common.view.MainWebViewFragment
import com.dorrodor.common.view.WebViewFragment

class ManualsWebSiteFragment : WebViewFragment() {
    companion object {
        fun getInstance(): ManualsWebSiteFragment {
            return ManualsWebSiteFragment()
        }
    }
    override fun getTitle(): String = getLocalized(R.string.manualsWebSite_title)
    /**
     * Passes a fixed address synchronously, without any lookup.
     */
    override fun getUrl(getUrlCallback: MainWebViewFragment.GetUrlCallback) {
        getUrlCallback.getUrl("https://manuals.example/support/specialist/")
    }
}
