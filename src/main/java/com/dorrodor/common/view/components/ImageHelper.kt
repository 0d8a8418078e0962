/*
 * Offers a two-choice dialog for getting a picture from the camera or from a picker, after
 * checking that the matching runtime permission is held. Both setupPicture overloads go through
 * createAndShowDialog to a checkPermissionAnd… helper, which runs the action at once, shows a
 * rationale dialog leading to the app's settings screen, or requests the permission. The actions
 * start nothing themselves; they pass an intent to the shared listener. photoFile is shared state
 * that the camera path, createTempFile and saveToFile all rewrite or read. After a launcher-based
 * request, the results must be passed to onRequestPermissionsResult for the pending action to run.
 */
package com.dorrodor.common.view.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.camera.CameraActivity
import com.dorrodor.camera.CameraFragment
import com.dorrodor.common.view.SCGenericFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageHelper {

    /**
     * Receives every intent built here: true marks the camera screen and false the picker chooser.
     * While it is null, taking or picking a picture does nothing visible.
     */
    var listener: ((Intent, Boolean) -> Unit)? = null
    /**
     * Holds the file of the latest picture. takePicture and createNewFile replace it, and
     * saveToFile writes into whatever it points at.
     */
    var photoFile: File? = null

    /**
     * Android 13 (TIRAMISU) and later request READ_MEDIA_IMAGES, older versions
     * READ_EXTERNAL_STORAGE. onRequestPermissionsResult matches result keys against this same
     * value.
     */
    private val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
    else
        Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Uses the same version check, so the rationale text matches the permission actually
     * requested.
     */
    @StringRes private val readImagePermissionDeniedMsg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        R.string.permissions_photosAndVideo_pickPicture
    else
        R.string.permissions_readExternalStorage_pickPicture

    /**
     * The first button takes a picture and the second picks one. Requests use code 99 for camera
     * and 100 for reading images. The context is cast to Activity when a button is tapped, so a
     * non-Activity context throws then.
     */
    fun setupPicture(context: Context, @StringRes titleAlertDialog: Int, @StringRes messageAlertDialog: Int, @StringRes firstAction: Int, @StringRes secondAction: Int) {
        context.checkAction {
            createAndShowDialog(
                titleAlertDialog,
                messageAlertDialog,
                firstAction,
                { checkPermissionAndTakePicture(context) },
                secondAction,
                { checkPermissionAndPickPicture(context) },
                context
            )
        }
    }

    /**
     * Same dialog, but permissions are requested through resultLauncher. The caller must send its
     * result map to onRequestPermissionsResult.
     */
    fun setupPicture(context: Context, fragment: SCGenericFragment, resultLauncher: ActivityResultLauncher<Array<String>>, @StringRes titleAlertDialog: Int, @StringRes messageAlertDialog: Int, @StringRes firstAction: Int, @StringRes secondAction: Int) {
        fragment.checkAction {
            createAndShowDialog(
                titleAlertDialog,
                messageAlertDialog,
                firstAction,
                { checkPermissionAndTakePicture(context, resultLauncher) },
                secondAction,
                { checkPermissionAndPickPicture(context, resultLauncher) },
                context
            )
        }
    }

    private fun getLocalized(@StringRes id: Int, context: Context) : String = JWLocalizer.get(id, context)

    /**
     * The negative button is added only when both its text and its action are given. Rationale
     * dialogs pass neither, so they show a single OK button.
     */
    private fun createAndShowDialog(
        @StringRes title: Int, @StringRes message: Int, @StringRes positiveButtonText: Int,
        positiveButtonAction: (() -> Unit), @StringRes negativeButtonText: Int? = null, negativeButtonAction: (() -> Unit)? = null,
        context: Context
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setTitle(getLocalized(title, context))
            .setMessage(getLocalized(message, context))
            .setPositiveButton(getLocalized(positiveButtonText, context)) { dialog, _ ->
                dialog.dismiss()
                // Dismissing first closes the dialog before the action opens another screen or
                // dialog.
                positiveButtonAction.invoke()
            }

        if (negativeButtonAction != null && negativeButtonText != null) {
            alertDialogBuilder.setNegativeButton(getLocalized(negativeButtonText, context)) { dialog, _ ->
                dialog.dismiss()
                negativeButtonAction.invoke()
            }
        }

        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()
    }

    private fun checkPermissionAndPickPicture(context: Context) {
        checkPermission(
            context as Activity,
            context,
            readImagePermission,
            100,
            readImagePermissionDeniedMsg
        ) {
            pickPicture(context)
        }
    }

    private fun checkPermissionAndPickPicture(context: Context, resultLauncher: ActivityResultLauncher<Array<String>>) {
        checkPermission(
            context as Activity,
            context,
            resultLauncher,
            readImagePermission,
            readImagePermissionDeniedMsg
        ) {
            pickPicture(context)
        }
    }

    private fun checkPermissionAndTakePicture(context: Context) {
        checkPermission(
            context as Activity,
            context,
            Manifest.permission.CAMERA,
            99,
            R.string.permissions_camera_takePicture
        ) {
            takePicture(context)
        }
    }

    private fun checkPermissionAndTakePicture(context: Context, resultLauncher: ActivityResultLauncher<Array<String>>) {
        checkPermission(
            context as Activity,
            context,
            resultLauncher,
            Manifest.permission.CAMERA,
            R.string.permissions_camera_takePicture
        ) {
            takePicture(context)
        }
    }

    private fun checkPermission(
        activity: Activity,
        context: Context,
        permission: String,
        requestCode: Int,
        @StringRes message: Int,
        onPermissionsGrantedAlready:() -> Unit
    ) {
        // If the permission is already held, the action runs at once and no request is made.
        val isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

        if (!isGranted) {
            val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

            // When a rationale is due, the user is not asked again. OK opens this app's system
            // settings page, and the requested action does not run.
            if (shouldProvideRationale) {
                createAndShowDialog(
                    R.string.generic_warning,
                    message, R.string.generic_ok, {
                    // Builds a package: URI from this app's package name so the settings screen
                    // opens on this app.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    context.startActivity(intent)
                }, context = context
                )
            } else {
                // The result goes to the Activity's own permission callback with this request
                // code, and nothing here continues the action.
                ActivityCompat.requestPermissions(activity,
                    arrayOf(permission),
                    requestCode
                )
            }
        } else {
            onPermissionsGrantedAlready.invoke()
        }
    }

    private fun checkPermission(
        activity: Activity,
        context: Context,
        resultLauncher: ActivityResultLauncher<Array<String>>,
        permission: String,
        @StringRes message: Int,
        onPermissionsGrantedAlready:() -> Unit
    ) {
        val isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

        if (!isGranted) {
            val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

            if (shouldProvideRationale) {
                createAndShowDialog(
                    R.string.generic_warning,
                    message, R.string.generic_ok, {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                        context.startActivity(intent)
                    }, context = context
                )
            } else {
                // The launcher yields a map of permission to granted flag, which is the shape
                // onRequestPermissionsResult takes.
                resultLauncher.launch(arrayOf(permission))
            }
        } else {
            onPermissionsGrantedAlready.invoke()
        }
    }

    private fun takePicture(context: Context) {
        // Uses a fixed name in internal storage, so every camera request reuses one file.
        // createNewFile leaves an existing file in place.
        val file = File(context.filesDir, CameraFragment.CAMERA_FILE_NAME)
        file.createNewFile()
        photoFile = file
        listener?.invoke(CameraActivity.getIntent(context), true)
    }

    private fun createNewFile(context: Context) {
        // The name is the package name, a generated part and .jpg. If getExternalFilesDir returns
        // null, File.createTempFile falls back to the default temporary directory.
        photoFile = File.createTempFile(
            context.packageName, ".jpg", context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )
        )
    }

    /**
     * Copies the image at uri into a fresh JPEG. photoFile is replaced before decoding, so if
     * getBitmap throws, photoFile still points to the new empty file.
     */
    fun createTempFile(uri: Uri, context: Context) {
        createNewFile(context)

        val image = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)

        image?.let { saveToFile(it) }
    }

    private fun saveToFile(bitmap: Bitmap) {
        val stream = ByteArrayOutputStream()
        // Quality 65 on a 0–100 scale. The whole compressed image is held in memory before it is
        // written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 65, stream)
        // This replaces whatever photoFile held. The stream is closed even if write throws.
        val fileOutputStream = FileOutputStream(photoFile)
        try {
            fileOutputStream.write(stream.toByteArray())
            fileOutputStream.flush()
        } finally {
            fileOutputStream.close()
        }
    }

    private fun pickPicture(context: Context) {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "image/*"
        val fileName = getLocalized(R.string.generic_pickPicture, context)
        val chooser = Intent.createChooser(galleryIntent, fileName)
        listener?.invoke(chooser, false)
    }

    fun onRequestPermissionsResult(context: Context?, permissions: Map<String, Boolean>) {
        // Keeps both granted and denied entries for the read-image and camera permissions. Any
        // other keys are dropped.
        val neededPermissionsGranted = permissions.filterKeys { it == readImagePermission || it == Manifest.permission.CAMERA }

        // Only the first granted permission starts its action
        var handled = false
        // Entries are visited in map order. For example, {CAMERA=false, READ_MEDIA_IMAGES=true}
        // skips the camera, opens the picker and stops. A denied entry never sets handled, and a
        // null context means nothing starts.
        neededPermissionsGranted.forEach {
            if (!handled) {
                val isPick = it.key == readImagePermission
                if (it.value && context != null) {
                    if (isPick) {
                        pickPicture(context)
                    } else {
                        takePicture(context)
                    }
                    handled = true
                }
            }
        }
    }

}
