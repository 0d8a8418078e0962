/*
 * Lists pending assignments from a PendingAssignmentListViewModel through the shared
 * ModelListAdapter, passing null as its second argument. For each row it builds a
 * PendingAssignmentItemViewModel from the item. It applies that view model's default padding to
 * the row's views, hands the view model to the binding, and then fills the assignment and date
 * texts from it.
 */
package com.dorrodor.digitalservices.adapter.pendingassignment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.databinding.PendingAssignmentItemBinding
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentItemViewModel
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentListViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class PendingAssignmentAdapter(viewModel: PendingAssignmentListViewModel)
    : ModelListAdapter<SCAssignment>(viewModel, null) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<SCAssignment>.ListViewHolder {
        return PendingAssignmentViewHolder(parent)
    }

    private inner class PendingAssignmentViewHolder(parent: ViewGroup) : ListAdapter<SCAssignment>.ListViewHolder(parent, R.layout.pending_assignment_item) {
        private val binding: PendingAssignmentItemBinding = PendingAssignmentItemBinding.bind(itemView)

        override fun bind(item: SCAssignment) {
            val viewModel = PendingAssignmentItemViewModel(item)

            // Only the left and right padding are replaced; each view keeps its own top and bottom
            // padding.
            viewModel.getDefaultPadding(itemView.context).let { defaultPadding ->
                fun setPadding(view: View, value: Int) = view.setPadding(value, view.paddingTop, value, view.paddingBottom)

                setPadding(binding.linearLayout, defaultPadding)
                setPadding(binding.textViewAssignment, defaultPadding)
                setPadding(binding.textViewDate, defaultPadding)
            }

            binding.viewModel = viewModel
            // The texts are set as spannable buffers, so any spans in the returned text are kept
            // on the TextView.
            binding.textViewAssignment.setText(viewModel.getAssignmentText(itemView.context), TextView.BufferType.SPANNABLE)
            binding.textViewDate.setText(viewModel.getAssignmentDate(itemView.context), TextView.BufferType.SPANNABLE)
        }
    }
}
