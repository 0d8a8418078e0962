/*
 * Shows warranty components as rows of groups, each with a header and its own nested list of
 * components. A group key that is null or empty marks ungrouped components: with any open
 * component the row lists only the open ones, otherwise it lists the closed ones, and other rows
 * list a group's open or closed members. Taps in the nested lists return to `openDetails`. There,
 * ungrouped taps toggle selection maps that the adapter keeps across rebinds, and grouped taps
 * remove the component from its group. Edit and add-to-group actions go to the listener with a
 * `TypeOfGroup`.
 */
package com.dorrodor.warranty.view.warranty_component.list_view.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.databinding.WarrantyGroupComponentItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.SCUtils
import com.dorrodor.warranty.view.warranty_component.list_view.WarrantyGroupComponentsListener

/**
 * `canEdit` is read again on every bind and every tap, so it can change without the adapter being
 * recreated. `selectAllCallback` receives whether all ungrouped open components are now selected.
 */
class WarrantyGroupComponentsAdapter(
    components: List<Pair<String?,List<AccessPointComponent>>>,
    listener: WarrantyGroupComponentsListener,
    val selectAllCallback: (selected: Boolean) -> Unit,
    val canEdit: () -> Boolean,
    ) :
    ListAdapter<Pair<String?,List<AccessPointComponent>>>(data = components, listener = listener) {
    /**
     * Replaced on each bind of the ungrouped closed row; the add-to-group click falls back to
     * `warrantyGroupOpenComponentsAdapter` the same way.
     */
    var warrantyNonGroupCloseComponentsAdapter: WarrantyNonGroupClosedComponentsAdapter? = null
    var warrantyGroupOpenComponentsAdapter: WarrantyNonGroupOpenComponentsAdapter? = null
    /**
     * Selected ungrouped open components, keyed by `scId`, with the component's `warrantyClosed`
     * flag as value. The map outlives child adapters and is copied into each new one on bind.
     */
    val unGroupOpenSelectedItem = LinkedHashMap<String, Boolean>()
    /**
     * Same as above for ungrouped closed components; entries are added only while
     * `makeUngroupCloseSelect` is true.
     */
    val unGroupCloseSelectedItem = LinkedHashMap<String, Boolean>()
    /**
     * Header of the last row bound as the ungrouped open section; add-to-group clicks read its
     * nested adapter.
     */
    var bindingUngroupOpen: WarrantyGroupComponentItemBinding? = null
    var makeUngroupCloseSelect: Boolean = false
    /**
     * Headers of open groups keyed by group tag, so a selection change can show or hide every
     * group's add button at once.
     */
    val listGroupOpenHeaderBinding = HashMap<String,WarrantyGroupComponentItemBinding>()


    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int) =
        GroupComponentViewHolder(parent)

    /**
     * Holder for one group row. It also listens to its nested list, so component taps arrive in
     * `openDetails` with this row's binding.
     */
    inner class GroupComponentViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.warranty_group_component_item),
        ListAdapterListener<AccessPointComponent> {
        val binding = WarrantyGroupComponentItemBinding.bind(itemView)

        override fun bind(item: Pair<String?, List<AccessPointComponent>>) {
            super.bind(item)
            // Holders are recycled, so this binding may still be registered under another group's
            // tag. Removing it first stops a later selection change from toggling a header that
            // now shows a different row.
            listGroupOpenHeaderBinding.values.removeAll { it === binding }
            binding.addGroupButton.visibility=View.GONE
            val canEdit= canEdit()
            binding.root.tag=item.first
            val componentsClosed=item.second.filter { it.warrantyClosed }
            val componentsOpened=item.second.filter { !it.warrantyClosed }
            // Both sections need an empty key. If such a row holds open and closed components,
            // only the open ones are listed. A row with an empty key and no components falls to
            // the group branch.
            val componentsAdapter: ListAdapter<AccessPointComponent> = if(item.first.isNullOrEmpty() && componentsOpened.isNotEmpty()) {
                warrantyGroupOpenComponentsAdapter = WarrantyNonGroupOpenComponentsAdapter(componentsOpened,this)
                // Restores only ids that both are in this row and were selected before.
                componentsOpened.forEach { c -> c.scId?.let { id -> unGroupOpenSelectedItem[id]?.let { warrantyGroupOpenComponentsAdapter?.groupOpenSelectedItems?.put(id, it) } } }
                binding.headerLabelBuySell.apply {
                    text=JWLocalizer.get(R.string.warranty_header_openWarranty,itemView.context)
                    textSize=SCUtils.getDimensionInDp(itemView.context, R.dimen.scTextSize16).toFloat()
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.scDark))
                }
                binding.showButton.visibility=View.GONE
                // Edit appears only when editing is allowed and at least one ungrouped open
                // component is selected.
                binding.editButton.visibility=if(canEdit && unGroupOpenSelectedItem.isNotEmpty()) View.VISIBLE else View.GONE
                val updateGroupWarranty={ warrantyGroupOpenComponentsAdapter?.getComponentsSelected()?.let {
                    (listener as WarrantyGroupComponentsListener ).editGroup(it.second,TypeOfGroup.UNGROUP_OPEN)
                }}
                binding.showButton.setOnClickListener {updateGroupWarranty.invoke()}
                binding.editButton.setOnClickListener {updateGroupWarranty.invoke()}
                binding.groupHeader.visibility=View.VISIBLE
                bindingUngroupOpen=binding
                // Returns the adapter just assigned, so the assertion cannot fail here.
                warrantyGroupOpenComponentsAdapter!!
            }else if(item.first.isNullOrEmpty() && componentsClosed.isNotEmpty()) {
                warrantyNonGroupCloseComponentsAdapter = WarrantyNonGroupClosedComponentsAdapter(componentsClosed,this)
                // Copies the keys first, so the loop below does not read the map while it is being
                // changed.
                val pre = unGroupCloseSelectedItem.keys.toList()

                // carry the previous selection of closed components over to the new adapter
                pre.filter { item->
                    componentsClosed.any {
                        val old=it
                        val newId=it.scId
                        if(newId==item)  {
                            // The value is always true here, because `componentsClosed` holds only
                            // components with `warrantyClosed` set.
                            warrantyNonGroupCloseComponentsAdapter?.nonGroupClosedSelectedItem?.put(item, old.warrantyClosed)
                        }
                        newId==item
                    }
                }
                val updateGroupWarranty={ warrantyNonGroupCloseComponentsAdapter?.getComponentsSelected()?.let {
                    (listener as WarrantyGroupComponentsListener ).editGroup(it.second,TypeOfGroup.UNGROUP_CLOSED)
                }}
                binding.showButton.setOnClickListener {updateGroupWarranty.invoke()}
                binding.editButton.setOnClickListener {updateGroupWarranty.invoke()}
                binding.headerLabelBuySell.apply {
                    text=JWLocalizer.get(R.string.warranty_header_closedWarranty,itemView.context)
                    textSize=SCUtils.getDimensionInDp(itemView.context, R.dimen.scTextSize14).toFloat()
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.scDark70))
                }
                binding.showButton.visibility=View.GONE
                // Ungrouped closed components get no header actions.
                binding.editButton.visibility=View.GONE
                binding.groupHeader.visibility=View.VISIBLE
                warrantyNonGroupCloseComponentsAdapter!!
            } else{
                //if group
                val isGroupOpen=componentsOpened.isNotEmpty()
                // A group counts as open if any member is open. For example, with 2 open and 1
                // closed, only the 2 open ones are listed and edited.
                val componentsGroup=if(isGroupOpen) componentsOpened else componentsClosed

                val groupAdapter=WarrantyComponentsAdapter(componentsGroup,this,canEdit)

                // The header uses the first component's document numbers. With both numbers
                // present it reads "sell / buy". With one it shows that one, and with neither the
                // text is null.
                val sellDocumentNumber=componentsGroup.firstOrNull()?.sellFiscalDocumentNumber
                val buyDocumentNumber=componentsGroup.firstOrNull()?.buyFiscalDocumentNumber

                val titleBuy =if(!sellDocumentNumber.isNullOrEmpty() && !buyDocumentNumber.isNullOrEmpty()){
                    "${JWLocalizer.get(R.string.warranties_component_headerSell,itemView.context,mapOf("sellDocumentNumber" to sellDocumentNumber))} / " +
                            JWLocalizer.get(R.string.warranties_component_headerBuy,itemView.context,mapOf("buyDocumentNumber" to buyDocumentNumber))
                }else if(!sellDocumentNumber.isNullOrEmpty()){
                    JWLocalizer.get(R.string.warranties_component_headerSell,itemView.context,mapOf("sellDocumentNumber" to sellDocumentNumber))
                }else if(!buyDocumentNumber.isNullOrEmpty()) {
                    JWLocalizer.get(R.string.warranties_component_headerBuy,itemView.context,mapOf("buyDocumentNumber" to buyDocumentNumber))
                } else{null}
                binding.headerLabelBuySell.text=titleBuy

                if(isGroupOpen){
                    // For open groups, Edit and Show are mutually exclusive, depending on
                    // `canEdit`.
                    binding.showButton.visibility= if(canEdit) View.GONE else View.VISIBLE
                    binding.editButton.visibility= if(canEdit) View.VISIBLE else View.GONE
                }else{
                    binding.showButton.visibility=View.VISIBLE
                    binding.editButton.visibility=View.GONE
                }

                // Edits the whole listed group, not a selection.
                val updateGroupWarranty={
                    (listener as WarrantyGroupComponentsListener ).editGroup(componentsGroup,if(isGroupOpen) TypeOfGroup.GROUP_OPEN else TypeOfGroup.GROUP_CLOSED)
                }

                binding.showButton.setOnClickListener {updateGroupWarranty.invoke()}
                binding.editButton.setOnClickListener {updateGroupWarranty.invoke()}

                if(isGroupOpen){
                    binding.addGroupButton.apply {
                        // Hidden at bind; `openDetails` reveals it once ungrouped open components
                        // are selected.
                        visibility=View.GONE
                        setOnClickListener {
                            // Takes the ungrouped open list, keeps the selected ids, and asks the
                            // listener to add them to this group.
                            val selectedList=(bindingUngroupOpen?.recyclerView?.adapter as? WarrantyNonGroupOpenComponentsAdapter ?: warrantyGroupOpenComponentsAdapter)?.components ?: listOf()
                            if(selectedList.isNotEmpty()) (listener as WarrantyGroupComponentsListener).addDirectlyToGroup(selectedList.filter { unGroupOpenSelectedItem.keys.contains( it.scId)},TypeOfGroup.GROUP_OPEN,componentsGroup)
                        }
                    }
                }
                binding.groupHeader.visibility=View.VISIBLE
                // Only open groups are registered, so only they ever show the add button.
                if(isGroupOpen) listGroupOpenHeaderBinding.put(binding.root.tag.toString(),binding)
                groupAdapter
            }

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerView.adapter = componentsAdapter
        }

        override fun openDetails(item: AccessPointComponent) {
            // Clears select-all before the selection changes; it is recomputed below for ungrouped
            // taps.
            selectAllCallback.invoke(false)
            // Only one cast can succeed, and it shows which ungrouped section, if any, this row
            // is.
            val nonGroupOpenComponent=binding.recyclerView.adapter as? WarrantyNonGroupOpenComponentsAdapter
            val nonGroupClosedComponent=binding.recyclerView.adapter as? WarrantyNonGroupClosedComponentsAdapter

            // A non-empty tag means a real group, where a tap removes the component from it.
            // `first` throws if no row has that tag.
            if(!binding.root.tag?.toString().isNullOrEmpty()){
                (listener as WarrantyGroupComponentsListener ).removeFromGroup(item)
                val groupItem = data.first { it.first==binding.root.tag}
                notifyItemChanged(groupItem)
            }else{
                val id=item.scId

                // Toggles the item: removes it if present, or adds it only if it is closed. `id!!`
                // throws when `scId` is null.
                if(makeUngroupCloseSelect){
                    if(unGroupCloseSelectedItem.containsKey(id)) {
                        unGroupCloseSelectedItem.remove(id)
                        nonGroupClosedComponent?.nonGroupClosedSelectedItem?.remove(id)
                    } else if(item.warrantyClosed) {
                        unGroupCloseSelectedItem[id!!] = item.warrantyClosed
                        nonGroupClosedComponent?.nonGroupClosedSelectedItem?.put(id,item.warrantyClosed)
                    }

                }
                // Runs for every ungrouped tap. A closed item is never added but is removed if its
                // id is present. Added entries store `false`.
                if(unGroupOpenSelectedItem.containsKey(id)) {
                    unGroupOpenSelectedItem.remove(id)
                    nonGroupOpenComponent?.groupOpenSelectedItems?.remove(id)
                } else if(!item.warrantyClosed){
                    unGroupOpenSelectedItem[id!!] = item.warrantyClosed
                    nonGroupOpenComponent?.groupOpenSelectedItems?.put(id,item.warrantyClosed)
                }
                // Select-all is true when every open component is selected, e.g. 3 of 3, and never
                // when none is. In the closed section the cast gives null, so the count is compared with 0.
                selectAllCallback.invoke(unGroupOpenSelectedItem.isNotEmpty() && unGroupOpenSelectedItem.size ==(nonGroupOpenComponent?.components ?: listOf()).size)
                // Showing Edit here also offers the add button on every open group header.
                // Otherwise all of them are hidden.
                if(unGroupOpenSelectedItem.isNotEmpty() && !item.warrantyClosed && canEdit()){
                    binding.editButton.visibility=View.VISIBLE
                    binding.addGroupButton.visibility=View.GONE
                    listGroupOpenHeaderBinding.values.map { it.addGroupButton.visibility=View.VISIBLE }
                }else{
                    binding.editButton.visibility=View.GONE
                    binding.addGroupButton.visibility=View.GONE
                    listGroupOpenHeaderBinding.values.map { it.addGroupButton.visibility=View.GONE }
                }
                // Refreshes the tapped component in whichever nested adapter this row holds.
                nonGroupOpenComponent?.notifyItemChanged(item)
                nonGroupClosedComponent?.notifyItemChanged(item)
                ((listener as WarrantyGroupComponentsListener ).openDetails(data.first { (it.first==binding.root.tag) }))
            }
        }
    }

    /**
     * Tells the listener which kind of row an edit or add-to-group came from.
     */
    enum class TypeOfGroup {
        UNGROUP_OPEN,
        UNGROUP_CLOSED,
        GROUP_CLOSED,
        GROUP_OPEN
    }

    init {
        // Rows have no stable ids, so recycled holders always rebind, which keeps the header
        // registry and tags current.
        setHasStableIds(false)
    }
}
