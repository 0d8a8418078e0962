/*
 * Asks how an access point's firmware update is handled: on site, planned remotely at a chosen
 * time, or refused. Continue reads the checked radio button and passes the matching choice to the
 * view model's sendUpdate behind a progress dialog. The view model answers through invoke, which
 * dismisses the dialog on success or shows an error. The dialog must be built with newInstance,
 * the only place the lateinit view model is set.
 */
package com.dorrodor.accesspoint.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateResponse
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AuthorizeAccessPointFirmwareUpdateViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.UpdaterDialogFragmentBinding

class AuthorizeAccessPointFirmwareUpdateDialogFragment : SCDialogFragment(), Function1<Boolean, Unit> {

    private var binding: UpdaterDialogFragmentBinding? = null
    /**
     * Reading this on an instance not made by newInstance throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel : AuthorizeAccessPointFirmwareUpdateViewModel

    companion object {
        fun newInstance(accessPoint: AccessPoint) : AuthorizeAccessPointFirmwareUpdateDialogFragment {
            val authorizeUpdateDialogFragment = AuthorizeAccessPointFirmwareUpdateDialogFragment()
            authorizeUpdateDialogFragment.viewModel = AuthorizeAccessPointFirmwareUpdateViewModel(accessPoint, authorizeUpdateDialogFragment)
            // Keeps this fragment object, and so its view model, across activity recreation.
            authorizeUpdateDialogFragment.retainInstance = true
            return authorizeUpdateDialogFragment
        }
    }

    override fun invoke(success: Boolean) {
        hideProgressDialog()
        if (success) {
            dismiss()
        } else {
            showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
        }
    }

    override fun getTitle(): String {
        return getLocalized(R.string.authorizeFirmware_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = UpdaterDialogFragmentBinding.inflate(inflater, container, false)
        binding?.let {
            it.setViewModel(viewModel)

            addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
                dismiss()
            }
            addButton(JWLocalizer.get(R.string.generic_continue, activity)) {
                proceed()
            }

            it.radioButtonRemote.typeface = WLFonts.Type.regular.getTypeface()
            it.radioButtonLocal.typeface = WLFonts.Type.regular.getTypeface()
            it.radioButtonIgnore.typeface = WLFonts.Type.regular.getTypeface()

            // The refuse option is offered only when the view model says the update can be
            // rejected.
            it.radioButtonIgnore.visibility = if (viewModel.canReject()) View.VISIBLE else View.GONE
            // The date picker is visible only while the remote option is checked.
            it.radioButtonRemote.setOnCheckedChangeListener { _, b ->
                it.buttonDate.visibility = if (b) View.VISIBLE else View.GONE
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun proceed() {
        // Checked in this order; with nothing checked, an alert asks for the missing choice and
        // nothing is sent.
        if (binding?.radioButtonLocal?.isChecked == true) {
            locally()
        } else if (binding?.radioButtonRemote?.isChecked == true) {
            remotely()
        } else if (binding?.radioButtonIgnore?.isChecked == true) {
            reject()
        } else {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
        }
    }

    private fun locally() {
        showProgressDialog()
        viewModel.sendUpdate(AccessPointUpdateResponse.Choice.ON_SITE)
    }

    private fun reject() {
        showProgressDialog()
        viewModel.sendUpdate(AccessPointUpdateResponse.Choice.REFUSED)
    }

    private fun remotely() {
        // Without a selected time, the alert is shown and no progress dialog or request is
        // started.
        binding?.buttonDate?.getSelectedTime()?.let {
            showProgressDialog()
            viewModel.sendUpdate(AccessPointUpdateResponse.Choice.PLANNED, it)
        } ?: showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
    }
}
