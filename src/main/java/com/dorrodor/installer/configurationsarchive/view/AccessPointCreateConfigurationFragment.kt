package com.dorrodor.installer.configurationsarchive.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointCreateConfigurationFragmentBinding
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointCreateConfigurationViewModel
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessPointCreateConfigurationFragment : SCDialogFragment() {

    private var binding: AccessPointCreateConfigurationFragmentBinding? = null
    private lateinit var viewModel: AccessPointCreateConfigurationViewModel

    override fun getTitle(): String = getLocalized(R.string.accessPoint_configurationsArchives_create_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model getInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccessPointCreateConfigurationFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel

        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, context)) {
            dismiss()
        }
        addButton(JWLocalizer.get(R.string.generic_save, context)) {
            upload()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the dialog's view.
        binding = null
    }

    private fun upload() {
        showProgressDialog()
        viewModel.create { error ->
            hideProgressDialog()
            // A null error means success and closes the dialog. On error the dialog stays open
            // behind the alert.
            error?.apply {
                showOkAlertDialog(
                    getJWErrorMessageLabel(),
                    R.string.error_generic_message,
                    R.string.generic_error
                )
            } ?: dismiss()
        }
    }

    companion object {
        fun getInstance(accessPoint: AccessPoint) =
            AccessPointCreateConfigurationFragment().apply {
                // The view model is set only here, and getContentView reads it, so the dialog must
                // be created through getInstance; a restored one closes in onCreate. A null scId
                // throws here.
                viewModel = AccessPointCreateConfigurationViewModel(accessPoint.scId!!)
            }
    }
}
