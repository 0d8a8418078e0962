/*
 * Backs a statistics chart screen through data binding. createMap groups InstallationTrend records
 * into day buckets, updateStatistics sums them into total, count and max, and generateChartDataSet
 * turns them into line or bar chart data, which goes to the action listener along with axis labels
 * from buildXAxisDataSet. The cursor date currentDateTime picks which week, month or year is
 * shown. incrementPeriod and decrementPeriod move it one period at a time within the step
 * counters, and updatePeriod then rebuilds the axis, title and chart from the stored map.
 * setStatsType must run before any getter or update that reads statsType, because that property is
 * lateinit.
 */
package com.dorrodor.statics.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLColors
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.model.statistics.InstallationTrend
import com.dorrodor.common.view.SCActivity
import com.dorrodor.statics.listener.GraphFragmentActionListener
import com.dorrodor.statics.model.GraphType
import com.dorrodor.statics.model.StatsPeriod
import com.dorrodor.statics.model.StatsType
import com.dorrodor.statics.model.XAxisItem
import com.dorrodor.statics.utils.StatsUtils
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration

class GraphFragmentViewModel
/**
 * When colorFillAreaGraph or colorLineInterpolatorGraph is null, the chart falls back to the
 * colour derived from statsType. period decides whether one window is a week, a month or a year.
 */
constructor(val context: Context,
            val actionListener: GraphFragmentActionListener?,
            val colorFillAreaGraph: Int?,
            val colorLineInterpolatorGraph: Int?,
            var typeOfGraph: GraphType?,
            private var period: StatsPeriod) : BaseObservable() {

    // Resolved once, on first use. The user's locale tag from an SCActivity is used only if the
    // JVM lists it among its available locales; any other context or an unknown tag falls back to
    // English.
    private val locale : Locale by lazy {
        var lang = Locale.ENGLISH
        (context as? SCActivity)?.settings?.user?.locale?.let {
            val langUser = Locale.forLanguageTag(it)
            if (Locale.getAvailableLocales().contains(langUser)) {
                lang = langUser
            }
        }
        lang
    }


    // Reading this before setStatsType throws UninitializedPropertyAccessException. That covers
    // every column getter, getXAxisColor, updateStatistics and generateChartDataSet.
    private lateinit var statsType: StatsType

    // Every bucket key is set to 12:00:00.000 UTC, so records from the same calendar day share one
    // map key. A noon UTC instant also stays on the same calendar date under any offset within
    // twelve hours.
    internal val HOUR_OF_DAY_ROUNDED_DATETIME = 12
    internal val MINUTE_OF_HOUR_ROUNDED_DATETIME = 0
    internal val SECOND_OF_MINUTE_ROUNDED_DATETIME = 0
    internal val MILLIS_OF_SECOND_ROUNDED_DATETIME = 0

    // Thresholds for TIME values, which are held in seconds. Below 60 a value shows as 0, below
    // 3600 it shows in minutes, and otherwise in hours.
    internal val SECONDS_IN_A_MINUTE = 60
    internal val SECONDS_IN_A_HOUR = 3_600

    // Starts at the current instant. Only the week, month or year containing it is summed, plotted
    // and titled.
    internal var currentDateTime: DateTime = DateTime()

    private var maxNextSteps: Int = 0

    // A value of -1 lets decrementPeriod step back without counting and keeps the previous button
    // disabled, because 0 < -1 is false.
    private var maxPrevSteps: Int = -1

    // Net steps taken forward and back from the starting period. incrementPeriod and
    // decrementPeriod first undo a step in the opposite direction before adding a new one.
    private var currentNextSteps: Int = 0

    private var currentPrevSteps: Int = 0

    var isGraphVisible = false

    @get:Bindable
    var isApproximate: Boolean = false
        internal set

    // Always true, so views bound to it never change with the stats type.
    val isCountStatistics: Boolean
        @Bindable
        get() = true

    @get:Bindable
    var totalAreaVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalAreaVisibility)
        }



    @Bindable
    fun getIsGraphVisible(): Boolean {
        return isGraphVisible
    }

    // notifyChange refreshes every bindable property, not only the visibility one.
    fun setIsGraphVisible(isGraphVisible: Boolean) {
        this.isGraphVisible = isGraphVisible
        notifyChange()
    }

    @Bindable
    fun isLinearGraph() : Boolean {
        return typeOfGraph == GraphType.LINEARCHART
    }

    @Bindable
    fun isBarChartGraph() : Boolean {
        return typeOfGraph == GraphType.BARCHART
    }

    var showApproximatedDialog = View.OnClickListener {
        actionListener?.onApproximatedWarningClick()
    }

    // Sets how many periods the user may go back. Pass -1 for no limit.
    fun setMaxPrevSteps(maxPrevSteps: Int) {
        this.maxPrevSteps = maxPrevSteps
    }

    //BINDINGS

    @Bindable
    fun getNextButtonEnable(): Boolean {
        // Enabled only after stepping back at least once. Moving forward from the starting period
        // is not offered here.
        return currentPrevSteps > 0
    }

    @Bindable
    fun getPrevButtonEnable(): Boolean {
        // Example: with maxPrevSteps = 3 the button stays enabled until currentPrevSteps reaches
        // 3.
        return currentPrevSteps < maxPrevSteps
    }

    @Bindable
    fun getXAxisColor(): Int {
        return StatsUtils.getStatsTypeIntColor(statsType)
    }

    @Bindable
    fun getTotalColumnDescription(): String {
        return when (statsType) {
            StatsType.TIME -> {
                // The unit label follows the same thresholds as getTotalColumnValue, so the label
                // and the number agree. Example: 5400 s gives hours.
                val value = if (total < SECONDS_IN_A_HOUR)
                    JWLocalizer.get(R.string.statistics_minutes, context)
                else
                    JWLocalizer.get(R.string.statistics_hours, context)
                JWLocalizer.get(R.string.statistics_time_total, context, mapOf("unitOfMeasurement" to value)).uppercase()
            }
            else -> JWLocalizer.get(R.string.statistics_total, context).uppercase()
        }
    }

    @Bindable
    fun getTotalColumnValue(): String? {
        // Example: total 45 gives "0", 90 gives 1.5 minutes rounded to "2", and 5400 gives 1.5
        // hours rounded to "2".
        if (statsType == StatsType.TIME) {
            if (total < SECONDS_IN_A_MINUTE)
                return roundValue(0f)
            else if (total < SECONDS_IN_A_HOUR)
                return roundValue(total/SECONDS_IN_A_MINUTE)
            else
                return roundValue(total/SECONDS_IN_A_HOUR)
        } else {
            // Non-TIME totals are truncated to an integer, not rounded.
            return "" + total.toInt()
        }
    }

    @Bindable
    fun getAverageColumnDescription(): String {
        // The count == 0f check comes first, which keeps an empty data set from dividing by zero
        // before the unit is chosen.
        val value = if(count == 0f || total / count < SECONDS_IN_A_HOUR)
                JWLocalizer.get(R.string.statistics_minutes, context)
            else
                JWLocalizer.get(R.string.statistics_hours, context)
        return when (statsType) {
            StatsType.TIME -> JWLocalizer.get(R.string.statistics_time_average, context, mapOf("unitOfMeasurement" to value)).uppercase()
            else -> ""
        }
    }

    @Bindable
    fun getAverageColumnValue(): String? {
        // For TIME, count is the number of buckets. Example: 7 day buckets totalling 16800 s
        // average 2400 s, shown as "40" minutes.
        var average = if(count==0f) 0f else total / count
        return if (statsType == StatsType.TIME) {
            if(average < SECONDS_IN_A_MINUTE)
                roundValue(0f)
            else if (average < SECONDS_IN_A_HOUR)
                roundValue(average/SECONDS_IN_A_MINUTE)
            else
                roundValue(average/SECONDS_IN_A_HOUR)
        } else {
            // Small non-TIME averages keep two decimals (2.5 gives "2.50"); from 100 upward they
            // are truncated (150.7 gives "150").
            if(average < 100)
                DecimalFormat("0.00").format(average)
            else
                "" + average.toInt()
        }
    }

    @Bindable
    fun getMaxColumnDescription(): String {
        // Picks the unit from max, which for TIME is the largest per-record or per-bucket sum in
        // seconds.
        val value = if(max < SECONDS_IN_A_HOUR)
                JWLocalizer.get(R.string.statistics_minutes, context)
            else
                JWLocalizer.get(R.string.statistics_hours, context)
        return when (statsType) {
            StatsType.TIME -> JWLocalizer.get(R.string.statistics_time_max, context, mapOf("unitOfMeasurement" to value)).uppercase()
            else -> ""
        }
    }

    @Bindable
    fun getMaxColumnValue(): String? {
        return if (statsType == StatsType.TIME) {
            if(max < SECONDS_IN_A_MINUTE)
                roundValue(0f)
            else if (max < SECONDS_IN_A_HOUR)
                roundValue(max/SECONDS_IN_A_MINUTE)
            else
                roundValue(max/SECONDS_IN_A_HOUR)
        } else {
            "" + max.toInt()
        }
    }

    @Bindable
    fun getPeriodText(): String {
        return when(period){
            StatsPeriod.WEEK -> {
                // Joda's withDayOfWeek(1) moves to the Monday of the same ISO week, so a Sunday
                // cursor still titles the week that ends on it.
                val currentFirstDateMonday = if (currentDateTime.dayOfWeek > 1) currentDateTime.withDayOfWeek(1) else currentDateTime
                getWeekPeriodFormatted(currentFirstDateMonday)
            }
            // The -1 length asks getMonthText for the full month name, followed by the year.
            StatsPeriod.MONTH -> getMonthText(currentDateTime.monthOfYear, -1) + " " + currentDateTime.year
            StatsPeriod.YEAR -> "" + currentDateTime.year
        }
    }

    var map: MutableMap<DateTime, List<InstallationTrend>>? = null
    var max: Float = 0f
    var total: Float = 0f
    // Starts at 0. The average getters check for 0 before dividing.
    var count: Float = 0f

    protected fun calculateStatistics() {

    }

    // Adds an empty list for every day of the period containing firstDate, keyed at noon UTC. Days
    // that already have a key are overwritten with an empty list.
    internal fun <T> preFillMap(period: StatsPeriod, map:MutableMap<DateTime,List<T>>, firstDate:DateTime) {
        when (period) {
            StatsPeriod.WEEK -> {
                // The keys run from the Monday of firstDate's week through Sunday, seven in all.
                val firstAxisDate = DateTime(firstDate.withDayOfWeek(1).year,
                        firstDate.withDayOfWeek(1).monthOfYear,
                        firstDate.withDayOfWeek(1).dayOfMonth,
                        HOUR_OF_DAY_ROUNDED_DATETIME,
                        MINUTE_OF_HOUR_ROUNDED_DATETIME,
                        SECOND_OF_MINUTE_ROUNDED_DATETIME,
                        MILLIS_OF_SECOND_ROUNDED_DATETIME, DateTimeZone.UTC)

                (0..6).forEach {
                    map.put(firstAxisDate.plusDays(it), ArrayList<T>())
                }
            }

            StatsPeriod.MONTH -> {
                val currentFirstDateMonday = DateTime(firstDate.year,
                        firstDate.monthOfYear,
                        1,
                        HOUR_OF_DAY_ROUNDED_DATETIME,
                        MINUTE_OF_HOUR_ROUNDED_DATETIME,
                        SECOND_OF_MINUTE_ROUNDED_DATETIME,
                        MILLIS_OF_SECOND_ROUNDED_DATETIME, DateTimeZone.UTC)

                // maximumValue gives the length of that month, so a 30-day month gets 30 keys,
                // from the 1st to the 30th.
                for (i in 0 until currentFirstDateMonday.dayOfMonth().maximumValue) {
                    map.put(currentFirstDateMonday.plusDays(i), ArrayList())
                }
            }

            StatsPeriod.YEAR -> {
                val currentFirstDateMonday = DateTime(firstDate.year,
                        1,
                        1,
                        HOUR_OF_DAY_ROUNDED_DATETIME,
                        MINUTE_OF_HOUR_ROUNDED_DATETIME,
                        SECOND_OF_MINUTE_ROUNDED_DATETIME,
                        MILLIS_OF_SECOND_ROUNDED_DATETIME, DateTimeZone.UTC)

                // A leap year gets 366 keys, any other year 365, starting on 1 January.
                for (i in 0 until currentFirstDateMonday.dayOfYear().maximumValue) {
                    map.put(currentFirstDateMonday.plusDays(i), ArrayList())
                }
            }
        }
    }

    // In YEAR mode the daily buckets are merged into one bucket per month, keyed on the 1st at
    // noon UTC, so the chart has at most 12 points. The TreeMap keeps those keys in ascending
    // order.
    internal fun clusterData(map: Map<DateTime, List<InstallationTrend>>): Map<DateTime, List<InstallationTrend>> {
        if (period == StatsPeriod.YEAR) {
            val clusteredMap : MutableMap<DateTime, List<InstallationTrend>> = TreeMap<DateTime, List<InstallationTrend>>()
            if(map.isEmpty())
                return clusteredMap
            map.entries.forEach {
                val month = it.key
                val entry = it.value
                val firstDate = DateTime(month.year,
                        month.monthOfYear,
                        1,
                        HOUR_OF_DAY_ROUNDED_DATETIME,
                        MINUTE_OF_HOUR_ROUNDED_DATETIME,
                        SECOND_OF_MINUTE_ROUNDED_DATETIME,
                        MILLIS_OF_SECOND_ROUNDED_DATETIME, DateTimeZone.UTC)
                // The first day seen for a month creates an ArrayList, which the following cast
                // relies on. Later days of that month append to the same list.
                if (!clusteredMap.containsKey(firstDate))
                    clusteredMap.put(firstDate, ArrayList())
                (clusteredMap[firstDate] as ArrayList<InstallationTrend>?)?.addAll(entry)
            }
            return clusteredMap
        } else {
            // Week and month charts keep daily buckets, so the same map is returned.
            return map
        }
    }

    private fun updatePeriod(action: UpdatePeriodAction) {
        // Shifts the cursor by exactly one week, month or year in the chosen direction.
        currentDateTime = when(period){
            StatsPeriod.WEEK -> currentDateTime.plusWeeks(if(action == UpdatePeriodAction.INCREMENT) 1 else -1)
            StatsPeriod.MONTH -> currentDateTime.plusMonths(if(action == UpdatePeriodAction.INCREMENT) 1 else -1)
            StatsPeriod.YEAR -> currentDateTime.plusYears(if(action == UpdatePeriodAction.INCREMENT) 1 else -1)
        }
        // statsType must already be set when the period changes
        statsType
        // The axis labels and the title are rebuilt first so they match the new cursor. The
        // statistics and chart follow only when data has already been loaded.
        actionListener?.onXAxisDataSetCreated(buildXAxisDataSet())
        notifyPropertyChanged(BR.periodText)
        calculateStatistics()
        // Before createMap runs, the map is null, so a period change updates only the axis and the
        // title.
        if (map != null) {
            updateStatistics(map!!)
            generateChartDataSet(map!!)
        }
    }

    fun incrementPeriod() {
        // A forward step first uses up an unused forward allowance. Otherwise it undoes an earlier
        // back step. Example: maxPrevSteps 3 and currentPrevSteps 2 give currentPrevSteps 1, and
        // the cursor moves forward one period. When maxNextSteps is -1, the step is taken without
        // any counting.
        if(currentNextSteps in 0..(maxNextSteps-1) && maxPrevSteps >= 0) {
            currentNextSteps += 1
            updatePeriod(UpdatePeriodAction.INCREMENT)
        } else if(currentPrevSteps in 1..maxPrevSteps && maxNextSteps >= 0) {
            currentPrevSteps -= 1
            updatePeriod(UpdatePeriodAction.INCREMENT)
        } else if (maxNextSteps == -1) {
            updatePeriod(UpdatePeriodAction.INCREMENT)
        }
        // Both button states depend on the counters just changed, so both are re-notified even
        // when no step was taken.
        notifyPropertyChanged(BR.nextButtonEnable)
        notifyPropertyChanged(BR.prevButtonEnable)
    }

    fun decrementPeriod() {
        val currentMax = maxPrevSteps
        // Mirrors incrementPeriod. With the default maxPrevSteps of -1, the range 0..-2 is empty
        // and the currentMax == -1 branch steps back without counting.
        if(currentPrevSteps in 0..(maxPrevSteps-1) && maxNextSteps >= 0) {
            currentPrevSteps += 1
            updatePeriod(UpdatePeriodAction.DECREMENT)
        } else if(currentNextSteps in 1..maxNextSteps && currentMax >= 0) {
            currentNextSteps -= 1
            updatePeriod(UpdatePeriodAction.DECREMENT)
        } else if (currentMax == -1) {
            updatePeriod(UpdatePeriodAction.DECREMENT)
        }
        notifyPropertyChanged(BR.nextButtonEnable)
        notifyPropertyChanged(BR.prevButtonEnable)
    }

    private fun getDayOfWeekText(dayOfWeek:Int, endIndexSubstring:Int): String {
        // Joda numbers Monday as 1 and Sunday as 7. DateFormatSymbols.weekdays starts at Sunday =
        // 1 with an empty slot at 0, so (d % 7) + 1 maps Monday to 2 and Sunday to 1.
        return DateFormatSymbols.getInstance(locale).weekdays[(dayOfWeek % 7) + 1].substring(0, endIndexSubstring)
    }

    private fun getMonthText(month:Int, endIndexSubstring:Int):String {
        // month is 1-based. Any value outside 1..12 throws before the array is indexed.
        if (month < 1 || month > 12) {
            throw IllegalArgumentException("month cannot be $month")

        }
        val dfs = DateFormatSymbols.getInstance(locale)
        // A negative length, or one longer than the name, returns the whole name. Otherwise the
        // name is cut to that many characters, so 3 gives "Jan" in English.
        return if(endIndexSubstring < 0 || endIndexSubstring > dfs.months[month - 1].length) {
            dfs.months[month - 1]
        } else {
            dfs.months[month - 1].substring(0, endIndexSubstring)
        }
    }

    internal fun roundValue(valueToRound: Float): String {
        // Math.round on a Float rounds half up to an Int: 1.5 gives "2" and 2.49 gives "2".
        return "" + Math.round(valueToRound)
    }

    private fun getWeekPeriodFormatted(start: DateTime): String {
        // A week shown from Monday ends six days later on Sunday.
        val end = start.plusDays(6)
        var result = DecimalFormat("##").format(start.dayOfMonth)

        // The start month is printed only when the week spans two months. In English that gives
        // "29 Jan - 4 Feb" rather than "3 - 9 Feb", each followed by the end year.
        if (start.monthOfYear != end.monthOfYear) {
            result += " " + getMonthText(start.monthOfYear, 3)
        }

        result += " - " + DecimalFormat("##").format(end.dayOfMonth) + " " + getMonthText(end.monthOfYear, 3) + " " + end.year

        return result
    }

    fun setStatsType(statsType: StatsType) {
        // The colour and the count flag depend only on the type, so they are re-notified at once.
        // The totals are not recomputed here.
        this.statsType = statsType
        notifyPropertyChanged(BR.xAxisColor)
        notifyPropertyChanged(BR.countStatistics)
        calculateStatistics()
    }

    fun setPeriod(period: StatsPeriod) {
        // Rebuilds the axis labels and the title for the new period length. The step counters and
        // currentDateTime are left as they are.
        this.period = period
        actionListener?.onXAxisDataSetCreated(buildXAxisDataSet())
        notifyPropertyChanged(BR.periodText)
        calculateStatistics()
    }

    fun createMap(data: List<InstallationTrend>) {
        // Each call replaces the previous map. However, total, count and max are not cleared here
        // before updateStatistics adds to them.
        map = TreeMap<DateTime, List<InstallationTrend>>()
        data.forEach {
            val key = DateTime(it.timestampRange?.from)
            // The key keeps the calendar date of timestampRange.from in DateTime's default zone
            // and sets the time to noon UTC. This makes it match keys built by preFillMap and
            // clusterData.
            val fixedStartDate = DateTime(key.year,
                    key.monthOfYear,
                    key.dayOfMonth,
                    HOUR_OF_DAY_ROUNDED_DATETIME,
                    MINUTE_OF_HOUR_ROUNDED_DATETIME,
                    SECOND_OF_MINUTE_ROUNDED_DATETIME,
                    MILLIS_OF_SECOND_ROUNDED_DATETIME, DateTimeZone.UTC)
            if (map?.containsKey(fixedStartDate) == false)
                map?.put(fixedStartDate, ArrayList())
            (map?.get(fixedStartDate) as ArrayList<InstallationTrend>) += it
        }
        // The map was assigned just above, so the non-null assertions hold at this point.
        updateStatistics(map!!)
        generateChartDataSet(map!!)
    }

    // Only records whose timestamp month (MONTH) or year (YEAR), or whose bucket's ISO week (WEEK),
    // matches currentDateTime are counted. For TIME, count grows by one per bucket rather than
    // per record. The values are added to the existing total, max and count.
    private fun updateStatistics(map: MutableMap<DateTime, List<InstallationTrend>>) {
        for((day,entries) in map) {
            var currentTotal = 0f
            var currentCount = 0f
            entries.forEach {
                if((it.timestamp?.month == currentDateTime.monthOfYear().get() && period == StatsPeriod.MONTH)
                    || (it.timestamp?.year == currentDateTime.year().get() && period == StatsPeriod.YEAR)
                    || (day.weekyear().get() == currentDateTime.weekyear().get() && day.weekOfWeekyear().get() == currentDateTime.weekOfWeekyear().get() && period == StatsPeriod.WEEK)){
                    when (statsType) {
                        StatsType.TIME -> {
                            // A TIME record contributes the whole seconds between its from and to
                            // instants.
                            val duration = Duration(DateTime(it.timestampRange?.from), DateTime(it.timestampRange?.to))
                            currentTotal += duration.standardSeconds.toFloat()
                            max = Math.max(max, duration.standardSeconds.toFloat())
                        }
                        StatsType.INSTALLATIONS_TREND, StatsType.SERVICES -> {
                            // A record whose data or count is null adds 0 but still counts as one
                            // record.
                            currentTotal += it.data?.count?.toFloat()?.let { it } ?: 0f
                        }
                        else -> { currentTotal += 1 }
                    }
                    currentCount += 1
                }
            }
            total += currentTotal
            count += if(statsType == StatsType.TIME) { 1f } else { currentCount }
            if (statsType == StatsType.TIME)
                max = Math.max(max, currentTotal)
        }
        // TIME totals are kept in whole seconds; the getters convert them to minutes or hours.
        if (statsType == StatsType.TIME) {
            total = Math.round(total).toFloat()
            max = Math.round(max).toFloat()
        }
        notifyPropertyChanged(BR.totalColumnValue)
        notifyPropertyChanged(BR.averageColumnValue)
        notifyPropertyChanged(BR.maxColumnValue)
        notifyPropertyChanged(BR.totalColumnDescription)
        notifyPropertyChanged(BR.averageColumnDescription)
        notifyPropertyChanged(BR.maxColumnDescription)
        notifyPropertyChanged(BR.approximate)
    }

    fun generateChartDataSet(map: Map<DateTime, List<InstallationTrend>>) {
        // In YEAR mode the buckets are first merged per month, so the x positions below become
        // months.
        val clusteredMap = clusterData(map)
        val entries = ArrayList<Entry>()
        clusteredMap.forEach {
            // Only buckets inside the displayed window are plotted. WEEK matches on ISO weekyear
            // plus weekOfWeekyear.
            if((it.key.year().get() == currentDateTime.year().get() && it.key.monthOfYear().get() == currentDateTime.monthOfYear().get() && period == StatsPeriod.MONTH)
                    || (it.key.year().get() == currentDateTime.year().get()  && period == StatsPeriod.YEAR)
                    || (it.key.weekyear().get() == currentDateTime.weekyear().get() && it.key.weekOfWeekyear().get() == currentDateTime.weekOfWeekyear().get() && period == StatsPeriod.WEEK)) {

                // Despite its name, this holds the sum of the bucket's values, not a mean.
                var average = 0f

                it.value.forEach {
                    when (statsType) {
                        StatsType.TIME -> {
                            val duration = Duration(DateTime(it.timestampRange?.from), DateTime(it.timestampRange?.to))
                            average += duration.standardSeconds
                        }
                        StatsType.INSTALLATIONS_TREND, StatsType.SERVICES -> {
                            average += it.data?.count?.toFloat()?.let { it } ?: 0f
                        }
                        else -> average += 1
                    }
                }

                // x positions are zero-based. Monday, day 1 of the month, and January all map to
                // 0.
                val key = when(period){
                    StatsPeriod.WEEK -> it.key.dayOfWeek().get()
                    StatsPeriod.MONTH -> it.key.dayOfMonth().get()
                    StatsPeriod.YEAR -> it.key.monthOfYear().get()
                }.minus(1f)

                if(statsType == StatsType.TIME)
                    // TIME points are plotted in whole minutes, so 5400 s plots as 90.
                    entries.add(Entry(key, Math.round(average/SECONDS_IN_A_MINUTE).toFloat()))
                else
                    entries.add(Entry(key, average))
            }

        }

        // Graph visibility depends only on whether any bucket fell inside the window, before the
        // zero-filled gaps are added.
        if(entries.size == 0) {
            setIsGraphVisible(false)
        } else {
            setIsGraphVisible(true)
        }

        // MONTH uses the last day of the cursor's month, for example 30 for a 30-day month.
        val maxX = when(period){
            StatsPeriod.WEEK -> 7
            StatsPeriod.MONTH -> currentDateTime.dayOfMonth().withMaximumValue().dayOfMonth
            StatsPeriod.YEAR -> 12
        }

        if (maxX >= 0) {
            (0..maxX).forEach {
                if (entries.none { entry -> entry.x == it.toFloat() }){
                    // Missing x values from 0 to maxX inclusive get a zero point, inserted at
                    // index it. Example: a week with only x = 2 gets zeros inserted at indices 0
                    // and 1, and then 3 to 7 appended, giving x values 0 through 7.
                    entries.add(it, Entry(it.toFloat(), 0f))
                }
            }
        }

        // Builds a smooth filled line with no circles or value labels. A typeOfGraph of any other
        // value sends no chart data.
        if (typeOfGraph == GraphType.LINEARCHART) {
            val set = LineDataSet(entries, "")
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set.setDrawCircles(false)
            set.setDrawValues(false)
            set.setDrawFilled(true)
            if (colorLineInterpolatorGraph != null)
                set.color = colorLineInterpolatorGraph
            else
                set.color = getXAxisColor()

            if (colorFillAreaGraph != null) {
                // The area under the line fades from the fill colour at 70% alpha down to white.
                // Without a fill colour, the line colour is used instead.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(WLColors.colorWithAlpha(0.7f, colorFillAreaGraph), Color.WHITE))
                set.fillDrawable = gradientDrawable
            } else {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(WLColors.colorWithAlpha(0.7f, set.color), Color.WHITE))
                set.fillDrawable = gradientDrawable
            }
            actionListener?.onChartDataSetCreated(LineData(set))
        } else if (typeOfGraph == GraphType.BARCHART) {
            // Bar entries reuse the same x and y values as the line entries.
            val barEntries: ArrayList<BarEntry> = ArrayList(entries.map {
                BarEntry(it.x, it.y)
            })
            val set = BarDataSet(barEntries, "")
            set.setDrawValues(false)
            if (colorLineInterpolatorGraph != null)
                set.color = colorLineInterpolatorGraph
            else
                set.color = getXAxisColor()

            if (colorFillAreaGraph != null) {
                // The colour applied to the bars is the fill colour at 70% alpha, or else the line
                // colour chosen just above at 70% alpha.
                set.color = WLColors.colorWithAlpha(0.7f, colorFillAreaGraph)
            } else {
                set.color = WLColors.colorWithAlpha(0.7f, set.color)
            }
            actionListener?.onBarChartDataSetCreated(BarData(set))
        }
    }

    // Each XAxisItem takes a number label, a text label and a span in chart units, as read from
    // the three arguments passed below.
    private fun buildXAxisDataSet(): List<XAxisItem> {
        val list = ArrayList<XAxisItem>()
        when(period){
            StatsPeriod.WEEK -> {
                // Starts on the Monday of the cursor's week and labels seven days with the day
                // number and the first three letters of the weekday in upper case.
                var firstDate = if (currentDateTime.dayOfWeek > 1) currentDateTime.withDayOfWeek(1) else currentDateTime
                (0..6).forEach { int ->
                    val day = DecimalFormat("##").format(firstDate.dayOfMonth)
                    val weekDay = getDayOfWeekText(firstDate.dayOfWeek, 3).uppercase()
                    list.add(XAxisItem(day, weekDay,1))
                    firstDate = firstDate.plusDays(1)
                }
            }

            StatsPeriod.MONTH -> {
                // Day 14 exists in every month, so building this date cannot fail, and it is only
                // used to read the month's length.
                val fakeWithDefaultValues = DateTime(currentDateTime.year,
                        currentDateTime.monthOfYear,
                        14,
                        12,
                        0,
                        0,
                        0, DateTimeZone.UTC)
                val totalDaysOfMonth = fakeWithDefaultValues.dayOfMonth().maximumValue
                (0..(totalDaysOfMonth/5)-1).forEach {
                    // Labels every fifth day, each spanning five days. A 31-day month gets 5, 10,
                    // …, 30.
                    list.add(XAxisItem(""+(5 + it*5),null,5))
                }
                if (totalDaysOfMonth%5 != 0)
                    // Any leftover days get one narrower item. For a 31-day month that item spans
                    // 1 and is unlabelled. For February it is labelled with the last day, for
                    // example "28" with a span of 3.
                    list.add(XAxisItem(if (currentDateTime.monthOfYear == 2) "" + totalDaysOfMonth else "",null, totalDaysOfMonth%5))
            }

            StatsPeriod.YEAR -> {
                // Twelve items, each labelled with the first letter of its month name in the
                // current locale.
                for(i in 1..12) {
                    val weekDay = getMonthText(i, 1)
                    list.add(XAxisItem(null, weekDay, 1))
                }
            }
        }
        return list
    }

    // Tells updatePeriod which way to move the cursor by one period.
    private enum class UpdatePeriodAction {
        INCREMENT, DECREMENT
    }
}
