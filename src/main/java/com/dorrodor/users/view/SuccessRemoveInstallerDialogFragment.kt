package com.dorrodor.users.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment

/**
 * Shown after an installer is removed; OK hands the new access point id to the caller.
 */
class SuccessRemoveInstallerDialogFragment : SCDialogFragment() {

    companion object {

        fun getInstance(newAccessPointScId: String, listenerSuccess: (String) -> Unit): SuccessRemoveInstallerDialogFragment {

            return SuccessRemoveInstallerDialogFragment().apply {
                // Both fields are set on the instance rather than through arguments and must be
                // set before the content view is built; a restored dialog without them dismisses
                // itself in onCreate.
                this.newAccessPointScId = newAccessPointScId
                this.listenerSuccess = listenerSuccess
            }
        }

    }

    private lateinit var newAccessPointScId: String

    lateinit var listenerSuccess: ((newAccessPointScId: String) -> Unit)


    override fun getTitle(): String? = JWLocalizer.get(R.string.userDetails_removeInstaller, activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the id and listener getInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = inflater.inflate(R.layout.success_remove_installer_dialog, container, false)

        val okButtonLabel = JWLocalizer.get(R.string.generic_ok, context)

        addButton(okButtonLabel) {
            // The dialog is dismissed before the listener runs.
            dismiss()
            listenerSuccess(newAccessPointScId)
        }

        return view
    }
}
