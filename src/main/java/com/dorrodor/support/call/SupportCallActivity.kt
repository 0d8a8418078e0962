/*
 * Hosts the support call request screen: the companion launcher starts this activity in a new
 * task, and on first creation the activity pushes a SupportRequestFragment set to SupportType.CALL
 * into R.id.frame_container.
 */
package com.dorrodor.support.call

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.support.SupportRequestFragment
import com.dorrodor.utils.WebexManager

class SupportCallActivity: SCMenuLeftActivity() {

    companion object {
        fun startActivity(mContext: Context?) {
            mContext ?: return
            val intent = Intent(mContext, SupportCallActivity::class.java).apply {
                // NEW_TASK lets callers start it from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mContext.startActivity(intent)
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents() = false
    override fun checkLocationBLEPermissions() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity already has its fragment back, so pushing again would add a second
        // one.
        if (savedInstanceState == null) {
            pushFragment(SupportRequestFragment.getInstance(WebexManager.SupportType.CALL, null), R.id.frame_container)
        }
    }

}
