/*
 * Hosts the organization requests screen: it sets a generic container layout and pushes an
 * OrganizationRequestsPagerFragment into its frame, and reports having a parent activity.
 */
package com.dorrodor.settings.view.organization_requests

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class OrganizationRequestsActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)
        pushFragment(OrganizationRequestsPagerFragment(), R.id.frame_container)
    }

    override fun hasParentActivity(): Boolean {
        return true
    }

}
