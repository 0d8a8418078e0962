package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData

/**
 * The firmware downloads and updates in progress, in the shape the push messages use.
 */
class FirmwareUpdatesInfoResponse : ResponseItems<AccessPointFirmwareDownloadUpdateData>()
