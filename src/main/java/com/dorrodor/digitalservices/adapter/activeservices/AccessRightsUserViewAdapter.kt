/*
 * Lists user view access rights, binding each row to an item view model built from the right and
 * the currently stored user. Row buttons forward delete and renew to accessRightListener, and
 * tapping the access point area opens its details screen. The view model is cast to the list model
 * type the base adapter expects, and no base listener is passed.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.business.model.digitalservice.UserViewAccessRight
import com.dorrodor.databinding.UserViewAccessRightItemBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessRightsUserViewViewModel
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserViewItemViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.utils.Settings

/**
 * Adapter for displaying access rights in user view
 */
class AccessRightsUserViewAdapter(viewModel: AccessRightsUserViewViewModel) : ModelListAdapter<UserViewAccessRight>(viewModel as ModelListViewModel<UserViewAccessRight>, null) {
    
    /**
     * This is assigned after construction, and while it is null the delete and renew taps do
     * nothing.
     */
    var accessRightListener: AccessRightsUserViewAdapterListener? = null
    
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<UserViewAccessRight>.ListViewHolder =
        UserViewViewHolder(parent)
    
    /**
     * ViewHolder for user view access right items
     */
    inner class UserViewViewHolder(parent: ViewGroup) : 
            ListViewHolder(parent, R.layout.user_view_access_right_item) {
        
        private val binding: UserViewAccessRightItemBinding = UserViewAccessRightItemBinding.bind(itemView)
        
        override fun bind(item: UserViewAccessRight) {
            super.bind(item)
            
            // The user is read from Settings on every bind, so each row reflects the stored user
            // at the time it was bound.
            val user = Settings.get(itemView.context).user
            val model = UserViewItemViewModel(item, user)
            binding.viewModel = model
            
            // setOnClickListener replaces the earlier listener, so a recycled holder acts only on
            // the item it bound last.
            binding.removeButton.setOnClickListener {
                accessRightListener?.onDelete(item)
            }
            
            binding.buttonRenew.setOnClickListener {
                accessRightListener?.onRenew(item)
            }
            
            // This opens details only when the row's model has an access point, and passes null as
            // the third argument.
            binding.accessPointContainer.setOnClickListener {
                model.accessPoint?.let { accessPoint ->
                    AccessPointDetailsActivity.startActivity(itemView.context, accessPoint, null)
                }
            }
        }
    }
}
