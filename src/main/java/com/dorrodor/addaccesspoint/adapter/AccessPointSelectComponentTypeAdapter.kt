/*
 * Shows each component type in nextSteps as one tappable row in a RecyclerView. Each row displays
 * that type's label, built with hasOtherMotor and uppercased, and a tap passes the type to
 * onSelected. onCreateViewHolder creates the same holder for every view type, and onBindViewHolder
 * picks the entry by position.
 */
package com.dorrodor.addaccesspoint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO.Type
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.databinding.AccessPointSetupParameterStructItemBinding
import com.dorrodor.utils.SCColor

class AccessPointSelectComponentTypeAdapter(private val nextSteps: List<Type>, val hasOtherMotor: Boolean, val onSelected: (Type) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * 	FUNCTIONS
	 */

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return SelectComponentViewHolder(parent)
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		// onCreateViewHolder only ever creates SelectComponentViewHolder, so this check always
		// passes here.
		if (viewHolder is SelectComponentViewHolder) {
			val type = nextSteps[position]
			viewHolder.bind(type)
		}
	}

	override fun getItemCount() = nextSteps.size


	/**
	 * SELECT COMPONENT TYPE VIEW HOLDER
	 */

	inner class SelectComponentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.access_point_setup_parameter_struct_item, parent, false)) {

		/**
		 *  VARIABLES
		 */

		private val binding = AccessPointSetupParameterStructItemBinding.bind(itemView)


		/**
		 * FUNCTIONS
		 */

		fun bind(step: Type) {
			binding.layoutButton.setBackgroundColor(SCColor.scWhite.get())
			// getLabel may return null, and the safe call then sets null text instead of throwing.
			binding.textView.text = step.getLabel(itemView.context, hasOtherMotor)?.uppercase()
			binding.textView.setTextColor(SCColor.scDarker.get())
			// The listener is set again on every bind, so a recycled row reports the step it
			// currently shows, not an earlier one.
			binding.root.setOnClickListener { onSelected(step) }
		}
	}
}
