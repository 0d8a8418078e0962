/*
 * Shows the warranty list on the shared model list screen, with a filter button and no menu or
 * right-swipe action. The list view model is scoped to the parent fragment, so it outlives this
 * view. Once the base view exists, the header layout is bound to that view model. Its
 * filter-reload callback refreshes the header bindings and then the list. Opening an item or
 * editing a position both start the warranty edit screen for that access point.
 */
package com.dorrodor.warranty.view.warranty_list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.WarrantyCardHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment
import com.dorrodor.warranty.view.edit_warranty.EditWarrantyActivity

/**
 * Fragment class representing the layout of the warranty's list.
 *
 */
open class WarrantyListFragment : ModelListFragment<AccessPoint>() {

    override var addFilterButton: Boolean = true
    private var headerBinding: WarrantyCardHeaderBinding? = null
    override var addMenuButton = false
    override var rightSwipeModel: RightSwipeAction = RightSwipeAction.NONE
    override var adapter: ListAdapter<AccessPoint>? = null
    /**
     * The owner is the parent fragment, so requireParentFragment throws if this fragment is not
     * nested inside another one.
     */
    override val viewModel by viewModels<WarrantyListViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the header view or its content layout is missing, no header binding is made and the
        // filter-reload callback is never installed.
        binding?.viewHeader?.findViewById<LinearLayoutCompat>(R.id.layout_header_content)
            ?.also {
                headerBinding = WarrantyCardHeaderBinding.bind(it)
                headerBinding?.viewModel = viewModel.also { model ->
                    model.forceVisibileHeaderIfEmpty = true
                    model.onReloadForFilters = {
                        model.notifyChange()
                        updateListView(true)
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the binding is cleared to avoid keeping the
        // destroyed layout alive.
        headerBinding = null
    }

    override fun openEditFragment(position: Int) {
        // getOrNull turns an out-of-range position, such as -1 or a stale index after the list
        // shrank, into a no-op.
        viewModel.items.getOrNull(position)?.also {
            EditWarrantyActivity.startActivity(
                activity,
                it
            )
        }
    }

    /**
     * Method to open and initialize the details of a warranty when selected.
     *
     * @param item AccessPoint whose details will be accessed.
     */
    override fun openDetails(item: AccessPoint) {
        EditWarrantyActivity.startActivity(activity, item)
    }

    override fun filter() {
        FilterPopupFragment.getInstance(FilterPopupFragment.Mode.FILTER_FOR_WARRANTY, false)
            .show(childFragmentManager, "filters")
    }

}
