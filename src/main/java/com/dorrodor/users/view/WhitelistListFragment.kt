/*
 * Lists whitelist items in a fragment built on the shared list base class, with the menu, add and
 * search buttons turned off. In installer mode on a device that is not a smartphone it switches to
 * a two-column grid, and it blocks swipe-to-delete on every row.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.users.viewmodel.WhitelistViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class WhitelistListFragment : ModelListFragment<WhitelistViewModel.WhitelistItem>() {
    override var adapter: ListAdapter<WhitelistViewModel.WhitelistItem>? = null
    override var hasMenu: Boolean = false
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false
    // The view model is shared with the parent fragment
    override val viewModel by viewModels<WhitelistViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only installer mode on a device that is not a smartphone gets the two-column vertical
        // staggered grid; in any other case the layout manager is left as it is.
        if (AvailableFeaturesChecker.isInstallerMode() && !AvailableFeaturesChecker.isInstallerForSmartphone())
            binding?.recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The lambda returns true for every position, so no row can ever be swiped away.
        swipeToDeleteCallback.disabledForPosition = {true}
    }

    override fun openDetails(item: WhitelistViewModel.WhitelistItem) {
    }

}
