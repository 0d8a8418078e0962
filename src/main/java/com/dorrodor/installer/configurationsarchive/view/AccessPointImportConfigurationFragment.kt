/*
 * A dialog that uploads a given configuration file under a chosen name to an access point the user
 * picks. getInstance builds the fragment and gives it a view model holding the file, and
 * getContentView binds the layout to that view model. getContentView also fills in the name and
 * adds cancel and save buttons. Save goes on to upload only when an access point is selected.
 * upload shows progress while the view model works. On success it closes and asks a parent archive
 * list to refresh; on failure it shows an error alert.
 */
package com.dorrodor.installer.configurationsarchive.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointImportConfigurationFragmentBinding
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointImportConfigurationViewModel
import com.dorrodor.search.accesspoint.AccessPointSearchDialogFragment
import com.dorrodor.utils.getJWErrorMessageLabel

import java.io.File

class AccessPointImportConfigurationFragment : SCDialogFragment() {

    /**
     * Set only by getInstance. A fragment created any other way reaches getContentView with this
     * unset, and Kotlin throws on that access.
     */
    private lateinit var viewModel: AccessPointImportConfigurationViewModel

    /**
     * Non-null only between getContentView and onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var binding: AccessPointImportConfigurationFragmentBinding? = null

    companion object {

        fun getInstance(file: File, fileName: String): AccessPointImportConfigurationFragment {
            val fragmentAccessPoint = AccessPointImportConfigurationFragment()
            fragmentAccessPoint.viewModel = AccessPointImportConfigurationViewModel(file, fileName)
            return fragmentAccessPoint
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the file getInstance gives, so it closes
        // instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTitle(): String? {
        return getLocalized(R.string.accessPoint_configurationsArchives_import_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        binding = AccessPointImportConfigurationFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel

        binding!!.editTextName.setTextValue(viewModel.selectedName)
        binding!!.autoCompleteAccessPoint.setup(
            AccessPointSearchDialogFragment(true),
            false,
            childFragmentManager,
        )
        // Clears the access point field so the user has to choose one before saving.
        binding!!.autoCompleteAccessPoint.setSelected(null, false)

        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, context)) {
            dismiss()
        }
        addButton(JWLocalizer.get(R.string.generic_save, context)) {
            // Without a selected access point, save shows a warning and nothing is uploaded.
            if (viewModel.selectedAccessPoint == null) {
                showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            } else {
                upload()
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun upload() {
        showProgressDialog()
        // The completion receives null on success or the error on failure. The progress dialog is
        // hidden in both cases.
        viewModel.upload {
            hideProgressDialog()

            if (it == null) {
                dismiss()
                (parentFragment as? AccessPointConfigurationsArchiveListFragment)?.updateListView(true)

            } else {
                showOkAlertDialog(it.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }
        }
    }
}
