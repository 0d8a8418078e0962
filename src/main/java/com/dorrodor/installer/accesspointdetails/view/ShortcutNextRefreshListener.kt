/*
 * On dialog dismissal, turns on the pull-to-refresh spinner and asks the fragment's view model to
 * update.
 */
package com.dorrodor.installer.accesspointdetails.view

import com.dorrodor.common.view.SCDialogFragment

class ShortcutNextRefreshListener(
    private val fragment: AccessPointDetailsForInstallerFragment
) : SCDialogFragment.Listener {
    override fun onDismissed() {
        // If the binding is null, the spinner is skipped but the update still runs.
        fragment.binding?.swipeRefreshLayout?.isRefreshing = true
        fragment.viewModel.update()
    }
}
