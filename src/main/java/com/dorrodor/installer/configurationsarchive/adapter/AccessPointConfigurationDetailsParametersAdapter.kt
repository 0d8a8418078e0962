/*
 * Shows the parameters of one access point configuration as a vertical list of cards. Both the
 * count and the items are read straight from the details view model's parameters list on every
 * call. Each card shows the parameter's index and localized description as its title, and a
 * localized text for its value.
 */
package com.dorrodor.installer.configurationsarchive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.databinding.AccessPointConfigurationParameterCardItemBinding
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel

class AccessPointConfigurationDetailsParametersAdapter(private val viewModel: AccessPointConfigurationDetailsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ParameterViewHolder(parent)
    }

    /**
     * The count is read live, so the parameters must be loaded before the list is laid out; the
     * fragment is only built after a successful load.
     */
    override fun getItemCount(): Int = viewModel.parameters.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ParameterViewHolder).bind(viewModel.parameters[position])
    }

    private class ParameterViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.access_point_configuration_parameter_card_item,
                parent,
                false
            )
        ) {
        private val binding: AccessPointConfigurationParameterCardItemBinding =
            AccessPointConfigurationParameterCardItemBinding.bind(itemView)

        fun bind(item: AccessPointParameter) {
            // For idx 3 the title reads "3 - " followed by the localized description.
            binding.textViewName.text = "${item.idx} - ${item.getLocalizedDescription(itemView.context)}"
            binding.textViewValue.text =
                item.getLocalizedDescriptionForValue(
                    itemView.context,
                    item.value?.toDouble()
                )
        }
    }
}
