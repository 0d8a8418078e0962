/*
 * Hosts ThirdPartySyncFragment in the frame_container of the first_setup_activity layout, and
 * tells SCActivity that this screen has a parent activity.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class ThirdPartySyncActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.first_setup_activity)

        pushFragment(ThirdPartySyncFragment(), R.id.frame_container)
    }

    override fun hasParentActivity(): Boolean {
       return true
    }


}
