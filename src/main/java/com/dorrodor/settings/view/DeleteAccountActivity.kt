/*
 * Hosts the delete-account screen: it reuses the first setup layout and, once created, pushes a
 * DeleteAccountFragment into its frame container.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class DeleteAccountActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first_setup_activity)
        pushFragment(DeleteAccountFragment(), R.id.frame_container)
    }

    override fun hasParentActivity(): Boolean = true
}
