/*
 * Renders one level of a FolderGroup tree as a RecyclerView list, one row per sub group of root,
 * where a selected row expands to host its own nested FolderGroupAdapter for that sub group.
 * Clicks go through CommonFolderViewHolder.bind, which rewrites the isSelected flags held in the
 * tree and reports the chosen group, or its parent when a row is deselected, to the listener. The
 * row views only read those flags when they are next bound. With showRoot, the row at position 0
 * is drawn by RootViewHolder, and setNewItem merges fetched sub groups into the tree before
 * redrawing every row.
 */
package com.dorrodor.document.view.folders_list

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.databinding.FolderGroupItemBinding
import com.dorrodor.databinding.FolderGroupRootItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The root tree is held and mutated in place by clicks, setNewItem and unselect; the listener is
 * passed on unchanged to every nested adapter.
 */
class FolderGroupAdapter(
    private var root: FolderGroup,
    var listener: ListAdapterListener<FolderGroup>?,
    private val showRoot: Boolean = false
) :
    RecyclerView.Adapter<FolderGroupAdapter.CommonFolderViewHolder>() {

    /**
     * A flat label row with no accordion or arrow; only its folder icon and background follow
     * isSelected.
     */
    inner class RootViewHolder(parent: ViewGroup) :
        CommonFolderViewHolder(parent, R.layout.folder_group_root_item) {
        private val binding = FolderGroupRootItemBinding.bind(itemView)

        override fun bind(item: FolderGroup) {
            super.bind(item)
            binding.itemRootLabelView.let {
                it.text = item.name
                when (item.isSelected) {
                    true -> {
                        setDraw(it, R.drawable.ic_folder_open)
                        it.setBackgroundColor(SCColor.scPrimary.get())
                    }

                    false -> {
                        setDraw(it, R.drawable.ic_folder)
                        it.setBackgroundColor(SCColor.scPrimaryDarker.get())
                    }
                }
            }
        }
    }

    inner class FolderGroupViewHolder(parent: ViewGroup) :
        CommonFolderViewHolder(parent, R.layout.folder_group_item) {
        private val binding = FolderGroupItemBinding.bind(itemView)

        override fun bind(item: FolderGroup) {
            super.bind(item)
            binding.apply {
                itemLabelView.text = item.name

                // The expanded state must be set before setAccordionView, because that method
                // picks the icons and colour from isExpanded.
                viewAccordion.isExpanded = item.isSelected
                setAccordionView(viewAccordion, itemLabelView)

                // Last level folders keep the accordion styling but never get a nested list.
                if (item.isLastLevelFolder) return

                when (item.isSelected) {
                    true -> {
                        (subList.adapter as? FolderGroupAdapter)?.setNewItem(item) ?: run {
                            subList.setPad(
                                itemView.resources.getDimensionPixelOffset(R.dimen.margin_double)
                            )
                            subList.setHasFixedSize(false)
                            subList.itemAnimator = null
                            subList.layoutManager = LinearLayoutManager(itemView.context)
                            subList.adapter = FolderGroupAdapter(item, listener, false)
                        }
                        viewAccordion.expand()
                    }

                    false -> {
                        // Dropping the adapter discards the nested list, so the next selection
                        // builds a fresh one through the run branch.
                        subList.adapter = null
                        viewAccordion.collapse()
                    }
                }

            }
        }

    }

    init {
        // The root itself is shown as an extra row among its sub groups
        if (showRoot) {
            // The copy of root becomes one of its own sub groups, so getItemCount includes it as a
            // row.
            root.addSubGroups(root.copy())
        }
        // Stable ids come from getItemId, which uses the position.
        setHasStableIds(true)
    }

    abstract inner class CommonFolderViewHolder(parent: ViewGroup, layoutRes: Int) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
        ) {

        protected fun setAccordionView(
            viewAccordion: ExpandableLayout,
            itemLabelView: SCTextView
        ) {
            // Expanded gives an open folder, a down arrow and scPrimary; collapsed gives a closed
            // folder, a right arrow and scPrimaryDarker.
            when (viewAccordion.isExpanded) {
                true -> {
                    setDraw(
                        itemLabelView,
                        R.drawable.ic_folder_open,
                        end = R.drawable.ic_arrow_down_big
                    )
                    itemLabelView.setBackgroundColor(SCColor.scPrimary.get())
                }

                false -> {
                    setDraw(
                        itemLabelView,
                        R.drawable.ic_folder,
                        end = R.drawable.ic_arrow_right_big
                    )
                    itemLabelView.setBackgroundColor(SCColor.scPrimaryDarker.get())
                }
            }
        }

        /**
         * Any slot left null gets no drawable; every given resource is tinted with color, which
         * defaults to white.
         */
        protected fun setDraw(
            view: SCTextView,
            start: Int? = null,
            top: Int? = null,
            end: Int? = null,
            bottom: Int? = null,
            color: Int = SCColor.scWhite.get()
        ) {

            view.setCompoundDrawablesWithIntrinsicBounds(
                getDraw(start, color),
                getDraw(top, color),
                getDraw(end, color),
                getDraw(bottom, color)
            )
        }

        private fun getDraw(
            drawableRes: Int?,
            color: Int = SCColor.scWhite.get(),
        ): Drawable? {
            val context = itemView.context
            return drawableRes?.let {
                SCUtils.getDrawable(context, drawableRes).also { setTint(it, color) }
            }
        }

        private fun setTint(drawable: Drawable?, color: Int = SCColor.scWhite.get()) {
            drawable ?: return
            DrawableCompat.setTint(drawable, color)
        }

        protected fun View.setPad(
            start: Int = 0,
            top: Int = 0,
            end: Int = 0,
            bottom: Int = 0
        ) {
            setPadding(start, top, end, bottom)
        }

        @CallSuper
        open fun bind(item: FolderGroup) {
            itemView.setOnClickListener {
                // For example, if A is selected and B is clicked, A becomes false and B true, and
                // the listener gets B; clicking B again sets it false and the listener gets
                // B.parent, which must then be non-null.
                root.subGroups.forEach {
                    if (it.id != item.id) {
                        it.isSelected = false
                    } else {
                        item.isSelected = !item.isSelected
                        listener?.openDetails(if (item.isSelected) item else item.parent!!)
                    }
                    // The children of every sibling are cleared, including those of the clicked
                    // row, so a freshly expanded row shows its children unselected.
                    it.subGroups.forEach {
                        it.isSelected = false
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = root.subGroups.size

    override fun onBindViewHolder(holder: CommonFolderViewHolder, position: Int) {
        holder.bind(root.subGroups[position])
    }

    fun setNewItem(newItem: FolderGroup) {

        // Keeps the root row's copy in step with root's own selection when the incoming group
        // matches root by name.
        if(showRoot && newItem.name == root.name) {
            root.subGroups.firstOrNull { it.id == root.id }?.let {
                it.isSelected = root.isSelected
            }
        }

        // If findGroup returns null, nothing is merged, but notifyDataSetChanged still redraws all
        // rows.
        root.findGroup(newItem.id).also { folderGroup ->
            newItem.subGroups.forEach { subGroup ->
                folderGroup?.addSubGroups(subGroup)
            }
        };notifyDataSetChanged()

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // View type 0 selects RootViewHolder in onCreateViewHolder; every other row uses view
            // type 1.
            showRoot && position == 0 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonFolderViewHolder {
        return when (viewType) {
            0 -> RootViewHolder(parent)
            else -> FolderGroupViewHolder(parent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unselect() {
        // After the whole tree is cleared, root alone is marked selected, and all rows are
        // redrawn.
        root.unselect()
        root.isSelected = true
        notifyDataSetChanged()
    }

    /**
     * The id is simply the position, so a row keeps its id only while the sub group order stays
     * the same.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
