/*
 * Keeps the chart state for a live monitoring graph and turns coded sample lines into windowed
 * data for drawing. createDataSets splits each line into gap-free segments and hands them to set,
 * which stores them per code, assigns colours and counts the replay steps. startGraph and
 * stopGraph move between WAITING, PLAY and REPLAY, and a one-hour timer ends play on its own. The
 * two DrawableData getters filter codes by visibility condition and by the user's toggles, sort
 * them by code, clip them to a 30-second x window and compute y bounds. startGraph clears the
 * stored data, so data created before it is lost.
 */
package com.dorrodor.installer.commands.viewmodel

import android.os.CountDownTimer
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.CheckConditionInterface
import com.dorrodor.business.model.accesspoint.checkOperation
import com.dorrodor.BR
import com.dorrodor.installer.commands.MonitoringGraphSampleV2
import com.dorrodor.installer.commands.MonitoringGraphV2
import com.dorrodor.installer.commands.PresentationData
import com.dorrodor.utils.SCColor
import org.joda.time.DateTime
import kotlin.math.ceil
import kotlin.math.max

open class AccessPointCommonGraphV2ViewModel(val presentationData: List<PresentationData>) : BaseObservable() {

    /**
     * Null until set stores a timeZero, so getTimeZero falls back to the earliest timestamp;
     * startGraph and stopGraphClearingReplayData reset it.
     */
    private var xAxisStartTime: Long? = null
    /**
     * When false, getYMin and getYMax use commandsYMin and commandsYMax, if present, instead of
     * the drawn data.
     */
    var autoscaleEnabled = true

    /**
     * Computed once from presentationData; null when no entry has a minY, which the same holds for
     * commandsYMax.
     */
    val commandsYMin by lazy { presentationData.mapNotNull { it.minY }.minOrNull()?.toFloat() }
    val commandsYMax by lazy { presentationData.mapNotNull { it.maxY }.maxOrNull()?.toFloat() }
    val commandsExp by lazy { presentationData.mapNotNull { it.exp }.minOrNull() }

    /**
     * Each code can map to several LineDataSets, one per continuous segment from
     * createDataSetsSamples.
     */
    private val dataSets = mutableMapOf<Int, List<LineDataSet>>()

    /**
     * The LinkedHashMap keeps the graph's line order, and a later line with the same code replaces
     * the earlier one.
     */
    open fun createDataSets(graph: MonitoringGraphV2, timeZero: Long?) {
        // make datasets from samples broken by discontinuities (x gap > 0.5)
        val codeToDataSet = LinkedHashMap<Int, List<LineDataSet>>().apply {
            for (line in graph.asList()) {
                val (code, title) = line.definition
                put(code, createDataSetsSamples(title, line.samples))
            }
        }

        set(codeToDataSet, timeZero)
    }

    /**
     * Example: x values 0, 0.4, 1.2, 1.5 split at 1.2 because 1.2 > 0.4 + 0.5, giving segments [0,
     * 0.4] and [1.2, 1.5]. Empty input still yields one empty dataset, so the code keeps an entry
     * and a colour.
     */
    fun createDataSetsSamples(title: String?, samples: List<MonitoringGraphSampleV2>): List<LineDataSet> {
        if (samples.isEmpty()) return listOf(LineDataSet(listOf(), title))

        var lastSampleTime = samples.first().x

        val currentDataSets = mutableListOf<Entry>()
        val dataSets = mutableListOf<List<Entry>>()

        fun reset() {
            dataSets.add(currentDataSets.toList())
            currentDataSets.clear()
        }

        for (sample in samples) {
            val x = sample.x
            val y = sample.y
            val entry = Entry(x, y)
            // Compared with the previous sample's x, so only a forward jump of more than half a
            // unit starts a new segment.
            if (entry.x > 0.5f + lastSampleTime) {
                reset()
            }
            currentDataSets.add(entry)
            // Flushes the open segment at the final sample; without this the last segment would
            // never reach dataSets.
            if (sample == samples.last()) {
                reset()
            } else {
                lastSampleTime = entry.x
            }
        }

        val result = dataSets.map { values ->
            LineDataSet(values, title)
        }

        return result
    }

    /**
     * Replaces all stored data, recolours every code and recomputes the replay step count, which
     * then sets the index to the newest step. Example: x span 0 to 52 gives 52 > 30, remaining 22,
     * ceil(22 / 5 + 1) = 6 steps.
     */
    private fun set(dataSets: Map<Int, List<LineDataSet>>, timeZero: Long?) {
        this.dataSets.clear()
        xAxisStartTime = timeZero
        for ((code, csvDataLines) in dataSets) {
            this.dataSets.put(code, csvDataLines)
        }

        // With no codes the step count is zero, so a later stopGraph drops to WAITING instead of
        // REPLAY.
        if (dataSets.isEmpty()) {
            replaySampleCount = 0
            graphCodeToColor.clear()
        } else {
            for ((index, code) in dataSets.keys.sorted().withIndex()) {
                // Colours follow ascending code order, so the lowest code always gets the first
                // colour. graphColors holds four entries, which repeat when there are more codes.
                graphCodeToColor[code] = graphColors[index % graphColors.size]
            }
            // Merges every segment of every code, so the step count follows the overall x span
            // whatever is hidden or disabled.
            val entireData = LineData(dataSets.flatMap { it.value })
            val dataSetXDuration = (entireData.xMax - entireData.xMin).toDouble()
            replaySampleCount = if (dataSetXDuration > GRAPH_PERIOD_IN_SECONDS) {
                val remaining = dataSetXDuration - GRAPH_PERIOD_IN_SECONDS
                ceil(remaining / REPLAY_SINGLE_SAMPLE + 1).toInt()
            } else {
                1 // 1 sample available
            }
            // Start the replay on the latest samples
            replayCurrentlyDisplayedSampleIndex = replaySampleCount - 1
        }
    }

    /**
     * A stored start wins; otherwise the earliest timestamp, and null when both are missing or the
     * list is empty.
     */
    fun getTimeZero(timestamps: List<Long>?): Long? = xAxisStartTime ?: timestamps?.minOrNull()

    /**
     * Uses the first presentation entry with this code; null when none matches.
     */
    fun getEnableDotted(code: Int) = presentationData.firstOrNull { it.code == code }?.enableDotted

    // region Start and Stop
    enum class Mode { WAITING, PLAY, REPLAY }

    /**
     * Only startGraph and stopGraph change it here, and the bindable getters below derive from it.
     */
    var mode = Mode.WAITING
        protected set

    /**
     * Set by startGraph, kept when stopping into REPLAY, cleared when falling back to WAITING.
     */
    var monitorStartDate: DateTime? = null
        private set

    private var stopTimer: CountDownTimer? = null

    /**
     * Clears the previous data and replay position, then notifies bindings. The timer's interval
     * equals its length, so only onFinish matters and it calls stopGraph after
     * MONITOR_GRAPH_TIMEOUT.
     */
    open fun startGraph() {
        mode = Mode.PLAY
        xAxisStartTime = null

        monitorStartDate = DateTime()
        dataSets.clear()
        replayCurrentlyDisplayedSampleIndex = 0
        // Cancelling first prevents an old timer from stopping a newly started graph.
        stopTimer?.cancel()
        stopTimer = object : CountDownTimer(MONITOR_GRAPH_TIMEOUT, MONITOR_GRAPH_TIMEOUT) {
            override fun onFinish() {
                stopGraph()
            }

            override fun onTick(millisUntilFinished: Long) {
                // do nothing
            }
        }.also { it.start() }

        notifyPropertyChanged(BR.playing)
        notifyPropertyChanged(BR.replayEnabled)
        notifyPropertyChanged(BR.replayLabel)
        notifyPropertyChanged(BR.switchAutoscaleEditable)
    }

    /**
     * Zeroing replaySampleCount before stopGraph forces WAITING, so no replay is offered.
     */
    fun stopGraphClearingReplayData() {
        xAxisStartTime = null
        dataSets.clear()
        replaySampleCount = 0
        replayCurrentlyDisplayedSampleIndex = 0
        stopGraph()
    }

    /**
     * Only PLAY with at least one replay step enters REPLAY; stopping while already in REPLAY or
     * WAITING ends in WAITING.
     */
    open fun stopGraph() {
        stopTimer?.cancel()
        stopTimer = null

        if (mode == Mode.PLAY && replaySampleCount > 0) {
            mode = Mode.REPLAY
        } else {
            mode = Mode.WAITING
            monitorStartDate = null
        }
        notifyPropertyChanged(BR.playing)
        notifyPropertyChanged(BR.replayEnabled)
        notifyPropertyChanged(BR.replayLabel)
        notifyPropertyChanged(BR.switchAutoscaleEditable)
    }
    // endregion

    // region Replay Buttons
    @get:Bindable
    val isPlaying get() = mode == Mode.PLAY

    /**
     * The autoscale switch is locked while live data is playing.
     */
    @get:Bindable
    val isSwitchAutoscaleEditable get() = !isPlaying

    @get:Bindable
    val isReplayEnabled get() = mode == Mode.REPLAY && replaySampleCount > 0

    /**
     * Stops at the last step; the label is notified even when the index did not move.
     */
    fun replayForward() {
        if (replayCurrentlyDisplayedSampleIndex + 1 < replaySampleCount) {
            replayCurrentlyDisplayedSampleIndex += 1
        }
        notifyPropertyChanged(BR.replayLabel)
    }

    fun replayBackward() {
        if (replayCurrentlyDisplayedSampleIndex > 0 && replaySampleCount > 0) {
            replayCurrentlyDisplayedSampleIndex -= 1
        }
        notifyPropertyChanged(BR.replayLabel)
    }

    /**
     * One-based, e.g. index 5 of 6 shows "6/6"; with no data it shows "1/0".
     */
    @Bindable
    fun getReplayLabel() = "${replayCurrentlyDisplayedSampleIndex.inc()}/${replaySampleCount}"
    // endregion

    // region Dataset visibility, colors and drawable data creation
    // for replayForward and backward navigation
    private var replaySampleCount = 0
    /**
     * Zero-based; set places it on the newest step and startGraph resets it to zero.
     */
    private var replayCurrentlyDisplayedSampleIndex = 0

    /**
     * Example: latest x 52, 6 steps, index 3 gives displayed 4, shift (6 - 4) * 5 = 10, end 42,
     * window 12..42. The window is taken from every stored code, before visibility or disabled
     * filtering.
     */
    private fun getReplayDrawableData(): DrawableData {
        val codeAndDataSets = this.codeAndDataSets
        val displayedSampleIndex = replayCurrentlyDisplayedSampleIndex + 1
        val latestTotalTimeStart = codeAndDataSets.mapNotNull { getXMax(it.dataSets) }.maxOrNull()
        val displayedWindow: ClosedRange<Float> = if (latestTotalTimeStart != null) {
            // The window ends one replay step earlier than the latest sample for each step back from the last replay sample
            val tillLatestTotalTimeMaxStep = (replaySampleCount - displayedSampleIndex) * REPLAY_SINGLE_SAMPLE.toFloat()
            val latestTotalTimeMax = (latestTotalTimeStart - tillLatestTotalTimeMaxStep).coerceAtLeast(0.0f)
            latestTotalTimeMax.let { max(it - GRAPH_PERIOD_IN_SECONDS, 0.0f)..it }
        } else {
            // Without data, move forward from zero by one replay step per displayed sample
            val tillLatestTotalTimeMinStep = displayedSampleIndex * REPLAY_SINGLE_SAMPLE.toFloat()
            // Without data the window starts at one step per displayed sample, e.g. index 0 gives
            // 5..35.
            tillLatestTotalTimeMinStep..tillLatestTotalTimeMinStep + GRAPH_PERIOD_IN_SECONDS
        }
        val newDataSets = filterDataSetForRange(codeAndDataSets, displayedWindow)

        return DrawableData(
            newDataSets,
            displayedWindow.start,
            displayedWindow.endInclusive,
            getYMin(newDataSets),
            getYMax(newDataSets)
        )
    }

    /**
     * Example: latest x 52 gives window 22..52, latest x 10 gives 0..10, and no data or a negative
     * latest x gives 0..30. Only shown, enabled codes decide the window.
     */
    fun getPlayEnabledSortedDrawableData(checkConditions: Map<Int, CheckConditionInterface>): DrawableData {
        val codeAndDataSets = this.codeAndDataSets

        val visibleDataSets = getVisibleDataSets(codeAndDataSets, checkConditions)
        val enabledDataSets = getEnabledDataSets(visibleDataSets)
        val sortedDataSets = getSortedDataSets(enabledDataSets)

        val latestTotalTime = sortedDataSets.mapNotNull { getXMax(it.dataSets) }.maxOrNull()

        val displayWindow = latestTotalTime?.let { if (it >= 0) it else null } // ensure non-negative value
            ?.let { max(0.0f, it - GRAPH_PERIOD_IN_SECONDS)..it } ?: (0.0f..GRAPH_PERIOD_IN_SECONDS)

        val filteredSortedDataSets = filterDataSetForRange(sortedDataSets, displayWindow)

        return DrawableData(
            filteredSortedDataSets,
            displayWindow.start,
            displayWindow.endInclusive,
            getYMin(filteredSortedDataSets),
            getYMax(filteredSortedDataSets)
        )
    }

    /**
     * The window comes from getReplayDrawableData; y bounds are recomputed only over the codes
     * that stay visible and enabled.
     */
    fun getReplayEnabledSortedDrawableData(checkConditions: Map<Int, CheckConditionInterface>): DrawableData {
        val replayDrawableData = this.getReplayDrawableData()
        val codeAndDataSets = replayDrawableData.codeAndDataSets

        val visibleDataSets = getVisibleDataSets(codeAndDataSets, checkConditions)
        val enabledDataSets = getEnabledDataSets(visibleDataSets)
        val sortedDataSets = getSortedDataSets(enabledDataSets)

        return DrawableData(
            sortedDataSets,
            replayDrawableData.xMin,
            replayDrawableData.xMax,
            getYMin(sortedDataSets),
            getYMax(sortedDataSets)
        )
    }

    /**
     * Each code keeps all its segments, even ones left empty; the new LineDataSet carries only the
     * filtered values and the label.
     */
    private fun filterDataSetForRange(dataSets: List<CodeAndDataSet>, displayWindow: ClosedRange<Float>): List<CodeAndDataSet> {
        return dataSets.map { (code, dataSets) ->
            CodeAndDataSet(code, dataSets.map { dataSet ->
                LineDataSet(dataSet.values.filter { it.x in displayWindow }, dataSet.label)
            }
            )
        }
    }

    /**
     * Four colours, reused in order by set when there are more codes.
     */
    private val graphColors = listOf(SCColor.scBlueLighter, SCColor.scOrangeLighter, SCColor.scGreen, SCColor.scRedLighter)

    private val disabledCodes = mutableSetOf<Int>()
    private val graphCodeToColor = mutableMapOf<Int, SCColor>()

    /**
     * Falls back to the first colour for a null or uncoloured code.
     */
    fun getGraphColor(code: Int?) = code?.let { graphCodeToColor[it] } ?: SCColor.scBlueLighter

    /**
     * A null code counts as disabled.
     */
    fun isCodeDisabled(code: Int?) = code?.let { if (disabledCodes.contains(it)) true else false } ?: true

    /**
     * Toggles the code between enabled and disabled; null is ignored.
     */
    fun enableDisableCode(code: Int?) {
        code?.let {
            if (isCodeDisabled(it)) {
                disabledCodes.remove(it)
            } else {
                disabledCodes.add(it)
            }
        }
    }

    data class CodeAndDataSet(val code: Int, val dataSets: List<LineDataSet>)

    /**
     * Rebuilt from the map on each read, in the map's insertion order.
     */
    private val codeAndDataSets: List<CodeAndDataSet> get() = dataSets.map { (code, dataSets) -> CodeAndDataSet(code, dataSets) }

    /**
     * Codes with no presentation entry or no visibility condition always stay; a condition must be
     * an AccessPointParameter.Operation to be checked.
     */
    private fun getVisibleDataSets(dataSets: List<CodeAndDataSet>, checkConditions: Map<Int, CheckConditionInterface>) = dataSets
        .filter { dataSet ->
            val visibilityCondition = presentationData.firstOrNull { it.code == dataSet.code }?.visibility
            visibilityCondition == null || (visibilityCondition as AccessPointParameter.Operation).checkOperation(checkConditions)
        }

    private fun getEnabledDataSets(dataSets: List<CodeAndDataSet>): List<CodeAndDataSet> {
        return dataSets.filter { it.code !in disabledCodes }
    }

    private fun getSortedDataSets(dataSets: List<CodeAndDataSet>): List<CodeAndDataSet> {
        return dataSets.sortedBy { it.code }
    }

    /**
     * Empty input gives 0; with autoscale off the presentation minimum wins when one exists.
     */
    private fun getYMin(visibleDataSets: List<CodeAndDataSet>): Float {
        return (visibleDataSets.mapNotNull { getYMin(it.dataSets) }.minOrNull() ?: 0f).let { yMin ->
            if (autoscaleEnabled) yMin
            else commandsYMin ?: yMin
        }
    }

    /**
     * Mirrors getYMin, with 0 for empty input and commandsYMax when autoscale is off.
     */
    private fun getYMax(visibleDataSets: List<CodeAndDataSet>): Float {
        return (visibleDataSets.mapNotNull { getYMax(it.dataSets) }.maxOrNull() ?: 0f).let { yMax ->
            if (autoscaleEnabled) yMax
            else commandsYMax ?: yMax
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    data class DrawableData(
            val codeAndDataSets: List<CodeAndDataSet>,
            val xMin: Float,
            val xMax: Float,
            val yMin: Float,
            val yMax: Float
    )
    // endregion

    // region Send
    open val isSendButtonVisible get() = false

    /**
     * Default does nothing and isSendButtonVisible is false; subclasses override both to offer
     * sending.
     */
    open fun send() {}
    // endregion

    // region Constants
    companion object {
        const val GRAPH_MAX_SAMPLES = 1_000
        const val MONITOR_GRAPH_TIMEOUT = 3600 * 1_000L
        /**
         * In milliseconds; GRAPH_PERIOD_IN_SECONDS turns it into the 30f-wide x window, and
         * REPLAY_SINGLE_SAMPLE is the 5-unit replay step on the same axis.
         */
        const val GRAPH_PERIOD = 30 * 1_000
        const val GRAPH_PERIOD_IN_SECONDS = GRAPH_PERIOD / 1_000f
        const val REPLAY_SINGLE_SAMPLE = 5
        const val REPLAY_GRAPH_TOTAL_TIME = 120.0
    }
    // endregion

}
