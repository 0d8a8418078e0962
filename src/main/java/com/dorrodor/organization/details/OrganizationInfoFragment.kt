/*
 * Shows an organization's details and lets the user change or remove its logo picture. Camera and
 * gallery results come back through two result launchers. Each one puts the image file in the logo
 * view's imageHelper, shows it, and sends it to the view model's uploadPicture. Deleting asks for
 * confirmation first. viewModel must be set, through instance(), before onCreateView reads it. The
 * binding exists only between onCreateView and onDestroyView, so results that arrive later change
 * nothing.
 */
package com.dorrodor.organization.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.LogoImageView
import com.dorrodor.databinding.OrganizationInfoFragmentBinding
import com.dorrodor.installer.automationsystems.listview.common.details.InfoFragment
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.Settings

import java.io.File

class OrganizationInfoFragment : InfoFragment<Organization>() {

    /**
     * Read in onCreateView, so if it is still unassigned there, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrganizationDetailsViewModel
    /**
     * Nullable so it can be cleared in onDestroyView. Every later access goes through ?. and is
     * skipped while no view exists.
     */
    private var binding: OrganizationInfoFragmentBinding? = null

    private fun isReadOnly(): Boolean {
        // A missing user or role, or a check that returns false, yields false, which leaves the
        // picture editable.
        return Settings.get(context).user?.getCurrentRole()?.isOrganizationInstallerNotAdmin() == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val organizationInfoFragmentBinding =
            OrganizationInfoFragmentBinding.inflate(inflater, container, false)
        binding = organizationInfoFragmentBinding
        binding?.viewModel = viewModel

        organizationInfoFragmentBinding.siteEmail.underline()
        organizationInfoFragmentBinding.pictureOrganization.fragment = this
        organizationInfoFragmentBinding.pictureOrganization.callBackImageLogo = object :
            LogoImageView.CallBackImageLogo {
            override fun onClickFabButtonActionImageLogo(logoImageView: LogoImageView) {
                // The delete action goes to checkAction together with a lambda that calls
                // setCheckOrganizationIsExpired(true) on its argument.
                checkAction({ it.setCheckOrganizationIsExpired(true) }) { deletePicture() }

            }

            override fun onTakeComponentPicture(
                imageLogoView: AppCompatImageView,
                intent: Intent?,
                isTake: Boolean
            ) {
                checkAction({ it.setCheckOrganizationIsExpired(true) }) {
                    // isTake picks the camera launcher, and false picks the gallery picker.
                    val resultLauncher =
                        if (isTake) takeImageResultLauncher else pickImageResultLauncher
                    // A null intent returns from the checkAction block, so nothing is launched.
                    resultLauncher.launch(intent ?: return@checkAction)
                }

            }

            // Left empty, so this callback has no effect here.
            override fun currentViewToChangeImage(logoImageView: LogoImageView) {

            }
        }
        // For read-only roles the action button is hidden and the view is disabled. The callbacks
        // above are still attached.
        if (isReadOnly()) {
            LogoImageView.fabButtonActionVisible(
                organizationInfoFragmentBinding.pictureOrganization,
                false
            )
            organizationInfoFragmentBinding.pictureOrganization.isEnabled = false
        }
        return organizationInfoFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Created as a property initializer so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. On RESULT_OK the camera image is read
     * from imageHelper.photoFile, shown, and uploaded.
     */
    private val takeImageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding?.pictureOrganization?.let { logoImageView ->
                    logoImageView.currentImage = logoImageView.imageHelper.photoFile?.absolutePath
                    logoImageView.download(logoImageView.currentImage)
                    logoImageView.imageHelper.photoFile?.let { resultFile ->
                        uploadPicture(resultFile)
                    }
                }
            }
        }

    private val pickImageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A null data Uri skips the type check, the copy and the display step.
                binding?.pictureOrganization?.let { logoImageView ->
                    result.data?.data?.let { uri ->

                        val type =
                            logoImageView.context?.contentResolver?.getType(uri)
                                ?: run {
                                    // When the content resolver reports no MIME type, an error
                                    // dialog is shown and the whole result handler returns.
                                    showOkAlertDialog(
                                        R.string.error_generic_message,
                                        R.string.generic_error
                                    )
                                    return@registerForActivityResult
                                }
                        // Only image content can be used as organization picture
                        if (!type.startsWith("image/")) {
                            showOkAlertDialog(
                                R.string.error_generic_message,
                                R.string.generic_error
                            )
                            return@registerForActivityResult
                        }
                        // Copies the picked content into the helper's temporary file, and
                        // photoFile then points to it for both display and upload.
                        logoImageView.imageHelper.createTempFile(
                            Uri.parse(uri.toString()),
                            logoImageView.context
                        )
                        logoImageView.currentImage =
                            logoImageView.imageHelper.photoFile?.absolutePath

                        logoImageView.download(logoImageView.currentImage)
                    }
                    logoImageView.imageHelper.photoFile?.let { resultFile ->

                        uploadPicture(resultFile)
                    }
                }
            }

        }

    /**
     * Shared completion for upload and delete: it always hides the progress dialog, and a non-null
     * throwable adds an error dialog with its message label.
     */
    private fun handleCallback(throwable: Throwable?) {
        hideProgressDialog()
        if (throwable != null) {
            showOkAlertDialog(
                throwable.getJWErrorMessageLabel(),
                R.string.error_generic_message,
                R.string.generic_error
            )
        }
    }

    /**
     * The progress dialog is shown before the view model call and hidden in handleCallback. A null
     * result means success, so the success dialog is shown first.
     */
    private fun uploadPicture(resultFile: File) {
        showProgressDialog()

        this.viewModel.uploadPicture(resultFile) {
            if (it == null) {
                showOkAlertDialog(
                    R.string.pictureLogoActivity_uploadImageSuccessOrganization,
                    R.string.generic_success
                )
            }

            handleCallback(it)
        }
    }

    /**
     * Deletion starts only from the positive button of the warning dialog. It then shows progress
     * and reports through handleCallback the same way an upload does.
     */
    private fun deletePicture() {
        showOkAlertDialog(
            null,
            R.string.pictureLogoActivity_deleteImageMessage,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack{
                override fun dialogCallBackPositive() {
                    showProgressDialog()
                    viewModel.deletePicture {
                        if (it == null) {
                            showOkAlertDialog(
                                R.string.pictureLogoActivity_deleteImageSuccess,
                                R.string.generic_success
                            )
                        }
                        handleCallback(it)

                    }
                }

                // Declining closes the dialog and leaves the picture as it is.
                override fun dialogCallBackNegative() {}
            },
            true
        )
    }

    override fun onPermissionsResults(results: Map<String, Boolean>) {
        super.onPermissionsResults(results)
        // After the base class has handled them, permission results are also passed to the
        // picture's imageHelper, and only while a view exists.
        binding?.pictureOrganization?.imageHelper?.onRequestPermissionsResult(
            context,
            results
        )
    }

    companion object {
        /**
         * The only place in this class where viewModel is assigned, so instances should be created
         * here rather than through the constructor.
         */
        fun instance(organizationDetailsViewModel: OrganizationDetailsViewModel) =
            OrganizationInfoFragment().apply { viewModel = organizationDetailsViewModel }
    }
}
