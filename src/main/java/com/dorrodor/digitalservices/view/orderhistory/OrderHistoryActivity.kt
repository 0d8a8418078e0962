/*
 * Hosts the order history screen. onCreate pushes a new OrderHistoryFragment into frame_container,
 * tagged with its class name. The toolbar always shows the history title string.
 */
package com.dorrodor.digitalservices.view.orderhistory

import android.os.Bundle

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonActivity

class OrderHistoryActivity : BusinessServiceCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushFragmentWithTag(OrderHistoryFragment.getInstance(), R.id.frame_container, OrderHistoryFragment::class.java.name)
    }

    override fun setMainTitleToolbar(title: String?) {
        // The incoming title is ignored and replaced by the history title resource.
        super.setMainTitleToolbar(JWLocalizer.get(R.string.common_label_BUSINESS_HISTORY_TITLE, this))
    }
}
