/*
 * Exposes one access point configuration's fields to a card. A missing client or site name becomes
 * an empty string, while the name, access point name and date stay nullable. The date is formatted
 * for a given context, and the type label joins the board description with the firmware.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import android.content.Context

import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

import org.joda.time.DateTime

open class AccessPointConfigurationCardViewModel(configuration: AccessPointConfiguration) :
    CardViewModel<AccessPointConfiguration>(configuration) {

    val name: String?
        get() {
            return item.name
        }

    val accessPointName: String?
        get() {
            return item.accessPointName
        }

    val clientFullName: String
        get() {
            return item.clientFullName.orEmpty()
        }

    val siteName: String
        get() {
            return item.siteName.orEmpty()
        }

    val date: DateTime?
        get() {
            return item.date
        }

    fun getLocalizerDate(context: Context): String? {
        // Returns null when the configuration has no date.
        return item.date?.getLocalizedDateTime(context)
    }

    fun getAccessPointType(context: Context): String {
        // The result is the board description built from type and configuration, then " / ", then
        // the firmware.
        return AccessPoint.getDescription(item.accessPointBoardType,item.accessPointBoardConfiguration) + " / " + item.accessPointFirmware
    }
}
