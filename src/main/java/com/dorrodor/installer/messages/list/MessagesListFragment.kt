/*
 * Child list of messages that shares its MessagesListViewModel with the parent fragment and starts
 * with no adapter.
 */
package com.dorrodor.installer.messages.list

import androidx.fragment.app.viewModels
import com.dorrodor.business.model.messages.Message
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class MessagesListFragment :
    ModelListFragment<Message>() {

    /**
     * The parent fragment owns this view model; requireParentFragment throws if this fragment is
     * not nested.
     */
    override val viewModel by viewModels<MessagesListViewModel>({ requireParentFragment() })
    override var adapter: ListAdapter<Message>? = null
}
