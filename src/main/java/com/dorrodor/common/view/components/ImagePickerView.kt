/*
 * A clickable image view that shows a remote or locally stored picture and lets the user replace
 * it by taking a photo or choosing one. A click passes through checkAction and then the optional
 * CanTakePictureListener gate. It then opens a dialog offering take or pick, and each choice
 * checks its runtime permission before handing an Intent and request code to TakePictureListener,
 * which starts it. Permission answers come back through onRequestPermissionsResult and resume the
 * same step. New pictures end up in photoFile, which setImageOnView decodes, while download loads
 * remote images and a null image falls back to the placeholder with its own background.
 */
package com.dorrodor.common.view.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.camera.CameraActivity
import com.dorrodor.camera.CameraFragment
import com.dorrodor.utils.SCColor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ImagePickerView : AppCompatImageView, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Holds the last dialog so createAndShowDialog can refuse to open another while this one is
     * still showing.
     */
    private var dialog: AlertDialog? = null
    /**
     * When true, createAndShowDialog shows nothing, so both the take/pick choice and the settings
     * rationale are suppressed and a click has no visible effect.
     */
    var forceNotShowingDialog: Boolean = false

    /**
     * Optional gate; when null, canTakePicture treats taking a picture as allowed.
     */
    var canTakePictureListener: CanTakePictureListener? = null
    /**
     * Receives the Intents to launch; without it, takePicture still creates its file and
     * pickPicture builds its chooser, but nothing is started.
     */
    var takePictureListener: TakePictureListener? = null

    interface CanTakePictureListener {
        fun canTakePicture(imagePickerView: ImagePickerView): Boolean
        fun takePictureBlocked(imagePickerView: ImagePickerView)
    }

    interface TakePictureListener {
        fun takePicture(imagePickerView: ImagePickerView, intent: Intent, requestCode: Int)
        fun pickPicture(imagePickerView: ImagePickerView, intent: Intent, requestCode: Int)
    }

    var placeholderDrawableResId: Int = R.drawable.ic_upload
    /**
     * Destination of the current picture: takePicture points it at the camera's fixed file in
     * filesDir, createTempFile at a new temp JPEG; setImageOnView reads it.
     */
    var photoFile: File? = null
    var backgroundForPlaceholder: SCColor = SCColor.scDarker
    var backgroundForImage: SCColor = SCColor.scWhite

    var data: Any? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        setup(attrs)
    }

    constructor(context: Context) : this(context, null) {
        setup(null)
    }

    /**
     * Registers the click flow and, when inflated from XML, starts loading the image_url
     * attribute; the typed array is recycled only after the value is read.
     */
    fun setup(attr: AttributeSet?) {
        setOnClickListener {
            it.context.checkAction {
                setupPicture(context)
            }
        }

        attr?.also {
            val array = context.obtainStyledAttributes(it, R.styleable.ImageViewPicker)

            array.getString(R.styleable.ImageViewPicker_image_url)?.also { urlImage ->
                download(urlImage)
            }

            array.recycle()
        }
    }

    /**
     * Loads urlImage with Glide with disk caching turned off, so each call fetches again; the
     * placeholder shows while the request runs.
     */
    fun download(urlImage: String?) {
        Glide.with(this)
            .asDrawable()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the placeholder icon is centred without scaling on the
                    // placeholder background; returning false lets Glide still apply its own
                    // failure handling.
                    scaleType = ImageView.ScaleType.CENTER
                    setImageResource(placeholderDrawableResId)
                    setBackgroundColor(backgroundForPlaceholder.get())
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into this view itself; only the
                    // background is changed here.
                    setBackgroundColor(backgroundForImage.get())
                    return false
                }
            })
            .load(urlImage)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(placeholderDrawableResId)
            .fitCenter()
            .into(this)
    }

    /**
     * A null bitmap switches to the placeholder; setImageResource does not pass through this
     * override, so there is no recursion.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        if (bm != null) {
            scaleType = ImageView.ScaleType.FIT_CENTER
            super.setImageBitmap(bm)
            setBackgroundColor(backgroundForImage.get())
        } else {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(placeholderDrawableResId)
            setBackgroundColor(backgroundForPlaceholder.get())
        }
    }

    private fun setupPicture(context: Context) {
        if (canTakePicture()) {
            createAndShowDialog(
                R.string.accessPoint_details_setupPicture,
                R.string.accessPoint_details_setupPicture_message,
                R.string.accessPoint_details_setupPicture_take,
                { checkPermissionAndTakePicture(context) },
                R.string.accessPoint_details_setupPicture_pick,
                { checkPermissionAndPickPicture(context) })
        } else {
            // When blocked, no dialog is shown; the listener decides how to inform the user.
            canTakePictureListener?.takePictureBlocked(this)
        }
    }

    private fun getLocalized(labelRes: Int) = JWLocalizer.get(labelRes, context)

    /**
     * Below API 33 the older storage permission is requested, from 33 on the media-images one;
     * both use REQUEST_STORAGE_PERMISSION, so the answer reaches onRequestStoragePermission either
     * way.
     */
    private fun checkPermissionAndPickPicture(context: Context) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        checkPermission(
            context as Activity, Manifest.permission.READ_EXTERNAL_STORAGE,
            REQUEST_STORAGE_PERMISSION, R.string.permissions_readExternalStorage_pickPicture, { pickPicture() })
    } else {
        checkPermission(
            context as Activity, Manifest.permission.READ_MEDIA_IMAGES,
            REQUEST_STORAGE_PERMISSION, R.string.permissions_photosAndVideo_pickPicture, { pickPicture() })
    }


    /**
     * The cast requires the view's context to be an Activity; any other context throws
     * ClassCastException.
     */
    private fun checkPermissionAndTakePicture(context: Context) {
        checkPermission(
            context as Activity,
            Manifest.permission.CAMERA,
            REQUEST_CAMERA_PERMISSION,
            R.string.permissions_camera_takePicture, { takePicture() })
    }

    /**
     * Runs onGrantedAlready at once if the permission is held; otherwise it either shows a
     * rationale dialog or asks the system, whose answer arrives later through
     * onRequestPermissionsResult with code.
     */
    private fun checkPermission(
        activity: Activity,
        permission: String,
        code: Int,
        messageRes: Int,
        onGrantedAlready: () -> Unit

    ) {
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // Explain the need and send the user to the app's settings screen
                createAndShowDialog(
                    R.string.generic_warning,
                    messageRes,
                    R.string.generic_ok,
                    {
                        context.startActivity(
                            Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                )
            } else {
                // Nothing runs now; the granted action is resumed only by
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, arrayOf(permission), code)
            }
        } else {
            onGrantedAlready()
        }
    }

    private fun createAndShowDialog(
        labelRes: Int,
        messageRes: Int,
        positiveRes: Int,
        positiveListener: () -> Unit,
        negativeRes: Int? = null,
        negativeListener: (() -> Unit)? = null
    ) {
        // A dialog is built only when none is showing and dialogs are not suppressed; a second
        // click while one is open does nothing.
        if ((dialog == null || dialog?.isShowing == false) && !forceNotShowingDialog) {
            val builder = AlertDialog.Builder(context)
                .setTitle(getLocalized(labelRes))
                .setMessage(getLocalized(messageRes))
                .setPositiveButton(getLocalized(positiveRes)) { dialog, _ ->
                    dialog.dismiss()
                    positiveListener()
                }
            // The negative button needs both a label and an action; the rationale dialog passes
            // neither and so offers only OK.
            if (negativeListener != null && negativeRes != null) {
                builder.setNegativeButton(getLocalized(negativeRes)) { dialog, _ ->
                    dialog.dismiss()
                    negativeListener()
                }
            }
            dialog = builder.create()
            dialog?.show()
        }
    }

    private fun canTakePicture() = canTakePictureListener?.canTakePicture(this) ?: true

    private fun takePicture() {
        // The file sits in filesDir under the camera's fixed name, so every capture reuses the
        // same path; createNewFile leaves an existing file in place.
        photoFile = File(context.filesDir, CameraFragment.CAMERA_FILE_NAME)
        photoFile?.createNewFile()
        takePictureListener?.takePicture(
            this, CameraActivity.getIntent(context), REQUEST_TAKE_PICTURE
        )
    }

    private fun createNewFile() {
        // Makes a uniquely named file in the app-private pictures directory: the package name,
        // then a generated part, then ".jpg".
        photoFile = File.createTempFile(
            context.packageName,
            ".jpg",
            context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE)
        )
    }

    /**
     * Replaces photoFile with a fresh temp file, then writes the picked image into it; if no
     * bitmap is returned the new file stays empty.
     */
    fun createTempFile(uri: Uri) {
        createNewFile()
        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)?.also {
            saveToFile(it)
        }
    }

    private fun saveToFile(it: Bitmap) {
        val outputStream = ByteArrayOutputStream()
        // JPEG quality 65 out of 100; the whole image is compressed into memory before anything is
        // written.
        it.compress(Bitmap.CompressFormat.JPEG, 65, outputStream)

        // Depends on photoFile having been set by createNewFile first; use closes the stream even
        // when the write throws.
        val fileOutputStream = FileOutputStream(photoFile!!)
        fileOutputStream.use {
            fileOutputStream.write(outputStream.toByteArray())
            fileOutputStream.flush()
        }
    }

    private fun pickPicture() {
        // GET_CONTENT with the openable category limits the choice to images that can be opened as
        // a stream, the kind of Uri createTempFile reads.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        Intent.createChooser(intent, getLocalized(R.string.generic_pickPicture)).also {
            takePictureListener?.pickPicture(this, it, REQUEST_PICK_PICTURE)
        }
    }

    fun onRequestStoragePermission(isGranted: Boolean) {
        if (isGranted) {
            pickPicture()
        }
    }

    fun onRequestCameraPermission(isGranted: Boolean) {
        if (isGranted) {
            takePicture()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each request asks for a single permission, so exactly one result is expected; an empty
        // array, as from a cancelled prompt, is ignored.
        if (grantResults.size == 1) {
            val isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            // Any other request code is ignored here.
            when (requestCode) {
                REQUEST_STORAGE_PERMISSION -> onRequestStoragePermission(isGranted)
                REQUEST_CAMERA_PERMISSION -> onRequestCameraPermission(isGranted)
            }
        }
    }

    /**
     * The four codes are distinct so the host can tell camera permission, storage permission,
     * capture and pick results apart.
     */
    companion object {
        const val REQUEST_STORAGE_PERMISSION: Int = 100
        const val REQUEST_TAKE_PICTURE: Int = 101
        const val REQUEST_PICK_PICTURE: Int = 102
        const val REQUEST_CAMERA_PERMISSION: Int = 99

        /**
         * Lets layouts set urlImage through data binding; null resets the view to the placeholder
         * instead of starting a load.
         */
        @BindingAdapter(value = ["urlImage"], requireAll = true)
        @JvmStatic
        fun setUrlImage(imagePickerView: ImagePickerView, urlImage: String?) {
            if (urlImage != null) {
                imagePickerView.download(urlImage)
            } else {
                imagePickerView.setImageBitmap(null)
            }
        }
    }

    /**
     * A missing or undecodable file decodes to null and shows the placeholder, as does a null
     * photoFile.
     */
    fun setImageOnView() {
        photoFile?.also {
            setImageBitmap(BitmapFactory.decodeFile(it.absolutePath))
        } ?: setImageBitmap(null)
    }
}
