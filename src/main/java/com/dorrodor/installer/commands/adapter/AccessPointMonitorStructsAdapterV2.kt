/*
 * Shows monitoring commands as labelled, coloured rows in a RecyclerView, with all data and
 * formatting supplied by the owner through callbacks. reload pulls the commands, sorts them,
 * filters them into the local list and redraws. Binding then formats each row through the label
 * and colour callbacks.
 */
package com.dorrodor.installer.commands.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringCommandObjectDTO
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointMonitorInputsOutputsItemViewV2Binding
import com.dorrodor.utils.SCColor

class AccessPointMonitorStructsAdapterV2(
        private val getCommands:()->List<AccessPointMonitoringCommandObjectDTO>,
        private val sortCommands: (List<AccessPointMonitoringCommandObjectDTO>)->List<AccessPointMonitoringCommandObjectDTO>,
        private val getVisibilityForCommand: (command:AccessPointMonitoringCommandObjectDTO)->Boolean,
        private val getLabelForCommand: (command:AccessPointMonitoringCommandObjectDTO)->String,
        private val getStructLabelForCommand: (command:AccessPointMonitoringCommandObjectDTO)->String,
        private val getCurrentColorForStructCommand: (command:AccessPointMonitoringCommandObjectDTO)->Int?
) : androidx.recyclerview.widget.RecyclerView.Adapter<AccessPointMonitorStructsAdapterV2.StructViewHolder>(){
    /**
     * Stays empty until reload is first called, since the constructor does not fill it.
     */
    private val commands = mutableListOf<AccessPointMonitoringCommandObjectDTO>()

    init {
        // Stable ids come from getItemId, which uses each command's code, so visible rows are
        // expected to have distinct codes.
        setHasStableIds(true)
    }
    fun reload(){
        commands.clear()
        // Sorting runs on the full list before hidden commands are filtered out.
        commands.addAll(sortCommands(getCommands()).filter {
            getVisibilityForCommand.invoke(it)
        })
        notifyDataSetChanged()
    }

    override fun getItemCount() = commands.size

    override fun onBindViewHolder(holder: StructViewHolder, position: Int) {
        // A position outside the list leaves the row unbound instead of throwing.
        val command = commands.getOrNull(position)?:return
        with(holder.binding){
            title = getLabelForCommand.invoke(command)
            visibility = true
            value = getStructLabelForCommand.invoke(command)
            // A null colour from the callback falls back to scGreen.
            color = getCurrentColorForStructCommand.invoke(command)?: SCColor.scGreen.get()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StructViewHolder {
        return StructViewHolder(parent)
    }

    override fun getItemId(position: Int): Long {
        return commands[position].code.toLong()
    }
    
    /**
     * Inflates the row layout without attaching it to the parent, because RecyclerView attaches
     * item views itself, and binds it once so the holder can be reused.
     */
    class StructViewHolder(parent: ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).
                inflate(R.layout.access_point_monitor_inputs_outputs_item_view_v2,
                        parent,false))
    {
        val binding = AccessPointMonitorInputsOutputsItemViewV2Binding.bind(itemView)

    }
}
