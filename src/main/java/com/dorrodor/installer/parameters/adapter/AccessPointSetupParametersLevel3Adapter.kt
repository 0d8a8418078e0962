/*
 * Shows the visible subgroups of a parameter group as a selectable list sorted by position, using
 * ListAdapter's diffing. Assigning groups filters, sorts and submits the list. Tapping a row moves
 * selected, which rebinds the old and new rows, and then reports the subgroup through onSelected.
 * The highlight is tied to a row index, not a group key, so it stays on the same index when the
 * list changes.
 */
package com.dorrodor.installer.parameters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.databinding.AccessPointSetupParameterMenuItemRowLevel3Binding

class AccessPointSetupParametersLevel3Adapter :
    ListAdapter<AccessPointParameterGroupWithParameters, AccessPointSetupParametersLevel3Adapter.ItemViewHolder>(
        diffCallback
    ) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AccessPointParameterGroupWithParameters>() {
            override fun areItemsTheSame(
                oldItem: AccessPointParameterGroupWithParameters,
                newItem: AccessPointParameterGroupWithParameters
            ): Boolean {
                // Rows are matched by key. areContentsTheSame compares only key and visible, so a
                // change in any other field alone does not rebind a matching row.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: AccessPointParameterGroupWithParameters,
                newItem: AccessPointParameterGroupWithParameters
            ): Boolean {
                return oldItem.key == newItem.key &&
                        oldItem.visible == newItem.visible
            }
        }
    }

    var onSelected: ((AccessPointParameterGroupWithParameters) -> Unit)? = null
    var boardType: String? = null
    var groups: List<AccessPointParameterGroupWithParameters> = listOf()
        set(value) {
            // Hidden groups are dropped here, so item counts, positions and selected all refer to
            // the filtered, sorted list.
            field = value.filter { it.visible }.sortedBy { it.group?.position }
            submitList(field)
        }
    var selected: Int = 0
        set(value) {
            val oldValue = field
            field = value
            // Both rows rebind: moving from 2 to 5 redraws row 2 without the highlight and row 5
            // with it.
            notifyItemChanged(oldValue)
            notifyItemChanged(field)
        }

    fun reload() {
        // Assigning the property to itself reruns the setter, which refilters, resorts and
        // resubmits the current groups.
        groups = groups
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_setup_parameter_menu_item_row_level_3,
            parent, false
        )
        return ItemViewHolder(parent = view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Reads from currentList, the same list that getItemCount and onBindViewHolder use.
     */
    override fun getItem(position: Int): AccessPointParameterGroupWithParameters? {
        return currentList[position]
    }

    inner class ItemViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        private val binding =
            AccessPointSetupParameterMenuItemRowLevel3Binding.bind(parent)

        fun bind(group: AccessPointParameterGroupWithParameters) {
            binding.isSelected = selected == layoutPosition
            binding.label = group.group?.getDescriptionLabel(itemView.context, boardType)
            binding.root.setOnClickListener {
                // layoutPosition is negative when the holder has no position, for example while it
                // is being removed, and then the tap is ignored.
                if (layoutPosition < 0) return@setOnClickListener
                // The group passed on is the one given to this bind call, so the callback reports
                // the group this row was last bound to.
                selected = layoutPosition
                onSelected?.invoke(group)
            }
        }
    }

}
