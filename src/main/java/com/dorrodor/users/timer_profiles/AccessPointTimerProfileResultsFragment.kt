/*
 * Shows the timer profiles that can be assigned for one access point and passes the chosen profile
 * to the view model's onItemSelected callback. The access point and an RTX flag arrive as fragment
 * arguments, which newInstance writes under the search dialog's keys. onViewCreated gives the
 * access point to the view model, picks the empty-list text from the flag and then loads the list
 * with no query. openDetails reads the same flag again to decide whether the user must confirm a
 * choice first.
 */
package com.dorrodor.users.timer_profiles

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.users.timer_profiles.adapter.AccessPointTimerProfileResultAdapter
import com.dorrodor.users.timer_profiles.viewmodel.AccessPointTimerProfilesResultsViewModel

class AccessPointTimerProfileResultsFragment :
    SearchResultsFragment<AccessPointTimerProfile>() {

    /**
     * The view model is built when the fragment is constructed, before any arguments exist, so the
     * access point can only reach it later in onViewCreated.
     */
    override var viewModel: SearchResultsViewModel<AccessPointTimerProfile> =
        AccessPointTimerProfilesResultsViewModel(this)

    override var adapter: ListAdapter<AccessPointTimerProfile>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter starts with no items and uses this fragment as its listener.
        adapter = AccessPointTimerProfileResultAdapter(emptyList(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The access point is set before the load at the end. The as? cast skips this step for
        // other view model types, but a missing or non-AccessPoint argument throws.
        super.onViewCreated(view, savedInstanceState)

        (viewModel as? AccessPointTimerProfilesResultsViewModel)
            ?.setAccessPoint(
                requireArguments().get(AccessPointTimerProfileSearchDialogFragment.ACCESS_POINT)
                        as AccessPoint
            )

        // A missing flag makes the non-null Boolean cast throw.
        val isAssignToRtx =
            requireArguments().get(AccessPointTimerProfileSearchDialogFragment.ASSIGN_TO_RTX) as Boolean
        // For example, true (RTX assignment) shows the RTX empty-query text, and false shows the
        // users text.
        viewModel.noItemsDetails = 
            if (isAssignToRtx) {
                R.string.search_timerProfiles_rtx_emptyQuery
            } else {
                R.string.search_timerProfiles_users_emptyQuery
            }
        

        viewModel.loadItemsWithoutQuery()
    }

    override fun openDetails(item: AccessPointTimerProfile) {
        val assignToRTX =
            requireArguments().get(AccessPointTimerProfileSearchDialogFragment.ASSIGN_TO_RTX) as Boolean
        // RTX assignments are selected directly; user assignments ask for confirmation first
        if (assignToRTX) {
            viewModel.onItemSelected?.onItemSelected(item)
        } else {
            // Only the positive button forwards the item, so dismissing or choosing negative drops
            // the selection.
            showOkAlertDialog(
                R.string.common_label_TIMEBAND_users_confirmAssignTimerProfile,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        viewModel.onItemSelected?.onItemSelected(item)
                    }

                    override fun dialogCallBackNegative() {
                    }

                },
                true
            )
        }
    }

    companion object {
        /**
         * Both values are stored under the dialog's keys, and onViewCreated and openDetails read
         * them back.
         */
        fun newInstance(
            accessPoint: AccessPoint,
            isAssignToRTX: Boolean
        ): AccessPointTimerProfileResultsFragment {
            return AccessPointTimerProfileResultsFragment().apply {
                arguments = bundleOf(
                    AccessPointTimerProfileSearchDialogFragment.ACCESS_POINT to accessPoint,
                    AccessPointTimerProfileSearchDialogFragment.ASSIGN_TO_RTX to isAssignToRTX
                )
            }
        }
    }
}
