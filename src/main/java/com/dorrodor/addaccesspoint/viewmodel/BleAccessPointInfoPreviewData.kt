/*
 * Declares the read-only values that a preview of a BLE-discovered access point exposes: its
 * pager-adapter item, a flag for all form boxes being okay, and its identity and hardware details,
 * several of them nullable.
 */
package com.dorrodor.addaccesspoint.viewmodel

import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter
import com.dorrodor.business.model.accesspoint.AccessPoint

interface BleAccessPointInfoPreviewData {
    val itemInterface: AccessPointsViewPagerAdapter.ItemInterface
    val isAllFormBoxesOkay: Boolean
    val accessPointName: String
    val accessPointCategory: AccessPoint.Category?
    val accessPointManufacturer: AccessPoint.Manufacturer
    val accessPointUUID: String?
    val accessPointHardware: String?
    val accessPointFirmware: String?
    val accessPointBoardType: String?
    val accessPointConfiguration: String?
}
