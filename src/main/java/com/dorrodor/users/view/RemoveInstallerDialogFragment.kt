/*
 * A confirmation dialog for removing an installer or an organization from the user detail screen.
 * Its message depends on the view model, and the proceed button calls deleteInstaller while a
 * progress dialog is shown. A non-null organization id closes this dialog and opens the success
 * dialog, passing listenerSuccess along. A null id keeps the dialog open and shows a generic
 * error.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.RemoveInstallerDialogBinding
import com.dorrodor.users.viewmodel.UserDetailViewModel
import com.dorrodor.users.viewmodel.UsersListViewModel

class RemoveInstallerDialogFragment : SCDialogFragment() {
    /**
     * Both lateinit fields are set only in getInstance. A fragment created any other way throws
     * when they are first read, so one the framework restores dismisses itself in onCreate.
     */
    lateinit var listenerSuccess: (String) -> Unit
    private lateinit var viewModel: UserDetailViewModel
    /**
     * This is nulled in onDestroyView so the dialog does not keep hold of a dead view hierarchy.
     */
    private var binding: RemoveInstallerDialogBinding? = null

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.userDetails_removeInstaller, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model and listener getInstance
        // gives, so it closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = RemoveInstallerDialogBinding.inflate(inflater, container, false)
        // The branches are checked in order. The organization-context message with the full name
        // comes first. Next is the organization-removal message when the whitelist item is an
        // OrganizationWhitelistItem, with a null organization name shown as an empty string.
        // Otherwise the plain installer message with the full name is used.
        binding!!.confirmRemoveInstallerText.text =
            if (viewModel.isOpenUserDetailsFromIntoOrganization()) JWLocalizer.get(
                R.string.userDetails_removeInstallerFromOrganization_popup_requestMessage, context,
                mapOf(
                    "fullName" to viewModel.getFullName(requireContext())
                )
            ) else if (viewModel
                    .whitelistItem is UsersListViewModel.OrganizationWhitelistItem
            ) JWLocalizer.get(
                R.string.userDetails_removeOrganization_popup_requestMessage, context,
                mapOf("organizationName" to ((viewModel.whitelistItem as UsersListViewModel.OrganizationWhitelistItem).organization.name ?: ""))
            ) else JWLocalizer.get(
                R.string.userDetails_removeInstaller_popup_requestMessage, context,
                mapOf(
                    "fullName" to viewModel.getFullName(requireContext())
                )
            )
        // Only popup mode gets a close button. In any other mode, proceed is the only button this
        // method adds.
        if (mode == Mode.POPUP) {
            addNegativeButton(
                getLocalized(R.string.generic_close)
            ) { dismiss() }
        }
        addButton(getLocalized(R.string.userDetails_removeInstaller_popup_button_proceed)) { confirmDeleteInstaller() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun confirmDeleteInstaller() {
        showProgressDialog()
        // The progress dialog is hidden before the result is checked, so it goes away on both
        // success and failure.
        viewModel.deleteInstaller { organizationId ->
            hideProgressDialog()
            if (organizationId != null) {
                // This dialog is dismissed before the success dialog is shown on the same parent
                // fragment manager, so the two never stack.
                dismiss()
                SuccessRemoveInstallerDialogFragment
                    .getInstance(organizationId, listenerSuccess)
                    .show(parentFragmentManager, "successRemoveInstaller")
            } else {
                showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
            }
        }
    }

    companion object {
        fun getInstance(detailViewModel: UserDetailViewModel, listenerSuccess: (String) -> Unit): RemoveInstallerDialogFragment {
            return RemoveInstallerDialogFragment().apply{
                this.viewModel = detailViewModel
                this.listenerSuccess = listenerSuccess
            }
        }
    }
}
