/*
 * Runs a multi-page monitoring screen for one access point. Visible pages are chosen from their
 * visibility conditions against the access point's parameters. The selected page's codes are sent
 * to the device over Bluetooth when a negotiator is connected, or over MQTT otherwise. Pushed
 * samples become per-page MonitorSampleV2 entries that the bindable getters read. onStart
 * registers this object as the synchronizer's V2 listener, selects visible page 0 and arms a delay
 * timer; onStop stops the graphs, clears samples and unregisters, so the two calls must pair. Late
 * MQTT pushes raise connectionUnstableCounter, whose setter calls
 * refreshMonitoringConnectionStatus only when the unstable state flips.
 */
package com.dorrodor.installer.commands.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetMonitoringCfgMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringAreaDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringCommandObjectDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringPageDTO
import com.brivemex.sdk.api.websoket.response.AccessPointPushMonitoringData
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetMonitoringCfgMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.PushMonitoringResponsePayload
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandler
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.isConnected
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toDetailCondition
import com.dorrodor.business.mappers.toDetailConditions
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.CheckConditionInterface
import com.dorrodor.business.model.accesspoint.checkCondition
import com.dorrodor.business.model.accesspoint.checkOperation
import com.dorrodor.installer.commands.AccessPointGraphV2Interface
import com.dorrodor.installer.commands.MonitorGraphLineDefinitionV2
import com.dorrodor.installer.commands.MonitorProgressIconsProvider
import com.dorrodor.installer.commands.MonitorSampleV2
import com.dorrodor.installer.commands.getSampleConfigurationObject
import com.dorrodor.installer.commands.toMonitorSample
import com.dorrodor.installer.commands.MonitoringGraphLineV2
import com.dorrodor.installer.commands.MonitoringGraphSampleV2
import com.dorrodor.installer.commands.MonitoringGraphV2
import com.dorrodor.installer.commands.PresentationData
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import org.joda.time.DateTime
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow
import kotlin.math.sign

class AccessPointMonitorViewModelV2(
    context: Context?,
    accessPoint: AccessPoint,
    callbackExportToCsv: () -> Any,
    callBackReplay: (AccessPointMonitorViewModel.TypeOfGraph) -> Unit,
    private val refreshMonitoringConnectionStatus: () -> Unit,
    private val pages: List<AccessPointMonitoringPageDTO>,
    private var selectedPage: AccessPointMonitoringPageDTO,
    private val monitoringUnstableParameters: MonitoringUnstableParameters = MonitoringUnstableParameters.default
): AccessPointMonitorViewModelCommon<MonitorSampleV2>(
    context,
    accessPoint,
    callbackExportToCsv,
    callBackReplay
), AccessPointStatusSynchronizer.MonitoringV2Listener, AccessPointGraphV2Interface {

    /**
     * One adapter-reload callback per page number, registered by the views; it runs after each
     * page selection and after every registered sample.
     */
    private val reloadAdapters: MutableMap<Int, () -> Unit> = mutableMapOf()
    /**
     * One callback per page number, run on a GRAPH page only while that page's graph view model is
     * playing.
     */
    private val onReloadMotorGraph: MutableMap<Int, () -> Unit> = mutableMapOf()
    /**
     * Latest sample per page number, written only for this access point while
     * cloudLiveHandler.advanced is true, and cleared in onStop.
     */
    private val samples: MutableMap<Int, MonitorSampleV2> = mutableMapOf()
    /**
     * Index into getVisiblePages(), not a page number; onMonitoringConfigurationMissing reuses it
     * to resend the configuration.
     */
    private var lastVisiblePageIndex: Int = 0
    /**
     * A single Timer thread serves every no-update task of this instance; only one task is meant
     * to be pending at a time.
     */
    private val noMonitoringUpdateTimer: Timer = Timer()
    /**
     * The pending no-update task, or null when none is armed; its identity is checked when a fired
     * task reaches the main thread.
     */
    private var noMonitoringUpdateTimerTask: TimerTask? = null
    /**
     * Millis of the last MQTT sample's timestamp, or of the local clock at start; null after a
     * sample without a timestamp.
     */
    private var lastMonitoringUpdateTimestamp: Long? = null
    private var connectionUnstableCounter: Int = 0
        set(value) {
            val useToBeTrue = isConnectionUnstable(field)
            val shouldBeTrue = isConnectionUnstable(value)
            field = value
            if (useToBeTrue.xor(shouldBeTrue)) {
                refreshMonitoringConnectionStatus()
            }
        }
    /**
     * Kept from onStart and cleared in onStop, so pushes that arrive after stop update no UI.
     */
    private var updateUI: ((AccessPoint) -> Unit)? = null
    override fun isGraphExportable(): Boolean = false
    override fun isMonitoringConnectionUnstable(): Boolean =
        isConnectionUnstable(connectionUnstableCounter)

    /**
     * Built once, for pages numbered 5 to 12 only. Each graph model takes the commands of the
     * first area that MonitorSampleV2.isGraphPageAndArea accepts for that page; a page without
     * such an area gets an empty list.
     */
    val graphViewModels: Map<Int, AccessPointMonitorGraphV2ViewModel> = pages
        .filter { MonitoringV2Pages.isGraphPage(it.pageNumber) }
        .associate {
            val pageNumber = it.pageNumber
            val graphCommands = it.areas
                ?.firstOrNull { area -> MonitorSampleV2.isGraphPageAndArea(pageNumber, area.areaNumber) }
                ?.commands ?: emptyList()
            val presentationDatas = graphCommands.map { command -> PresentationData.newItem(command) }
            pageNumber to AccessPointMonitorGraphV2ViewModel(presentationDatas)
        }

    /**
     * Looked up from the pool on every access rather than cached, so the advanced flag read
     * elsewhere is always the pool's current handler's.
     */
    private val cloudLiveHandler: CloudLiveHandler get() = CloudLiveHandlerPool.get(accessPoint)

    override val isFunctionLogicVisible: Boolean get() = false

    /**
     * Recomputed on every access and keyed by idx; when two parameters share an idx, associateBy
     * keeps the last one. The visibility checks below evaluate conditions against this map.
     */
    private val parameters: Map<Int, AccessPointParameter> get() {
        return AccessPointMaintenanceHandlerPool
            .get(accessPoint)
            .parameters
            .associateBy { it.idx }
    }

    /**
     * Classifies page numbers: 1 is BASIC, 2 is SECOND, 3 and 4 are THIRD, 5 to 12 are GRAPH.
     */
    enum class MonitoringV2Pages {
        BASIC,
        SECOND,
        THIRD,
        GRAPH;

        val allowedPageNumbers: List<Int>
            get() {
                return when (this) {
                    BASIC -> listOf(1)
                    SECOND -> listOf(2)
                    THIRD -> listOf(3, 4)
                    GRAPH -> (5..12).toList()
                }
            }

        companion object {
            /**
             * Inverse of allowedPageNumbers, built once; numbers outside 1..12 have no entry.
             */
            private val indexToPageMap: Map<Int, MonitoringV2Pages> =
                entries.flatMap { page -> page.allowedPageNumbers.map { index -> index to page } }
                    .toMap()

            fun isGraphPage(pageNumber: Int): Boolean {
                return GRAPH.allowedPageNumbers.contains(pageNumber)
            }

            /**
             * Returns null for a null or unmapped number, which sends registerSample to its empty
             * else branch.
             */
            fun getMonitoringPage(pageNumber: Int?): MonitoringV2Pages? {
                return indexToPageMap[pageNumber]
            }
        }
    }

    /**
     * lateEventsThreshold is the counter value that must be exceeded to count as unstable.
     * bigCounterMillis is both the silence timeout and the big-gap limit; smallCounterMillis is
     * the small-gap limit.
     */
    data class MonitoringUnstableParameters(
        val lateEventsThreshold: Int,
        val bigCounterMillis: Long,
        val smallCounterMillis: Long,
    ) {
        companion object {
            private const val CONNECTION_UNSTABLE_COUNTER_THRESHOLD = 2
            private const val BIG_COUNTER_INCREMENT_MILLIS = 5000L
            private const val SMALL_COUNTER_INCREMENT_MILLIS = 2000L
            /**
             * With these defaults the connection turns unstable after one big delay or three small
             * ones in a row.
             */
            val default = MonitoringUnstableParameters(
                CONNECTION_UNSTABLE_COUNTER_THRESHOLD,
                BIG_COUNTER_INCREMENT_MILLIS,
                SMALL_COUNTER_INCREMENT_MILLIS
            )
        }
    }

    /**
     * A page is kept only when pageVisible is exactly true. Then, if its visibility text parses to
     * a condition, that condition must pass against parameters; no condition means visible. Order
     * is preserved, so list indices differ from page numbers.
     */
    fun getVisiblePages(): List<AccessPointMonitoringPageDTO> {
        return pages.filter {
            val value = it.visibility
            val condition = value?.let { value.toDetailCondition() }
            val pageVisible = if (it.pageVisible != true) false
            else condition?.let { detail -> detail.checkOperation(parameters) } ?: true
            pageVisible
        }
    }

    fun isPageSelected(pageNumber: Int): Boolean {
        return selectedPage.pageNumber == pageNumber
    }

    /**
     * Registering again for the same page replaces the earlier callback.
     */
    fun registerReloadMotorGraph(pageNumber: Int, callback: () -> Unit) {
        onReloadMotorGraph[pageNumber] = callback
    }

    fun unregisterReloadMotorGraph(pageNumber: Int) {
        onReloadMotorGraph.remove(pageNumber)
    }

    fun registerAdapterListener(pageNumber: Int, callback: () -> Unit) {
        reloadAdapters[pageNumber] = callback
    }

    /**
     * Removes only the adapter callback; a motor-graph callback has its own unregister.
     */
    fun unregisterAreas(pageNumber: Int) {
        reloadAdapters.remove(pageNumber)
    }

    /**
     * super runs first, then updateUI is stored and the listener registered before page 0 is
     * selected. That selection sends the first configuration, so samples can already reach
     * registerSample.
     */
    override fun onStart(updateUI: (AccessPoint) -> Unit) {
        super.onStart(updateUI)
        this.updateUI = updateUI
        AccessPointStatusSynchronizer.monitoringV2Listener = this
        onPageSelected(0)
        startMonitoringDelayTracking()
    }

    /**
     * page is an index into the visible pages. If it is out of range, the method returns after
     * saving the index, leaving selectedPage unchanged and sending no configuration. Otherwise
     * every other graph is stopped with its replay data cleared, the bindings are notified, and
     * the new page's codes are sent to the device.
     */
    override fun onPageSelected(page: Int) {
        super.onPageSelected(page)
        lastVisiblePageIndex = page
        selectedPage = getVisiblePages().getOrNull(page) ?: return
        graphViewModels.filterKeys {
            it != selectedPage.pageNumber
        }.values.forEach {
            it.stopGraphClearingReplayData()
        }
        notifyChange()
        val reloadAdapterAreas = reloadAdapters[selectedPage.pageNumber]
        reloadAdapterAreas?.invoke()

        val configuration = selectedPage.getSampleConfigurationObject()
        updateConfiguration(cloudLiveHandler,
            accessPoint,
            configuration.pageNumber,
            configuration.booleanCodes,
            configuration.structCodes,
            configuration.valueCodes,
            configuration.graphCodes)
    }

    /**
     * The base class sees only samples for the selected page. The rest runs only for this access
     * point in advanced mode. When the sample's graph is in PLAY mode and an earlier sample
     * exists, the two are combined with MonitorSampleV2.merge before storing.
     */
    override fun registerSample(scAccessPointId: String?, sample: MonitorSampleV2) {
        if (sample.page == selectedPage.pageNumber) {
            super.registerSample(scAccessPointId, sample)
        }
        if (scAccessPointId != accessPoint.scId) return
        if (!cloudLiveHandler.advanced) return
        val graphViewModel = graphViewModels[sample.page]
        val pageSample = getPageSample(sample.page)
        val finalSample = if (graphViewModel?.mode == AccessPointCommonGraphV2ViewModel.Mode.PLAY && pageSample != null) {
            MonitorSampleV2.merge(sample, pageSample)
        } else sample
        samples.remove(sample.page)
        samples[sample.page] = finalSample

        // Branches on the kind of the selected page, not of the sample's page, so a sample for
        // another page still refreshes the selected page's views.
        when (MonitoringV2Pages.getMonitoringPage(selectedPage.pageNumber)) {
            MonitoringV2Pages.BASIC -> {
                // The design object is read from area 9 of the selected page; leafCount defaults
                // to 1 when the design or its leaves value is missing.
                val designArea = 9
                val design = getDesignObject(designArea)
                val leafCount = design?.leaves ?: 1
                if (design != null) {
                    val secondVisible = design.secondPosVisible ?: false
                    // The third position shows only for two leaves, and only when
                    // secondLeafCondition is absent, fails to parse, or passes with AND against
                    // parameters.
                    val thirdVisible = if (leafCount == 2) {
                        val secondLeafCondition = design.secondLeafCondition
                        val value = secondLeafCondition?.let { secondLeafCondition.toDetailConditions() }
                        value?.let { value.checkCondition(othersParameters = parameters, concatOperator = ConcatOperator.AND) } ?: true
                    } else false
                    // Unknown or misspelled category and design strings become null instead of
                    // throwing, so the icon provider falls back to its own choice.
                    val category = design.automationCategory
                        ?.runCatching { AccessPoint.Category.valueOf(uppercase()) }
                        ?.getOrNull()
                    val typology = design.automationDesign?.let {
                        try {
                            AccessPoint.Typology.valueOf(it.uppercase())
                        } catch (e: Exception) {
                            null
                        }
                    }
                    val firstTypology = MonitorProgressIconsProvider.Item(
                        1,
                        leaf = leafCount,
                        percentage = getPos(1),
                        overridenCategory = category,
                        overridenTypology = typology
                    ).apply {
                        iconResId = progressIconsProvider.getIcon(this, context)
                    }
                    // When the second position is hidden, the second icon reuses pos1, so both
                    // icons show the same progress.
                    val secondTypology = MonitorProgressIconsProvider.Item(
                        2,
                        leaf = leafCount,
                        percentage = if (secondVisible) getPos(2) else getPos(1),
                        overridenCategory = category,
                        overridenTypology = typology
                    ).apply {
                        iconResId = progressIconsProvider.getIcon(this, context)
                    }
                    // The fourth flag needs both second and third positions visible. Without a
                    // design object every flag is false and no icons are passed, but the position
                    // labels still are.
                    onReloadProgress?.invoke(DesignData(true, thirdVisible, true, secondVisible && thirdVisible, firstTypology, secondTypology, getPosLabel(1), getPosLabel(2)))
                } else onReloadProgress?.invoke(DesignData(false, false, false, false, null, null, getPosLabel(1), getPosLabel(2)))
            }
            MonitoringV2Pages.GRAPH -> {
                //if a graph viewmodel is in replay mode, it should not be affected by new monitoring samples
                val isGraphPlaying = graphViewModel?.isPlaying ?: false
                if (isGraphPlaying) onReloadMotorGraph[selectedPage.pageNumber]?.invoke()
            }
            else -> {}
        }

        // Adapters reload after every accepted sample, even when the sample is for another page
        // than the selected one.
        val reloadAdapterAreas = reloadAdapters[selectedPage.pageNumber]
        reloadAdapterAreas?.invoke()
    }

    /**
     * selectedPage falls back to the first visible page, or stays as it is when none is visible.
     * stopMonitoringDelayTracking zeroes the counter, which may itself trigger
     * refreshMonitoringConnectionStatus before the listener is removed.
     */
    override fun onStop() {
        super.onStop()
        graphViewModels.values.forEach {
            it.stopGraph()
        }
        selectedPage = getVisiblePages().firstOrNull() ?: selectedPage
        samples.clear()
        stopMonitoringDelayTracking()
        updateUI = null
        AccessPointStatusSynchronizer.monitoringV2Listener = null
    }

    /**
     * Scales by a power of ten: 123 with exp -1 gives 12.3, and a null exp gives a factor of 1.
     */
    override fun applyExp(value: Double, exp: Int?): Double =
        value * (10.0.pow(exp ?: 0))

    /**
     * Reads the value as a signed 16-bit number: values above 32767 drop by 65536, so 65535
     * becomes -1 and 32768 becomes -32768. This happens only when useNegative is true.
     */
    override fun applyNegative(value: Int, useNegative: Boolean?): Int =
        if (useNegative == true && value > Short.MAX_VALUE)
            value - (Short.MAX_VALUE + 1) * 2
        else
            value

    override fun getPageSample(pageNumber: Int?): MonitorSampleV2? =
        pageNumber?.let { samples[it] }

    override val checkConditions: Map<Int, CheckConditionInterface> get() =
        emptyMap()

    /**
     * Searches all pages, not only visible ones, and by default the selected page.
     */
    fun getArea(areaNumber: Int, pageNumber: Int = selectedPage.pageNumber): AccessPointMonitoringAreaDTO? =
        pages.firstOrNull { it.pageNumber == pageNumber }?.areas?.firstOrNull { it.areaNumber == areaNumber }

    /**
     * position is an index into the area's command list, not the command's position field.
     */
    private fun getCommand(areaNumber: Int, position: Int): AccessPointMonitoringCommandObjectDTO? {
        return getArea(areaNumber)?.commands?.getOrNull(position)
    }

    /**
     * Returns the first DESIGN command that passes getVisibilityForCommand, or null when the area
     * is missing or none is visible.
     */
    private fun getDesignObject(area: Int): AccessPointMonitoringCommandObjectDTO? {
        val commands = getArea(area)?.commands ?: emptyList()
        return commands
            .filter { it.objectType == AccessPointMonitoringCommandObjectDTO.Type.DESIGN }
            .firstOrNull { getVisibilityForCommand(it) }
    }

    /**
     * Commands with both positions set are ordered by position; otherwise the comparison falls
     * back to list index. sign clamps the difference to -1, 0 or 1. Example: positions 3 and 1
     * come out as 1, 3.
     */
    fun sortAdapterCommands(commands: List<AccessPointMonitoringCommandObjectDTO>): List<AccessPointMonitoringCommandObjectDTO> {
        return commands.withIndex().sortedWith { a, b ->
            val positionA = a.value.position
            val positionB = b.value.position
            val indexA = a.index
            val indexB = b.index
            if (positionA != null && positionB != null) {
                positionA - positionB
            } else {
                indexA - indexB   // fall back to the original order when a position is missing
            }.sign
        }.map { it.value }
    }

    /**
     * visible must be exactly true; when visible is true and no condition parses from visibility,
     * the command counts as visible.
     */
    fun getVisibilityForCommand(command: AccessPointMonitoringCommandObjectDTO?): Boolean {
        if (command == null) return false
        val commandVisible = command.visible ?: false
        if (!commandVisible) return false // hidden commands skip the condition check
        val detailCondition = command.visibility.toDetailConditions() ?: return true
        return detailCondition.checkCondition(othersParameters = parameters, concatOperator = ConcatOperator.AND)
    }

    fun getVisibilityForCommand(areaNumber: Int, index: Int): Boolean =
        getVisibilityForCommand(getCommand(areaNumber, index))

    /**
     * An area counts as visible if any of its commands is visible; a missing area or a null
     * command list gives false.
     */
    fun getVisibilityForArea(areaNumber: Int): Boolean {
        val area = getArea(areaNumber)
        return area?.commands
            ?.indices
            ?.any { getVisibilityForCommand(areaNumber, it) } == true
    }

    fun getLabelForArea(areaNumber: Int): String? {
        val area = getArea(areaNumber)
        return JWLocalizer.get(area?.areaTitle, context)
    }

    fun getLabelForCommand(areaNumber: Int, index: Int): String? =
        getLabelForCommand(getCommand(areaNumber, index))

    fun getLabelForCommand(command: AccessPointMonitoringCommandObjectDTO?): String? {
        return JWLocalizer.get(command?.description, context)
    }

    /**
     * Passes this class's applyNegative and applyExp to the shared formatter, so labels use the
     * 16-bit sign rule and power-of-ten scaling.
     */
    private fun getLabelExp(value: Int?, useNegative: Boolean?, exp: Int?, udm: String?): String? {
        return AccessPointMonitorViewModelCommon.getLabelExp(::applyNegative, ::applyExp, value, useNegative, exp, udm)
    }

    /**
     * Looks the value up by the command's code in the selected page's sample; no command, no
     * sample or no value gives null.
     */
    fun getValueForCommand(areaNumber: Int, index: Int): String? {
        val command = getCommand(areaNumber, index) ?: return null
        return getPageSample(selectedPage.pageNumber)?.values?.get(command.code)?.let { value ->
            getLabelExp(value, command.useNegative, command.exp, command.unit)
        }
    }

    /**
     * The first and second items are the first commands of areas 1 and 2 of the selected page.
     */
    @Bindable
    override fun getFirstItemLabel(): String? = getLabelForCommand(1, 0)

    @Bindable
    override fun getFirstItemValue(): String? = getValueForCommand(1, 0)

    @Bindable
    override fun getSecondItemLabel(): String? = getLabelForCommand(2, 0)

    @Bindable
    override fun getSecondItemValue(): String? = getValueForCommand(2, 0)

    /**
     * A missing sample or code counts as disabled.
     */
    fun getEnabledForCommand(command: AccessPointMonitoringCommandObjectDTO?): Boolean {
        if (command == null) return false
        return getPageSample(selectedPage.pageNumber)?.bool?.get(command.code) ?: false
    }

    fun getEnabledForCommand(areaNumber: Int, index: Int): Boolean =
        getEnabledForCommand(getCommand(areaNumber, index))

    /**
     * activeColor is accepted with or without a leading #; Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    fun getActiveColorForCommand(command: AccessPointMonitoringCommandObjectDTO?): Int? {
        if (command == null) return null
        if (command.activeColor == null) return null
        val colorCode = if (command.activeColor?.startsWith("#") == true) command.activeColor
        else "#" + command.activeColor
        return Color.parseColor(colorCode)
    }

    fun getActiveColorForCommand(areaNumber: Int, index: Int): Int? =
        getActiveColorForCommand(getCommand(areaNumber, index))


    /**
     * Active structs use the command's color or scGreen; inactive ones, including missing
     * commands, use scPrimaryDarkest.
     */
    fun getCurrentColorForStructCommand(command: AccessPointMonitoringCommandObjectDTO?): Int {
        val structIsActive = getStructActiveForCommand(command)
        val color = getActiveColorForCommand(command) ?: SCColor.scGreen.get()
        return if (structIsActive) color else SCColor.scPrimaryDarkest.get()
    }

    fun getCurrentColorForStructCommand(areaNumber: Int, index: Int): Int =
        getCurrentColorForStructCommand(getCommand(areaNumber, index))

    /**
     * structLabel 1 or 2 gives a key like common.label.structType1.5 for struct value 5. Any other
     * non-null label adds the manufacturer between label and value. A null label, a missing
     * command or a missing struct value gives null.
     */
    fun getStructLabelForCommand(command: AccessPointMonitoringCommandObjectDTO?): String? {
        if (command == null) return null
        val structValue = getPageSample(selectedPage.pageNumber)?.struct?.get(command.code) ?: return null
        val key = if (command.structLabel in listOf(1, 2))
            "common.label.structType${command.structLabel}.${structValue.value}"
        else command.structLabel?.let {
            val accessPointManufacturer = accessPoint.manufacturer.toManufacturer()
            "common.label.structType${command.structLabel}.${accessPointManufacturer}.${structValue.value}"
        } ?: return null
        return JWLocalizer.get(key, context)
    }

    fun getStructLabelForCommand(areaNumber: Int, index: Int): String? =
        getStructLabelForCommand(getCommand(areaNumber, index))

    /**
     * A missing command, sample or struct entry counts as inactive.
     */
    fun getStructActiveForCommand(command: AccessPointMonitoringCommandObjectDTO?): Boolean {
        if (command == null) return false
        val structValue = getPageSample(selectedPage.pageNumber)?.struct?.get(command.code)
        return structValue?.isActive ?: false
    }

    fun getStructActiveForCommand(areaNumber: Int, index: Int): Boolean =
        getStructActiveForCommand(getCommand(areaNumber, index))

    /**
     * The unit is taken from the first command of area 3, the same area that feeds the graph
     * lines.
     */
    override fun getUnit(): String? = getCommand(3, 0)?.unit

    override fun getFirstItemVisible(): Boolean = getVisibilityForCommand(1, 0)

    override fun getSecondItemVisible(): Boolean = getVisibilityForCommand(2, 0)

    /**
     * Any property other than 1 reads pos2; both give null without a sample for the selected page.
     */
    private fun getPos(property: Int) = when (property) {
        1 -> getPageSample(selectedPage.pageNumber)?.pos1
        else -> getPageSample(selectedPage.pageNumber)?.pos2
    }

    /**
     * Appends a percent sign, so a position of 40 is shown as 40%.
     */
    private fun getPosLabel(property: Int) = when (property) {
        1 -> getPageSample(selectedPage.pageNumber)?.pos1?.let {"$it%"}
        else -> getPageSample(selectedPage.pageNumber)?.pos2?.let {"$it%"}
    }

    /**
     * Builds up to four lines from positions 0 to 3 of area 3. A position without a command or
     * code yields a null entry, which is handed to MonitoringGraphV2.fromList; a line without
     * samples gets an empty list.
     */
    override fun getGraph(timeZero: Long?): MonitoringGraphV2 {
        return MonitoringGraphV2.fromList(
            (0..3).map {
                val code = getCodeForCommand(3, it) ?: return@map null
                val samples = getGraphSamples(3, it, timeZero)
                val definition = MonitorGraphLineDefinitionV2(
                    code, getLabelForCommand(3, it))
                MonitoringGraphLineV2(
                    definition,
                    samples?.samples ?: emptyList())
            }
        )
    }

    /**
     * Unlike getGraph, positions without a command or code are skipped here rather than kept as
     * null.
     */
    override val graphDefinitions: List<MonitorGraphLineDefinitionV2> get() {
        return (0..3).mapNotNull {
            val command = getCommand(3, it)
            command?.code?.let { code ->
                MonitorGraphLineDefinitionV2(code, getLabelForCommand(3, it))
            }
        }
    }

    private fun getCodeForCommand(areaNumber: Int, position: Int): Int? {
        return getCommand(areaNumber, position)?.code
    }

    /**
     * Timestamps and values are paired by index with zip, so extra entries on the longer side are
     * dropped, then sorted by time. x is seconds since timeZero, or since the earliest timestamp
     * when timeZero is null: time 2500 with a base of 1000 gives 1.5. A missing command, sample,
     * graph map or code gives null.
     */
    private fun getGraphSamples(areaNumber: Int, position: Int, timeZero: Long?): GraphSamples? {
        val command = getCommand(areaNumber, position) ?: return null
        val graphValues = getPageSample(selectedPage.pageNumber)
            ?: return null
        val graphValuesMap = graphValues.graphs
            ?: return null
        val valuesPairs = graphValuesMap[command.code]
            ?.samples
            ?: return null
        val timesList = graphValues.graphTimestamps
        val applyNegative = command.useNegative
        val exp = command.exp ?: 0
        val minTime = timeZero ?: timesList.minOrNull()
        val sortedPairs = timesList.zip(valuesPairs)
            .sortedBy { it.first }
        val samplesData = if (minTime != null) {
            sortedPairs.map { (time, value) ->
                MonitoringGraphSampleV2(
                    ((time - minTime) / 1000f),
                    applyNegativeAndExp(value, applyNegative, exp).toFloat()) }
        } else emptyList()
        return GraphSamples(samplesData)
    }

    data class GraphSamples(val samples: List<MonitoringGraphSampleV2>)

    override fun saveResultsSamplesCsvFile() {
        callbackExportToCsv.invoke()
    }

    /**
     * The first MQTT sample after start is measured against this local-clock time.
     */
    private fun startMonitoringDelayTracking() {
        lastMonitoringUpdateTimestamp = DateTime.now().millis
        resetNoMonitoringEventTimer()
        startNoMonitoringEventTimer()
    }

    /**
     * Zeroing the counter may flip the state back to stable and trigger a refresh.
     */
    private fun stopMonitoringDelayTracking() {
        resetCounter()
        resetNoMonitoringEventTimer()
    }

    /**
     * The task fires once after bigCounterMillis. A fired task sets noMonitoringUpdateTimerTask to
     * null, so later MQTT pushes see no running timer and do not re-arm it.
     */
    private fun startNoMonitoringEventTimer() {
        val newTask = object : TimerTask() {
            override fun run() {
                // This runs on the Timer thread, so the counter update is posted to the main
                // thread and applies only while this task is still the current one.
                val task = this
                Handler(Looper.getMainLooper()).post {
                    if (noMonitoringUpdateTimerTask === task) {
                        incrementCounterForUntimelyEvent(true)
                        noMonitoringUpdateTimerTask = null
                    }
                }
            }
        }
        noMonitoringUpdateTimerTask = newTask
        noMonitoringUpdateTimer.schedule(newTask, monitoringUnstableParameters.bigCounterMillis)
    }

    /**
     * A task whose run already started still posts its block, but the identity check there then
     * fails, so it changes nothing.
     */
    private fun resetNoMonitoringEventTimer() {
        noMonitoringUpdateTimerTask?.cancel()
        noMonitoringUpdateTimerTask = null
    }

    private fun resetCounter() {
        connectionUnstableCounter = 0
    }

    /**
     * A big delay sets the counter straight to threshold + 1, so the state turns unstable at once;
     * a small delay adds one. With the defaults, small delays go 1, 2 (stable), then 3 (unstable).
     */
    private fun incrementCounterForUntimelyEvent(isBigDelay: Boolean) {
        if (isBigDelay) connectionUnstableCounter = monitoringUnstableParameters.lateEventsThreshold + 1
        else {
            val newCounterValue = connectionUnstableCounter + 1
            connectionUnstableCounter = newCounterValue
        }
    }

    /**
     * Strictly greater, so a counter equal to the threshold is still stable.
     */
    private fun isConnectionUnstable(counter: Int): Boolean {
        return counter > monitoringUnstableParameters.lateEventsThreshold
    }

    /**
     * A Bluetooth push for this access point zeroes the counter and cancels the timer without
     * re-arming it. Samples for a page missing from pages, or that fail to convert, are dropped.
     */
    override fun onMonitoringPushedBLE(accessPoint: AccessPoint,
                                       monitorSample: PushMonitoringResponsePayload) {
        if (accessPoint.scId != this.accessPoint.scId) return
        resetCounter()
        resetNoMonitoringEventTimer()
        val monitoringAreas = pages.firstOrNull {
            it.pageNumber == monitorSample.page
        } ?: return
        val commonFormatMonitorSample = monitorSample.toMonitorSample(monitoringAreas) ?: return
        registerSample(accessPoint.scId, commonFormatMonitorSample)
        updateUI?.invoke(accessPoint)
    }

    /**
     * Only in advanced mode are consecutive device timestamps compared; otherwise the counter is
     * just zeroed. With the defaults, a previous 10000 and current 13000 is a small delay (+1),
     * while 16000 is a big one. A missing timestamp clears the stored one and zeroes the counter,
     * and the timer is re-armed only if it was still pending.
     */
    override fun onMonitoringPushedMQTT(accessPoint: AccessPoint, monitorSample: AccessPointPushMonitoringData) {
        if (accessPoint.scId != this.accessPoint.scId) return
        val monitoringTogglePlayPause = cloudLiveHandler.advanced
        if (monitoringTogglePlayPause) {
            val timerWasRunning = noMonitoringUpdateTimerTask != null
            resetNoMonitoringEventTimer()
            val previousMonitoringUpdateTimestamp = this.lastMonitoringUpdateTimestamp
            val currentMonitoringUpdateTimestamp = monitorSample
                .timestamp
                ?.toDateTime()
                ?.millis
            this.lastMonitoringUpdateTimestamp = currentMonitoringUpdateTimestamp
            if (previousMonitoringUpdateTimestamp != null && currentMonitoringUpdateTimestamp != null) {
                val delayIsBig = currentMonitoringUpdateTimestamp > previousMonitoringUpdateTimestamp + monitoringUnstableParameters.bigCounterMillis
                val delayIsSmall = currentMonitoringUpdateTimestamp > previousMonitoringUpdateTimestamp + monitoringUnstableParameters.smallCounterMillis
                if (delayIsBig) incrementCounterForUntimelyEvent(true)
                else if (delayIsSmall) incrementCounterForUntimelyEvent(false)
                else resetCounter()
            } else resetCounter()
            if (timerWasRunning) startNoMonitoringEventTimer()
        } else resetCounter()
        val monitoringAreas = pages.firstOrNull {
            it.pageNumber == monitorSample.page
        } ?: return
        val commonFormatMonitorSample = monitorSample.toMonitorSample(monitoringAreas) ?: return
        registerSample(accessPoint.scId, commonFormatMonitorSample)
        updateUI?.invoke(accessPoint)
    }

    /**
     * When the device reports a missing configuration in advanced mode, re-selecting the last
     * index sends the selected page's codes again.
     */
    override fun onMonitoringConfigurationMissing(accessPointId: String) {
        if (accessPointId == accessPoint.scId && cloudLiveHandler.advanced) {
            onPageSelected(lastVisiblePageIndex)
            if (!cloudLiveHandler.advanced) cloudLiveHandler.switch()
        }
    }

    companion object {
        /**
         * Sends nothing unless advanced mode is on and myUuidm is set, which the Bluetooth path
         * also requires. A connected negotiator is used first; otherwise MQTT is used only with
         * network access and an online status. If neither holds, nothing is sent.
         */
        fun updateConfiguration(
            cloudLiveHandler: CloudLiveHandler,
            accessPoint: AccessPoint,
            pageNumber: Int,
            booleanCodes: List<Int>,
            structCodes: List<Int>,
            valueCodes: List<Int>,
            graphCodes: List<Int>
        ) {
            if (cloudLiveHandler.advanced) {
                val myUuidm = accessPoint.myUuidm ?: return
                if (NegotiatorsPool.getItem(accessPoint).isConnected) {
                    val bleDevice = NegotiatorsPool.getBluetoothDevice(accessPoint)
                    bleDevice?.let {
                        // toByte keeps only the low 8 bits of each code, so a code of 300 is sent
                        // as 44; a null item sends nothing.
                        NegotiatorsPool.registerIfAlreadyExists(it) { item ->
                            val monitoringConfigurationMsg = SetMonitoringCfgMessage(
                                accessPoint.accessIdx,
                                pageNumber,
                                booleanCodes.map { code -> code.toByte() }.toByteArray(),
                                structCodes.map { code -> code.toByte() }.toByteArray(),
                                valueCodes.map { code -> code.toByte() }.toByteArray(),
                                graphCodes.map { code -> code.toByte() }.toByteArray(),
                            )
                            item?.negotiator?.sendRequestMessage(monitoringConfigurationMsg)
                        }
                    }
                } else if (SCUtils.isNetworkAvailable()
                    && AccessPointStatusSynchronizer.last(accessPoint).isOnline
                ) {
                    val payload = SetMonitoringCfgMqttRequestPayload(
                        pageNumber,
                        booleanCodes,
                        structCodes,
                        valueCodes,
                        graphCodes
                    )
                    // scId is required here, and !! throws a NullPointerException when it is null.
                    val scId = accessPoint.scId!!
                    // Both callbacks are empty, so success or failure of the MQTT send changes
                    // nothing in this class.
                    handleCall(JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                        id = scId,
                        uuidm = myUuidm,
                        requestPayload = payload,
                        endToEndSecurityPlugin = MqttEndToEndSecurityPluginImpl.create(accessPoint)
                    ),
                        onSuccess = {},
                        onError = {}
                    )
                }
            }
        }
    }
}
