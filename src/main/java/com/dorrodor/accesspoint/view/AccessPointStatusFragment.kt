/*
 * Shows an access point's status inside a nested fragment.
 * AvailableFeaturesChecker.isInstallerMode chooses between an installer layout and an end-user
 * layout. Both view models are scoped to the grandparent fragment, so this fragment reads the same
 * instances as anything else scoped there instead of holding state of its own. The chosen binding
 * receives the matching view model. In installer mode the Bluetooth button forwards its clicks to
 * onClickedOnButtonBluetooth, which the host assigns.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointDetailsEnduserStatusBinding
import com.dorrodor.databinding.AccessPointStatusViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class AccessPointStatusFragment : SCGenericFragment() {

    /**
     * Calling requireParentFragment twice means this fragment must sit two levels below its owner.
     * Otherwise the first access throws IllegalStateException.
     */
    private val installerViewModel: AccessPointDetailsForInstallerViewModel by viewModels(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    private val enduserViewModel: AccessPointCommandsViewModel by viewModels(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    /**
     * This stays null until the host assigns it, and clicks before that do nothing.
     */
    var onClickedOnButtonBluetooth: (() -> Unit)? = null

    /**
     * The mode is checked on each read. Since viewModels is lazy, only the view model for the
     * active mode is created.
     */
    private val accessPointViewModel: AccessPointDetailsViewModel
        get() = when {
            AvailableFeaturesChecker.isInstallerMode -> installerViewModel
            else -> enduserViewModel
        }

    override fun setTitle() = Unit // No title

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        when {
            AvailableFeaturesChecker.isInstallerMode -> {
                // attachToParent is false because the fragment manager attaches the returned root
                // itself.
                AccessPointStatusViewBinding.inflate(inflater, container, /* attachToParent = */ false).run {
                    viewModel = accessPointViewModel
                    accessPointConnectionButtons.buttonBluetooth.setOnClickListener {
                        onClickedOnButtonBluetooth?.invoke()
                    }
                    root
                }
            }
            else -> {
                // The end-user layout binds the view model only and wires no Bluetooth button.
                AccessPointDetailsEnduserStatusBinding.inflate(inflater, container, /* attachToParent = */ false).run {
                    viewModel = accessPointViewModel

                    root
                }
            }
        }

    companion object {

        fun instance(): AccessPointStatusFragment =
            AccessPointStatusFragment()
    }
}
