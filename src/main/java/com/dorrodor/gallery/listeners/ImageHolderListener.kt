/*
 * Callbacks to open the gallery or upload a picture file.
 */
package com.dorrodor.gallery.listeners

import java.io.File

interface ImageHolderListener {
    fun openGallery()
    fun uploadPicture(file: File)
}
