/*
 * Gives each notification kind a fixed integer code; codes are not contiguous, so code rather than
 * ordinal identifies an entry.
 */
package com.dorrodor.business.model.accesspoint

enum class AccessPointNotificationIdx(val code: Int) {
    IN_MAINTENANCE(90),
    ERROR_ON_BOARD_COMMUNICATION(100),
    OTA_DEVICE_RUNNING(101),
    OTA_BOARD_RUNNING_DOWNLOAD(102),
    OTA_BOARD_RUNNING_INSTALL(103),
    OTA_BOARD_BLOCKING(111),
    RADIO_801(801),
    RADIO_802(802),
    RADIO_803(803),
}
