package com.dorrodor.addaccesspoint.view

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Returns "" when the query gives no cursor or no name.
 */
fun Uri.getName(context: Context): String = context.contentResolver.query(this, null, null, null, null).let {
    val nameIndex: Int? = it?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    it?.moveToFirst()
    val name = it?.getString(nameIndex ?: 0)
    it?.close()
    name ?: ""
}
