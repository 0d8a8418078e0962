/*
 * A serializable spinner item that pairs a label, given as a string resource or as plain text,
 * with a color resource.
 */
package com.dorrodor.common.adapter

import android.content.Context
import androidx.annotation.ColorRes
import com.brivemex.common.utils.JWLocalizer
import java.io.Serializable

// Adapter item with label & color
class SCArrayWithColorAdapterItem(
    internal val labelResId: Int?,
    internal val label: String? = null,
    @ColorRes internal val colorResId: Int
): Serializable {

    fun getLabel(context: Context): String {
        // A set labelResId wins and is resolved through JWLocalizer.get, then capitalized. With
        // neither label set, the result is "".
        return labelResId?.let { JWLocalizer.get(it, context).capitalize() } ?: label ?: ""
    }
}
