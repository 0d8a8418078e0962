/*
 * Collects what is still pending on one access point (timer profiles, radio transmitters, a device
 * command and a radio configuration) from the remote access-automation services, and exposes
 * counts and an empty-state visibility for data binding. reload chains the fetches in a fixed
 * order: the access point first, because its refreshed pending command and data status decide
 * later steps, then timer profiles, then a first slice of transmitters, and the configuration only
 * when one is pending. On error, each fetch resets its own state and still calls its completion,
 * so the chain carries on. A null scId makes a fetch return before any callback.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.dorrodor.BR
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.mapping.toRequest
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.utils.handleCall

class AccessPointPendingItemsViewModel(
    var accessPoint: AccessPoint
) : BaseObservable() {

    /**
     * Computed on every read and never cached, so binding only sees changes when reload or
     * reloadAllRtxs calls notifyPropertyChanged. The configuration object itself plays no part;
     * only the hasPendingConf flag does.
     */
    @get:Bindable
    val emptyCollectionVisibility: Int
        get() =
            if (timerProfiles.isEmpty() && rtxs.isEmpty() && command == null && !hasPendingConf) {
                View.VISIBLE
            } else {
                View.GONE
            }

    var timerProfiles: List<AccessPointTimerProfile> = emptyList()
        private set

    var rtxs: List<AccessPointRTX> = emptyList()
        private set

    var command: Device.PendingCommand? = null
        private set

    var conf: AccessPointRTXConfiguration? = null
        private set

    var hasPendingConf: Boolean = false
        private set

    /**
     * Server-side count of pending transmitters, which can exceed rtxs.size when only a slice has
     * been loaded, for example a total of 12 against 5 loaded items.
     */
    var totalRtxs = 0
        private set

    /**
     * completion runs only if every step reaches a callback. If scId is null, reloadAccessPoint
     * returns early and neither the notification nor completion happens.
     */
    fun reload(completion: () -> Unit) {
        val notifyUpdate = {
            notifyPropertyChanged(BR.emptyCollectionVisibility)
            completion()
        }
        reloadAccessPoint {
            reloadTimerProfiles {
                reloadRtxs {
                    // The value read here is the one just set by reloadAccessPoint, which is why
                    // the access point must be fetched first.
                    if (hasPendingConf) {
                        reloadConfiguration {
                            notifyUpdate()
                        }
                    } else {
                        notifyUpdate()
                    }
                }
            }
        }
    }

    /**
     * COMMAND and CONF each count as at most one item. RTX reports the server total rather than
     * the number loaded.
     */
    fun getNumberOfItems(type: PendingObjectType): Int {
        return when (type) {
            PendingObjectType.TIMER_PROFILE -> timerProfiles.size
            PendingObjectType.RTX -> totalRtxs
            PendingObjectType.COMMAND -> if (command != null) 1 else 0
            PendingObjectType.CONF -> if (hasPendingConf) 1 else 0
        }
    }

    /**
     * True while only part of the list is loaded. After reloadAllRtxs it is false, since the total
     * then equals the list size.
     */
    fun hasMoreRtxs(): Boolean {
        return totalRtxs > rtxs.size
    }

    fun reloadTimerProfiles(completion: () -> Unit) {
        JWServicesFactory.AccessAutomation.timebandService
            .getTimerProfilesForAutomationAndUserWithStatus(
                accessPoint.scId ?: return,
                TimerStatusDTO.PENDING
            )
            .handleCall(
                onSuccess = {
                    timerProfiles = it.items.map { archive ->
                        archive.toBusiness()
                    }
                    completion()
                },
                onError = {
                    timerProfiles = emptyList()
                    completion()
                }
            )
    }

    /**
     * Loads a limited slice of pending transmitters. When the response omits the total, the loaded
     * count is used instead, so hasMoreRtxs becomes false.
     */
    fun reloadRtxs(completion: () -> Unit) {
        JWServicesFactory.AccessAutomation.radioTXService
            .getRTXForAutomationByStatus(
                accessPoint.scId ?: return,
                RTXStatusDTO.PENDING,
                1,
                5
            )
            .handleCall(
                onSuccess = {
                    rtxs = it.page.items.map { rtx -> rtx.toBusiness() }
                    totalRtxs = it.total ?: rtxs.size
                    completion()
                },
                onError = {
                    rtxs = emptyList()
                    totalRtxs = 0
                    completion()
                }
            )
    }

    /**
     * Replaces the paged slice with the full list and notifies binding itself, unlike the
     * individual reload steps.
     */
    fun reloadAllRtxs(completion: () -> Unit) {
        getAllRtx {
            rtxs = it
            totalRtxs = it.size
            notifyPropertyChanged(BR.emptyCollectionVisibility)
            completion()
        }
    }

    /**
     * Failures are reported as an empty list, so callers cannot tell an error from having no
     * pending transmitters.
     */
    fun getAllRtx(completion: (List<AccessPointRTX>) -> Unit) {
        JWServicesFactory.AccessAutomation.radioTXService
            .getAllRTXForAutomationByStatus(
                accessPoint.scId ?: return,
                RTXStatusDTO.PENDING
            )
            .handleCall(
                onSuccess = {
                    completion(it.items.map { rtx -> rtx.toBusiness() })
                },
                onError = {
                    completion(emptyList())
                }
            )
    }

    /**
     * On success, the whole accessPoint is replaced, so later steps use the fresh scId and radio
     * info. On error, the previous accessPoint is kept but command and hasPendingConf are cleared.
     */
    fun reloadAccessPoint(completion: () -> Unit) {
        JWServicesFactory.AccessAutomation.accessPointService
            .getAccessPoint(accessPoint.scId ?: return)
            .handleCall(
                onSuccess = {
                    accessPoint = it.item.toAccessPoint()
                    command = accessPoint.device?.pendingCommand
                    hasPendingConf = accessPoint.radioInfo?.dataStatus == AccessPoint.DataStatus.PENDING
                    completion()
                },
                onError = {
                    command = null
                    hasPendingConf = false
                    completion()
                }
            )
    }

    /**
     * Needs firmware, board type and a mappable radio type from the current accessPoint. If any of
     * them is missing, no request is sent, conf is cleared and completion runs at once.
     */
    fun reloadConfiguration(completion: () -> Unit) {
        val firmware = accessPoint.firmware
        val boardType = accessPoint.boardType
        val radioType = accessPoint.radioInfo?.radioType?.toRequest()
        if (
            firmware != null &&
            boardType != null &&
            radioType != null
        ) {
            JWServicesFactory.AccessAutomation.radioTXService
                .getConfigurationByType(
                    firmwareVersion = firmware,
                    boardType = boardType,
                    type = radioType
                )
                .handleCall(
                    onSuccess = {
                        conf = it.item.toBusiness()
                        completion()
                    },
                    onError = {
                        conf = null
                        completion()
                    }
                )
        } else {
            conf = null
            completion()
        }
    }
}
