/*
 * Shows a dialog in which an installer types an end user's e-mail and confirms assigning a product
 * item to that user, above a warning whose authorized-countries phrase is a tappable link. The
 * item and the maximum quantity travel in the fragment arguments, are read lazily, and feed a view
 * model that is handed to the inflated binding. Confirm runs assign(), which checks the view
 * model, shows progress, and then either dismisses or shows an error alert. The binding reference
 * is held only between getContentView and onDestroyView.
 */
package com.dorrodor.digitalservices.view.wallet

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.databinding.BusinessModelInstallerAssignItemToEnduserFragmentBinding
import com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel
import com.dorrodor.organization.authorizedcountries.AuthorizedCountriesDialogFragment
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class InstallerAssignItemToEndUserDialogFragment : SCDialogFragment() {
    companion object {

        private const val BUSINESS_ITEM_COMMON = "businessItemCommon"
        private const val MAX_QUANTITY = "maxQuantity"

        /**
         * Builds the dialog with its values in the arguments Bundle, which stays attached to the
         * fragment when the system recreates it, and is read back by the lazy properties below.
         */
        fun getInstance(businessItemCommon: SCProductCommon, quantityMax: Int): InstallerAssignItemToEndUserDialogFragment {
            return InstallerAssignItemToEndUserDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUSINESS_ITEM_COMMON, businessItemCommon)
                    // The Int is boxed and stored as Serializable, so it has to be read with
                    // getSerializable and cast to Int, as maxQuantity does.
                    putSerializable(MAX_QUANTITY, quantityMax)
                }
            }
        }
    }

    /**
     * Nullable because it is set in getContentView and cleared in onDestroyView, so the fragment
     * holds no views once they are destroyed.
     */
    private var binding: BusinessModelInstallerAssignItemToEnduserFragmentBinding? = null

    private val businessItemCommon by lazy { requireArguments().getSerializable(BUSINESS_ITEM_COMMON) as SCProductCommon }
    private val maxQuantity by lazy { requireArguments().getSerializable(MAX_QUANTITY) as Int }
    /**
     * Created on first access and reused after that; requireArguments throws if the fragment was
     * built without arguments, as happens when getInstance is bypassed.
     */
    private val viewModel by lazy { InstallerAssignItemToEndUserViewModel(businessItemCommon, maxQuantity) }

    /**
     * Both access-right types share one title and both eSIM renewal types share another; any other
     * type gives no title.
     */
    override fun getTitle(): String? {
            return when (businessItemCommon.type) {
                SCServiceType.ACCESS_RIGHT,
                SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                    getLocalized(R.string.common_label_BUSINESS_installerAssignToEndUser_title_ACCESS_RIGHT)
                }
                SCServiceType.ESIM_RENEWAL,
                SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                    getLocalized(R.string.common_label_BUSINESS_installerAssignToEndUser_title_ESIM)
                }
                else -> null
            }
        }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val r = BusinessModelInstallerAssignItemToEnduserFragmentBinding.inflate(inflater, container, false)
        binding = r

        r.viewModel = viewModel

        r.editTextEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        // the field only accepts a valid e-mail address
        r.editTextEmail.setValidationListener(object : HeaderAndEditTextView.ValidationListener {
            override fun isValid(value: String): Boolean {
                return SCUtils.isEmailValid(value)
            }

            override fun onShowValidationRules() {}
        })

        // Cancel only dismisses, while confirm goes through assign(), which leaves the dialog open
        // when validation or the assignment fails.
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, context)) { dismiss() }
        addButton(JWLocalizer.get(R.string.generic_confirm, context)) { assign() }

        with(r.textViewWarning) {
            // Only the two access-right types get the access-right warning; every other type, not
            // just the eSIM ones, falls back to the eSIM message.
            val warningResId = when (businessItemCommon.type) {
                SCServiceType.ACCESS_RIGHT,
                SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                    R.string.common_label_BUSINESS_installerAssignToEndUser_message_ACCESS_RIGHT_authorizedCountries
                }
                else -> {
                    R.string.common_label_BUSINESS_installerAssignToEndUser_message_ESIM_authorizedCountries
                }
            }

            val label = JWLocalizer.get(
                R.string.common_label_AUTHORIZED_COUNTRIES_link,
                this@InstallerAssignItemToEndUserDialogFragment.context
            )

            // The link label is substituted under the "authorizedCountries" key, so it appears
            // word for word in the message and can be found there below.
            val input = JWLocalizer.get(
                warningResId,
                this@InstallerAssignItemToEndUserDialogFragment.context,
                mapOf("authorizedCountries" to label)
            )

            // Both strings must be non-null, and the message must contain the label; the span
            // covers its first occurrence, so a label found at 20 with length 19 makes the span
            // run from 20 to 39.
            val index = input!!.indexOf(label!!)

            val msg = SpannableStringBuilder().append(input).apply {
                val click = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openAuthorizedCountriesDialog()
                    }
                }

                setSpan(click, index, index + label.length, 0)
            }

            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan, and
            // the link would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            setText(msg, TextView.BufferType.SPANNABLE)
        }

        return r.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * An incomplete form only gets a warning alert; otherwise the progress dialog covers the
     * request until the callback returns.
     */
    private fun assign() {
        if (!viewModel.canAssign()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            return
        }

        showProgressDialog()

        // Progress is hidden before either branch, so it is closed both on success and on error.
        viewModel.assign { err ->
            hideProgressDialog()

            if (err == null) {
                dismiss()
            } else {
                showOkAlertDialog(err.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }
        }
    }

    private fun openAuthorizedCountriesDialog() {
        // Converts the item type into the origin that the countries dialog expects; other types
        // give null, and the elvis return then shows nothing.
        val from = when (businessItemCommon.type) {
            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                AuthorizedCountriesDialogFragment.Companion.From.ASSIGN_ACCESS_RIGHT
            }
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                AuthorizedCountriesDialogFragment.Companion.From.ASSIGN_ESIM
            }
            else -> null
        }

        // Shown through childFragmentManager, so the countries dialog is nested inside this
        // dialog.
        AuthorizedCountriesDialogFragment
            .newInstance(from ?: return)
            .show(childFragmentManager, "AuthorizedCountriesDialogFragment")
    }
}
