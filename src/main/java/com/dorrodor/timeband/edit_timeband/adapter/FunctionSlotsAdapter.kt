/*
 * Shows a list of time slots, each with an optional assigned function, and colours each row by its
 * selection, gesture and validity state. A submitted list of FunctionSlotData goes through the
 * diff callback, which decides which rows get rebound. onBindViewHolder then calls setup, which
 * sets the time label and click listener and then applies the colours through updateSelection.
 * Clicks report the slot id through onSlotSelected, and getSlotData maps a view holder back to its
 * current item.
 */
package com.dorrodor.timeband.edit_timeband.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.FunctionalitySlotBinding
import com.dorrodor.timeband.model.Function
import com.dorrodor.utils.SCUtils

class FunctionSlotsAdapter(
    val onSlotSelected: (Int) -> Unit
) : ListAdapter<FunctionSlotsAdapter.FunctionSlotData, FunctionSlotsAdapter.SlotViewHolder>(getDiffCallback()) {

    /**
     * isFunctionValid and isGestureCurrentlySelected are var; changing them on an item already
     * submitted also changes the old list's entry, so the diff compares the item with itself and
     * may not rebind the row.
     */
    data class FunctionSlotData(
        val slotId: Int,
        val function: Function?,
        val isSelected: Boolean,
        var isFunctionValid: Boolean,
        var isGestureCurrentlySelected: Boolean = false
    )

    companion object {
        fun getDiffCallback(): DiffUtil.ItemCallback<FunctionSlotData> =
            object : DiffUtil.ItemCallback<FunctionSlotData>() {
                override fun areItemsTheSame(
                    oldItem: FunctionSlotData,
                    newItem: FunctionSlotData
                ): Boolean {
                    // Rows are identified by slotId alone, so a changed function or selection on
                    // the same slot is an update to that row, not a remove and insert.
                    return oldItem.slotId == newItem.slotId
                }

                override fun areContentsTheSame(
                    oldItem: FunctionSlotData,
                    newItem: FunctionSlotData
                ): Boolean {
                    // Any row in gesture selection always counts as changed, so it is rebound on
                    // every list submission. Otherwise only selection, function validity and
                    // function code are compared.
                    return !oldItem.isGestureCurrentlySelected
                            && !newItem.isGestureCurrentlySelected
                            && oldItem.isSelected == newItem.isSelected
                            && oldItem.isFunctionValid == newItem.isFunctionValid
                            && oldItem.function?.code == newItem.function?.code
                }
            }
    }

    class SlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = FunctionalitySlotBinding.bind(itemView)

        /**
         * The click listener is replaced on every bind, and it captures the slotId of the item
         * bound at that time.
         */
        fun setup(slotData: FunctionSlotData, onSlotSelected: (Int) -> Unit) {

            binding.textViewSlot.text = getLabel(slotData.slotId)

            binding.cardViewContainer.setOnClickListener {
                onSlotSelected(slotData.slotId)
            }

            updateSelection(slotData)
        }

        fun updateSelection(newSlotData: FunctionSlotData) {

            // The error marker appears only on a selected slot whose function is invalid.
            binding.viewFunctionError.visibility = if(newSlotData.isSelected && !newSlotData.isFunctionValid) {View.VISIBLE} else {View.GONE}

            // Gesture selection wins over every other state; this branch leaves the tag's
            // visibility and text as they were.
            if(newSlotData.isGestureCurrentlySelected) {
                val scWhiteColor = SCUtils.getColorFromResID(binding.textViewSlot.context, R.color.scWhite)
                binding.textViewSlot.setTextColor(scWhiteColor)
                binding.viewTag.setTextColor(scWhiteColor)
                binding.cardViewContainer.setCardBackgroundColor(SCUtils.getColorFromResID(binding.textViewSlot.context, R.color.scPrimary))
            } else if(newSlotData.isSelected && newSlotData.function?.code != null && newSlotData.function?.code != 0) {
                val scWhiteColor = SCUtils.getColorFromResID(binding.textViewSlot.context, R.color.scWhite)
                binding.textViewSlot.setTextColor(scWhiteColor)
                binding.viewTag.setTextColor(scWhiteColor)
                // A valid function gives a green card, and an invalid one gives a darker grey
                // card.
                binding.cardViewContainer.setCardBackgroundColor(SCUtils.getColorFromResID(binding.root.context, if(newSlotData.isFunctionValid) R.color.scGreen else R.color.scGreyDarker)
                )
                binding.viewTag.visibility = View.VISIBLE
                binding.viewTag.text = JWLocalizer.get(newSlotData.function?.description, itemView.context)
            } else {
                val scDarkerColor = SCUtils.getColorFromResID(binding.textViewSlot.context, R.color.scDarker)
                binding.textViewSlot.setTextColor(scDarkerColor)
                binding.viewTag.setTextColor(scDarkerColor)
                binding.cardViewContainer.setCardBackgroundColor(SCUtils.getColorFromResID(binding.root.context, R.color.scWhite))
                binding.viewTag.visibility = View.GONE
            }
        }

        /**
         * Each slot covers half an hour. slotId / 2 is the hour, and odd ids start at :30. For
         * example, 5 gives hour 2, start 02:30 and end 02:59, while 4 gives 02:00 - 02:29.
         */
        private fun getLabel(slotId: Int): String {
            val beforeSlotId = slotId / 2

            val startHour = String.format("%02d", beforeSlotId)
            val startTime = startHour + ":" + if(slotId % 2 == 1) { // Num impar
                "30"
            } else {
                "00"
            }

            // (slotId + 1) is odd exactly when slotId is even, so even slots end at :29 and odd
            // slots end at :59.
            val endTime = String.format("%02d", beforeSlotId) + ":" + if((slotId + 1) % 2 == 1) {
                "29"
            } else {
                "59"
            }

            return "$startTime - $endTime"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.functionality_slot,parent,false)
        return SlotViewHolder(v)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val slotData = currentList[position]
        holder.setup(slotData, onSlotSelected)
    }

    fun getSlotData(viewHolder: RecyclerView.ViewHolder) : FunctionSlotData? {
        // A holder that is not currently bound to a position reports NO_POSITION, which here
        // yields null instead of an index error.
        val adapterPos = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
        adapterPos?.let {
            return getItem(adapterPos)
        }
        return null
    }
}
