/*
 * Shows whitelisted sessions in a RecyclerView and inserts up to two section headers among the
 * rows the base model adapter supplies. setNewItems checks the first entry to see whether the
 * current device's own session leads the list, and it records where the headers sit. getItemCount,
 * getItemViewType and onBindViewHolder then use those two indices to map adapter positions onto
 * data indices. Header and load-more rows span every column of a staggered grid. User rows pass
 * their button taps to whitelistListener.
 */
package com.dorrodor.users.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.components.RoundedTextView
import com.dorrodor.databinding.SectionHeaderBinding
import com.dorrodor.databinding.UserWhiteListItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.users.viewmodel.WhitelistUserItemViewModel
import com.dorrodor.users.viewmodel.WhitelistViewModel
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings

class WhitelistAdapter(private val viewModel: WhitelistViewModel) : ModelListAdapter<WhitelistViewModel.WhitelistItem>(viewModel, null) {

    /**
     * Position of the own-device header. It is 0 when the first entry is the current session and
     * null otherwise, and it is recomputed on each setNewItems.
     */
    private var activeSessionHeaderIndex: Int? = null
    /**
     * Position of the other-devices header. It is 2 only when an own-session row exists and at
     * least one more entry follows it; otherwise it is null.
     */
    private var secondarySessionHeaderIndex: Int? = null
    /**
     * Receives the row button taps; while it is null, the taps do nothing.
     */
    var whitelistListener: WhitelistAdapterListener? = null

    /**
     * Integer view-type codes. LOAD_MORE is compared with the code the base adapter returns for
     * its load-more row.
     */
    private enum class ViewType(val identifier: Int) {
        LOAD_MORE(0),
        FIRST_SECTION_HEADER(1),
        SECOND_SECTION_HEADER(2),
        ITEM(3)
    }

    /**
     * The header indices are set before the items reach the base adapter, so counts and view types
     * match the new data as soon as it is applied.
     */
    override fun setNewItems(data: List<WhitelistViewModel.WhitelistItem>) {
        val items = data.toMutableList()

        // The first entry counts as the current session only if its mobile id and user id match
        // the stored keys and it has no browser id.
        val searchedActiveSessionItem = items.firstOrNull()?.let {
            // active session should normally be first
            if (it.uuidmAndPublicKey?.mobileId == SCSecKeysManager.mobileId &&
                    it.whitelistedUser.scUserId == SCSecKeysManager.userId &&
                    it.uuidmAndPublicKey?.browserId  == null) {
                it
            }
            else {
                null
            }
        }

        activeSessionHeaderIndex = if (searchedActiveSessionItem != null) 0 else null

        // Example: the own session plus 3 others gives headers at 0 and 2. The own session alone
        // gives only the first header. No own session gives no header at all, even when the list
        // is not empty.
        val canHaveSecondarySessions = if (searchedActiveSessionItem != null) items.size > 1 else !items.isEmpty()
        secondarySessionHeaderIndex = if (canHaveSecondarySessions && searchedActiveSessionItem != null) 2 else null

        super.setNewItems(items)
    }

    /**************************************************************
     * The following methods must be overriden as we sometime have
     * 1 and sometimes have 2 additional section headers which
     * count as items for the adapter
     *************************************************************/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The load-more row keeps the base adapter's holder and is only widened to full span.
        return if (viewType == ViewType.LOAD_MORE.identifier) {
            super.onCreateViewHolder(parent, viewType).also {
                setViewHolderAsFullSpan(it)
            }
        } else {
            onCreateSpecificViewHolder(parent, viewType)
        }
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<WhitelistViewModel.WhitelistItem>.ListViewHolder {
        // Unknown codes throw. LOAD_MORE also falls to the else branch here, because
        // onCreateViewHolder handles it before calling this method.
        val type = ViewType.values().firstOrNull { it.identifier == viewType } ?: throw IllegalArgumentException()

        return when (type) {
            ViewType.FIRST_SECTION_HEADER -> {
                FirstSectionHeaderViewHolder(parent).also {
                    setViewHolderAsFullSpan(it)
                }
            }
            ViewType.SECOND_SECTION_HEADER -> {
                SecondSectionHeaderViewHolder(parent).also {
                    setViewHolderAsFullSpan(it)
                }
            }
            ViewType.ITEM -> {
                UserViewHolder(parent)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Replaces the row's layout params so it covers every span of a StaggeredGridLayoutManager
     * grid. Item rows keep their own params and fill a single span.
     */
    private fun setViewHolderAsFullSpan(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFullSpan = true
        }
    }

    /**
     * Number of header rows placed before data entries: 0, 1 or 2.
     */
    private fun getDataOffset(): Int {
        return (if (activeSessionHeaderIndex != null) 1 else 0) +
                    (if (secondarySessionHeaderIndex != null) 1 else 0)
    }

    /**
     * Does not call the base binding. Holders of any other type, such as the load-more row, are
     * left as they are.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is UserViewHolder) {
            // With an own-session header, position 1 is always the first data entry, which sits
            // between the two headers.
            if (activeSessionHeaderIndex != null && position == 1) {
                viewHolder.bind(data.first())
            } else {
                val dataOffset = getDataOffset()
                // Example: with both headers, position 3 maps to data[1]. Without headers, each
                // position maps to the same data index.
                val dataPos = position - dataOffset

                viewHolder.bind(data[dataPos])
            }
        }
        else if (viewHolder is FirstSectionHeaderViewHolder) {
            viewHolder.setup()
        }
        else if (viewHolder is SecondSectionHeaderViewHolder) {
            viewHolder.setup()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The base type is checked first, so the load-more row takes precedence over header and
        // item types.
        val defaultType = super.getItemViewType(position)

        if (defaultType == ViewType.LOAD_MORE.identifier) {
            return defaultType
        }

        return if (activeSessionHeaderIndex != null && activeSessionHeaderIndex == position) {
                    ViewType.FIRST_SECTION_HEADER
                }
                else {
                    if (secondarySessionHeaderIndex != null && secondarySessionHeaderIndex == position) {
                        ViewType.SECOND_SECTION_HEADER
                    }
                    else {
                        ViewType.ITEM
                    }
                }.identifier
    }

    override fun getItemCount(): Int {
        // Adds one row to the base count for each header that is present.
        return super.itemCount + listOf(activeSessionHeaderIndex, secondarySessionHeaderIndex).filterNotNull().size
    }

    /*********************
     * ViewHolders
     *********************/

    private inner class UserViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.user_white_list_item) {

        private val binding = UserWhiteListItemBinding.bind(itemView)

        override fun bind(item: WhitelistViewModel.WhitelistItem) {
            // The logged user is read on every bind, so a changed setting shows once the rows are
            // rebound.
            val loggedUser = Settings.get(itemView.context).user
            binding.viewModel = WhitelistUserItemViewModel(item, viewModel.accessPoint, loggedUser)

            binding.tagView.let {
                it.setTextColor(SCColor.scDark.get())
                RoundedTextView.setStrokeColor(it, SCColor.scGreyDarker)
            }

            binding.buttonDelete.let {
                // Listeners are set again on every bind, so a recycled holder reports the item it
                // currently shows.
                it.setOnClickListener {
                    whitelistListener?.onDelete(item)
                }
            }

            binding.buttonAssign.let {
                it.setOnClickListener {
                    whitelistListener?.onAssignAccessRight(item)
                }
            }

            binding.buttonAuthorize.let {
                it.setOnClickListener {
                    whitelistListener?.onAuthorize(item)
                }
            }

            binding.buttonRemove.let {
                it.setOnClickListener {
                    whitelistListener?.onRemoveAccessRight(item)
                }
            }

            binding.buttonRenew.let {
                it.setOnClickListener {
                    whitelistListener?.onRenewAccessRight(item)
                }
            }
        }
    }

    inner class FirstSectionHeaderViewHolder(parent: ViewGroup): ListViewHolder(parent, R.layout.section_header) {
        val binding = SectionHeaderBinding.bind(itemView)

        /**
         * Ignores the item, because the header text depends only on the holder type.
         */
        override fun bind(item: WhitelistViewModel.WhitelistItem) {
            setup()
        }

        /**
         * onBindViewHolder calls this directly, since header rows have no data entry to bind.
         */
        fun setup() {
            binding.sectionName.setText(JWLocalizer.get(R.string.trustedDevices_myDevice, itemView.context))
        }
    }

    inner class SecondSectionHeaderViewHolder(parent: ViewGroup): ListViewHolder(parent, R.layout.section_header) {

        val binding = SectionHeaderBinding.bind(itemView)

        /**
         * Ignores the item, because the header text depends only on the holder type.
         */
        override fun bind(item: WhitelistViewModel.WhitelistItem) {
            setup()
        }

        fun setup() {
            binding.sectionName.setText(JWLocalizer.get(R.string.trustedDevices_otherDevices, itemView.context))
        }
    }
}
