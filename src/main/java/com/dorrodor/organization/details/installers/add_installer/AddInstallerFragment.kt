/*
 * Shows a dialog for inviting an installer to an organization, with a user search field, a warning
 * message whose embedded link opens the authorized-countries dialog, and Cancel and OK buttons.
 * newInstance stores the completion callback, the view model and the privacy flag before the view
 * exists, and getContentView reads all three while building the layout. OK submits through the
 * view model only when it reports valid input, and shows a progress dialog while the request runs.
 * On success the dialog is dismissed and a confirmation appears whose positive button runs the
 * completion callback.
 */
package com.dorrodor.organization.details.installers.add_installer

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AddInstallerFragmentBinding
import com.dorrodor.organization.authorizedcountries.AuthorizedCountriesDialogFragment
import com.dorrodor.search.installer.InstallerSearchDialogFragment
import com.dorrodor.search.installer.InstallerSearchResultsViewModel
import com.dorrodor.utils.getJWErrorMessageLabel

class AddInstallerFragment : SCDialogFragment() {
    /**
     * Nullable so onDestroyView can release the view hierarchy; getContentView assigns it and then
     * dereferences it with !! in the same call.
     */
    private var binding: AddInstallerFragmentBinding? = null
    private lateinit var viewModel: AddInstallerViewModel
    /**
     * Runs only from the success confirmation's positive button, never after cancel or a failed
     * request.
     */
    private lateinit var onCompleted: () -> Unit
    /**
     * Forwarded as the argument of the SearchInstallers mode, so it shapes the search results;
     * false when newInstance is not given a value.
     */
    private var withPrivacyRestriction = false

    override fun getTitle() =
        JWLocalizer.get(R.string.common_label_INVITE_INSTALLER, activity)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)

        // The layout receives the view model as a binding variable, so its views follow the
        // @Bindable getters.
        binding = AddInstallerFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddInstallerFragment.viewModel
            val clickableText = JWLocalizer.get(R.string.common_label_AUTHORIZED_COUNTRIES_link, context)

            // Without LinkMovementMethod the ClickableSpan set below would not receive taps.
            textViewWarning.movementMethod = LinkMovementMethod.getInstance()
            val text = JWLocalizer.get(
                R.string.common_label_ADD_INSTALLER_message,
                context,
                mapOf(
                    "authorizedCountries" to clickableText
                )
            )
            // Locates the localized link text inside the full message so that only its range is
            // clickable; for a message "See Countries list" with link "Countries", the span covers
            // indexes 4 to 13.
            val startIndexOfLink = text.indexOf(clickableText)
            val spannable = SpannableStringBuilder().apply {
                append(text)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openAuthorizedCountriesDialog()
                    }
                }, startIndexOfLink, startIndexOfLink + clickableText.length, 0)
            }

            textViewWarning.setText(spannable, TextView.BufferType.SPANNABLE)

            // The search dialog is scoped to this organization's id and runs on the child fragment
            // manager.
            searchUserField.setup(
                InstallerSearchDialogFragment(
                    InstallerSearchResultsViewModel.Mode.SearchInstallers(withPrivacyRestriction),
                    this@AddInstallerFragment.viewModel.organizationId
                ),
                false,
                childFragmentManager
            )
        }

        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
            dismiss()
        }

        addButton(JWLocalizer.get(R.string.generic_ok, activity)) {
            // isValid needs a selected user whose membership check returned false.
            if (viewModel.isValid) {
                showProgressDialog()
                // The progress dialog is hidden before either outcome is handled.
                viewModel.addUser { success, error ->
                    hideProgressDialog()
                    if (success) {
                        dismiss()
                        showOkAlertDialog(
                            getLocalized(R.string.organization_requestSent) + "\n" +
                                getLocalized(R.string.organization_syncOrganization_message),
                            getLocalized(R.string.generic_success),
                            object : SCActivity.DialogCallBack {
                                override fun dialogCallBackPositive() {
                                    onCompleted()
                                }

                                override fun dialogCallBackNegative() {
                                }
                            })
                    }
                    else {
                        // Shows the error's label, with generic message and title resources also
                        // passed to the helper.
                        showOkAlertDialog(
                            error?.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                }
            }
            else showOkAlertDialog(
                R.string.generic_message_fillInMissingFields,
                R.string.generic_warning
            )
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Uses the child fragment manager, so the countries dialog is attached to this dialog rather
     * than to the activity.
     */
    private fun openAuthorizedCountriesDialog() {
        AuthorizedCountriesDialogFragment
            .newInstance(AuthorizedCountriesDialogFragment.Companion.From.ORGANIZATION_ADD_INSTALLER)
            .show(childFragmentManager, "AuthorizedCountriesDialogFragment")
    }

    companion object {
        /**
         * Must be used to create the fragment, since viewModel and onCompleted are lateinit and
         * only set here.
         */
        fun newInstance(
            organizationId: String,
            withPrivacyRestriction: Boolean = false,
            onCompleted: () -> Unit
        ): AddInstallerFragment {
            return AddInstallerFragment().apply {
                this.onCompleted = onCompleted
                viewModel = AddInstallerViewModel(organizationId)
                this.withPrivacyRestriction = withPrivacyRestriction
            }
        }
    }
}
