/*
 * Renders each component of the view model's list as a card, reading that list again on every
 * count and bind. Each bind asks the view model whether the component was added, removed or is a
 * replacement. It then sets the replace and delete buttons from installer mode or from the end
 * user's rights, and fills the edit badge, picture border and the board and device replacement
 * banners. User actions go out through mainListener, which also serves as the image picker's
 * listeners. advancedViewModel is optional, and while it is null the missing-device banner stays
 * hidden.
 */
package com.dorrodor.addaccesspoint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.common.view.components.ImagePickerView
import com.dorrodor.databinding.AccessPointComponentViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class AccessPointComponentsAdapter(
    val viewModel: AccessPointComponentsAndDetailsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Rows are identified only by position, because getItemId isn't overridden.
        setHasStableIds(false)
    }

    /**
     * Handed to every binding and read for isDeviceMissing; rows bound before it is set keep the
     * old value until they are rebound.
     */
    var advancedViewModel: AdvancedAccessPointEditItemViewModel? = null

    /**
     * Null makes the delete, replace and picture clicks do nothing, since every call goes through
     * a safe call.
     */
    var mainListener: Listener? = null

    interface Listener : ImagePickerView.TakePictureListener, ImagePickerView.CanTakePictureListener {
        fun onDeleteComponent(component: AccessPointComponent)
        fun onReplaceComponent(component: AccessPointComponent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComponentViewHolder(parent)
    }

    /**
     * Indexes getComponents() directly, so the list must only change together with a matching
     * notify call, or a stale position can go out of range.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ComponentViewHolder) {
            viewHolder.bind(position, viewModel.getComponents()[position])
        }
    }

    override fun getItemCount(): Int {
        return viewModel.getComponents().size
    }

    inner class ComponentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.access_point_component_view, parent, false)
    ) {
        private val binding: AccessPointComponentViewBinding = AccessPointComponentViewBinding.bind(itemView)
        fun bind(position: Int, component: AccessPointComponent) {
            binding.viewModel = component
            binding.advancedViewModel = advancedViewModel
            // A null type gives an empty label, so a component with serial A1 but no type is
            // titled " - A1".
            var title = component.type?.getLabel(itemView.context, false) ?: ""
            if (component.serialNumber != null) {
                title = "$title - ${component.serialNumber}"
            }

            binding.textViewTitle.text = title

            binding.buttonDeleteComponent.setOnClickListener {
                mainListener?.onDeleteComponent(component)
            }

            val hasConfirmButton = viewModel.hasConfirmButton
            val isAddedComponent = viewModel.isComponentAdded(component)
            val isRemovedComponent = viewModel.isComponentRemoved(component)
            val isReplacementComponent = viewModel.isComponentReplacement(component)

            // The board banner needs all four conditions: installed, smart, a board-replace type,
            // and a known scId.
            binding.layoutContainerAccessPointBoardReplacementNeeded.visibility =
                if (viewModel.isInstalled() && viewModel.accessPoint.isSmart && viewModel.isBoardReplaceCase(component.type) && component.scId != null)
                    View.VISIBLE
                else
                    View.GONE

            binding.layoutAccessPointBoardReplacementNeeded.buttonReplaceBoard.setOnClickListener {
                mainListener?.onReplaceComponent(component)
            }

            // Both this button and the board banner's button lead to the same onReplaceComponent
            // call.
            binding.buttonReplaceComponent.setOnClickListener {
                mainListener?.onReplaceComponent(component)
            }

            // Replace and delete buttons depend on installer mode or, otherwise, on the end user's installation rights
            val installationFromEndUserAllowed = AvailableFeaturesChecker.isInstallationFromEndUserAllowed() && viewModel.isInstallationAllowedForAutomationType
            // A removed component can no longer be edited, so both buttons hide whatever the mode.
            if (isRemovedComponent) {
                // I pulsanti devono sparire
                binding.buttonDeleteComponent.visibility = View.GONE
                binding.buttonReplaceComponent.visibility = View.GONE
            } else {
                // Installer mode only needs an installed access point and a component with both
                // type and scId. End users also need installation rights and owner or
                // installer-manager status.
                binding.buttonReplaceComponent.visibility = if (AvailableFeaturesChecker.isInstallerMode) {
                    if (viewModel.isInstalled() && component.type != null && component.scId != null) View.VISIBLE else View.GONE
                } else {
                    if (!installationFromEndUserAllowed || !viewModel.accessPoint.iAmEndUserOwnerOrInstallerManager() || !viewModel.isInstalled() || component.type == null || component.scId == null) View.GONE else View.VISIBLE
                }
                binding.buttonDeleteComponent.visibility = if (AvailableFeaturesChecker.isInstallerMode) {
                    // Delete hides only for an original component (neither added nor a
                    // replacement) on a smart access point that is mandatory when installed, or
                    // not the last row when not installed. For example, an uninstalled smart
                    // access point with three original components shows delete only at position 2.
                    if (!isReplacementComponent && !isAddedComponent && viewModel.accessPoint.isSmart && if (viewModel.isInstalled()) component.mandatory else position != itemCount - 1) View.GONE else View.VISIBLE
                } else {
                    // Same rule as installer mode, except that missing end-user installation
                    // rights or ownership also hide the button.
                    if (!installationFromEndUserAllowed || !viewModel.accessPoint.iAmEndUserOwnerOrInstallerManager() || !isReplacementComponent && !isAddedComponent && viewModel.accessPoint.isSmart && (if (viewModel.isInstalled()) component.mandatory else position != itemCount - 1)) View.GONE else View.VISIBLE
                }
            }

            // Picture
            binding.imagePickerViewContainer?.background = if (component.missingPicture != true) null else SCUtils.getDrawable(itemView.context,
                R.drawable.red_border
            )

            val imagePickerView = binding.imagePickerView
            if (imagePickerView != null) {
                imagePickerView.data = component
                // Removed components still show their picture but never open the picker dialog.
                imagePickerView.forceNotShowingDialog = isRemovedComponent
                imagePickerView.takePictureListener = mainListener
                imagePickerView.canTakePictureListener = mainListener
            }

            binding.buttonModel?.setHeaderTypeface(WLFonts.Type.bold.getTypeface())


            // Edit Status View
            binding.layoutComponentEdited.visibility = if (isAddedComponent || isRemovedComponent || isReplacementComponent) View.VISIBLE else View.GONE
            binding.imageViewEdited.setBackgroundResource(
                when {
                    isRemovedComponent -> R.drawable.ic_delete
                    isReplacementComponent || !isAddedComponent -> R.drawable.ic_check_white
                    else -> R.drawable.ic_add_white
                }
            )
            // Removal takes priority over replacement, and replacement over addition; each has a
            // variant for when the screen has a confirm button.
            binding.textViewEdited.text = with(binding.root.context) {
                when {
                    hasConfirmButton && isRemovedComponent -> JWLocalizer.get(R.string.accessPoint_componentDeleted_notification_confirm, this)
                    isRemovedComponent -> JWLocalizer.get(R.string.accessPoint_componentDeleted_notification, this)
                    hasConfirmButton && isReplacementComponent -> JWLocalizer.get(R.string.accessPoint_componentReplaced_notification_confirm, this)
                    isReplacementComponent -> JWLocalizer.get(R.string.accessPoint_componentReplaced_notification, this)
                    hasConfirmButton && isAddedComponent -> JWLocalizer.get(R.string.accessPoint_componentAdded_notification_confirm, this)
                    isAddedComponent -> JWLocalizer.get(R.string.accessPoint_componentAdded_notification, this)
                    else -> null
                }
            }

            // Reset on every bind because the missing-device branch below hides it, and the holder
            // may be recycled.
            binding.layoutInfo.visibility = View.VISIBLE

            // Runs after the button logic so that a missing device on an installed access point
            // overrides those visibilities and leaves replacement as the only action.
            if (component.type == AccessPointComponentDTO.Type.DEVICE && viewModel.isInstalled() && advancedViewModel?.isDeviceMissing == true) {
                binding.buttonReplaceComponent.visibility = View.GONE
                binding.buttonDeleteComponent.visibility = View.GONE
                binding.layoutInfo.visibility = View.GONE
                binding.layoutAccessPointMissingDevice.textBanner.text = JWLocalizer.get(R.string.accessPoint_deviceMissingComponent_notification_message, binding.root.context)
                binding.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener {
                    mainListener?.onReplaceComponent(component)
                }
                binding.layoutContainerAccessPointDeviceReplacementNeeded.visibility = View.VISIBLE
            } else {
                binding.layoutContainerAccessPointDeviceReplacementNeeded.visibility = View.GONE
            }
        }
    }
}
