/*
 * Shows the account-deletion screen and deletes the signed-in user once they confirm with their
 * password. onCreateView builds everything at once: it picks the explanatory text from installer
 * mode and the user's roles, and adds a tappable link that opens the password form. It loads the
 * avatar and wires the continue button. The button first runs checkCanDelete, then opens an alert
 * with a password field whose OK button stays disabled until the input validates. Confirming calls
 * DeleteAccountViewModel.deleteUser, which either tears down the session and opens login, or shows
 * an error alert.
 */
package com.dorrodor.settings.view

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.brivemex.common.synchronizer.JWSynchronizer
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.SocialNetworkEngine
import com.dorrodor.R
import com.dorrodor.business.model.getProfilePicture
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.RaisedButton
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.settings.viewmodel.DeleteAccountViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import kotlin.collections.mapOf

class DeleteAccountFragment : SCGenericFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val container = inflater.inflate(R.layout.delete_account_fragment, container, false)
        // One model per created view; its deleteUser takes the password plus a success and a
        // failure callback.
        val model = DeleteAccountViewModel()

        // label
        container.findViewById<TextView>(R.id.labelDelete).text = (
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    // In installer mode the installer text is used, and a second line is appended
                    // only when the same user also holds end-user roles; the else branch mirrors
                    // this the other way round.
                    var message = JWLocalizer.get(R.string.common_label_DELELE_ACCOUNT_message_installer, context)

                    if (settings.user!!.hasEnduserRoles()) {
                        message += "\n" + JWLocalizer.get(R.string.common_label_DELELE_ACCOUNT_message_installer_enduserLinked, context)
                    }

                    message
                }
                else {
                    var message = JWLocalizer.get(R.string.common_label_DELELE_ACCOUNT_message_enduser, context)

                    if (settings.user!!.hasInstallerRoles()) {
                        message += "\n" + JWLocalizer.get(R.string.common_label_DELELE_ACCOUNT_message_enduser_installerLinked, context)
                    }

                    message
                }
        )

        // Change password label
        val labelChangePw = container.findViewById<TextView>(R.id.labelChangePw)

        val goHereStr = JWLocalizer.get(R.string.common_label_settings_delete_account_error_setPassword_link, context)
        // The link text is substituted into the instruction through the "goHere" key, so it
        // appears verbatim inside the sentence and can be found by indexOf below.
        val instructionText: CharSequence = JWLocalizer.get(R.string.common_label_settings_delete_account_error_setPassword, context, mapOf("goHere" to goHereStr))!!
        // Span range is [start, start + length), e.g. start 20 and a 7-character link gives
        // 20..27, so exactly the substituted link text becomes clickable.
        val startIndexHere = instructionText.indexOf(goHereStr!!)


        val spannableStr = SpannableStringBuilder()
        spannableStr.append(instructionText)

        spannableStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(activity, EditUserActivity::class.java)
                        // A user who already has a password gets the change form (PASSWORD); one
                        // without gets the set form (NEW_PASSWORD).
                        if (settings.user!!.hasPassword()) {
                            intent.putExtra("extra_form_type", EditUserFragment.EditForm.PASSWORD)
                        }
                        else {
                            intent.putExtra("extra_form_type", EditUserFragment.EditForm.NEW_PASSWORD)
                        }

                        startActivity(intent)
                    }
                },
                startIndexHere,
                startIndexHere + goHereStr.length,
                0
        )

        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan.
        labelChangePw.movementMethod = LinkMovementMethod.getInstance()
        labelChangePw.setText(spannableStr, TextView.BufferType.SPANNABLE)


        // avatar
        val image = container.findViewById<AppCompatImageView>(R.id.avatar_image)
        settings.user!!.getProfilePicture(requireActivity(), image)


        container.findViewById<RaisedButton>(R.id.button_continue).setOnClickListener {

            // checkCanDelete has already shown its own warning, so the click simply ends here.
            if (!checkCanDelete()) return@setOnClickListener

            // show warning alert with password input
            builder@{

                // The labelled lambda is invoked immediately and only scopes the dialog-building
                // locals.
                val builder = AlertDialog.Builder(activity as SCActivity)

                builder.setTitle(JWLocalizer.get(R.string.generic_warning, activity))
                builder.setMessage(JWLocalizer.get(R.string.common_settings_DELETE_ACCOUNT_MESSAGE, activity))

                val layout = LinearLayout(activity)

                // Inflated without a parent, so the layout params below must be set by hand for
                // the margins to apply.
                val hvPasswd = inflater.inflate(R.layout.header_with_edit_text, null) as HeaderAndEditTextView

                hvPasswd.setHeaderLabel(R.string.generic_password)
                hvPasswd.setPasswordTransformationMethod()
                hvPasswd.showSeparator()
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.margin_big)
                layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_big)
                hvPasswd.layoutParams = layoutParams
                hvPasswd.setPadding(0, resources.getDimensionPixelSize(R.dimen.margin_double), 0, resources.getDimensionPixelSize(R.dimen.margin_double))

                layout.addView(hvPasswd)

                builder.setView(layout)

                builder.setPositiveButton(JWLocalizer.get(R.string.generic_ok, activity)
                ) { _, _ ->

                    showProgressDialog()
                    // The password is read when OK is pressed, after validation has enabled the
                    // button.
                    model.deleteUser(hvPasswd.value,
                            {

                                hideProgressDialog()

                                // Local settings, sync state and social logins are cleared before
                                // the invalid-authentication broadcast is sent. Only then is this
                                // activity finished and login opened.
                                settings.softReset(activity)
                                JWSynchronizer.clear()
                                SocialNetworkEngine.logoutAll()

                                activity?.sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.intent)
                                activity?.finish()
                                startActivity(Intent(activity, LoginActivity::class.java))
                            },
                            { error ->
                                hideProgressDialog()

                                val errorMessage = error?.getJWErrorMessageLabel()

                                // Branches are checked in order: network plus a server label shows
                                // that label; network without one shows the generic delete error;
                                // no network always shows the offline message.
                                when {

                                    SCUtils.isNetworkAvailable() && errorMessage != null -> errorMessage

                                    SCUtils.isNetworkAvailable() -> getLocalized(R.string.account_delete_error_message)

                                    else -> getLocalized(R.string.generic_networkUnavailable)

                                }.run {

                                    // show the error
                                    showOkAlertDialog(this, getLocalized(R.string.generic_error))
                                }
                            }
                    )
                }
                builder.setNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dialog, _ ->
                    dialog.dismiss()
                }

                val dialog = builder.create()
                dialog.show()

                // AlertDialog creates its buttons only once the dialog is shown, so OK can be
                // disabled only after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false

                hvPasswd.validationListener = object : HeaderAndEditTextView.ValidationListener {
                    override fun isValid(value: String): Boolean {
                        // Every validation re-enables or disables OK, so an emptied or weak
                        // password turns it off again.
                        val isValid = value.isNotEmpty() && SCUtils.isPasswordValid(value, useNewCheck = false)

                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = isValid

                        return isValid
                    }

                    override fun onShowValidationRules() {
                        showOkAlertDialog(R.string.signUp_setupPassword_criteria, R.string.generic_warning)
                    }
                }
            }.invoke()
        }

        return container

    }

    override fun getTitle() = getLocalized(R.string.account_delete)

    /**
     *  Shows a warning and returns false if any of the user's roles belongs to an organization.
     */
    private fun checkCanDelete() : Boolean {

        // A null user or null role list makes the comparison false, so deletion is allowed.
        if (settings.user?.roles?.any { it.organizationId!=null } == true) {
            showOkAlertDialog(R.string.common_label_DELELE_ACCOUNT_message_installer_cannotDelete, R.string.generic_warning)
            return false
        }

        return true
    }
}
