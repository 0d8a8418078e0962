/*
 * Backs the smart home validation screen, where the user turns PIN validation on or off and edits
 * the PIN. The original values are read once from the application's user settings, and canSave
 * compares them with the current values. That save state goes to the listener after each change.
 * The screen supplies the listener, which shows the loader, dialogs and toolbar state, while
 * doSaveCall sends the values to the user service.
 */
package com.dorrodor.settings.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import java.util.regex.Pattern

class HomeAssistantSettingsViewModel(val listener: Listener, val context: Context?) : BaseObservable() {
    /**
     * This is read once at construction and is false when there is no user or no smart home
     * settings.
     */
    private val originalHomeAssistantEnable: Boolean =
        getCurrentSmartHomeSettings()?.isActive ?: false
    /**
     * Setting this does not notify anyone. The switch click listener below refreshes the bindings
     * and the save state.
     */
    var homeAssistantEnable: Boolean = originalHomeAssistantEnable
    @get:Bindable
    val homeAssistantEnableSwitchLabel: String
        get() {
            return JWLocalizer.get(R.string.common_label_ACTIVE, context)
        }
    var homeAssistantEnableSwitchListener: View.OnClickListener = View.OnClickListener {
        // Refreshing all bindings updates currentPinVisible, so the PIN field shows or hides with
        // the switch.
        notifyChange()
        listener.notifySaveToolbar(canSave())
        // The security warning appears only when validation has just been turned off.
        if (homeAssistantEnable == false) {
            listener.showWarningDialog(JWLocalizer.get(
                R.string.settings_smartHomeValidation_securityWarning,
                context
            ))
        }
    }
    @get:Bindable
    val currentPinVisible : Boolean
        get() {
            return homeAssistantEnable
        }
    /**
     * This is empty when there are no settings. Because currentPin is nullable, setting it to null
     * counts as a change from an empty original.
     */
    private val originalPin: String = getCurrentSmartHomeSettings()?.pin ?: ""
    var currentPin: String? = originalPin
        set(value) {
            field = value
            listener.notifySaveToolbar(canSave())
        }

    fun canSave(): Boolean {
        // For example, with original true and "1234", retyping "1234" gives false, while turning
        // the switch off gives true.
        return originalHomeAssistantEnable != homeAssistantEnable || originalPin != currentPin
    }

    private fun getCurrentSmartHomeSettings() = SCApplication.getStaticInstance().settings.user?.smartHomeValidationSettings

    /**
     * This needs the whole string to be exactly four digits: "1234" passes, "123", "12345" and
     * "12a4" fail, and null or empty fails. Neither canSave nor doSaveCall calls it.
     */
    fun isPinValid(value: String?): Boolean {
        return if (TextUtils.isEmpty(value)) {
            false
        } else {
            Pattern.compile("(\\d{4})").matcher(value ?: "").matches()
        }
    }

    fun doSaveCall() {
        // Without a network, no request is made and only the no-connection dialog is shown.
        if (SCUtils.isNetworkAvailable()) {
            listener.showLoader()
            // The current PIN is sent even when validation is being turned off.
            handleCall(JWServicesFactory.userService.pinValidation(currentPin, homeAssistantEnable),
                onSuccess = {
                    listener.hideLoader()
                    listener.showAlertOKDialog(
                        true,
                        true,
                        JWLocalizer.get(
                            R.string.settings_smartHomeValidation_success,
                            context
                        )
                    )
                },
                onError = {
                    listener.hideLoader()
                    if (it is ResponseException && !it.jwErrorMessage.isNullOrEmpty()) {
                        // A non-empty server error message is shown as it is, and the generic
                        // message is used otherwise.
                        listener.showAlertOKDialog(false, false, it.jwErrorMessage)
                    } else {
                        listener.showAlertOKDialog(
                            false,
                            false,
                            JWLocalizer.get(
                                R.string.error_generic_message,
                                context
                            )
                        )
                    }
                }
            )
        } else {
            listener.showAlertOKDialog(
                false,
                false,
                JWLocalizer.get(
                    R.string.generic_noConnectionAvailable,
                    context
                )
            )
        }
    }

    interface Listener {
        fun notifySaveToolbar(canSave: Boolean)
        /**
         * Success passes true for both flags, and every failure path passes false for both.
         */
        fun showAlertOKDialog(success: Boolean, forceGoBack: Boolean, message: String)
        fun showLoader()
        fun hideLoader()
        fun showWarningDialog(message: String)
    }
}
