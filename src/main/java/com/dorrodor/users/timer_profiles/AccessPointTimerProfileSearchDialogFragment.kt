/*
 * A popup search dialog for picking a timer profile for one access point, with the query input
 * shown and no add button. getInstance stores the access point and RTX flag in the arguments. The
 * results fragment is built lazily from those same arguments and keys, so the arguments must be
 * set before it is first used.
 */
package com.dorrodor.users.timer_profiles

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.timeband.model.AccessPointTimerProfile

class AccessPointTimerProfileSearchDialogFragment :
    SearchDialogFragment<AccessPointTimerProfile>() {

    override val mode: Mode = Mode.POPUP

    override fun getTitle(): String
        = getLocalized(R.string.search_timerProfiles_placeholder)

    /**
     * Created once on first access, then reused for the dialog's lifetime.
     */
    override val searchResultsFragment: AccessPointTimerProfileResultsFragment by lazy {
        AccessPointTimerProfileResultsFragment.newInstance(
            requireArguments().get(ACCESS_POINT) as AccessPoint,
            requireArguments().get(ASSIGN_TO_RTX) as Boolean
        )
    }

    override var isAddButtonVisible: Boolean = false

    override val isSearchQueryInputVisible: Boolean = true

    /**
     * No new item can be created here.
     */
    override fun openNewItem() = null

    companion object {
        fun getInstance(
            accessPoint: AccessPoint,
            isAssignToRTX: Boolean
        ): AccessPointTimerProfileSearchDialogFragment = AccessPointTimerProfileSearchDialogFragment().apply {
            arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                ASSIGN_TO_RTX to isAssignToRTX
            )
        }

        /**
         * These keys are shared with the results fragment, which reads its own arguments through
         * them.
         */
        val ACCESS_POINT = "accessPoint"
        val ASSIGN_TO_RTX = "assignToRTX"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading searchResultsFragment creates it on first access, using this dialog's arguments.
        searchResultsFragment.viewModel.loadItemsWithoutQuery()
    }
}
