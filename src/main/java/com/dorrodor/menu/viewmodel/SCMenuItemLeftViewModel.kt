/*
 * Exposes one left-drawer menu entry to data binding, copying icon, text and target activity from
 * the menu item when constructed. The mutable isExpand and isSelected flags feed two derived
 * bindings: getRealDrawble picks the row background and getExpandGroupRightIcon gives the group
 * arrow state. The properties at the end forward to the same state under renamed JVM accessors.
 */
package com.dorrodor.menu.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorrodor.R
import com.dorrodor.menu.MenuItemsManagerLeft
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.SCUtils

class SCMenuItemLeftViewModel(val context: Context, val menuItem: MenuItemsManagerLeft.MenuItem)
    : BaseObservable() {

    @Bindable
    var isExpand:Boolean? = null

    @Bindable
    var isSelected:Boolean = false

    /**
     * mutate() gives this row its own drawable state, so changes made to it do not reach other
     * users of the same resource.
     */
    @get:Bindable
    val icon:Drawable? = SCUtils.getDrawable(context, menuItem.iconResId)?.mutate()

    @Bindable
    val text:String = menuItem.text

    val activityToStart:Class<out SCMenuLeftActivity>? = menuItem.activityToStart

    // The expanded state takes precedence over the selection state
    @Bindable
    fun getRealDrawble(): Drawable? {
        // A non-null isExpand wins: true gives menu_item_child and false gives left_drawer_item. A
        // null value, or a lookup that returns null, falls through to the selection background.
        isExpand?.let{
            val id = if(it) R.drawable.menu_item_child else R.drawable.left_drawer_item
            SCUtils.getDrawable(context,  id)?.let{
                return it
            }
        }

        return if(true == isSelected) {
            SCUtils.getDrawable(context, R.drawable.left_drawer_pressed)
        }else{
            SCUtils.getDrawable(context,  R.drawable.left_drawer_item)
        }
    }

    @Bindable
    fun getExpandGroupRightIcon():Boolean{
        // Only a group with children reports expanded, and a null isExpand counts as collapsed.
        if(getHasChildren() && getIsGroup()){
            return isExpand ?: false
        }
        return false
    }

    @Bindable
    fun getIsGroup() = menuItem.isGroup

    @Bindable
    fun getHasChildren() = menuItem.hasChildren
    val isGroup @JvmName("isGroupProp") get() = getIsGroup()
    val hasChildren @JvmName("hasChildrenProp") get() = getHasChildren()
    var expand: Boolean? get() = isExpand; @JvmName("setExpandProp") set(value) { isExpand = value }
    var selected: Boolean get() = isSelected; @JvmName("setSelectedProp") set(value) { isSelected = value }
}
