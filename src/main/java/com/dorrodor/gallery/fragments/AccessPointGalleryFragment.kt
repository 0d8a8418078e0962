/*
 * Shows an access point's picture gallery next to a status panel, using the installer layout or
 * the end-user layout as AvailableFeaturesChecker reports. instance() stores the access point and
 * the fromCommands flag in the arguments. Both view models are scoped to the parent fragment, and
 * the viewModel getter picks one by mode. onViewCreated adds the gallery and status child
 * fragments. When editing is allowed, the gallery gets this fragment as its listener, and its
 * picture edits are passed on to the view model.
 */
package com.dorrodor.gallery.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointStatusFragment
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointGalleryPreviewBinding
import com.dorrodor.gallery.listeners.GalleryListener
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import java.io.File

class AccessPointGalleryFragment : SCGenericFragment(), GalleryListener {

    companion object {
        const val ACCESS_POINT = "accessPoint"
        const val FROM_COMMANDS = "fromCommands"

        /**
         * Only the flag and the access point go into the Bundle; callBack is assigned as a plain
         * property on the new instance.
         */
        fun instance(accessPoint: AccessPoint, fromCommands: Boolean, callBack: () -> Unit): AccessPointGalleryFragment {
            return AccessPointGalleryFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean(FROM_COMMANDS, fromCommands)
                    putSerializable(ACCESS_POINT, accessPoint)
                }
                arguments = bundle
                this.callBack = callBack
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every safe call on it does nothing
     * outside that window.
     */
    var binding: AccessPointGalleryPreviewBinding? = null
    /**
     * Read only once, when statusFragment is first created in onViewCreated, so it must be
     * assigned before then to reach the status fragment.
     */
    var onClickedOnButtonBluetooth: (() -> Unit)? = null

    private val fromCommands: Boolean by lazy {
        requireArguments().getBoolean(FROM_COMMANDS)
    }

    /**
     * Scoping to requireParentFragment() means this fragment must be nested in a parent, and it
     * shares these view model instances with that parent.
     */
    private val installerViewModel: AccessPointDetailsForInstallerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val enduserViewModel: AccessPointCommandsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var callBack: () -> Unit = {}

    private val statusFragment by lazy {
        AccessPointStatusFragment.instance().apply { onClickedOnButtonBluetooth = this@AccessPointGalleryFragment.onClickedOnButtonBluetooth }
    }

    /**
     * The gallery receives this fragment as its listener only when editing is allowed and
     * EDIT_GALLERY is permitted; otherwise it gets null. The permission check requires scId to be
     * non-null.
     */
    val galleryFragment by lazy {
        // Organization users may only edit when the view model allows it; everyone else is editable
        val isEditable = if (Settings.get(context).user?.getCurrentRole()?.isOrganization() == true) viewModel.isEditable else true
        GalleryFragment.instance(
            GalleryModel.GalleryModelParameters(viewModel.accessPoint),
            if (isEditable && AccessPointPermissionsManager(viewModel.accessPoint.scId!!).can(AccessPointPermissionsManager.Action.EDIT_GALLERY)) this else null
        )
    }

    /**
     * Re-evaluated on every access, so each caller gets the view model for the current mode.
     */
    val viewModel: AccessPointDetailsViewModel get() = if (AvailableFeaturesChecker.isInstallerMode()) installerViewModel else enduserViewModel

    override fun setTitle() {
        // NOP
    }

    override fun deletePicture(index: Int) {
        viewModel.deleteAccessPointPicture(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AccessPointGalleryPreviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The gallery always goes into preview_view, while the status fragment goes into a
        // mode-specific container that is then made visible.
        pushChild(R.id.preview_view, galleryFragment)
        if (AvailableFeaturesChecker.isInstallerMode()) {
            pushChild(R.id.status_view_installer, statusFragment)
            binding?.statusViewInstaller?.visibility = View.VISIBLE
            binding?.textViewTimestamp?.visibility = View.VISIBLE
        } else {
            pushChild(R.id.status_view_enduser, statusFragment)
            binding?.statusViewEnduser?.visibility = View.VISIBLE
            binding?.viewOverlay?.visibility = View.VISIBLE
        }
        binding?.cameraWebviewPlayer?.accessPointViewModel = viewModel

        if (!AvailableFeaturesChecker.isInstallerMode()) {
            // Only the end-user layout moves the gallery's dots to the right.
            galleryFragment.alignDotsRight = true
        }
        // An installer smartphone opened from commands hides the preview and stretches the
        // installer status view to full height.
        if (fromCommands && AvailableFeaturesChecker.isInstallerForSmartphone()) {
            binding?.containerPreview?.visibility = View.GONE
            binding?.statusViewInstaller?.let { it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, calls such as updateLiveStatus or setPictureView leave the destroyed view
        // untouched.
        binding = null
    }

    override fun uploadPicture(file: File) {
        viewModel.uploadPicture(file)
    }

    override fun setDefaultPicture(index: Int) {
        viewModel.setDefaultPicture(index)
    }

    fun setPictureView() {
        // Pushes the current name, default picture index and picture list into the gallery, then
        // rebinds the camera player to the view model.
        galleryFragment.updatePicture(viewModel.accessPoint.name, viewModel.accessPoint.defaultPictureIndex, viewModel.accessPoint.pictures)
        binding?.cameraWebviewPlayer?.accessPointViewModel = viewModel
    }

    fun updateLiveStatus() {
        // The board time label is read and written inside the runOnUiThread block; nothing is
        // shown if the binding is already cleared.
        runOnUiThread { binding?.textViewTimestamp?.text = viewModel.boardTimeLabel }
    }
}
