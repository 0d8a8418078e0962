/*
 * Feeds a RecyclerView calendar grid with day cells. Day.EmptyDay fills a cell that holds no date,
 * and Day.MonthDay carries a date, its CalendarSelection and a gesture-selection flag.
 * onCreateViewHolder inflates a cell, and DayViewHolder sizes its badge once. onBindViewHolder
 * passes each item and the onDaySelected callback to setup, which paints the badge through
 * updateSelection and makes a tap report the date. diffCallback decides which cells are rebound
 * when a new list is submitted, and getDayData maps a holder back to its item, or to null when the
 * holder has no position.
 */
package com.dorrodor.timeband.edit_timeband.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.databinding.TimebandCalendarDayBinding
import com.dorrodor.timeband.common.JollyColor
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel.CalendarSelection.DEFAULT
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel.CalendarSelection.JOLLY1
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel.CalendarSelection.JOLLY2
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import java.util.Calendar
import kotlin.math.roundToInt
import org.joda.time.DateTime

class CalendarAdapter(
    private val onDaySelected: (DateTime) -> Unit
): ListAdapter<CalendarAdapter.Day, CalendarAdapter.DayViewHolder>(diffCallback) {

    /**
     * Item type for each grid cell; the list position of an item is its position in the grid.
     */
    sealed class Day {
        /**
         * isGestureCurrentlySelected is a var, so it can be flipped on an item already in the
         * list; updateSelection gives it priority over selection when painting.
         */
        data class MonthDay(
            val date: DateTime,
            val selection: TimerProfileSpecialDaysViewModel.CalendarSelection,
            var isGestureCurrentlySelected: Boolean = false
        ): Day()

        object EmptyDay: Day()
    }

    class DayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding: TimebandCalendarDayBinding = TimebandCalendarDayBinding.bind(itemView)

        init {
            // Badge size in dp depends on the installer mode
            val sizeDp = when {
                // The smartphone installer check runs first, so it wins with 40 dp even when
                // isInstallerMode would also be true.
                AvailableFeaturesChecker.isInstallerForSmartphone() -> 40
                AvailableFeaturesChecker.isInstallerMode() -> 48
                else -> 32
            }

            // The badge is resized only when it already has margin layout params; otherwise it
            // keeps its XML size. Reassigning layoutParams makes the view apply the new width and
            // height.
            binding.frameLayoutBadge.layoutParams?.let {
                (it as? ViewGroup.MarginLayoutParams)?.apply {
                    val sizePx = SCUtils.getDimensionInPx(itemView.context, sizeDp.toFloat()).roundToInt()
                    width = sizePx
                    height = sizePx
                    binding.frameLayoutBadge.layoutParams = this
                }
            }
        }

        /**
         * The badge is painted before the branch, so colors left on a recycled holder are
         * replaced. For EmptyDay updateSelection does nothing, and the cell is hidden instead.
         */
        fun setup(dayData: Day, onDaySelected: (DateTime) -> Unit) {
            updateSelection(dayData)

            when(dayData) {
                is Day.EmptyDay -> {
                    // INVISIBLE keeps the cell's slot, so the cells after it don't shift. Clearing
                    // the listener stops a recycled holder from reporting its previous date.
                    binding.root.visibility = View.INVISIBLE
                    binding.root.setOnClickListener(null)
                }
                is Day.MonthDay -> {
                    // The day number is read in the device's default time zone. For example, an
                    // instant at 00:00 UTC shows the previous day in a zone west of UTC.
                    val dateCal = Calendar.getInstance().apply {
                        time = dayData.date.toDate()
                    }

                    val dayOfMonth = dateCal.get(Calendar.DAY_OF_MONTH)

                    binding.textViewDay.text = dayOfMonth.toString()

                    binding.root.setOnClickListener {
                        onDaySelected(dayData.date)
                    }

                    binding.root.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Order of priority: gesture highlight (primary circle, white text), then JOLLY1 or JOLLY2
         * circles with white text, then DEFAULT with no background and primary text. It can be
         * called alone to repaint a cell without resetting its text or listener.
         */
        fun updateSelection(newDayData: Day) {
            when (newDayData) {
                Day.EmptyDay -> {}
                is Day.MonthDay -> {
                    when {
                        newDayData.isGestureCurrentlySelected -> {
                            binding.frameLayoutBadge.background = SCUtils.getCircleDrawable(SCColor.scPrimary.get())
                            binding.textViewDay.setTextColor(SCColor.scWhite.get())
                        }
                        else -> when (newDayData.selection) {
                            DEFAULT -> {
                                // Resource 0 removes the background, which clears any circle left
                                // from an earlier binding.
                                binding.frameLayoutBadge.setBackgroundResource(0)
                                binding.textViewDay.setTextColor(SCColor.scPrimary.get())
                            }
                            JOLLY1 -> {
                                binding.frameLayoutBadge.background = SCUtils.getCircleDrawable(JollyColor.jolly1Color)
                                binding.textViewDay.setTextColor(SCColor.scWhite.get())
                            }
                            JOLLY2 -> {
                                binding.frameLayoutBadge.background = SCUtils.getCircleDrawable(JollyColor.jolly2Color)
                                binding.textViewDay.setTextColor(SCColor.scWhite.get())
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is a getter, so each access builds a new callback object.
         */
        val diffCallback: DiffUtil.ItemCallback<Day> get() = object : DiffUtil.ItemCallback<Day>() {
            // Two padding cells always match, two dates match when their DateTime values are
            // equal, and mixed kinds never match.
            override fun areItemsTheSame(oldItem: Day, newItem: Day): Boolean {
                return if (oldItem is Day.EmptyDay && newItem is Day.EmptyDay) {
                    true
                }
                else if (oldItem is Day.MonthDay && newItem is Day.MonthDay) {
                    oldItem.date == newItem.date
                }
                else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: Day, newItem: Day): Boolean {
                return if (oldItem is Day.MonthDay && newItem is Day.MonthDay) {
                    // A cell that is gesture-selected before or after the update always counts as
                    // changed and is rebound. Otherwise only a change of selection causes a
                    // rebind. For example, JOLLY1 to JOLLY1 with both flags false is unchanged,
                    // but the same pair with either flag true is changed. Two EmptyDays always
                    // report changed.
                    !oldItem.isGestureCurrentlySelected && !newItem.isGestureCurrentlySelected && oldItem.selection == newItem.selection
                }
                else false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.timeband_calendar_day, parent, false)
            .let { DayViewHolder(it) }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.setup(getItem(position), onDaySelected)
    }

    /**
     * A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound to a current item,
     * so null is returned rather than calling getItem.
     */
    fun getDayData(viewHolder: RecyclerView.ViewHolder): Day? {
        val adapterPosition = viewHolder.bindingAdapterPosition

        return when (adapterPosition) {
            -1 -> null
            else -> getItem(adapterPosition)
        }
    }
}
