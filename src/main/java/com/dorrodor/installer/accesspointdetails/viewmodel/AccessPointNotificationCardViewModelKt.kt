/*
 * Extension helpers that turn a notification into display values: localized message and help text,
 * an idx taken from the notification type, and colour and drawable resources chosen by severity.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.dorrodor.R

import io.noties.markwon.Markwon

fun AccessPointNotificationDTO.getLocalizedMessage(context: Context?) =
    notificationType?.let {
        JWLocalizer.get(it, context)
    }

/**
 * Takes the second-to-last dot-separated segment, so "a.b.105.msg" gives "105". A null type, or
 * one without dots, gives an empty string.
 */
val AccessPointNotificationDTO.idx: String get() = notificationType?.split(".")?.dropLast(1)?.lastOrNull() ?: ""

@ColorRes
fun AccessPointNotificationDTO.getColorResId(): Int = if (isError) {
    R.color.scRed
} else {
    if (isAlarm) R.color.scOrange
    else R.color.scBlueLighter
}

@DrawableRes
fun AccessPointNotificationDTO.getIconResId(): Int = if(isError) {
    R.drawable.ic_notification_error
} else {
    if (isAlarm) R.drawable.ic_notification_alarm
    else R.drawable.ic_notification_info
}

@DrawableRes
fun AccessPointNotificationDTO.getUpdateIconResId(): Int = if(isError) {
    R.drawable.ic_badge_update_blocked
} else {
    R.drawable.ic_badge_update
}

@DrawableRes
fun AccessPointNotificationDTO.getHelpIdxBackgroundResId(): Int = if(isError) {
    R.drawable.notification_idx_help_background_red
} else {
    if (isAlarm) R.drawable.notification_idx_help_background_orange
    else R.drawable.notification_idx_help_background_blue
}

fun AccessPointNotificationDTO.getLocalizedHelpText(context: Context?): Spanned? {
    // Returns null without localizing when helpText or context is null. Otherwise Markwon renders
    // the localized text as Markdown into a Spanned.
    val rawText = if (helpText != null && context != null) {
        JWLocalizer.get(helpText, context)
    } else {
        return null
    }

    return Markwon.create(context).toMarkdown(rawText)
}
