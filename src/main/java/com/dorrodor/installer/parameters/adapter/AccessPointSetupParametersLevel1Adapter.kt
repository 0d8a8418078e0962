/*
 * Shows the visible access point parameter groups, ordered by position, optionally preceded by a
 * quick-start row, and reports taps through callback properties the host assigns. The selection is
 * held as the chosen group's scId, and oldSelection keeps the value it replaced so it can be
 * rolled back. Each selection change rebinds every row so the highlight moves. Before acting on a
 * tap, both row kinds check whether the currently selected group is a wizard and, if so, pass the
 * action to onNonFinishedWizardExit instead of running it.
 */
package com.dorrodor.installer.parameters.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.getIconResId
import com.dorrodor.business.model.accesspoint.isWizard
import com.dorrodor.databinding.AccessPointSetupParameterMenuItemRowLevel1Binding
import com.dorrodor.databinding.AccessPointSetupParameterMenuItemRowQuickStartBinding
import com.dorrodor.utils.SCUtils

/**
 * When showQuickStartItem is true, every group sits one adapter position after its index in
 * groups.
 */
class AccessPointSetupParametersLevel1Adapter(private val showQuickStartItem: Boolean): RecyclerView.Adapter<AccessPointSetupParametersLevel1Adapter.ItemViewHolder>() {
    private enum class ViewType {
        QUICK_START, GROUP
    }

    /**
     * Bound to the main looper so the delayed quick-start highlight reset runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    init { setHasStableIds(true) }

    var onGroupSelected: (((AccessPointParameterGroupWithParameters) -> Unit))? = null
    var onQuickStartSelected: (() -> Unit)? = null

    /**
     * Receives the pending action as a function; when a wizard is selected, the action runs only
     * if the host invokes it, and a null callback drops the tap.
     */
    var onNonFinishedWizardExit: ((() -> Unit) -> Unit)? = null
    private var oldSelection: String? = null
    var selectedGroupId: String? = null
    var boardType: String? = null

    var groups: List<AccessPointParameterGroupWithParameters> = listOf()
        set(value) {
            // Groups at positions 3 and 1, plus one hidden group, become two groups ordered 1, 3;
            // a null position sorts first.
            field = value.filter { it.visible }.sortedBy { it.group?.position }
            // The list is replaced and the change notified together, so readers right after this
            // (onFirstLoad's startWizard) see the new groups. Callers run on the main thread.
            notifyDataSetChanged()
        }

    open class ItemViewHolder(@LayoutRes layout: Int, parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    inner class GroupViewHolder(parent: ViewGroup): ItemViewHolder(R.layout.access_point_setup_parameter_menu_item_row_level_1, parent) {
        private val binding = AccessPointSetupParameterMenuItemRowLevel1Binding.bind(itemView)
        /**
         * Saved before any tinting so recycled rows can return from wizard yellow to their
         * original look.
         */
        private val defaultTextColors = binding.textViewMenuItemDescription.textColors
        private val defaultIconTint = binding.imageView.imageTintList

        fun bind(group: AccessPointParameterGroupWithParameters) {
            binding.isSelected = selectedGroupId == group.group?.scId
            binding.label = group.group?.getDescriptionLabel(itemView.context, boardType)
            binding.icon = SCUtils.getDrawable(itemView.context, group.group.getIconResId())

            if (group.group?.isWizard == true) {
                binding.textViewMenuItemDescription.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.scYellow))
                binding.imageView.imageTintList = ContextCompat.getColorStateList(itemView.context, R.color.scYellow)
            } else {
                binding.textViewMenuItemDescription.setTextColor(defaultTextColors)
                binding.imageView.imageTintList = defaultIconTint
            }

            binding.root.setOnClickListener {
                fun proceedToNextGroup() {
                    // Saving the replaced id lets restorePreviousSelection undo this tap.
                    oldSelection = selectedGroupId
                    selectedGroupId = group.group?.scId
                    onGroupSelected?.invoke(group)
                }

                // Skips clicks from a row whose group is no longer in the current list, for
                // example after groups was replaced.
                if (groups.indexOf(group) < 0) return@setOnClickListener

                // Leaving a wizard that is still selected needs confirmation first
                val nextGroup = groups.firstOrNull { it.group?.scId == selectedGroupId }
                if (nextGroup.isWizard())
                    onNonFinishedWizardExit?.invoke { proceedToNextGroup() }
                else proceedToNextGroup()
            }
        }
    }

    inner class QuickStartViewHolder(parent: ViewGroup): ItemViewHolder(R.layout.access_point_setup_parameter_menu_item_row_quick_start, parent) {
        private val binding = AccessPointSetupParameterMenuItemRowQuickStartBinding.bind(itemView)

        fun bind() {
            binding.root.setOnClickListener {
                // A negative position means the holder is no longer laid out, so the click is
                // ignored.
                if (layoutPosition < 0) return@setOnClickListener

                binding.isSelected = true
                // Flashes the row as selected for 250 ms, because the quick-start row never stays
                // selected.
                handler.postDelayed({ binding.isSelected = false }, 250)

                val nextGroup = groups.firstOrNull { it.group?.scId == selectedGroupId }
                if (nextGroup.isWizard())
                    onNonFinishedWizardExit?.invoke { onQuickStartSelected?.invoke() }
                else onQuickStartSelected?.invoke()
            }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Only position 0 can be the quick-start row, and only when the flag is set.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0 && showQuickStartItem) ViewType.QUICK_START.ordinal else ViewType.GROUP.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        when(ViewType.values()[viewType]) {
            ViewType.QUICK_START -> QuickStartViewHolder(parent)
            ViewType.GROUP -> GroupViewHolder(parent)
        }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is QuickStartViewHolder -> holder.bind()
            is GroupViewHolder -> {
                // With quick start shown, position 3 binds groups[2].
                holder.bind(groups[if (showQuickStartItem) position - 1 else position])
            }
        }
    }

    /**
     * For example, 4 groups plus the quick-start row give 5 items.
     */
    override fun getItemCount() = groups.size + if (showQuickStartItem) 1 else 0

    fun restorePreviousSelection() {
        // Only one step back is kept, so calling this twice leaves the same selection.
        selectedGroupId = oldSelection
        notifyDataSetChanged()
    }

    fun restoreSelection(group: AccessPointParameterGroupWithParameters?) {
        oldSelection = selectedGroupId
        selectedGroupId = group?.group?.scId
        notifyDataSetChanged()
    }

    fun restoreInitialSelection() {
        oldSelection = null
        // Picks the first non-wizard group in sorted order, or null when the list is empty or all
        // groups are wizards.
        selectedGroupId = groups.firstOrNull { !it.isWizard() }?.group?.scId
        notifyDataSetChanged()
    }
}
