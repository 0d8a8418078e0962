/*
 * Picks and backs the view model for an access point's monitor screen. The companion `load` asks
 * the access point service for monitoring definitions that match the board type and firmware. It
 * then hands over the basic AccessPointMonitorViewModel, the V2 model, or a "not supported"
 * signal. Each instance keeps only the latest accepted sample, which drives the bindable enabled
 * state. `registerSample` sets that sample and `onStop` clears it, and both call `notifyChange` so
 * bound views refresh. Subclasses override the no-op hooks for pages, start, graph reloads and CSV
 * export.
 */
package com.dorrodor.installer.commands.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.commands.MonitorProgressIconsProvider
import com.dorrodor.installer.commands.MonitorSampleCommon
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.roundDecimal
import org.apache.commons.collections4.queue.CircularFifoQueue
import timber.log.Timber
import java.io.FileWriter
import java.io.IOException

abstract class AccessPointMonitorViewModelCommon<MS : MonitorSampleCommon>(
    var context: Context?,
    val accessPoint: AccessPoint,
    val callbackExportToCsv: () -> Any,
    val callBackReplay: (AccessPointMonitorViewModel.TypeOfGraph) -> Unit
) : AccessPointMonitorViewModelInterface() {
    val progressIconsProvider = MonitorProgressIconsProvider(accessPoint)

    /**
     * Null before the first accepted sample and again after `onStop`, so `isMonitorEnabled` is
     * true only between those two points.
     */
    var lastSample: MS? = null

    @get:Bindable
    override val isMonitorEnabled: Boolean
        get() = lastSample != null

    @get:Bindable
    override val isMonitorAvailable: Boolean
        get() = true

    @get:Bindable
    override val functionLogic: String?
        get() = null

    @get:Bindable
    override val isFunctionLogicVisible: Boolean
        get() = false

    /**
     * A bounded FIFO built with the library's default capacity, so adding a sample once it is full
     * evicts the oldest one.
     */
    var monitorSamplesToExport = CircularFifoQueue<MS>()

    var onReloadProgress: ((AccessPointMonitorViewModelCommon.DesignData) -> Unit)? = null

    open fun onPageSelected(page: Int) {
        //do nothing
    }

    open fun onStart(updateUI: (AccessPoint) -> Unit) {
        //do nothing
    }

    open fun reloadGraph(typeOfGraph: AccessPointMonitorViewModel.TypeOfGraph) {
        //do nothing
    }

    /**
     * Ignores samples that belong to another access point, including a null id when `scId` is set.
     * It also ignores them unless this access point's live handler from the pool is in advanced
     * mode, so a dropped sample triggers no UI refresh.
     */
    open fun registerSample(scAccessPointId: String?, sample: MS) {
        if (scAccessPointId != accessPoint.scId) return
        if (!CloudLiveHandlerPool.get(accessPoint).advanced) return
        lastSample = sample
        notifyChange()
    }

    /**
     * Clearing the sample and notifying makes every bound view see `isMonitorEnabled` become
     * false.
     */
    open fun onStop() {
        lastSample = null
        notifyChange()
    }

    open fun isMonitoringConnectionUnstable(): Boolean = false

    @Throws(IOException::class, IllegalAccessException::class)
    open fun exportSamples(fileWriter: FileWriter) {
        //do nothing
    }

    companion object {
        /**
         * Works through a callback from `handleCall`, so it returns before any result. On success,
         * an empty or null item list gives the basic model and any items give V2. On error, only
         * MONITORING_NOT_AVAILABLE reports "not supported" and every other failure falls back to
         * the basic model.
         */
        fun load(
            context: Context?,
            accessPoint: AccessPoint,
            callbackExportToCsv: () -> Any,
            callBackReplay: (AccessPointMonitorViewModel.TypeOfGraph) -> Unit,
            refreshMonitoringConnectionStatus: () -> Unit,
            onViewModelAvailable: (AccessPointMonitorViewModelCommon<*>) -> Unit,
            onMonitoringNotSupported: () -> Unit
        ) {
            with(JWServicesFactory.AccessAutomation.accessPointService) {
                getAccessPointMonitoring(
                    accessPoint.boardType,
                    accessPoint.firmware,
                    accessPoint.device?.firmware
                ).handleCall(
                    onSuccess = {
                        if (it.items.isNullOrEmpty()) {
                            onViewModelAvailable(
                                AccessPointMonitorViewModel(
                                    context,
                                    accessPoint,
                                    callbackExportToCsv,
                                    callBackReplay
                                )
                            )

                        } else {
                            // The branch above has ruled out null and empty, so the `!!` and
                            // `first()` cannot throw here. V2 gets a copy of the whole list plus
                            // its first entry.
                            val list = it.items!!
                            val accessPointMonitoringDto = list.first()
                            onViewModelAvailable(
                                AccessPointMonitorViewModelV2(
                                    context,
                                    accessPoint,
                                    callbackExportToCsv,
                                    callBackReplay,
                                    refreshMonitoringConnectionStatus,
                                    list.toList(),
                                    accessPointMonitoringDto
                                )
                            )
                        }
                    },
                    onError = {
                        Timber.e(it)
                        if (it is ResponseException && it.jwErrorCode == ErrorCode.MONITORING_NOT_AVAILABLE) {
                            // Only this specific error code hides monitoring; network or other
                            // response errors still fall back to the basic model below.
                            onMonitoringNotSupported()
                        }
                        else {
                            onViewModelAvailable(
                                AccessPointMonitorViewModel(
                                    context,
                                    accessPoint,
                                    callbackExportToCsv,
                                    callBackReplay
                                )
                            )
                        }
                    }
                )
            }
        }

        /**
         * Applies the sign step to the raw Int first, widens that result to Double, then applies
         * the exponent step, so the exponent always works on the signed value.
         */
        fun applyNegativeAndExp(
            applyNegative: (value: Int, useNegative: Boolean?) -> Int,
            applyExp: (value: Double, exp: Int?) -> Double,
            value: Int,
            useNegative: Boolean?,
            exp: Int?,
        ) = applyExp(applyNegative(value, useNegative).toDouble(), exp)

        /**
         * A null value gives a null label. Otherwise the converted number is rounded with `exp` as
         * the argument, or 1 when `exp` is null. The unit is appended after one space, and a null
         * unit leaves just the rounded number.
         */
        fun getLabelExp(
            applyNegative: (value: Int, useNegative: Boolean?) -> Int,
            applyExp: (value: Double, exp: Int?) -> Double,
            value: Int?,
            useNegative: Boolean?,
            exp: Int?,
            udm: String?,
        ) = value?.run {
            (
                applyNegativeAndExp(
                    applyNegative,
                    applyExp,
                    this,
                    useNegative,
                    exp
                )).roundDecimal(exp ?: 1
            ).let { label ->
                udm?.let { "$label $it" } ?: label
            }
        }
    }

    /**
     * The payload passed to `onReloadProgress`. Its visibility flags say which side images and
     * position texts the progress view should show, and the items and texts supply their content.
     */
    data class DesignData(
        val isLeftImageVisible: Boolean,
        val isRightImageVisible: Boolean,
        val isPos1Visible: Boolean,
        val isPos2Visible: Boolean,
        val item1: MonitorProgressIconsProvider.Item?,
        val item2: MonitorProgressIconsProvider.Item?,
        val pos1: String?,
        val pos2: String?,
    )


}
