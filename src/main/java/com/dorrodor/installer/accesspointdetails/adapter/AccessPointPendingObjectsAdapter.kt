/*
 * Lists an access point's pending objects (timer profiles, RTX entries, commands and
 * configurations), each with a send button, and can add a "show all" row after them. The owner
 * passes in two callbacks when it builds the adapter and supplies data by assigning hasMore and
 * items; assigning items redraws the whole list. getItemViewType returns 1 for the trailing row
 * when hasMore is true and 0 otherwise. onBindViewHolder then connects either the item with its
 * send callback or the show-all callback.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.databinding.AccessPointPendingObjectItemBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject

class AccessPointPendingObjectsAdapter (
    private val sendSingleObject: (PendingObject) -> Unit,
    private val showAllPressed: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Setting this does not redraw the list by itself; a new value shows once the items setter
     * calls notifyDataSetChanged.
     */
    var hasMore = false
    var items: List<PendingObject> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    /**
     * For example, 3 items with hasMore true give 4 rows.
     */
    override fun getItemCount(): Int = items.size + if (hasMore) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AccessPointPendingObjectViewHolder) {
            holder.bind(items[position], sendSingleObject)
        } else if (holder is  AccessPointPendingObjectShowAllViewHolder) {
            holder.bind(showAllPressed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1)
            AccessPointPendingObjectShowAllViewHolder(parent)
        else
            AccessPointPendingObjectViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // With hasMore true and 3 items, itemCount is 4, so position 3 is the show-all row and
        // positions 0 to 2 are items.
        return if (hasMore && (position >= itemCount - 1)) 1 else 0
    }


    /**
     * [ViewHolder] for [getItemViewType] = 0
     */
    private class AccessPointPendingObjectViewHolder (parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.access_point_pending_object_item, parent, false)
    ) {

        private val binding = AccessPointPendingObjectItemBinding.bind(itemView)

        fun bind(item: PendingObject,
                 sendSingleObject: (PendingObject) -> Unit) {

            // Placeholder title, used when a name or description is null or blank.
            val missing = "---"
            // Reset on each bind because holders are reused; only command and configuration rows
            // set it back to true.
            binding.isCommand = false
            // Calling run on the when makes it an expression, so it must cover every PendingObject
            // case or the code will not compile.
            when (item) {
                is PendingObject.TimerProfile -> {
                    val timer = item.timerProfile
                    // Timer identifiers get a "T" before the idx, so idx 4 shows as T4.
                    binding.identifier = "T" + timer.idx

                    // takeIf turns a blank name into null so the placeholder is used; a name of "
                    // " shows as ---.
                    binding.title = timer.name?.takeIf { it.isNotBlank() } ?: missing

                    // Description
                    binding.description = timer.lastUpdateDate?.getLocalizedDateTime(itemView.context)
                }
                is PendingObject.RTX -> {
                    val rtx = item.rtx
                    // A missing RTX index shows as a single dash, not the triple-dash title
                    // placeholder.
                    binding.identifier = rtx.rtxIdx?.toString() ?: "-"

                    binding.title = rtx.description?.takeIf { it.isNotBlank() } ?: missing

                    // Description
                    binding.description = rtx.simplyId
                }
                is PendingObject.Command -> {
                    val command = item.command
                    binding.identifier = command.code

                    binding.title = command.getLocalizedDescription(itemView.context)

                    binding.description = ""
                    binding.isCommand = true
                }
                is PendingObject.Conf -> {
                    val conf = item.conf
                    // Configurations have no identifier, so a dash is shown; a null conf also gets
                    // the placeholder title.
                    binding.identifier = "-"

                    binding.title = conf?.name ?: missing

                    binding.description = ""
                    binding.isCommand = true
                }
            }.run { }

            binding.buttonSend.setOnClickListener {
                // The whole PendingObject is handed back, so the owner's callback can tell which
                // kind it is sending.
                sendSingleObject(item)
            }
        }
    }


    /**
     * [ViewHolder] for [getItemViewType] = 1
     */
    private class AccessPointPendingObjectShowAllViewHolder (parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.access_point_pending_object_show_all_item, parent, false)
    ) {

        fun bind(showAllPressed: () -> Unit) {
            // Set on the whole row, so a tap anywhere on it calls the owner's callback.
            itemView.setOnClickListener {
                showAllPressed()
            }
        }
    }
}
