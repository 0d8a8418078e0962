/*
 * Hosts the picture and logo screen: it inflates a layout with a frame container, pushes
 * PictureLogoFragment into it, and reports having a parent activity.
 */
package com.dorrodor.pictureLogo.view

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class PictureLogoActivity : SCActivity() {

    override fun hasParentActivity(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.first_setup_activity)
        pushFragment(PictureLogoFragment(), R.id.frame_container)
    }
}
