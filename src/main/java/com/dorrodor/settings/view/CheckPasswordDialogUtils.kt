/*
 * Settings view helpers: one shows a password check dialog with a localized title, and the other
 * attaches a long-click listener to a view.
 */
package com.dorrodor.settings.view

import android.app.Activity
import android.view.View
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R

object CheckPasswordDialogUtils {


    // Shows a dialog that asks for a fixed password before notifying the listener
    fun Activity.showCheckPasswordDialog(listener: CheckPasswordDialogBuilder.Listener) {
        CheckPasswordDialogBuilder().apply {
            // Inside apply, this is the builder, so the Activity is passed as the localizer's
            // context through the labelled receiver.
            setTitle(JWLocalizer.get(R.string.settings_setupServer_dialog_text, this@showCheckPasswordDialog))
            setPassword("<DEVELOPER_PASSWORD>")
            setListener(listener)
        }.create(this).show()
    }

    fun View.setLongClickListenerIfDeveloper(listener: View.OnLongClickListener) {
        setOnLongClickListener(listener)
    }
}
