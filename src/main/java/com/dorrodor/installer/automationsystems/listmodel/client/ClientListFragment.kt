/*
 * Client list that shares ClientsViewModel with its parent fragment. It blocks swipe-to-delete on
 * clients that are not editable. Client details open only for users allowed to see clients; other
 * users get a not-permitted alert.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import androidx.fragment.app.viewModels

import com.dorrodor.R
import com.dorrodor.business.model.installer.Client
import com.dorrodor.installer.automationsystems.listmodel.client.details.ClientDetailsActivity
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.utils.Settings

class ClientListFragment : ModelListFragment<Client>() {
    override var adapter: ListAdapter<Client>? = null
    /**
     * Scoped to the parent fragment, so fragments under the same parent get the same instance.
     */
    override val viewModel: ClientsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun invoke(items: List<Client>) {
        super.invoke(items)
        // Set again for each new list so positions match the latest items; a position past the
        // end, or a client whose isEditable is null or false, counts as disabled.
        swipeToDeleteCallback.isDisabledForPosition = { position ->
            items.getOrNull(position)?.isEditable != true
        }
    }

    override fun openDetails(item: Client) {
        if (ClientsActivity.isClientsVisible(Settings.get(context).user))
            ClientDetailsActivity.startActivity(context, item)
        else showOkAlertDialog(
            R.string.accessPoint_details_error_notPermitted,
            R.string.generic_warning
        )
    }
}
