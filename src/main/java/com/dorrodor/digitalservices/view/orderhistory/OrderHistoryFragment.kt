/*
 * Hosts the order history list: it creates the OrderHistoryViewModel, the list fragment and their
 * adapter, and sets the title and back button. The list fragment scopes its view model to this
 * parent, so both use the same listViewModel instance. The view model's listener points at the
 * list fragment only between onResume and onStop.
 */
package com.dorrodor.digitalservices.view.orderhistory

import android.view.View
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.OrderHistoryItem
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.menu.view.SCMenuLeftActivity

/**
 * The order history screen: the list of orders with its date filters.
 */
class OrderHistoryFragment : ModelMainFragment<OrderHistoryItem>() {
    /**
     * An empty anonymous subclass, so the filter state here has only the base class behaviour.
     */
    override val viewModel: ModelFiltersViewModel<OrderHistoryItem> = object : ModelFiltersViewModel<OrderHistoryItem>() {}

    /**
     * Reuses the list fragment the child fragment manager already holds, such as after recreation.
     */
    override val listFragment: OrderHistoryListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? OrderHistoryListFragment
            ?: OrderHistoryListFragment()
    }
    /**
     * Scoped to this fragment; OrderHistoryListFragment reaches the same instance through
     * requireParentFragment.
     */
    override val listViewModel: OrderHistoryViewModel by viewModels()
    override val adapter: ModelListAdapter<OrderHistoryItem> by lazy {
        // Lazy so that listViewModel and listFragment exist when the adapter is built; the list
        // fragment fills both listener parameters.
        OrderHistoryAdapter(listViewModel, listFragment, listFragment)
    }

    override fun getTitle(): String? = JWLocalizer.get(R.string.common_label_BUSINESS_HISTORY_TITLE, context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        setBackIconToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Set on resume and cleared on stop, so the view model has no list to call back into while
        // this fragment is stopped.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    companion object {
        fun getInstance() = OrderHistoryFragment()
    }
}
