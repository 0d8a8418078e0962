/*
 * Hosts the support chat and chooses its screen from the Webex chat status. The launcher can
 * attach an AccessPoint, which it serializes to JSON and puts in the intent extras. When a chat is
 * active, the activity opens the message list directly. For any other status, it opens the CHAT
 * request form and passes those extras on to it.
 */
package com.dorrodor.support.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.support.SupportRequestFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.WebexManager

class SupportChatActivity: SCMenuLeftActivity() {

    companion object {
        fun startActivity(mContext: Context?, accessPoint: AccessPoint? = null) {
           mContext ?: return
            val intent = Intent(mContext, SupportChatActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val bundle = Bundle().apply {
                // The AccessPoint travels as a Gson JSON String under the key "AccessPoint",
                // stored through putSerializable.
                putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            }
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents() = false
    override fun checkLocationBLEPermissions() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On installer smartphones the keyboard pans the window instead of resizing it.
        if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // The window mode above is reapplied on every creation, but the restored fragment is kept.
        if (savedInstanceState != null) return
        // When there is no WebexManager instance, the status is also not ACTIVE, so the request
        // form is shown.
        val fragment = if (WebexManager.getInstance()?.currentChatStatus != WebexManager.SupportStatus.ACTIVE) {
            SupportRequestFragment.getInstance(WebexManager.SupportType.CHAT, intent.extras)
        }
        else {
            SupportChatFragment.instance()
        }
        pushFragment(fragment, R.id.frame_container)
    }

}
