/*
 * Adapts the shared mail entry view model to adding a secondary email in settings. It starts with
 * no email and uses the settings message and continue-button text.
 */
package com.dorrodor.settings.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.settings.listener.EnterMailActionListener

class SettingsEnterMailViewModel(context: Context, actionListener: EnterMailActionListener) :
    MailViewModel(context, actionListener) {

    init {
        // This runs after the MailViewModel constructor, so any email the parent set is cleared.
        email = null
    }

    @Bindable
    override fun getEmailMessage(): String
        = JWLocalizer.get(R.string.user_settings_emails_addSecondary_message, context)

    @Bindable
    override fun getNextButtonText(): String = JWLocalizer.get(R.string.generic_continue, context)

}
