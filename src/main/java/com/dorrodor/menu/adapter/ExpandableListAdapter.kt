/*
 * Backs an animated expandable left menu, using a list of group view models plus a map from each
 * group to its optional list of children. Each group view is inflated and bound once per position
 * and cached in listRootView, tagged with its position, so later calls return that same view.
 * Child views are inflated fresh on every call. A group or child is marked selected when its
 * activityToStart equals currentActivityClass. When a group's view is first built and one of its
 * children matches, the group's position is passed to callback.
 */
package com.dorrodor.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorrodor.R
import com.dorrodor.databinding.MenuItemChildBinding
import com.dorrodor.databinding.MenuItemGroupBinding
import com.dorrodor.menu.AnimatedExpandableListView
import com.dorrodor.menu.view.SCMenuActivity
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel
import java.util.LinkedHashMap

class ExpandableListAdapter(
    private val context: Context,
    private val listDataHeader: List<SCMenuItemLeftViewModel>,
    private val listDataChild: LinkedHashMap<SCMenuItemLeftViewModel, List<SCMenuItemLeftViewModel>?>,
    private val currentActivityClass: Class<out SCMenuActivity>,
    private val callback: (Int) -> Unit
) : AnimatedExpandableListView.AnimatedExpandableListAdapter() {
    /** To keep only one view per group item
     */
    private val listRootView = ArrayList<View>()

    override fun getChild(groupPosition: Int, childPosition: Int): SCMenuItemLeftViewModel {
        // Throws if the group's child list is null, so this is only valid for groups whose
        // getRealChildrenCount is above zero.
        return listDataChild[listDataHeader[groupPosition]]!![childPosition]
    }

    override fun getGroup(groupPosition: Int): SCMenuItemLeftViewModel {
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
        // The cache lookup ignores convertView and isExpanded, so a group's binding, and its
        // callback check, happen only on the first request for each position.
        listRootView.firstOrNull { it.tag == groupPosition }?.let {
            return it
        } ?: run {
            // Inflated without a parent; the list view supplies the layout params when it attaches
            // the view.
            val binding: MenuItemGroupBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.menu_item_group,
                null,
                false
            )
            getGroup(groupPosition).let group@{
                // Leaf groups get a null expand state and are selected when their own target
                // activity is the current one.
                if(!it.hasChildren) {
                    it.expand = null
                    it.selected = it.activityToStart == currentActivityClass
                    it.notifyChange()
                } else {
                    it.expand = false
                    it.notifyChange()

                    // Callback runs once per matching child, so two children targeting the current
                    // activity invoke it twice with the same position.
                    listDataChild[listDataHeader[groupPosition]]?.forEach { child ->
                        if(child.activityToStart==currentActivityClass) {
                            callback.invoke(groupPosition)
                        }
                    }
                }

                binding.viewModel = it

            }

            return binding.root.also {
                // The tag must be set before caching because the lookup above matches on tag equal
                // to groupPosition.
                it.tag = groupPosition
            }.also {
                listRootView.add(it)
            }
        }
    }

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Child views are not cached, so selection is recomputed against currentActivityClass each
        // time a child is shown.
        val binding: MenuItemChildBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.menu_item_child,
            null,
            false
        )
        getChild(groupPosition, childPosition).let {
            it.selected = it.activityToStart == currentActivityClass
            binding.viewModel = it
        }

        return binding.root

    }

    override fun getRealChildrenCount(groupPosition: Int): Int {
        // A group mapped to null, or missing from the map, reports zero children instead of
        // failing.
        return if (listDataChild[listDataHeader[groupPosition]] == null) {
            0
        } else {
            listDataChild[listDataHeader[groupPosition]]!!.size
        }

    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, so they stay stable only while the header list and child lists
        // keep their order.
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
