/*
 * Shows monitor page two, made of two boolean areas (7 and 8) and two struct areas (9 and 10),
 * each in its own non-scrolling list. The page number, read from the arguments that getInstance
 * builds, keys the registration with the view model. Creating the view attaches the adapters once.
 * Every resume registers refreshAdapters as this page's listener and then refreshes at once. A
 * refresh reloads the four adapters only while this page is the selected one, and otherwise just
 * logs. Destroying the fragment unregisters the page's areas.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrodor.databinding.AccessPointMonitorPage2V2Binding
import com.dorrodor.installer.commands.adapter.AccessPointMonitorBooleansAdapterV2
import com.dorrodor.installer.commands.adapter.AccessPointMonitorStructsAdapterV2
import timber.log.Timber

open class AccessPointMonitorPage2FragmentV2 : AccessPointMonitorPageFragmentV2() {

    companion object {
        /**
         * Stores the page number in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun getInstance(pageNumber: Int): AccessPointMonitorPage2FragmentV2 {
            return AccessPointMonitorPage2FragmentV2().apply {
                arguments = bundleOf("pageNumber" to pageNumber)
            }
        }
    }

    /**
     * Set only between view creation and view destruction and null outside that span.
     */
    private var binding: AccessPointMonitorPage2V2Binding? = null

    /**
     * Built with the fragment instance rather than its view, so a rebuilt view gets these same
     * adapters back.
     */
    private val adapterArea7: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(7)
    private val adapterArea8: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(8)
    private val adapterArea9: AccessPointMonitorStructsAdapterV2 = getStructAdapter(9)
    private val adapterArea10: AccessPointMonitorStructsAdapterV2 = getStructAdapter(10)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to page 0.
        pageNumber = arguments?.getInt("pageNumber") ?: 0

        binding = AccessPointMonitorPage2V2Binding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
        }

        setupAdapters(true)
        // Not null here because it was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The immediate refresh shows current values without waiting for the next callback.
        viewModel?.registerAdapterListener(pageNumber, ::refreshAdapters)

        refreshAdapters()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy, not onDestroyView, so the areas stay registered while the view is
        // rebuilt.
        viewModel?.unregisterAreas(pageNumber)
    }

    override fun refreshAdapters() {
        if(isThisSelectedPage()) {
            setupAdapters(false)
        } else {
            Timber.d("MONITORING PAGE $pageNumber NOT SELECTED")
        }
    }

    override fun setupAdapters(isInitialSetup: Boolean) {
        if(isInitialSetup) {
            // With no view there is nothing to attach, so initial setup does nothing.
            val b = binding ?: return

            b.viewArea7.recyclerView.apply {
                adapter = adapterArea7
                this.applyNonScrollableLinearLayoutManager()
            }

            b.viewArea8.recyclerView.apply {
                adapter = adapterArea8
                this.applyNonScrollableLinearLayoutManager()
            }

            b.viewArea9.recyclerView.apply {
                adapter = adapterArea9
                this.applyNonScrollableLinearLayoutManager()
            }

            b.viewArea10.recyclerView.apply {
                adapter = adapterArea10
                this.applyNonScrollableLinearLayoutManager()
            }
        } else {
            // Later calls only reload data, because the lists keep the adapters attached during
            // initial setup.
            adapterArea7.reload()
            adapterArea8.reload()
            adapterArea9.reload()
            adapterArea10.reload()
        }
    }

}
