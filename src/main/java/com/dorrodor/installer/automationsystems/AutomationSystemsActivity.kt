/*
 * Shows automations and sites as pages of a tabbed pager, with a sliding map layer that can cover
 * them and a toolbar, add button and support dial that adapt to the current state. The state is
 * `selectedTab`, `mapMode` and the select mode held by the current page's
 * `AccessPointListViewModel`. Tab changes, the map switch and select-mode changes update that
 * state, then call `showHideFabButton`, `showHideSupportDial` and `invalidateOptionsMenu`, and
 * `onCreateOptionsMenu` rebuilds every menu item from it. Search text, filters and bulk archive,
 * unarchive or delete actions are passed to the current page's list fragment and view model.
 * `start` puts the filter and map flag into intent extras, which every page fragment also receives
 * as its arguments.
 */
package com.dorrodor.installer.automationsystems

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isInstaller
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.databinding.AutomationSystemActivityBinding
import com.dorrodor.installer.automationsystems.listview.accesspoints.AccessPointsFragment
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentCommon
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.ItemsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.installer.automationsystems.listview.sites.SitesFragment
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteDetailsFragment
import com.dorrodor.installer.automationsystems.mapview.MapFragment
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.support.call.SupportCallActivity
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

open class AutomationSystemsActivity : SCMenuLeftActivity() {


    /**
     * The intent extras read back by this activity and its pages use the keys "activeStatusFilter"
     * and "mapByDefault".
     */
    companion object {
        enum class ActiveStatusFilter {
            ALL,
            ONLINE,
            OFFLINE,
            IN_ERROR,
            SMART,
            NON_SMART,
            ARCHIVED
        }

        /**
         * The filter travels as the enum constant's name, and a null filter is sent as "ALL". For
         * example, `start(ctx, null, true)` opens the screen with "ALL" and the map already
         * showing.
         */
        fun start(context: Context, activeFilter: ActiveStatusFilter?, mapByDefault: Boolean = false) {
            val intent = Intent(context, AutomationSystemsActivity::class.java)
            intent.putExtra("activeStatusFilter", activeFilter?.name ?: ActiveStatusFilter.ALL.name)
            intent.putExtra("mapByDefault", mapByDefault)
            context.startActivity(intent)
        }
    }

    /**
     * `_binding` comes from the base activity and holds the view binding that `getViewBinding`
     * inflates, so this getter works only after that binding exists.
     */
    private val binding: AutomationSystemActivityBinding
        get() = _binding as AutomationSystemActivityBinding

    /**
     * It is only valid after `onCreate` has set the adapter on the pager.
     */
    private val viewPagerAdapter: ViewPagerAdapter
        get() = binding.viewPager.adapter as ViewPagerAdapter

    /**
     * It is the page the pager currently shows. Menu, search, filter and back handling all act on
     * this page.
     */
    val currentItemsFragment: ItemsFragment<*>?
        get() = viewPagerAdapter.current

    /**
     * Set only through `showMap` and `hideMap`. It is read by the button visibility checks and by
     * the menu to hide items while the map covers the list.
     */
    private var mapMode = false
    /**
     * Built on first use, so the snackbar is created only the first time the connection state is
     * reported.
     */
    private val connectionStackBar: Snackbar by lazy {
        createSnackbar(
            R.string.snackbar_message_offline,
            R.string.generic_ok,
            SCColor.scPrimary,
            SCColor.scWhite,
            WLFonts.Type.bold,
            R.dimen.scTextSize20,
            null
        )
    }

    /**
     * The connection callback: going offline shows the shared snackbar, and reconnecting hides
     * that same instance.
     */
    val connectionListener: (Boolean) -> Unit = { isConnected: Boolean ->
        if (isConnected) {
            hideSnackbar(connectionStackBar)
        } else {
            showSnackbar(connectionStackBar)
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean {
        return false
    }

    override fun checkLocationBLEPermissions(): Boolean {
        return true
    }

    /**
     * `position` matches the tab index in `binding.tabs`, which is the index of the page in the
     * pager.
     */
    enum class AutomationSystemTabs(val position: Int) {
        AUTOMATION(0),
        SITE(1),
        DEVICE(2);

        companion object {
            private val map = AutomationSystemTabs.entries.associateBy(AutomationSystemTabs::position)
            /**
             * An unknown index falls back to `AUTOMATION`. For example, `fromPosition(5)` returns
             * `AUTOMATION`.
             */
            fun fromPosition(type: Int): AutomationSystemTabs = map[type] ?: AUTOMATION
        }
    }

    /**
     * Only the tab listener writes this. The visibility helpers and the menu read it.
     */
    var selectedTab: AutomationSystemTabs = AutomationSystemTabs.AUTOMATION
        private set

    /**
     * A single map instance, created with the activity and attached to `map_container` in
     * `onCreate`. Tab changes only switch its page.
     */
    private val mapFragment = MapFragment.instanceAutomationSystem()

    override fun getViewBinding(): ViewBinding =
        AutomationSystemActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getLocalized(R.string.install_automationSystems)
        // Pages are added in the same order as `AutomationSystemTabs`, so tab index 0 is
        // automations and tab index 1 is sites.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            AccessPointsFragment().apply { arguments = intent.extras },
            R.string.common_label_AUTOMATIONS
        )
        adapter.addFragment(SitesFragment(), R.string.common_label_AUTOMATIONS_SITES)
        pushFragment(mapFragment, R.id.map_container)
        // Pages within three positions of the current one stay alive, so with these pages every
        // fragment stays attached while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // After the tab is recorded, the FABs, the support dial and the menu are all
            // recomputed. `DEVICE` closes the map. Other tabs keep the map on the matching page,
            // so `SITE` calls `setPage(1)`.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = AutomationSystemTabs.fromPosition(tab.position)
                val action = when (selectedTab) {
                    AutomationSystemTabs.SITE -> TrackerAction.AUTOMATION_SYSTEMS_SITES_SELECTED
                    AutomationSystemTabs.DEVICE -> TrackerAction.AUTOMATION_SYSTEMS_DEVICES_SELECTED
                    else -> TrackerAction.AUTOMATION_SYSTEMS_TAB_SELECTED
                }

                Tracker.track(action)
                showHideFabButton()
                showHideSupportDial()
                if (selectedTab == AutomationSystemTabs.DEVICE) {
                    hideMap()
                } else {
                    mapFragment.setPage(selectedTab.position)
                }
                invalidateOptionsMenu()
            }

            // Leaving a tab clears the search query, so a query typed on one page does not carry
            // over.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                currentItemsFragment!!.listFragment.viewModel.searchQuery = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Tab titles come from the adapter's `getPageTitle`.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.applyFont(WLFonts.Type.regular.typeface, true)
        binding.slidingHorizontal.setSlidingEnabled(false)

        // Gives the button container the same elevation as the overlay, so the buttons are not
        // drawn underneath it.
        binding.fabContainer.elevation = binding.overlay.elevation
        binding.overlay.setBackgroundColor(
            SCUtils.getColorFromResID(
                binding.root.context,
                R.color.scWhite70
            )
        )

        binding.fabAddAutomation.setOnChangeListener(object : SpeedDialView.OnChangeListener {
            // The main add button opens the current page's create dialog.
            override fun onMainActionSelected(): Boolean {
                currentItemsFragment?.openNewItemDialog()
                return false
            }

            override fun onToggleChanged(isOpen: Boolean) {}
        })

        binding.supportSpeedDial.setOnChangeListener(object : SpeedDialView.OnChangeListener {
            // Opening or closing the support dial re-runs the add button check, so `fabListener`
            // can choose `INVISIBLE` or `GONE` for it.
            override fun onToggleChanged(isOpen: Boolean) {
                showHideFabButton()
            }

            override fun onMainActionSelected(): Boolean = false
        })

        // The three support actions share one style and differ only in id, icon and label. Their
        // ids are matched in the selection listener below.
        binding.supportSpeedDial.addAllActionItems(
            arrayListOf(
                SpeedDialActionItem.Builder(R.id.support_video, R.drawable.ic_mn_video_call)
                    .setFabImageTintColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.scWhite
                        )
                    )
                    .setLabelColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.scPrimaryDarkest
                        )
                    )
                    .setLabelBackgroundColor(
                        SCUtils.getColorFromResID(
                            binding.root.context,
                            R.color.scWhite
                        )
                    )
                    .setLabel(getLocalized(R.string.support_floaty_video))
                    .create(),
                SpeedDialActionItem.Builder(R.id.support_audio, R.drawable.ic_mn_audio_call)
                    .setFabImageTintColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.scWhite
                        )
                    )
                    .setLabelColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.scPrimaryDarkest
                        )
                    )
                    .setLabelBackgroundColor(
                        SCUtils.getColorFromResID(
                            binding.root.context,
                            R.color.scWhite
                        )
                    )
                    .setLabel(getLocalized(R.string.support_floaty_audio))
                    .create(),
                SpeedDialActionItem.Builder(R.id.support_chat, R.drawable.ic_mn_chat)
                    .setFabImageTintColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.scWhite
                        )
                    )
                    .setLabelColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.scPrimaryDarkest
                        )
                    )
                    .setLabelBackgroundColor(
                        SCUtils.getColorFromResID(
                            binding.root.context,
                            R.color.scWhite
                        )
                    )
                    .setLabel(getLocalized(R.string.support_floaty_chat))
                    .create()
            )
        )

        // The chosen support screen is opened inside `checkAction`. Returning false lets the speed
        // dial close after an action is picked.
        binding.supportSpeedDial.setOnActionSelectedListener { actionItem ->
            checkAction {
                when (actionItem.id) {
                    R.id.support_audio -> SupportCallActivity.startActivity(this)
                    R.id.support_chat -> SupportChatActivity.startActivity(this)
                    R.id.support_video -> SupportVideoActivity.startActivity(this)
                }
            }
            false
        }

        // Map mode requested at launch is applied without animation, so the screen opens straight
        // onto the map.
        mapMode = intent?.getBooleanExtra("mapByDefault", false) ?: false

        if (mapMode) {
            showMap(false)
        }
    }

    /**
     * The add button is hidden on the `DEVICE` tab, in map mode, and while the sites page shows
     * site details. That last case holds when the first child fragment of the current page is an
     * added `SiteDetailsFragment`. For example, the sites list shown with the map off makes the
     * button visible.
     */
    fun showHideFabButton() {
        val fragmentShowed = currentItemsFragment?.isAdded == true
        val openSiteDetails =
            selectedTab == AutomationSystemTabs.SITE
                    && fragmentShowed
                    && (currentItemsFragment?.childFragmentManager?.fragments?.firstOrNull() as? SiteDetailsFragment)?.isAdded == true

        if (selectedTab == AutomationSystemTabs.DEVICE || mapMode || openSiteDetails) {
            binding.fabAddAutomation.hide(fabListener)
        } else {
            binding.fabAddAutomation.show(fabListener)
        }
    }

    /**
     * The support dial follows the same rule as the add button, except that open site details do
     * not hide it.
     */
    fun showHideSupportDial() {
        if (selectedTab == AutomationSystemTabs.DEVICE || mapMode) {
            binding.supportSpeedDial.hide(fabListener)
        } else {
            binding.supportSpeedDial.show(fabListener)
        }
    }

    // While the support dial is open a hidden button keeps its space (INVISIBLE) instead of collapsing
    private val fabListener = object : FloatingActionButton.OnVisibilityChangedListener() {
        override fun onHidden(fab: FloatingActionButton?) {
            super.onHidden(fab)
            fab?.visibility = if (binding.supportSpeedDial.isOpen) View.INVISIBLE else View.GONE
        }
    }

    /**
     * Rebuilt whenever `invalidateOptionsMenu` runs. Each item's visibility comes from
     * `selectedTab`, `mapMode` and whether the access-point list view model has a select mode.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val mnu = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.automation_system_menu, menu)
        val selectedFragment = currentItemsFragment?.listFragment as? AccessPointListFragmentCommon
        val selectMode =
            (currentItemsFragment?.listViewModel as? AccessPointListViewModel)?.selectMode != null
        val itemSyncAutomations = menu.findItem(R.id.syncAutomation)
        val btSync = itemSyncAutomations.actionView?.findViewById<SCTextView>(R.id.input_value)

        // Sync opens its dialog only when the current page is the automations page.
        btSync?.setOnClickListener {
            (currentItemsFragment as? AccessPointsFragment)?.showSyncAutomationsDialog()
        }

        btSync?.text = JWLocalizer.get(R.string.common_label_SYNC_AUTOMATIONS, this).uppercase()
        itemSyncAutomations.isVisible =
            canShowSyncAutomationButton() && !selectMode && !mapMode

        val itemSwitchView = menu.findItem(R.id.switch_view_button)
        val swtView =
            itemSwitchView.actionView?.findViewById<SwitchCompat>(R.id.switch_view)
        // Only presses by the user switch the view. Setting `isChecked` from `mapMode` below also
        // fires this listener, and the `isPressed` check stops that call from toggling the map
        // again.
        swtView?.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                changeSwitch(isChecked)
            }
        }
        swtView?.isVisible = selectedTab != AutomationSystemTabs.DEVICE && !selectMode
        swtView?.isChecked = mapMode

        val menuItem = menu.findItem(R.id.filter)
        // The filter item uses a custom action view holding a button and a badge, so clicks are
        // handled by that button rather than by the menu item.
        menuItem.setActionView(R.layout.access_point_filter_button)
        menuItem.isVisible =
            selectedTab == AutomationSystemTabs.AUTOMATION && !selectMode && !mapMode
        menuItem.title = getLocalized(R.string.generic_filter)
        menuItem.setupIcon(this, R.drawable.ic_filter, true, false)

        val badge =
            menuItem.actionView?.findViewById<SCTextViewNoLineSpacing>(R.id.text_view_badge)
        val filterButton = menuItem.actionView?.findViewById<ImageButton>(R.id.button)

        // The badge appears only when the access-point view model reports an active filter. On
        // other pages, or with no view model, it stays hidden.
        val filtersChanged =
            (currentItemsFragment?.listViewModel as? AccessPointListViewModel)?.isFilterActive()
                ?: false

        if (filtersChanged) {
            badge?.background = SCUtils.getDrawable(this, R.drawable.shape_circle_badge)
            badge?.visibility = View.VISIBLE
        } else {
            badge?.visibility = View.GONE
        }

        filterButton?.setOnClickListener {
            val dialog = FilterPopupFragment.getInstance(
                FilterPopupFragment.Mode.FILTER_FOR_ACCESS_POINT,
                true
            )
            // The filter popup is shown in the list fragment's child fragment manager under the
            // tag "filters".
            dialog.show(currentItemsFragment!!.listFragment.childFragmentManager, "filters")
        }

        val searchMenuItem = menu.findItem(R.id.search)
        searchMenuItem.title = JWLocalizer.get(R.string.generic_search, this)
        searchMenuItem.setupIcon(this, R.drawable.ic_ac_search, true, false)
        searchMenuItem.isVisible =selectedTab != AutomationSystemTabs.DEVICE && !selectMode && !mapMode

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchView = searchMenuItem.actionView as SearchView

        searchView.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        // Restores the search box from the view model. A null query leaves it collapsed, and any
        // non-null query, even an empty one, expands it with the same text.
        val currentSearchQuery = currentItemsFragment?.listFragment?.viewModel?.searchQuery
        searchView.isIconified = currentSearchQuery == null
        searchView.setQuery(currentSearchQuery, false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            // Each edit is written straight to the current list's view model. Returning false
            // keeps the default search view behaviour.
            override fun onQueryTextChange(query: String): Boolean {
                currentItemsFragment!!.listFragment.viewModel.searchQuery = query
                return false
            }
        })

        // Closing the search view clears the query to null, which the restore step above treats as
        // collapsed, and hides the keyboard.
        searchView.setOnCloseListener {
            currentItemsFragment!!.listFragment.viewModel.searchQuery = null
            hideKeyboard()
            false
        }

        // The bulk actions confirm first, then call the list fragment captured when this menu was
        // built. A rebuilt menu captures the fragment again.
        val archive = menu.findItem(R.id.archive)
        archive.setOnMenuItemClickListener {
            showOkAlertDialog(
                R.string.common_label_accessPoint_archive_multiple_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        selectedFragment?.onArchiveButtonPressed()
                    }

                    override fun dialogCallBackNegative() {}
                }, true
            )
            true
        }
        val unarchive = menu.findItem(R.id.unarchive)
        unarchive.setOnMenuItemClickListener {
            showOkAlertDialog(
                R.string.common_label_accessPoint_unarchive_multiple_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        selectedFragment?.onUnarchiveButtonPressed()
                    }

                    override fun dialogCallBackNegative() {}
                }, true
            )
            true
        }

        val delete = menu.findItem(R.id.delete)
        delete.setOnMenuItemClickListener {
            showOkAlertDialog(
                R.string.common_label_accessPoint_delete_multiple_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        selectedFragment?.onDeleteNonSmartButtonPressed()
                    }

                    override fun dialogCallBackNegative() {}
                }, true
            )
            true
        }

        // The bulk actions start hidden. At most one is then shown, matching the select mode, and
        // none is shown in map mode.
        archive.isVisible = false
        unarchive.isVisible = false
        delete.isVisible = false

        if (!mapMode) {
            when ((currentItemsFragment?.listViewModel as? AccessPointListViewModel)?.selectMode) {
                AccessPointListFragmentCommon.Companion.SelectMode.ARCHIVE -> {
                    archive.isVisible = true
                }

                AccessPointListFragmentCommon.Companion.SelectMode.UNARCHIVE -> {
                    unarchive.isVisible = true
                }

                AccessPointListFragmentCommon.Companion.SelectMode.DELETE -> {
                    delete.isVisible = true
                }

                else -> {}
            }
        }
        return mnu
    }

    /**
     * Requires the user's current role to be installer, that role to have an organization id, and
     * the current page to be the automations page.
     */
    private fun canShowSyncAutomationButton(): Boolean {
        val installer = settings.user?.getCurrentRole()?.isInstaller() == true
        val myOrganizationId = settings.user?.getCurrentRole()?.organizationId;
        return installer && myOrganizationId != null && currentItemsFragment is AccessPointsFragment
    }

    /**
     * The menu is rebuilt after switching because the switch, search, filter and sync items all
     * depend on `mapMode`.
     */
    private fun changeSwitch(isChecked: Boolean) {
        if (isChecked) {
            showMap()
        } else {
            hideMap()
        }
        invalidateOptionsMenu()
    }

    /**
     * `mapMode` is set before the visibility helpers run because they read it. The map then opens
     * on the page matching the pager's current item.
     */
    private fun showMap(animated: Boolean = true) {
        this.mapMode = true
        mapFragment.setPage(binding.viewPager.currentItem)
        showHideFabButton()
        showHideSupportDial()
        binding.slidingHorizontal.openLayer(animated)
    }

    /**
     * The flag is cleared first so that the helpers show the buttons again. Unlike `showMap`, the
     * layer always closes with animation.
     */
    private fun hideMap() {
        this.mapMode = false
        binding.slidingHorizontal.closeLayer(true)
        showHideFabButton()
        showHideSupportDial()
    }

    /**
     * Lets other code toggle map mode as the switch does, including the menu refresh.
     */
    fun switchViewPerformClick() {
        changeSwitch(!mapMode)
    }

    /**
     * A positive count replaces the title. For example, 3 selected items show the title "3", and
     * null or 0 restores the localized screen title.
     */
    fun updateTitle(selectedItemsSize: Int?) {
        if (selectedItemsSize != null && selectedItemsSize > 0) {
            title = selectedItemsSize.toString()
        } else {
            title = getLocalized(R.string.install_automationSystems)
        }
    }

    /**
     * A non-null select mode locks the screen onto the current page: the tabs are hidden, paging
     * is disabled, both floating buttons are hidden and the drawer button becomes a close button.
     * Null reverses all of these.
     */
    fun setupForSelectMode(selectMode: AccessPointListFragmentCommon.Companion.SelectMode?) {
        if (selectMode != null) {
            setCloseButton()
            binding.tabsContainer.isVisible = false
            binding.fabAddAutomation.hide(fabListener)
            binding.supportSpeedDial.hide(fabListener)
            binding.viewPager.setPagingEnabled(false)
        } else {
            setDrawerMenuButton()
            binding.tabsContainer.isVisible = true
            binding.fabAddAutomation.show(fabListener)
            binding.supportSpeedDial.show(fabListener)
            binding.viewPager.setPagingEnabled(true)
        }
    }

    /**
     * In select mode, back leaves select mode instead of the screen.
     */
    override fun executeGoBack() {
        val fragment = currentItemsFragment?.listFragment as? AccessPointListFragmentCommon
        val selectMode =
            (currentItemsFragment?.listViewModel as? AccessPointListViewModel)?.selectMode != null

        if (fragment != null && selectMode) {
            fragment.exitSelectMode()
        } else {
            super.executeGoBack()
        }
    }

    /**
     * If the page's `child_container` holds anything other than the swipe list (for example site
     * details), back returns to the list and refreshes it. A null child also takes this branch,
     * because null is not a `SwipeListFragment`. Only when the list is showing does back use the
     * default behaviour.
     */
    override fun onBackPressed() {
        val fragment = currentItemsFragment?.findChild(R.id.child_container) as? SCGenericFragment
        if (fragment !is SwipeListFragment<*>) {
            currentItemsFragment?.openList()
            currentItemsFragment?.listFragment?.updateListView(true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the current page is resumed. The others are held at started.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The two lists are parallel, so index `i` of each gives the fragment and title of page
         * `i`.
         */
        private val mFragmentList = ArrayList<ItemsFragment<*>>()
        private val mFragmentTitleList = ArrayList<String>()
        /**
         * Returns the instances built in `onCreate` rather than new ones, so `current` and the
         * pager refer to the same fragment objects.
         */
        override fun getItem(position: Int): ItemsFragment<*> {
            return mFragmentList[position]
        }

        val current: ItemsFragment<*>
            get() = getItem(binding.viewPager.currentItem)

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): String {
            return mFragmentTitleList[position]
        }

        /**
         * Returning null means the adapter saves no fragment state of its own.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * Every page receives the launch intent's extras as its arguments. The title is localized
         * once, when the page is added.
         */
        fun addFragment(fragment: ItemsFragment<*>, title: Int) {
            fragment.arguments = intent.extras
            mFragmentList.add(fragment)
            mFragmentTitleList.add(JWLocalizer.get(title, this@AutomationSystemsActivity))
        }

        /**
         * `POSITION_NONE` makes the pager treat every page as changed whenever the data set
         * changes, so pages are rebuilt rather than kept.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    override fun hideToolbarElevation(): Boolean {
        return true
    }
}
