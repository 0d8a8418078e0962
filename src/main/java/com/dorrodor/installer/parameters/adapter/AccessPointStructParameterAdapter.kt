/*
 * Lists a struct parameter's value labels to pick from. setViewModel must come before reload,
 * which rebuilds the rows. Each bound row localizes its label, shows whether it is selected and
 * sends taps to the view model. Row positions include the empty first row when null is allowed, so
 * the view model's selected position and setValue index count it too.
 */
package com.dorrodor.installer.parameters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.databinding.AccessPointSetupParameterStructItemBinding
import com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel

/**
 * The values of a struct parameter as a list to pick from, with the current one selected; an empty
 * first row stands for no value when the parameter allows it.
 */
class AccessPointStructParameterAdapter : RecyclerView.Adapter<AccessPointStructParameterAdapter.ViewHolder>() {

    class ViewHolder(val binding: AccessPointSetupParameterStructItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var viewModel: AccessPointStructParameterCardViewModel? = null
    private var labels: List<String> = emptyList()

    fun setViewModel(viewModel: AccessPointStructParameterCardViewModel) {
        this.viewModel = viewModel
    }

    fun reload() {
        // Without a view model, reload keeps the old rows and refreshes nothing.
        val viewModel = viewModel ?: return
        labels = (if (viewModel.isNullAllowed) listOf("") else emptyList()) + viewModel.getValueLabels()
        notifyDataSetChanged()
    }

    override fun getItemCount() = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AccessPointSetupParameterStructItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        // The empty null row skips the localizer and shows a blank label.
        holder.binding.textView.text = labels[position].takeIf { it.isNotEmpty() }?.let { JWLocalizer.get(it, context) } ?: ""
        holder.binding.layoutButton.isSelected = position == viewModel?.getSelectedValuePosition()
        // The position is read at tap time, so a row moved since binding sends its current
        // position. With a null row, tapping the first real label sends 1.
        holder.binding.layoutButton.setOnClickListener { viewModel?.setValue(holder.bindingAdapterPosition) }
    }
}
