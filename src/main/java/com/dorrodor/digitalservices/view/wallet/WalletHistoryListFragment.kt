/*
 * Renders the wallet history list inside its parent fragment and shares the parent's
 * WalletHistoryViewModel. The toolbar offers only a filter button, which opens the wallet-history
 * filter popup. A header bound to the same view model stays visible on an empty list and refreshes
 * whenever the filters reload.
 */
package com.dorrodor.digitalservices.view.wallet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.WalletHistoryItem
import com.dorrodor.databinding.WalletHistoryHeaderBinding
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment

class WalletHistoryListFragment(): ModelListFragment<WalletHistoryItem>() {
    /**
     * The owner is the parent fragment, so this fragment must be attached as a child, and
     * requireParentFragment throws otherwise.
     */
    override val viewModel: WalletHistoryViewModel by viewModels({ requireParentFragment() })
    override var adapter: ListAdapter<WalletHistoryItem>? = null
    override var addMenuButton = false
    override var searchMenuButton = false
    override var addFilterButton = true
    private var headerBinding: WalletHistoryHeaderBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // no swipe editing on any position
        swipeToDeleteCallback.isDisabledForPosition = { true }

        //
        // setup header view
        //
        binding?.viewHeader
            ?.findViewById<LinearLayout>(R.id.layout_header_content)
            ?.let {
                // This runs only when the base layout has a header containing
                // layout_header_content; otherwise no header is bound.
                val binding = WalletHistoryHeaderBinding.bind(it)
                headerBinding = binding

                // keep the header visible even when the list is empty
                viewModel.apply {
                    forceVisibileHeaderIfEmpty = true
                    // On a filter reload, notifyChange refreshes the bound header fields, then
                    // updateListView(true) rebuilds the list.
                    setOnReloadForFilters {
                        notifyChange()
                        updateListView(true)
                    }
                }

                binding.viewModel = viewModel
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        headerBinding = null
    }

    override fun filter() {
        // The popup is shown through the child fragment manager under the "filters" tag, so this
        // fragment owns it.
        FilterPopupFragment.getInstance(FilterPopupFragment.Mode.FILTER_WALLET_HISTORY, false).show(childFragmentManager, "filters")
    }
}
