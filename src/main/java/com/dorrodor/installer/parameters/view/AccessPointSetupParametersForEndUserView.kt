package com.dorrodor.installer.parameters.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.getIconResId
import com.dorrodor.databinding.AccessPointSetupParametersForEnduserViewBinding
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel
import com.dorrodor.utils.SCUtils

/**
 * The end-user form of a parameter group: an accordion whose header shows the group's icon and
 * label and whose body lists the group's cards, then one nested accordion per subgroup. The root
 * (a tree node without group) has no header and stays open.
 */
class AccessPointSetupParametersForEndUserView(context: Context) : LinearLayoutCompat(context) {

    private val binding = AccessPointSetupParametersForEnduserViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var group: AccessPointParameterGroupWithParameters? = null
    private val children = mutableListOf<AccessPointSetupParametersForEndUserView>()

    init {
        orientation = VERTICAL
    }

    fun initWithGroup(group: AccessPointParameterGroupWithParameters, viewModel: AccessPointSetupParametersViewModel) {
        this.group = group
        val isRoot = group.group == null
        binding.buttonAccordion.visibility = if (isRoot) GONE else VISIBLE
        binding.setLabel(group.group?.getDescriptionLabel(context, viewModel.accessPoint.boardType))
        binding.setIcon(SCUtils.getDrawable(context, group.group.getIconResId()))
        binding.viewAccordion.isExpanded = isRoot
        binding.buttonAccordion.setOnClickListener {
            binding.viewAccordion.run { if (isExpanded) collapse() else expand() }
            binding.setIsSelected(binding.viewAccordion.isExpanded)
        }
        binding.recyclerViewParameters.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewParameters.adapter = viewModel.getAdapterLevelFloor(group)
        group.subGroups.forEach { subGroup ->
            val child = AccessPointSetupParametersForEndUserView(context)
            child.initWithGroup(subGroup, viewModel)
            binding.linearLayoutContent.addView(child)
            children.add(child)
        }
        reloadGroup(group)
    }

    /**
     * Shows this accordion only while its group (looked up by key in the refreshed tree) is visible.
     */
    fun reloadGroup(tree: AccessPointParameterGroupWithParameters) {
        val group = group?.let { tree.findWithKey(it.key) } ?: return
        visibility = if (group.visible) VISIBLE else GONE
        children.forEach { it.reloadGroup(tree) }
    }
}
