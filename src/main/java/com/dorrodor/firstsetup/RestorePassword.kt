/*
 * Sends a password reset request for the given email and reports the outcome in an alert dialog.
 * Dialogs appear only when the context is an SCActivity; with any other context the request still
 * runs but nothing is shown. On success the message is localized with the email filled in. On
 * failure the text is chosen in order: the error's own label, then a firewall-block message, then
 * a generic one.
 */
package com.dorrodor.firstsetup

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.services.authentication.request.ResetPassword
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.getJWErrorCode
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

object RestorePassword {

    @JvmStatic
    fun restorePass(context: Context, email: String?) {
        // Any context that is not an SCActivity gives null here, so every progress and alert call
        // below is skipped through the safe calls.
        val activity = if (context is SCActivity) context else null
        activity?.showProgressDialog()
        JWServicesFactory.authenticationService
            .resetPassword(ResetPassword(email), null, null)
            .handleCall(
            { response ->
                activity?.hideProgressDialog()
                activity?.showOkAlertDialog(
                    JWLocalizer.get(
                        R.string.login_dialog_forgotPassword_success,
                        context, mapOf("email" to email)
                    ),
                    JWLocalizer.get(R.string.generic_success, context))
            },
            { throwable ->
                activity?.hideProgressDialog()
                // A label carried by the error wins over the error-code check, so the AWS WAF text
                // is used only when the error has no label.
                val message = when {
                    throwable.getJWErrorMessageLabel() != null -> throwable.getJWErrorMessageLabel(
                    )
                    throwable.getJWErrorCode() == ErrorCode.AWS_WAF_ERROR -> JWLocalizer.get(
                        R.string.common_label_error_aws_waf_blocked,
                        context
                    )
                    else -> JWLocalizer.get(R.string.error_generic_message, context)
                }
                activity?.showOkAlertDialog(
                    message,
                    JWLocalizer.get(R.string.generic_warning, context)
                )
            })
    }
}
