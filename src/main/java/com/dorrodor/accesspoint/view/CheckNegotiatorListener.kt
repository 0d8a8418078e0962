package com.dorrodor.accesspoint.view

import com.dorrodor.common.view.SCDialogFragment

class CheckNegotiatorListener(private val fragment: AccessPointCommonFragment):
    SCDialogFragment.Listener {
    override fun onDismissed() {
        // Check negotiator just after dismissing this fragment
        fragment.viewModel.checkNegotiator()
    }
}
