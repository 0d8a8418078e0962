/*
 * Offers a fragment two ways to get a picture: inside checkAction it shows a dialog whose positive
 * button leads to the camera permission and whose negative button leads to an image read
 * permission. Each branch hands its permission, request code, icon, message and the fragment's
 * multiplePermissionLauncher to checkPermission, and passes the caller's callback as
 * onGrantedAlready.
 */
package com.dorrodor.gallery.utils

import android.Manifest
import android.os.Build
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.common.view.SCGenericFragment

const val REQUEST_CAMERA_PERMISSION = 99
/**
 * Both storage branches share this code, so either image permission is checked under one code that
 * differs from the camera one.
 */
const val REQUEST_STORAGE_PERMISSION = 100

fun SCGenericFragment.showGalleryDialog(
    onTakePermissionGranted:()->Unit,
    onPickPermissionGranted:()->Unit
){
    checkAction {
        createAndShowDialog(
            labelRes = R.string.accessPoint_details_setupPicture,
            messageRes = R.string.accessPoint_details_setupPicture_message,
            positiveRes = R.string.accessPoint_details_setupPicture_take,
            positiveListener = {
                checkPermission(
                    permission = Manifest.permission.CAMERA,
                    code = REQUEST_CAMERA_PERMISSION,
                    drawableRes = R.drawable.ic_camera,
                    messageRes = R.string.permissions_camera_takePicture,
                    resultLauncher = multiplePermissionLauncher,
                    onGrantedAlready = {
                        onTakePermissionGranted.invoke()
                    })
            },
            negativeRes = R.string.accessPoint_details_setupPicture_pick ,
            negativeListener = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 (API 33) and later split media access into per-type permissions,
                    // so image picking asks for READ_MEDIA_IMAGES here.
                    checkPermission(
                        permission = Manifest.permission.READ_MEDIA_IMAGES,
                        code = REQUEST_STORAGE_PERMISSION,
                        drawableRes = R.drawable.ic_storage,
                        messageRes = R.string.permissions_photosAndVideo_pickPicture,
                        resultLauncher = multiplePermissionLauncher,
                        onGrantedAlready = {
                            onPickPermissionGranted.invoke()
                        })
                } else {
                    // Older releases use READ_EXTERNAL_STORAGE, with their own message but the
                    // same icon, code and callback.
                    checkPermission(
                        permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                        code = REQUEST_STORAGE_PERMISSION,
                        drawableRes = R.drawable.ic_storage,
                        messageRes = R.string.permissions_readExternalStorage_pickPicture,
                        resultLauncher = multiplePermissionLauncher,
                        onGrantedAlready = {
                            onPickPermissionGranted.invoke()
                        })
                }
            }
        )

    }


}
