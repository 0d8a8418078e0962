/*
 * Shows whitelisted users, one row each. Each row is bound to a new UserAssignItemViewModel built
 * from the user and currentUserId. Row events go through the listener passed to ListAdapter.
 */
package com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.databinding.UserForAssignViewBinding
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserListForAssignViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * currentUserId may be null. It is passed unchanged to every row's view model.
 */
class UserListForAssignAdapter(
    viewModel: UserListForAssignViewModel,
    listener: ListAdapterListener<WhitelistedUser>,
    private val currentUserId: String?
) : ListAdapter<WhitelistedUser>(viewModel.items, listener) {

    /**
     * This is set in init, before any observer is attached, as a RecyclerView adapter requires.
     */
    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(parent)
    }

    inner class UserViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.user_for_assign_view) {

        private val binding: UserForAssignViewBinding = UserForAssignViewBinding.bind(itemView)

        /**
         * A new view model is made on every bind, so a reused holder keeps no state from the user
         * it showed before.
         */
        override fun bind(item: WhitelistedUser) {
            super.bind(item)
            val vm = UserAssignItemViewModel(item, currentUserId)
            binding.viewModel = vm
        }
    }
}
