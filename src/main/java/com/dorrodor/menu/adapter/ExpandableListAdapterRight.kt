/*
 * Backs an animated expandable right menu from a list of group view models and a map from each
 * group to its optional list of children. Group and child views are inflated and bound anew on
 * every call, with no caching. The adapter also sets bottom dividers: an expanded group hides its
 * own divider, and only the last child of that group shows one.
 */
package com.dorrodor.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorrodor.R
import com.dorrodor.databinding.MenuItemChildRightBinding
import com.dorrodor.databinding.MenuItemGroupRightBinding
import com.dorrodor.menu.AnimatedExpandableListView
import com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel
import java.util.LinkedHashMap

class ExpandableListAdapterRight(
    private val context: Context,
    private val listDataHeader: List<SCMenuItemRightViewModel>,
    private val listDataChild: LinkedHashMap<SCMenuItemRightViewModel, List<SCMenuItemRightViewModel>?>,
    private val callback: (Int) -> Unit
) : AnimatedExpandableListView.AnimatedExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): SCMenuItemRightViewModel {
        // Throws if the group's child list is null, so callers must first check
        // getRealChildrenCount.
        return listDataChild[listDataHeader[groupPosition]]!![childPosition]
    }

    override fun getGroup(groupPosition: Int): SCMenuItemRightViewModel {
        return listDataHeader[groupPosition]
    }

    override fun getGroupCount(): Int {
        return listDataHeader.size
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: MenuItemGroupRightBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.menu_item_group_right,
            null, false
        )
        getGroup(groupPosition).let {
            // Groups without children get a null expand state, and notifyChange pushes that update
            // to the bound layout.
            if (!it.hasChildren) {
                it.expand = null
                it.notifyChange()
            } else {
                listDataChild[listDataHeader[groupPosition]]
            }

            binding.viewModel = it
        }

        // Hiding the divider while expanded leaves the last child's divider to mark the end of the
        // block.
        if (isExpanded) {
            binding.adapterDividerBottom.visibility = View.INVISIBLE
        } else {
            binding.adapterDividerBottom.visibility = View.VISIBLE
        }


        return binding.root
    }

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding: MenuItemChildRightBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.menu_item_child_right, null, false
        )
        binding.viewModel = getChild(groupPosition, childPosition)
        // For a group with three children, only childPosition 2 shows its divider.
        if (isLastChild) {
            binding.adapterDividerBottom.visibility = View.VISIBLE
        } else {
            binding.adapterDividerBottom.visibility = View.INVISIBLE
        }
        return binding.root
    }

    override fun getRealChildrenCount(groupPosition: Int): Int {
        // A null or absent child list counts as zero children.
        return if (listDataChild[listDataHeader[groupPosition]] == null) {
            0
        } else {
            listDataChild[listDataHeader[groupPosition]]!!.size
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are positions, which stay stable only while the lists keep their order.
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
