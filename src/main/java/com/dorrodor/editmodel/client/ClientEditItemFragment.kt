/*
 * Fragment for creating or editing a Client: both view models are built lazily from the Client
 * JSON in the "Client" argument, and the base fragment reaches them through the overridden
 * properties.
 */
package com.dorrodor.editmodel.client

import com.dorrodor.R
import com.dorrodor.business.model.installer.Client
import com.dorrodor.editmodel.ModelEditItemFragment
import com.dorrodor.editmodel.ModelEditItemViewModel
import com.dorrodor.utils.SCBundleUtils

class ClientEditItemFragment : ModelEditItemFragment<Client>() {
    private val viewModelLazy by lazy {
        ModelEditItemViewModel<Client>(
                SCBundleUtils.gson.fromJson(arguments?.getString("Client"), Client::class.java)!!,
                this
        )

    }

    private val listViewModelLazy by lazy {
        ClientEditItemListViewModel(
                SCBundleUtils.gson.fromJson(arguments?.getString("Client"), Client::class.java)!!,
                this,
                ::onFatalError
        )

    }

    override val viewModel: ModelEditItemViewModel<Client> get() = viewModelLazy

    override val listViewModel get() = listViewModelLazy

    override fun getEditTitleLabelResId() = R.string.client_edit

    override fun getNewTitleLabelResId() = R.string.client_new
}
