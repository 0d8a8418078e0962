/*
 * Holds view helpers and a fragment that takes a picture with the system camera into a file.
 * CameraFragment launches the TakePicture contract with a FileProvider URI for a file in filesDir.
 * When the camera app reports success, saveStraightPicture decodes that file, rotates it by its
 * EXIF orientation and rewrites it as JPEG in place, and the hosting activity is finished with a
 * result code. The other helpers pad views for display cutouts, show dialogs in immersive mode and
 * simulate button presses.
 */
package com.dorrodor.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.DisplayCutout
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.dorrodor.BuildConfig
import com.dorrodor.common.view.SCGenericFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

/**
 * Fires the click listener first, then shows the pressed state for delay milliseconds before
 * clearing it, so the press is visible on screen.
 */
fun ImageButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

private fun View.doPadding(cutout: DisplayCutout) {
    setPadding(
        cutout.safeInsetLeft,
        cutout.safeInsetTop,
        cutout.safeInsetRight,
        cutout.safeInsetBottom
    )
}

/**
 * Pads the view by the cutout's safe insets now, if it is already attached and has a cutout, and
 * again whenever new insets arrive. Padding is replaced on all four sides, insets without a cutout
 * leave it as it was, and the insets are returned unchanged.
 */
fun View.padWithDisplayCutout() {
    rootWindowInsets?.displayCutout?.let { doPadding(it) }
    setOnApplyWindowInsetsListener { _, insets ->
        insets.displayCutout?.let { doPadding(it) }
        insets
    }
}

/**
 * Remove window's flag "not focusable" to show this dialog and allow interact with it
 */
fun AlertDialog.showImmersive() {
    // The window is shown while it cannot take focus and with the fullscreen flags already on its
    // decor view, so appearing does not take focus from the activity.
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN
    show()
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

const val FLAGS_FULLSCREEN =
    View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

private const val IMMERSIVE_FLAG_TIMEOUT = 500L

internal fun File.saveStraightPicture() {
    var bmp = BitmapFactory.decodeFile(absolutePath)
    var rotationDegrees: Int = 0
    try {
        val ei = ExifInterface(absolutePath)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Orientations other than these four, such as flips or a missing tag, leave
        // rotationDegrees at 0. An IOException while reading EXIF is only printed, and the picture
        // is then saved without rotation.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotationDegrees = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotationDegrees = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotationDegrees = 270
            ExifInterface.ORIENTATION_NORMAL -> rotationDegrees = 0
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Rotate only when EXIF reports a rotation
    if (rotationDegrees != 0) {
        val matrix = Matrix()
        matrix.setRotate(rotationDegrees.toFloat(), bmp.width / 2F, bmp.height / 2F)
        // createBitmap sizes the result to the rotated bounds, so a 4000x3000 image rotated by 90
        // comes out as 3000x4000.
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
    }

    val byteOutputStream = ByteArrayOutputStream()
    // The image is re-encoded at quality 65 in memory and then overwrites this same file. An
    // IOException while writing propagates to the caller.
    bmp.compress(Bitmap.CompressFormat.JPEG, 65, byteOutputStream)

    FileOutputStream(this).use { outStream ->
        outStream.write(byteOutputStream.toByteArray())
        outStream.flush()
    }
}

/**
 * Takes a picture with the device's camera app into the app's files, under the activity's
 * "fileName" extra or CAMERA_FILE_NAME, turns it upright and ends the activity with RESULT_OK;
 * RESULT_CANCELED when no picture was taken or it could not be saved.
 */
class CameraFragment : SCGenericFragment() {

    /**
     * Registered in a property initializer because registerForActivityResult has to be called
     * before the fragment is created.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val activity = activity ?: return@registerForActivityResult
        // Short-circuits, so when the camera reports no picture, nothing is read or rewritten. If
        // the fragment has no activity any more, the callback returns without setting a result.
        val saved = taken && try {
            pictureFile().saveStraightPicture()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        activity.setResult(if (saved) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * The "fileName" extra is resolved against filesDir, so "a.jpg" gives filesDir/a.jpg. The
     * callback calls this again and gets the same file.
     */
    private fun pictureFile() = File(requireContext().filesDir, activity?.intent?.getStringExtra("fileName") ?: CAMERA_FILE_NAME)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched only on first creation, because after recreation the pending result is still
        // delivered to takePicture and launching again would start a second capture.
        if (savedInstanceState == null) {
            // createNewFile leaves an existing file in place. The file must lie under a path that
            // the FileProvider with authority APPLICATION_ID is configured for, or getUriForFile
            // throws.
            val file = pictureFile().apply { createNewFile() }
            takePicture.launch(FileProvider.getUriForFile(requireContext(), BuildConfig.APPLICATION_ID, file))
        }
    }

    companion object {
        const val CAMERA_FILE_NAME = "camera_picture.jpg"
    }
}
