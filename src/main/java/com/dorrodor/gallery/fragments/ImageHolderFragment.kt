/*
 * Shows one picture slot that either loads an image URL through Glide or, when empty and editable,
 * offers to take or pick a new picture. A tap opens the gallery through the listener when a URL
 * exists, otherwise it shows a dialog whose permission callbacks launch the camera activity or a
 * content chooser. Results come back through an activity-result launcher, borrowed from a parent
 * GalleryFragment when there is one. A picked image is copied into the private photo file, shown
 * by updateImage and handed to the listener for upload. The red required-border is refreshed on
 * view creation, on resume and after each successful result.
 */
package com.dorrodor.gallery.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.FiscalDocument
import com.dorrodor.camera.CameraActivity
import com.dorrodor.camera.CameraFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.GalleryDetailBinding
import com.dorrodor.gallery.listeners.ImageHolderListener
import com.dorrodor.gallery.models.ImageModel
import com.dorrodor.gallery.utils.showGalleryDialog
import com.dorrodor.utils.SCUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Show new picture option if url is empty
 * @param photoFileName name of the file pictures are stored in, the camera file name if null
 * */

class ImageHolderFragment(
    private val photoFileName: String? = null
) : SCGenericFragment(), View.OnClickListener {

    companion object {
        /**
         * Only photoFileName goes through the constructor; the other settings are assigned on the
         * new instance through apply.
         */
        fun instance(imageModel: ImageModel, listener: ImageHolderListener? = null, editable: Boolean = true, photoFileName: String? = null) = ImageHolderFragment(photoFileName).apply {
            this.imageModel = imageModel
            this.listener = listener
            this.canUpload = editable
        }

        fun instance(index: Int, url: String, listener: ImageHolderListener? = null) = ImageHolderFragment().apply {
            // The index serves as both the model's id string and its position, and the fourth
            // argument is true only for an empty url.
            this.imageModel = ImageModel(index.toString(), url, index, url.isEmpty())
            this.listener = listener
        }

        fun instance(type: Int, item: FiscalDocument, editable: Boolean, listener: ImageHolderListener? = null, isRequired: Boolean = false, photoFileName: String? = null) = ImageHolderFragment(photoFileName).apply {
            // The title is the localized text for type, used as a resource id; the position is
            // always 0.
            this.imageModel = ImageModel(getLocalized(type), item.pictureUrl, 0, false)
            this.listener = listener
            this.isRequired = isRequired
            this.canUpload = editable
        }
    }

    private var binding: GalleryDetailBinding? = null
    private var imageModel: ImageModel? = null
    var fitCenter = false
    var isRequired = false
    /**
     * Reads the model's current url, which updateImage replaces with a local file path after a new
     * picture.
     */
    val path: String?  get() = imageModel?.url

    private var listener: ImageHolderListener? = null
    private var canUpload = true

    /**
     * The file is created in internal storage on first access, which needs an attached context;
     * createNewFile leaves an existing file untouched.
     */
    private val photoFile: File by lazy { File(requireContext().filesDir, photoFileName ?: CameraFragment.CAMERA_FILE_NAME).also { it.createNewFile() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryDetailBinding.inflate(inflater, container, false).also { b ->
            b.root.setOnClickListener(this)
        }
        // Runs here because binding has just been set; before this, the binding?. calls in
        // showHideBorder would do nothing.
        showHideBorder()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding cleared, every later binding?. call skips silently, including Glide
        // callbacks that arrive after the view is gone.
        binding = null
    }

    fun showHideBorder() {
        // For example, a required slot with url "" gets the red border, and once a picture sets
        // url to a file path the border is cleared.
        if (isRequired && imageModel?.url.isNullOrEmpty()) {
            binding?.containerImage?.background = SCUtils.getDrawable(context, R.drawable.red_border)
        } else {
            binding?.containerImage?.background = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateImage()
    }

    fun onPictureUri(fileUri: Uri?) {
        // A null uri falls back to photoFile, where the camera result is read from; a non-null uri
        // is first copied into photoFile.
        val file = fileUri?.toFile() ?: photoFile
        updateImage(file.path)
        listener?.uploadPicture(file = file)
    }

    fun onPicture(file: File?) {
        val file = file ?: photoFile
        updateImage(file.path)
        listener?.uploadPicture(file = file)
    }

    override fun onClick(v: View?) {
        // Taps do nothing while the activity's frame_container holds a GalleryFragment; with a url
        // the gallery opens even when the slot is not editable.
        if (activity?.supportFragmentManager?.findFragmentById(R.id.frame_container) !is GalleryFragment) {
            if (imageModel?.url.isNullOrEmpty().not()) {
                listener?.openGallery()
            } else if (canUpload) {
                showNewPictureDialog()
            }
        }
    }

    private fun resolveResultLauncher(): ActivityResultLauncher<Intent> {
        // The parent's launcher is preferred, so the parent GalleryFragment receives the result
        // instead of this fragment.
        return (parentFragment as? GalleryFragment)?.pickTakePictureResultLauncher ?: pickTakePictureResultLauncher
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created; a result that is not RESULT_OK changes neither the image nor the
     * border.
     */
    private val pickTakePictureResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        // A camera result carries no data uri, so null means the picture is already in photoFile;
        // a uri means a chooser pick.
        val imageUri: Uri? = result.data?.data

        when {
            imageUri == null -> onPicture(file = photoFile) // Was taken picture
            context?.contentResolver == null -> { // Could not resolve file
                showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                return@registerForActivityResult
            }
            // A type such as "image/png" passes, while "application/pdf" or a null type makes the
            // comparison with true fail and shows the error.
            context?.contentResolver?.getType(imageUri)?.startsWith("image/") != true -> { // Not a valid image
                showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                return@registerForActivityResult
            }
            else -> onPicture(file = imageUri.toFile()) // Could resolve image
        }
        // Reached only from the two successful branches, because the error branches return first.
        showHideBorder()
    }

    fun showNewPictureDialog() {
        (parentFragment as? GalleryFragment)?.refreshCurrentTag(imageHolderFragment = this)
        // The permission callbacks are passed as function references, so the dialog triggers the
        // launch once access is granted.
        showGalleryDialog(onTakePermissionGranted = ::onTakePermissionGranted, onPickPermissionGranted = ::onPickPermissionGranted)
    }

    override fun onResume() {
        super.onResume()
        showHideBorder()

        // addNew is one-shot: it is cleared after the dialog appears, so later resumes do not open
        // it again.
        if (imageModel?.addNew == true) {
            showNewPictureDialog()
            imageModel?.addNew = false
        }
    }

    override fun setTitle() {
        // Nothing
    }

    fun updateImage(url: String? = imageModel?.url) {
        // The model is updated even when the view is gone and the method returns before any
        // loading.
        imageModel?.url = url
        val iv = binding?.detailImage ?: return
        val drawable = R.drawable.ic_upload
        if (url.isNullOrEmpty()) {
            // An empty url shows the upload icon for editable slots and the thumbnail icon
            // otherwise.
            iv.setImageResource(if (canUpload) drawable else R.drawable.ic_img_thumb)
        } else {
            binding?.loader?.visibility = View.VISIBLE
            Glide
                .with(this)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks hide the loader and return false, so Glide still applies the
                    // placeholder or the loaded drawable to the target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding?.loader?.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding?.loader?.visibility = View.GONE
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(if (canUpload) drawable else R.drawable.ic_img_thumb)
                .also { if (fitCenter) it.fitCenter() else it.centerCrop() }
                .into(iv)
        }
    }

    // Copies the content behind this uri into the photo file
    private fun Uri.toFile(): File {
        // The descriptor is opened read-only, and the finally block closes it even when the copy
        // throws.
        val parcelFileDescriptor = context?.contentResolver?.openFileDescriptor(this, "r")
        try {
            FileInputStream(parcelFileDescriptor?.fileDescriptor).use { inputStream ->
                FileOutputStream(photoFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } finally {
            parcelFileDescriptor?.close()
        }
        // Whatever the source, the result is always the one photoFile, overwritten on each call.
        return photoFile
    }

    override fun onPermissionsResults(results: Map<String, Boolean>) {
        super.onPermissionsResults(results)
        // Each permission is checked on its own, so a result map granting both would start both
        // launches.
        if (results.containsKey(Manifest.permission.CAMERA) && results.getOrDefault(Manifest.permission.CAMERA, false)) onTakePermissionGranted()
        // Android 13 and newer use READ_MEDIA_IMAGES for reading pictures, older versions
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (results.containsKey(permission) && results.getOrDefault(permission, false)) onPickPermissionGranted()
    }

    private fun onPickPermissionGranted() {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which
        // Uri.toFile needs for openFileDescriptor.
        val pictureIntent = Intent(Intent.ACTION_GET_CONTENT).also { i ->
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
        }
        val chooserIntent = Intent.createChooser(pictureIntent, getLocalized(R.string.generic_pickPicture))
        resolveResultLauncher().launch(chooserIntent)
    }

    private fun onTakePermissionGranted() {
        // Only photoFile's name is passed; when no data uri comes back, the result callback reads
        // photoFile.
        resolveResultLauncher().launch(CameraActivity.getIntent(requireActivity(), photoFile.name))
    }
}
