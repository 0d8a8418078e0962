/*
 * Hosts the video support flow by choosing a first screen from the shared `WebexManager` call
 * state: a call past the waiting stage opens the video screen, and any other state opens the
 * support request form. A companion helper builds the launch intent with the access point carried
 * as a JSON extra.
 */
package com.dorrodor.support.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.support.SupportRequestFragment
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.WebexManager

class SupportVideoActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment stack is being restored, so pushing again would
        // stack a duplicate screen.
        if (savedInstanceState != null) return
        // A call past the waiting stage goes straight to the video screen
        val instance = WebexManager.instance
        // This compares enum order, so every status declared after `WAITING` counts as past it.
        if (instance != null && instance.currentVideoStatus > WebexManager.SupportStatus.WAITING) {
            pushFragment(SupportVideoFragment(), R.id.frame_container)
        } else {
            // The intent extras, including the "AccessPoint" JSON, are passed on to the request
            // form.
            pushFragment(SupportRequestFragment
                    .getInstance(WebexManager.SupportType.VIDEO, this.intent.extras), R.id.frame_container)
        }
    }

    companion object {
        fun startActivity(context: Context?, accessPoint: AccessPoint? = null) {
            if (context == null) return
            val intent = Intent(context, SupportVideoActivity::class.java).apply {
                // Needed because the caller may pass a non-activity context, which cannot start an
                // activity without a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(Bundle().apply {
                    putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
                })
            }
            context.startActivity(intent)
        }

    }

     override fun checkLocationBLEPermissions(): Boolean {
         return false
     }

     override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false
}
