/*
 * Opens the add-automation-system flow for the Place passed in the "place" extra, pushing
 * AddAutomationSystemFragment into the general container.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.SCActivity

class AddAutomationSystemActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)

        // The caller must put a Place under "place"; a missing or different extra makes this cast
        // throw.
        val place = intent?.getSerializableExtra("place") as Place

        pushFragment(AddAutomationSystemFragment.instance(place), R.id.frame_container)
    }

}
