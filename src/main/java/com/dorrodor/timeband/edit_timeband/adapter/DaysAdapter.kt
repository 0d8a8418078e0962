/*
 * Lists the timeband's days as tappable rows showing a localized name, a coloured badge for the
 * two jolly days and a background marking the selected day. Lists are diffed by each day's
 * associatedInt, and a row is rebound when its isSelected flag changes. onBindViewHolder does the
 * per-item work in a lambda passed to DayViewHolder.setup, which runs it against the holder's
 * private binding. Taps report the day's associatedInt to onDaySelected.
 */
package com.dorrodor.timeband.edit_timeband.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.TimebandDayBinding
import com.dorrodor.timeband.common.JollyColor
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class DaysAdapter (
    private val onDaySelected: (Int) -> Unit
) : ListAdapter<DaysAdapter.TimebandDayData, DaysAdapter.DayViewHolder>(diffCallback) {

    data class TimebandDayData(
        val timebandDay: TimebandDay,
        val isSelected: Boolean,
    )

    class DayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = TimebandDayBinding.bind(itemView)

        /**
         * The padding does not depend on the item, so it is applied once per holder here rather
         * than on every bind.
         */
        init {
            val padding = SCUtils.getDimensionInPx(binding.root.context, R.dimen.margin_double)
            binding.constraintLayoutDayContainer.setPadding(padding, padding, padding, padding)
        }

        /**
         * Keeps the binding private while letting the adapter fill it in.
         */
        fun setup(applySetup: (TimebandDayBinding) -> Unit) {
            applySetup.invoke(binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.timeband_day, parent, false)
            .let { DayViewHolder(it) }
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = currentList[position]
        val (day, isSelected) = item
        holder.setup {
            binding -> binding.run {
                // Installer mode shows the wide label; otherwise the short one is used.
                val labelId = if (AvailableFeaturesChecker.isInstallerMode()) { day.wideLabelResId } else {day.shortLabelResId}
                textViewDayName.text = JWLocalizer.get(labelId, context)
                // A recycled row may still show a badge from an earlier jolly day, so the else
                // branch must hide it again.
                when (day) {
                    TimebandDay.JOLLY1 -> {
                        viewJollyBadge.background = SCUtils.getCircleDrawable(JollyColor.jolly1Color)
                        viewJollyBadge.visibility = View.VISIBLE
                    }

                    TimebandDay.JOLLY2 -> {
                        viewJollyBadge.background = SCUtils.getCircleDrawable(JollyColor.jolly2Color)
                        viewJollyBadge.visibility = View.VISIBLE
                    }
                    else -> {
                        viewJollyBadge.visibility = View.GONE
                    }
                }
                viewSeparator.setBackgroundColor(Color.parseColor("#D4D4D4"))
                // The selected row uses scLight, the rest scGrey.
                constraintLayoutDayContainer.setBackgroundColor(SCUtils.getColorFromResID(
                    context,
                    if (isSelected) R.color.scLight else R.color.scGrey
                ))
                constraintLayoutDayContainer.setOnClickListener {
                    // Reports associatedInt, the same value the diff uses as the day's identity.
                    onDaySelected.invoke(day.associatedInt)
                }
            }
        }
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<TimebandDayData>
            get() = object : DiffUtil.ItemCallback<TimebandDayData>() {
                override fun areItemsTheSame(oldItem: TimebandDayData, newItem: TimebandDayData): Boolean {
                    return oldItem.timebandDay.associatedInt == newItem.timebandDay.associatedInt
                }

                override fun areContentsTheSame(oldItem: TimebandDayData, newItem: TimebandDayData): Boolean {
                    // Only the selection flag is compared, so an existing row is rebound just when
                    // it becomes selected or deselected.
                    return oldItem.isSelected == newItem.isSelected
                }
            }
    }
}
