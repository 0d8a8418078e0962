/*
 * Shows a warning dialog with two buttons and reports the choice through the two lambdas given at
 * construction. Cancel dismisses the dialog and calls onCancel. Continue dismisses it, sets the
 * shared AccessPointActionExecutorChecker.wasActuationWarningSaw flag and then calls onProceed.
 * The width and height ratios are fixed when the dialog is constructed, based on the device
 * checks.
 */
package com.dorrodor.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.utils.AvailableFeaturesChecker

class AccessPointActuationDialog(
    private val onCancel: () -> Unit,
    private val onProceed: () -> Unit
) :
    SCDialogFragment(
    ) {
    // The framework restores the dialog through this constructor; without the callbacks it
    // cannot ask again, so it dismisses itself in onCreate.
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Tablet is tested first, so a device that passes both checks gets .8, and a device that
     * passes neither gets .9.
     */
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
    ): View =
        inflater.inflate(R.layout.access_point_actuating_dialog, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNegativeButton(
            title = getLocalized( R.string.accessPoint_details_actuationWarning_cancel),
        ){
            dismiss()
            onCancel()
        }
        addButton(
            title =getLocalized( R.string.accessPoint_details_actuationWarning_continue),
        ){
            dismiss()
            // The flag is set before onProceed runs, so code reached from the callback already
            // sees it. Cancel leaves the flag as it was.
            AccessPointActionExecutorChecker.wasActuationWarningSaw = true
            onProceed()
        }
    }
}
