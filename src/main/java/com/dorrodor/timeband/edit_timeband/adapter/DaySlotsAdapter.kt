/*
 * Shows a day's half-hour slots as labelled cards in a RecyclerView, colouring each by selection
 * and reporting taps by slot id. The ListAdapter diffs SlotData lists with diffCallback, matching
 * items by id. onBindViewHolder hands each item and the onSlotSelected callback to
 * SlotViewHolder.setup, which sets the label, haptic touch feedback, the click listener and the
 * colours. getSlotData maps a holder back to its item.
 */
package com.dorrodor.timeband.edit_timeband.adapter

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.databinding.TimebandSlotBinding
import com.dorrodor.utils.SCUtils

/**
 * onSlotSelected receives the tapped slot's id, not its adapter position.
 */
class DaySlotsAdapter(
    private val onSlotSelected: (Int) -> Unit
) : ListAdapter<DaySlotsAdapter.SlotData, DaySlotsAdapter.SlotViewHolder>(diffCallback) {

    /**
     * isGestureCurrentlySelected is the only mutable field; while it is true on either side of a
     * comparison, diffCallback treats the item as changed.
     */
    data class SlotData(
        val id: Int,
        val isSelected: Boolean,
        var isGestureCurrentlySelected: Boolean = false
    )

    class SlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = TimebandSlotBinding.bind(itemView)

        /**
         * Runs on every bind, so a recycled holder gets its listeners and colours replaced for the
         * new slot.
         */
        fun setup(
            slotData: SlotData,
            onSlotSelected: (Int) -> Unit
        ) = binding.run {
            textViewSlot.text = getLabel(slotData.id)
            root.isHapticFeedbackEnabled = true
            cardViewContainer.isHapticFeedbackEnabled = true
            // Returning false leaves the event unconsumed, so the card still handles it and the
            // click listener below fires; this listener only adds haptics.
            cardViewContainer.setOnTouchListener { _, motionEvent ->
                dispatchMotionEvent(motionEvent)
                false
            }
            cardViewContainer.setOnClickListener {
                onSlotSelected.invoke(slotData.id)
            }
            updateSelection(slotData)
        }

        private fun dispatchMotionEvent(motionEvent: MotionEvent) {
            // Press plays on down and release on up; other actions play nothing.
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN ->
                    binding.cardViewContainer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                MotionEvent.ACTION_UP ->
                    binding.cardViewContainer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
            }
        }

        /**
         * Selected slots get white text on green, the rest dark text on white.
         */
        fun updateSelection(newSlotData: SlotData) = binding.run{
            val isSelected = newSlotData.isSelected
            val textColor =
                if (isSelected) R.color.scWhite
                else R.color.scDarker
            textViewSlot.setTextColor(SCUtils.getColorFromResID(textViewSlot.context, textColor))
            val backgroundColor =
                if (isSelected) R.color.scGreen
                else R.color.scWhite
            cardViewContainer.setCardBackgroundColor(SCUtils.getColorFromResID(root.context, backgroundColor))
        }

        // Each slot covers half an hour: even ids start on the hour, odd ids at half past.
        private fun getLabel(slotId: Int): String {
            // For example slotId 19 gives 19 / 2 = 9, formatted "09", and 19 % 2 = 1 gives "30",
            // so the label is "09:30".
            val hours = (slotId / 2).run {
                String.format("%02d",this)
            }
            val minutes = if (slotId%2 == 1) "30" else "00"
            return "$hours:$minutes"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.timeband_slot, parent, false)
            .let { SlotViewHolder(it) }
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val item = currentList[position]
        holder.setup(item, onSlotSelected)
    }

    /**
     * Returns null when the holder is not bound to an adapter position.
     */
    fun getSlotData(viewHolder: RecyclerView.ViewHolder): SlotData? {
        return viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?.let { getItem(it) }
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<SlotData>
            get() = object : DiffUtil.ItemCallback<SlotData>() {
                override fun areItemsTheSame(oldItem: SlotData, newItem: SlotData): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: SlotData, newItem: SlotData): Boolean {
                    // If either item is marked by a gesture, contents count as changed so the row
                    // is rebound; otherwise isSelected alone decides.
                    if (!oldItem.isGestureCurrentlySelected && !newItem.isGestureCurrentlySelected)
                        return oldItem.isSelected == newItem.isSelected
                    return false
                }
            }
    }
}
