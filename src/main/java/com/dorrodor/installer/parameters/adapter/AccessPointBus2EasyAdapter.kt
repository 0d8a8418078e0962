/*
 * Lists the extra-parameter keys of an access point as rows with a localized label, an active flag
 * and the low bits of each key's code. getItem returns the row position and getItemCount ignores
 * the submitted list, so rows come from the extraParameter keys, optionally filtered by
 * visibilities. Changes reach the screen only through the items setter's full refresh.
 */
package com.dorrodor.installer.parameters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.SCAccessPointExtraParameter
import com.dorrodor.databinding.AccessPointSetupParameterBus2EasyItemBinding

class AccessPointBus2EasyAdapter(val extraParameter: SCAccessPointExtraParameter?) : ListAdapter<Int, AccessPointBus2EasyAdapter.ItemViewHolder>(diffCallback) {

    init {
        setHasStableIds(false)
    }

    /**
     * When non-null, position n shows the n-th index whose entry equals 1, and the row count is
     * the number of such entries.
     */
    var visibilities: List<Int?>? = null
    /**
     * Holds 1 at a key index for an active row when visibilities is set, and otherwise holds the
     * codes of active keys. Assigning it redraws every row because no diffing is used.
     */
    var items: List<Int?> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }
    }

    inner class ItemViewHolder(parent: View) :
        RecyclerView.ViewHolder(parent) {
        private val binding: AccessPointSetupParameterBus2EasyItemBinding = AccessPointSetupParameterBus2EasyItemBinding.bind(parent)

        fun bind(viewModel: Int) {
            val viewModel = if (visibilities != null) {
                // Maps a row position to a key index: visibilities [1, 0, 1] gives indices [0, 2],
                // so position 1 becomes index 2.
                visibilities?.mapIndexed { index, visibility -> if (visibility == 1) index else  null}?.filterNotNull()?.get(viewModel) ?: viewModel
            } else {
                viewModel
            }
            // With visibilities set, the index is matched against key codes first, falling back to
            // the key at that list position if no code matches.
            val key = (if (visibilities != null) {
                extraParameter?.extraParameter?.keys?.firstOrNull { it.code == viewModel }
            } else {
                null
            }) ?: extraParameter?.extraParameter?.keys?.getOrNull(viewModel)
            binding.index = key?.code ?: 0
            binding.active = if (visibilities != null) {
                items[viewModel] == 1
            } else {
                items.contains(key?.code)
            }
            binding.label = JWLocalizer.get(key?.keyDescription ?: "", itemView.context)
            binding.showBits = true
            val number = key?.code ?: 0
            // Code 5 gives "101", which is three flags, so bit1 is off and bit2 to bit4 read true,
            // false, true. Only the first four characters are read.
            val bin = Integer.toBinaryString(number)
            val bits = bin.toCharArray().map { it.toString() == "1" }
            // Bits are right-aligned: shorter binary strings leave the leading bits off
            var index = 0
            binding.bit1On = if (bits.size < 4) false else bits[index++]
            binding.bit2On = if (bits.size < 3) false else bits[index++]
            binding.bit3On = if (bits.size < 2) false else bits[index++]
            binding.bit4On = if (bits.isEmpty()) false else bits[index]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.access_point_setup_parameter_bus_2_easy_item, parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItem(position: Int) = position

    override fun getItemCount(): Int {
        return visibilities?.filter { it == 1 }?.count() ?: extraParameter?.extraParameter?.keys?.size ?: 0
    }
}
