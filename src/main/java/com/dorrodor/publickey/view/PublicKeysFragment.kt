/*
 * Hosts the public-key list screen by combining a filter view model, a child list fragment and an
 * adapter. The filter view model is an anonymous subclass that adds no overrides. The
 * PublicKeysViewModel is scoped to this fragment, and the child list fragment fetches the same
 * instance through its parent, so both share it. While this fragment is resumed, the shared view
 * model's listener points at the list fragment. The listener is cleared in onStop, so updates
 * reach the list only between onResume and onStop.
 */
package com.dorrodor.publickey.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.publickey.adapter.PublicKeysAdapter
import com.dorrodor.publickey.viewmodel.PublicKeysViewModel

//Parent Fragment
class PublicKeysFragment :
    ModelMainFragment<PublicKey>() {

    override val viewModel: ModelFiltersViewModel<PublicKey> = object : ModelFiltersViewModel<PublicKey>() {
    }

    override val listFragment: PublicKeysListFragment by lazy {
        // Reuses a child already registered under this tag, as after recreation, and otherwise
        // creates a fresh list fragment.
        childFragmentManager.findFragmentByTag("listFragment") as? PublicKeysListFragment
            ?: PublicKeysListFragment()
    }

    override val listViewModel by viewModels<PublicKeysViewModel>(
        ownerProducer = { this }
    )

    override val adapter: ModelListAdapter<PublicKey> by lazy {
        // The list fragment also serves as the adapter's item listener; it is resolved lazily on
        // first use.
        PublicKeysAdapter(listViewModel, listFragment as ListAdapterListener<PublicKey>)
    }

    override fun getTitle(): String
        = JWLocalizer.get(R.string.common_label_YOUR_MOBILE_DEVICES, context)

    companion object {
        fun getInstance(): PublicKeysFragment {
            return PublicKeysFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The list fragment is cast to a function type taking List<PublicKey>, so the view model
        // can invoke it directly with new data.
        listViewModel.listener = listFragment as (List<PublicKey>) -> Unit
    }

    override fun onStop() {
        super.onStop()

        listViewModel.listener = null
    }
}
