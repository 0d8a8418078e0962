/*
 * Lists device access rights from the view model's items, giving each row a
 * MobileManageItemViewModel built from the current user and the showAutomationData flag. Renew and
 * remove clicks go to accessRightListener, which callers assign after construction; the base
 * adapter gets no listener.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.databinding.MobileForManageViewBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileListForManageViewModel
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.utils.Settings

class MobileListForManageAdapter(
    viewModel: MobileListForManageViewModel,
    private val showAutomationData: Boolean,
) :
    ListAdapter<AutomationViewDeviceAccessRight>(viewModel.items, null) {

    /**
     * This stays null until a caller sets it, and while it is null renew and remove clicks do
     * nothing.
     */
    var accessRightListener: AccessRightsAutomationViewAdapterListener? = null


    init {
        // This is set in init because RecyclerView refuses a change to stable IDs once an observer
        // has been registered.
        setHasStableIds(true)
    }

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup, viewType: Int,
    ): MobileViewHolder {
        return MobileViewHolder(parent)
    }

    inner class MobileViewHolder(parent: ViewGroup) : ListViewHolder(parent,
        R.layout.mobile_for_manage_view) {
        private val binding = MobileForManageViewBinding.bind(itemView)

        override fun bind(
            item: AutomationViewDeviceAccessRight,
        ) {
            super.bind(item)
            // The user is read from Settings on every bind, so rows bound later see its latest
            // value.
            val user = Settings.get(itemView.context).user
            binding.viewModel =
                MobileManageItemViewModel(item,
                    myUser = user,
                    showAutomationData = showAutomationData)

            binding.buttonRenew.setOnClickListener {
                accessRightListener?.onRenew(item)

            }
            binding.buttonRemove.setOnClickListener {
                accessRightListener?.onDelete(item)
            }
        }

    }


}
