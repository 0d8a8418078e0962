/*
 * Shows nearby installers and organizations as RecyclerView rows, with each row bound to its DTO
 * through data binding. Replacing the items list redraws every row. Each row picks its icon from
 * whether the entry's type is organization. A tap on a row is passed to the optional selection
 * callback.
 */
package com.dorrodor.users.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.NearbyInstallerOrOrganizationDTO
import com.dorrodor.R
import com.dorrodor.databinding.NearbyInstallerOrOrganizationBinding
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCUtils

class NearbyInstallersAndOrganizationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemSelectedListener: ((item: NearbyInstallerOrOrganizationDTO) -> Unit)? = null
    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row rebinds; there is no
     * diffing of old against new items.
     */
    var items: List<NearbyInstallerOrOrganizationDTO> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only one row type exists, so viewType is ignored and every holder is this adapter's own
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NearbyInstallerOrOrganizationViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is NearbyInstallerOrOrganizationViewHolder) {
            viewHolder.bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    private inner class NearbyInstallerOrOrganizationViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nearby_installer_or_organization, parent, false)) {
        private val binding: NearbyInstallerOrOrganizationBinding = NearbyInstallerOrOrganizationBinding.bind(itemView)
        fun bind(item: NearbyInstallerOrOrganizationDTO) {
            binding.viewModel = item
            // organizationOwner is fixed to false, and installerAdmin is true only for
            // organization entries, so the icon depends only on the entry's type.
            val drawableResId = BusinessUtils.getInstallerImageRes(
                organizationOwner = false,
                installerAdmin = item.type == NearbyInstallerOrOrganizationDTO.Type.organization
            )
            binding.iconView.setImageDrawable(SCUtils.getDrawableFromResID(itemView.context, drawableResId))
            // The listener is read when the tap happens, not when the row is bound, so one set
            // later still receives taps; while it is null, taps do nothing.
            itemView.setOnClickListener { onItemSelectedListener?.invoke(item) }
        }

    }
}
