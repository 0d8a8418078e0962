/*
 * Holds one image's name, URL and position, plus an add-new flag.
 */
package com.dorrodor.gallery.models

data class ImageModel(
    val name: String? = null,
    var url: String? = null,
    val position: Int = 0,
    var addNew: Boolean = false
)
