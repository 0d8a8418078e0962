/*
 * Side-menu activity that pushes a new UsersFragment into frame_container every time onCreate
 * runs.
 */
package com.dorrodor.users.view

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.menu.view.SCMenuLeftActivity

class UsersActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pushFragment(UsersFragment(), R.id.frame_container)
    }
}
