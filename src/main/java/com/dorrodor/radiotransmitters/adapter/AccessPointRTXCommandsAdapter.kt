/*
 * Shows the extra commands of an access point's radio transmitter as buttons. Each list item is
 * matched by its `idx` to a command view model held by `AccessPointRTXViewModel`. The `expanded`
 * flag picks one layout for every row: a button with a title, or a compact button. A click does
 * not run the command directly. It first goes through `onCommandClicked`, and the command's click
 * listener runs only if the caller answers with `true`.
 */
package com.dorrodor.radiotransmitters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointCommandRtxButtonBinding
import com.dorrodor.databinding.AccessPointCommandRtxButtonNotExpandedBinding
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel
import com.dorrodor.radiotransmitters.model.RTXExtraCommand
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class AccessPointRTXCommandsAdapter(
        private val viewModel: AccessPointRTXViewModel,
        private val onCommandClicked: ((Boolean) -> Unit) -> Unit
) : ListAdapter<RTXExtraCommand, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Starts as true unless `isInstallerForSmartphone()` returns true. `getItemViewType` reads it
     * for each row, so changing it only affects rows that RecyclerView creates or rebinds after
     * the change.
     */
    internal var expanded = AvailableFeaturesChecker.isInstallerForSmartphone().not()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 gets the titled layout, and any other value gets the compact one, matching
        // the two values `getItemViewType` returns.
        return if (viewType == 1) CommandButtonViewHolder(parent)
        else CommandButtonNotExpandedViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rtxExtraCommand = currentList[position]
        // The view model is looked up by the item's `idx`, not by its adapter position. The
        // holders accept a null result.
        val commandViewModel = viewModel.extraCommandViewModels[rtxExtraCommand.idx]
        when(holder) {
            is CommandButtonViewHolder -> holder.bind(commandViewModel, onCommandClicked)
            is CommandButtonNotExpandedViewHolder -> holder.bind(commandViewModel, onCommandClicked)
        }
    }

    // 1: button with title (expanded), 2: compact button
    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type, so the list never mixes the two layouts.
        return if (expanded) 1
        else 2
    }

    private class CommandButtonNotExpandedViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.access_point_command_rtx_button_not_expanded, parent, false)
    ) {
        private val binding = AccessPointCommandRtxButtonNotExpandedBinding.bind(itemView)

        fun bind(commandViewModel: AccessPointCommandViewModel?, onCommandClicked: ((Boolean) -> Unit) -> Unit) = with(binding) {
            // The listener is set again on each bind, so a recycled view always acts for the item
            // it now shows.
            root.setOnClickListener { view ->
                onCommandClicked {
                    // The caller decides by calling the given callback. With `false`, or if the
                    // callback is never called, the command does not run.
                    if (it) {
                        commandViewModel?.onClickListener?.onClick(view)
                    }
                }
            }
        }
    }

   private class CommandButtonViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
           LayoutInflater.from(parent.context)
                   .inflate(R.layout.access_point_command_rtx_button, parent, false)
   ) {
       private val binding = AccessPointCommandRtxButtonBinding.bind(itemView)

       fun bind(commandViewModel: AccessPointCommandViewModel?, onCommandClicked: ((Boolean) -> Unit) -> Unit) = with(binding) {
           // Without a view model the title is set to null, which clears any text left over from a
           // recycled row.
           textViewTitle.text = commandViewModel?.title
           root.setOnClickListener { view ->
               onCommandClicked {
                   if (it) {
                       commandViewModel?.onClickListener?.onClick(view)
                   }
               }
           }
       }
    }

    companion object {
        /**
         * The getter builds a new callback object each time it is read. Here it is read only when
         * the adapter is constructed.
         */
        val diffCallback: DiffUtil.ItemCallback<RTXExtraCommand>
            get() = object : DiffUtil.ItemCallback<RTXExtraCommand>() {
                override fun areItemsTheSame(oldItem: RTXExtraCommand, newItem: RTXExtraCommand): Boolean {
                    // Two items are the same entry when their `id` values are equal.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: RTXExtraCommand, newItem: RTXExtraCommand): Boolean {
                    // Only `idx` is compared, so a change in any other field does not trigger a
                    // rebind.
                    return oldItem.idx == newItem.idx
                }
            }
    }
}
