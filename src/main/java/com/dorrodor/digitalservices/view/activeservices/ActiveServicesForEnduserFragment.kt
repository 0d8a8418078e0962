/*
 * Tabbed screen of a view pager with an access-rights page, plus an eSIM page when the view model
 * reports eSIM as visible. On each resume it registers as the view model's listener and reloads
 * the eSIM status. The `onLoadedESimStatus` callback makes the adapter rebuild its page list and
 * rewrites the tab titles. Selecting a tab calls `onSelected` on that page's fragment when it
 * implements `PaceFragmentInterface`.
 */
package com.dorrodor.digitalservices.view.activeservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.ActiveServicesEnduserFragmentBinding
import com.dorrodor.digitalservices.view.activeservices.enduser.ActiveServicesForEndUserAccessRightsFragment
import com.dorrodor.digitalservices.viewmodel.activeservices.ActiveServicesForEnduserViewModel

import java.util.Locale

internal class ActiveServicesForEnduserFragment : SCGenericFragment(),
    ActiveServicesForEnduserViewModel.Listener {

    private var binding: ActiveServicesEnduserFragmentBinding?= null

    /**
     * Lazy, so it is built on first use in `onCreateView` with the child fragment manager. The
     * lambda reads `viewModel.isESimVisible` at each call, so the page list follows the latest
     * status.
     */
    private val adapter : PagerAdapter by lazy {
        PagerAdapter(childFragmentManager) {
            viewModel.isESimVisible
        }
    }

    private val viewModel = ActiveServicesForEnduserViewModel()

    companion object {
        fun getInstance() : ActiveServicesForEnduserFragment = ActiveServicesForEnduserFragment()
    }

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ACTIVE_SERVICES_TITLE, context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =  ActiveServicesEnduserFragmentBinding.inflate(inflater)

        this.binding = binding
        binding.viewPager.adapter = adapter
        binding.tabLayout.applyFont(WLFonts.Type.regular.typeface)
        // The tabs come from the adapter, and `setupWithViewPager` rebuilds them on each
        // `notifyDataSetChanged`, which is why titles are set afterwards.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?: return
                // The position is mapped through the current page list. A fragment that does not
                // implement `PaceFragmentInterface` yields null, and the call is skipped.
                val page = adapter.enumValues[tab.position]
                adapter.getItem(page)?.onSelected()
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        binding.tabLayout.visibility = View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles can only be set here, once `setupWithViewPager` has created the tabs.
        reloadTabLayoutTitles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume but cleared only in `onDestroy`, so status results can arrive
        // while paused.
        viewModel.listener = this
        viewModel.loadESimStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.listener = null
    }

    private fun reloadTabLayoutTitles() {
        // For example, with eSIM hidden the list is [ACCESS_RIGHT] and only tab 0 gets a title;
        // with it visible, tab 1 gets the eSIM title. Missing tabs are skipped.
        adapter.enumValues.forEachIndexed { index, value ->
            binding
                ?.tabLayout
                ?.getTabAt(index)
                ?.let {
                    // `Locale.ROOT` keeps the uppercasing the same whatever the device language.
                    it.text = JWLocalizer.get(value.title, activity).uppercase(Locale.ROOT)
                }
        }
    }

    override fun onLoadedESimStatus() {
        adapter.notifyDataSetChanged()
        reloadTabLayoutTitles()
    }

    /**
     * With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the page on screen reaches the resumed
     * state.
     */
    class PagerAdapter(fragmentManager: FragmentManager, private val isEsimVisible: () -> Boolean) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class Page {
            ACCESS_RIGHT,
            ESIM;

            @get:StringRes
            val title: Int get() = when (this) {
                ACCESS_RIGHT -> R.string.common_label_BUSINESS_services_page_accessRights
                ESIM -> R.string.common_label_BUSINESS_services_page_eSIM
            }
        }

        /**
         * Both page fragments are created once per adapter and returned on each lookup, so the
         * eSIM fragment exists even while its tab is hidden.
         */
        var fragmentAccessRights = ActiveServicesForEndUserAccessRightsFragment.getInstance()
        var fragmentEsim = ActiveServicesForEnduserEsimFragment.getInstance()

        override fun getCount() = enumValues.size

        /**
         * Position 0 is always ACCESS_RIGHT and 1 is ESIM; a position past the current list throws
         * from the list lookup.
         */
        override fun getItem(position: Int) = when(val page = enumValues[position]) {
            Page.ACCESS_RIGHT -> fragmentAccessRights as Fragment
            Page.ESIM -> fragmentEsim
        }
        /**
         * Passing `ordinal` as the position works because ESIM, when present, is always at index
         * 1, matching its ordinal.
         */
        fun getItem(page: Page) = getItem(page.ordinal) as? PaceFragmentInterface

        /**
         * A new list is built on each access, so the count and the page mapping can change between
         * calls once the status changes.
         */
        val enumValues: List<Page> get() = ArrayList<Page>().apply{
            add(Page.ACCESS_RIGHT)
            if(isEsimVisible()) {
                add(Page.ESIM)
            }
        }
    }
    /**
     * Implemented by page fragments that need to react when their tab is selected.
     */
    interface PaceFragmentInterface {
        fun onSelected()
    }
}
