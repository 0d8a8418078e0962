/*
 * Device event listing uuidm and public-key pairs to add and uuidm strings to remove, plus an
 * error string; every field after deviceId may be null.
 */
package com.brivemex.sdk.api.websoket.response

import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmsToRemoveAndAddDTO

class DeviceCleanWhitelistResultData(notification: Data.Notification? = null,
    deviceId : String,
    val uuidmAndPublicKeysToAdd : Array<UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToAdd>?,
    val uuidmToRemove : Array<String>?,
        val error : String?
) : DeviceData(notification, deviceId)
