/*
 * Builds the input or output rows of a RecyclerView from the view model's latest monitoring
 * sample. reload must be called whenever lastSample changes. It rebuilds the private item list
 * from the sample arrays chosen by mode, applies the output cap and the optional active filter,
 * and then refreshes every row. Each bound row gets its text from the localizer through the Item
 * label methods.
 */
package com.dorrodor.installer.commands.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointMonitorInputsOutputsItemViewBinding
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel

class AccessPointInputsOutputsAdapter(

		private val viewModel: AccessPointMonitorViewModel,
		private val mode: Mode,
		private val filter: Filter,

	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	enum class Mode {INPUTS, OUTPUTS}

	enum class Filter {ALL, ACTIVE}

	private var items: List<Item> = listOf()

	init {
		setHasStableIds(true)
	}

	@SuppressLint("NotifyDataSetChanged")
	fun reload() {

		// The three slot arrays share one index: entry i of activeSlots, visibilitySlots and
		// functionSlots all describe slot i, and a null sample produces no items.
		var activeSlots = when (mode) {
			Mode.INPUTS -> viewModel.lastSample?.inputs
			Mode.OUTPUTS -> viewModel.lastSample?.outputs
		}

		val visibilitySlots = when (mode) {
			// Inputs have no visibility array, so a slot counts as visible when its function is
			// non-zero; for example, inputsFunction [0, 3, 2] gives visibility [0, 1, 1], which
			// hides slot 0.
			Mode.INPUTS -> viewModel.lastSample?.inputsFunction?.map {if (it == 0) 0 else 1}?.toTypedArray()
			Mode.OUTPUTS -> viewModel.lastSample?.outputsVisibility
		}

		val functionSlots = when (mode) {
			Mode.INPUTS -> viewModel.lastSample?.inputsFunction
			Mode.OUTPUTS -> viewModel.lastSample?.outputsFunction
		}

		val newItems = mutableListOf<Item>()
		activeSlots?.forEachIndexed { index, value ->
			// Without visibility data every slot is shown
			if (visibilitySlots == null || visibilitySlots.getOrNull(index) == 1) {
				val enabled = (value == 1)
				// A short or missing function array still yields an item, with function 0.
				val function = functionSlots?.getOrNull(index) ?: 0
				newItems.add(Item(
					index, enabled, function, viewModel.accessPoint.boardType, viewModel.accessPoint.manufacturer))
			}
		}
		// The output cap tests the slot index and not the list position, so a visible output at
		// slot 5 or higher is dropped even when fewer than five outputs are shown.
		var filteredItems = if (mode == Mode.OUTPUTS) newItems.filter {it.index < MAX_OUTPUT_ITEMS}.toMutableList() else newItems
		if (filter == Filter.ACTIVE) {
			filteredItems = filteredItems.filter {it.enabled}.toMutableList()
			// With Filter.ACTIVE, only the first three enabled slots in slot order are kept; if
			// inputs [1, 1, 0, 1, 1] are all visible, the result is slots 0, 1 and 3.
			if (filteredItems.isNotEmpty()) filteredItems = filteredItems.subList(0, minOf(filteredItems.size, MAX_ACTIVE_ITEMS))
		}
		items = filteredItems
		notifyDataSetChanged()
	}

	class Item(val index: Int,
	           val enabled: Boolean,
	           private val function: Int,
	           private val boardType: String?,
	           private val manufacturer: AccessPoint.Manufacturer,
	) {

		fun getNameLabel(mode: Mode,
		                 context: Context,
		) = JWLocalizer.get("common.label.accessPoint.monitor.$mode.${index + 1}.$boardType", context)

		fun getFunctionLabel(mode: Mode,
			                 context: Context,
		) = JWLocalizer.get(
			when (mode) {
				Mode.INPUTS  -> "common.label.structType4.${manufacturer.toManufacturer().name}.$function"
				Mode.OUTPUTS -> "common.label.structType5.${manufacturer.toManufacturer().name}.$function"
			}, context)
	}

	private class AccessPointItemViewHolder(parent: ViewGroup,
	) : RecyclerView.ViewHolder(
			LayoutInflater.from(parent.context).inflate(
				R.layout.access_point_monitor_inputs_outputs_item_view, parent, false)
	) {
		private val binding = AccessPointMonitorInputsOutputsItemViewBinding.bind(itemView)

		fun bind(mode: Mode, item: Item?) {

			binding.setEnabled (item?.enabled ?: false)
			binding.setVisibility(true)
			binding.setTitle (item?.getNameLabel(mode, itemView.context))
			binding.setValue (item?.getFunctionLabel(mode, itemView.context))
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		(holder as AccessPointItemViewHolder).bind(mode, items.getOrNull(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		return AccessPointItemViewHolder(parent)
	}

	override fun getItemId(position: Int): Long {

		return position.toLong()
	}

	override fun getItemCount(): Int {

		return items.count()
	}

	companion object {

		private const val MAX_ACTIVE_ITEMS = 3
		private const val MAX_OUTPUT_ITEMS = 5
	}
}
