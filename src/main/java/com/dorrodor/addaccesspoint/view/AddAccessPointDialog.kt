/*
 * Shows a dialog where the user picks a smart or a non-smart automation system. It is only built
 * when the activity is an SCActivity and its checkAction block runs. Each choice dismisses the
 * dialog, records a tracking action and starts the matching flow: InstallActivity for smart,
 * EditItemActivity with a new AccessPoint for non-smart.
 */
package com.dorrodor.addaccesspoint.view

import android.app.Activity
import android.graphics.Rect
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.DialogAddAccessPointBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction

class AddAccessPointDialog {

    fun show(activity: Activity) {
        // Any other activity returns silently and shows nothing.
        if (activity !is SCActivity) return
        activity.checkAction {
            val binding = DialogAddAccessPointBinding.inflate(activity.layoutInflater, null, false)
            val dialog = AlertDialog.Builder(activity)
                .setTitle(JWLocalizer.get(R.string.addAccessPoint_dialog_title, activity))
                .setView(binding.root)
                .setNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            // The size and button listeners are set once the dialog is shown, so the window's
            // measured height is known. For example, an 1800-pixel-wide visible frame gives a
            // 1080-pixel dialog.
            dialog.setOnShowListener { _ ->
                val displayRectangle = Rect()
                val window = activity.window

                window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
                // 60% of the visible screen width, keeping the measured height
                dialog.window?.setLayout(
                    (displayRectangle.width() * 0.6f).toInt(),
                    dialog.window!!.decorView.measuredHeight
                )

                // Each button dismisses the dialog before tracking and starting the next screen.
                binding.buttonAddSmart.setOnClickListener {
                    dialog.dismiss()
                    Tracker.track(TrackerAction.ADD_SMART_AUTOMATION_SYSTEM)
                    InstallActivity.start(activity)
                }

                binding.buttonAddNonSmart.setOnClickListener {
                    dialog.dismiss()
                    Tracker.track(TrackerAction.ADD_NON_SMART_AUTOMATION_SYSTEM)
                    EditItemActivity.startActivity(activity, AccessPoint())
                }
            }

            dialog.show()
        }
    }
}
