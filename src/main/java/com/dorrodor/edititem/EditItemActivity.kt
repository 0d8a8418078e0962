/*
 * Opens the edit screen for any of several item types inside one activity. startActivity stores
 * the item as JSON under its class's simple name and adds an avoidDisconnection flag. onCreate
 * then picks the fragment by finding which known key is present in the extras. For timer profiles,
 * the fragment is built from decoded extras. Every other fragment gets the whole extras bundle as
 * its arguments. If no key matches, the activity closes.
 */
package com.dorrodor.edititem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointTimerProfileDetailFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.edititem.accesspoint.AccessPointEditItemFragment
import com.dorrodor.edititem.device.DeviceEditItemFragment
import com.dorrodor.edititem.site.SiteEditItemFragment
import com.dorrodor.editmodel.client.ClientEditItemFragment
import com.dorrodor.editmodel.supplier.SupplierEditItemFragment
import com.dorrodor.editmodel.user.UserEditItemFragment
import com.dorrodor.organization.edit.EditOrganizationFragment
import com.dorrodor.timeband.edit_timeband.TimerProfileArchiveDetailFragment
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.utils.SCBundleUtils

/**
 * Hosts the edit screen of an item. The item travels as JSON under its class's simple name, which
 * picks the fragment; every other extra becomes the fragment's arguments.
 */
class EditItemActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)
        // After recreation, the FragmentManager restores the fragment. Pushing a new one here
        // would stack a duplicate.
        if (savedInstanceState != null) return
        // Without extras, the empty bundle matches no key, so the activity finishes.
        val arguments = intent.extras ?: Bundle()
        val fragment = createFragment(arguments) ?: run {
            finish()
            return
        }
        // A fragment that already has arguments keeps them. Any other fragment receives all the
        // extras, including the item JSON and avoidDisconnection.
        if (fragment.arguments == null) fragment.arguments = arguments
        pushFragment(fragment, R.id.frame_container)
    }

    /**
     * Keys are checked in order and the first match wins. They must equal the simple names written
     * by startActivity; for example, a Site item arrives under "Site".
     */
    private fun createFragment(arguments: Bundle): Fragment? = when {
        arguments.containsKey("AccessPoint") -> AccessPointEditItemFragment()
        arguments.containsKey("Device") -> DeviceEditItemFragment()
        arguments.containsKey("Site") -> SiteEditItemFragment()
        arguments.containsKey("Client") -> ClientEditItemFragment()
        arguments.containsKey("Supplier") -> SupplierEditItemFragment()
        arguments.containsKey("Organization") -> EditOrganizationFragment()
        arguments.containsKey("User") -> UserEditItemFragment()
        arguments.containsKey("TimerProfileArchive") -> TimerProfileArchiveDetailFragment()
        // This branch needs an AccessPoint under ACCESS_POINT, because a missing one fails the
        // non-null cast. The BLE device may be absent and becomes null, and READ_ONLY defaults to
        // false.
        arguments.containsKey(AccessPointTimerProfile::class.java.simpleName) -> AccessPointTimerProfileDetailFragment.newInstance(
            SCBundleUtils.gson.fromJson(arguments.getString(AccessPointTimerProfile::class.java.simpleName), AccessPointTimerProfile::class.java),
            arguments.getSerializable(AccessPointTimerProfileDetailFragment.ACCESS_POINT) as AccessPoint,
            arguments.getParcelable<Parcelable>(AccessPointTimerProfileDetailFragment.BLE_DEVICE) as? JWBleDevice,
            arguments.getBoolean(AccessPointTimerProfileDetailFragment.READ_ONLY)
        )
        else -> null
    }

    override fun hasParentActivity(): Boolean = true

    companion object {
        /**
         * avoidDisconnection keeps the BLE connection of the screen below open while the item is
         * edited.
         */
        fun startActivity(activity: Activity?, item: Any, avoidDisconnection: Boolean = false, bundle: Bundle? = null) {
            // With no activity, nothing is started.
            activity ?: return
            // Copies the caller's bundle, so adding the item and the flag leaves the caller's
            // bundle unchanged.
            val extras = Bundle(bundle ?: Bundle())
            // For example, an AccessPoint item is stored under "AccessPoint", which createFragment
            // maps to AccessPointEditItemFragment.
            extras.putString(item::class.java.simpleName, SCBundleUtils.gson.toJson(item))
            extras.putBoolean("avoidDisconnection", avoidDisconnection)
            activity.startActivity(Intent(activity, EditItemActivity::class.java).putExtras(extras))
        }
    }
}
