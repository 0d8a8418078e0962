/*
 * Lists the kinds of settings cards, from permissions through developer options.
 */
package com.dorrodor.settings.model

enum class SettingCardType {
    PERMISSION,
    ACCOUNT,
    LANGUAGE_SETUP,
    PRIVACY_POLICY,
    TERMS_OF_SERVICE,
    HELP,
    INFORMATION,
    DEVELOPER
}
