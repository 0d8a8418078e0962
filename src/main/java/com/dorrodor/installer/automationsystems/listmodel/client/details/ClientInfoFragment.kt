/*
 * Inflates the client info layout and binds it to the ClientInfoViewModel taken from the parent
 * fragment's store, so this pane shows the parent's model.
 */
package com.dorrodor.installer.automationsystems.listmodel.client.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorrodor.business.model.installer.Client
import com.dorrodor.databinding.ClientInfoBinding
import com.dorrodor.installer.automationsystems.listview.common.details.InfoFragment

class ClientInfoFragment : InfoFragment<Client>() {

    companion object {

        fun instance() : ClientInfoFragment {
            return ClientInfoFragment()
        }
    }

    private var binding: ClientInfoBinding? = null
    /**
     * Scoped to the parent fragment, so this looks up the parent's instance instead of building
     * one here.
     */
    val viewModel: ClientInfoViewModel by viewModels({requireParentFragment()})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = ClientInfoBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.apply {
            viewModel = this@ClientInfoFragment.viewModel
            clientEmail.underline()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so a destroyed view is not held until the fragment
        // itself goes.
        binding = null
    }
}
