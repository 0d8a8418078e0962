/*
 * Shows monitor page three, made of six boolean areas numbered 7 to 12, each in its own
 * non-scrolling list. Its page number comes from the arguments set by getInstance and identifies
 * the page to the view model. The view attaches every adapter once when it is created. Each resume
 * registers refreshAdapters with the view model and runs it straight away, and a refresh reloads
 * all six adapters only while this page is the selected one. The areas are unregistered when the
 * fragment itself is destroyed.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrodor.databinding.AccessPointMonitorPage3V2Binding
import com.dorrodor.installer.commands.adapter.AccessPointMonitorBooleansAdapterV2
import timber.log.Timber

open class AccessPointMonitorPage3FragmentV2 : AccessPointMonitorPageFragmentV2() {

    companion object {
        /**
         * Keeps the page number in the arguments, so it is still available after the framework
         * recreates the fragment.
         */
        fun getInstance(pageNumber: Int): AccessPointMonitorPage3FragmentV2 {
            return AccessPointMonitorPage3FragmentV2().apply {
                arguments = bundleOf("pageNumber" to pageNumber)
            }
        }
    }

    /**
     * Valid only while the view exists; onDestroyView clears it.
     */
    private var binding: AccessPointMonitorPage3V2Binding? = null

    /**
     * Adapters live as long as the fragment, so a recreated view reuses them and their loaded
     * data.
     */
    private val adapterArea7: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(7)
    private val adapterArea8: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(8)
    private val adapterArea9: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(9)
    private val adapterArea10: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(10)
    private val adapterArea11: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(11)
    private val adapterArea12: AccessPointMonitorBooleansAdapterV2 = getBooleanAdapter(12)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Defaults to page 0 when no arguments were supplied.
        pageNumber = arguments?.getInt("pageNumber") ?: 0

        binding = AccessPointMonitorPage3V2Binding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
        }

        setupAdapters(true)
        // Safe to unwrap because the binding was set on the previous statement.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Registers again on each resume, then refreshes immediately so values are current when
        // the page appears.
        viewModel?.registerAdapterListener(pageNumber, ::refreshAdapters)

        refreshAdapters()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only on full fragment destruction, so view rebuilds keep the registration.
        viewModel?.unregisterAreas(pageNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Avoids holding views after they are destroyed.
        binding = null
    }

    override fun refreshAdapters() {
        // Pages that are not selected skip the reload and only log, which limits work to the
        // visible page.
        if(isThisSelectedPage()) {
            setupAdapters(false)
        } else {
            Timber.d("MONITORING PAGE $pageNumber NOT SELECTED")
        }
    }

    override fun setupAdapters(isInitialSetup: Boolean) {
        if(isInitialSetup) {
            // Initial setup needs the views, so it returns early when none exist.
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

            b.viewArea11.recyclerView.apply {
                adapter = adapterArea11
                this.applyNonScrollableLinearLayoutManager()
            }

            b.viewArea12.recyclerView.apply {
                adapter = adapterArea12
                this.applyNonScrollableLinearLayoutManager()
            }
        } else {
            // Refreshes reuse the adapters already attached and only ask each one to reload.
            adapterArea7.reload()
            adapterArea8.reload()
            adapterArea9.reload()
            adapterArea10.reload()
            adapterArea11.reload()
            adapterArea12.reload()
        }
    }

}
