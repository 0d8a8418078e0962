/*
 * List fragment for archived timer profiles. It shares TimerProfilesArchiveViewModel with its
 * parent fragment by scoping viewModels to requireParentFragment. After the base view setup, it
 * enables swipe-to-delete on every row and wires the main FAB to createNew. It shows the header's
 * created-by column only for installer-mode users whose current role is an organization.
 */
package com.dorrodor.timeband

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels

import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.databinding.TimerArchiveHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.timeband.viewmodel.TimerProfilesArchiveViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings

class TimerProfilesArchiveListFragment : ModelListFragment<TimerProfileArchive>() {

    override var adapter: ListAdapter<TimerProfileArchive>? = null
    /**
     * Needs a parent fragment: requireParentFragment throws if this fragment is not hosted as a
     * child.
     */
    override val viewModel: TimerProfilesArchiveViewModel by viewModels({ requireParentFragment() })
    override var addMenuButton: Boolean = AvailableFeaturesChecker.isInstallerMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning false for every position leaves no row exempt from swiping.
        swipeToDeleteCallback.isDisabledForPosition = {
            false
        }

        binding?.speedDial?.mainFab?.setOnClickListener {
            createNew()
        }

        binding?.viewHeader?.findViewById<LinearLayoutCompat>(R.id.layout_header_content)?.let { header ->
            TimerArchiveHeaderBinding.bind(header).layoutHeaderContent.rootView.findViewById<SCTextView>(
                R.id.tvCreatedBy
            ).apply {
                // A null user or role makes the chain null, which fails the == true check and
                // hides the column.
                visibility = if (AvailableFeaturesChecker.isInstallerMode && Settings.get(this@TimerProfilesArchiveListFragment.context).user?.getCurrentRole()?.isOrganization() == true) View.VISIBLE else View.GONE
            }
        }
    }
}
