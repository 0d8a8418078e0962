/*
 * Shows one page of a pager of access point monitor graphs as a line chart with a four-row custom
 * legend, in live (PLAY) and step-by-step (REPLAY) modes. The page number goes through the
 * fragment arguments into the page-specific graph view model, which builds the chart data and
 * holds the replay position, autoscale flag and per-line on/off state. Button taps, the scale
 * switch, legend rows, onResume and a reload callback keyed by page number all redraw through
 * drawGraph. Redraws are dropped once the view binding is cleared, and the page draws only while
 * it is the selected page.
 */
package com.dorrodor.installer.commands.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedTime
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.databinding.AccessPointMonitorAdvancedPageV2Binding
import com.dorrodor.installer.commands.AccessPointGraphV2Interface
import com.dorrodor.installer.commands.MonitorGraphLineDefinitionV2
import com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorGraphV2ViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor

class AccessPointAdvancedMonitorPageFragmentV2 : AccessPointMonitorPageFragmentV2() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every draw helper checks it and does
     * nothing while it is null.
     */
    private var binding: AccessPointMonitorAdvancedPageV2Binding? = null

    /**
     * Looked up again on every read by page number, so it is null until the view model exists and
     * has an entry for this page.
     */
    private val graphViewModel: AccessPointMonitorGraphV2ViewModel?
        get() = viewModel?.graphViewModels?.get(pageNumber)

    companion object {
        // The page number is stored in the arguments bundle so onCreateView can read it back.
        fun getInstance(pageNumber: Int): AccessPointAdvancedMonitorPageFragmentV2 {
            val fragment = AccessPointAdvancedMonitorPageFragmentV2()
            fragment.arguments = bundleOf(
                "pageNumber" to pageNumber
            )
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Falls back to page 0 when arguments are null; getInt also gives 0 when the key is
        // absent.
        this.pageNumber = arguments?.getInt("pageNumber") ?: 0

        binding = AccessPointMonitorAdvancedPageV2Binding.inflate(inflater, container, false).apply {

            // Each replay step is followed by a redraw so the chart shows the new position at
            // once.
            buttonReplayBackward.setOnClickListener {
                this@AccessPointAdvancedMonitorPageFragmentV2.graphViewModel?.replayBackward()
                drawGraph()
            }

            buttonReplayForward.setOnClickListener {
                this@AccessPointAdvancedMonitorPageFragmentV2.graphViewModel?.replayForward()
                drawGraph()
            }

            // The cast has a nullable target, so a null viewModel passes through as null, while a
            // non-null one of another type would throw ClassCastException.
            setViewModel(this@AccessPointAdvancedMonitorPageFragmentV2.viewModel as AccessPointGraphV2Interface?)
            setGraphViewModel(this@AccessPointAdvancedMonitorPageFragmentV2.graphViewModel)

            if (AvailableFeaturesChecker.isInstallerForSmartphone) {
                // Runs only on the smartphone variant, once the scroll view has its measured size.
                scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the height is set once and later
                        // layout passes do not resize the graph again.
                        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Gives the graph 70% of the scroll view height, e.g. a 1000 px scroll
                        // view gives a 700 px graph.
                        graphView.layoutParams.height = (scrollView.measuredHeight * 0.7).toInt()
                        graphView.requestLayout() // call the invalidate/measure/layout path

                    }
                })
            }

            setupGraph(graphView)
            // The "seconds" placeholder in the localized warning is filled with the string "30".
            textViewLastActivityWarning.text =
                getLocalized(
                    R.string.common_label_monitor_viewingLastActivityWarning,
                    mapOf("seconds" to 30.toString())
                )

            switchScale.setOnCheckedChangeListener { _, isChecked ->
                this@AccessPointAdvancedMonitorPageFragmentV2.graphViewModel?.autoscaleEnabled = isChecked
                drawGraph()
            }
        }


        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onResume() {
        super.onResume()

        drawGraph()

        viewModel?.registerReloadMotorGraph(pageNumber) {
            if (isThisSelectedPage()) {
                drawGraph()
            }
        }
    }


    /**
     * Sets up a display-only chart: every touch, drag, zoom and highlight feature is off, so taps
     * on the chart do nothing.
     */
    private fun setupGraph(lineChart: LineChart) {

        lineChart.apply {

            setTouchEnabled(false)
            isDragEnabled = false
            setScaleEnabled(false)
            isScaleXEnabled = false
            isScaleYEnabled = false

            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            isDragDecelerationEnabled = false
            setExtraOffsets(8f, 8f, 8f, 8f)

            setDrawGridBackground(false)

            xAxis?.apply {
                setDrawGridLines(false)
                isEnabled = true
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(true)
                isGranularityEnabled = true
                textColor = SCColor.scWhite.get()
                typeface = WLFonts.Type.regular.typeface
                textSize = 10f
                labelCount = 5
                valueFormatter = object : ValueFormatter() {
                    // Shows seconds as mm:ss, with minutes taken mod 60 so hours drop out, e.g.
                    // 125.7 gives "02:05" and 3725 gives "02:05" too.
                    override fun getFormattedValue(seconds: Float): String =
                        String.format(
                            "%02d:%02d",
                            (seconds / 60f % 60f).toInt(),
                            (seconds % 60f).toInt()
                        )
                }
            }

            axisLeft?.apply {
                isEnabled = true
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                setDrawGridLines(false)
                setDrawZeroLine(true)
                setDrawAxisLine(true)
                isGranularityEnabled = true
                textSize = 10f
                typeface = WLFonts.Type.regular.typeface
                textColor = SCColor.scWhite.get()
                // Forces exactly five evenly spaced labels between the axis minimum and maximum.
                setLabelCount(5, true)
                valueFormatter = object : ValueFormatter() {
                    // This "A"-suffixed formatter is replaced by reloadAxisFormatter on every PLAY
                    // or REPLAY draw.
                    override fun getFormattedValue(value: Float): String {
                        val formattedText = String.format("%.1f", value)
                        return "$formattedText A"
                    }
                }
            }



            axisRight?.apply {
                isEnabled = false
                axisMinimum = 0f
                setDrawGridLines(false)
            }

            // With empty no-data text and description, a chart without data shows nothing at all.
            setNoDataText("")

            description = Description().apply {
                text = ""
            }

            legend?.apply {
                // The chart's built-in legend is hidden, and reloadLegend fills the four layout
                // rows instead.
                isEnabled = false
                textColor = SCColor.scWhite.get()
                typeface = WLFonts.Type.regular.typeface
                textSize = 10f
            }
        }
    }

    private fun drawGraph() {

        // After onDestroyView the binding is null, so late callbacks skip drawing.
        binding?.apply {
            drawGraph(graphView, timeZeroTextView)
        }
    }

    private fun drawGraph(lineChart: LineChart, timeZeroTextView: SCTextViewNoLineSpacing) {

        // Local copies give a single value for the rest of the method and allow smart casts, since
        // graphViewModel is a computed property.
        val viewModel = viewModel
        val graphViewModel = graphViewModel

        // Pages that are not selected, or have no view models, are cleared rather than drawn.
        if (viewModel == null || graphViewModel == null || !isThisSelectedPage()) {
            setupGraphForMissingData()
            return
        }

        when (graphViewModel.mode) {

            AccessPointCommonGraphV2ViewModel.Mode.PLAY -> {

                val pageSample =
                    viewModel.getPageSample(pageNumber)
                // The time zero comes from the page sample timestamps and is used both to fetch
                // the graph and to build its data sets, and the data sets are built before the
                // sorted drawable data is read below.
                val timeZero = graphViewModel.getTimeZero(pageSample?.graphTimestamps)

                val accessPointMonitorGraph = viewModel.getGraph(timeZero)

                graphViewModel.createDataSets(accessPointMonitorGraph, timeZero)

                val playModeStartDate = graphViewModel.monitorStartDate
                // Without a start date the label is cleared so an old time is not left on screen.
                if (playModeStartDate != null) {
                    timeZeroTextView.text = playModeStartDate.getLocalizedTime(
                        context = timeZeroTextView.context,
                        withSeconds = true
                    )
                } else {
                    timeZeroTextView.text = null
                }


                reloadAxisFormatter(viewModel)

                val plotCodes =
                    graphViewModel.getPlayEnabledSortedDrawableData(viewModel.checkConditions)
                // Color and dash style are set per code, so every data set of one code looks the
                // same.
                plotCodes.codeAndDataSets.forEach {
                    setupPropertiesDataSetSample(
                        dataSets = it.dataSets,
                        color = graphViewModel.getGraphColor(it.code),
                        enableDotted = graphViewModel.getEnableDotted(it.code)
                    )
                }

                val sets: List<LineDataSet> = plotCodes.codeAndDataSets.flatMap {
                    it.dataSets
                }

                val lineData =
                    LineData(sets)

                // Axis bounds come from the drawable data, so the chart does not pick its own
                // range.
                lineChart.xAxis?.axisMinimum = plotCodes.xMin
                lineChart.xAxis?.axisMaximum = plotCodes.xMax
                lineChart.axisLeft?.axisMinimum = plotCodes.yMin
                lineChart.axisLeft?.axisMaximum = plotCodes.yMax

                lineChart.data = lineData
                // A zero-length animation is started after the data is set, so the chart shows the
                // new data with no visible transition.
                lineChart.animateXY(0, 0)

                val plotLined = accessPointMonitorGraph
                // In PLAY the legend follows the definitions of the graph just fetched, while
                // REPLAY uses viewModel.graphDefinitions.
                reloadLegend(graphViewModel, plotLined.asList().map { it.definition })
            }

            AccessPointCommonGraphV2ViewModel.Mode.REPLAY -> {

                val plotLines =
                    viewModel.graphDefinitions
                reloadAxisFormatter(viewModel)

                val plotCodes =
                    graphViewModel.getReplayEnabledSortedDrawableData(viewModel.checkConditions)
                plotCodes.codeAndDataSets.forEach {
                    setupPropertiesDataSetSample(
                        dataSets = it.dataSets,
                        color = graphViewModel.getGraphColor(it.code),
                        enableDotted = graphViewModel.getEnableDotted(it.code)
                    )
                }

                lineChart.xAxis?.axisMinimum = plotCodes.xMin
                lineChart.xAxis?.axisMaximum = plotCodes.xMax
                lineChart.axisLeft?.axisMinimum = plotCodes.yMin
                lineChart.axisLeft?.axisMaximum = plotCodes.yMax

                val sets: List<LineDataSet> = plotCodes.codeAndDataSets.flatMap {
                    it.dataSets
                }

                lineChart.data = LineData(sets)
                lineChart.animateXY(0, 0)

                reloadLegend(graphViewModel, plotLines)
            }

            else -> {
                // Any mode other than PLAY or REPLAY leaves an empty chart.
                setupGraphForMissingData()
            }
        }


    }

    private fun setupGraphForMissingData() {

        val binding = this.binding ?: return


        binding.graphView.apply {
            // Resetting the bounds returns both axes to automatic scaling for the next data.
            xAxis?.resetAxisMaximum()
            xAxis?.resetAxisMinimum()
            axisLeft?.resetAxisMaximum()
            axisLeft?.resetAxisMinimum()
            data = null

            animateXY(0, 0)
        }


        val legendViews: List<LinearLayoutCompat> = listOf(
            binding.legendView1,
            binding.legendView2,
            binding.legendView3,
            binding.legendView4
        )
        // All four legend rows are hidden, whatever was shown before.
        legendViews.forEach {
            it.visibility = View.GONE
        }

        binding.timeZeroTextView.text = null
    }


    /**
     * Builds a new left-axis formatter for each draw, so a unit change appears on the next redraw.
     */
    private fun reloadAxisFormatter(
        viewModel: AccessPointMonitorViewModelV2
    ) {
        val binding = this.binding ?: return

        binding.graphView?.let { graphView ->

            val unit = viewModel.getUnit()

            graphView.axisLeft?.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The exponent is read on every label, so decimals follow the current graph
                    // view model, e.g. exp null gives "%.1f", exp 2 gives "%.0f" so 12.6 shows
                    // "13", and exp -2 gives "%.2f" so 1.5 shows "1.50".
                    val exp = graphViewModel?.commandsExp

                    val formatString = when {
                        exp == null -> "%.1f"
                        exp >= 0 -> "%.0f"
                        else -> "%." + (exp * -1) + "f"
                    }

                    // String.format uses the default locale, so the decimal separator follows the
                    // device language.
                    val formattedText = String.format(formatString, value)

                    return when (unit) {
                        null -> formattedText
                        else -> "$formattedText $unit"
                    }
                }
            }
        }

    }


    /**
     * Fills at most four legend rows from the first four definitions, and rows with no definition
     * at their index are hidden.
     */
    private fun reloadLegend(
        graphViewModel: AccessPointMonitorGraphV2ViewModel,
        plotLines: List<MonitorGraphLineDefinitionV2>
    ) {

        val binding = this.binding ?: return

        fun legend(
            def: MonitorGraphLineDefinitionV2?,
            layout: LinearLayoutCompat,
            checkbox: AppCompatCheckBox,
            textView: TextView,
        ) {

            if (def == null) {
                layout.visibility = View.GONE
                return
            }

            val color = graphViewModel.getGraphColor(def.code)

            layout.apply {
                visibility = View.VISIBLE

                // Tapping a visible row toggles that line's code in the graph view model and
                // redraws at once.
                setOnClickListener {
                    graphViewModel.enableDisableCode(def.code)
                    drawGraph()
                }
            }

            // Checked and unchecked share one color, so the box tint always matches the line color
            // and only the check mark shows the state.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    color.get(),
                    color.get()
                )
            )
            checkbox.buttonTintList = colorStateList



            // here we init our selected state
            val enabled = !graphViewModel.isCodeDisabled(def.code)

            // update the checkbox only when its state actually differs
            if (enabled != checkbox.isChecked) {
                // Setting the state only on change and then jumping drawables skips the check
                // animation on redraws.
                checkbox.isChecked = enabled
                checkbox.jumpDrawablesToCurrentState()
            }

            // The checkbox and text pass taps to the row layout, so the row listener is the only
            // toggle.
            checkbox.isClickable = false
            checkbox.isFocusable = false

            textView.apply {
                setTextColor(color.get())
                text = def.title
                isClickable = false
                isFocusable = false
            }
        }

        legend(plotLines.getOrNull(0), binding.legendView1, binding.legendCheckbox1, binding.legendTextView1)
        legend(plotLines.getOrNull(1), binding.legendView2, binding.legendCheckbox2, binding.legendTextView2)
        legend(plotLines.getOrNull(2), binding.legendView3, binding.legendCheckbox3, binding.legendTextView3)
        legend(plotLines.getOrNull(3), binding.legendView4, binding.legendCheckbox4, binding.legendTextView4)
    }

    /**
     * Styles data sets in place, so the styles apply to the sets handed to LineData afterwards.
     */
    private fun setupPropertiesDataSetSample(
        dataSets: List<LineDataSet>,
        color: SCColor,
        enableDotted: Boolean?
    ) {

        dataSets.forEach { dataSet ->
            dataSet.apply {

                mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
                this.color = color.get()
                setDrawFilled(false)

                lineWidth = 3f

                // A null enableDotted is treated like false, and dotted lines use 5 px dashes with
                // 5 px gaps.
                if (enableDotted == true) {
                    enableDashedLine(5f, 5f, 5f)
                }

            }

        }

    }

    override fun onDestroy(){
        super.onDestroy()
        // Unregisters with the same page number used in onResume, so the callback stops once the
        // fragment is destroyed.
        viewModel?.unregisterReloadMotorGraph(pageNumber)
    }
}
