/*
 * Lists access points on a warranty screen and filters them by warranty state. The fourth
 * spinner's position becomes a nullable Boolean that is passed to listViewModel.setWarrantyEnd.
 * The list fragment is refreshed only when that call reports a change. The list fragment is
 * attached as the list view model's listener from onResume until onStop.
 */
package com.dorrodor.warranty.view

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.configurationsarchive.view.InnerWarrantyListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.warranty.view.warranty_list.WarrantyAdapter
import com.dorrodor.warranty.view.warranty_list.WarrantyListViewModel

class WarrantiesFragment : ModelMainFragment<AccessPoint>() {

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_WARRANTY, context)

    /**
     * The order of these labels must match the mapping in onItemSelected: position 0 shows all
     * types, 1 shows completed and 2 shows in progress.
     */
    override fun getFourthSpinnerList() = arrayOf(
        getLocalized(R.string.warranties_allTypes),
        getLocalized(R.string.common_label_COMPLETED),
        getLocalized(R.string.common_label_IN_PROGRESS)
    )

    override val listViewModel: WarrantyListViewModel by viewModels()

    override val adapter: WarrantyAdapter by lazy {
        WarrantyAdapter(listViewModel, listFragment)
    }
    override val viewModel: WarrantiesViewModel by lazy { WarrantiesViewModel() }

    override val isFilterEnabled: Boolean = true

    override val listFragment: InnerWarrantyListFragment by lazy {
        // Reuses a child already registered under the "listFragment" tag, and builds a new one
        // only if none is found.
        childFragmentManager.findFragmentByTag("listFragment") as? InnerWarrantyListFragment
            ?: InnerWarrantyListFragment()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume and cleared in onStop, so the list view model holds no reference to
        // the list fragment while this fragment is stopped.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.fourth_spinner -> {
                // Maps position 0 to null (no filter), 1 to true and any other position to false;
                // for example, choosing the in-progress entry at position 2 passes false.
                val isChanged = listViewModel.setWarrantyEnd(
                    when (position) {
                        0 -> null
                        1 -> true
                        else -> false
                    }
                )
                // Reloads the list only when the filter value actually changed, so selecting the
                // current option again does nothing.
                if (isChanged) listFragment.updateListView(true)
            }
            else -> {}
        }
    }
}
