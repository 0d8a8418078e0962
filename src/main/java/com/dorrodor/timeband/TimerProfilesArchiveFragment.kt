/*
 * Screen-level fragment for the timer profile archive list. It owns the
 * TimerProfilesArchiveViewModel, builds the adapter from that view model and the child list
 * fragment, and turns filtering off. The view model's listener points at the list fragment only
 * between onResume and onStop.
 */
package com.dorrodor.timeband

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.timeband.adapter.TimerProfilesArchiveAdapter
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.timeband.viewmodel.TimerProfilesArchiveViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class TimerProfilesArchiveFragment :
    ModelMainFragment<TimerProfileArchive>() {

    override val isFilterEnabled = false
    override fun getFourthSpinnerList() = arrayOf<String>()

    override val listViewModel by viewModels<TimerProfilesArchiveViewModel>()
    override val viewModel = ModelFiltersViewModel<TimerProfileArchive>()

    /**
     * Lazy because it needs listFragment, which is itself resolved lazily on first access.
     */
    override val adapter: TimerProfilesArchiveAdapter by lazy {
        TimerProfilesArchiveAdapter(
            listViewModel,
            listFragment
        )
    }

    /**
     * Reuses the child that childFragmentManager restored under the "listFragment" tag after
     * recreation, so no duplicate list is attached. Falls back to a new instance on first
     * creation.
     */
    override val listFragment: TimerProfilesArchiveListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? TimerProfilesArchiveListFragment
            ?: TimerProfilesArchiveListFragment()
    }

    override fun getTitle(): String
        = JWLocalizer.get(R.string.common_label_TIMEBAND_TIMER_ARCHIVE_title, context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, so these flags override whatever the base setup left. The
        // FAB is forced visible only in end-user mode, and notifyChange then publishes both flags.
        listViewModel.forceHideFabButton = false
        listViewModel.forceVisibleFabButton = AvailableFeaturesChecker.isEndUserMode
        listViewModel.notifyChange()
    }

    override fun onResume() {
        super.onResume()
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        // Cleared in onStop so the view model keeps no reference to a stopped list fragment.
        listViewModel.listener = null
    }
}
