/*
 * A LinearLayout that shows one statistics chart, either line or bar, above a row of its own
 * x-axis labels. It also holds a period chooser with repeat-on-hold step buttons, a refresh
 * spinner and a no-data message. The constructor calls setup, which reads the styled XML
 * attributes, builds a GraphFragmentViewModel with a listener and then configures whichever chart
 * typeOfGraph selects. The view model reports fetch progress, axis labels and chart data through
 * that listener. Chart data that arrives before its chart exists is kept in lineData or barData,
 * and setupChart draws it. Holding a step button starts a chain of RepeatUpdater runnables on a
 * main-looper Handler that moves the period every REPEAT_DELAY ms for as long as the matching flag
 * stays set.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLColors
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.GraphFragmentBinding
import com.dorrodor.databinding.LayoutWeekXAxisItemBinding
import com.dorrodor.databinding.LayoutXAxisItemBinding
import com.dorrodor.statics.listener.GraphFragmentActionListener
import com.dorrodor.statics.model.GraphType
import com.dorrodor.statics.model.StatsPeriod
import com.dorrodor.statics.model.StatsType
import com.dorrodor.statics.model.XAxisItem
import com.dorrodor.statics.viewmodel.GraphFragmentViewModel
import com.dorrodor.utils.SCColor

class GraphView :  LinearLayout {

    interface HeaderListener {
        fun onValueChanged(value: String)
    }

    /**
     * Bound to the main looper, so RepeatUpdater runs on the same thread as the touch listeners
     * that set the three flags below.
     */
    private val repeatUpdateHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * True while the period incrementer is held; RepeatUpdater keeps stepping forward until a
     * touch-up clears it.
     */
    private var autoIncrement: Boolean = false
    /**
     * Same as autoIncrement for the decrementer; if both are set, RepeatUpdater checks
     * autoIncrement first.
     */
    private var autoDecrement: Boolean = false
    /**
     * True while a RepeatUpdater chain is scheduled; the touch listeners check it so a second
     * chain is never started alongside a running one.
     */
    private var isIncrementingOrDecrementing: Boolean = false

    companion object {
        /**
         * Milliseconds passed to animateY each time new data is drawn.
         */
        const val CHART_ANIMATION_DURATION_MILLIS = 500
        /**
         * Gap between repeated steps while a button is held: 200 ms gives about five period steps
         * per second.
         */
        private const val REPEAT_DELAY: Long = 200L
    }

    var viewModel: GraphFragmentViewModel? = null
    /**
     * May be replaced by the scTypeOfGraph attribute in setup; only LINEARCHART and BARCHART lead
     * to a chart being configured.
     */
    var typeOfGraph: GraphType? =
        GraphType.LINEARCHART //sets the default typeOfGraph value to be Line Chart
    private var xAxisItems: List<XAxisItem>? = null
    /**
     * Kept as a field, unlike the other colours read in setup, because both setupChart overloads
     * read it.
     */
    var backgroundColorOutAreaGraph: Int? = null
    /**
     * Assigned in setup only when typeOfGraph is LINEARCHART; while it is null, incoming line data
     * is stored in lineData instead of drawn.
     */
    var lineChart: LineChart? = null
    var barChart: BarChart? = null
    /**
     * Holds line data that arrived before lineChart was set, so setupChart can draw it once the
     * chart exists.
     */
    var lineData: LineData? = null
    var barData: BarData? = null
    /**
     * Property initialisers run before the secondary constructor body, so this inflated and
     * attached layout is ready when setup uses it.
     */
    private val binding: GraphFragmentBinding = GraphFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    var statsType: StatsType = StatsType.GENERIC
    /**
     * Also decides which x-axis item layout populateXAxis inflates; WEEK uses its own layout.
     */
    var statsPeriod: StatsPeriod = StatsPeriod.MONTH


    /**
     * Every constructor delegates down to the three-argument one, so setup runs once per instance
     * whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    /**
     * The order matters: attributes must be read before the view model is built from them, and the
     * view model exists before the chart is configured, so data it reports early is stored and
     * then drawn by setupChart.
     */
    protected fun setup(attrs: AttributeSet?) {

        var backgroundColorSadFaceGraph: Int? = null
        var backgroundColorXAxisContainer: Int? = null
        var backgroundColorXAxisDivideLine: Int? = null
        var backgroundColorPeriodChooserContainer: Int? = null
        var backgroundColorLinearChartFill: Int? = null
        var backgroundColorLinearChartLine: Int? = null
        var textColorTextLayoutXAxis: Int? = null
        var textColorNumberLayoutXAxsis: Int? = null
        var showTotalArea: Boolean = false
        // -1 is passed to setMaxPrevSteps when the attribute is absent.
        var maxPrevSteps: Int = -1

        if (attrs != null) {
            // The typed array must be recycled once reading finishes, as done after the last
            // attribute.
            val arr = context.obtainStyledAttributes(attrs, R.styleable.graphView)

            // Each colour is read only when the attribute is present, so an absent one stays null
            // and populateXAxis leaves that view's layout colour untouched.
            if (arr.hasValue(R.styleable.graphView_scXAxisTextLayoutColor)) {
                backgroundColorXAxisContainer =
                    arr.getColor(R.styleable.graphView_scXAxisTextLayoutColor, SCColor.scWhite.get())
            }

            if (arr.hasValue(R.styleable.graphView_scXAxisDivideColor)) {
                backgroundColorXAxisDivideLine =
                    arr.getColor(
                        R.styleable.graphView_scXAxisDivideColor,
                        SCColor.scPrimaryDarkest.get()
                    )
            }

            if (arr.hasValue(R.styleable.graphView_scOutAreaGraphColor)) {
                backgroundColorOutAreaGraph =
                    arr.getColor(R.styleable.graphView_scOutAreaGraphColor, SCColor.scWhite.get())
            }

            if (arr.hasValue(R.styleable.graphView_scLinearChartLine)) {
                backgroundColorLinearChartLine =
                    arr.getColor(
                        R.styleable.graphView_scLinearChartLine,
                        SCColor.scPrimaryDarkest.get()
                    )
            }

            if (arr.hasValue(R.styleable.graphView_scLinearChartFill)) {
                backgroundColorLinearChartFill =
                    arr.getColor(
                        R.styleable.graphView_scLinearChartFill,
                        SCColor.scPrimaryDarkest.get()
                    )
            }

            if (arr.hasValue(R.styleable.graphView_scXAxisTextColor)) {
                textColorTextLayoutXAxis =
                    arr.getColor(R.styleable.graphView_scXAxisTextColor, SCColor.scPrimaryDarkest.get())
            }

            if (arr.hasValue(R.styleable.graphView_scXAxisNumberColor)) {
                textColorNumberLayoutXAxsis =
                    arr.getColor(R.styleable.graphView_scXAxisNumberColor, SCColor.scPrimaryDarkest.get())
            }

            if (arr.hasValue(R.styleable.graphView_scShowTotalArea)) {
                showTotalArea = arr.getBoolean(R.styleable.graphView_scShowTotalArea, false)
            }

            if (arr.hasValue(R.styleable.graphView_scPeriodPrevSteps)) {
                maxPrevSteps = arr.getInt(R.styleable.graphView_scPeriodPrevSteps, -1)
            }

            if (arr.hasValue(R.styleable.graphView_scPeriodChooserBackgroundColor)) {
                backgroundColorPeriodChooserContainer =
                    arr.getColor(R.styleable.graphView_scPeriodChooserBackgroundColor, SCColor.scWhite.get())
                // These two colours are applied at once, since the views already exist in the
                // inflated binding.
                binding.periodChooser.setBackgroundColor(backgroundColorPeriodChooserContainer)
            }

            if (arr.hasValue(R.styleable.graphView_scSadFaceBackgroundColor)) {
                backgroundColorSadFaceGraph =
                    arr.getColor(R.styleable.graphView_scSadFaceBackgroundColor, SCColor.scWhite.get())
                binding.sadFace.setBackgroundColor(backgroundColorSadFaceGraph)
            }

            if (arr.hasValue(R.styleable.graphView_scStatsType)) {
                // The attribute's integer is used as an ordinal into values(): 0 gives the first
                // constant, 1 the second, and a value outside the range throws an index exception.
                statsType =
                    arr.getInt(R.styleable.graphView_scStatsType, 0).let { StatsType.values()[it] }
            }

            if (arr.hasValue(R.styleable.graphView_scStatsPeriod)) {
                statsPeriod =
                    arr.getInt(R.styleable.graphView_scStatsPeriod, 0).let { StatsPeriod.values()[it] }
            }

            if (arr.hasValue(R.styleable.graphView_scTypeOfGraph)) {
                typeOfGraph =
                    arr.getInt(R.styleable.graphView_scTypeOfGraph, 0).let { GraphType.values()[it] }
            }

            arr.recycle()
        }

        /**
         * Init our ViewModel if we haven't already.
         */
        if (viewModel == null) {
            // The colour locals above are captured by this listener, which is how later x-axis
            // rebuilds still receive them.
            val listener = object : GraphFragmentActionListener {
                override fun onStartFetchingData() {
                    // post runs the change on the view's UI thread whichever thread the view model
                    // calls from.
                    post {
                        binding.statisticsSwipeRefreshLayout.isRefreshing = true
                    }
                }

                override fun onEndFetchingData() {
                    post {
                        binding.statisticsSwipeRefreshLayout.isRefreshing = false
                    }
                }

                override fun onXAxisDataSetCreated(xAxisItems: List<XAxisItem>) {
                    // Each delivery rebuilds the whole axis row with the attribute colours and the
                    // current statsPeriod.
                    post {
                        populateXAxis(
                            xAxisItems,
                            statsPeriod,
                            backgroundColorXAxisContainer,
                            backgroundColorXAxisDivideLine,
                            textColorTextLayoutXAxis,
                            textColorNumberLayoutXAxsis
                        )
                    }
                }

                override fun onChartDataSetCreated(lineData: LineData) {
                    // Not posted: drawn at once if the chart exists, otherwise stored for
                    // setupChart.
                    if (lineChart != null) drawChart(lineData) else this@GraphView.lineData = lineData
                }

                override fun onBarChartDataSetCreated(barData: BarData) {
                    if (barChart != null) drawChart(barData) else this@GraphView.barData = barData
                }


                override fun onApproximatedWarningClick() {
                }

            }

            // The period goes both into the constructor and into setPeriod just after; the stats
            // type is set before either call.
            viewModel = GraphFragmentViewModel(context, listener, backgroundColorLinearChartLine, backgroundColorLinearChartFill, typeOfGraph, statsPeriod).also {
                it.setStatsType(statsType)
            }
            viewModel?.setPeriod(statsPeriod)
            viewModel?.setMaxPrevSteps(maxPrevSteps)
            viewModel?.totalAreaVisibility = showTotalArea
            // Exposes the view model to the layout's data binding expressions.
            binding.viewModel = viewModel
        }

        if (xAxisItems != null) {
            populateXAxis(
                xAxisItems,
                statsPeriod,
                backgroundColorXAxisContainer,
                backgroundColorXAxisDivideLine,
                textColorTextLayoutXAxis,
                textColorNumberLayoutXAxsis
            )
        }

        // Gestures are disabled; the layout serves only as a spinner, switched on and off by the
        // listener's fetch callbacks.
        binding.statisticsSwipeRefreshLayout.apply {
            setColorSchemeColors(WLColors.Type.primary.get())
            isEnabled = false
        }

        // Returning true consumes every event. Any non-up event sets the flag and starts a chain
        // only if none is running, so repeated move events add no extra chains.
        binding.periodIncrementer.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Clearing the flag ends the chain at its next run. Example: held for 700 ms, the
                // chain steps at about 0, 200, 400 and 600 ms; at 800 ms it finds the flag
                // cleared, so the period moves 4 times.
                if (autoIncrement) {
                    autoIncrement = false
                } else {
                    autoIncrement = true
                    if (!isIncrementingOrDecrementing) {
                        repeatUpdateHandler.post(RepeatUpdater())
                    }
                }
            } else {
                autoIncrement = true
                if (!isIncrementingOrDecrementing) {
                    repeatUpdateHandler.post(RepeatUpdater())
                }
            }
            true
        }

        // Mirrors the incrementer's handling, driving autoDecrement instead.
        binding.periodDecrementer.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (autoDecrement) {
                    autoDecrement = false
                } else {
                    autoDecrement = true
                    if (!isIncrementingOrDecrementing) {
                        repeatUpdateHandler.post(RepeatUpdater())
                    }
                }
            } else {
                autoDecrement = true
                if (!isIncrementingOrDecrementing) {
                    repeatUpdateHandler.post(RepeatUpdater())
                }
            }
            true
        }

        // A null or other graph type configures no chart, so chart data is only ever stored.
        when (typeOfGraph) {

            //Setup typeOfgraph data.
            GraphType.LINEARCHART -> {
                lineChart = binding.linearChart
                setupChart(lineChart)
            }

            GraphType.BARCHART -> {
                barChart = binding.barChart
                setupChart(barChart)
            }

            else -> {
            }
        }

        // The no-data text is looked up through JWLocalizer instead of being set from the resource
        // directly.
        binding.errorMessage.text = JWLocalizer.get(R.string.statistics_graph_noAvailableData, context)

    }

    /**
     * Fixes the x range to 0 through xMax - 1: data whose largest x is 30 gives an axis from 0 to
     * 29. animateY replays the rise on every new data set.
     */
    private fun drawChart(lineData: LineData) {
        lineChart?.xAxis?.setAxisMinimum(0f)
        lineChart?.xAxis?.setAxisMaximum(lineData.xMax - 1)
        lineChart?.data = lineData
        lineChart?.animateY(CHART_ANIMATION_DURATION_MILLIS)
    }

    private fun drawChart(barData: BarData) {
        barChart?.xAxis?.setAxisMinimum(0f)
        barChart?.xAxis?.setAxisMaximum(barData.xMax - 1)
        barChart?.data = barData
        barChart?.animateY(CHART_ANIMATION_DURATION_MILLIS)
    }

    /**
     * Rebuilds the custom axis row with one inflated item per entry, each weighted by its
     * XAxisItem.weight. Both item bindings expose views with the same names, so either branch
     * fills the same locals.
     */
    private fun populateXAxis(
        xAxisItems: List<XAxisItem>?,
        period: StatsPeriod,
        backgroundColorXAxisContainer: Int?,
        backgroundColorXAxisDivideLine: Int?,
        textColorTextLayoutXAxis: Int?,
        textColorNumberLayoutXAxsis: Int?
    ) {

        // Clearing first makes a repeated callback replace the row rather than add to it.
        binding.xAxis.removeAllViews()

        // A null list leaves the row empty.
        if (xAxisItems != null) {
            for (idx in xAxisItems.indices) {

                lateinit var itemBinding: ViewBinding
                lateinit var leftView: LinearLayout
                lateinit var rightView: LinearLayout
                lateinit var xAxisContainer: LinearLayout
                lateinit var xAxisLineDivider: View
                lateinit var text: SCTextView
                lateinit var number: SCTextView

                if (period == StatsPeriod.WEEK) {
                    itemBinding = LayoutWeekXAxisItemBinding.inflate(LayoutInflater.from(context), null, false)
                    leftView = (itemBinding as LayoutWeekXAxisItemBinding).leftView
                    rightView = (itemBinding as LayoutWeekXAxisItemBinding).rightView
                    xAxisContainer = (itemBinding as LayoutWeekXAxisItemBinding).xAxisContainer
                    xAxisLineDivider = (itemBinding as LayoutWeekXAxisItemBinding).xAxisLineDivider
                    text = (itemBinding as LayoutWeekXAxisItemBinding).text
                    number = (itemBinding as LayoutWeekXAxisItemBinding).number
                } else {
                    itemBinding = LayoutXAxisItemBinding.inflate(LayoutInflater.from(context), null, false)
                    leftView = (itemBinding as LayoutXAxisItemBinding).leftView
                    rightView = (itemBinding as LayoutXAxisItemBinding).rightView
                    xAxisContainer = (itemBinding as LayoutXAxisItemBinding).xAxisContainer
                    xAxisLineDivider = (itemBinding as LayoutXAxisItemBinding).xAxisLineDivider
                    text = (itemBinding as LayoutXAxisItemBinding).text
                    number = (itemBinding as LayoutXAxisItemBinding).number
                }

                // Connector halves are hidden at the ends. With 3 items, the first hides its left,
                // the last hides its right and the middle shows both; a single item hides both.
                leftView.visibility = if (idx == 0) View.INVISIBLE else View.VISIBLE
                rightView.visibility = if (idx == xAxisItems.size - 1) View.INVISIBLE else View.VISIBLE

                if (backgroundColorXAxisContainer != null) xAxisContainer.setBackgroundColor(backgroundColorXAxisContainer)
                if (backgroundColorXAxisDivideLine != null) xAxisLineDivider.setBackgroundColor(backgroundColorXAxisDivideLine)
                if (textColorTextLayoutXAxis != null) text.setTextColor(textColorTextLayoutXAxis)
                if (textColorNumberLayoutXAxsis != null) number.setTextColor(textColorNumberLayoutXAxsis)

                // A null text or number hides that view with GONE, so it takes no space in the
                // item.
                if (xAxisItems[idx].text != null) {
                    text.text = xAxisItems[idx].text
                } else {
                    text.visibility = View.GONE
                }

                if (xAxisItems[idx].number != null) {
                    number.text = xAxisItems[idx].number
                } else {
                    number.visibility = View.GONE
                }

                // Zero width with a weight shares the row by weight: weights 1, 2 and 1 give a
                // quarter, a half and a quarter of the width.
                val itemLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)

                itemLayoutParams.weight = xAxisItems[idx].weight.toFloat()
                itemBinding.root.layoutParams = itemLayoutParams
                binding.xAxis.addView(itemBinding.root, itemLayoutParams)
            }
        }
    }

    //Setup lineChart configuration.
    private fun setupChart(lineChart: LineChart?) {

        // Every touch, drag, zoom and highlight feature is turned off, so the chart is
        // display-only.
        lineChart?.setTouchEnabled(false)
        lineChart?.isDragEnabled = false
        lineChart?.setScaleEnabled(false)
        lineChart?.setScaleXEnabled(false)
        lineChart?.setScaleYEnabled(false)
        lineChart?.setPinchZoom(false)
        lineChart?.isDoubleTapToZoomEnabled = false
        lineChart?.isHighlightPerDragEnabled = false
        lineChart?.isHighlightPerTapEnabled = false
        lineChart?.isDragDecelerationEnabled = false
        // Zero offsets on three sides let the plot fill the view, keeping 10 at the top.
        lineChart?.setViewPortOffsets(0f, 10f, 0f, 0f)

        lineChart?.setDrawGridBackground(false)
        if (backgroundColorOutAreaGraph != null) lineChart?.setBackgroundColor(backgroundColorOutAreaGraph!!)

        lineChart?.xAxis?.setDrawGridLines(false)
        // The chart's own x-axis is hidden, since populateXAxis draws the labels in a separate
        // row.
        lineChart?.xAxis?.isEnabled = false

        lineChart?.axisLeft?.isEnabled = true
        // Labels go inside the chart because the zero left offset leaves no margin outside it.
        lineChart?.axisLeft?.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        lineChart?.axisLeft?.axisMinimum = 0.1f
        lineChart?.axisLeft?.setDrawGridLines(false)
        lineChart?.axisLeft?.setDrawZeroLine(false)
        lineChart?.axisLeft?.setDrawAxisLine(false)
        lineChart?.axisLeft?.isGranularityEnabled = true

        lineChart?.axisLeft?.typeface = WLFonts.Type.regular.typeface
        lineChart?.axisLeft?.textColor = WLColors.Type.primaryDark.get()
        lineChart?.axisRight?.isEnabled = false
        lineChart?.axisRight?.axisMinimum = 0f
        lineChart?.axisRight?.setDrawGridLines(false)
        // A fresh Description with empty text keeps the chart's default description label from
        // showing.
        lineChart?.description = Description()
        lineChart?.legend?.isEnabled = false
        lineChart?.description?.text = ""

        // Draws line data that was stored before this chart existed.
        lineData?.let { drawChart(it) }

    }

    //Setup barChart configuration.
    private fun setupChart(barChart: BarChart?) {

        // Same configuration as the LineChart overload, applied to the bar chart.
        barChart?.setTouchEnabled(false)
        barChart?.isDragEnabled = false
        barChart?.setScaleEnabled(false)
        barChart?.setScaleXEnabled(false)
        barChart?.setScaleYEnabled(false)
        barChart?.setPinchZoom(false)
        barChart?.isDoubleTapToZoomEnabled = false
        barChart?.isHighlightPerDragEnabled = false
        barChart?.isHighlightPerTapEnabled = false
        barChart?.isDragDecelerationEnabled = false
        barChart?.setViewPortOffsets(0f, 10f, 0f, 0f)

        barChart?.setDrawGridBackground(false)
        if (backgroundColorOutAreaGraph != null) barChart?.setBackgroundColor(backgroundColorOutAreaGraph!!)

        barChart?.xAxis?.setDrawGridLines(false)
        barChart?.xAxis?.isEnabled = false

        barChart?.axisLeft?.isEnabled = true
        barChart?.axisLeft?.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        barChart?.axisLeft?.axisMinimum = 0.1f
        barChart?.axisLeft?.setDrawGridLines(false)
        barChart?.axisLeft?.setDrawZeroLine(false)
        barChart?.axisLeft?.setDrawAxisLine(false)
        barChart?.axisLeft?.isGranularityEnabled = true

        barChart?.axisLeft?.typeface = WLFonts.Type.regular.typeface
        barChart?.axisLeft?.textColor = WLColors.Type.primaryDark.get()
        barChart?.axisRight?.isEnabled = false
        barChart?.axisRight?.axisMinimum = 0f
        barChart?.axisRight?.setDrawGridLines(false)
        barChart?.description = Description()
        barChart?.legend?.isEnabled = false
        barChart?.description?.text = ""

        // Draws bar data that was stored before this chart existed.
        barData?.let { drawChart(it) }
    }

    /**
     * Each run makes one step and then posts a new instance after REPEAT_DELAY. The chain lasts
     * while a flag stays set, and the final run clears isIncrementingOrDecrementing so the touch
     * listeners can start a new chain.
     */
    inner class RepeatUpdater : Runnable {
        override fun run() {
            if (autoIncrement) {
                viewModel?.incrementPeriod()
                isIncrementingOrDecrementing = true
                repeatUpdateHandler.postDelayed(RepeatUpdater(), REPEAT_DELAY)
            } else if (autoDecrement) {
                viewModel?.decrementPeriod()
                isIncrementingOrDecrementing = true
                repeatUpdateHandler.postDelayed(RepeatUpdater(), REPEAT_DELAY)
            } else {
                // Reached once both flags are cleared; the chain ends here because nothing is
                // rescheduled.
                isIncrementingOrDecrementing = false
            }
        }
    }

}
