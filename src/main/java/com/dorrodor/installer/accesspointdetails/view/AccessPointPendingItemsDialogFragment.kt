/*
 * Runs a two-step dialog whose child fragments are added into R.id.empty_container through the
 * child fragment manager, each tagged with its class name. getContentView looks up these tags: if
 * a child already exists, it only rebuilds the buttons; otherwise it adds the main pending-items
 * child. pushRTXFragment hides the main child, adds the RTX child and switches to the RTX buttons.
 * The Back button shows the main child again, removes the RTX child and restores the main buttons.
 * Both children get the access point and the optional BLE device stored by getInstance.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.utils.AvailableFeaturesChecker

class AccessPointPendingItemsDialogFragment : SCDialogFragment() {

    companion object {

        const val ACCESS_POINT = "accessPoint"
        const val BLE_DEVICE = "bluetoothDevice"

        /**
         * Readers fetch accessPoint with getSerializable and the device with getParcelable plus a
         * safe cast, so a null device is read back as null.
         */
        fun getInstance(accessPoint: AccessPoint, bluetoothDevice: JWAccessAutomationBleDevice?): AccessPointPendingItemsDialogFragment {
            val fragment = AccessPointPendingItemsDialogFragment()
            fragment.arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                BLE_DEVICE to bluetoothDevice
            )
            return fragment
        }
    }


    override val screenSizeRationW: Float = if (AvailableFeaturesChecker.isTablet()) .8f else .95f

    override val screenSizeRationH: Float = if (AvailableFeaturesChecker.isTablet()) .9f else .95f

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_PENDING_OBJECTS_menu, context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting this before super.onCreate means back presses and outside taps do not close the
        // dialog; only the Close button does.
        isCancelable = false
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val mainView = inflater.inflate(R.layout.empty_container, container, false)
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        val bleDevice = requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWAccessAutomationBleDevice
        // RTX is checked first because, after a push, the hidden main child still exists, and the
        // RTX buttons must win.
        when {
            findFragmentByTag(AccessPointPendingRTXFragment::class.java.name) != null -> setupButtonsForRTXFragment()
            findFragmentByTag(AccessPointPendingItemsMainFragment::class.java.name) != null -> setupButtonsForMainFragment()
            else -> pushMainFragment(accessPoint, bleDevice)
        }
        return mainView
    }

    /**
     * The also block sets up the main buttons even when addFragment added nothing because this
     * dialog was not yet added.
     */
    private fun pushMainFragment(accessPoint: AccessPoint, bleDevice: JWAccessAutomationBleDevice?) = addFragment(
        R.id.empty_container,
        AccessPointPendingItemsMainFragment.getInstance(accessPoint, bleDevice),
        AccessPointPendingItemsMainFragment::class.java.name
    ).also { setupButtonsForMainFragment() }

    internal fun setupButtonsForMainFragment() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_close)) { dismiss() }
    }

    fun pushRTXFragment() {
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        val bleDevice = requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWAccessAutomationBleDevice

        // The main child is hidden rather than removed, so Back can show it again with its state
        // kept.
        childFragmentManager.findFragmentByTag(AccessPointPendingItemsMainFragment::class.java.name).also {
            hideChild(it)
        }
        addFragment(
            R.id.empty_container,
            AccessPointPendingRTXFragment.getInstance(accessPoint, bleDevice),
            AccessPointPendingRTXFragment::class.java.name
        )

        setupButtonsForRTXFragment()
    }


    private fun setupButtonsForRTXFragment() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_close)) { dismiss() }
        addButton(getLocalized(R.string.common_label_back)) {
            removeCurrentFragmentAndShowPrevious(
                findFragmentByTag(AccessPointPendingItemsMainFragment::class.java.name),
                findFragmentByTag(AccessPointPendingRTXFragment::class.java.name)
            ) {
                setupButtonsForMainFragment()
            }
        }
    }

    /**
     * An already added fragment is only shown. Otherwise it is added with a fade and a back stack
     * entry, committed allowing state loss so a commit after the state is saved does not throw. If
     * this dialog is not added, nothing happens.
     */
    private fun addFragment(@IdRes containerViewId: Int, fragment: Fragment, tag: String) {
        when {
            fragment.isAdded -> showChild(fragment)
            isAdded -> {
                childFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(containerViewId, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * The previous child is shown before the current one is removed, and the buttons are reset
     * last.
     */
    private fun removeCurrentFragmentAndShowPrevious(previousFragment: Fragment?, currentFragment: Fragment?, setupButtons: () -> Unit) {
        previousFragment?.let { showChild(it) }
        removeChild(currentFragment)
        setupButtons()
    }

    /**
     * Searches the child fragment manager, where addFragment puts the children.
     */
    private fun findFragmentByTag(tag: String) = childFragmentManager.findFragmentByTag(tag)

}
