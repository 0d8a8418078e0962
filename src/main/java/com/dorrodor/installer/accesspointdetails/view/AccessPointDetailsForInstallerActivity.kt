/*
 * Hosts the installer's access point details screen in a single fragment container. It receives
 * the access point as a JSON extra, plus an optional Bluetooth device, redirect type and SIM
 * renewal flag. On creation it resets the shared details view model and may wipe the stored access
 * point password before pushing the details fragment. It starts live cloud handling while in the
 * foreground and stops it when paused or stopped. On destroy it clears the password again and
 * unregisters the firmware notifier. The options menu adds a support button with a badge that
 * opens chat or video support.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DataBaseDAO
import com.dorrodor.database.model.DBAccessPointPassword
import com.dorrodor.menu.view.SCMenuRightActivity
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.WebexManager
import java.io.Serializable

class AccessPointDetailsForInstallerActivity : SCMenuRightActivity() {

    // region activity
    companion object {

        const val PARAMETERS_REDIRECT_TYPE = "parametersRedirectType"

        /**
         * A null context returns without doing anything. The access point travels as a JSON string
         * under "AccessPoint", the same key the fragments and the lazy property parse. The
         * redirect type is added only when given, while renewSim is always written.
         */
        fun startActivity(
            context: Context?, accessPoint: AccessPoint,
            bluetoothDevice: JWBleDevice?,
            parametersRedirectType: ParametersRedirectType? = null,
            renewSim: Boolean = false
        ) {
            if (context == null) return

            val intent = Intent(context, AccessPointDetailsForInstallerActivity::class.java)

            val bundle = SCBundleUtils.putBluetoothDevice(bluetoothDevice) ?: Bundle()
            bundle.putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))

            parametersRedirectType?.also {
                bundle.putSerializable(PARAMETERS_REDIRECT_TYPE, it)
            }
            bundle.putBoolean("renewSim", renewSim)

            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Serializable so it can be put into the intent bundle under PARAMETERS_REDIRECT_TYPE.
     */
    enum class ParametersRedirectType : Serializable {
        WIZARD_OR_MAINTENANCE, PARAMETERS
    }

    // region activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resetting the view model state for this access point before the fragment is pushed keeps
        // the fragment from seeing state left by an earlier screen.
        AccessPointDetailsViewModel.reset(accessPoint)
        clearAccessPointPassword()
        // Throws if the activity was started without extras; the whole bundle goes to the fragment
        // unchanged.
        val extras = intent.extras!!

        pushFragment(
            AccessPointDetailsForInstallerFragment.getInstance(extras),
            R.id.frame_container
        )
    }

    override fun onResume() {
        super.onResume()
        CloudLiveHandlerPool.start(accessPoint)
    }

    override fun onPause() {
        super.onPause()
        // Live handling is stopped on both pause and stop, so it runs only while the screen is
        // resumed.
        CloudLiveHandlerPool.stop(accessPoint)
    }

    override fun onStop() {
        super.onStop()
        CloudLiveHandlerPool.stop(accessPoint)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAccessPointPassword()
        // Unregistered here on destroy; nothing in this class registers the notifier.
        FirmwareDownloadUpdateNotifier.unregister()
    }
    // endregion

    override fun avoidSnackbarForConnectionStatusEvents() = false

    /**
     * Returns true for this screen.
     */
    override fun checkLocationBLEPermissions(): Boolean {
        return true
    }
    // endregion

    private fun clearAccessPointPassword() {
        // drops the stored password unless the access point is in maintenance by the current user
        AccessPointMaintenanceHandlerPool.get(accessPoint).also { handler ->
            if (!handler.isInMaintenanceByMe()) {
                // Writes a null password for this access point's scId, which must be non-null or
                // this throws.
                DataBase.accessPointPasswordDAO.insertOrUpdate(DBAccessPointPassword(accessPoint.scId!!, null))
            }
        }
    }

    // region support notification
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.support_notification_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val supportItem = menu?.findItem(R.id.support_item)

        // A missing WebexManager instance counts as inactive and hides the item.
        supportItem?.isVisible = WebexManager.instance?.isSupportActive(false) == true

        // The action view is set again on every menu preparation, so the button and badge are
        // rebuilt each time.
        supportItem?.setActionView(R.layout.support_notification_button)
        val actionView = supportItem?.actionView

        val imageButton = actionView?.findViewById<ImageButton>(R.id.button)
        val headphoneDrawable = SCUtils.getDrawable(this, R.drawable.ic_headphones)
        // The headphone icon is tinted with the dark colour using SRC_IN, so only its shape keeps
        // the tint.
        headphoneDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(SCColor.scDarker.get(), BlendModeCompat.SRC_IN)
        imageButton?.setImageDrawable(headphoneDrawable)
        val badgeTextView = actionView?.findViewById<SCTextViewNoLineSpacing>(R.id.text_view_badge)

        if (WebexManager.instance?.newNotificationAvailable() == true) {
            badgeTextView?.visibility = View.VISIBLE
        } else {
            badgeTextView?.visibility = View.INVISIBLE
        }

        // A custom action view swallows the item click, so the button forwards it to
        // onOptionsItemSelected by hand.
        imageButton?.setOnClickListener { if (supportItem != null) onOptionsItemSelected(supportItem) }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId == R.id.support_item) {
            // The returned support type picks the screen to open; null or any other type opens
            // nothing.
            val supportType = WebexManager.instance?.goToActiveSupport()

            when (supportType) {
                WebexManager.SupportType.CHAT -> SupportChatActivity.startActivity(applicationContext)
                WebexManager.SupportType.VIDEO -> SupportVideoActivity.startActivity(applicationContext)
                else -> {
                }
            }
        }
        // Falls through to super even after handling the support item, so its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }
    // endregion

    // region view model
    private val accessPoint: AccessPoint by lazy {
        // Parsed on first use, which is the reset in onCreate; a missing extra makes the assertion
        // throw.
        SCBundleUtils.gson.fromJson(intent.extras?.getString("AccessPoint"), AccessPoint::class.java)!!
    }

    // endregion
}
