/*
 * Shows ProgramSpecialDayValue rows, each with a radio button and a localized label, and reports
 * row taps through the onSelection callback. Rows are matched by selection and rebound only when
 * isSelected changes. As a result, submitting a freshly built list after each tap redraws just the
 * rows that flipped.
 */
package com.dorrodor.timeband.program_special_day.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.TimebandProgramSpecialDayBinding
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel

class TimebandProgramSpecialDayAdapter(
    val onSelection: (ProgramSpecialDayValue) -> Unit
): ListAdapter<TimebandProgramSpecialDayAdapter.ProgramSpecialDayValue, TimebandProgramSpecialDayAdapter.ProgramSpecialDayViewHolder>(diffCallback) {


    companion object {
        /**
         * The getter returns a new, stateless callback object on each access.
         */
        val diffCallback: DiffUtil.ItemCallback<ProgramSpecialDayValue> get() = object: DiffUtil.ItemCallback<ProgramSpecialDayValue>() {
            override fun areItemsTheSame(oldItem: ProgramSpecialDayValue, newItem: ProgramSpecialDayValue): Boolean {
                return oldItem.selection == newItem.selection
            }
            // Only isSelected is compared, because the label depends solely on selection, which
            // already matches here. Example: moving the choice from DEFAULT to JOLLY2 rebinds
            // those two rows and leaves JOLLY1 alone.
            override fun areContentsTheSame(oldItem: ProgramSpecialDayValue, newItem: ProgramSpecialDayValue): Boolean {
                return oldItem.isSelected == newItem.isSelected
            }
        }
    }


    data class ProgramSpecialDayValue(
        val selection: TimerProfileSpecialDaysViewModel.CalendarSelection,
        val isSelected: Boolean,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramSpecialDayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.timeband_program_special_day, parent, false)
        return ProgramSpecialDayViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramSpecialDayViewHolder, position: Int) {
        holder.setup { binding ->
            val timebandProgramSpecialDayValue = getItem(position)
            binding.radioButton.isChecked = timebandProgramSpecialDayValue.isSelected
            // The when is exhaustive over the enum, so a new CalendarSelection constant will not
            // compile until it gets a label here.
            binding.textView.text = when (timebandProgramSpecialDayValue.selection) {
                TimerProfileSpecialDaysViewModel.CalendarSelection.JOLLY1 -> JWLocalizer.get(R.string.common_label_TIMEBAND_jolly1, binding.textView.context)
                TimerProfileSpecialDaysViewModel.CalendarSelection.JOLLY2 -> JWLocalizer.get(R.string.common_label_TIMEBAND_jolly2, binding.textView.context)
                TimerProfileSpecialDaysViewModel.CalendarSelection.DEFAULT -> JWLocalizer.get(R.string.generic_default, binding.textView.context)
            }
            // The listener captures this row's value at bind time and passes it back unchanged.
            // The dialog then reads only its selection.
            binding.root.setOnClickListener {
                onSelection(timebandProgramSpecialDayValue)
            }
        }
    }







    class ProgramSpecialDayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every later bind.
         */
        private val binding: TimebandProgramSpecialDayBinding = TimebandProgramSpecialDayBinding.bind(itemView)
        fun setup(applySetup: (TimebandProgramSpecialDayBinding) -> Unit) {
            applySetup.invoke(binding)
        }
    }
}
