/*
 * Displays a second-level parameter group in a ViewPager that ignores touch, as either a tab strip
 * or a step-by-step wizard, using a view model scoped to the parent fragment. A group passed in
 * before the view exists is held in groupToLoad and loaded from onCreateView. Each page selection
 * reloads that page and, while the wizard is active, refreshes the step view through a runnable
 * posted on the view model's handler. A wizard move made while edited parameters exist first sends
 * them, and goToNextWizardGroupAfterParametersSent finishes the move using the send result.
 */
package com.dorrodor.installer.parameters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.isWizard
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointSetupParametersLevel2FragmentBinding
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevel2Adapter
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel

class AccessPointSetupParametersLevel2Fragment : SCGenericFragment() {

    companion object {
        fun getInstance() = AccessPointSetupParametersLevel2Fragment()
    }

    /**
     * Scoped to the parent fragment, so this state is shared with that parent;
     * requireParentFragment throws if no parent fragment hosts this one.
     */
    private val viewModel: AccessPointSetupParametersViewModel by viewModels({ requireParentFragment() })
    var binding: AccessPointSetupParametersLevel2FragmentBinding? = null
    /**
     * Set only when loadGroup runs without a binding, and cleared once the group is applied.
     */
    var groupToLoad: AccessPointParameterGroupWithParameters? = null
    /**
     * A non-null value means a wizard move is waiting for the edited parameters to be sent.
     */
    private var nextWizardGroupIndex: Int? = null
    /**
     * Kept so that a newer step-view refresh can cancel one that is still queued.
     */
    var reloadRunnable: Runnable? = null

    override fun getTitle(): String = getLocalized(R.string.accessPoint_details_setupParameters)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccessPointSetupParametersLevel2FragmentBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        binding?.tabs?.setupWithViewPager(binding!!.viewPager)

        binding?.tabs?.applyFont(WLFonts.Type.regular.typeface, false)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                reloadPage(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Swiping is disabled; pages are changed programmatically
        binding?.viewPager?.setOnTouchListener { v, event -> true }

        // Applies a group that arrived before the view existed.
        groupToLoad?.let {
            loadGroup(it)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later loadGroup calls then store the group instead of touching destroyed views.
        binding = null
    }

    fun loadGroup(group: AccessPointParameterGroupWithParameters) {
        binding?.also { binding ->
            with(binding.tabs) {
                visibility = View.GONE
            }
            with(binding.viewStepByStep) {
                visibility = View.GONE
            }

            groupToLoad = null
            val adapter = viewModel.getAdapterLevel2(context, childFragmentManager, group)

            if (group.isWizard()) {
                with(binding.viewStepByStep) {
                    visibility = View.VISIBLE
                }

                binding.viewPager.adapter = adapter
                adapter?.loadGroup(group, true) {
                    // Picks the first visible subgroup. Null subgroups, or -1 when none is
                    // visible, fall back to index 0. For example, visibilities [false, true] give
                    // 1.
                    val firstIndex = group.subGroups?.indexOfFirst {
                        AccessPointParameterGroupWithParameters.checkVisibility(it, viewModel)
                    }.takeIf { it != -1 }

                    goToWizardGroup(firstIndex ?: 0)
                }
            } else {
                with(binding.tabs) {
                    visibility = View.VISIBLE
                }
                binding.viewPager.adapter = adapter
                adapter?.loadGroup(group)
            }
        } ?: apply {
            groupToLoad = group
        }
    }

    /**
     * Does nothing when the pager has no adapter of this type.
     */
    fun reloadGroup() {
        (binding?.viewPager?.adapter as? AccessPointSetupParametersLevel2Adapter)
                ?.reload()
                ?: return
    }

    fun reloadPage(index: Int) {
        (binding?.viewPager?.adapter as? AccessPointSetupParametersLevel2Adapter)
                ?.also { adapter ->
                    adapter.reload(index)

                    if (viewModel.isWizardActive) {
                        reloadStepByStepView(adapter, index)
                    }
                }
    }

    private fun reloadStepByStepView(adapter: AccessPointSetupParametersLevel2Adapter, index: Int) {
        // Cancels a queued refresh, so quick page changes produce a single refresh for the latest
        // index.
        reloadRunnable?.also {
            viewModel.handler.removeCallbacks(it)
        }

        reloadRunnable = Runnable {
            binding?.also { binding ->

                val groups = adapter.groups
                // Maps each group position to its visibility. For example, three groups with the
                // middle one hidden give {0=true, 1=false, 2=true}.
                val validGroups = groups
                        ?.mapIndexed() { indexedIndex, indexedValue -> indexedIndex to AccessPointParameterGroupWithParameters.checkVisibility(indexedValue, viewModel) }
                        .orEmpty()
                        .toMap()

                with(binding.viewStepByStep) {
                    steps = validGroups
                    // Marks every step up to the current one as visited, so index 2 gives [0, 1,
                    // 2].
                    history = (0..index).toList()
                    reload()
                }
            }
        }.also {
            viewModel.handler.post(it)
        }
    }

    fun goToWizardGroup(index: Int) {
        // The move is deferred while there are unsent edits, and the index is stored until the
        // send result arrives.
        if (viewModel.editedParametersCount > 0) {
            nextWizardGroupIndex = index

            viewModel.maintenanceHandler.checkAndSendParameters()
        } else {
            binding?.viewPager?.setCurrentItem(index, false)

            // Called directly because ViewPager does not fire onPageSelected when the item is
            // unchanged. When the index does change, the listener reloads the page as well.
            reloadPage(index)
        }
    }

    fun willGoToNextWizardGroupAfterParametersSent() = nextWizardGroupIndex != null

    fun goToNextWizardGroupAfterParametersSent(success: Boolean) {
        // On failure the pager stays on its current page, and the pending index is cleared in both
        // cases.
        nextWizardGroupIndex?.also { index ->

            if (success) {
                goToWizardGroup(index)
            }

            nextWizardGroupIndex = null
        }
    }

}
