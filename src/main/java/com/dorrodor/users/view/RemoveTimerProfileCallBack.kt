/*
 * Answers the dialog that confirms removing the user's timer profile. On yes it shows progress and
 * asks the view model to remove the profile. On success the header switches to its unselected text
 * and the details button is hidden. On error an alert appears and the picker goes back to the view
 * model's selectedTimerProfile. On no the picker is reset in the same way.
 */
package com.dorrodor.users.view

import android.view.View

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.UserDetailsFragmentBinding
import com.dorrodor.utils.getJWErrorMessageLabel

class RemoveTimerProfileCallBack(
    private val fragment: UserDetailFragment,
    private val binding: UserDetailsFragmentBinding
) : SCActivity.DialogCallBack {

    override fun dialogCallBackPositive() {
        fragment.showProgressDialog()
        fragment.viewModel.removeTimerProfile { error ->
            fragment.hideProgressDialog()
            if (error != null) {
                fragment.showOkAlertDialog(
                    error.getJWErrorMessageLabel(),
                    R.string.error_generic_message,
                    R.string.generic_error
                )
                binding.buttonTimerProfiles.setSelected(fragment.viewModel.selectedTimerProfile, false)
            } else {
                binding.titleTimerProfiles.text = JWLocalizer.get(R.string.common_label_TIMEBAND_users_timerProfileHeaderUnselected, fragment.context)
                binding.buttonTimerProfilesViewDetails.visibility = View.GONE
            }
        }
    }

    override fun dialogCallBackNegative() {
        binding.buttonTimerProfiles.setSelected(fragment.viewModel.selectedTimerProfile, false)
    }

}
