/*
 * Hosts the server setup fragment in the shared general layout and reports that it has a parent
 * activity.
 */
package com.dorrodor.settings.view

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class SetupServerActivity : SCActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)

        // The fragment is pushed once in onCreate into frame_container, the container of
        // general_activity.
        pushFragment(SetupServerFragment.newInstance(true), R.id.frame_container)
    }

    override fun hasParentActivity() = true
}
