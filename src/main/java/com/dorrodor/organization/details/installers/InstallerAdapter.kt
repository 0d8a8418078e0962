/*
 * Shows a list of User items as installer cards, each tied to the organization of the signed-in
 * user's current role. Every bind reads that role from Settings, builds a fresh
 * InstallerCardViewModel from the item and the role's organization id, and sets it on the card's
 * binding. Taps on a card's settings image go to the InstallerAdapterListener given to the
 * constructor.
 */
package com.dorrodor.organization.details.installers

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.databinding.InstallerCardBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.Settings

class InstallerAdapter(viewModel: ModelListViewModel<User>,
                       listener: ListAdapterListener< User >,
                       val installerSettingsListener: InstallerAdapterListener
): ModelListAdapter< User >(viewModel,listener){

    init {
        // Item ids are not treated as stable, so the RecyclerView does not use them to match views
        // across data changes.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): GroupComponentViewHolder {
        return GroupComponentViewHolder(parent)
    }

    /**
     * Implemented by the screen that hosts the list to open settings for the tapped installer.
     */
    interface InstallerAdapterListener {
        fun openInstallerSettings(user: User)
    }

    inner class GroupComponentViewHolder(parent: ViewGroup) : ListAdapter< User >.ListViewHolder(parent, R.layout.installer_card) {
        val binding = InstallerCardBinding.bind(itemView)

        override fun bind(item: User) {
            super.bind(item)

            // Read on every bind; if no user or current role is stored, selectedRole is null, so
            // the card gets a null organization id.
            val selectedRole: UserRole? = Settings.get(itemView.context).user?.getCurrentRole()
            binding.viewModel = InstallerCardViewModel(item, selectedRole?.organizationId)
            // The click listener is set again on each bind, so a recycled holder reports the user
            // it currently shows.
            binding.settingsImage.setOnClickListener {
                installerSettingsListener.openInstallerSettings(item)
            }
        }
    }
}
