/*
 * Shows the transmitter automation list inside a parent fragment and shares the parent's
 * RTXAutomationsViewModel. Once the view exists, it turns off swipe-to-delete for every row, hides
 * the floating button and binds the list header to the view model, so that a filter change
 * refreshes the header and reloads the list. The menu's scan item opens the search dialog, the
 * filter button opens the filter popup, and tapping a row opens the access point details screen.
 */
package com.dorrodor.radiotransmitters.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.viewModels

import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.RtxAutomationsListHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment
import com.dorrodor.radiotransmitters.model.RTXAutomation
import com.dorrodor.radiotransmitters.searchRTX.view.SearchRTXAutomationDialogFragment
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel

class RTXAutomationsListFragment : ModelListFragment<RTXAutomation>() {

    /**
     * requireParentFragment throws if this fragment is not hosted by another fragment.
     */
    override val viewModel by viewModels<RTXAutomationsViewModel>(ownerProducer = { requireParentFragment() })
    override var adapter: ListAdapter<RTXAutomation>? = null
    override var addFilterButton: Boolean = true
    override var addMenuButton: Boolean = false
    private var headerBinding: RtxAutomationsListHeaderBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns true for any position, so no row can be swiped away.
        swipeToDeleteCallback.isDisabledForPosition = { true }
        viewModel.fabButtonVisibility = View.GONE
        // The header is set up only if the header view and its content layout exist; otherwise the
        // header flags and the reload callback stay unset.
        binding?.viewHeader?.findViewById<LinearLayout>(R.id.layout_header_content)?.let { view ->
            headerBinding = RtxAutomationsListHeaderBinding.bind(view)
            viewModel.forceVisibileHeaderIfEmpty = true
            // Bindings are notified before the list reloads, so the header shows the new filter
            // state.
            viewModel.onReloadForFilters = {
                viewModel.notifyChange()
                updateListView(true)
            }
            headerBinding?.setViewModel(viewModel)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.rtx_automation, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only scan_qr is handled here; every other item goes to the base class.
        if (item.itemId == R.id.scan_qr) {
            search()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun filter() {
        FilterPopupFragment.getInstance(FilterPopupFragment.Mode.FILTER_RTX_AUTOMATIONS_LIST, false).show(childFragmentManager, "filters")
    }

    fun search() {
        SearchRTXAutomationDialogFragment.createInstance().show(childFragmentManager, SearchRTXAutomationDialogFragment::class.java.name)
    }

    /**
     * Nothing happens unless the item has apData with a non-null accessPointId. The stored access
     * point found by that id is preferred, and apData.getAccessPoint() is used when the database
     * has none.
     */
    override fun openDetails(item: RTXAutomation) {
        item.apData?.let { apData ->
            apData.accessPointId?.let { accessPointId ->
                val selectedAccessPoint = DataBase.accessPointDao.getByScId(accessPointId)?.toAccessPoint()
                AccessPointDetailsActivity.startActivity(
                    requireActivity(),
                    selectedAccessPoint ?: apData.getAccessPoint(),
                    null
                )
            }
        }
    }
}
