/*
 * Asks the user to confirm, showing a message supplied by the caller in the warning text of the
 * actuation layout, and reports cancel or continue through two lambdas. Each button dismisses the
 * dialog before it runs its lambda. The view binding lives from getContentView until
 * onDestroyView, and the size ratios use the same device checks and values as the actuation
 * warning dialog.
 */
package com.dorrodor.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.databinding.AccessPointActuatingDialogBinding
import com.dorrodor.utils.AvailableFeaturesChecker

class AskConfirmationDialog(
    private val confirmationMessage: String?,
    private val onCancel: () -> Unit,
    private val onProceed: () -> Unit
) : SCDialogFragment() {
    // The framework restores the dialog through this constructor; without the message and
    // callbacks it cannot ask again, so it dismisses itself in onCreate.
    constructor() : this(null, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * This is set in getContentView and cleared in onDestroyView, so the dialog keeps no reference
     * to a destroyed view. The !! below cannot fail because the field was assigned just before.
     */
    private var binding: AccessPointActuatingDialogBinding? = null
    override val screenSizeRationW: Float =
        when {
            AvailableFeaturesChecker.isTablet() -> .8f
            AvailableFeaturesChecker.isInstallerForSmartphone() -> .95f
            else -> .9f
        }

    override val screenSizeRationH: Float =
        when {
            AvailableFeaturesChecker.isTablet() -> .9f
            AvailableFeaturesChecker.isInstallerForSmartphone() -> .95f
            else -> .9f
        }
    override fun getTitle(): String
        = getLocalized( R.string.generic_warning)

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = AccessPointActuatingDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message, such as after the no-argument constructor, leaves the TextView showing
        // empty text.
        binding?.textViewWarning?.text = confirmationMessage
        addNegativeButton(
            title = getLocalized( R.string.generic_cancel)
        ) {
            dismiss()
            onCancel()
        }
        addButton(
            title = getLocalized( R.string.generic_continue)
        ) {
            dismiss()
            onProceed()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
