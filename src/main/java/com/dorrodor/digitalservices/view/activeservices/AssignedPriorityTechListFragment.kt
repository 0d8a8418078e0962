/*
 * Renders the rows of the priority-tech list using the parent fragment's
 * AssignedPriorityTechViewModel, and binds an extra header layout to that view model's counters.
 * Swiping is disabled on every row and tapping opens nothing. After each list delivery the header
 * legend is hidden when the view model reports no items.
 */
package com.dorrodor.digitalservices.view.activeservices

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.databinding.AssignedPriorityTechHeaderBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.AssignedPriorityTechViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class AssignedPriorityTechListFragment : ModelListFragment<SCProductItem>() {
    private var headerBinding: AssignedPriorityTechHeaderBinding? = null

    // Shares the view model of the parent fragment
    override val viewModel by viewModels<AssignedPriorityTechViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
    )

    override var adapter: ListAdapter<SCProductItem>? = null
    override var hasMenu: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The predicate returns true for every position, so no row can be swiped away.
        swipeToDeleteCallback.isDisabledForPosition = { true }

        // The header binding is bound to a view that already exists in the base layout. It stays
        // null when the binding or the view is missing, and later legend updates are then skipped.
        headerBinding = binding
            ?.viewHeader
            ?.findViewById<LinearLayoutCompat>(R.id.layout_header_content)
            ?.let {
                AssignedPriorityTechHeaderBinding
                    .bind(it)
                    .apply {
                        // The header's data binding reads its counters from the shared view model.
                        this.viewModel = this@AssignedPriorityTechListFragment.viewModel.countersViewModel
                    }
            }
    }

    override var addMenuButton: Boolean = false

    override var searchMenuButton: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is cleared so the destroyed view hierarchy is not kept alive until the
        // fragment itself goes away.
        headerBinding = null
    }

    override fun openDetails(item: SCProductItem) {
        // Items of this list have no details screen
    }

    override fun invoke(items: List<SCProductItem>) {
        super.invoke(items)
        // This runs after the base handling of the new items. An empty view model hides the legend
        // with GONE, and any other case shows it.
        headerBinding?.viewLegend?.visibility =
            if (viewModel.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
