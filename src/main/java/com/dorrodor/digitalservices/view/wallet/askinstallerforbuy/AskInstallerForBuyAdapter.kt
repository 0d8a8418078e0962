/*
 * Shows a list of User entries as cards. Each row gets its own item view model and tap handlers
 * that open the phone dialer or an email app chooser for that user. The adapter passes the list
 * view model and listener to the base adapter. Its view holder inflates ask_installer_for_buy_card
 * through the base ListViewHolder and fills the binding on each bind.
 */
package com.dorrodor.digitalservices.view.wallet.askinstallerforbuy

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.databinding.AskInstallerForBuyCardBinding
import com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class AskInstallerForBuyAdapter(
    viewModel: AskInstallerForBuyViewModel,
    listener: ListAdapterListener<User>
) :
    ModelListAdapter<User>(
        viewModel,
        listener
    ) {

    init {
        // With stable ids, RecyclerView keeps a row's view tied to its item id across list
        // updates, which only works if the base adapter returns a real id per item.
        setHasStableIds(true)
    }

    /**
     * viewType is ignored, so every row uses the same card holder.
     */
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int) =
        AskInstallerForBuyViewHolder(parent)

    inner class AskInstallerForBuyViewHolder(parent: ViewGroup) :
        ListAdapter<User>.ListViewHolder(parent, R.layout.ask_installer_for_buy_card) {

        private val binding: AskInstallerForBuyCardBinding =
            AskInstallerForBuyCardBinding.bind(itemView)

        override fun bind(element: User) {
            super.bind(element)

            // A fresh item view model is made on each bind, and the click lambdas below capture
            // it, so a recycled holder's listeners always act on the user it is showing now.
            val viewModel = AskInstallerForBuyItemViewModel(element)

            binding.viewModel = viewModel

            binding.containerCall.setOnClickListener {
                // If the user has no phone number, the tap does nothing. ACTION_DIAL only fills in
                // the dialer, so no call permission is needed.
                viewModel.phoneNumber?.let {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null))
                    itemView.context.startActivity(intent)
                }
            }

            binding.containerEmail.setOnClickListener {
                viewModel.email?.let {
                    // The address goes into EXTRA_EMAIL as an array because that extra takes a
                    // list of recipients. The chooser lets the user pick a mail app and has no
                    // title.
                    val mailIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/html"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                    }

                    itemView.context.startActivity(Intent.createChooser(mailIntent, null))
                }
            }
        }
    }
}
