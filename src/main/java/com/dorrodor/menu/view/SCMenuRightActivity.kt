/*
 * Runs an activity whose drawer holds an animated expandable menu built from groupList and
 * childList. onCreate sets the layout, finds the drawer and list, attaches the adapter and click
 * listeners, and registers a drawer toggle. createMenuWithData later rebuilds the lists and
 * adapter and can add a header. A group click either closes the drawer and runs the item's
 * callback or toggles the group's expansion. The home button goes back while the drawer is locked
 * and is otherwise passed to the toggle.
 */
package com.dorrodor.menu.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import com.dorrodor.R
import com.dorrodor.menu.AnimatedExpandableListView
import com.dorrodor.menu.MenuItemsManagerRight
import com.dorrodor.menu.adapter.ExpandableListAdapterRight
import com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel

open class SCMenuRightActivity : MenuItemsManagerRight() {
    /**
     * Layout resource for an optional list header; the default 0 makes drawMenuHeader add nothing.
     */
    open val headerLayout: Int = 0

    /**
     * Positions expanded through setExpandCollapse, in click order; a collapse removes one and a
     * child click clears them all.
     */
    var previousGroups: MutableList<Int> = mutableListOf()
    var expandableListAdapter: ExpandableListAdapterRight? = null
    var expandableListView: AnimatedExpandableListView? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    var drawerLayout: DrawerLayout? = null
    private var menuLayout: LinearLayout? = null
    /**
     * Last value given to isDrawerOpenable; onCreate reapplies it, and false turns the home button
     * into go-back.
     */
    private var isDrawerOpenable = true
    /**
     * When this flag or hasParentActivty is false, the matching override below returns false
     * without asking the superclass.
     */
    var canPopFragment = false
    var hasParentActivty = false

    /**
     * createListOfGroups runs first so the new adapter, which replaces the one from onCreate, is
     * built over the refreshed lists.
     */
    fun createMenuWithData(context: Context) {
        createListOfGroups(context)
        expandableListAdapter = ExpandableListAdapterRight(this, groupList, childList) { position ->
            setExpandCollapse(position)
        }
        expandableListView?.setAdapter(expandableListAdapter)
        setListenerForExpandableList()
        drawMenuHeader()
    }

    private fun drawMenuHeader() {
        headerLayout.takeIf { it != 0 }?.let {
            val headerView = layoutInflater.inflate(it, null)
            expandableListView?.addHeaderView(headerView)
        }
    }

    private fun setListenerForExpandableList() {
        // Returning true consumes the click, so the list's own expansion is skipped and
        // setExpandCollapse alone animates and records the group.
        expandableListView?.setOnGroupClickListener { parent, v, groupPosition, id ->
            val item = groupList[groupPosition] as SCMenuItemRightViewModel
            if (!item.hasChildren) {
                menuLayout?.let {
                    drawerLayout?.closeDrawer(it)
                }
                item.menuItem.callBack?.invoke()
            } else {
                setExpandCollapse(groupPosition)
            }
            true
        }

        expandableListView?.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val group = groupList[groupPosition]
            val groupItemObject: List<SCMenuItemRightViewModel>? = childList[group]
            groupItemObject?.let { it ->
                val item = it[childPosition]
                // closeAll mode only resets each recorded group's view model; notifyDataSetChanged
                // then redraws those rows.
                for (previousGroup in previousGroups) {
                    setExpandCollapse(previousGroup, true)
                }
                expandableListAdapter?.notifyDataSetChanged()
                previousGroups.clear()
                drawerLayout!!.closeDrawer(menuLayout!!)
                item?.menuItem?.callBack?.invoke()
            }
            // Returning false leaves the click unconsumed.
            false
        }
    }

    /**
     * expand is true or false for groups with children and null for groups without, and the method
     * always returns true. Example: clicking collapsed group 2 expands it, sets expand to true and
     * adds 2 to previousGroups; a second click collapses it, sets false and removes 2.
     */
    private fun setExpandCollapse(groupPosition: Int, closeAll: Boolean = false): Boolean {
        val item = groupList[groupPosition] as SCMenuItemRightViewModel
        if (closeAll) {
            if (item.hasChildren) {
                item.expand = false
                item.notifyChange()
            } else {
                item.expand = null
                item.notifyChange()
            }
        } else {
            if (expandableListView?.isGroupExpanded(groupPosition) == true) {
                expandableListView?.collapseGroupWithAnimation(groupPosition)
                if (item.hasChildren) {
                    item.expand = false
                    item.notifyChange()
                } else {
                    item.expand = null
                    item.notifyChange()
                }
                previousGroups.remove(groupPosition)
            } else {
                expandableListView?.expandGroupWithAnimation(groupPosition)
                if (item.hasChildren) {
                    item.expand = true
                    item.notifyChange()
                } else {
                    item.expand = null
                    item.notifyChange()
                }
                previousGroups.add(groupPosition)
            }
        }
        return true
    }

    fun isDrawerOpenable(openable: Boolean) {
        // Unlocked lets the user open the drawer; locked closed keeps it shut.
        drawerLayout?.setDrawerLockMode(if (openable) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        isDrawerOpenable = openable
    }

    /**
     * Unregisters the toggle that onCreate added as a drawer listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        drawerToggle?.let {
            drawerLayout?.removeDrawerListener(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        setupToolbar()

        drawerLayout = findViewById(R.id.drawer_layout)
        menuLayout = findViewById(R.id.right_drawer)
        expandableListView = menuLayout?.findViewById(R.id.expandableListView)
        expandableListAdapter = ExpandableListAdapterRight(this, groupList, childList) { position ->
            setExpandCollapse(position)
        }
        expandableListView?.setAdapter(expandableListAdapter)
        setListenerForExpandableList()
        drawerLayout?.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START)
        // Passes 0 for both accessibility description resources.
        drawerToggle = object : ActionBarDrawerToggle(this@SCMenuRightActivity, drawerLayout, 0, 0) {}

        drawerLayout?.addDrawerListener(drawerToggle!!)
        // Applies the stored flag now, because a call before onCreate finds drawerLayout null and
        // only stores the value.
        isDrawerOpenable(isDrawerOpenable)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // With the drawer locked, home means back, so the toggle is never consulted.
        if (!isDrawerOpenable && item.itemId == android.R.id.home) {
            executeGoBack()
            return true
        }
        return try {
            // The item counts as handled only when the toggle consumed it and no fragment can be
            // popped; otherwise the drawer closes and the superclass decides. Any exception also
            // falls back to the superclass.
            if (drawerToggle?.onOptionsItemSelected(item) == true && !canPopFragment()) {
                true
            } else {
                menuLayout?.let {
                    drawerLayout?.closeDrawer(it)
                }
                super.onOptionsItemSelected(item)
            }
        } catch (e: Exception) {
            super.onOptionsItemSelected(item)
        }
    }

    override fun hasParentActivity() = if (hasParentActivty) super.hasParentActivity() else false

    override fun canPopFragment() = if (canPopFragment) super.canPopFragment() else false

    override fun setup(context: Context) {}

    /**
     * Layout set in onCreate; it must contain drawer_layout, right_drawer and expandableListView.
     */
    private val contentView: Int
        get() = R.layout.menu_drawer_right

}
