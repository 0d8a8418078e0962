/*
 * Shows one access-point parameter group, either as a two-column grid fed by an adapter from the
 * view model in installer mode, or as a single end-user view added to a linear layout. The view
 * model must come through getInstance, or loadGroup does nothing. A group and list set before the
 * view exists are applied in onCreateView. In wizard mode the adapter's callbacks step to the
 * nearest visible group or leave the wizard by calling the fragments above this one.
 */
package com.dorrodor.installer.parameters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointSetupParametersLevelFloorFragmentBinding
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import timber.log.Timber

class AccessPointSetupParametersLevelFloorFragment : SCGenericFragment() {

    /**
     * Set only by getInstance; while null, loadGroup returns before storing the group and onResume
     * does nothing.
     */
    private var viewModel: AccessPointSetupParametersViewModel? = null
    /**
     * Cleared in onDestroyView, which is why the span lookup and loadGroup read it null-safely.
     */
    private var binding: AccessPointSetupParametersLevelFloorFragmentBinding? = null
    var group: AccessPointParameterGroupWithParameters? = null
    var allGroups: List<AccessPointParameterGroupWithParameters>? = null
    /**
     * When false, the default, the shadow is made visible; when true, the layout's own visibility
     * is kept.
     */
    internal var hideShadow = false

    override fun getTitle() = getLocalized(R.string.accessPoint_details_setupParameters)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccessPointSetupParametersLevelFloorFragmentBinding.inflate(inflater, container, false)!!
        if (!hideShadow) {
            binding!!.viewShadowLevelFloor.visibility = View.VISIBLE
        }
        binding!!.recyclerViewLevelFloor.layoutManager = object : GridLayoutManager(context, 2) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                // Layout failures are swallowed on purpose
                runCatching {
                    super.onLayoutChildren(recycler, state)
                }
            }
        }.apply {
            // Outside installer mode every item spans both columns. In installer mode,
            // motor-encoder and intercom rows and any expanded item take both columns, and others
            // take one, so two collapsed items share a row. If the adapter is not the expected
            // type, each item takes one column.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (!AvailableFeaturesChecker.isInstallerMode()) {
                        return 2
                    }
                    val adapter = binding?.recyclerViewLevelFloor?.adapter as? AccessPointSetupParametersLevelFloorAdapter ?: return 1
                    val viewType = adapter.getItemViewType(position)
                    return if (viewType == AccessPointSetupParametersLevelFloorAdapter.ViewType.BUS2EASY_MOTOR_ENCODERS.ordinal || viewType == AccessPointSetupParametersLevelFloorAdapter.ViewType.INTERCOMS.ordinal || adapter.itemsViewModel.getOrNull(position)?.isExpanded == true) 2 else 1
                }
            }
        }
        (binding!!.recyclerViewLevelFloor.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        group?.let {
            loadGroup(it, allGroups)
        }

        return binding!!.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Group and list are stored even when there is no view yet. In installer mode the adapter's
     * wizard fields are reset on every call and set again only when the wizard is active. Example:
     * four groups with this one at index 3 gives no next step, a previous step and wizardLastStep
     * true. A group missing from the list has index -1, which gives no previous step and a next
     * step.
     */
    fun loadGroup(group: AccessPointParameterGroupWithParameters?, allGroups: List<AccessPointParameterGroupWithParameters>? = null) {
        Timber.d("SETUP PARAMETERS => FloorFragment.loadGroup ${group?.group?.description}")
        val viewModel = viewModel ?: return
        this.group = group
        this.allGroups = allGroups
        val binding = binding ?: return
        if (AvailableFeaturesChecker.isInstallerMode()) {
            binding.recyclerViewLevelFloor.adapter = viewModel.getAdapterLevelFloor(group)?.apply {
                recyclerView = binding.recyclerViewLevelFloor
                hasWizardPreviousStep = false
                onWizardGoToNextStep = null
                onWizardGoToPreviousStep = null
                hasWizardNextStep = false
                wizardLastStep = false
                if (viewModel.isWizardActive && allGroups != null) {
                    hasWizardPreviousStep = allGroups.indexOf(group) > 0
                    onWizardGoToPreviousStep = {
                        goToWizardStep(false)
                    }
                    hasWizardNextStep = allGroups.indexOf(group) < allGroups.size - 1
                    onWizardGoToNextStep = {
                        goToWizardStep(true)
                    }
                    wizardLastStep = allGroups.indexOf(group) == allGroups.size - 1
                    onWizardExitLastStep = {
                        exitWizard()
                    }
                }
            }
        } else {
            // Each call adds a new view and points the view model's reload callback at it, so
            // reloads reach the view added last.
            group?.let {
                val view = AccessPointSetupParametersForEndUserView(requireContext())
                view.initWithGroup(group, viewModel)
                binding.linearLayoutLevelFloor.addView(view)
                // Set after addView because that call supplies the layout params this line
                // changes.
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewModel.reloadGroupForEnduser = {
                    view.reloadGroup(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("SETUP PARAMETERS => FloorFragment.onResume ${group?.group?.description}")
        // Tells the view model which adapter is current each time the page is shown.
        viewModel?.setupCurrentAdapterLevelFloor(group)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("SETUP PARAMETERS => FloorFragment.onPause ${group?.group?.description}")
    }

    /**
     * Forward takes the first visible group after the current index and backward takes the last
     * visible one before it. Example: at index 2 of 5 with group 3 hidden and group 4 visible,
     * forward goes to 4. When none is found, a warning is shown and the page stays. Needs
     * allGroups and viewModel to be set.
     */
    private fun goToWizardStep(isForward: Boolean) {
        val groupIndex = allGroups!!.indexOf(group)
        val newGroupIndex = if (isForward) {
            allGroups!!.withIndex().firstOrNull {
                it.index > groupIndex && AccessPointParameterGroupWithParameters.checkVisibility(it.value, viewModel!!)
            }
        } else {
            allGroups!!.withIndex().lastOrNull {
                it.index < groupIndex && AccessPointParameterGroupWithParameters.checkVisibility(it.value, viewModel!!)
            }
        }?.index
        if (newGroupIndex == null) {
            showOkAlertDialog(R.string.accessPoint_details_setupParameters_pageNotVisible, R.string.generic_warning)
            return
        }
        // The wizard host is the grandparent fragment; if it is of another type, the step is
        // dropped without notice.
        val setupParametersLevelOneFragment = parentFragment?.parentFragment as? AccessPointSetupParametersLevel2Fragment
        setupParametersLevelOneFragment?.goToWizardGroup(newGroupIndex)
    }

    private fun exitWizard() {
        // Does nothing unless the grandparent and its parent both have the expected types.
        val setupParametersLevelOneFragment = parentFragment?.parentFragment as? AccessPointSetupParametersLevel2Fragment
                ?: return
        val setupParametersFragment = setupParametersLevelOneFragment.parentFragment as? AccessPointSetupParametersFragment
        setupParametersFragment?.loadFirstNonWizardGroup()
    }

    companion object {
        fun getInstance(viewModel: AccessPointSetupParametersViewModel) = AccessPointSetupParametersLevelFloorFragment().apply {
            this.viewModel = viewModel
        }
    }
}
