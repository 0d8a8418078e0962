/*
 * Shows a popup search over TimerProfileArchive items, with the query input visible. When an item
 * is picked in the embedded results fragment, the dialog dismisses itself. It then publishes a
 * fragment result under IMPORT_TIMEBAND whose bundle carries the picked archive as a Serializable
 * under SELECTED_TIMER_PROFILE. A listener must be registered for that same request key to receive
 * it.
 */
package com.dorrodor.timeband.import_timeband

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.timeband.model.TimerProfileArchive

class SearchTimerProfileDialogFragment :
    SearchDialogFragment<TimerProfileArchive>() {

    companion object {
        val IMPORT_TIMEBAND = "importTimeBand"
        val SELECTED_TIMER_PROFILE = "selectedTimerProfile"
    }

    /**
     * The listener lambda runs from the results fragment's openDetails.
     */
    override val searchResultsFragment: SearchTimerProfileResultsFragment =
        SearchTimerProfileResultsFragment { itemSelected ->
            dismiss()
            val result = Bundle()

            result.putSerializable(SELECTED_TIMER_PROFILE, itemSelected)

            setFragmentResult(IMPORT_TIMEBAND, result)
        }

    override val isSearchQueryInputVisible: Boolean = true

    override val mode: SCDialogFragment.Mode = SCDialogFragment.Mode.POPUP

    override fun getTitle(): String
        {
            return getLocalized(R.string.search_timerProfiles_placeholder)
        }

    /**
     * Blank archive: nulls and empty lists for every field.
     */
    override fun openNewItem(): TimerProfileArchive {
        return TimerProfileArchive(
            null,
            null,
            null,
            listOf(),
            listOf(),
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the full list without a query as soon as the view exists.
        searchResultsFragment.viewModel.loadItemsWithoutQuery()
    }
}
