/*
 * Lets a user whose account is flagged for deletion reactivate it by entering their password
 * again. The view shows the stored user's profile picture and a continue button, which opens a
 * password dialog whose OK button is enabled only while the entry passes validation. OK hands the
 * password to the view model, which answers through a success callback and a failure callback. On
 * success, the user's willBeDeleted flag is cleared and the activity closes; on failure, a message
 * is chosen from the error label and the network state.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.getProfilePicture
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.RaisedButton
import com.dorrodor.settings.viewmodel.ReactivateAccountViewModel
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class ReactivateAccountFragment : SCGenericFragment() {
    /**
     * Constructed eagerly with no arguments; results reach the fragment only through the callbacks
     * passed in reactivateAccount.
     */
    private val viewModel = ReactivateAccountViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.reactivate_account_fragment, container, false)

        val profilePictureImageView = layout.findViewById<AppCompatImageView>(R.id.avatar_image)
        // Needs a stored user; if there is none, the !! throws while the view is being created.
        val user = settings.user!!
        user.getProfilePicture(requireContext(), profilePictureImageView)

        val continueButton = layout.findViewById<RaisedButton>(R.id.button_continue)
        continueButton.setOnClickListener {
            // A click after the fragment has detached does nothing, and the cast below requires
            // the host to be an SCActivity.
            val originActivity = activity ?: return@setOnClickListener
            val builder = AlertDialog.Builder(originActivity as SCActivity)
            builder.setTitle(JWLocalizer.get(R.string.generic_warning, originActivity))
            builder.setMessage(JWLocalizer.get(R.string.account_reactivate_warning_description, originActivity))

            val linearLayout = LinearLayout(originActivity)
            // Inflated without a parent, so it gets no layout params from XML. The params below
            // give it full width with big start and end margins, and the padding spaces it
            // vertically.
            val headerAndEditText = inflater.inflate(R.layout.header_with_edit_text, null) as HeaderAndEditTextView
            headerAndEditText.setHeaderLabel(R.string.generic_password)
            headerAndEditText.setPasswordTransformationMethod()
            headerAndEditText.showSeparator()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            params.marginStart = resources.getDimensionPixelSize(R.dimen.margin_big)
            params.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_big)
            headerAndEditText.layoutParams = params
            headerAndEditText.setPadding(0, resources.getDimensionPixelSize(R.dimen.margin_double), 0,
                    resources.getDimensionPixelSize(R.dimen.margin_double))

            linearLayout.addView(headerAndEditText)

            builder.setView(linearLayout)
            builder.setPositiveButton(JWLocalizer.get(R.string.generic_ok, originActivity)) { dialog, which ->
                val password = headerAndEditText.getValue()
                reactivateAccount(password)
            }
            builder.setNegativeButton(JWLocalizer.get(R.string.generic_cancel, originActivity)) { dialog, which ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            // The dialog's buttons exist only after show(), so the OK button can be disabled only
            // from this point on.
            dialog.show()
            // The OK button stays disabled until a valid password is entered
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            headerAndEditText.setValidationListener(object : HeaderAndEditTextView.ValidationListener {
                override fun isValid(value: String): Boolean {
                    // Empty input fails before the password rules run. Each result also sets the
                    // OK button's enabled state, so the button tracks the field as it is
                    // validated.
                    val isValid = value.isNotEmpty() && SCUtils.isPasswordValid(value, false)
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = isValid
                    return isValid
                }

                override fun onShowValidationRules() {
                    showOkAlertDialog(R.string.signUp_setupPassword_criteria, R.string.generic_warning)
                }
            })
        }

        return layout
    }

    override fun getTitle() = getLocalized(R.string.account_reactivate)

    private fun reactivateAccount(password: String) {
        showProgressDialog()
        // The first lambda handles success and the second handles failure, and both hide the
        // progress dialog before showing a result dialog.
        viewModel.reactivateAccount(password, {
            hideProgressDialog()
            (activity as SCActivity).showOkAlertDialog(
                    JWLocalizer.get(R.string.account_reactivate_success_message, activity),
                    JWLocalizer.get(R.string.generic_success, activity),
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            // Reads the user from the application settings again, clears
                            // willBeDeleted and assigns it back through the settings setter. If no
                            // user is stored, null is written back and the activity still
                            // finishes.
                            val oldUser = SCApplication.getStaticInstance().settings.user
                            oldUser?.willBeDeleted = false
                            SCApplication.getStaticInstance().settings.user = oldUser
                            activity?.finish()
                        }

                        override fun dialogCallBackNegative() {}
                    },
                    false
            )
        }, { exception ->
            hideProgressDialog()
            val error = exception?.getJWErrorMessageLabel()
            var errorMessage: String? = error
            // Example outcomes: online with an error label shows that label; offline shows the
            // network-unavailable text even when a label exists; online with no label, including a
            // null exception, shows the generic reactivation error.
            if (!SCUtils.isNetworkAvailable() || error == null) {
                errorMessage = if (SCUtils.isNetworkAvailable()) {
                    getLocalized(R.string.account_reactivate_error_message)
                } else {
                    getLocalized(R.string.generic_networkUnavailable)
                }
            }
            showOkAlertDialog(errorMessage.orEmpty(), getLocalized(R.string.generic_error))
        })

    }
}
