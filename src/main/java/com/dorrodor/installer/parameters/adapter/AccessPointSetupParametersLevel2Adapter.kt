/*
 * Supplies the pager with one page fragment per subgroup of the given parameter group, ordered by
 * position, and drops hidden subgroups unless the group is a wizard. loadGroup builds the new
 * fragments right away. It swaps them into groups and fragments only inside a post to the view
 * model's handler, so getCount, getItem and getPageTitle keep showing the old pages until that
 * post runs. reload() repeats loadGroup with the stored group, and reload(page) refreshes one
 * existing fragment in place.
 */
package com.dorrodor.installer.parameters.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.isWizard
import com.dorrodor.installer.parameters.view.AccessPointSetupParametersLevel3Fragment
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel

class AccessPointSetupParametersLevel2Adapter(
    var context: Context?,
    manager: FragmentManager,
    val viewModel: AccessPointSetupParametersViewModel
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Index-aligned with fragments, so page i shows groups[i].
     */
    var groups: List<AccessPointParameterGroupWithParameters> = listOf()
    private var group: AccessPointParameterGroupWithParameters? = null

    private var fragments: List<AccessPointSetupParametersLevel3Fragment> = listOf()

    override fun getCount(): Int {
        return groups.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun reload(page: Int) {
        // getOrNull ignores an out-of-range page, and groups[page] is then in range because both
        // lists are assigned together.
        fragments.getOrNull(page)?.loadGroup(groups[page], groups)
    }

    // Returns false when the set of pages is unchanged and nothing had to be rebuilt.
    fun loadGroup(group: AccessPointParameterGroupWithParameters?, isFirstLoad: Boolean = false, completion: () -> Unit = {}) : Boolean {
        // Pages are compared only by description, in both directions with containsAll, so order
        // and duplicates don't count: old [A, B] and new [B, A] count as unchanged.
        val oldItemsDescriptions = groups.map { it.group?.description }

        val newGroups = if (group.isWizard()) {
            (group?.subGroups ?: listOf()).sortedBy { it.group?.position }
        } else {
            group?.subGroups?.filter { it.visible }
                ?.sortedBy { it.group?.position } ?: listOf()
        }
        val newItemsDescriptions = newGroups.map { it.group?.description }
        this.group = group

        // Rebuilding is skipped only when this is not a first load, neither invalidate flag of the
        // view model is set, and the descriptions match. this.group is updated in either case.
        if (!isFirstLoad &&
            !viewModel.invalidateParameters &&
            !viewModel.invalidateForForceSend &&
            oldItemsDescriptions.containsAll(newItemsDescriptions) &&
            newItemsDescriptions.containsAll(oldItemsDescriptions)
        ) {
            return false
        }

        val fragments : MutableList<AccessPointSetupParametersLevel3Fragment> = mutableListOf()

        newGroups.forEach {
            val fragment = AccessPointSetupParametersLevel3Fragment.getInstance(viewModel)
            // Each fragment gets its own subgroup plus the whole new sibling list.
            fragment.loadGroup(it, newGroups)
            fragments.add(fragment)
        }
        viewModel.handler.post {
            groups = newGroups
            this.fragments = fragments
            notifyDataSetChanged()
            completion()
        }

        return true
    }

    fun reload() {
        loadGroup(group)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val group = groups.getOrNull(position)
        // context must be non-null here, or the !! throws.
        val label = group?.group?.getDescriptionLabel(context!!, viewModel.accessPoint.boardType)
        return label ?: ""
    }

    // Forces every page to be recreated on notifyDataSetChanged.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
