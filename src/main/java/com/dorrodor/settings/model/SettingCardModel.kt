/*
 * Describes a settings card by Int icon and title plus its card kind.
 */
package com.dorrodor.settings.model

data class SettingCardModel(
    val icon: Int,
    val title: Int,
    val type: SettingCardType
)
