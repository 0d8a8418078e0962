/*
 * Turns live monitor samples for one access point into bindable UI state: voltages, motor
 * currents, output LEDs, position icons, function logic and Bus2Easy lists. Samples arrive through
 * registerSample, which onStart wires to the static AccessPointStatusSynchronizer callback and
 * onStop unwires. It drops samples for other access points or when the live handler is not
 * advanced; otherwise it refreshes progress icons, the four input/output adapters and the lazily
 * built Bus2Easy adapter. Between startPlayGraph and stopPlayGraph each accepted sample is also
 * buffered in a bounded queue that the motor current graphs are rebuilt from. stopPlayGraph copies
 * that buffer for CSV export and turns on replay mode with per-motor page counters.
 */
package com.dorrodor.installer.commands.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroup
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.installer.commands.MonitorProgressIconsProvider
import com.dorrodor.installer.commands.MonitorSample
import com.dorrodor.installer.commands.MonitoringGraph
import com.dorrodor.installer.commands.MonitoringGraphSample
import com.dorrodor.installer.commands.adapter.AccessPointInputsOutputsAdapter
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.utils.AccessPointParameterGroupsTree
import com.dorrodor.utils.AvailableFeaturesChecker
import java.io.FileWriter
import kotlin.math.pow
import org.apache.commons.collections4.queue.CircularFifoQueue

/**
 * callbackExportToCsv is run by saveResultsSamplesCsvFile, and callBackReplay is run with the
 * motor whose replay page moved forward or back.
 */
class AccessPointMonitorViewModel(
    context: Context?,
    accessPoint: AccessPoint,
    callbackExportToCsv: () -> Any,
    callBackReplay: (TypeOfGraph) -> Unit
) :
    AccessPointMonitorViewModelCommon<MonitorSample>(
        context,
        accessPoint,
        callbackExportToCsv,
        callBackReplay
    ) {
    /**
     * Recomputed on every read from the access point category, so it follows the category without
     * needing a notification.
     */
    override val isMonitorAvailable: Boolean
        @Bindable get() = AvailableFeaturesChecker.isMonitorAvailable(accessPoint.category)

    companion object {
        // Capacity of the graph buffer and of the export snapshot; once 1000 samples are queued,
        // each new one evicts the oldest.
        const val GRAPH_MAX_SAMPLES = 1000
        const val GRAPH_PERIOD = 30_000
        const val REPLAY_GRAPH_TOTAL_TIME = 120
        const val REPLAY_SINGLE_SAMPLE = 5
        const val REPLAY_GRAPH_TOTAL_SAMPLES = 18

        // Each code is a 1-based position in the sample's outputs and outputsVisibility arrays and
        // is read at code - 1, so MOTOR_1 (16) reads element 15; the code is also the suffix of
        // the LED label key.
        enum class OutputIndex(val code: Int) {
            MOTOR_1(16),
            ENCODER_1(18),
            FCA_1(10),
            FCC_1(8),
            MOTOR_2(17),
            ENCODER_2(19),
            FCA_2(11),
            FCC_2(9),
            FLASHING_LIGHT(15),
            LOCK_1(6),
            LOCK_2(7),
            SEMAPHORE_FLASHING_LIGHT(14),
            BARRIER_GREEN_LIGHT(13),
            BARRIER_RED_LIGHT(12),
            BARRIER_UNHOOK(20)
        }
    }

    /**
     * All four adapters receive this view model and are reloaded on every accepted sample; they
     * differ only by inputs/outputs mode and active/all filter.
     */
    val adapterActiveInputs = AccessPointInputsOutputsAdapter(
        this,
        AccessPointInputsOutputsAdapter.Mode.INPUTS,
        AccessPointInputsOutputsAdapter.Filter.ACTIVE
    )
    val adapterActiveOutputs = AccessPointInputsOutputsAdapter(
        this,
        AccessPointInputsOutputsAdapter.Mode.OUTPUTS,
        AccessPointInputsOutputsAdapter.Filter.ACTIVE
    )
    val adapterInputs = AccessPointInputsOutputsAdapter(
        this,
        AccessPointInputsOutputsAdapter.Mode.INPUTS,
        AccessPointInputsOutputsAdapter.Filter.ALL
    )
    val adapterOutputs = AccessPointInputsOutputsAdapter(
        this,
        AccessPointInputsOutputsAdapter.Mode.OUTPUTS,
        AccessPointInputsOutputsAdapter.Filter.ALL
    )

    //Adapter built from the extra parameters of the tree, bound to a setup parameters view model
    val adapterBus2Easy by lazy {
        // Synthetic group with an empty name, the access point category and no child groups,
        // holding only the extra parameters that the tree returns for this manufacturer, board
        // type and firmware.
        val group = AccessPointParameterGroup(
            "",
            null,
            false,
            null,
            false,
            null,
            accessPoint.category,
            emptyList(),
            AccessPointParameterGroupsTree.getExtraParametersFromTree(
                accessPoint.manufacturer,
                accessPoint.boardType,
                accessPoint.firmware
            )
        )
        val parameters = AccessPointParameterGroupWithParameters(group)
        // The setup parameters model is evaluated for visibility and attached to this access
        // point's maintenance handler before the adapter is created; lazy ensures this happens
        // only once, on first access (normally the first accepted sample).
        val handler = AccessPointMaintenanceHandlerPool.get(accessPoint)
        val model = AccessPointGenericSetupParametersViewModel(accessPoint, null, context)
        parameters.checkVisibility(model)
        handler.setupParametersViewModel = model
        AccessPointSetupParametersLevelFloorAdapter(parameters, accessPoint)
    }

    override fun registerSample(scAccessPointId: String?, sample: MonitorSample) {
        super.registerSample(scAccessPointId, sample)

        // Samples for any other access point only reach the base class; none of the UI state below
        // changes.
        if (scAccessPointId != accessPoint.scId) return

        // Without advanced mode on the live handler, progress icons, adapters and the graph buffer
        // are left untouched.
        if (!CloudLiveHandlerPool.get(accessPoint).advanced) return

        // The first motor's item is always built, even when lastSample is null, in which case leaf
        // and position are null.
        val progressItem1 =
            MonitorProgressIconsProvider.Item(1, lastSample?.leaf, lastSample?.pos1)
        progressItem1.iconResId =
            progressIconsProvider.getIcon(progressItem1, context)

        // A second icon exists only when leaf is 2; any other value yields null, which hides the
        // right image and the second position label.
        val progressItem2 = when (lastSample?.leaf) {
            2 -> {
                // Writes into lastSample itself, so when motor 2 is hidden the second icon and the
                // pos2 label both show motor 1's position.
                if (!isMotor2Visible)
                    lastSample?.pos2 = lastSample?.pos1
                val progressItem2 =
                    MonitorProgressIconsProvider.Item(2, lastSample?.leaf, lastSample?.pos2)
                progressItem2.iconResId =
                    progressIconsProvider.getIcon(progressItem2, context)
                progressItem2
            }
            else -> null
        }

        // When onReloadProgress is not set, the computed design data is discarded.
        onReloadProgress?.invoke(
            AccessPointMonitorViewModelCommon.DesignData(
                isLeftImageVisible = true,
                isRightImageVisible = progressItem2 != null,
                isPos1Visible = true,
                isPos2Visible = progressItem2 != null,
                item1 = progressItem1,
                item2 = progressItem2,
                pos1 = getLabelPercentage(lastSample?.pos1),
                pos2 = getLabelPercentage(lastSample?.pos2)
            )
        )

        adapterActiveInputs.reload()
        adapterActiveOutputs.reload()
        adapterInputs.reload()
        adapterOutputs.reload()

        // Missing arrays become empty lists, so the Bus2Easy sub-adapters clear their rows instead
        // of keeping rows from an older sample.
        adapterBus2Easy.adapterBus2EasyMotorEncoders?.visibilities = lastSample?.bus2easyEncVisibility?.toList() ?: emptyList()
        adapterBus2Easy.adapterBus2EasyMotorEncoders?.items = lastSample?.bus2easyEnc?.toList() ?: emptyList()
        adapterBus2Easy.adapterBus2EasySecurities?.visibilities = lastSample?.bus2easySicVisibility?.toList() ?: emptyList()
        adapterBus2Easy.adapterBus2EasySecurities?.items = lastSample?.bus2easySic?.toList() ?: emptyList()
        adapterBus2Easy.adapterBus2EasyCommands?.visibilities = lastSample?.bus2easyComVisibility?.toList() ?: emptyList()
        adapterBus2Easy.adapterBus2EasyCommands?.items = lastSample?.bus2easyCom?.toList() ?: emptyList()

        //Reload list of extra parameters if their view types changed
        val oldExtraParameters = adapterBus2Easy.extraParameters.map { it.viewType }
        // Each lambda reads the current sample's availability flag when evaluated; the HOLE lambda
        // always answers false.
        val extraParameters = adapterBus2Easy.evaluateExtraParameters(
            refreshSetupParametersViewModelVisibility = true,
            extraParametersCondition = mapOf(
                AccessPointSetupParametersLevelFloorAdapter.ViewType.BUS2EASY_MOTOR_ENCODERS
                        to { isBus2EasyEncodersAvailable },
                AccessPointSetupParametersLevelFloorAdapter.ViewType.BUS2EASY_COMMANDS
                        to { isBus2EasyCommandsAvailable },
                AccessPointSetupParametersLevelFloorAdapter.ViewType.BUS2EASY_SECURITIES
                        to { isBus2EasySecuritiesAvailable },
                AccessPointSetupParametersLevelFloorAdapter.ViewType.HOLE
                        to { false },
            )
        )
        val newExtraParameters = extraParameters.map { it.viewType }
        // Compares view types as sets in both directions, so a pure reorder such as [A, B] to [B,
        // A] does not reload, while [A] to [A, B] does.
        if (!oldExtraParameters.containsAll(newExtraParameters)
            || !newExtraParameters.containsAll(oldExtraParameters)
        ) {
            adapterBus2Easy.reload(extraParameters = extraParameters)
        }

        // Uses the same lock as startPlayGraph and stopPlayGraph, so a sample cannot be appended
        // while stopPlayGraph copies and clears the buffer.
        synchronized(this) {
            if (isPlayingGraph) {
                samples.add(sample)
            }
        }
        if (isPlayingGraph) {
            // The graph type is null for live updates; reloadGraph passes a specific motor
            // instead.
            onReloadMotorGraphs?.invoke(graphForMotor1, graphForMotor2, null)
        }
    }

    /**
     * Only a flag value of exactly 1 shows the row; null or any other value hides it.
     */
    @get:Bindable
    val isMainVoltageVisible: Boolean
        get() = lastSample?.vpriv == 1

    @get:Bindable
    val mainVoltage: String
        get() = getLabelVoltage(lastSample?.vpri, lastSample?.vpriexp)

    @get:Bindable
    val isBatteryVoltageVisible: Boolean
        get() = lastSample?.vbattv == 1

    @get:Bindable
    val battVoltage: String
        get() = getLabelVoltage(
            lastSample?.vbatt,
            lastSample?.vbattexp
        )

    @get:Bindable
    val isAccessoryVoltageVisible: Boolean
        get() = lastSample?.vaccv == 1

    @get:Bindable
    val accessoryVoltage: String
        get() = getLabelVoltage(lastSample?.vacc, lastSample?.vaccexp)

    /**
     * With no sample, the count falls back to 0 and the row stays hidden.
     */
    @get:Bindable
    val isMotor1AmperVisible: Boolean
        get() = lastSample?.im1n ?: 0 > 0

    /**
     * Shows only the newest element of the motor 1 current array, scaled by the shared current
     * exponent.
     */
    @get:Bindable
    val motor1Amper: String
        get() = getLabelAmper(
            lastSample?.im1?.lastOrNull(),
            lastSample?.imexp
        )

    @get:Bindable
    val isMotor2AmperVisible: Boolean
        get() = lastSample?.im2n ?: 0 > 0

    @get:Bindable
    val motor2Amper: String
        get() = getLabelAmper(
            lastSample?.im2?.lastOrNull(),
            lastSample?.imexp
        )

    @get:Bindable
    val isMotor1Visible: Boolean
        get() = isOutputVisible(OutputIndex.MOTOR_1)

    @get:Bindable
    val isMotor1Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.MOTOR_1)

    @get:Bindable
    val motor1Label: String
        get() = getLedLocalizedLabel(OutputIndex.MOTOR_1)

    @get:Bindable
    val motor1Percentage: String?
        get() = getLabelPercentage(lastSample?.pos1)

    @get:Bindable
    val isEncoder1Visible: Boolean
        get() = isOutputVisible(OutputIndex.ENCODER_1)

    @get:Bindable
    val isEncoder1Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.ENCODER_1)


    @get:Bindable
    val encoder1Label: String
        get() = getLedLocalizedLabel(OutputIndex.ENCODER_1)

    @get:Bindable
    val isFCA1Visible: Boolean
        get() = isOutputVisible(OutputIndex.FCA_1)

    @get:Bindable
    val isFCA1Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.FCA_1)

    @get:Bindable
    val fCA1Label: String
        get() = getLedLocalizedLabel(OutputIndex.FCA_1)

    @get:Bindable
    val isFCC1Visible: Boolean
        get() = isOutputVisible(OutputIndex.FCC_1)

    @get:Bindable
    val isFCC1Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.FCC_1)

    @get:Bindable
    val fCC1Label: String
        get() = getLedLocalizedLabel(OutputIndex.FCC_1)

    @get:Bindable
    val isMotor2Visible: Boolean
        get() = isOutputVisible(OutputIndex.MOTOR_2)

    /**
     * Needs a visible motor 2 output, and a door never gets the double motor view.
     */
    @get:Bindable
    val isDoubleMotorViewVisible: Boolean
        get() = isMotor2Visible && accessPoint.category != AccessPoint.Category.DOOR

    @get:Bindable
    val isMotor2Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.MOTOR_2)

    @get:Bindable
    val motor2Label: String
        get() = getLedLocalizedLabel(OutputIndex.MOTOR_2)

    @get:Bindable
    val motor2Percentage: String?
        get() = getLabelPercentage(lastSample?.pos2)

    @get:Bindable
    val isEncoder2Visible: Boolean
        get() = isOutputVisible(OutputIndex.ENCODER_2)

    @get:Bindable
    val isEncoder2Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.ENCODER_2)

    @get:Bindable
    val encoder2Label: String
        get() = getLedLocalizedLabel(OutputIndex.ENCODER_2)

    @get:Bindable
    val isFCA2Visible: Boolean
        get() = isOutputVisible(OutputIndex.FCA_2)

    @get:Bindable
    val isFCA2Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.FCA_2)

    @get:Bindable
    val fCA2Label: String
        get() = getLedLocalizedLabel(OutputIndex.FCA_2)

    @get:Bindable
    val isFCC2Visible: Boolean
        get() = isOutputVisible(OutputIndex.FCC_2)

    @get:Bindable
    val isFCC2Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.FCC_2)

    @get:Bindable
    val fCC2Label: String
        get() = getLedLocalizedLabel(OutputIndex.FCC_2)

    @get:Bindable
    val isFlashingLightVisible: Boolean
        get() = isOutputVisible(OutputIndex.FLASHING_LIGHT)

    @get:Bindable
    val isFlashingLightEnabled: Boolean
        get() = isOutputEnabled(OutputIndex.FLASHING_LIGHT)

    @get:Bindable
    val flashingLightLabel: String
        get() = getLedLocalizedLabel(OutputIndex.FLASHING_LIGHT)

    @get:Bindable
    val isLock1Visible: Boolean
        get() = isOutputVisible(OutputIndex.LOCK_1)

    @get:Bindable
    val isLock1Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.LOCK_1)

    @get:Bindable
    val lock1Label: String
        get() = getLedLocalizedLabel(OutputIndex.LOCK_1)

    @get:Bindable
    val isLock2Visible: Boolean
        get() = isOutputVisible(OutputIndex.LOCK_2)

    @get:Bindable
    val isLock2Enabled: Boolean
        get() = isOutputEnabled(OutputIndex.LOCK_2)

    @get:Bindable
    val lock2Label: String
        get() = getLedLocalizedLabel(OutputIndex.LOCK_2)

    @get:Bindable
    val isSemaphoreFlashingLightVisible: Boolean
        get() = isOutputVisible(OutputIndex.SEMAPHORE_FLASHING_LIGHT)

    @get:Bindable
    val isSemaphoreFlashingLightEnabled: Boolean
        get() = isOutputEnabled(OutputIndex.SEMAPHORE_FLASHING_LIGHT)

    @get:Bindable
    val semaphoreFlashingLightLabel: String
        get() = getLedLocalizedLabel(OutputIndex.SEMAPHORE_FLASHING_LIGHT)

    @get:Bindable
    val isBarrierGreenLightVisible: Boolean
        get() = isOutputVisible(OutputIndex.BARRIER_GREEN_LIGHT)

    @get:Bindable
    val isBarrierGreenLightEnabled: Boolean
        get() = isOutputEnabled(OutputIndex.BARRIER_GREEN_LIGHT)

    @get:Bindable
    val barrierGreenLightLabel: String
        get() = getLedLocalizedLabel(OutputIndex.BARRIER_GREEN_LIGHT)

    @get:Bindable
    val isBarrierRedLightVisible: Boolean
        get() = isOutputVisible(OutputIndex.BARRIER_RED_LIGHT)

    @get:Bindable
    val isBarrierRedLightEnabled: Boolean
        get() = isOutputEnabled(OutputIndex.BARRIER_RED_LIGHT)

    @get:Bindable
    val barrierRedLightLabel: String
        get() = getLedLocalizedLabel(OutputIndex.BARRIER_RED_LIGHT)

    @get:Bindable
    val isBarrierUnhookLightVisible: Boolean
        get() = isOutputVisible(OutputIndex.BARRIER_UNHOOK)

    @get:Bindable
    val isBarrierUnhookEnabled: Boolean
        get() = isOutputEnabled(OutputIndex.BARRIER_UNHOOK)

    @get:Bindable
    val barrierUnhookLabel: String
        get() = getLedLocalizedLabel(OutputIndex.BARRIER_UNHOOK)

    /**
     * True only for logical status 1 or 5; because let is not a safe call, a null sample gives
     * null and therefore false.
     */
    @get:Bindable
    val isMoving: Boolean
        get() = lastSample?.logicalStauts.let { it == 1 || it == 5 }

    /**
     * Throws if the view model was created with a null context.
     */
    @get:Bindable
    val logicalStatus
        get() = accessPoint.getLocalizedLogicalStatus(context!!)

    //Visible only for gates and barriers
    @get:Bindable
    override val isFunctionLogicVisible: Boolean
        get() = lastSample?.functionLogic != null
                && (accessPoint.category == AccessPoint.Category.GATE
                || accessPoint.category == AccessPoint.Category.BARRIER)

    @get:Bindable
    override val functionLogic: String?
        get() = lastSample?.functionLogic?.let {
            // The localization key ends with the raw function logic value from the sample.
            JWLocalizer.get("common.label.accessPoint.functionLogic.$it", context)
        }

    @get:Bindable
    val isBus2EasyEnabled: Boolean
        get() = lastSample?.bus2easyVisibility == 1

    /**
     * True when any of the three Bus2Easy visibility arrays holds at least one 1.
     */
    @get:Bindable
    val isBus2EasyAvailable: Boolean
        get() = isBus2EasyEncodersAvailable || isBus2EasySecuritiesAvailable || isBus2EasyCommandsAvailable

    @get:Bindable
    val isBus2EasyEncodersAvailable: Boolean
        get() = lastSample?.bus2easyEncVisibility?.any { it == 1 } ?: false

    @get:Bindable
    val isBus2EasySecuritiesAvailable: Boolean
        get() = lastSample?.bus2easySicVisibility?.any { it == 1 } ?: false

    @get:Bindable
    val isBus2EasyCommandsAvailable: Boolean
        get() = lastSample?.bus2easyComVisibility?.any { it == 1 } ?: false

    @get:Bindable
    val isGraphExportable: Boolean
        get() = false

    /**
     * For MOTOR_1 with a board type set, the key is common.label.accessPoint.monitor.OUTPUTS.16
     * followed by a dot and the board type; without a board type it stops at 16.
     */
    private fun getLedLocalizedLabel(outputIndex: OutputIndex): String {
        val localizationKey =
            "common.label.accessPoint.monitor.OUTPUTS.${outputIndex.code}".let {
                accessPoint.boardType?.let { boardName -> "$it.$boardName" } ?: it
            }

        return JWLocalizer.get(localizationKey, context)
    }

    /**
     * Value and exponent go through the shared label builder with this class's applyNegative
     * (identity) and applyExp; a null result becomes an empty string.
     */
    private fun getLabelVoltage(value: Int?, exp: Int?): String {
        return AccessPointMonitorViewModelCommon.Companion.getLabelExp(
            this::applyNegative,
            this::applyExp,
            value,
            false,
            exp,
            "V"
        ) ?: ""
    }

    private fun getLabelAmper(value: Int?, exp: Int?): String {
        return AccessPointMonitorViewModelCommon.Companion.getLabelExp(
            this::applyNegative,
            this::applyExp,
            value,
            false,
            exp,
            "A"
        ) ?: ""
    }

    /**
     * 42 becomes "42%"; a null position stays null rather than becoming an empty label.
     */
    private fun getLabelPercentage(value: Int?): String? {
        return value?.let { "$it%" }
    }

    /**
     * An index past the end of the array, or a null array or sample, counts as not visible.
     */
    private fun isOutputVisible(outputIndex: OutputIndex): Boolean {
        return lastSample?.outputsVisibility?.getOrNull(outputIndex.code - 1) == 1
    }

    /**
     * Like isOutputVisible, but reads the live outputs array; only a value of 1 counts as enabled.
     */
    private fun isOutputEnabled(outputIndex: OutputIndex): Boolean {
        return lastSample?.outputs?.getOrNull(outputIndex.code - 1) == 1
    }

    /**
     * Filled only while isPlayingGraph is true; stopPlayGraph copies it into the export snapshot
     * and then clears it.
     */
    private val samples = CircularFifoQueue<MonitorSample>(GRAPH_MAX_SAMPLES)
    /**
     * Receives both motor graphs on each update; the third argument is null for live playback and
     * names a motor when called from reloadGraph.
     */
    var onReloadMotorGraphs: ((firstMotor: MonitoringGraph, secondMotor: MonitoringGraph, typeOfGraph: TypeOfGraph?) -> Unit)? =
        null

    /**
     * Rebuilt from the whole buffer on every read; each buffered sample contributes one segment of
     * timestamps, currents, a threshold and an exponent.
     */
    val graphForMotor1: MonitoringGraph
        get() = MonitoringGraph(
            getGraphSamplesFroMotor(
                samples.mapNotNull { it.im1ts },
                samples.mapNotNull { it.im1 },
                samples.mapNotNull { it.im1s },
                samples.mapNotNull { it.imexp }
            )
        )

    val graphForMotor2: MonitoringGraph
        get() = MonitoringGraph(
            getGraphSamplesFroMotor(
                samples.mapNotNull { it.im2ts },
                samples.mapNotNull { it.im2 },
                samples.mapNotNull { it.im2s },
                samples.mapNotNull { it.imexp }
            )
        )

    /**
     * Pairs each segment's timestamps with currents at the same index, scales currents and
     * thresholds by that segment's exponent, then shifts x so the newest timestamp sits at 0.
     */
    private fun getGraphSamplesFroMotor(
        xAxis: List<Array<Long?>>,
        yAxis: List<Array<Int?>>,
        thresholds: List<Int>,
        exps: List<Int>
    ): List<MonitoringGraphSample> {
        val graphSamples = mutableListOf<MonitoringGraphSample>()
        //The difference between final x-axis and x-axis is seconds for X-axis format
        val maxX = xAxis.flatMap { it.filterNotNull() }.maxOrNull()?.toFloat() ?: 0f

        // The segment index also picks the exponent and threshold; a missing entry defaults to 0,
        // so exponent 0 leaves values unscaled.
        xAxis.withIndex().forEach { (index, xAxisSegment) ->
            val graphSampleExp = exps.getOrNull(index) ?: 0
            val graphSampleThreshold =
                applyExp((thresholds.getOrNull(index) ?: 0).toDouble(), graphSampleExp).toFloat()

            // A point is added only when the timestamp is non-null and the current array has an
            // element at the same position; a missing current segment skips the whole segment.
            yAxis.getOrNull(index)?.let { ySegment ->
                xAxisSegment.withIndex().forEach { (xIndex, xValue) ->
                    if (xValue != null) ySegment.getOrNull(xIndex)?.let { yValue ->
                        graphSamples.add(
                            MonitoringGraphSample(
                                xValue.toFloat(),
                                applyExp(yValue.toDouble(), graphSampleExp).toFloat(),
                                graphSampleThreshold
                            )
                        )
                    }
                }
            }
        }

        return graphSamples.map {
            //Invert axes values relative to the max, [60, 55, 50]
            // 60 - 60 = 0
            // 60 - 55 = 5
            // 60 - 50 = 10
            val x = (maxX - it.x).let { value -> value / 1000 }
            // The offset is divided by 1000 and negated, so with maxX 60000 a point at 57500 lands
            // at x = -2.5 and older points lie further left.
            MonitoringGraphSample(-x, it.y, it.threshold)
        }
    }

    /**
     * The setter is private, so only startPlayGraph and stopPlayGraph change it, and each change
     * raises a property notification.
     */
    @get:Bindable
    var isPlayingGraph = false
        private set(value) {
            field = value
            notifyPropertyChanged(637)
        }

    /**
     * Replay state is reset and replay mode turned off before the flag is raised under the lock,
     * so new samples start filling an empty replay state.
     */
    fun startPlayGraph() {
        resetSupportVariableForGraph()
        replayModeEnable = false
        synchronized(this) {
            isPlayingGraph = true
        }
    }

    var currentIndexSampleForReplayMotor1 = 0
    var currentIndexSampleForReplayMotor2 = 0
    /**
     * Indices go back to 0 and selected pages to 1, and both replay page lists are emptied.
     */
    private fun resetSupportVariableForGraph() {
        currentIndexSampleForReplayMotor1 = 0
        currentSampleSelectedReplayMotor1 = 1
        currentIndexSampleForReplayMotor2 = 0
        currentSampleSelectedReplayMotor2 = 1
        listSampleReplayMotor1.clear()
        listSampleReplayMotor2.clear()
    }

    /**
     * The snapshot is a separate queue, so later recording does not change what
     * saveResultsSamplesCsvFile exports.
     */
    fun stopPlayGraph() {
        synchronized(this) {
            isPlayingGraph = false
            monitorSamplesToExport =
                CircularFifoQueue<MonitorSample>(GRAPH_MAX_SAMPLES).apply {
                    addAll(
                        samples
                    )
                }
            samples.clear()
        }
        // Selects the last replay page; with an empty list the selection becomes 0 and the label
        // reads 0/0.
        currentSampleSelectedReplayMotor1 = listSampleReplayMotor1.size
        currentSampleSelectedReplayMotor2 = listSampleReplayMotor2.size
        replayModeEnable = true
    }

    var currentSampleSelectedReplayMotor1: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(186)
        }
    val listSampleReplayMotor1 = java.util.LinkedList<List<MonitoringGraphSample>>()

    /**
     * The selection never goes past the number of stored pages, and the callback runs only when it
     * actually moves.
     */
    fun moveForwardSampleReplayFirstGraph() {
        if (currentSampleSelectedReplayMotor1 < listSampleReplayMotor1.size) {
            currentSampleSelectedReplayMotor1++
            callBackReplay(TypeOfGraph.MOTOR_1)
        }
    }

    /**
     * The selection never drops below 1, and nothing happens when the list is empty.
     */
    fun moveBackSampleReplayFirstGraph() {
        if (currentSampleSelectedReplayMotor1 > 1 && listSampleReplayMotor1.size > 0) {
            currentSampleSelectedReplayMotor1--
            callBackReplay(TypeOfGraph.MOTOR_1)
        }
    }

    var currentSampleSelectedReplayMotor2: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(187)
        }
    val listSampleReplayMotor2 = java.util.LinkedList<List<MonitoringGraphSample>>()

    fun moveForwardSampleReplaySecondGraph() {
        if (currentSampleSelectedReplayMotor2 < listSampleReplayMotor2.size) {
            currentSampleSelectedReplayMotor2++
            callBackReplay(TypeOfGraph.MOTOR_2)
        }
    }

    fun moveBackSampleReplaySecondGraph() {
        if (currentSampleSelectedReplayMotor2 > 1 && listSampleReplayMotor2.size > 0) {
            currentSampleSelectedReplayMotor2--
            callBackReplay(TypeOfGraph.MOTOR_2)
        }
    }

    /**
     * Only runs the constructor callback; the CSV content itself comes from exportSamples.
     */
    fun saveResultsSamplesCsvFile() {
        callbackExportToCsv()
    }

    /**
     * Each change raises three property notifications so that the replay views bound to them
     * refresh together.
     */
    var replayModeEnable = false
        set(value) {
            field = value
            notifyPropertyChanged(727)
            notifyPropertyChanged(728)
            notifyPropertyChanged(357)
        }

    @get:Bindable
    val showReplayModeEnableMotor1: Boolean
        get() {
            // Hidden while recording, and also hidden after stopping if no replay pages exist for
            // motor 1.
            return replayModeEnable && listSampleReplayMotor1.isNotEmpty()
        }

    @get:Bindable
    val currentSampleReplayLabelMotor1: String
        get() {
            // For example, "3/7" means page 3 of 7 is selected.
            return "$currentSampleSelectedReplayMotor1/${listSampleReplayMotor1.size}"
        }

    @get:Bindable
    val showReplayModeEnableMotor2: Boolean
        get() {
            // Also requires the motor 2 current row to be visible, which depends on the last
            // sample's im2n count.
            return replayModeEnable && listSampleReplayMotor2.isNotEmpty() && isMotor2AmperVisible
        }

    @get:Bindable
    val currentSampleReplayLabelMotor2: String
        get() {
            return "$currentSampleSelectedReplayMotor2/${listSampleReplayMotor2.size}"
        }

    override fun onStart(updateUI: (accessPoint: AccessPoint) -> Unit) {
        super.onStart(updateUI)

        // The synchronizer holds a single static callback; registration happens only when the slot
        // is empty, and onStop clears it so the next onStart can register again.
        if (AccessPointStatusSynchronizer.onRealTimeStatusUpdated == null) { //If already initialized, do not initialize it again.
            AccessPointStatusSynchronizer.onRealTimeStatusUpdated =
                { accessPoint: AccessPoint, sample: MonitorSample ->
                    registerSample(accessPoint.scId, sample)
                    updateUI(accessPoint)
                }
        }
    }

    var forceHideButtons = true
        set(value) {
            field = value
            notifyPropertyChanged(727)
        }

    /**
     * Clears the static callback even if another instance registered it.
     */
    override fun onStop() {
        super.onStop()

        AccessPointStatusSynchronizer.onRealTimeStatusUpdated = null
    }

    /**
     * Passes the motor type so the receiver knows which graph the replay request targeted.
     */
    override fun reloadGraph(typeOfGraph: TypeOfGraph) {
        super.reloadGraph(typeOfGraph)
        onReloadMotorGraphs?.invoke(graphForMotor1, graphForMotor2, typeOfGraph)
    }

    /**
     * Writes a header line, then one line per snapshot sample, with the sample's declared fields
     * read by reflection and separated by semicolons.
     */
    override fun exportSamples(fileWriter: FileWriter) {
        super.exportSamples(fileWriter)
        fileWriter.append(MonitorSample().getNameOfFields())
        fileWriter.append('\n')
        monitorSamplesToExport.forEach { sample ->
            val fields = sample.javaClass.declaredFields
            fields.forEachIndexed { index, field ->
                field.isAccessible = true
                val value = field.get(sample)
                var stringValue = ""
                if (value is Array<*>) {
                    stringValue = value.contentToString()
                    // Arrays are flattened and every character except letters, digits and spaces
                    // is removed, so [1, 2, 3] is written as 1 2 3.
                    stringValue = stringValue.replace("[^A-Za-z0-9 ]".toRegex(), "")
                } else if (value != null) {
                    stringValue = value.toString()
                }
                fileWriter.append(stringValue)
                // A semicolon follows each value except the last, which ends the line instead.
                if (index == fields.size - 1)
                    fileWriter.append('\n')
                else
                    fileWriter.append(';')
            }
        }
    }

    /**
     * Returns the value unchanged; the useNegative flag is ignored for this monitor.
     */
    override fun applyNegative(value: Int, useNegative: Boolean?): Int {
        return value
    }

    override fun applyExp(value: Double, exp: Int?): Double {
        // Divides by ten to the power of the exponent, so 235 with exponent 1 becomes 23.5; a null
        // exponent leaves the value unchanged.
        return value / 10.0.pow((exp ?: 0).toDouble())
    }

    /**
     * Tells the replay callback and the graph reload which motor's graph is affected.
     */
    enum class TypeOfGraph {
        MOTOR_1,
        MOTOR_2
    }
}
