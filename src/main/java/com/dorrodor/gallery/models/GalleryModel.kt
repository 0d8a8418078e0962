/*
 * Holds a picture gallery's state: its URLs, default and current index, title, size limit and
 * fullscreen flag. GalleryModelParameters carries the same fields as a Serializable value, built
 * from an AccessPoint, a URL and title, or a Place. The model is built from it, and getParameters
 * turns it back. Add and remove calls edit the list and shift currentIndex to follow it.
 */
package com.dorrodor.gallery.models

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.enduser.Place
import java.io.Serializable

data class GalleryModel(
    var pictures: List<String> = listOf(""),
    var defaultIndex: Int = -1,
    var photoTitle: String = "",
    var currentIndex: Int = 0,
    val maxGallerySize: Int = maxPicturesForAccessPoint,
    var isFullScreen: Boolean = false,
    var photoFileName: String? = null
) {
    constructor(parameters: GalleryModelParameters)
            : this(
        parameters.pictures,
        parameters.defaultIndex,
        parameters.photoTitle,
        parameters.currentIndex,
        parameters.maxGallerySize,
        parameters.isFullScreen,
        parameters.photoFileName
    )

    data class GalleryModelParameters(
        var pictures: List<String> = listOf(""),
        var defaultIndex: Int = -1,
        var photoTitle: String = "",
        var currentIndex: Int = 0,
        val maxGallerySize: Int = maxPicturesForAccessPoint,
        var isFullScreen: Boolean = false,
        var photoFileName: String? = null
    ) : Serializable {
        // A missing or empty picture list becomes one empty string. A missing default leaves
        // defaultIndex at -1 but currentIndex at 0.
        constructor(accessPoint: AccessPoint) : this(
            accessPoint.pictures?.ifEmpty { listOf("") } ?: listOf(""),
            accessPoint.defaultPictureIndex ?: -1,
            accessPoint.name ?: "",
            accessPoint.defaultPictureIndex ?: 0
        ) {
            // Clamps an out-of-range default: with two pictures and default 5, both indexes become
            // 1.
            if (defaultIndex >= pictures.size) {
                defaultIndex = pictures.lastIndex
                currentIndex = pictures.lastIndex
            }
        }

        // Builds a single-picture gallery with max size 1 and both indexes at 0.
        constructor(
            url: String?,
            title: String?,
            photoFileName: String? = null
        ) : this(
            listOf(url.orEmpty()),
            0,
            title.orEmpty(),
            0,
            1,
            photoFileName = photoFileName
        )

        constructor(place: Place) : this(
            listOf(place.backgroundImageUrl ?: ""),
            0,
            place.name ?: "",
            0,
            1
        )

        fun fullscreen() = copy(isFullScreen = true)
    }

    fun getParameters() =
        GalleryModelParameters(
            pictures,
            defaultIndex,
            photoTitle,
            currentIndex,
            maxGallerySize,
            isFullScreen,
            photoFileName
        )

    companion object {
        const val maxPicturesForAccessPoint = 3
    }

    /**
     * True only in fullscreen while there is room left, e.g. 2 pictures against the limit of 3.
     */
    fun isMaxSize() = isFullScreen && pictures.size < maxGallerySize

    fun isDefault() = defaultIndex == currentIndex

    fun isSinglePhoto() = maxGallerySize == 1

    fun getIcon(res: Resources) =
        ResourcesCompat.getDrawable(
            res,
            if (isSinglePhoto()) R.drawable.edit else R.drawable.ic_add_white,
            null
        )

    fun addNewPicture(url: String = "") {
        // Drops empty placeholders first, so [""] plus "a" gives ["a"] with currentIndex 0. In
        // single-photo mode the new URL replaces the list.
        pictures = pictures.filter { it != "" }
        pictures = if (isSinglePhoto().not()) pictures + url else listOf(url)
        currentIndex = pictures.lastIndex
    }

    fun removeCurrent(): Boolean {
        removeAt(currentIndex)
        // True when a fullscreen gallery has just lost its last picture.
        return pictures.isEmpty() && isFullScreen
    }

    fun removeAt(index: Int) {
        pictures -= pictures[index]
        if (index == currentIndex) {
            // Removing the selected picture selects the previous one. Removing index 0 of [a, b]
            // moves the selection to 0, and an emptied list leaves -1.
            currentIndex--
            if (currentIndex == -1 && pictures.isNotEmpty()) {
                currentIndex = 0
            }
        } else if (index < currentIndex) {
            // Keeps the same picture selected after an earlier one is removed.
            currentIndex--
        }
    }
}
