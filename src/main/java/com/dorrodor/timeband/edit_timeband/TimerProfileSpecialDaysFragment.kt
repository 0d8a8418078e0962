/*
 * Shows one month of days as a seven-column grid where a tap picks one day and a long-press drag
 * picks a run of days; either way the chosen span is passed as an Interval to a program dialog.
 * The view model belongs to the parent fragment, so the month, year, editability and per-date
 * state are shared with it, and each change to that state here is followed by refreshAdapters to
 * rebuild both grid lists. During a drag, a popover shows the selected day range and follows the
 * current cell. On release, the first and last selected month days become the Interval. The
 * dialog's answer arrives through the child fragment manager's result listener, is written into
 * the view model, and the grid is rebuilt.
 */
package com.dorrodor.timeband.edit_timeband

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.ArrowView
import com.dorrodor.databinding.FragmentTimerProfileSpecialDaysBinding
import com.dorrodor.timeband.common.DragSelectionImplementer
import com.dorrodor.timeband.common.TimebandOnTouchEventListener
import com.dorrodor.timeband.common.TimebandScrollControl
import com.dorrodor.timeband.common.getCenterX
import com.dorrodor.timeband.common.getCenterY
import com.dorrodor.timeband.common.getViewHolder
import com.dorrodor.timeband.common.updatePosition
import com.dorrodor.timeband.edit_timeband.adapter.CalendarAdapter
import com.dorrodor.timeband.edit_timeband.adapter.CalendarLegendAdapter
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel
import com.dorrodor.timeband.model.Interval
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.program_special_day.TimebandProgramSpecialDayDialog
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.ui.recyclerview.DragSelectionItemTouchListener
import com.dorrodor.utils.ui.recyclerview.OnItemsSelectionListener

import java.util.Calendar

import org.joda.time.DateTime

/**
 * refreshUI, interruptCurrentGesture, requestPopoverUpdate and setTitle are the overrides required
 * by the two interfaces.
 */
class TimerProfileSpecialDaysFragment : SCGenericFragment(), TimerProfileBaseFragment,
    DragSelectionImplementer {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check and
     * does nothing while no view exists.
     */
    internal var binding: FragmentTimerProfileSpecialDaysBinding? = null
    /**
     * Because ownerProducer is requireParentFragment, the instance is shared with the parent, and
     * any access while the fragment has no parent throws.
     */
    internal val viewModel: TimerProfileSpecialDaysViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val legendAdapter = CalendarLegendAdapter()
    /**
     * A tap goes to the DateTime overload of onDaySelected, which wraps the date into a one-day
     * Interval.
     */
    internal val calendarAdapter = CalendarAdapter(onDaySelected = ::onDaySelected)
    private val weekDays = TimebandDay.sortedForUIAllWeekDays
    /**
     * Lazy because requireContext needs an attached fragment; it is first created when
     * onViewCreated adds it to the calendar RecyclerView, or by interruptCurrentGesture.
     */
    private val dragSelectionItemTouchListener by lazy {
        DragSelectionItemTouchListener(
            context = requireContext(),
            itemsSelectionListener = object : OnItemsSelectionListener {
                // Runs each time the dragged range grows or shrinks: it marks the new cells,
                // unmarks dropped ones, then rewrites and moves the popover. It does nothing when
                // editing is off, when no long-pressed holder exists, or when the gesture began on
                // an EmptyDay padding cell.
                override fun onViewHoldersSelectionChanged(
                    rv: RecyclerView,
                    longPressedViewHolder: RecyclerView.ViewHolder?,
                    currentViewHolder: RecyclerView.ViewHolder,
                    selection: List<RecyclerView.ViewHolder?>,
                    droppedSelection: List<RecyclerView.ViewHolder?>
                ) {
                    if (!viewModel.isEditable) return
                    val longPressedDay = longPressedViewHolder?.let { vh ->
                        calendarAdapter.getDayData(vh)
                    } ?: return
                    if (longPressedDay is CalendarAdapter.Day.EmptyDay) return
                    //set the gesture flag for each day in selection
                    setSelected(selection.filterNotNull(), true)
                    //reset the gesture flag for each day in droppedSelection
                    setSelected(droppedSelection.filterNotNull(), false)
                    // Example label: first entry day 3 and last entry day 9 give "3 - 9 <month>",
                    // and one day gives "3 <month>". The month name comes from the view model's
                    // current month, not from the dates, and first and last follow the selection
                    // order.
                    binding?.timebandSelectionPopover?.also { popover ->
                        val dates = selection
                            .asSequence()
                            .filterIsInstance<CalendarAdapter.DayViewHolder>()
                            .mapNotNull { vh -> calendarAdapter.getDayData(vh) as? CalendarAdapter.Day.MonthDay }
                            .toMutableList()
                        if (dates.isNotEmpty()) {
                            val firstDate = dates.first()
                            val lastDate = dates.last()
                            val monthName = JWLocalizer.get(
                                viewModel.currentSelectedMonth.getLabelResId(),
                                popover.root.context
                            )
                            // When both ends are the same entry, only one day number is shown.
                            val labelContent = if (firstDate == lastDate) {
                                val cal = Calendar.getInstance().apply {
                                    time = firstDate.date.toDate()
                                }
                                cal.get(Calendar.DAY_OF_MONTH).toString() + " " + monthName
                            } else {
                                val cal = Calendar.getInstance()
                                cal.time = firstDate.date.toDate()
                                val firstDateStringValue = cal.get(Calendar.DAY_OF_MONTH)
                                cal.time = lastDate.date.toDate()
                                val lastDateStringValue = cal.get(Calendar.DAY_OF_MONTH)
                                "$firstDateStringValue - $lastDateStringValue $monthName"
                            }
                            popover.textView.text = labelContent
                            val currentItem = calendarAdapter.getDayData(currentViewHolder)
                            // Over a month day the popover anchors to the current cell directly;
                            // over an EmptyDay it needs another anchor.
                            if (currentItem is CalendarAdapter.Day.MonthDay) {
                                popover.updatePosition(
                                    { binding?.constraintLayoutContainer },
                                    currentViewHolder
                                )
                            } else {
                                //anchor the popover on the first selected month day at or after the current position
                                val currentItemPosition =
                                    currentViewHolder.bindingAdapterPosition
                                // Example: the current holder sits at padding position 2 and the
                                // selection covers positions 2 to 8, with month days starting at
                                // 3; the popover anchors on position 3. If no holder qualifies,
                                // the popover stays where it was.
                                selection.mapNotNullTo(mutableListOf()) { vh ->
                                    vh
                                        ?.takeIf { calendarAdapter.getDayData(it) is CalendarAdapter.Day.MonthDay }
                                        ?.takeIf { vh.bindingAdapterPosition >= currentItemPosition }
                                }.firstOrNull()?.also {
                                    popover.updatePosition(
                                        { binding?.constraintLayoutContainer },
                                        it
                                    )
                                }
                            }
                        } else {
                            // A selection made only of padding cells hides the popover.
                            popover.root.isVisible = false
                        }
                    }
                }

                // On release: the selected MonthDay dates are collected, the popover is hidden,
                // the first-to-last interval goes to onDaySelected, and the lists are rebuilt. The
                // rebuild replaces the MonthDay objects whose gesture flag was set during the
                // drag.
                override fun onViewHoldersSelectionConfirmed(
                    rv: RecyclerView,
                    longPressedViewHolder: RecyclerView.ViewHolder?,
                    selection: List<RecyclerView.ViewHolder?>
                ) {
                    if (!viewModel.isEditable) return
                    val longPressedDay = longPressedViewHolder?.let { vh ->
                        calendarAdapter.getDayData(vh)
                    } ?: return
                    if (longPressedDay is CalendarAdapter.Day.EmptyDay) return
                    val dates = selection
                        .asSequence()
                        .filterIsInstance<CalendarAdapter.DayViewHolder>()
                        .mapNotNull { vh -> calendarAdapter.getDayData(vh) }
                        .filterIsInstance<CalendarAdapter.Day.MonthDay>()
                        .map { md -> md.date }
                        .toList()
                    hidePopover()
                    if (dates.isNotEmpty()) {
                        // Start and end follow the selection order, so they are the first and last
                        // selected month days, not a computed minimum and maximum.
                        val interval =
                            com.dorrodor.timeband.model.Interval(
                                dates.first(),
                                dates.last()
                            )
                        onDaySelected(interval)
                    }
                    refreshAdapters()
                }

                // Unlike the other two callbacks, this one does not check the long-pressed day; it
                // only hides the popover and rebuilds the lists to drop the drag marks.
                override fun onViewHoldersSelectionCanceled() {
                    if (!viewModel.isEditable) return
                    hidePopover()
                    refreshAdapters()
                }

                // Only DayViewHolders that show a MonthDay get the flag, so padding cells are
                // never marked. updateSelection redraws the cell at once, without waiting for a
                // list refresh.
                private fun setSelected(
                    viewHolders: List<RecyclerView.ViewHolder>,
                    isSelected: Boolean
                ) {
                    viewHolders
                        .asSequence()
                        .filterIsInstance<CalendarAdapter.DayViewHolder>()
                        .forEach { vh ->
                            (calendarAdapter.getDayData(vh) as? CalendarAdapter.Day.MonthDay)?.also { md ->
                                md.isGestureCurrentlySelected = isSelected
                                vh.updateSelection(md)
                            }
                        }
                }

            },
            touchListener = TimebandOnTouchEventListener(
                getTimebandScrollControl = {
                    (parentFragment as? TimebandScrollControl)
                },
                getIsActive = { this@TimerProfileSpecialDaysFragment.isResumed }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so results arrive only
        // while it is at least started. The bundle must hold a Serializable Interval under
        // "programInterval" and a CalendarSelection under "programSelection"; a missing or
        // differently typed value makes the cast throw.
        childFragmentManager.setFragmentResultListener(
            "programSpecialDayResult",
            this
        ) { _, bundle ->
            val interval = bundle.getSerializable("programInterval") as Interval
            val selection = bundle.getSerializable("programSelection") as TimerProfileSpecialDaysViewModel.CalendarSelection
            viewModel.changeDateSelection(
                startDate = interval.startDate,
                endDate = interval.endDate,
                selection = selection
            )
            refreshAdapters()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTimerProfileSpecialDaysBinding.inflate(
            inflater,
            container,
            false
        ).also { this.binding = it }.root
    }

    /**
     * In installer mode on a non-smartphone, every side gets margin_big. Otherwise the sides get
     * zero, the top gets margin_double and the bottom gets margin.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fun toPx(dimenResId: Int): Int = SCUtils.getDimensionInPx(view.context, dimenResId)
        binding?.also { binding ->
            val sidePadding =
                if (!AvailableFeaturesChecker.isInstallerForSmartphone() && AvailableFeaturesChecker.isInstallerMode()) {
                    R.dimen.margin_big
                } else {
                    R.dimen.margin_zero
                }
            val topPadding =
                if (AvailableFeaturesChecker.isInstallerForSmartphone() || !AvailableFeaturesChecker.isInstallerMode()) {
                    R.dimen.margin_double
                } else {
                    R.dimen.margin_big
                }
            val bottomPadding =
                if (AvailableFeaturesChecker.isInstallerForSmartphone() || !AvailableFeaturesChecker.isInstallerMode()) {
                    R.dimen.margin
                } else {
                    R.dimen.margin_big
                }
            binding.root.setPadding(
                toPx(sidePadding),
                toPx(topPadding),
                toPx(sidePadding),
                toPx(bottomPadding)
            )
            // The gesture is stopped before the month changes, so a selection never spans holders
            // that are about to be rebound to another month's days.
            binding.buttonPreviousMonth.setOnClickListener {
                interruptCurrentGesture()
                viewModel.previousMonth()
                refreshUI()
            }
            binding.buttonNextMonth.setOnClickListener {
                interruptCurrentGesture()
                viewModel.nextMonth()
                refreshUI()
            }
            binding.recyclerViewLegend.apply {
                // Seven columns, one per weekday label from weekDays; vertical scrolling is
                // switched off in the layout manager.
                layoutManager = object :
                    GridLayoutManager(view.context, 7) {
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = legendAdapter
                isNestedScrollingEnabled = false
            }
            binding.recyclerViewCalendar.apply {
                // Must use the same seven columns as the legend so that each day falls under its
                // weekday title.
                layoutManager = object :
                    GridLayoutManager(view.context, 7) {
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = calendarAdapter
                //decrease animation delay when holders are updated
                itemAnimator?.changeDuration = 35
                isNestedScrollingEnabled = false
                addOnItemTouchListener(dragSelectionItemTouchListener)
            }
            binding.timebandSelectionPopover?.apply {
                val color = SCUtils.getColorFromResID(
                    root.context,
                    R.color.scPrimaryDarker
                )
                viewArrowDown.setColor(color, color)
                viewArrowDown.setArrow(ArrowView.Arrow.Down)
                root.isVisible = false
            }
            // isFirstLoad = true skips the parent name-chip update during this first setup.
            refreshMonthControlVisibility()
            refreshMonthName(isFirstLoad = true)
            refreshAdapters()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setTitle() = Unit

    override fun interruptCurrentGesture() {
        dragSelectionItemTouchListener.stopSelection()
    }

    /**
     * Moves the popover's centre by the scroll delta: with centre Y 400, initialY 100 and finalY
     * 160, it looks up the holder at Y 460. It stops if no holder is there or the holder is not a
     * MonthDay. It also stops if the holder's horizontal centre is not exactly the popover's
     * centre X.
     */
    override fun requestPopoverUpdate(isScrollingUp: Boolean, finalY: Int, initialY: Int) {
        binding?.also { binding ->
            val popover = binding.timebandSelectionPopover ?: return
            var currentX = popover.getCenterX()
            var currentY = popover.getCenterY()
            currentY = currentY + finalY - initialY
            val vh = binding.recyclerViewCalendar.getViewHolder(
                currentX,
                currentY
            ) ?: return
            if(!(calendarAdapter.getDayData(vh) is CalendarAdapter.Day.MonthDay)) return
            //scroll only if the default focused ViewHolder is the focused ViewHolder
            if (currentX != vh.itemView.x + (vh.itemView.measuredWidth / 2F)) return
            popover.updatePosition({ this@TimerProfileSpecialDaysFragment.binding?.constraintLayoutContainer }, vh)
        }
    }

    override fun refreshUI() {
        refreshMonthControlVisibility()
        refreshMonthName()
        refreshAdapters()
    }

    private fun refreshMonthControlVisibility() {
        binding?.also { binding ->
            binding.buttonPreviousMonth.isInvisible = !viewModel.canGoToPreviousMonth()
            binding.buttonNextMonth.isInvisible = !viewModel.canGoToNextMonth()
        }
    }

    /**
     * Only an isFirstLoad of true skips the chip update; null and false both push the "<month>
     * <year>" text to the parent. The parent must be a TimerProfileCommonDetailFragment, otherwise
     * the cast throws.
     */
    private fun refreshMonthName(isFirstLoad: Boolean? = null) {
        binding?.textViewMonthName?.also { tv ->
            val currentSelectedYear =
                viewModel.currentSelectedYear.toString()
            val monthName = JWLocalizer.get(
                viewModel.currentSelectedMonth.getLabelResId(),
                tv.context
            ) +
                    " " +
                    currentSelectedYear
            tv.text = monthName
            if(isFirstLoad != true) {
                (parentFragment as TimerProfileCommonDetailFragment).refreshNameChip(monthName)
            }
        }
    }

    /**
     * The calendar list starts with monthStartingDay.associatedInt EmptyDay cells. With 3, for
     * example, three blanks come before day 1, which then lands in column 4 of 7. One MonthDay
     * follows for each entry of datesInCurrentSelection, in the map's iteration order, with the
     * entry value as its state. The legend is rebuilt from weekDays each time as well.
     */
    internal fun refreshAdapters() {
        legendAdapter.submitList(weekDays.map { d -> CalendarLegendAdapter.Title(d.shortLabelResId) })
        val startingDay = viewModel.monthStartingDay
        val daysInCurrentSelection = viewModel.datesInCurrentSelection
        calendarAdapter.submitList(mutableListOf<CalendarAdapter.Day>().apply {
            addAll((0 until startingDay.associatedInt).map { CalendarAdapter.Day.EmptyDay })
            addAll(daysInCurrentSelection.map { entry ->
                CalendarAdapter.Day.MonthDay(
                    entry.key,
                    entry.value
                )
            })
        })
    }

    private fun onDaySelected(date: DateTime) {
        onDaySelected(
            com.dorrodor.timeband.model.Interval(
                date,
                date
            )
        )
    }

    /**
     * Ignored when editing is off. The tag lookup stops a second dialog from opening while one is
     * already in the child fragment manager.
     */
    private fun onDaySelected(interval: com.dorrodor.timeband.model.Interval) {
        if (!viewModel.isEditable) return
        val fragmentTag = TimebandProgramSpecialDayDialog::class.java.name
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            TimebandProgramSpecialDayDialog.newInstance(
                interval = interval
            ).show(childFragmentManager, fragmentTag)
        }
    }

    /**
     * Used when a drag ends or is cancelled; showing the popover again is left to updatePosition
     * during the next drag.
     */
    internal fun hidePopover() {
        binding?.timebandSelectionPopover?.root?.isVisible = false
    }

}
