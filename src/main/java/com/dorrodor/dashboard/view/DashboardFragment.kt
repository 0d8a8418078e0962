/*
 * Shows three tabbed lists (online, offline, archived) in a pager and runs a selection mode for
 * them. A PagerAdapter holds one DashboardChildFragment per DashboardChild, and the offline and
 * archived children share one ChildFragmentListener that reports reloads and selection changes
 * back here. viewModel.activeTabIndex is the shared state: the title, menu, select-all checkbox
 * and back handling all read it to find the current child. The toolbar menu must be inflated
 * before refreshMenuBar can toggle its items, and the view binding only exists between
 * onCreateView and onDestroyView.
 */
package com.dorrodor.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.business.CookieConsentManager
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.dashboard.viewmodel.DashboardViewModel
import com.dorrodor.databinding.DashboardEnduserFragmentBinding
import java.io.Serializable
import java.util.Locale

class DashboardFragment : SCGenericFragment() {

    companion object {
        fun getInstance(): DashboardFragment {
                return DashboardFragment()
            }

        /**
         * Declaration order is the tab order. Ordinals 0, 1 and 2 are used as tab positions,
         * values() is indexed by tab position, and refreshAllCounters uses the fixed positions 0,
         * 1 and 2, so reordering the constants changes which tab each one fills.
         */
        enum class DashboardChild : Serializable {
            ONLINE,
            OFFLINE,
            ARCHIVED;

            /**
             * The when has no else branch, so adding a constant will not compile until it has a
             * title here.
             */
            @StringRes
            fun getPageTitle(): Int
            {
                return when (this) {
                    ONLINE -> R.string.common_label_ONLINE
                    OFFLINE -> R.string.common_label_OFFLINE
                    ARCHIVED -> R.string.common_label_ARCHIVED
                }
            }
        }

        /**
         * The offline and archived children call this after their list reloads and after a
         * selection changes, so the host can update the counters, the checkbox and the toolbar.
         */
        interface ChildFragmentListener {
            fun onListReload()
            fun onSelectItem()
        }

       /**
        * This interface is optional for a page. getItem(page) returns null when a child does not
        * implement it, and onSelected is then skipped.
        */
       interface PageFragmentInterface {
           fun onSelected()
       }
    }

    /**
     * A new view model is created with each fragment instance. It holds activeTabIndex and the
     * per-tab counter values.
     */
    private val viewModel = DashboardViewModel()
    /**
     * This is set to null in onDestroyView, and later callbacks use ?. so that a counter update
     * arriving after that does nothing.
     */
    private var binding:DashboardEnduserFragmentBinding? = null
    private var archiveMenuItem: MenuItem? = null
    private var unarchiveMenuItem: MenuItem? = null

    /**
     * In select mode the title is the number of selected items, for example 3 selected gives "3".
     * Otherwise it is the localized label.
     */
    override fun getTitle(): String {
        val fragment = adapter.getItem(viewModel.activeTabIndex)

        return if (fragment.isSelectMode) {
             fragment.selectionSize.toString()
        } else {
            JWLocalizer.get(R.string.menu_item_devices, context)
        }

    }

    /**
     * The adapter is lazy, so childFragmentManager is read only on first use, which is inside
     * onCreateView.
     */
    private val adapter: PagerAdapter by lazy {
        PagerAdapter(childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Enable options menu on this fragment
        setHasOptionsMenu(true)

        val viewBinding = DashboardEnduserFragmentBinding.inflate(inflater).also { binding = it }

        val listener = object : ChildFragmentListener {
            override fun onListReload() {
                // The select-all listener is detached before the checkbox is unchecked, so
                // clearing it does not call onSelectAllPressed(false). The listener is then
                // attached again.
                refreshAllCounters()
                val adapterItem = adapter.getItem(viewModel.activeTabIndex)
                if (adapterItem.isSelectMode) {
                    viewBinding.selectAllCheckbox.setOnCheckedChangeListener(null)
                    viewBinding.selectAllCheckbox.isChecked = false
                    viewBinding.selectAllCheckbox.setOnCheckedChangeListener { _,isChecked ->
                        adapter.getItem(viewModel.activeTabIndex).onSelectAllPressed(isChecked)
                    }
                }
            }

            override fun onSelectItem() {
                val adapterItem = adapter.getItem(viewModel.activeTabIndex)
                // The select-mode UI is rebuilt from the child's own isSelectMode, so one callback
                // handles both entering and leaving select mode.
                refreshForSelectMode(adapterItem.isSelectMode)
            }

        }

        with(adapter.fragmentOffline) {
            this.listener = listener
        }
        with(adapter.fragmentArchived) {
            this.listener = listener
        }

        binding?.also { b ->
            b.viewPager.adapter = adapter
            b.tabLayout.applyFont(WLFonts.Type.regular.getTypeface())
            // setupWithViewPager creates one tab per adapter page. Their text is then replaced by
            // updateCounter with a label and a count.
            b.tabLayout.setupWithViewPager(b.viewPager)

            refreshAllCounters()

            b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null)
                        return

                    // Selection is cleared and setTitle runs while activeTabIndex still points to
                    // the tab that was shown before. Only then is the index moved to the new tab.
                    resetAnySelection()
                    refreshAllCounters()
                    setTitle()
                    viewModel.activeTabIndex = tab.position
                    // This relies on tab positions matching the enum order, as the adapter
                    // guarantees.
                    val currentChild =  DashboardChild.values()[tab.position]
                    adapter.getItem(currentChild)?.onSelected()

                }
            })

            // The fragment starts outside select mode, with the tabs visible and the select-all
            // row hidden.
            setupToolbar(false)

            b.selectAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
                adapter.getItem(viewModel.activeTabIndex).onSelectAllPressed(isChecked)
            }

        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CookieConsentManager.shared.askConsent(binding?.root?.context)

        // Reload the tab layout
        reloadTabLayoutTitles()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_automations_list_eu, menu)

        // These are kept so refreshMenuBar can show or hide them later. Until the menu is created
        // they are null and those calls do nothing.
        archiveMenuItem = menu.findItem(R.id.archive)
        unarchiveMenuItem = menu.findItem(R.id.unarchive)

        refreshMenuBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.archive -> {
                // The active child archives only after the user confirms. The negative callback
                // does nothing.
                showOkAlertDialog(R.string.common_label_accessPoint_archive_multiple_message,
                                  R.string.generic_warning,
                                  object : SCActivity.DialogCallBack {
                                      override fun dialogCallBackPositive() {
                                            adapter.getItem(viewModel.activeTabIndex).onArchiveButtonPressed()
                                      }

                                      override fun dialogCallBackNegative() {

                                      }

                                  },true)

                true
            }
            R.id.unarchive -> {
                // This works like archive: the active child unarchives only after confirmation.
                showOkAlertDialog(R.string.common_label_accessPoint_unarchive_multiple_message,
                                  R.string.generic_warning,
                                  object : SCActivity.DialogCallBack {
                                      override fun dialogCallBackPositive() {
                                          adapter.getItem(viewModel.activeTabIndex).onUnarchiveButtonPressed()
                                      }

                                      override fun dialogCallBackNegative() {

                                      }

                                  },true)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * In select mode, back leaves select mode and stays on the screen. Otherwise the normal back
     * handling runs.
     */
    override fun runGoBack() {
        val adapterItem = adapter.getItem(viewModel.activeTabIndex)
        if (adapterItem.isSelectMode) {
            resetAnySelection()
            refreshAllCounters()
            refreshForSelectMode(false)
        } else {
            super.runGoBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun reloadTabLayoutTitles() {
        // index runs 0, 1, 2, matching both the tab positions and the enum ordinals.
        var index = 0
        for (child in DashboardChild.values()) {
            updateCounter(index++)
        }
    }

    /**
     * For example, a localized label "Online" with a count of 5 gives "ONLINE (5)". If the tab is
     * missing, nothing is written.
     */
    private fun updateCounter(position: Int) {
        val tab = binding?.tabLayout?.getTabAt(position)
        val child = DashboardChild.values()[position]

        val title = JWLocalizer.get(child.getPageTitle(), activity).uppercase(Locale.ROOT)
        tab?.text = "$title (${viewModel.getCounterValue(child)})"
    }

    /**
     * Each count has its own callback, which redraws only its own tab at a fixed position.
     */
    fun refreshAllCounters() {
        viewModel.updateOnlineCounts {
            updateCounter(0)
        }
        viewModel.updateOfflineCount {
            updateCounter(1)
        }
        viewModel.updateArchivedCount {
            updateCounter(2)
        }
    }

    fun resetAnySelection() {
        adapter.fragmentOffline.resetSelection()
        adapter.fragmentArchived.resetSelection()
    }

    /**
     * In select mode the close icon replaces the menu icon and the select-all row replaces the
     * tabs. Outside select mode the reverse holds.
     */
    private fun setupToolbar(selectMode: Boolean) {
        setTitle()
        if (selectMode) {
            setCloseIconToolbar()
            binding?.tabsContainer?.visibility = View.GONE
            binding?.selectAllContainer?.visibility = View.VISIBLE
        } else {
            resetToolbarMenuIcon()
            binding?.tabsContainer?.visibility = View.VISIBLE
            binding?.selectAllContainer?.visibility = View.GONE
        }
    }

    private fun refreshSelectAllCheckbox() {
        val adapterItem = adapter.getItem(viewModel.activeTabIndex)
        binding?.selectAllCheckbox?.setOnCheckedChangeListener(null)
        // The box is checked only in select mode with every selectable item chosen: 4 of 4 gives
        // checked, 3 of 4 gives unchecked.
        binding?.selectAllCheckbox?.isChecked =  adapterItem.isSelectMode && adapterItem.selectionSize == adapterItem.selectableItemsSize
        binding?.selectAllCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            adapter.getItem(viewModel.activeTabIndex).onSelectAllPressed(isChecked)
        }

    }

    private fun refreshMenuBar() {
        val adapterItem = adapter.getItem(viewModel.activeTabIndex)
        // Archive shows only on the offline tab and unarchive only on the archived tab, and each
        // only in select mode.
        archiveMenuItem?.isVisible =  adapterItem.mode == DashboardChild.OFFLINE && adapterItem.isSelectMode
        archiveMenuItem?.setupStyle()

        unarchiveMenuItem?.isVisible =  adapterItem.mode == DashboardChild.ARCHIVED && adapterItem.isSelectMode
        unarchiveMenuItem?.setupStyle()
    }

    private fun refreshForSelectMode(selectMode: Boolean) {
        val adapterItem = adapter.getItem(viewModel.activeTabIndex)

        refreshSelectAllCheckbox()

        adapterItem.refreshChildForSelectMode()
        setupToolbar(selectMode)
        // Swiping is blocked while selecting, so activeTabIndex cannot change under an active
        // selection.
        binding?.viewPager?.setPagingEnabled(!selectMode)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    class PagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ) {

        /**
         * Each child is created once per adapter, and getItem returns the same instance every
         * time. The offline and archived children are public so the host can set their listener
         * and reset their selection.
         */
        private var fragmentOnline = DashboardChildFragment.newInstance(DashboardChild.ONLINE)
        var fragmentOffline = DashboardChildFragment.newInstance(DashboardChild.OFFLINE)
        var fragmentArchived = DashboardChildFragment.newInstance(DashboardChild.ARCHIVED)

        override fun getCount(): Int {
            return DashboardChild.values().size
        }

        override fun getItem(position: Int): DashboardChildFragment {

            return when (DashboardChild.values()[position]) {
                DashboardChild.ONLINE -> fragmentOnline
                DashboardChild.OFFLINE -> fragmentOffline
                DashboardChild.ARCHIVED -> fragmentArchived
            }
        }

        /**
         * This looks up the page by its ordinal and returns the child only if it implements
         * PageFragmentInterface.
         */
        fun getItem(page: DashboardChild): PageFragmentInterface? {
            return getItem(page.ordinal) as? PageFragmentInterface
        }

    }

}
