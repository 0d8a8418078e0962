/*
 * When the attached dialog is dismissed, asks the fragment's view model to update.
 */
package com.dorrodor.accesspoint.view

import com.dorrodor.common.view.SCDialogFragment

class ViewModelUpdateListener(private val fragment: AccessPointCommonFragment):
    SCDialogFragment.Listener {
    override fun onDismissed() {
        fragment.viewModel.update()
    }
}
