/*
 * Exposes one right-menu entry to data binding. It has the same expand/selected state, group-arrow
 * rule and JVM-renamed forwarding properties as the left-menu model, but its icon is optional and
 * it has no row background or target activity.
 */
package com.dorrodor.menu.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorrodor.menu.MenuItemsManagerRight
import com.dorrodor.utils.SCUtils

class SCMenuItemRightViewModel(val context: Context, val menuItem: MenuItemsManagerRight.MenuItem)
    : BaseObservable() {

    @Bindable
    var isExpand:Boolean? = null

    @Bindable
    var isSelected:Boolean = false

    /**
     * iconResId is nullable here, so an entry without one gets a null icon. mutate() keeps changes
     * to this drawable from reaching other users of the same resource.
     */
    @get:Bindable
    val icon:Drawable? = menuItem.iconResId?.let { SCUtils.getDrawable(context, it)?.mutate() }

    @Bindable
    val text:String = menuItem.text

    @Bindable
    fun isIconVisibile() = run{
        if(null == icon){
           false
       }else{
           true
       }
    }

    @Bindable
    fun getExpandGroupRightIcon():Boolean{
        if(getHasChildren() && getIsGroup()){
            return isExpand ?: false
        }
        return false
    }

    @Bindable
    fun getIsGroup() = menuItem.isGroup

    @Bindable
    fun getHasChildren() = menuItem.hasChildren
    /**
     * The renamed accessors avoid clashing with getIsGroup/getHasChildren and with the setters
     * generated for isExpand/isSelected.
     */
    val isGroup @JvmName("isGroupProp") get() = getIsGroup()
    val hasChildren @JvmName("hasChildrenProp") get() = getHasChildren()
    var expand: Boolean? get() = isExpand; @JvmName("setExpandProp") set(value) { isExpand = value }
    var selected: Boolean get() = isSelected; @JvmName("setSelectedProp") set(value) { isSelected = value }
}
