/*
 * Supplies the swipeable monitor pages for one access point, and picks the page set, fragment
 * classes and titles by the kind of view model it was given. reload builds a list of integer page
 * keys, either from the V2 view model's visible pages or from the Page enum for the older view
 * model. It notifies the pager only when that set of keys changes. getItem maps a position to its
 * key and returns one cached fragment per key, creating it on first use and handing it the view
 * model.
 */
package com.dorrodor.installer.commands.adapter

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.commands.view.AccessPointAdvancedMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointAdvancedMonitorPageFragmentV2
import com.dorrodor.installer.commands.view.AccessPointBasicBarrierMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointBasicDoorMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointBasicGateMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointBasicMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointBasicMonitorPageFragmentV2
import com.dorrodor.installer.commands.view.AccessPointBus2EasyMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointInputsOutputsMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointMonitorPage2FragmentV2
import com.dorrodor.installer.commands.view.AccessPointMonitorPage3FragmentV2
import com.dorrodor.installer.commands.view.AccessPointMonitorPageFragment
import com.dorrodor.installer.commands.view.AccessPointMonitorPageFragmentV2
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelCommon
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2
import com.dorrodor.utils.AvailableFeaturesChecker

class AccessPointMonitorPagerAdapter(
        var context:Context?,
        val viewModel:AccessPointMonitorViewModelCommon<*>,
        fragmentManager:FragmentManager
) : androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * For the older view model, Page ordinals serve as the page keys held in pages and map, and
     * title is the string resource used for the tab label.
     */
    enum class Page(@StringRes val title:Int) {
        BASIC(R.string.common_label_monitor_basic),
        INPUTS_OUTPUTS(R.string.common_label_monitor_inputOutputs),
        BUS_2_EASY(R.string.common_label_monitor_bus2easy),
        ADVANCED(R.string.common_label_monitor_advanced)
    }

    /**
     * Fragment cache keyed by page key, not by position; it is never cleared, so a key that drops
     * out and later returns gets its earlier fragment back.
     */
    private val map = mutableMapOf<Int, Fragment>()
    /**
     * Declared before the init block, so it already holds the empty list when the first reload
     * compares against it.
     */
    private var pages = listOf<Int>()

    init {
        reload()
    }

    fun reload(){
        val pages = mutableListOf<Int>()
        when (viewModel){
            is AccessPointMonitorViewModelV2 -> {
                viewModel.getVisiblePages().forEach {
                    pages.add(it.pageNumber)
                }

            }
            is AccessPointMonitorViewModel -> {
                // When the monitor is unavailable for the category, no key is added and the pager
                // shows zero pages.
                if (AvailableFeaturesChecker.isMonitorAvailable(viewModel.accessPoint.category)){
                    pages.add(Page.BASIC.ordinal)
                    pages.add(Page.INPUTS_OUTPUTS.ordinal)
                    pages.add(Page.BUS_2_EASY.ordinal)
                    // ADVANCED is added only when a motor current reading is visible, so this view
                    // model yields three or four pages, always in enum order from BASIC.
                    viewModel.run {
                        if (isMotor1AmperVisible || isMotor2AmperVisible){
                            pages.add(Page.ADVANCED.ordinal)
                        }
                    }
                }

            }
        }
        // Compares the lists as sets: [0,1,2] against [0,1,2,3] differs and triggers a refresh,
        // but the same keys in a new order do not.
        if(!pages.containsAll(this.pages) || !this.pages.containsAll(pages)){
            this.pages = pages
            notifyDataSetChanged()
        }
    }

    /**
     * Refreshes every cached fragment that is an AccessPointMonitorPageFragmentV2, not only the
     * visible one; fragments of other types are skipped.
     */
    fun reloadCurrentPage(){
        map.values.mapNotNull { it as? AccessPointMonitorPageFragmentV2 }.forEach {
            it.refreshAdapters()
        }
    }

    override fun getCount() = pages.size
    override fun getItem(position: Int): Fragment {
        when (viewModel) {
            is AccessPointMonitorViewModel -> {
                val key = pages[position]
                var fragment = map[key]
                if (fragment == null) {
                    fragment = when (key) {
                        Page.INPUTS_OUTPUTS.ordinal -> AccessPointInputsOutputsMonitorPageFragment()
                        Page.BUS_2_EASY.ordinal -> AccessPointBus2EasyMonitorPageFragment()
                        Page.ADVANCED.ordinal -> AccessPointAdvancedMonitorPageFragment()
                        else -> when (viewModel.accessPoint.category) {
                            AccessPoint.Category.DOOR -> AccessPointBasicDoorMonitorPageFragment()
                            AccessPoint.Category.GATE -> AccessPointBasicGateMonitorPageFragment()
                            AccessPoint.Category.BARRIER -> AccessPointBasicBarrierMonitorPageFragment()
                            else -> AccessPointBasicMonitorPageFragment()
                        }
                    }
                    // The view model is set only at creation; a cached fragment keeps the instance
                    // it was given then.
                    fragment.viewModel = viewModel
                    map[key] = fragment
                }
                return fragment
            }
            else -> {
                val key = pages[position]
                map[key]?.let { return it }

                // Keys that getMonitoringPage maps to none of the four listed pages fall back to
                // the basic V2 fragment.
                val monitoringPageV2 = AccessPointMonitorViewModelV2.MonitoringV2Pages.getMonitoringPage(key)
                val fragment = when(monitoringPageV2){
                    AccessPointMonitorViewModelV2.MonitoringV2Pages.BASIC -> AccessPointBasicMonitorPageFragmentV2.getInstance(key)
                    AccessPointMonitorViewModelV2.MonitoringV2Pages.SECOND -> AccessPointMonitorPage2FragmentV2.getInstance(key)
                    AccessPointMonitorViewModelV2.MonitoringV2Pages.THIRD -> AccessPointMonitorPage3FragmentV2.getInstance(key)
                    AccessPointMonitorViewModelV2.MonitoringV2Pages.GRAPH -> AccessPointAdvancedMonitorPageFragmentV2.getInstance(key)
                    else -> AccessPointBasicMonitorPageFragmentV2.getInstance(key)

                }
                fragment.viewModel = viewModel as AccessPointMonitorViewModelV2
                map[key] = fragment
                return fragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(viewModel){
             is AccessPointMonitorViewModel -> {
                // Indexes the enum by position, which equals the key because reload adds keys in
                // enum order from BASIC: position 3 in [0,1,2,3] gives ADVANCED.
                JWLocalizer.get(Page.values()[position].title, context)
            }
            is AccessPointMonitorViewModelV2 -> {
                // Reads the visible pages afresh rather than the cached keys; a position past the
                // end gives a null dto, so a null title is passed on.
                val dto = viewModel.getVisiblePages().getOrNull(position)
                JWLocalizer.get(dto?.pageTitle, context)
            }
            else -> null
        }
    }
    /**
     * Clears the held context, so titles requested afterwards are localized with a null context.
     */
    fun onDestroy() {
        context = null
    }
}
