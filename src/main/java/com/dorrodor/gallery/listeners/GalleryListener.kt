/*
 * Callbacks to upload a picture file, or to make one default or delete it by index.
 */
package com.dorrodor.gallery.listeners

import java.io.File

interface GalleryListener {
    fun uploadPicture(file: File)
    fun setDefaultPicture(index: Int)
    fun deletePicture(index: Int)
}
