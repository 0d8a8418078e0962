/*
 * Resolves which accessory code and firmware pairs are valid, and reports the result only through
 * callbacks. The aux accessories are reduced to code and firmware pairs. A cached result is reused
 * when it was built from an equal list. A null input reports that there is nothing to load. An
 * empty list gives empty results without a request. Otherwise the service is asked to check the
 * pairs, and handleCall passes the response or the error on.
 */
package com.dorrodor.installer.accesspointdetails.common

import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.GetValidAccessoryRequest
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.handleCall

object ValidAccessoryUtils {
    /**
     * loadedAccessories records the input pairs that a result belongs to, and it serves as the
     * cache key in fetchValidAccessories.
     */
    data class ValidAccessories(
        val loadedAccessories: List<AccessPoint.CodeAndFirmware>?,
        val validCodeAndFirmwares: List<AccessPoint.CodeAndFirmware>?,
    )

    fun fetchValidAccessories(
        startingAccessories: List<AccessPoint.AuxAccessory>?,
        alreadyLoadedValidAccessories: ValidAccessories?,
        accessPointService: AccessPointServiceDao,
        onNothingToLoad: () -> Unit,
        onErrorLoading: (Throwable) -> Unit,
        onValidAccessoriesLoaded: (ValidAccessories) -> Unit,
    ) {
        /**
         * A null input stays null, and accessories that fromAuxAccessory maps to null are dropped.
         * For example, three accessories with one unconvertible give two pairs.
         */
        val startingCodeAndFirmwares = startingAccessories
            ?.mapNotNull { AccessPoint.CodeAndFirmware.fromAuxAccessory(it) }

        // Reuse the earlier result when it was loaded for the same accessories
        alreadyLoadedValidAccessories?.let {
            // Lists compare by content and order. A cached result whose loadedAccessories is null
            // also matches a null input, so it is returned instead of calling onNothingToLoad.
            if (it.loadedAccessories == startingCodeAndFirmwares) {
                onValidAccessoriesLoaded(it)
                return
            }
        }

        if (startingCodeAndFirmwares == null) {
            onNothingToLoad()
        } else if (startingCodeAndFirmwares.isEmpty()) {
            onValidAccessoriesLoaded(ValidAccessories(emptyList(), emptyList()))
        } else {
            // One request is built per pair, in input order.
            accessPointService.getValidAccessory(
                startingCodeAndFirmwares.map {
                    GetValidAccessoryRequest(it.code, it.firmwareVersion)
                }
            ).handleCall(
                onSuccess = { response ->
                    val loadedCodeAndFirmwares = response.items.map {
                        // Only code and firmware version are kept from each response item. The
                        // input pairs, not the response, are stored as loadedAccessories, so a
                        // later call with the same accessories reuses this result.
                        AccessPoint.CodeAndFirmware(it.code, it.firmwareVersion)
                    }
                    onValidAccessoriesLoaded(
                        ValidAccessories(
                            loadedAccessories = startingCodeAndFirmwares,
                            validCodeAndFirmwares = loadedCodeAndFirmwares
                        )
                    )
                },
                onError = onErrorLoading
            )
        }
    }
}
