/*
 * Lists user access rights from the view model's items, and each row shows a
 * UserManageItemViewModel built from its item and the current user's id. Row-level events go
 * through the listener passed to the base ListAdapter, which this class does not call itself.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.AutomationViewUserAccessRight
import com.dorrodor.databinding.UserForManageViewBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserListForManageViewModel
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * currentUserId may be null and is handed unchanged to the view model of every row.
 */
class UserListForManageAdapter(
    viewModel: UserListForManageViewModel,
    listener: ListAdapterListener<AutomationViewUserAccessRight>,
    private val currentUserId: String?,
) :
    ListAdapter<AutomationViewUserAccessRight>(viewModel.items, listener) {



    init {
        // This is set in init because RecyclerView refuses a change to stable IDs after an
        // observer has been registered.
        setHasStableIds(true)
    }

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup, viewType: Int,
    ): UserViewHolder {
        return UserViewHolder(parent)
    }

    inner class UserViewHolder(parent: ViewGroup) : ListViewHolder(parent,
        R.layout.user_for_manage_view) {
        private val binding = UserForManageViewBinding.bind(itemView)

        override fun bind(
            item: AutomationViewUserAccessRight,
        ) {
            super.bind(item)
            // A new view model is built on every bind, so nothing from a recycled row's earlier
            // item carries over.
            binding.viewModel =
                UserManageItemViewModel(item, currentUserId)
        }

    }
}
