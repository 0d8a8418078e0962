/*
 * Drives the intervention history screen on top of ModelMainFragment, supplying its view models,
 * list fragment and adapter. The Access Point is read as JSON from the "AccessPoint" argument and
 * scopes both the list view model factory and any newly created list fragment. A fourth filter
 * spinner offers four intervention states, and picking one applies the matching filter on the list
 * view model and refreshes the list fragment. The list view model's listener points at the list
 * fragment only between onResume and onStop.
 */
package com.dorrodor.intervention.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.intervention.adapter.InterventionsHistoryAdapter
import com.dorrodor.intervention.viewmodel.InterventionsHistoryListViewModel
import com.dorrodor.intervention.viewmodel.InterventionsViewModel
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.SCBundleUtils

/**
 * Fragment instance that shows the InterventionsHistoryList for an Access Point,
 * or all interventions when no Access Point is given.
 */
class InterventionsHistoryFragment: ModelMainFragment<Intervention>() {

    private val accessPoint: AccessPoint? by lazy {
        val bundle = arguments?.getString("AccessPoint")
        // With no arguments the string is null and Gson returns null for it, so accessPoint is
        // null and the screen covers all interventions.
        SCBundleUtils.gson.fromJson(bundle, AccessPoint::class.java)
    }

    override val viewModel: InterventionsViewModel by lazy {
        // The callback rebuilds the fourth spinner's entries, which is skipped while the view
        // binding is null, and then refreshes every row of the adapter.
        InterventionsViewModel{
            binding?.layoutFilters?.fourthSpinner?. let {spinner ->
                initSpinner(spinner, getFourthSpinnerList())
            }
            adapter.notifyDataSetChanged()
        }
    }

    override val listViewModel: InterventionsHistoryListViewModel by viewModels {
        InterventionsHistoryListViewModel.Companion.Factory(accessPoint)
    }

    override val listFragment: InterventionsHistoryListFragment
        by lazy {
            // Reuses a list fragment already registered under the "listFragment" tag. A new one,
            // given this Access Point, is built only when none is found.
            childFragmentManager.findFragmentByTag("listFragment") as? InterventionsHistoryListFragment
                ?: InterventionsHistoryListFragment().apply {
                    accessPoint = this@InterventionsHistoryFragment.accessPoint
                }
        }

    override val adapter: InterventionsHistoryAdapter by lazy{
        // The cast requires the list fragment to implement ListAdapterListener<Intervention>,
        // because it becomes the adapter's listener.
        InterventionsHistoryAdapter(listViewModel, listFragment as ListAdapterListener<Intervention>)
    }

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.accessPoint_details_maintenanceServices, activity)
    }

    override fun getResumeTrackerAction(): TrackerAction = TrackerAction.MAINTENANCE_SERVICES_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction = TrackerAction.MAINTENANCE_SERVICES_PAGE_CLOSED

    override val isFilterEnabled: Boolean = true

    override fun onResume() {
        super.onResume()
        // Set on every resume and cleared in onStop, so the list view model keeps no reference to
        // the list fragment while the screen is stopped.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    override fun getFourthSpinnerList(): Array<String>{
        // This order fixes the positions handled in onItemSelected: 0 all types, 1 drafts, 2
        // pending, 3 completed.
        return arrayOf(
            getLocalized(R.string.common_label_interventions_allTypes),
            getLocalized(R.string.common_label_interventions_onlyDrafts),
            getLocalized(R.string.common_label_interventions_pending),
            getLocalized(R.string.common_label_interventions_onlyCompleted)
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.fourth_spinner -> {
                // A position outside 0 to 3 changes no filter, but the list is still refreshed.
                // Selections from other spinners do nothing here.
                when (position) {
                    0 -> listViewModel.removeFilter()
                    1 -> listViewModel.filterForDraft()
                    2 -> listViewModel.filterForPending()
                    3 -> listViewModel.filterForCompleted()
                }
                listFragment.updateListView(true)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Returns a new [InterventionsHistoryFragment] instance with the given arguments, which
         * may hold the Access Point as JSON under the "AccessPoint" key.
         *
         * @param args The argument bundle, or null to show all interventions.
         */
        fun getInstance(args: Bundle?): InterventionsHistoryFragment {
            return InterventionsHistoryFragment().apply { arguments = args }
        }
    }
}
