/*
 * Declares the actions a group-components adapter raises toward its host, on top of the generic
 * list listener for rows keyed by an optional string; WarrantyComponentListFragment answers them
 * with dialogs and view model calls.
 */
package com.dorrodor.warranty.view.warranty_component.list_view

import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.warranty.view.warranty_component.list_view.adapters.WarrantyGroupComponentsAdapter.TypeOfGroup

interface WarrantyGroupComponentsListener : ListAdapterListener<Pair<String?, List<AccessPointComponent>>> {
    fun removeFromGroup(item: AccessPointComponent)
    fun editGroup(items: List<AccessPointComponent>, typeOfGroup: TypeOfGroup)
    /**
     * In the fragment, only the first alreadyGroupedItems element is read, as the source of the
     * copied documents.
     */
    fun addDirectlyToGroup(
        items: List<AccessPointComponent>,
        typeOfGroup: TypeOfGroup,
        alreadyGroupedItems: List<AccessPointComponent>
    )
}
