/*
 * Shows the wallet history screen by pairing a WalletHistoryListFragment child with a
 * WalletHistoryViewModel scoped to this fragment, which is the same instance the child gets from
 * its parent. The adapter is built lazily from that view model and the child. The view model's
 * listener points at the child only between onResume and onStop.
 */
package com.dorrodor.digitalservices.view.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.WalletHistoryItem
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.menu.view.SCMenuLeftActivity

class WalletHistoryFragment : ModelMainFragment<WalletHistoryItem>() {
    /**
     * A filters view model with an empty body, so only the base class behaviour applies.
     */
    override val viewModel: ModelFiltersViewModel<WalletHistoryItem> = object : ModelFiltersViewModel<WalletHistoryItem>() {}

    /**
     * Reuses a child already registered under the "listFragment" tag, such as one the framework
     * restored, so no second instance is made.
     */
    override val listFragment: WalletHistoryListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? WalletHistoryListFragment
            ?: WalletHistoryListFragment()
    }
    override val listViewModel: WalletHistoryViewModel by viewModels()
    override val adapter: ModelListAdapter<WalletHistoryItem> by lazy {
        WalletHistoryAdapter(
            listViewModel,
            listFragment
        )
    }

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_walletHistory_title, context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        // back icon toolbar button
        setBackIconToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so list events reach the child while the screen is started.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop so the view model keeps no reference to the child while the screen is
        // not started.
        listViewModel.listener = null
    }

    companion object {
        fun getInstance()= WalletHistoryFragment()
    }
}
