package com.dorrodor.installer.commands.adapter

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointCommandGroupWithCommands
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.databinding.AccessPointCommandButtonBinding
import com.dorrodor.databinding.AccessPointCommandButtonNotExpandedBinding
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

/**
 * Adapter used for list of AccessPointCommands
 */
class AccessPointCommandsAdapter(private val viewModel: AccessPointCommandsViewModel, private var filter: Filter? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filter set for the commands
     */
    enum class Filter {
        /**
         * Constant names form label keys matched against group descriptions, so renaming one
         * changes which groups it selects.
         */
        ALL,
        BASIC,
        MODE_FUNCTION;

        /**
         * Label key of the description for this filter
         */
        val descriptionLabelKey: String
            get() = "access-point.commandsGroup.$this"
    }

    /**
     * Groups of commands
     */
    private var groups = listOf<AccessPointCommandGroupWithCommands>()

    /**
     * Items to display
     */
    private var items = listOf<Any>()

    /**
     * Helper to handle async request
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Defines if is expanded
     */
    internal var expanded = true

    init {
        // RecyclerView rejects this call once observers are registered, so it must stay in init,
        // before the adapter is attached.
        setHasStableIds(true)
    }

    /**
     * Reload the adapter for installer
     */
    fun reloadForInstaller(newFilter: Filter? = null) {
        // A null argument keeps the current filter, so once set it cannot be reset to null here.
        if (newFilter != null) {
            this.filter = newFilter
        }

        // Groups are rebuilt on the main looper; items and notification follow inside the cache
        // callback.
        handler.post {
            // filter groups
            groups = when (this.filter) {
                Filter.ALL -> viewModel.tree
                // Without a filter only the first group of the tree is kept, or nothing when the
                // tree is empty.
                null -> viewModel.tree.firstOrNull()?.let { listOf(it) } ?: emptyList()
                else -> viewModel.tree.filter { this.filter?.descriptionLabelKey == it.group?.description }
            }
                .filter { null != it.group?.description }

            // now update the items (to refresh view holders..) with object type group
            val items = mutableListOf<Any>()
            // make sure we have data to eval visibility on
            AccessPointStatusSynchronizer.loadParametersFromCache(viewModel.accessPoint) { parameters ->
                val paramsMap = parameters.associateBy { it.idx }

                // for each group, if there are no visible commands, then group will not be added
                groups.forEachIndexed { id, group ->
                    val commands = group.notSpecialCommands.filter { it.checkVisibility(paramsMap) }
                    // A group with no visible commands contributes no header either.
                    if (commands.isNotEmpty()) {
                        // The index is into the filtered groups, so index 0 is the first surviving
                        // group, not the first in the tree.
                        if (hasHeader(id)) {
                            items.add(group)
                        }

                        items.addAll(commands)
                    }
                }

                this.items = items
                // Items are replaced wholesale, so every row is rebound.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Loads the available groups for end user (correct visibilities).
     *
     * @param completion: to call after object is loaded.
     */
    fun loadEndUserVisibleGroups(completion: (List<AccessPointCommandGroupWithCommands>) -> Unit) {
        // make sure we have data to eval visibility on
        AccessPointStatusSynchronizer.loadParametersFromCache(viewModel.accessPoint) { parameters ->
            val paramsMap = parameters.associateBy { it.idx }

            // keep only the groups with at least one visible command
            groups = viewModel
                .tree
                .filter {
                    // Only groups with at least one visible command survive; items are left
                    // untouched until a reload.
                    it.notSpecialCommands.any { command -> command.checkVisibility(paramsMap) }
                }

            // Groups keep all their commands here; visibility is filtered again when a group is
            // reloaded.
            completion(groups)
        }
    }


    /**
     * Reloads the items with the visible commands of the given group, so only one group can be visualized
     * @param group: one or null
     */
    fun reloadEndUserGroup(group: AccessPointCommandGroupWithCommands? = null) {
        handler.post {
            // only one group
            groups = group?.let { listOf(it) } ?: emptyList()

            // so, in item list, I have always only the commands, without groups
            val items = mutableListOf<Any>()

            // make sure we have data to eval visibility on
            AccessPointStatusSynchronizer.loadParametersFromCache(viewModel.accessPoint) { parameters ->
                val paramsMap = parameters.associateBy { it.idx }

                // only the visible commands of the group are added
                items.addAll(group?.notSpecialCommands?.filter { it.checkVisibility(paramsMap) } ?: emptyList())

                this.items = items
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Checks if group has the related header in UI
     * @param groupIndex: the index of group to verify, starting by 0
     */
    private fun hasHeader(groupIndex: Int) = when {
            // if not expanded, headers should not be visible
            !expanded -> false

            // installer mode
            AvailableFeaturesChecker.isInstallerMode() -> true

            // End user
            else -> when (groupIndex) {
                // The first group header, will show connection status, so, if:
                // - not connected yet
                // - and remote mode active
                // -> then show this header
                0 -> !viewModel.isOnline && SCUtils.isNetworkAvailable()

                // the other group headers are always displayed
                else -> true
            }
        }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccessPointCommandHeaderViewHolder -> {
                val group = items.getOrNull(position) as? AccessPointCommandGroupWithCommands

                // in this case, if is not installer my header is the last connection request
                if (!AvailableFeaturesChecker.isInstallerMode() && position <= 0 && groups.indexOf(group) <= 0) {
                    // A missing last connection falls back to the never-online text.
                    viewModel.accessPoint.lastConnectionOn?.let {
                        val timestamp = it.getLocalizedDateTime(holder.itemView.context)
                        holder.bind(JWLocalizer.get(
                            R.string.accessPoint_lastOnline,
                            holder.itemView.context,
                            mapOf("timestamp" to timestamp)
                        ))
                    } ?: holder.bind(
                        JWLocalizer.get(
                        R.string.accessPoint_neverOnline,
                        holder.itemView.context
                    ))

                    return
                }
                // in other cases, the header is the title of group
                else {
                    // The placeholder is used when the row is not a group or has no description.
                    val groupLabelKey = group?.group?.description ?: "---"
                    holder.bind(JWLocalizer.get(groupLabelKey, holder.itemView.context))
                }
            }
            is AccessPointCommandButtonViewHolder -> {
                val command = items.getOrNull(position) as? AccessPointCommand
                holder.bind(command, viewModel)
            }
            is AccessPointCommandButtonNotExpandedViewHolder -> {
                val command = items.getOrNull(position) as? AccessPointCommand
                holder.bind(command, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These numbers must match getItemViewType: 0 header, 1 expanded button, 2 collapsed
            // button.
            0 -> AccessPointCommandHeaderViewHolder(parent)
            1 -> AccessPointCommandButtonViewHolder(parent)
            else -> AccessPointCommandButtonNotExpandedViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int = when {
        // Groups are checked first, so headers keep type 0 regardless of expanded.
        items.getOrNull(position) is AccessPointCommandGroupWithCommands -> {
            // header
            0
        }

        // All command rows take their layout from expanded; after changing it, only a reload
        // rebuilds the headers.
        expanded -> {
            // buttons expanded
            1
        }

        else -> {
            // buttons not expanded
            2
        }
    }

    /**
     * The id is the row position, so an id names a row slot, not a particular group or command.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * ViewHolder to display command
     */
    private class AccessPointCommandButtonNotExpandedViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.access_point_command_button_not_expanded, parent, false)
        ) {

        private val binding = AccessPointCommandButtonNotExpandedBinding.bind(itemView)

        /**
         * Binds the item
         * @param command: to bind
         * @param viewModel: to bing with item
         */
        fun bind(command: AccessPointCommand?, viewModel: AccessPointCommandsViewModel) {
            val cmdViewModel = command?.let { viewModel.getCommandViewModel(it) }

            // A null command binds a null view model and clears both listeners, so a recycled view
            // keeps no earlier handlers.
            binding.viewModel = cmdViewModel
            binding.root.setOnClickListener(cmdViewModel?.onClickListener)
            binding.root.setOnTouchListener(cmdViewModel?.onTouchListener)
        }
    }

    /**
     * ViewHolder to display command
     */
    private class AccessPointCommandButtonViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.access_point_command_button, parent, false)
        ) {

        private val binding = AccessPointCommandButtonBinding.bind(itemView)

        /**
         * Binds the item
         * @param command: to bind
         * @param viewModel: to bing with item
         */
        fun bind(command: AccessPointCommand?, viewModel: AccessPointCommandsViewModel) {
            val cmdViewModel = command?.let { viewModel.getCommandViewModel(it) }

            binding.viewModel = cmdViewModel
            binding.root.setOnClickListener(cmdViewModel?.onClickListener)
            binding.root.setOnTouchListener(cmdViewModel?.onTouchListener)
        }
    }

    /**
     * ViewHolder to display command group
     */
    private class AccessPointCommandHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(SCTextView(parent.context)) {
        /**
         * Binds the item
         * @param title: title to ad
         */
        fun bind(title: String) {
            // The cast holds because this holder is always built around an SCTextView.
            val tv = itemView as SCTextView

            with(tv) {
                setTextColor(SCColor.scPrimaryDarkest.get())
                // The size is read in dp and applied with the dip unit, keeping both in the same
                // unit.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, SCUtils.getDimensionInDp(context, R.dimen.scTextSize14).toFloat())
                isAllCaps = true

                val margin = resources.getDimensionPixelSize(R.dimen.margin)
                setPadding(margin, margin, margin, margin)

                text = title
            }
        }
    }
}
