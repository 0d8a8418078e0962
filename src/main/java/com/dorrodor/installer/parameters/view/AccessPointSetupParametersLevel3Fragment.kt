/*
 * Shows the third level of the access point setup parameters: a list of one group's sub-groups
 * above a nested floor page that shows a single group. Callers create it through getInstance, so
 * the shared view model is set, and then pass a group to loadGroup. If the view does not exist
 * yet, the group is only stored, and onCreateView replays it. The floor page gets the sub-group
 * picked in the list, the one picked before, or the first visible one. A group whose sub-group
 * list is empty or all invisible skips the list and goes to the floor itself.
 */
package com.dorrodor.installer.parameters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointSetupParametersLevel3FragmentBinding
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel

class AccessPointSetupParametersLevel3Fragment : SCGenericFragment() {

    companion object {
        fun getInstance(viewModel: AccessPointSetupParametersViewModel) = AccessPointSetupParametersLevel3Fragment().also {
            it.viewModel = viewModel
        }
    }

    override fun getTitle() = getLocalized(R.string.accessPoint_details_setupParameters)

    lateinit var viewModel: AccessPointSetupParametersViewModel

    var group: AccessPointParameterGroupWithParameters? = null
    var allGroups: List<AccessPointParameterGroupWithParameters>? = null

    /**
     * Set when a row is picked and never cleared, so it is preferred over the first visible
     * sub-group even after a different group is loaded.
     */
    var selectedSubGroup: AccessPointParameterGroupWithParameters? = null

    private var binding: AccessPointSetupParametersLevel3FragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this page without the view model getInstance gives, so it
        // leaves; the recreated parameters screen builds new pages for the group it loads.
        if (!::viewModel.isInitialized) return dismiss()
    }

    /**
     * Lazy, so it is built with viewModel only after onCreate has checked that it is set.
     */
    private val fragmentLevelFloor by lazy {
        AccessPointSetupParametersLevelFloorFragment.getInstance(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = AccessPointSetupParametersLevel3FragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        val recyclerView = binding.recyclerViewLevel3

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                // Exceptions thrown while laying out children are ignored
                runCatching {
                    super.onLayoutChildren(recycler, state)
                }
            }
        }

        pushChild(R.id.frame_layout_level_floor, fragmentLevelFloor)

        // Replays a group stored before the binding existed, since the visibility and adapter
        // steps were skipped then.
        group?.let {
            loadGroup(it, allGroups)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    fun loadGroup(group: AccessPointParameterGroupWithParameters?, allGroups: List<AccessPointParameterGroupWithParameters>?) {
        this.group = group
        this.allGroups = allGroups

        // A null subGroups list fails this check and takes the list path, while an empty list
        // passes because none is true.
        if (group != null && group.subGroups?.none(AccessPointParameterGroupWithParameters::visible) == true) {
            binding?.recyclerViewLevel3?.isVisible = false
            loadLevelFloor(group, allGroups)
            return
        }

        binding?.recyclerViewLevel3?.isVisible = true
        binding?.recyclerViewLevel3?.let { recyclerView ->
            val adapter = viewModel.getAdapterLevel3(group)
            // Floor loads from the list pass no allGroups, unlike the direct floor load above.
            adapter?.onSelected = {
                selectedSubGroup = it
                loadLevelFloor(it, null)
                viewModel.setupCurrentAdapterLevelFloor(it)
            }
            recyclerView.adapter = adapter
        }
        viewModel.reloadLevel3(group)
        // With a null group and nothing selected, this passes null to the floor page.
        loadLevelFloor(selectedSubGroup ?: group?.subGroups?.firstOrNull(AccessPointParameterGroupWithParameters::visible), null)
    }

    private fun loadLevelFloor(group: AccessPointParameterGroupWithParameters?, allGroups: List<AccessPointParameterGroupWithParameters>?) {
        fragmentLevelFloor.loadGroup(group, allGroups)
    }
}
