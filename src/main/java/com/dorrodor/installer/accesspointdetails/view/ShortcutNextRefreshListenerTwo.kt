/*
 * On dialog dismissal, shows the refresh spinner and triggers a view model update, the same as
 * ShortcutNextRefreshListener.
 */
package com.dorrodor.installer.accesspointdetails.view

import com.dorrodor.common.view.SCDialogFragment

class ShortcutNextRefreshListenerTwo(
    private val fragment: AccessPointDetailsForInstallerFragment
) : SCDialogFragment.Listener {
    override fun onDismissed() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = true
        fragment.viewModel.update()
    }
}
