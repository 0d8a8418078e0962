/*
 * Hosts a SessionsFragment in the menu layout's frame container and pushes it each time onCreate
 * runs.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.settings.view.sessions.SessionsFragment

class SessionsActivity : SCActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        pushFragment(SessionsFragment(), R.id.frame_container)
    }
}
