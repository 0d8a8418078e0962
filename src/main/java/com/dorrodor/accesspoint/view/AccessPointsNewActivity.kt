/*
 * Hosts AccessPointsNewFragment full screen and forwards the access-point list string it was
 * started with. The string goes from startActivity's intent extra to newInstance in onCreate.
 * Without the extra, no fragment is pushed and the screen stays empty.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class AccessPointsNewActivity: SCActivity() {

    /**
     * Reports to SCActivity that this screen has no parent activity.
     */
    override fun hasParentActivity(): Boolean {
        return false
    }

    companion object {

        private const val ACCESS_POINTS_LIST = "accessPointsList"

        fun startActivity(context: Context?, accessPointsList: String) {
            // A null context is ignored without starting anything.
            if (context == null) return

            val intent = Intent(context, AccessPointsNewActivity::class.java)
            intent.putExtra(ACCESS_POINTS_LIST, accessPointsList)
            context.startActivity(intent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.general_activity)

        val accessPointsList = intent.getStringExtra(ACCESS_POINTS_LIST)

        if (accessPointsList != null) {
            pushFragment(AccessPointsNewFragment.newInstance(accessPointsList), R.id.frame_container)
        }
    }
}
