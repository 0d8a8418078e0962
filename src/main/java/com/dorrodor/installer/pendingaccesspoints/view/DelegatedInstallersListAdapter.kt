/*
 * Shows delegated installers as list rows. The adapter hands each User to a holder that binds the
 * delegated_installer_view layout and fills in a role icon, the full name and the email.
 */
package com.dorrodor.installer.pendingaccesspoints.view

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.databinding.DelegatedInstallerViewBinding
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class DelegatedInstallersListAdapter(installers: List<User>): ListAdapter<User>(installers, null) {

    init {

        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return DelegatedInstallerViewHolder(
            parent
        )
    }

    inner class DelegatedInstallerViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.delegated_installer_view) {
        private val binding = DelegatedInstallerViewBinding.bind(itemView)

        override fun bind(item: User) {
            super.bind(item)

            // The icon depends on two flags: whether any role marks the user as organization
            // owner, where only an explicit true counts, and whether any role is installerAdmin.
            // BusinessUtils maps the pair to a drawable.
            val isPrimary = item.roles.firstOrNull { it.isOrganizationOwner == true} != null
            val isAdmin = item.roles.firstOrNull { it.role == UserRole.Role.installerAdmin } != null
            val image = BusinessUtils.getInstallerImageRes(isPrimary, isAdmin)
            binding.installerRole.setImageResource(image)
            binding.installerTitle.text = item.fullName
            binding.installerEmail.text = item.email
        }
    }
}
