/*
 * Shows an access point's component list and post-installation details in two RecyclerViews, whose
 * adapters belong to a view model that the parent fragment supplies through Listener on attach.
 * Adapter events such as adding, replacing or deleting components, pictures and documents come
 * here, are checked or confirmed, and go to the view model. Each async call shows the progress
 * dialog and ends in handleCallback, which hides it and shows any error. Pictures, documents and
 * saved files go through activity-result launchers, with currentImagePickerView holding the picker
 * between launch and result. The view model is bound to the layout only after its measurements
 * load: onCreateView binds if the load already finished, otherwise the load callback does.
 */
package com.dorrodor.addaccesspoint.view

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.R
import com.dorrodor.addaccesspoint.AddComponentListener
import com.dorrodor.addaccesspoint.adapter.AccessPointComponentsAdapter
import com.dorrodor.addaccesspoint.adapter.AccessPointPostInstallationFieldsAdapter
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.ImagePickerView
import com.dorrodor.databinding.AccessPointComponentsAndDetailsLayoutBinding
import com.dorrodor.installer.accesspointdetails.view.BoardReplacementDialogFragment
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.CommonDocumentDTOUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.File
import java.io.IOException
import kotlin.io.copyTo

/**
 * Queries the content resolver for the uri and reads the display-name column from the first row.
 * The cursor is closed after reading, and the result is an empty string when the query returns no
 * cursor or no name.
 */
fun Uri.getName(context: Context): String = context.contentResolver.query(this, null, null, null, null).let {
    val nameIndex: Int? = it?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    it?.moveToFirst()
    val name = it?.getString(nameIndex ?: 0)
    it?.close()
    name ?: ""
}

class AccessPointComponentsAndDetailsFragment : SCGenericFragment(),
    AccessPointComponentsAndDetailsViewModel.Listener, AccessPointComponentsAdapter.Listener,
    AccessPointPostInstallationFieldsAdapter.Listener, AddComponentListener,
    ImagePickerView.TakePictureListener, ImagePickerView.CanTakePictureListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after the view is gone
     * must use safe calls.
     */
    var binding: AccessPointComponentsAndDetailsLayoutBinding? = null
    private var listener: Listener? = null
    private var componentsAndDetailsViewModel: AccessPointComponentsAndDetailsViewModel? = null
    /**
     * Set by pickPicture and takePicture just before a launch. The result callbacks read it and
     * clear it, and onPermissionsResults forwards granted results to it.
     */
    private var currentImagePickerView: ImagePickerView? = null
    /**
     * The permission key depends on the API level. onPermissionsResults looks up this same key in
     * the results map.
     */
    private val readImagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES // in android 13
        else Manifest.permission.READ_EXTERNAL_STORAGE // up to android 12

    private val addDocumentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            it.data?.data?.let { uri ->
                context?.let { c ->
                    val extension = uri.lastPathSegment?.split(".")?.lastOrNull() ?: ""
                    // The suffix comes from the last path segment: "report.pdf" gives ".pdf", and
                    // a segment with no dot such as "report" gives ".report". The file goes in the
                    // app's external documents directory with the package name as prefix.
                    val file = File.createTempFile(
                        c.packageName,
                        ".$extension",
                        c.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    )
                    // The input stream is closed by its own use after copying, and the output
                    // stream by the outer use after the flush.
                    val inputStream = c.contentResolver.openInputStream(uri)
                    file.outputStream().use { fileOutputStream ->
                        inputStream?.use { it.copyTo(fileOutputStream) }
                        fileOutputStream.flush()
                    }
                    // The uploaded name is the content's display name, not the temp file's
                    // generated name.
                    uploadAccessPointDocument(file, uri.getName(c))
                }
            }
        }

    private val takePictureResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The camera has already written to the picker's photoFile. A picker whose data is an
            // AccessPointComponent uploads a component picture, and any other picker uploads an
            // access point picture.
            currentImagePickerView?.run {
                setImageOnView()
                photoFile?.let { photoFile ->
                    data.let { data ->
                        if (data is AccessPointComponent) uploadComponentPicture(
                            data,
                            photoFile
                        )
                        else uploadAccessPointPicture(photoFile)
                    }
                }
            }
            // Cleared so later permission results no longer reach this picker.
            currentImagePickerView = null
        }

    private val pickPictureResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            currentImagePickerView?.run {
                var uri = it.data?.data
                // Only content whose MIME type starts with "image/" is accepted: "image/png"
                // passes, while "application/pdf" or an unknown type shows the generic error.
                if (uri != null) {
                    val contentResolver = context?.contentResolver
                    if (contentResolver == null) {
                        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                        return@registerForActivityResult
                    }
                    val fileType = contentResolver.getType(uri)
                    if (fileType?.startsWith("image/") != true) {
                        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                        return@registerForActivityResult
                    }
                    uri = Uri.parse(uri.toString())
                    createTempFile(uri)
                }
                // As in the camera path, the picker's photoFile is uploaded to the component or
                // the access point, depending on the picker's data.
                photoFile?.let { photoFile ->
                    data.let { data ->
                        if (data is AccessPointComponent) uploadComponentPicture(
                            data,
                            photoFile
                        )
                        else uploadAccessPointPicture(photoFile)
                    }
                }
            }
            currentImagePickerView = null
        }

    /**
     * Writes the view model's tempByteArray to the location the user picked. startDownloading
     * passes this launcher to manageDownload after downloadPdf finishes.
     */
    private val saveFileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            it.data?.data?.let { uri ->
                try {
                    context?.run {
                        contentResolver?.openOutputStream(uri)?.use {
                            it.write(componentsAndDetailsViewModel?.tempByteArray)
                            it.flush()
                        }
                    }
                } catch (e: IOException) {
                    // The document could not be written to the chosen location.
                }
            }
        }

    /**
     * Holds the last document and show flag passed through downloadPDF.
     */
    private var documentToShow: Pair<InstallationDocumentDTO, Boolean>? = null

    /**
     * Set when the view model's measurements finish loading. onCreateView checks it to bind a load
     * that finished before the view existed.
     */
    private var measurementsLoaded = false

    /**
     * These tags let isAddComponentFragmentOpen find an open add or replace dialog, so a second
     * one is not opened.
     */
    companion object {
        const val ADD_COMPONENT_TAG = "addComponent"
        const val REPLACE_COMPONENT_TAG = "replaceBoard"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccessPointComponentsAndDetailsLayoutBinding.inflate(
            inflater, container, false
        )

        binding!!.recyclerViewComponents.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewDetails.layoutManager = LinearLayoutManager(context)
        binding!!.formBoxComponents.formBox.setup(binding!!.innerFormLayoutContainerComponents, null)
        binding!!.formBoxDetails.formBox.setup(binding!!.innerFormLayoutContainerDetails, null)

        // If the load is still running, its callback in updateComponentsAndDetailsViewModel calls
        // updateModel later.
        if (measurementsLoaded) updateModel()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model comes from the parent's listener, so this clears the adapter's reference
        // back to this fragment.
        componentsAndDetailsViewModel?.adapterDetails?.getParentFragment = null
    }

    /**
     * Registers this fragment as listener of the view model and both adapters, then attaches the
     * adapters and the view model to the binding. If the load callback fires with no view, the
     * binding steps are skipped.
     */
    private fun updateModel() {
        componentsAndDetailsViewModel?.listener = this

        componentsAndDetailsViewModel?.adapterComponents?.mainListener = this
        binding?.recyclerViewComponents?.adapter =
            componentsAndDetailsViewModel?.adapterComponents
        componentsAndDetailsViewModel?.adapterDetails?.mainListener = this
        componentsAndDetailsViewModel?.adapterDetails?.getParentFragment = { this }
        binding?.recyclerViewDetails?.adapter = componentsAndDetailsViewModel?.adapterDetails

        binding?.viewModel = componentsAndDetailsViewModel

        // Refreshes every bound property once the wiring is in place.
        componentsAndDetailsViewModel?.notifyChange()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a parent fragment implementing Listener is used. Otherwise there is no view model,
        // and the view model calls below do nothing.
        listener = if (parentFragment is Listener) {
            parentFragment as Listener
        } else null

        // The view model must be set first, because the next statement reaches its adapter.
        updateComponentsAndDetailsViewModel(listener?.accessPointComponentsAndDetailsViewModel)
        componentsAndDetailsViewModel?.adapterComponents?.advancedViewModel = 
            listener?.accessPointAdvancedViewModel
        
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onAccessPointCreationNeeded() {
        // The parent creates the access point first, and the add-component flow starts again on
        // success.
        listener?.onAccessPointCreationNeeded {
            componentsAndDetailsViewModel?.onAddComponentClicked()
        }
    }

    override fun onAddComponentClicked(nextSteps: List<AccessPointComponentsAndDetailsViewModel.InstallationComponent>) {
        // Returns when an add or replace dialog is already shown, to avoid stacking them.
        if (isAddComponentFragmentOpen()) return

        var controlBoardData: AddComponentFragment.ControlBoardData? = null
        // True when the access point is already smart or is being turned smart. False when there
        // is no view model.
        val transformToSmart = componentsAndDetailsViewModel?.run {
            this.accessPoint.isSmart || transformingToSmart
        } ?: false
        // Precompiled control-board data is only sent when a CONTROL_BOARD step is pending on a
        // smart access point and the type has at least one product code and a brand. If either is
        // missing, controlBoardData stays null.
        if (nextSteps.any { it.componentType == AccessPointComponentDTO.Type.CONTROL_BOARD } && transformToSmart) {
            val productCode =
                componentsAndDetailsViewModel?.type?.productCodes?.firstOrNull()
            val brand = componentsAndDetailsViewModel?.type?.brand
            if (productCode != null && brand != null) {
                controlBoardData = AddComponentFragment.ControlBoardData(
                    true,
                    AddComponentFragment.PrecompilationData(
                        productCode,
                        brand.name
                    ),
                    componentsAndDetailsViewModel?.type?.productCodes
                )
            }
        }
        // forceListView is set when only optional components are left.
        AddComponentFragment.getInstance(
            skippable = false,
            controlBoardData = controlBoardData,
            nextSteps = nextSteps.map { it.componentType },
            hasOtherMotor = componentsAndDetailsViewModel?.isAnyComponentMotor() ?: false,
            forceListView = componentsAndDetailsViewModel?.areOnlyOptionalComponentsLeft
                ?: false,
            componentToReplace = null,
            listener = this
        ).show(childFragmentManager, ADD_COMPONENT_TAG)
    }

    override fun checkComponent(
        code: String, onlyProductCode: Boolean,
        onSuccess: (code: AccessPointComponentWithRecognizedTypeDTO) -> Unit,
        onError: (error: Throwable) -> Unit
    ) {
        hideKeyboard()
        // The progress dialog is hidden on both outcomes before the caller's callback runs.
        showProgressDialog()
        componentsAndDetailsViewModel?.checkComponent(code,
            onlyProductCode,
            {
                hideProgressDialog()
                onSuccess(it)
            },
            {
                hideProgressDialog()
                onError(it)
            })
    }

    override fun isComponentSerialNumberAlreadyUsed(serialNumber: String?): Boolean =
        componentsAndDetailsViewModel?.isComponentSerialNumberAlreadyUsed(serialNumber) ?: false

    override fun addComponent(
        recognizedComponent: AccessPointComponentWithRecognizedTypeDTO,
        lastUnrecognizedCode: String?,
        selectedStep: AccessPointComponentDTO.Type,
        completion: (error: Throwable?) -> Unit
    ) {
        // The progress dialog stays shown until the view model reports the result, which goes to
        // completion with it.
        showProgressDialog()
        componentsAndDetailsViewModel?.addComponent(
            recognizedComponent,
            lastUnrecognizedCode,
            selectedStep
        ) {
            hideProgressDialog()
            completion(it)
        }
    }

    override fun onComponentPictureRequired(position: Int) {
        askForPicture(false, position)
    }

    override fun onComponentPictureSuggested(position: Int) {
        askForPicture(true, position)
    }

    /**
     * On OK, the picker in the row at this adapter position is clicked, starting the same picture
     * flow as a manual tap.
     */
    private fun askForPicture(isOptional: Boolean, position: Int) {
        AlertDialog.Builder(requireActivity()).apply {
            setCancelable(false)
            setTitle(getLocalized(R.string.generic_warning))
            setMessage(
                getLocalized(
                    if (isOptional) R.string.accessPoint_accessPointComponents_pictureSuggested
                    else R.string.accessPoint_accessPointComponents_pictureRequired
                )
            )
            setPositiveButton(getLocalized(R.string.generic_ok)) { di, _ ->
                di.dismiss()
                // The row is looked up by adapter position. If it is not laid out, nothing is
                // clicked.
                binding?.recyclerViewComponents?.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<ImagePickerView>(R.id.image_picker_view)?.callOnClick()
            }
            setNegativeButton(
                getLocalized(R.string.generic_cancel)
            ) { di, _ -> di.dismiss() }
            show()
        }
    }

    override fun onAddNewDocument() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/pdf",
                    "image/jpeg",
                    "image/png",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
            )
            type = "*/*"
        }
        addDocumentResultLauncher.launch(
            Intent.createChooser(
                intent, JWLocalizer.get(R.string.generic_openWith, context)
            )
        )
    }

    override fun pickPicture(
        imagePickerView: ImagePickerView,
        intent: Intent,
        pickerCode: Int
    ) {
        currentImagePickerView = imagePickerView
        pickPictureResultLauncher.launch(intent)
    }

    override fun takePicture(
        imagePickerView: ImagePickerView,
        intent: Intent,
        pickerCode: Int
    ) {
        currentImagePickerView = imagePickerView
        takePictureResultLauncher.launch(intent)
    }

    /**
     * Only a component picker whose component has an scId can take a picture. Any other picker
     * data returns false.
     */
    override fun canTakePicture(imagePickerView: ImagePickerView): Boolean {
        if (imagePickerView.data is AccessPointComponent) {
            return (imagePickerView.data as AccessPointComponent).scId != null
        }
        return false
    }

    override fun takePictureBlocked(imagePickerView: ImagePickerView) {
        showOkAlertDialog(
            R.string.accessPoint_accessPointComponents_saveBeforeUploadPicture,
            R.string.generic_warning
        )
    }

    /**
     * Only granted results are passed to the current picker. A denied camera or storage permission
     * is not forwarded.
     */
    override fun onPermissionsResults(permissionsResult: Map<String, Boolean>) {
        super.onPermissionsResults(permissionsResult)
        if (permissionsResult.containsKey(Manifest.permission.CAMERA)) {
            val cameraPermissionResult =
                permissionsResult.getOrDefault(Manifest.permission.CAMERA, false)
            if (cameraPermissionResult) currentImagePickerView?.onRequestCameraPermission(
                cameraPermissionResult
            )
        }
        if (permissionsResult.containsKey(readImagePermission)) {
            val filePermissionResult = permissionsResult.getOrDefault(readImagePermission, false)
            if (filePermissionResult) currentImagePickerView?.onRequestStoragePermission(
                filePermissionResult
            )
        }
    }

    /**
     * The three upload helpers follow the same steps: show progress, call the view model, then
     * finish in handleCallback.
     */
    private fun uploadComponentPicture(component: AccessPointComponent, file: File) {
        showProgressDialog()
        componentsAndDetailsViewModel?.uploadComponentPicture(component, file) {
            handleCallback(it)
        }
    }

    private fun uploadAccessPointPicture(file: File) {
        showProgressDialog()
        componentsAndDetailsViewModel?.uploadAccessPointPicture(file) {
            handleCallback(it)
        }
    }

    private fun uploadAccessPointDocument(file: File, fileName: String) {
        showProgressDialog()
        componentsAndDetailsViewModel?.uploadAccessPointDocument(file, fileName) {
            handleCallback(it)
        }
    }

    override fun deletePDF(document: InstallationDocumentDTO) {
        // The id is read before the dialog opens, and the positive button deletes by that id.
        val id = document.id
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getLocalized(R.string.generic_warning))
            setMessage(getLocalized(R.string.accessPoint_document_delete))
            setPositiveButton(getLocalized(R.string.generic_yes)) { di, _ ->
                di.dismiss()
                showProgressDialog()
                componentsAndDetailsViewModel?.deleteAccessPointDocument(id) {
                    handleCallback(it)
                }
            }
            setNegativeButton(
                getLocalized(R.string.generic_no)
            ) { di, _ -> di.dismiss() }
            show()
        }
    }

    override fun onDeleteAccessPointPicture(imagePickerView: ImagePickerView?) {
        showProgressDialog()
        // The picker's data is cast to Int and passed as the access point picture to delete.
        componentsAndDetailsViewModel?.deleteAccessPointPicture(imagePickerView!!.data as Int) {
            handleCallback(it)
        }
    }

    override fun onDeleteComponent(component: AccessPointComponent) {
        // Deleting needs a network, so when offline an error is shown and no confirmation is
        // asked.
        if (!SCUtils.isNetworkAvailable()) {
            showOkAlertDialog(
                R.string.accessPoint_details_error_mobileOffline_onlineRequired,
                R.string.generic_error
            )
            return
        }
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getLocalized(R.string.generic_warning))
            setMessage(getLocalized(R.string.accessPoint_accessPointComponents_delete))
            setPositiveButton(getLocalized(R.string.generic_yes)) { di, _ ->
                di.dismiss()
                // The view model gets two lambdas: the second shows the progress dialog when it is
                // called, and the first ends the call through handleCallback.
                componentsAndDetailsViewModel?.deleteComponent(component, {
                    handleCallback(it)
                }, {
                    showProgressDialog()
                })
            }
            setNegativeButton(
                getLocalized(R.string.generic_no)
            ) { di, _ -> di.dismiss() }
            show()
        }
    }

    /**
     * A null throwable means success and only hides the progress dialog. Otherwise the error's
     * label is shown, with the generic message as the fallback.
     */
    private fun handleCallback(throwable: Throwable?) {
        hideProgressDialog()
        throwable?.run {
            showOkAlertDialog(
                this.getJWErrorMessageLabel(),
                R.string.error_generic_message,
                R.string.generic_error
            )
        }
    }

    /**
     * completion gets (completed, cancel). "Yes" to completed gives (true, true) and "No" gives
     * (false, false). "Yes" to still-in-progress gives (null, true), while "stay here" or
     * dismissing that dialog calls nothing. Any other case, or no view model, gives (null, false).
     */
    fun askToSetInstallationAsCompleted(completion: (completed: Boolean?, cancel: Boolean) -> Unit) {
        componentsAndDetailsViewModel?.run {
            when {
                canNotifyInstallationCompleted() -> {
                    AlertDialog.Builder(requireActivity()).apply {
                        setCancelable(false)
                        setTitle(getLocalized(R.string.generic_warning))
                        setMessage(getLocalized(R.string.accessPoint_notifyInstallationCompleted))
                        setPositiveButton(getLocalized(R.string.generic_yes)) { di, _ ->
                            di.dismiss()
                            completion(true, true)
                        }
                        setNegativeButton(
                            getLocalized(R.string.generic_no)
                        ) { di, _ ->
                            di.dismiss()
                            completion(false, false)
                        }
                        show()
                    }
                }
                canNotifyInstallationInProgress() -> {
                    AlertDialog.Builder(requireActivity()).apply {
                        setTitle(getLocalized(R.string.generic_warning))
                        setMessage(getLocalized(R.string.install_accessPointStillInProgress))
                        setPositiveButton(getLocalized(R.string.generic_yes)) { di, _ ->
                            di.dismiss()
                            completion(null, true)
                        }
                        setNegativeButton(
                            getLocalized(R.string.generic_stayHere)
                        ) { di, _ -> di.dismiss() }
                        show()
                    }
                }
                else -> {
                    completion(null, false)
                }
            }
        } ?: completion(null, false)
    }

    fun notifyInstallationCompleted(completion: (() -> Unit)) {
        // Only an explicit "Yes" sends the notification, and then completion runs only if the call
        // succeeds. Every other answer that reaches this callback runs completion at once.
        askToSetInstallationAsCompleted { completed, _ ->
            if (completed == true) {
                showProgressDialog()
                componentsAndDetailsViewModel?.notifyInstallationCompleted {
                    handleCallback(it)
                    if (it == null) completion()
                }
            } else {
                completion()
            }
        }
    }

    override fun onShowDocument(document: InstallationDocumentDTO) {
        // The details view's download callback downloads the document in show mode.
        CommonDocumentDTOUtils(document).openDetails(this, true) { documentDTO, _ ->
            startDownloading(documentDTO, true)
        }
    }

    override fun downloadPDF(document: InstallationDocumentDTO) {
        downloadPDF(document, false)
    }

    private fun downloadPDF(document: InstallationDocumentDTO, isShow: Boolean) {
        with(Pair(document, isShow)) {
            documentToShow = this
            startDownloading(this.first, this.second)
        }
    }

    /**
     * Returns without doing anything for documents that are not installation documents or that
     * have no url. Otherwise the bytes are downloaded into the view model and then handed to
     * manageDownload along with the save-file launcher.
     */
    private fun startDownloading(document: CommonDocumentDTO, isShow: Boolean) {
        val installationDocument = document as? InstallationDocumentDTO ?: return
        installationDocument.url?.let {
            showProgressDialog()
            componentsAndDetailsViewModel?.downloadPdf(it) { complete ->
                CommonDocumentDTOUtils(installationDocument).manageDownload(
                    this,
                    saveFileResultLauncher,
                    true,
                    complete,
                    isShow,
                    tempByteArrayOutputGiver = {
                        componentsAndDetailsViewModel?.tempByteArray
                    }
                )
            }
        }
    }

    /**
     * Checks run in order: network; then devices, which go to InstallActivity; then board
     * replacement, which needs the permission, installer mode or end-user detail access, and
     * replacement info; finally the add-component dialog opens.
     */
    private fun proceedWithReplaceComponent(component: AccessPointComponent) {
        if (!SCUtils.isNetworkAvailable()) {
            showOkAlertDialog(
                R.string.accessPoint_details_error_mobileOffline_onlineRequired,
                R.string.generic_error
            )
            return
        }
        // Devices are replaced through InstallActivity
        if (component.type == AccessPointComponentDTO.Type.DEVICE) {
            InstallActivity.tryStartForDeviceReplace(
                activity,
                componentsAndDetailsViewModel?.accessPoint?.device?.scId,
                componentsAndDetailsViewModel?.accessPoint,
                this::showOkAlertDialog,
                this::showOkAlertDialog
            )
            return
        }
        val isBoardReplaceCase =
            componentsAndDetailsViewModel?.isBoardReplaceCase(component.type) ?: false
        if (isBoardReplaceCase) {
            val ap = componentsAndDetailsViewModel?.accessPoint?.scId
            val permissionManager = AccessPointPermissionsManager(ap!!)
            if (!permissionManager.can(AccessPointPermissionsManager.Action.BOARD_REPLACEMENT)) {
                showOkAlertDialog(
                    R.string.accessPoint_details_error_notPermitted,
                    R.string.generic_warning
                )
                return
            }
            // In installer mode the end-user detail check is skipped.
            if (!AvailableFeaturesChecker.isInstallerMode() &&
                componentsAndDetailsViewModel?.isEnduserAllowedToSeeDetails() != true
            ) {
                showOkAlertDialog(
                    R.string.accessPoint_details_error_notPermitted,
                    R.string.generic_warning
                )
                return
            }
            val boardReplacementInfo = component.boardReplacementInfo
            // Without replacement info, the board replacement dialog is shown first. Its callback
            // runs all these checks again with the component it returns.
            if (boardReplacementInfo == null) {
                listener?.accessPointAdvancedViewModel?.let { viewModel ->
                    BoardReplacementDialogFragment.getInstance(viewModel, component) {
                        proceedWithReplaceComponent(it)
                    }.show(childFragmentManager, REPLACE_COMPONENT_TAG)
                }
                return
            }
            // The type is loaded with a loader before the dialog opens, and in the board case
            // hasOtherMotor is always false.
            componentsAndDetailsViewModel?.run {
                loadTypeForBoardReplace(
                    boardReplacementInfo,
                    withLoader = true,
                    forOptionalComponents = false
                ) {
                    openAddComponentFragment(component, false)
                }
            }
        } else {
            val hasOtherMotor = componentsAndDetailsViewModel?.isAnyComponentMotor() ?: false
            openAddComponentFragment(component, hasOtherMotor)
        }
    }

    /**
     * Returns without doing anything for a component with no type. Unlike onAddComponentClicked,
     * control-board data here does not depend on the access point being smart.
     */
    private fun openAddComponentFragment(component: AccessPointComponent, hasOtherMotor: Boolean) {
        val componentType = component.type ?: return
        var controlBoardData: AddComponentFragment.ControlBoardData? = null
        if (componentType == AccessPointComponentDTO.Type.CONTROL_BOARD) {
            val productCode =
                componentsAndDetailsViewModel?.type?.productCodes?.firstOrNull()
            val brand = componentsAndDetailsViewModel?.type?.brand
            if (productCode != null && brand != null) {
                controlBoardData = AddComponentFragment.ControlBoardData(
                    true,
                    AddComponentFragment.PrecompilationData(
                        productCode,
                        brand.name
                    ),
                    componentsAndDetailsViewModel?.type?.productCodes
                )
            }
        }
        // Skipping is only allowed for an XMULTICOM component that has board replacement info.
        AddComponentFragment.getInstance(
            skippable = componentType == AccessPointComponentDTO.Type.XMULTICOM
                    && component.boardReplacementInfo != null,
            controlBoardData = controlBoardData,
            nextSteps = listOf(componentType),
            hasOtherMotor = hasOtherMotor,
            forceListView = false,
            componentToReplace = component,
            listener = this
        ).show(childFragmentManager, ADD_COMPONENT_TAG)
    }

    override fun onReplaceComponent(component: AccessPointComponent) {
        if (isAddComponentFragmentOpen()) return
        proceedWithReplaceComponent(component)
    }

    override fun replaceComponent(
        oldComponent: AccessPointComponent,
        newComponent: AccessPointComponent?
    ) {
        // Get viewModel
        val viewModel = componentsAndDetailsViewModel ?: return
        // A firmware downgrade in a board replacement needs the user's confirmation first.
        // Declining does nothing.
        val isBoardReplaceCase = viewModel.isBoardReplaceCase(oldComponent.type)
        val isFirmwareDowngrade =
            viewModel.isBoardReplaceFirmwareDowngrade(oldComponent.boardReplacementInfo)
        val replaceBoard: () -> Unit = {
            // Show progress
            showProgressDialog()
            // Mark the board replacement as no longer needed
            if (isBoardReplaceCase) {
                // The advanced view model's flag is cleared before the replace request is sent,
                // whatever the request's outcome.
                listener?.accessPointAdvancedViewModel?.run {
                    boardReplacementNeeded = false
                    // data binding property id
                    notifyPropertyChanged(103)
                }
            }
            viewModel.replaceComponent(oldComponent, newComponent) {
                // Stop progress and handle callback
                handleCallback(it)
            }
        }
        if (isBoardReplaceCase && isFirmwareDowngrade) {
            showOkAlertDialog(
                messageLabelResId = R.string.accessPoint_boardReplacement_downgradeWarning,
                titleLabelResId = R.string.generic_warning,
                listener = object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        replaceBoard()
                    }

                    override fun dialogCallBackNegative() {}
                },
                true
            )
        } else {
            replaceBoard()
        }
    }

    /**
     * Replaces the last component that counts as a board-replace case, and does nothing if there
     * is none.
     */
    fun triggerBoardReplacement() {
        val viewModel = componentsAndDetailsViewModel ?: return
        val component = viewModel.getComponents().lastOrNull {
            viewModel.isBoardReplaceCase(it.type)
        } ?: return
        onReplaceComponent(component)
    }

    override fun onComponentsReloaded() {
        // Copies the reloaded access point into the advanced view model so its bound views update.
        listener?.accessPointAdvancedViewModel?.run {
            componentsAndDetailsViewModel?.accessPoint?.let {
                accessPoint = it
                // data binding property id
                notifyPropertyChanged(514)
            }
        }
    }

    override fun showHideLoader(viewModel: AccessPointComponentsAndDetailsViewModel, isShow: Boolean) {
        if (isShow) showProgressDialog() else hideProgressDialog()
    }

    private fun isAddComponentFragmentOpen(): Boolean {
        return childFragmentManager.findFragmentByTag(ADD_COMPONENT_TAG) != null ||
                childFragmentManager.findFragmentByTag(REPLACE_COMPONENT_TAG) != null
    }

    /**
     * True in end-user mode while the access point is not installed. A missing view model counts
     * as not installed.
     */
    private val isEnduserInstallation: Boolean
        get() = AvailableFeaturesChecker.isEndUserMode() &&
                componentsAndDetailsViewModel?.isInstalled() != true

    /**
     * Stores the view model, points its details adapter at this fragment, then loads measurements.
     * The load callback sets the flag and binds.
     */
    private fun updateComponentsAndDetailsViewModel(componentsAndDetailsViewModel: AccessPointComponentsAndDetailsViewModel?) {
        this.componentsAndDetailsViewModel = componentsAndDetailsViewModel
        this.componentsAndDetailsViewModel?.adapterDetails?.getParentFragment = { this@AccessPointComponentsAndDetailsFragment }
        this.componentsAndDetailsViewModel?.loadMeasurements() {
            measurementsLoaded = true
            updateModel()
        }
    }

    /**
     * Implemented by the parent fragment, which owns both view models and creates the access point
     * when asked.
     */
    interface Listener {
        val accessPointAdvancedViewModel: AdvancedAccessPointEditItemViewModel?
        val accessPointComponentsAndDetailsViewModel: AccessPointComponentsAndDetailsViewModel?
        fun onAccessPointCreationNeeded(onSuccess: () -> Unit)
    }
}
