/*
 * Shows monitoring commands as labelled indicator dots, and every value and decision comes from
 * the constructor lambdas. reload pulls the commands, sorts them, keeps only those the visibility
 * lambda accepts and refreshes every row. Binding asks the lambdas for each command's label,
 * enabled state and optional colour. Row ids come from each command's code.
 */
package com.dorrodor.installer.commands.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringCommandObjectDTO
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointMonitorLedViewV2Binding
import com.dorrodor.utils.SCUtils

class AccessPointMonitorBooleansAdapterV2(private val getCommands: () -> List<AccessPointMonitoringCommandObjectDTO>,
                                          private val sortCommands: (List<AccessPointMonitoringCommandObjectDTO>) -> List<AccessPointMonitoringCommandObjectDTO>,
									      private val getVisibilityForCommand: (AccessPointMonitoringCommandObjectDTO) -> Boolean,
									      private val getLabelForCommand: (AccessPointMonitoringCommandObjectDTO) -> String,
									      private val getEnabledForCommand: (AccessPointMonitoringCommandObjectDTO) -> Boolean,
									      private val getActiveColorForCommand: (AccessPointMonitoringCommandObjectDTO) -> Int?,
) : RecyclerView.Adapter<AccessPointMonitorBooleansAdapterV2.BooleanViewHolder>() {

	private val commands = ArrayList<AccessPointMonitoringCommandObjectDTO>()

	init {
		setHasStableIds(true)
	}

	@SuppressLint("NotifyDataSetChanged")
	fun reload() {

		// The list is cleared and then refilled in sorted order, so positions follow sortCommands
		// and hidden commands take no position.
		commands.clear()
		sortCommands(getCommands()).forEach {
			if (getVisibilityForCommand(it)) {
				commands.add(it)
			}
		}
		notifyDataSetChanged()
	}

	class BooleanViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.access_point_monitor_led_view_v2, parent, false)
	) {
		val binding = AccessPointMonitorLedViewV2Binding.bind(itemView)
	}

	override fun onBindViewHolder(holder: BooleanViewHolder, position: Int) {

		// A position outside the current list leaves the row showing whatever it was last bound
		// to.
		val command = commands.getOrNull(position) ?: return
		holder.binding.run {
			setTitle(getLabelForCommand(command))
			setVisibility(true)
			val enabled = getEnabledForCommand(command)
			val customColor = getActiveColorForCommand(command)
			// An enabled command shows its own colour as a filled oval when one is given and the
			// green circle otherwise; a disabled command always shows the grey circle, whatever
			// its colour.
			val customDrawable = if (customColor != null) {
				GradientDrawable().apply {
					setShape(GradientDrawable.OVAL)
					setCornerRadii(FloatArray(8) {0f})
					setColor(customColor)
				}
			} else {
				SCUtils.getDrawableFromResID(holder.itemView.context, R.drawable.circle_green)
			}
			setBackground(if (enabled) {customDrawable} else {SCUtils.getDrawableFromResID(holder.itemView.context, R.drawable.circle_grey)})
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooleanViewHolder {
		return BooleanViewHolder(parent)
	}

	override fun getItemId(position: Int): Long {
		// The id is the command's code and not its position, so a command keeps the same id when
		// sorting or visibility moves it between reloads.
		return commands[position].code.toLong()
	}

	override fun getItemCount(): Int {

		return commands.count()
	}
}
