/*
 * Provides menu-building helpers for right-side menu screens, with setup left to each subclass to
 * supply. A subclass adds rows in display order through the add helpers, and each row can carry a
 * callback. It then calls createListOfGroups to group every non-group row under the group row
 * before it. clearList resets everything, and it should be called before rows are rebuilt because
 * createListOfGroups only appends.
 */
package com.dorrodor.menu

import android.content.Context
import androidx.annotation.DrawableRes

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.menu.view.SCMenuActivity
import com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel

abstract class MenuItemsManagerRight : SCMenuActivity(){

    /**
     * Flat display order; children must directly follow their group row.
     */
    val menuItems = arrayListOf<MenuItem>()

    /**
     * The icon is nullable, so a row can have no icon; the callback is optional too.
     */
    class MenuItem(@DrawableRes val iconResId: Int?,
                   val text: String, val isGroup: Boolean, val hasChildren: Boolean, val callBack: (() -> Unit)?)

    abstract fun setup(context: Context)

    val groupList = arrayListOf<SCMenuItemRightViewModel>()
    val childList = LinkedHashMap<SCMenuItemRightViewModel, List<SCMenuItemRightViewModel>?>()

    /**
     * Empties all three collections together, so that the flat list and the derived lists stay in
     * step.
     */
    fun clearList() {
        menuItems.clear()
        groupList.clear()
        childList.clear()
    }

    /**
     * Appends to groupList and childList without clearing them, so clearList must come first when
     * the menu is rebuilt.
     */
    fun createListOfGroups(context: Context) {
        menuItems.forEach { menuItem ->
            if (menuItem.isGroup) {
                groupList.add(SCMenuItemRightViewModel(context, menuItem))
            }
        }
        createListOfChilds(context)
    }

    /**
     * Works the same index walk as the left menu: j enters each group pointing at its row, gathers
     * the non-group rows after it, and leaves a null entry when there are none.
     */
    private fun createListOfChilds(context: Context) {
        var i = 0
        var j = 0

        groupList.forEach { group ->
            val childArrayList = arrayListOf<SCMenuItemRightViewModel>()
            if (group.isGroup) {
                var addedChild = false
                if (group.hasChildren) {
                    j++
                    while (j < menuItems.size && !menuItems[j].isGroup) {
                        val item = menuItems[j]
                        childArrayList.add(SCMenuItemRightViewModel(context, item))
                        j++
                        addedChild = true
                    }
                }
                if (addedChild) {
                    childList[groupList[i]] = childArrayList.toList()
                } else {
                    childList[groupList[i]] = null
                    j++
                }
            }
            i++
        }
    }


    /**
     * Text is localized once, when the row is added. By default the row is a childless top-level
     * item with no callback.
     */
    fun addMenuItem(
        iconResId: Int?,
        stringResId: Int,
        context: Context,
        isGroup: Boolean = true,
        hasChildren: Boolean = false,
        callBack: ( () -> Unit)? = null
    ) {
        val menuItem = MenuItem(iconResId, JWLocalizer.get(stringResId, context) , isGroup, hasChildren, callBack)
        menuItems.add(menuItem)
    }

    fun addGroupToMenuWithChild(
        iconResId: Int?,
        stringResId: Int,
        context: Context,
        callBack: ( () -> Unit)? = null
    ) {
        addMenuItem(iconResId, stringResId, context, true, true, callBack)
    }

    /**
     * Unlike the other helpers, callBack has no default here, so each child must pass one, even if
     * it is null.
     */
    fun addChildForGroup(
        iconResId: Int?,
        stringResId: Int,
        context: Context,
        callBack: ( () -> Unit)?
    ) {
        addMenuItem(iconResId, stringResId, context, false, false, callBack)
    }
}
