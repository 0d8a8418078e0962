/*
 * Hosts a ReactivateAccountFragment in the first-setup layout's frame container, pushed on each
 * onCreate, and reports that it has a parent activity.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class ReactivateAccountActivity : SCActivity() {
    override fun hasParentActivity(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.first_setup_activity)
        pushFragment(ReactivateAccountFragment(), R.id.frame_container)
    }
}
