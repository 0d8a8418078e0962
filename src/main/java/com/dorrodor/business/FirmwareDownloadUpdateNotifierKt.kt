/*
 * Extension helpers that turn a firmware progress update into display text: a localized label
 * chosen by item type, and a percentage string that falls back to a not-available message.
 */
@file:JvmName("FirmwareDownloadUpdateNotifierKt")

package com.dorrodor.business

import android.content.Context

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData
import com.dorrodor.R

/**
 * Returns the text localized through JWLocalizer, or null when itemType is null; both OTA kinds
 * reuse the board-updating label.
 */
fun AccessPointFirmwareDownloadUpdateData.getMessageLabelResId(context: Context?): String? = itemType?.let {
    when (it) {
        AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT -> R.string.accessPoint_details_board_updating
        AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_ACCESSORY -> R.string.accessPoint_details_board_accessory_updating
        AccessPointFirmwareDownloadUpdateData.ItemType.DEVICE -> R.string.accessPoint_details_device_updating
        AccessPointFirmwareDownloadUpdateData.ItemType.DEVICE_ACCESSORY -> R.string.accessPoint_details_device_accessory_updating
        AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_OTA -> R.string.accessPoint_details_board_updating
        AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_ACCESSORY_OTA -> R.string.accessPoint_details_board_updating
    }.let {
        JWLocalizer.get(it, context)
    }
}

/**
 * For example, 42 gives "42%", while null or 120 gives the localized progress-not-available text.
 */
fun AccessPointFirmwareDownloadUpdateData.getPercentageLabel(context: Context?): String {
    val percentage = getPercentage()
    return if (percentage != null && percentage >= 0 && percentage <= 100) {
        "$percentage%"
    } else {
        JWLocalizer.get(R.string.firmwareUpdate_progressNotAvailable, context)
    }
}

/**
 * OTA progress wins; with OTA null and download 70 the result is 70.
 */
fun AccessPointFirmwareDownloadUpdateData.getPercentage(): Int? = percentageOtaProgress ?: percentageDownload
