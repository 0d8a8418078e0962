/*
 * Draws two motor-current line charts, one per motor, each paired with a threshold line, and can
 * also show windows of samples recorded earlier. onCreateView styles both charts once through
 * setupGraph and sets onReloadMotorGraphs on the shared view model, and that callback sends each
 * graph to drawGraph. While a graph is playing, drawGraph draws the incoming samples and, through
 * calculateSamplePeriodForReplay, stores them in the view model's per-motor replay lists. In
 * replay mode it reads those lists back at the view model's selected position. The callback is
 * cleared on view and fragment destruction, since it holds this view's binding.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointMonitorAdvancedPageBinding
import com.dorrodor.installer.commands.MonitoringGraph
import com.dorrodor.installer.commands.MonitoringGraphSample
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel.TypeOfGraph
import com.dorrodor.utils.SCColor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class AccessPointAdvancedMonitorPageFragment : AccessPointMonitorPageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is local, so the charts can only be reached through the callback set below,
        // which captures it.
        val binding = AccessPointMonitorAdvancedPageBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setupGraph(binding.graphViewMotor1)
        setupGraph(binding.graphViewMotor2)

        // The 30 seconds in this warning matches the 30-unit x window that the chart code keeps.
        binding.textViewLastActivityWarning.text =
            getLocalized(
                R.string.common_label_monitor_viewingLastActivityWarning,
                mapOf("seconds" to 30.toString())
            )
        // When edit is null, both charts are redrawn. Otherwise only the chart named by edit is
        // redrawn, and the other motor's graph argument is ignored.
        viewModel?.onReloadMotorGraphs = { motor1, motor2, edit ->
            if (edit == null) {
                drawGraph(binding.graphViewMotor1, motor1, TypeOfGraph.MOTOR_1)
                drawGraph(binding.graphViewMotor2, motor2, TypeOfGraph.MOTOR_2)
            } else {
                when (edit) {
                    TypeOfGraph.MOTOR_1 -> {
                        drawGraph(binding.graphViewMotor1, motor1, edit)
                    }
                    TypeOfGraph.MOTOR_2 -> {
                        drawGraph(binding.graphViewMotor2, motor2, edit)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Turns off every touch, drag, zoom and highlight feature, so the chart is a display only. It
     * also sets the axis styles once; later redraws change only the axis ranges and the left-axis
     * label count.
     */
    private fun setupGraph(lineChart: LineChart) {
        lineChart.setTouchEnabled(false)
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.isScaleXEnabled = false
        lineChart.isScaleYEnabled = false
        lineChart.setPinchZoom(false)
        lineChart.isDoubleTapToZoomEnabled = false
        lineChart.isHighlightPerDragEnabled = false
        lineChart.isHighlightPerTapEnabled = false
        lineChart.setDragDecelerationEnabled(false)
        lineChart.setExtraOffsets(8f, 8f, 8f, 8f)
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis?.let { xAxis ->
            xAxis.setDrawGridLines(false)
            xAxis.isEnabled = true
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            xAxis.setGranularityEnabled(true)
            xAxis.textColor = SCColor.scWhite.get()
            xAxis.typeface = WLFonts.Type.regular.getTypeface()
            xAxis.textSize = 10f
            xAxis.labelCount = 5
            // X values are printed with one decimal and an " s" suffix. For example, -12.5f shows
            // as "-12.5 s".
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return String.format("%.1f", value) + " s"
                }
            }
        }

        lineChart.axisLeft?.let { axisLeft ->
            axisLeft.isEnabled = true
            axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            // Zero is the default floor for the current axis. updateGraphForCurrentDataSet moves
            // it below zero only when the data goes negative.
            axisLeft.axisMinimum = 0F
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawZeroLine(true)
            axisLeft.setDrawAxisLine(true)
            axisLeft.setGranularityEnabled(true)
            axisLeft.textSize = 10F
            axisLeft.typeface = WLFonts.Type.regular.getTypeface()
            axisLeft.textColor = SCColor.scWhite.get()
            // With force set to true, exactly five labels are spread evenly between the axis
            // minimum and maximum.
            axisLeft.setLabelCount(5, true)
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return String.format("%.1f", value) + " A"
                }
            }
        }

        // Only the left axis is shown, so the right axis is disabled and given the same zero
        // floor.
        lineChart.axisRight?.let {
            lineChart.axisRight.isEnabled = false
            lineChart.axisRight.axisMinimum = 0F
            lineChart.axisRight.setDrawGridLines(false)
        }
        // With an empty no-data text, a chart without data is drawn blank.
        lineChart.setNoDataText("")
        lineChart.description = Description()
        lineChart.description?.text = ""
        lineChart.legend?.let {
            lineChart.legend.isEnabled = true
            lineChart.legend.textColor = SCColor.scWhite.get()
            lineChart.legend.typeface = WLFonts.Type.regular.getTypeface()
            lineChart.legend.textSize = 10f
        }
    }

    /**
     * Chooses one of three paths. A null graph clears the chart. While playing, the live graph is
     * drawn and recorded for replay. In replay mode, a 30-unit slice of the stored samples is
     * drawn. If the view model is in neither mode, nothing is drawn.
     */
    private fun drawGraph(
        lineChart: LineChart,
        graph: MonitoringGraph?,
        drawGraph: TypeOfGraph
    ) {
        // Setting both x bounds to 0 collapses the axis, so no stale range is left next to the
        // cleared data.
        if (graph == null) {
            lineChart.xAxis?.axisMinimum = 0F
            lineChart.xAxis?.axisMaximum = 0F
            lineChart.data = null
            lineChart.animateY(500)
            return
        }

        if (viewModel?.isPlayingGraph == true) {
            //Create values and DataSet
            val dataSetSamples = createDataSetOrThresholdSample(graph, null, false)
            val dataSetThreshold = createDataSetOrThresholdSample(graph, null, true)

            if (dataSetSamples != null && dataSetThreshold != null) {
                setupPropertiesDataSetSample(dataSetSamples)
                setupPropertiesDataSetThreshold(dataSetThreshold)

                // An empty data set has no usable xMin, so 0 is passed instead.
                // calculateSamplePeriodForReplay then gets a remainder of 0 and replaces the
                // current stored list.
                val xMin = if (dataSetSamples.entryCount != 0) dataSetSamples.xMin else 0f
                calculateSamplePeriodForReplay(xMin, graph, drawGraph)
                updateGraphForCurrentDataSet(lineChart, dataSetThreshold, dataSetSamples)
            }
        } else if (viewModel?.replayModeEnable == true) {
            // Both branches share the same logic and differ only in which motor's replay list and
            // selected index they read.
            val samples = when (drawGraph) {
                TypeOfGraph.MOTOR_1 -> {
                    viewModel?.let {
                        val size = it.listSampleReplayMotor1.size
                        // With six or fewer stored lists, the view model is told to hide its
                        // buttons.
                        it.forceHideButtons = size <= 6
                        // The window ends 5 units back for each stored list after the selected
                        // one. For example, with 10 lists and index 8, xAxisRead is -10 and the
                        // range is -40..-10.
                        val xAxisRead =
                            0 - (5 * (size - it.currentSampleSelectedReplayMotor1)).toDouble()
                        // Only the last stored list is filtered. The selected index moves the
                        // window across that list's x values; it does not pick a different list.
                        val range = xAxisRead + 0 - 30 .. xAxisRead + 0
                        (it.listSampleReplayMotor1.lastOrNull() ?: emptyList())
                            .filter { sample -> sample.x.toDouble() in range }
                    } ?: emptyList()
                }
                TypeOfGraph.MOTOR_2 -> {
                    viewModel?.let {
                        val size = it.listSampleReplayMotor2.size
                        it.forceHideButtons = size <= 6
                        val xAxisRead =
                            0 - (5 * (size - it.currentSampleSelectedReplayMotor2)).toDouble()
                        val range = xAxisRead + 0 - 30 .. xAxisRead + 0
                        (it.listSampleReplayMotor2.lastOrNull() ?: emptyList())
                            .filter { sample -> sample.x.toDouble() in range }
                    } ?: emptyList()
                }
            }
            // An empty window leaves the chart showing whatever it drew last.
            if (samples.isNotEmpty()) {
                //Create values and DataSet
                val dataSetSamples = createDataSetOrThresholdSample(null, samples, false)
                val dataSetThreshold = createDataSetOrThresholdSample(null, samples, true)

                if (dataSetSamples != null && dataSetThreshold != null) {
                    setupPropertiesDataSetSample(dataSetSamples)
                    setupPropertiesDataSetThreshold(dataSetThreshold)
                    updateGraphForCurrentDataSet(lineChart, dataSetThreshold, dataSetSamples)
                }
            }
        }
    }

    /**
     * Builds either the threshold line (x against threshold) or the intensity line (x against y).
     * A non-null graph is used first; the plain sample list is used only when graph is null. Null
     * is returned only when both are null.
     */
    private fun createDataSetOrThresholdSample(
        graph: MonitoringGraph?,
        monitorGraphSample: List<MonitoringGraphSample>?,
        isThreshold: Boolean
    ): LineDataSet? {
        return if (isThreshold) {
            graph?.let {
                val values = it.samples.map {
                    Entry(
                        it.x,
                        it.threshold
                    )
                }
                LineDataSet(
                    values,
                    JWLocalizer.get(R.string.common_label_monitor_threshold, context)
                )
            } ?: run {
                monitorGraphSample?.let {
                    val values = it.map {
                        Entry(
                            it.x,
                            it.threshold
                        )
                    }
                    LineDataSet(
                        values,
                        JWLocalizer.get(R.string.common_label_monitor_threshold, context)
                    )
                }
            }
        } else {
            graph?.let {
                val values = it.samples.map { sample ->
                    Entry(
                        sample.x,
                        sample.y
                    )
                }
                LineDataSet(
                    values,
                    JWLocalizer.get(R.string.common_label_monitor_motorIntensity, context)
                )
            } ?: run {
                monitorGraphSample?.let {
                    val values = it.map {
                        Entry(
                            it.x,
                            it.y
                        )
                    }
                    LineDataSet(
                        values,
                        JWLocalizer.get(R.string.common_label_monitor_motorIntensity, context)
                    )
                }
            }
        }
    }

    /**
     * The threshold set is added first, so the intensity line is drawn on top of it.
     */
    private fun updateGraphForCurrentDataSet(
        lineChart: LineChart,
        dataSetThreshold: LineDataSet,
        dataSetSamples: LineDataSet
    ) {
        //Create line data
        lineChart.data = LineData(dataSetThreshold, dataSetSamples)

        //Configure Y Axis
        if (lineChart.data.yMin < 0) {
            // Negative data gets a symmetric axis with 20% headroom. For example, a yMin of -2 and
            // yMax of 5 give absMax 6, so the axis runs from -6 to 6 with 9 evenly spaced labels.
            val absMax: Float =
                max(abs(lineChart.yMin), abs(lineChart.yMax)) * 1.2f
            lineChart.axisLeft?.let {
                lineChart.axisLeft.axisMinimum = -absMax
                lineChart.axisLeft.axisMaximum = absMax
                lineChart.axisLeft.setLabelCount(
                    9,
                    true
                )
            }
        } else {
            lineChart.axisLeft?.let {
                // The automatic bounds are reset before the floor is set again, so a symmetric
                // maximum left over from a negative data set does not stay in place.
                lineChart.axisLeft.resetAxisMinimum()
                lineChart.axisLeft.resetAxisMaximum()
                lineChart.axisLeft.axisMinimum = 0F
                lineChart.axisLeft.setLabelCount(
                    5,
                    true
                )
            }
        }

        // Configure X Axis
        var xMin = lineChart.data.xMin
        val xMax = lineChart.data.xMax
        val range = xMax - xMin
        // Only the newest 30 units are shown. For example, data from 0 to 45 is shown from 15 to
        // 45, while data spanning 20 units is shown in full.
        if (range > 30f) {
            xMin = xMax - 30f
        }

        lineChart.xAxis?.let {
            lineChart.xAxis.axisMinimum = xMin
        }
        lineChart.xAxis?.let {
            lineChart.xAxis.axisMaximum = xMax
        }
        // A zero-length animation redraws the chart with the new data and axes without any visible
        // motion.
        lineChart.animateXY(0, 0)
    }

    // At the period boundary a new replay sample list is appended; otherwise the current one is replaced
    private fun calculateSamplePeriodForReplay(
        xMin: Float,
        graph: MonitoringGraph,
        drawGraph: TypeOfGraph
    ) {
        // The rounded distance of xMin from zero picks the branch below. For example, xMin -9.4
        // rounds to 9, and 9 % 5000 % 5 is 4, so a new stored list is started. xMin -7 gives 2, so
        // the current list is overwritten.
        val totalReferencesPerSampleList = abs(xMin).roundToInt() % 5000 % 5

        when (drawGraph) {
            TypeOfGraph.MOTOR_1 -> {
                // Before appending, a list longer than 18 loses its oldest entry and the index is
                // set to 17. The increment then makes it 18, so a list of 19 entries stays at 19.
                if (totalReferencesPerSampleList in 4..5) {
                    viewModel?.let { viewModel ->
                        viewModel.listSampleReplayMotor1?.let { list ->
                            if (list.size > 18) {
                                // Remove first sample
                                val newList= viewModel?.listSampleReplayMotor1?.drop(1)
                                viewModel?.listSampleReplayMotor1?.clear()
                                newList?.let {  viewModel?.listSampleReplayMotor1?.addAll(it) }
                                viewModel?.currentIndexSampleForReplayMotor1 = 17
                            }
                        }
                    }
                    viewModel?.currentIndexSampleForReplayMotor1 = viewModel?.currentIndexSampleForReplayMotor1?.plus(1) ?: 0
                    // The insert position is the freshly incremented index, which must be no
                    // greater than the list size for add to accept it.
                    viewModel?.listSampleReplayMotor1?.add(viewModel?.currentIndexSampleForReplayMotor1 ?: 0,  graph.samples)
                } else {
                    viewModel?.listSampleReplayMotor1?.let { list ->
                        if (list.isEmpty()) {
                            // An empty list cannot be updated with set, so the first samples are
                            // inserted at the current index, which must be 0 here. The early
                            // return skips the set below.
                            viewModel?.listSampleReplayMotor1?.add(viewModel?.currentIndexSampleForReplayMotor1 ?: 0,graph.samples)
                            return
                        }
                    }
                    // Between boundaries, the entry at the current index is overwritten on every
                    // live update, so it always holds the latest samples for that period.
                    viewModel?.listSampleReplayMotor1?.set(viewModel?.currentIndexSampleForReplayMotor1 ?: 0,graph.samples)
                }
            }
            // Same steps as for motor 1, but applied to motor 2's replay list and index.
            TypeOfGraph.MOTOR_2 -> {
                if (totalReferencesPerSampleList in 4..5) {
                    viewModel?.let { viewModel ->
                        viewModel.listSampleReplayMotor2?.let { list ->
                            if (list.size > 18) {
                                // Remove first sample
                                val newList= viewModel?.listSampleReplayMotor2?.drop(1)
                                viewModel?.listSampleReplayMotor2?.clear()
                                newList?.let {  viewModel?.listSampleReplayMotor2?.addAll(it) }
                                viewModel?.currentIndexSampleForReplayMotor2 = 17
                            }
                        }
                    }
                    viewModel?.currentIndexSampleForReplayMotor2 = viewModel?.currentIndexSampleForReplayMotor2?.plus(1) ?: 0
                    viewModel?.listSampleReplayMotor2?.add(viewModel?.currentIndexSampleForReplayMotor2 ?: 0, graph.samples)
                } else {
                    viewModel?.listSampleReplayMotor2?.let { list ->
                        if (list.isEmpty()) {
                            viewModel?.listSampleReplayMotor2?.add(viewModel?.currentIndexSampleForReplayMotor2 ?: 0,graph.samples)
                            return
                        }
                    }
                    viewModel?.listSampleReplayMotor2?.set(viewModel?.currentIndexSampleForReplayMotor2 ?: 0,graph.samples)
                }
            }
        }
    }

    /**
     * The line is drawn as a smoothed 3-pixel line with no point markers, no value labels and no
     * fill. The final setDrawFilled call is the one that takes effect.
     */
    private fun setupPropertiesDataSetSample(lineDataSet: LineDataSet) {
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.color = SCColor.scBlueLighter.get()
        lineDataSet.setDrawFilled(false)
        lineDataSet.lineWidth = 3F
    }

    /**
     * Uses the same styling as the intensity line, except for the colour, so the two lines differ
     * only by colour.
     */
    private fun setupPropertiesDataSetThreshold(lineDataSet: LineDataSet) {
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.color = SCColor.scGreen.get()
        lineDataSet.setDrawFilled(false)
        lineDataSet.lineWidth = 3F
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback captures this view's binding, so it is dropped together with the view.
        viewModel?.onReloadMotorGraphs = null
    }

    /**
     * The callback is cleared here as well, so the view model keeps no reference to this fragment
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onReloadMotorGraphs = null
    }

}
