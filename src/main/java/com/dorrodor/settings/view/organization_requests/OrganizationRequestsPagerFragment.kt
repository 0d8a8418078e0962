/*
 * Shows organization requests in a tabbed pager, with a floating speed-dial button that can open a
 * data-import dialog. onCreateView connects the adapter to the ViewPager and TabLayout, hides the
 * tab strip and starts a load through the view model. When that load ends, the incoming-requests
 * page is notified and the speed dial is rebuilt. The view model, the single page fragment and the
 * adapter are created lazily and shared, so the adapter hands out the same fragment instance that
 * load() notifies. The binding exists only between onCreateView and onDestroyView, and
 * refreshSpeedDial does nothing while it is null.
 */
package com.dorrodor.settings.view.organization_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.business.checkAction
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.OrganizationRequestsPagerFragmentBinding
import com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationFragment
import com.dorrodor.settings.viewmodel.organization_requests.OrganizationsRequestsViewModel
import com.dorrodor.utils.SCUtils

class OrganizationRequestsPagerFragment : SCGenericFragment() {

    /**
     * Uses the child fragment manager so the pages are nested in this fragment. Reading this
     * property first creates incomingRequestsFragment, which in turn creates viewModel.
     */
    private val adapter by lazy { PagerAdapter(childFragmentManager, incomingRequestsFragment) }
    private val viewModel by lazy { OrganizationsRequestsViewModel(settings.user) }
    /**
     * Built with the same view model instance, so the data loaded here is the data this page
     * shows.
     */
    private val incomingRequestsFragment by lazy { OrganizationRequestsFragment.getInstance(viewModel, false) }

    /**
     * Index of the selected tab, or 0 when the tab is null. It is written on selection, but
     * refreshSpeedDial does not read it.
     */
    private var currentPage: Int = 0

    /**
     * Non-null only while the view exists. Clearing it in onDestroyView stops the fragment from
     * holding the destroyed view hierarchy.
     */
    private var binding: OrganizationRequestsPagerFragmentBinding? = null

    /*******************************************************************************************************************
     **** Fragment LifeCycle
     ******************************************************************************************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The also block stores the same binding in the field, so later callbacks such as
        // refreshSpeedDial can reach it. The local val shadows the nullable field for the rest of
        // this method.
        val binding = OrganizationRequestsPagerFragmentBinding.inflate(inflater).also {
            binding = it
        }

        binding.viewPager.adapter = adapter
        binding.tabLayout.applyFont(WLFonts.Type.regular.typeface)
        // setupWithViewPager creates one tab per adapter page, so the tabs must exist before their
        // titles are set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        for (page in arrayListOf(PagerAdapter.Page.INCOMING_REQUESTS))
            // Each page's ordinal is its tab position, so INCOMING_REQUESTS (ordinal 0) titles tab
            // 0. The safe call skips a tab index that does not exist.
            binding.tabLayout.getTabAt(page.ordinal)?.text =
                    JWLocalizer.get(page.title, activity)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentPage = tab?.position ?: 0
                refreshSpeedDial()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // There is only one page, so the tab strip is hidden while the pager stays visible.
        binding.tabLayout.visibility = View.GONE

        // Hidden first so the button appears only when refreshSpeedDial finds at least one action.
        binding.speedDial.hide()

        refreshSpeedDial()

        // If this callback runs after onDestroyView, refreshSpeedDial returns early because the
        // binding is null.
        load()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /*******************************************************************************************************************
     *** PRIVATE
     ******************************************************************************************************************/

    private fun load() {
        showProgressDialog()
        viewModel.load {
            hideProgressDialog()

            // Lets the shared page react to the finished load; it is the same instance the adapter
            // returns.
            incomingRequestsFragment.notifyLoadEnd()

            refreshSpeedDial()
        }
    }

    /**
     * Rebuilds the actions from scratch on every call: it clears the old items, adds import only
     * when the view model allows it, then shows the button only if anything was added. For
     * example, if isImportDataButtonVisible returns false, no items are added and the button stays
     * hidden.
     */
    private fun refreshSpeedDial() {
        val binding = binding ?: return

        binding.speedDial.let { speedDial ->

            speedDial.clearActionItems()

            val items = arrayListOf<SpeedDialActionItem>()

            if (viewModel.isImportDataButtonVisible()) {
                items.add(
                        SpeedDialActionItem.Builder(R.id.import_data, R.drawable.ic_import)
                                .setLabelColor(ContextCompat.getColor(binding.root.context, R.color.scPrimaryDarkest))
                                .setLabel(getLocalized(R.string.common_label_IMPORT_DATA))
                                .setLabelBackgroundColor(SCUtils.getColorFromResID(binding.root.context, R.color.scWhite))
                                .setFabImageTintColor(ContextCompat.getColor(binding.root.context, R.color.scWhite))
                                .create()
                )
            }

            speedDial.addAllActionItems(items)
            speedDial.setOnActionSelectedListener {
                if (it.id == R.id.import_data) {
                    importData()
                }
                // Returning false lets the speed dial close after an action is tapped.
                false
            }

            if (speedDial.actionItems.isNotEmpty()) {
                speedDial.show()
            } else {
                speedDial.hide()
            }
        }
    }

    private fun importData() {
        // onPrepare asks the check to include organization expiry. onProceed opens the import
        // dialog, whose completion callback reruns load() so the list and speed dial are
        // refreshed.
        checkAction(
                onPrepare = {
                    it.setCheckOrganizationIsExpired(true)
                },
                onProceed = {
                    ImportDataOrganizationFragment
                            .newInstance { load() }
                            .show(childFragmentManager,
                                    ImportDataOrganizationFragment::class.simpleName)
                }
        )
    }

    /*******************************************************************************************************************
     *** SCGenericFragment
     ******************************************************************************************************************/

    override fun getTitle(): String {
        return getLocalized(R.string.common_label_INSTALLER_ENTERPRISE_REQUESTS)
    }


    /*******************************************************************************************************************
     *** PagerAdapter
     ******************************************************************************************************************/

    private class PagerAdapter(fragmentManager: FragmentManager,
                               val incomingRequestsFragment: OrganizationRequestsFragment)
        : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Declaration order sets tab positions, because ordinal equals pager position. Adding a
         * page requires adding a branch both in title and in getItem.
         */
        enum class Page {
            INCOMING_REQUESTS;

            @get:StringRes
            val title
                get() = when (this) {
                    INCOMING_REQUESTS -> R.string.common_label_INCOMING_REQUEST
                }
        }

        override fun getItem(position: Int): Fragment {
            // Indexing values() would throw for a position outside 0 until getCount; getCount is
            // the enum size, so positions stay inside that range.
            val pageId = Page.values()[position]
            return when (pageId) {
                // Returns the shared instance rather than a new fragment, so the fragment that
                // load() notifies is the one in the pager.
                Page.INCOMING_REQUESTS -> incomingRequestsFragment
            }
        }

        override fun getCount(): Int = Page.values().size
    }
}
