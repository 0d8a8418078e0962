/*
 * Shows a mixed list of group radio rows and per-day checkbox rows for choosing where to copy, and
 * reports each tapped row through the constructor callback. Each item's viewType (0 for radio, 1
 * for checkbox) picks the layout in onCreateViewHolder and the holder subtype that
 * onBindViewHolder branches on. Holders keep their view binding and run a bind block against it
 * through setup. Items arrive via ListAdapter submissions and are diffed with the companion's
 * callback.
 */
package com.dorrodor.timeband.copy_to.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.TimebandCopyToCheckboxBinding
import com.dorrodor.databinding.TimebandCopyToRadioBinding
import com.dorrodor.timeband.copy_to.viewmodel.TimebandCopyToViewModel.GroupSelection
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.utils.SCUtils

class TimebandCopyToAdapter(private val onSelection: (CopyToValue) -> Unit) :
	ListAdapter<TimebandCopyToAdapter.CopyToValue, TimebandCopyToAdapter.CopyToViewHolder>(diffCallback) {

	companion object {

		/**
		 * Because this is a getter, each access builds a new ItemCallback object. Two items match
		 * only when they share a subtype and have an equal selection, so a radio row never matches
		 * a checkbox row.
		 */
		val diffCallback: DiffUtil.ItemCallback<CopyToValue>
			get() = object : DiffUtil.ItemCallback<CopyToValue>() {
				override fun areItemsTheSame(oldItem: CopyToValue, newItem: CopyToValue): Boolean {
					return ((oldItem is CopyToValue.CheckboxSelection && oldItem.selection == (newItem as? CopyToValue.CheckboxSelection)?.selection)
							|| (oldItem is CopyToValue.RadioSelection && oldItem.selection == (newItem as? CopyToValue.RadioSelection)?.selection))
				}

				// The plain casts rely on DiffUtil calling this only for pairs that
				// areItemsTheSame accepted, so both items share a subtype. Only isSelected is
				// compared here.
				override fun areContentsTheSame(oldItem: CopyToValue, newItem: CopyToValue): Boolean {
					return ((oldItem is CopyToValue.CheckboxSelection && oldItem.isSelected == (newItem as CopyToValue.CheckboxSelection).isSelected)
							|| (oldItem is CopyToValue.RadioSelection && oldItem.isSelected == (newItem as CopyToValue.RadioSelection).isSelected))
				}

			}

	}

	sealed class CopyToValue {
		/**
		 * These numbers must agree with the branches in onCreateViewHolder, which throws for any
		 * other value.
		 */
		val viewType: Int
			get() = when (this) {
				is RadioSelection -> 0
				is CheckboxSelection -> 1
			}

		data class RadioSelection(val selection: GroupSelection, val isSelected: Boolean) : CopyToValue()
		data class CheckboxSelection(val selection: TimebandDay, val isSelected: Boolean, val isDisabled: Boolean) :
			CopyToValue()
	}

	sealed class CopyToViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		class RadioViewHolder(itemView: View) : CopyToViewHolder(itemView) {
			private val binding = TimebandCopyToRadioBinding.bind(itemView)

			/**
			 * Runs the block with the binding as receiver, so the adapter reaches the views
			 * without the binding leaving the holder.
			 */
			fun setup(applySetup: TimebandCopyToRadioBinding.() -> Unit) {
				applySetup(binding)
			}
		}

		class CheckboxViewHolder(itemView: View) : CopyToViewHolder(itemView) {
			private val binding = TimebandCopyToCheckboxBinding.bind(itemView)

			fun setup(applySetup: TimebandCopyToCheckboxBinding.() -> Unit) {
				applySetup(binding)
			}
		}
	}

	override fun getItemViewType(position: Int): Int {
		return getItem(position).viewType
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopyToViewHolder {
		return when (viewType) {
			0 -> CopyToViewHolder.RadioViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.timeband_copy_to_radio, parent, false)
			)
			1 -> CopyToViewHolder.CheckboxViewHolder(
				LayoutInflater.from(parent.context)
					.inflate(R.layout.timeband_copy_to_checkbox, parent, false)
			)
			else -> throw IllegalArgumentException("Invalid viewType")
		}
	}

	override fun onBindViewHolder(holder: CopyToViewHolder, position: Int) {
		when (holder) {
			is CopyToViewHolder.RadioViewHolder -> {
				holder.setup {
					// The cast holds because viewType 0 produced this RadioViewHolder from a
					// RadioSelection item. The listener passes the item as bound here, so the
					// callback gets the selection and isSelected it had at this bind.
					with(getItem(position) as CopyToValue.RadioSelection) {
						radioButton.isChecked = isSelected
						textView.text = JWLocalizer.get(getLabelResId(this.selection), textView.context)

						root.setOnClickListener {
							onSelection(this)
						}
					}
				}
			}
			is CopyToViewHolder.CheckboxViewHolder -> {
				holder.setup {
					with(getItem(position) as CopyToValue.CheckboxSelection) {

						// Only the MONDAY row gets top padding from R.dimen.margin. Setting it on
						// every bind resets a recycled view that last showed Monday back to zero.
						val paddingTopResId =
							if (selection == TimebandDay.MONDAY) R.dimen.margin else R.dimen.margin_zero

						root.setPadding(
							root.paddingLeft,
							SCUtils.getDimensionInPx(root.context, paddingTopResId),
							root.paddingRight,
							root.paddingBottom
						)

						checkBox.isChecked = isSelected
						// Only the checkbox widget is disabled when isDisabled is true; the root
						// click listener below is set either way.
						checkBox.isEnabled = isDisabled.not()

						textView.text = JWLocalizer.get(selection.wideLabelResId, textView.context)

						root.setOnClickListener {
							onSelection(this)
						}
					}

				}
			}
		}
	}

	@StringRes
	private fun getLabelResId(groupSelection: GroupSelection): Int {
		// The when has no else branch, so every GroupSelection constant needs its own label entry
		// here.
		return when (groupSelection) {
			GroupSelection.ALL_DAYS -> R.string.common_label_TIMEBAND_COPY_TO_allDays
			GroupSelection.WEEKDAYS -> R.string.common_label_TIMEBAND_COPY_TO_weekdays
			GroupSelection.WEEKEND -> R.string.common_label_TIMEBAND_COPY_TO_weekend
			GroupSelection.SINGLE_DAYS -> R.string.common_label_TIMEBAND_COPY_TO_singleDays
		}
	}

}
