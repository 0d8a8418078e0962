/*
 * Shows a dialog for choosing one of the user's organizations and importing data into it.
 * `getContentView` binds the layout and fills the spinner. It adds Cancel and Save, then shows a
 * progress dialog while the view model loads the user. When loading finishes, the spinner is
 * refilled with the loaded roles. Save requires a chosen organization and then runs the import.
 * Success dismisses the dialog and calls `onSave`; failure shows the error's message or a generic
 * one.
 */
package com.dorrodor.settings.view.import_data_organization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.ImportDataOrganizationFragmentBinding
import com.dorrodor.utils.Settings

class ImportDataOrganizationFragment : SCDialogFragment() {

    companion object {
        fun newInstance(onSave: () -> Unit): ImportDataOrganizationFragment =
            ImportDataOrganizationFragment().apply { this.onSave = onSave }
    }

    /**
     * No-op default used until `newInstance` replaces it with the caller's callback.
     */
    private var onSave: () -> Unit = { }
    private var binding: ImportDataOrganizationFragmentBinding? = null

    /**
     * Lazy so `Settings.get(context)` runs on first use in `getContentView`, once the fragment has
     * a context.
     */
    private val viewModel: ImportDataOrganizationViewModel by lazy {
        ImportDataOrganizationViewModel(
            settings = Settings.get(context)
        )
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ImportDataOrganizationFragmentBinding
            .inflate(inflater)
            .also { binding ->
                binding.viewModel = viewModel

                // The first fill happens before `loadUser` has run, so the role list is still
                // empty here.
                setupSpinner()

                addNegativeButton(title = JWLocalizer.get(R.string.generic_cancel, activity as Context)) { dismiss() }
                addButton(title = JWLocalizer.get(R.string.generic_save, activity as Context)) {
                    // `canSave` stays false until `setOrganization` has stored an organization id.
                    if (viewModel.canSave()) {
                        showProgressDialog()
                        viewModel.save { isSuccess, error ->
                            hideProgressDialog()

                            if (isSuccess) {
                                dismiss()
                                onSave()
                            } else {
                                // Falls back to the generic message when the error is null or has
                                // no message.
                                showOkAlertDialog(
                                    error?.message ?: getLocalized(R.string.error_generic_message),
                                    getLocalized(R.string.generic_error)
                                )
                            }
                        }
                    } else {
                        showOkAlertDialog(
                            R.string.generic_message_fillInMissingFields,
                            R.string.generic_warning
                        )
                    }
                }
            }

        // Show loader
        showProgressDialog()

        // Load roles data
        viewModel.loadUser {
            // Refills with the roles stored by `loadUser`. This runs whether the profile call
            // succeeded or fell back to the user in `Settings`.
            setupSpinner()

            hideProgressDialog()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun getTitle(): String {
        return getLocalized(R.string.common_label_IMPORT_DATA)
    }

    /**
     * Maps roles in order, so spinner entry i describes `roles[i]`. That index is the one
     * `setOrganization` and `getOrganizationSelectedIndex` use.
     */
    private fun setupSpinner() {
        // Roles. Dropdown
        binding?.spinnerOrganizations?.setup(
            data = viewModel.getRoles().map { it.getLocalizedDescription(requireContext()) },
            fragment = this@ImportDataOrganizationFragment
        )
    }

    /**
     * Fixed height ratio for this dialog, smaller than the credit card editor's 0.8.
     */
    override val screenSizeRationH: Float get() {
        return 0.6f
    }
}
