/*
 * A view model that exposes bindable flags and image addresses derived from the cached user in
 * settings, and uploads or deletes either the user's profile picture or the current role's logo.
 * Uploads first resize the file, then send it through the user service. On success, each upload or
 * delete writes the result into the passed LogoImageView and into the cached user, writes that
 * user back through settings.user, and calls notifyChange so that every binding re-reads the
 * getters above.
 */
package com.dorrodor.pictureLogo.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.getProfilePictureUri
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.common.view.components.LogoImageView
import com.dorrodor.common.viewmodel.SCViewModel
import com.dorrodor.pictureLogo.actionListener.PictureLogoActionListener
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.handleCall
import java.io.File

class PictureLogoViewModel(
    context: Context,
    pictureLogoActionListener: PictureLogoActionListener
) : SCViewModel<PictureLogoActionListener> (context, pictureLogoActionListener) {


    // /////////////////////////////////////////////////////////////////////////
    // Binding

    @get:Bindable
    val isOrganization: Boolean
        get() {
            val user = settings.user
            // The role is the first one whose scId equals the user's roleConfigurationId. The
            // result is false when there is no user, no matching role, or a matching role with no
            // organizationId.
            val role = user?.roles?.firstOrNull { it.scId == settings?.user?.roleConfigurationId }
            return role?.organizationId != null
        }

    @get:Bindable
    val isInstallerManager: Boolean
        get() = settings.user?.userRole == UserRole.Role.installerAdmin

    @get:Bindable
    val profilePicture: String
        get() {
            // With no user the URI is null, and toString then yields the text "null" rather than
            // an empty value.
            val profilePictureUri = settings?.user?.let { it.getProfilePictureUri(context) }
            return profilePictureUri.toString()
        }

    @get:Bindable @get:JvmName("getIsInstaller")
    val isInstaller: Boolean
        get() = AvailableFeaturesChecker.isInstallerMode()

    @get:Bindable
    val isEndUser: Boolean
        get() = !isInstaller

    @get:Bindable
    val actionVisibilityLogo: Boolean
        get() {
            return isInstaller || isEndUser
        }

    @get:Bindable @get:JvmName("getIsInstallerSmartphone")
    val isInstallerSmartphone: Boolean
        get(){
            return AvailableFeaturesChecker.isInstallerForSmartphone()
        }

    @get:Bindable
    val logoPicture : String?
        get () {
            val user = settings.user
            // This uses the same role lookup as isOrganization, so the logo is null when no role
            // matches or when that role has no logo.
            val role = user?.roles?.firstOrNull { it.scId == settings?.user?.roleConfigurationId }
            return role?.logoUrl
        }

    // /////////////////////////////////////////////////////////////////////////
    // Method Upload

    /**
     * Upload Image
     */
    fun uploadPicture(file: File, isLogoPicture: Boolean, currentViewImageLogo: LogoImageView?, completion: (Throwable?) -> Unit) {
        // The flag picks the target: false uploads the profile picture, and true uploads the
        // current role's logo.
        if (!isLogoPicture) {
            // The image is resized to the profile-picture size limit first, and the upload only
            // starts inside the callback that receives the compressed image.
            UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.ProfilePicture, context) { compressedImage ->
                handleCall(
                    JWServicesFactory.userService.uploadUserPicture(compressedImage),
                    onSuccess = {
                        currentViewImageLogo?.currentImage = it.item.picture
                        val user = settings.user
                        user?.picture = it.item.picture
                        settings.user = user
                        completion(null)
                        notifyChange()
                    },
                    onError = {
                        notifyChange()
                        completion(it)
                    }
                )
            }
        } else {
            // The logo uses its own size limit. Without a user, the service receives an empty user
            // id.
            UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.UserLogo, context) { compressedImage ->
                handleCall(
                    JWServicesFactory.userService.uploadLogoPicture(settings?.user?.userId ?: "", compressedImage),
                    onSuccess = {
                        currentViewImageLogo?.currentImage = it.item as String
                        completion(null)
                        val user = settings.user
                        user?.let { currentUser ->
                            val role = currentUser.getCurrentRole()
                            // The returned logo URL is stored on the role from getCurrentRole.
                            // completion has already run by this point, so the caller is notified
                            // before the cached user changes.
                            role?.logoUrl = it.item as String
                        }
                        settings.user = user
                        notifyChange()
                    },
                    onError = {
                        notifyChange()
                        completion(it)
                    }
                )
            }
        }
    }

    /**
     * Delete Image
     */
    fun deletePicture(isLogoPicture: Boolean, currentViewImageLogo: LogoImageView?, completion: (Throwable?) -> Unit) {
        // On error, neither delete branch calls notifyChange, so the bindings keep their previous
        // values.
        if (!isLogoPicture) {
            // On success, the view image and the cached picture are cleared before completion and
            // notifyChange run.
            handleCall(
                JWServicesFactory.userService.deletePictureForUser(),
                onSuccess = {
                    currentViewImageLogo?.currentImage = null
                    val user = settings.user
                    user?.picture = null
                    settings.user = user
                    completion(null)
                    notifyChange()
                },
                onError = {
                    completion(it)
                }
            )
        } else {
            // On success, the logo is cleared on the role whose scId matches roleConfigurationId,
            // and the modified user is written back before the view is cleared.
            handleCall(
                JWServicesFactory.userService.deleteLogoPicture(settings?.user?.userId ?: ""),
                onSuccess = {
                    val user = settings.user
                    user?.roles?.firstOrNull { it.scId == settings?.user?.roleConfigurationId }?.logoUrl = null
                    settings.user = user
                    currentViewImageLogo?.currentImage = null
                    completion(null)
                    notifyChange()
                },
                onError = {
                    completion(it)
                }
            )
        }
    }

}
