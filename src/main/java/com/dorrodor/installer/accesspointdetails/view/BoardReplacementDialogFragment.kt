/*
 * Runs a dialog that confirms a board replacement before it starts. It shows a warning with one
 * underlined bold part, then on Continue checks that Bluetooth is on and that the view model has a
 * detected device before asking the view model to check the board. The view model answers through
 * the listener methods: not ready shows Cancel and Retry, while ready closes the dialog and hands
 * the component to the callback. getInstance must create the dialog, because it alone sets the
 * view model, the component and the callback.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.BoardReplacementFragmentBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCUtils

class BoardReplacementDialogFragment: SCDialogFragment(), AdvancedAccessPointEditItemViewModel.OnBoardReplacementListener {

    /**
     * Set only by getInstance; a dialog the framework restores dismisses itself in onCreate.
     */
    private lateinit var viewModel: AdvancedAccessPointEditItemViewModel
    private var binding: BoardReplacementFragmentBinding? = null
    private var readyToBeReplaced = false

    /**
     * The smartphone installer check comes first, so it gives 0.95 even when installer mode is
     * also on; in any other mode the dialog uses the full width.
     */
    override val screenSizeRationW = when {
        AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
        AvailableFeaturesChecker.isInstallerMode() -> 0.8f
        else -> 1f
    }
    override val screenSizeRationH = when {
        AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
        AvailableFeaturesChecker.isInstallerMode() -> 0.9f
        else -> 0.95f
    }
    /**
     * Read once, on first use, from the component that getInstance put on the view model; later
     * changes to componentToReplace do not change the title or the texts.
     */
    private val isXMUlticon by lazy { viewModel.componentToReplace?.type == AccessPointComponentDTO.Type.XMULTICOM }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model and callback getInstance
        // gives, so it closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTitle() =
            if (isXMUlticon)
                JWLocalizer.get(R.string.accessPoint_boardReplacement_title_xmulticom, context)
            else
                JWLocalizer.get(R.string.accessPoint_boardReplacement_title, context)


    /**
     * The binding is kept in a field so the listener callbacks can change the warning text and the
     * loader. In end user mode only the left and right padding become margin_double. The dialog
     * registers as listener before it adds the first buttons.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        val binding = BoardReplacementFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        if (AvailableFeaturesChecker.isEndUserMode()) {
            val defaultPadding = SCUtils.getDimensionInPx(binding.root.context, R.dimen.margin_double)
            binding.root.apply {
                setPadding(defaultPadding, paddingTop, defaultPadding, paddingBottom)
            }
        }
        viewModel.onBoardReplacementListener = this
        prepareForReplacement()
        return binding.root
    }

    /**
     * The listener is cleared only while it is still this dialog, so another dialog that
     * registered on the same view model keeps its listener. The isInitialized check covers a
     * restored dialog, which never got a view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        if (::viewModel.isInitialized && viewModel.onBoardReplacementListener === this) {
            viewModel.onBoardReplacementListener = null
        }
    }

    private fun prepareForReplacement() {
        removeAllButton()
        val warning = getLocalized(
                if (isXMUlticon)
                    R.string.accessPoint_boardReplacement_warning_xmulticom
                else
                    R.string.accessPoint_boardReplacement_warning
        )
        // Text marked with <u>...</u> in the resource is the important part
        val importantText = warning.substringAfter("<u>").substringBefore("</u>")
        val plainWarning = warning.replace("<u>", "").replace("</u>", "")
        val warningSpan = SpannableString(plainWarning)
        warning.indexOf("<u>").coerceAtLeast(0).also { index ->
            // Underline important text
            warningSpan.setSpan(UnderlineSpan(), index, index + importantText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Set bold important text
            warningSpan.setSpan(SCUtils.TypefaceSpannable(WLFonts.Type.bold.typeface), index, index + importantText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.textViewWarning?.text = warningSpan
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        addButton(getLocalized(R.string.generic_continue)) {
            checkBoardReplacement()
        }
    }

    /**
     * When Bluetooth is off or no device is known, the not-ready state shows at once; otherwise
     * the result comes later through the listener methods.
     */
    private fun checkBoardReplacement() {
        binding?.viewLoader?.visibility = View.VISIBLE
        // Check bluetooth status
        val bluetoothAdapter = BluetoothUtils.bluetoothAdapter
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            // Check if device detected
            if (viewModel.bluetoothDevice == null) {
                onBardNotYetReadyToReplace(notInRange = true)
            } else {
                viewModel.checkBoardReplacement()
            }
        } else {
            onBardNotYetReadyToReplace(notInRange = true)
            // This must follow the call above, which first sets the device-not-detected text that
            // this line replaces.
            binding?.textViewWarning?.text = getLocalized(R.string.accessPoint_boardReplacement_bluetoothOff)
        }
    }

    /**
     * Replaces the current buttons with Cancel and Retry and hides the loader; Retry runs the
     * whole check again.
     */
    override fun onBardNotYetReadyToReplace(notInRange: Boolean) {
        removeAllButton()
        binding?.viewLoader?.visibility = View.GONE
        if (notInRange) {
            // Proximity problems
            binding?.textViewWarning?.text = getLocalized(R.string.accessPoint_boardReplacement_deviceNotDetected)
        } else {
            binding?.textViewWarning?.text = getLocalized(
                    if (isXMUlticon)
                        R.string.accessPoint_boardReplacement_warning_notReady_xmulticom
                    else
                        R.string.accessPoint_boardReplacement_warning_notReady
            )
        }
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        addButton(getLocalized(R.string.generic_retry)) {
            checkBoardReplacement()
        }
    }

    /**
     * The dialog closes before the callback runs; the !! depends on getInstance having set
     * componentToReplace.
     */
    override fun onBoardReadyToBeReplace() {
        dismiss()
        onProceedWithBoardReplace?.invoke(viewModel.componentToReplace!!)
    }

    private var onProceedWithBoardReplace: ((AccessPointComponent) -> Unit)? = null
    companion object {

        fun getInstance(
                viewModel: AdvancedAccessPointEditItemViewModel,
                componentToReplace: AccessPointComponent,
                onProceedWithBoardReplace: (AccessPointComponent) -> Unit
        ): BoardReplacementDialogFragment {

            val dialog = BoardReplacementDialogFragment()
            dialog.viewModel = viewModel

            // This writes to the shared view model itself, so it also changes what other users of
            // that view model see as the component to replace.
            dialog.viewModel.componentToReplace = componentToReplace
            dialog.onProceedWithBoardReplace = onProceedWithBoardReplace

            return dialog
        }
    }

}
