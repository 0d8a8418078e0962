/*
 * Checks files against upload size limits for each use and shrinks images to fit. Each MaxSizes
 * value gives a limit in megabytes, from which a warning string and a byte count are derived;
 * isFileUploadable compares a file's length to that count, isResizable accepts jpg, jpeg and png
 * names, and resize compresses toward the limit in the background.
 */
package com.dorrodor.utils

import android.content.Context
import com.dorrodor.R
import com.dorrodor.SCApplication
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadLimitUtils {
    enum class MaxSizes {
        PlacePicture,
        UserLogo,
        ProfilePicture,
        OrganizationLogo,
        WarrantyDocument,
        AccessPointPicture,
        AccessPointDocument,
        AccessPointComponentPicture,
        SitePicture;
        fun getMaxMegaBytes() =
            when(this) {
                PlacePicture -> 3
                UserLogo -> 2
                ProfilePicture -> 2
                OrganizationLogo -> 2
                WarrantyDocument -> 5
                AccessPointPicture -> 3
                AccessPointDocument -> 5
                AccessPointComponentPicture -> 3
                SitePicture -> 3
            }
        /**
         * Chosen by megabyte count, not by case, so a limit other than 2, 3 or 5 gets null.
         */
        fun getResStringIdForWarning(): Int? =
            when(getMaxMegaBytes()) {
                2 -> R.string.common_label_MAXIMUM_ALLOWED_SIZE_2MB
                3 -> R.string.common_label_MAXIMUM_ALLOWED_SIZE_3MB
                5 -> R.string.common_label_MAXIMUM_ALLOWED_SIZE_5MB
                else -> null
            }
    }
    companion object {
        /**
         * Decimal megabytes: a 3 MB limit is 3 × 1,000,000 = 3,000,000 bytes.
         */
        private const val bytesInOneMegaByte: Long = 1000000
        fun isFileUploadable(file: File, maxSize: MaxSizes): Boolean {
            return file.let {
                val maxAllowedSize: Long = maxSize.getMaxMegaBytes() * bytesInOneMegaByte
                // Inclusive, so a file of exactly 5,000,000 bytes passes a 5 MB check.
                return it.length() <= maxAllowedSize
            }
        }
        fun isResizable(fileName: String?): Boolean {
            // Only the text after the last dot counts, case-insensitively: "scan.JPG" gives "jpg"
            // and passes.
            val extension = fileName
                    ?.split(".")
                    ?.lastOrNull()
                    ?.lowercase()
            return extension?.let {
                when (extension) {
                    "jpg" -> true
                    "jpeg" -> true
                    "png" -> true
                    else -> false
                }
            } ?: false
        }
        fun resize(
                file: File,
                maxSize: MaxSizes,
                context: Context = SCApplication.getStaticInstance().applicationContext,
                completion: (File) -> Unit
        ) {
            // Completion runs on a background coroutine thread, not the caller's; if compression
            // throws, completion is never called.
            GlobalScope.launch {
                val compressedImageFile = Compressor.compress(context, file) {
                    size(maxSize.getMaxMegaBytes() * bytesInOneMegaByte)
                }
                completion(compressedImageFile)
            }
        }
    }
}
