/*
 * Builds the fixed list of settings cards and gives it to a split view adapter along with the card
 * callback. The order set here is permissions, account, language setup, privacy policy, terms,
 * information, and developer last, which appears only when the build enables developer features.
 * The list is built once in init, so this class never changes the adapter's cards after
 * construction.
 */
package com.dorrodor.settings.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.settings.adapter.SettingsSplitViewAdapter
import com.dorrodor.settings.model.SettingCardModel
import com.dorrodor.settings.model.SettingCardType

class SettingsSplitViewViewModel(
    context: Context,
    listener: SettingsSplitViewAdapter.CardCallback
) : BaseObservable() {

    /**
     * This is assigned once in init, so each view model owns exactly one adapter.
     */
    val adapter :  SettingsSplitViewAdapter

    init {
        // generateSettingsList reads no fields, so it is safe to call while the object is still
        // being built.
        adapter = SettingsSplitViewAdapter(context, generateSettingsList(), listener)
    }

    private fun generateSettingsList(): List<SettingCardModel> {
        // The list is filled while mutable, then toList hands the adapter a read-only copy of six
        // cards, or seven with the developer card.
        return emptyList<SettingCardModel>().toMutableList().apply {
            add(
                SettingCardModel(
                    icon = R.drawable.ic_https_24px,
                    title = R.string.settings_section_permissions,
                    type = SettingCardType.PERMISSION
                )
            )
            add(
                SettingCardModel(
                    icon = R.drawable.ic_person_24px,
                    title = R.string.settings_section_account,
                    type = SettingCardType.ACCOUNT
                )
            )
            add(
                SettingCardModel(
                    icon = R.drawable.ic_language_24px,
                    title = R.string.settings_languageSetup,
                    type = SettingCardType.LANGUAGE_SETUP
                )
            )
            add(
                SettingCardModel(
                    icon = R.drawable.ic_security_24px,
                    title = R.string.common_label_PRIVACY_AND_POLICY,
                    type = SettingCardType.PRIVACY_POLICY
                )
            )
            add(
                SettingCardModel(
                    icon = R.drawable.ic_import_contacts_24px,
                    title = R.string.forms_T_C,
                    type = SettingCardType.TERMS_OF_SERVICE
                )
            )
            add(
                SettingCardModel(
                    icon = R.drawable.ic_info_24px,
                    title = R.string.settings_section_information,
                    type = SettingCardType.INFORMATION
                )
            )
            // BuildConfig values are fixed when the app is built, so whether the developer card
            // appears cannot change at runtime.
            if (BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                add(
                    SettingCardModel(
                        icon = R.drawable.ic_code_24px,
                        title = R.string.settings_section_developer,
                        type = SettingCardType.DEVELOPER
                    )
                )
            }
        }.toList()
    }
}
