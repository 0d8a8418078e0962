/*
 * Shows a list of users, each with its name and a checkbox, for choosing several installers. The
 * checkbox state is read on every bind from the selectedIds and forceSelectedIds callbacks, so the
 * caller owns the selection. User toggles are reported back through notifyChange, and
 * force-selected users appear checked and cannot be toggled.
 */
package com.dorrodor.calendar.adapter

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.databinding.SelectInstallerViewBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class SearchMultipleInstallersAdapter(installers: List<User>,
                                      val selectedIds: () -> List<String>,
                                      val forceSelectedIds: () -> List<String>,
                                      val notifyChange: (User, Boolean) -> Unit) :
    ListAdapter<User>(installers, null) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = SelectInstallerViewHolder(parent)

    inner class SelectInstallerViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.select_installer_view) {
        private val binding: SelectInstallerViewBinding = SelectInstallerViewBinding.bind(itemView)

        override fun bind(item: User) {
            super.bind(item)
            binding.textView.text = item.fullName

            // A no-op listener replaces any earlier one before isChecked is set, so a holder
            // reused from another user does not report that user's change when the box is set in
            // code.
            binding.checkBox.setOnCheckedChangeListener { _, _ ->}

            val isSelected = selectedIds().contains(item.userId)
            val isForceSelected = forceSelectedIds().contains(item.userId)
            binding.checkBox.isChecked = (isSelected || isForceSelected)

            // Force-selected rows keep only the no-op listener, so notifyChange is not called for
            // them.
            if (isForceSelected) {
                binding.checkBox.isEnabled = false
            } else {
                binding.checkBox.isEnabled = true
                binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    notifyChange.invoke(item, isChecked)
                }
            }
        }
    }
}
