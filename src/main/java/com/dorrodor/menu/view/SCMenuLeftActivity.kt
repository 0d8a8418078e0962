/*
 * Builds the left navigation drawer used by the menu activities: it inflates a view binding, wires
 * a drawer layout and its toggle, fills an animated expandable list from MenuItemsManagerLeft, and
 * adds a header showing the user's email, role and avatar. Group and child clicks close the drawer
 * and start the target activity, finishing the current one unless it is the home activity.
 * setExpandCollapse tracks the single open group in previousGroup, which loadMenuItems resets
 * whenever the menu is rebuilt. The toolbar also carries a support item whose visibility, badge
 * and target come from WebexManager. The listeners registered in onCreate are removed again in
 * onDestroy.
 */
package com.dorrodor.menu.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView.OnChildClickListener
import android.widget.ExpandableListView.OnGroupClickListener
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.getProfilePicture
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.databinding.MenuActivityBinding
import com.dorrodor.databinding.MenuActivitySplittedBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsArchivedActivity
import com.dorrodor.menu.AnimatedExpandableListView
import com.dorrodor.menu.MenuItemsManagerLeft
import com.dorrodor.menu.adapter.ExpandableListAdapter
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel
import com.dorrodor.settings.view.AccountSettingsActivity
import com.dorrodor.settings.view.MainSettingsActivity
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.WebexManager

/**
 * Implements LeftMenuListener so that AccessPointStatusSynchronizer can ask it to rebuild the menu
 * through reloadLeftMenu.
 */
open class SCMenuLeftActivity : SCMenuActivity(), AccessPointStatusSynchronizer.LeftMenuListener {

    private var drawerLayout: DrawerLayout? = null //layout left menu
    private var drawerToggle: ActionBarDrawerToggle? = null
    var expandableListView: AnimatedExpandableListView? = null
    var expandableListAdapter: ExpandableListAdapter? = null
    private var menuLayout: LinearLayout? = null
    /**
     * Index of the group last expanded through setExpandCollapse, or -1 when none is open. It
     * decides which group to close when another one opens, and whether a collapse is animated.
     */
    private var previousGroup = -1
    /**
     * Assigned from getViewBinding in onCreate before any view lookup, because every findViewById
     * call below depends on this content view.
     */
    open var _binding: ViewBinding? = null
    var groupList: List<SCMenuItemLeftViewModel> = ArrayList()
    /**
     * Keyed by the group view model. A null value means the group has no child list, and the child
     * click handler then does nothing.
     */
    var childList = LinkedHashMap<SCMenuItemLeftViewModel, List<SCMenuItemLeftViewModel>?>()
    /**
     * These two flags gate hasParentActivity and canPopFragment: the superclass answer is used
     * only while the matching flag is true.
     */
    var hasParentActivty: Boolean = false
    var canPopFragment: Boolean = false

    /**
     * Sets the flags and then rebuilds the toolbar and the options menu so that the back icon
     * appears at once. restoreDrawerMenuButton undoes every flag in the same order.
     */
    public fun restoreBackButton() { //show the back icon instead of the hamburger one
        canPopFragment = true
        hasParentActivty = true
        scMenuItemAsBack = true
        scMenuItemAsClose = false
        setupToolbar()
        invalidateOptionsMenu()
    }

    public fun restoreDrawerMenuButton(){
        canPopFragment = false
        hasParentActivty = false
        scMenuItemAsBack = false
        scMenuItemAsClose = false
        setupToolbar()
        invalidateOptionsMenu()
    }


    /**
     * loadMenuItems must run before drawMenuHeader, because the header is added to the list view
     * and drawMenuHeader dereferences expandableListView with !!, so the layout must contain it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = getViewBinding()
        setContentView(_binding!!.root)

        setupToolbar()

        try {
            // If the layout holds a plain DrawerLayout, the cast to BlockableDrawerLayout throws
            // ClassCastException and the catch looks the view up again without the blocking hook.
            val customDrawerLayout = findViewById<BlockableDrawerLayout>(R.id.drawer_layout)
            if (customDrawerLayout != null) {
                // The lambda is evaluated on every check, so it always reflects the current value
                // of isLeftMenuBlocked rather than a value captured at creation.
                customDrawerLayout.isBlocked = {
                    isLeftMenuBlocked
                }
                customDrawerLayout.isLeft = true
            }
            drawerLayout = customDrawerLayout
        } catch (e: ClassCastException) {
            drawerLayout = findViewById(R.id.drawer_layout)
        }

        drawerLayout?.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        menuLayout = findViewById(R.id.left_drawer);
        expandableListView = menuLayout?.findViewById(R.id.expandableListView);

        loadMenuItems();
        drawMenuHeader();


        // Init DrawerToggle
        drawerToggle = object : ActionBarDrawerToggle(
            this, drawerLayout,
            0,  // open drawer description
            0 // close drawer description
        ) {
            //nav icon view open/close
            override fun onOptionsItemSelected(item: MenuItem?): Boolean {
                // While the menu is blocked, the hamburger click is consumed here so the toggle
                // never opens the drawer.
                return if (isLeftMenuBlocked) {
                    true
                } else super.onOptionsItemSelected(item)
            }

            /**
             * Called when a drawer has settled in a completely open state.
             * The drawer is interactive at this point.
             *
             * @param drawerView Drawer view that is now open
             */
            override fun onDrawerOpened(drawerView: View) {
                // The role label is refreshed on open and on every slide step, so the header shows
                // the current role even if it changed after the header was drawn.
                reloadRoleLabel()
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                reloadRoleLabel()
                super.onDrawerSlide(drawerView, slideOffset)
            }
        }
        // The toggle is also the drawer listener. onDestroy removes it using !!, so drawerLayout
        // must have been found by then.
        drawerLayout?.addDrawerListener(drawerToggle!!);
        AccessPointStatusSynchronizer.registerLeftMenuListener(this)
    }

    /**
     * True only when the activity implements SCMenuLeftActivityUIBlockListener and either that
     * listener reports a block or the expired-enterprise UI block is active. An activity without
     * the interface is never blocked, whatever the enterprise state.
     */
    val isLeftMenuBlocked: Boolean
        get() = this is SCMenuLeftActivityUIBlockListener && ((this as SCMenuLeftActivityUIBlockListener).isLeftMenuBlocked(
            this
        ) || PurchasedFeatures.isUIBlockedForExpiredEnteprise())

    /**
     * Called from onCreate and again from reloadLeftMenu. It swaps in fresh lists and a new
     * adapter, whose collapse callback passes a group index to setExpandCollapse.
     */
    fun loadMenuItems() {
        //initialize the expandable lists
        MenuItemsManagerLeft.setup(this)
        // Reset because the old index refers to the previous list and could point past the end of
        // the new one.
        previousGroup = -1
        groupList = MenuItemsManagerLeft.groupList
        childList = MenuItemsManagerLeft.childList

        //add custom adapter
        expandableListAdapter =
            ExpandableListAdapter(this, groupList, childList, this.javaClass) { collapse ->
                this.setExpandCollapse(collapse)
            }

        //setting up adapter
        expandableListView?.setAdapter(expandableListAdapter)
        // The listeners read groupList and childList through the properties, so after a reload
        // they see the new lists.
        setListenerForExpandableList()
    }

    /**
     * Inflated without a parent. With no user it returns before adding anything, so the list then
     * has no header.
     */
    private fun drawMenuHeader() {
        val inflater = this.layoutInflater
        val view: View = inflater.inflate(R.layout.menu_header_view, null)

        //set email
        val user = settings.user

        if (user == null) return

        var textView = view.findViewById<TextView>(R.id.header_email)
        textView?.text = user.email
        textView = view.findViewById<TextView>(R.id.header_role)
        textView?.let {
            // The role is shown only in installer mode. Otherwise the label is GONE, which also
            // hides the text that reloadRoleLabel writes into it.
            if(AvailableFeaturesChecker.isInstallerMode()){
                var role = user.currentRole
                it.setText(role?.getLocalizedDescription(view.context))
            }else{
                it.setVisibility(View.GONE)
            }

        }

        val imageView = view.findViewById<AppCompatImageView>(R.id.avatar_image)
        user.getProfilePicture(
            view.context, imageView,
            ContextCompat.getColor(this, R.color.scPrimary),
            ContextCompat.getColor(this, R.color.scWhite)
        )
        //set function on click
        view.setOnClickListener {
            // Opens account settings. The current activity is finished unless it is the home
            // activity, so home stays on the back stack.
            startActivity(Intent(this@SCMenuLeftActivity, AccountSettingsActivity::class.java))
            if (this@SCMenuLeftActivity.javaClass != SCApplication.getStaticInstance().homeActivity) {
                finish()
            }
        }
        expandableListView!!.addHeaderView(view)
    }

    /**
     * Searches the list's view tree for header_role, so it changes nothing until the header has
     * been added.
     */
    internal fun reloadRoleLabel(){
        val user = settings.user

        if (user == null) return

        val header = this.expandableListView ?: return

        val textView = header.findViewById<TextView>(R.id.header_role)
        textView?.text = user.currentRole?.getLocalizedDescription(header.context)
    }


    private fun setListenerForExpandableList() {

        //ListView Group Click Listener
        expandableListView?.setOnGroupClickListener(OnGroupClickListener { parent, v, groupPosition, id ->
            if (!groupList[groupPosition].hasChildren) {
                // Leaf groups navigate, while groups with children only toggle. A leaf without a
                // target activity shows the not-available dialog.
                val activity = groupList[groupPosition].activityToStart
                if (activity != null) {
                    // Closes the open group before leaving, so it is not shown expanded when the
                    // user returns.
                    if (previousGroup >= 0) setExpandCollapse(previousGroup)
                    drawerLayout!!.closeDrawer(menuLayout!!)
                    // Does not restart the activity already on screen. Support screens must also
                    // pass checkIfCanExecute.
                    if (this@SCMenuLeftActivity.javaClass != activity && checkIfCanExecute(activity)) {
                        startActivity(Intent(this@SCMenuLeftActivity, activity))
                        if (this@SCMenuLeftActivity.javaClass != SCApplication.getStaticInstance().homeActivity) {
                            finish()
                        }
                    }
                } else {
                    //Show unavailable dialog
                    featureNoAvailableYet()
                }
            } else {
                setExpandCollapse(groupPosition)
            }
            // Returning true consumes the click so the list's default expand does not run.
            // Expansion is handled entirely by setExpandCollapse.
            true
        })


        //ListView Child Click Listener
        expandableListView?.setOnChildClickListener(OnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val childItems = childList[groupList[groupPosition]]
            if (childItems != null) {
                val item = childItems[childPosition]
                val activity = item.activityToStart
                if (activity != null) {
                    // A visible child means its group is open, so this call collapses it.
                    setExpandCollapse(groupPosition)
                    drawerLayout!!.closeDrawer(menuLayout!!)
                    if (this@SCMenuLeftActivity.javaClass != activity && checkIfCanExecute(activity)) {
                        val intent = Intent(this@SCMenuLeftActivity, activity)
                        // The archived screen is opened with an extra that asks for the ARCHIVED
                        // status filter.
                        if (activity == AutomationSystemsArchivedActivity::class.java) {
                            intent.putExtra(
                                "activeStatusFilter",
                                "ARCHIVED"
                            )
                        }
                        startActivity(intent)
                        if (this@SCMenuLeftActivity.javaClass != SCApplication.getStaticInstance()
                                .homeActivity
                        ) {
                            finish()
                        }
                    }
                } else {
                    //Show unavailable dialog
                    featureNoAvailableYet()
                }
            }
            false
        })
    }

    /**
     * Matches the simple class name against the three support screens. For these the result of
     * checkAction with an empty block decides, and every other activity is allowed.
     */
    private fun checkIfCanExecute(activity: Class<out SCMenuLeftActivity?>): Boolean {
        val activityName = activity.simpleName
        if ((activityName == "SupportCallActivity" || activityName == "SupportChatActivity" || activityName == "SupportVideoActivity")) {
            return checkAction { }
        }
        return true
    }

    /**
     * Example: group 2 is open (previousGroup = 2) and group 4 is tapped. Group 4 expands with
     * animation, group 2 collapses without it and its arrow is set to closed, and previousGroup
     * becomes 4. The expand flag is true or false for groups with children and null for leaves.
     * The method always returns true.
     */
    private fun setExpandCollapse(groupPosition: Int): Boolean {
        val item = groupList[groupPosition]
        if (expandableListView!!.isGroupExpanded(groupPosition)) {
            // An animated collapse is used only when previousGroup is -1, for example a group that
            // is still open after loadMenuItems reset the index.
            if (previousGroup >= 0) expandableListView!!.collapseGroup(groupPosition)
            else expandableListView!!.collapseGroupWithAnimation(groupPosition)
            if (item.hasChildren) {
                item.expand = false
                item.notifyChange()
            } else {
                item.expand = null
                item.notifyChange()
            }
            previousGroup = -1
        } else {
            expandableListView!!.expandGroupWithAnimation(groupPosition)
            if (item.hasChildren) {
                item.expand = true
                item.notifyChange()
            } else {
                item.expand = null
                item.notifyChange()
            }
            if (previousGroup != -1) {
                expandableListView!!.collapseGroup(previousGroup)
                //Change the previous group arrow to closed
                val prevItem = groupList[previousGroup]
                if (prevItem.hasChildren) {
                    prevItem.expand = false
                    prevItem.notifyChange()
                } else {
                    prevItem.expand = null
                    prevItem.notifyChange()
                }
            }
            previousGroup = groupPosition
        }
        // Forces a redraw and re-layout so the arrow state and the new list height are shown.
        expandableListView?.invalidate()
        expandableListView?.requestLayout()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        drawerLayout!!.removeDrawerListener(drawerToggle!!)
        AccessPointStatusSynchronizer.unregisterLeftMenuListener(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle must see configuration changes to keep its icon state in step with the
        // drawer.
        drawerToggle!!.onConfigurationChanged(newConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Every screen except MainSettingsActivity gets the support menu.
        if (this !is MainSettingsActivity) menuInflater.inflate(
            R.menu.support_notification_menu,
            menu
        )
        return super.onCreateOptionsMenu(menu)
    }


    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        var menuItem: MenuItem? = null

        // Captures the item through also. It is visible only when WebexManager reports active
        // support, and is hidden if there is no WebexManager instance.
        if ((menu?.findItem(R.id.support_item).also { menuItem = it }) != null) {
            menuItem!!.isVisible =
                WebexManager.getInstance()?.isSupportActive(this is SupportChatActivity || this is SupportVideoActivity) == true
        }


        // Replaces the action view each time the menu is prepared, so the button, icon and badge
        // are rebuilt from scratch.
        menuItem?.setActionView(R.layout.support_notification_button)
        val button = menuItem?.actionView?.findViewById<ImageButton>(R.id.button)
        // Tints the headphones icon with SCColor.scDarker through SRC_IN, so the tint takes the
        // icon's shape.
        SCUtils.getDrawable(this, R.drawable.ic_headphones).let {
            it?.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    SCColor.scDarker.get(),
                    BlendModeCompat.SRC_IN
                )
            button?.setImageDrawable(it)
        }

        //notification badge
        val text: SCTextViewNoLineSpacing? =
            menuItem?.actionView?.findViewById(R.id.text_view_badge)
        if (WebexManager.getInstance()?.newNotificationAvailable() == true) {
            text?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the badge space, so the button does not shift.
            text?.visibility = View.INVISIBLE
        }

        // A custom action view swallows clicks, so they are forwarded as a selection of the item.
        // The !! holds because a button exists only when menuItem is non-null.
        button?.setOnClickListener { onOptionsItemSelected(menuItem!!) }
        return super.onPrepareOptionsMenu(menu)
    }


    //toolbar item selected
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.support_item) {
            // Starts the active support screen unless it is already showing, each time through
            // checkAction.
            val supportType = WebexManager.getInstance()?.goToActiveSupport()
            when (supportType) {
                WebexManager.SupportType.CHAT -> if (this !is SupportChatActivity) {
                    checkAction {
                        SupportChatActivity.startActivity(
                            applicationContext
                        )
                    }
                }
                WebexManager.SupportType.VIDEO -> if (this !is SupportVideoActivity) {
                    checkAction {
                        SupportVideoActivity.startActivity(
                            applicationContext
                        )
                    }
                }
                else -> {}
            }
        }

        // Reached for every item, including the support item. When the toggle does not handle the
        // item, or a fragment can be popped, the drawer is closed and the superclass handles it,
        // for example as back navigation.
        if (!drawerToggle!!.onOptionsItemSelected(item) || canPopFragment()) {
            drawerLayout!!.closeDrawer(menuLayout!!)
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Subclasses override this to supply their own layout. The default picks the split layout when
     * loadContentViewSplittedActivity is set.
     */
    protected open fun getViewBinding(): ViewBinding {
        return if (loadContentViewSplittedActivity) {
            MenuActivitySplittedBinding.inflate(layoutInflater)
        } else {
            MenuActivityBinding.inflate(layoutInflater)
        }
    }

    override fun hasParentActivity(): Boolean {
        return if (hasParentActivty) {
            super.hasParentActivity()
        } else {
            false
        }
    }

    override fun canPopFragment(): Boolean {
        return if (canPopFragment) {
            super.canPopFragment()
        } else {
            false
        }
    }

    /**
     * Hides or shows the whole drawer panel and refreshes the role label first.
     */
    fun hideLeftDrawer(){
        reloadRoleLabel()
        findViewById<View>(R.id.left_drawer).setVisibility(View.GONE)
    }

    fun showLeftDrawer(){
        reloadRoleLabel()
        findViewById<View>(R.id.left_drawer).setVisibility(View.VISIBLE)
    }

    /**
     * Rebuilds the items and the adapter only, so the header added in onCreate stays in place.
     */
    override fun reloadLeftMenu() {
        loadMenuItems()
    }
}
