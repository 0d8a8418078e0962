/*
 * Shows one wallet history item in a dialog whose layout binds to a WalletHistoryItemCardViewModel
 * wrapping that item. getContentView inflates the binding, attaches the card view model and adds a
 * close button. The binding is held only from getContentView until onDestroyView, and the dialog's
 * size is a fraction of the screen chosen by device type.
 */
package com.dorrodor.digitalservices.view.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.WalletHistoryItem
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.DialogWalletLogItemBinding
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class WalletHistoryItemDialogFragment(): SCDialogFragment() {

    /**
     * The checks run in order, so a tablet gets 0.7 even if the installer smartphone check would
     * also hold, an installer smartphone gets 0.95, and anything else gets the full width of 1.
     */
    override val screenSizeRationW get()= if (AvailableFeaturesChecker.isTablet()) 0.7f
    else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 1f

    /**
     * The height is 80% of the screen on every device.
     */
    override val screenSizeRationH get()= 0.8f
    override fun getTitle() = JWLocalizer.get(R.string.common_label_LOG_DETAILS, activity)

    private var binding: DialogWalletLogItemBinding? = null
    private lateinit var viewModel: WalletHistoryItemCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the item newInstance gives, so it closes
        // instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)

        val binding = DialogWalletLogItemBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel

        // The negative button only dismisses the dialog and changes nothing else.
        addNegativeButton(JWLocalizer.get(R.string.generic_close, activity)) {
            this.dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the inflated views be released while the fragment instance
        // lives on.
        binding = null
    }

    companion object {
        /**
         * Create the dialog only through this factory. viewModel is assigned only here, and
         * getContentView reads it; an instance the framework restores dismisses itself in
         * onCreate instead.
         */
        fun newInstance(item: WalletHistoryItem): WalletHistoryItemDialogFragment {
            val dialogFragment = WalletHistoryItemDialogFragment()
            dialogFragment.viewModel = WalletHistoryItemCardViewModel(item)
            return dialogFragment
        }
    }
}
