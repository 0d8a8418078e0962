/*
 * Lets the user replace or delete the pictures shown by two LogoImageViews, pictureAccount and
 * pictureOrganization. Each view's callback stores the view in currentImageLogoToEdit and sets
 * isLogoPicture (false for the account view, true for the organization view). It then launches a
 * camera or gallery intent or starts a confirmed delete. The result launchers turn the returned
 * image into a local file, hand it to the view, and call uploadPicture, which passes the file, the
 * flag and the view to PictureLogoViewModel. Uploads and deletes both end in handleCallback, which
 * clears the edited view and hides the progress dialog.
 */
package com.dorrodor.pictureLogo.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.LogoImageView
import com.dorrodor.databinding.PictureLogoFragmentBinding
import com.dorrodor.pictureLogo.actionListener.PictureLogoActionListener
import com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel

import java.io.File

class PictureLogoFragment : SCGenericFragment() {

    /**
     * Only valid between onCreateView and onDestroyView; it is nulled when the view is destroyed.
     */
    var binding: PictureLogoFragmentBinding? = null
    /**
     * Set by a view's callbacks before a launch or delete and reset to null by handleCallback.
     * While it is null, both result launchers drop their results.
     */
    var currentImageLogoToEdit: LogoImageView? = null
    /**
     * False for pictureAccount and true for pictureOrganization. It is sent to the view model and
     * chooses the success message.
     */
    var isLogoPicture = false
    var viewModel: PictureLogoViewModel? = null

    /**
     * Camera result: the picture is expected in the edited view's imageHelper.photoFile, and any
     * result other than RESULT_OK is ignored.
     */
    private val takeImageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            currentImageLogoToEdit?.run {
                val pictureFile = imageHelper.photoFile
                currentImage = pictureFile?.absolutePath
                download(currentImage)
                // If no photo file exists, nothing is uploaded and no dialog is shown.
                imageHelper.photoFile?.let {
                    uploadPicture(it)
                }
            }
        }

    /**
     * Gallery result: checks that the picked content is an image, copies it through imageHelper
     * into a local file, then shows and uploads that file.
     */
    private val pickImageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            currentImageLogoToEdit?.run {
                // When the result carries no URI, the existing imageHelper.photoFile is uploaded
                // instead. If there is no file either, the result is dropped.
                val selectedImageUri = result.data?.data ?: run {
                    uploadPicture(imageHelper.photoFile ?: return@registerForActivityResult)
                    return@registerForActivityResult
                }

                val contentResolver = context?.contentResolver
                if (contentResolver == null) {
                    showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                    return@registerForActivityResult
                }

                val mimeType = contentResolver.getType(selectedImageUri)
                if (mimeType == null) {
                    showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                    return@registerForActivityResult
                }

                // For example, image/png passes, while application/pdf or video/mp4 ends with the
                // generic error dialog.
                if (!mimeType.startsWith("image/")) {
                    showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                    return@registerForActivityResult
                }

                // photoFile is read right after createTempFile for both display and upload. If it
                // is still null, the view gets a null path and nothing is uploaded.
                imageHelper.createTempFile(Uri.parse(selectedImageUri.toString()), context)
                currentImage = imageHelper.photoFile?.absolutePath
                download(currentImage)

                imageHelper.photoFile?.let {
                    uploadPicture(it)
                }
            }
        }

    override fun getTitle(): String {
        // The logo title is used only for a user without an organization in installer mode; every
        // other case gets the plain title.
        return if (!isOrganization() && AvailableFeaturesChecker.isInstallerMode()) {
            JWLocalizer.get(R.string.pictureLogoActivity_titleWithLogo, context)
        } else {
            JWLocalizer.get(R.string.pictureLogoActivity_title, context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PictureLogoFragmentBinding.inflate(inflater, container, false)
        // The listener only handles showLoader, which casts the host to SCActivity. Success and
        // failure arrive through the lambdas given to uploadPicture and deletePicture, so the
        // other two callbacks stay empty.
        viewModel = PictureLogoViewModel(context!!, object : PictureLogoActionListener {
            override fun showLoader() {
                (activity as SCActivity).showProgressDialog()
            }

            override fun onDataUpdatedSuccess() {}

            override fun onDataUpdatedFail() {}
        })
        binding!!.viewModel = viewModel

        // Account picture view: each of its callbacks marks it as the edited view with
        // isLogoPicture false.
        binding!!.pictureAccount.run {
            fragment = this@PictureLogoFragment
            callBackImageLogo = object : LogoImageView.CallBackImageLogo {
                override fun currentViewToChangeImage(logoImageView: LogoImageView) {
                    currentImageLogoToEdit = logoImageView
                    isLogoPicture = false
                }

                override fun onClickFabButtonActionImageLogo(logoImageView: LogoImageView) {
                    currentImageLogoToEdit = logoImageView
                    isLogoPicture = false
                    // deletePicture asks for confirmation before anything is removed.
                    deletePicture()
                }

                override fun onTakeComponentPicture(
                    imageLogoView: AppCompatImageView,
                    intent: Intent?,
                    isTake: Boolean
                ) {
                    // Neither launcher sets the edited view. Their results act on whatever
                    // currentImageLogoToEdit holds from an earlier currentViewToChangeImage or FAB
                    // callback.
                    when (isTake) {
                        true -> takeImageResultLauncher.launch(intent)
                        else -> pickImageResultLauncher.launch(intent)
                    }
                }
            }
        }

        // Wired the same way as the account view, but with isLogoPicture true, so the view model
        // call and the success text take the logo branch.
        binding!!.pictureOrganization.run {
            fragment = this@PictureLogoFragment
            callBackImageLogo = object : LogoImageView.CallBackImageLogo {
                override fun currentViewToChangeImage(logoImageView: LogoImageView) {
                    currentImageLogoToEdit = logoImageView
                    isLogoPicture = true
                }

                override fun onClickFabButtonActionImageLogo(logoImageView: LogoImageView) {
                    currentImageLogoToEdit = logoImageView
                    isLogoPicture = true
                    deletePicture()
                }

                override fun onTakeComponentPicture(
                    imageLogoView: AppCompatImageView,
                    intent: Intent?,
                    isTake: Boolean
                ) {
                    when (isTake) {
                        true -> takeImageResultLauncher.launch(intent)
                        else -> pickImageResultLauncher.launch(intent)
                    }
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing this releases the destroyed view hierarchy. The binding!! uses appear only
        // inside onCreateView, where the binding has just been set.
        binding = null
    }

    //  region Data

    fun isOrganization(): Boolean {
        // True when the user's role whose scId equals roleConfigurationId has an organizationId.
        // If the user, roles, a matching role or its organizationId is null, the result is false.
        // For example, a single role with scId 3 and no organization, plus roleConfigurationId 3,
        // gives false.
        return settings.user?.roles?.firstOrNull { it.scId == settings.user?.roleConfigurationId }?.organizationId != null
    }
    //  endregion

    //  region -----------------------   CALL BACK, ALERT DIALOG & PERMISSION   ------------------------  //

    private fun handleCallback(throwable: Throwable?) {
        // Clearing the edited view first means a late launcher result cannot reuse a finished
        // target. On error only the error dialog appears, because the success dialog is shown only
        // when throwable is null.
        currentImageLogoToEdit = null
        hideProgressDialog()
        if (throwable != null) {
            showOkAlertDialog(
                throwable.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error
            )
        }
    }

    //  endregion

    //  region -----------------------   INTERNET  ------------------------  //

    private fun uploadPicture(file: File) {
        // This progress dialog is hidden by handleCallback once the view model calls back, whether
        // the upload succeeds or fails.
        showProgressDialog()
        viewModel?.uploadPicture(file, isLogoPicture, currentImageLogoToEdit) { throwable ->
            if (throwable == null) {
                // isLogoPicture is read when the callback runs, not when the upload started, so it
                // picks the logo or avatar success text at that moment.
                if (isLogoPicture) {
                    showOkAlertDialog(
                        R.string.pictureLogoActivity_uploadImageSuccessLogo,
                        R.string.generic_success
                    )
                } else {
                    showOkAlertDialog(
                        R.string.pictureLogoActivity_uploadImageSuccessAvatar,
                        R.string.generic_success
                    )
                }
            }

            handleCallback(throwable)
        }
    }

    private fun deletePicture() {
        // Only the positive button shows the loader and calls the view model. Cancelling leaves
        // currentImageLogoToEdit set until the next callback replaces it.
        showOkAlertDialog(null, R.string.pictureLogoActivity_deleteImageMessage, R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    this@PictureLogoFragment.showProgressDialog()
                    viewModel?.deletePicture(isLogoPicture, currentImageLogoToEdit) { throwable ->
                        if (throwable == null) {
                            this@PictureLogoFragment.showOkAlertDialog(
                                R.string.pictureLogoActivity_deleteImageSuccess,
                                R.string.generic_success
                            )
                        }

                        handleCallback(throwable)
                    }
                }

                override fun dialogCallBackNegative() {}
            }, true)
    }

    //  endregion

    override fun onPermissionsResults(results: Map<String, Boolean>) {
        super.onPermissionsResults(results)
        // Permission results go to the edited view's imageHelper. When no view is being edited,
        // only the superclass sees them.
        currentImageLogoToEdit?.imageHelper?.onRequestPermissionsResult(context, results)
    }
}
