/*
 * Shows an access point's details in a paged, tabbed screen. startActivity serializes the access
 * point and an optional device to JSON strings in the launching intent, and onCreate parses the
 * access point back to decide which pages to build. It always builds an info page, and adds a
 * device page with visible, tracked tabs only when the access point's permissions allow viewing
 * device info. Every page receives the same intent extras as its arguments. The device view model
 * is built lazily from the "Device" extra, and the warranty expiry row appears only under its own
 * permission.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointInfoActivityBinding
import com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoFragment
import com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCBundleUtils

class AccessPointInfoActivity : SCActivity() {

    /**
     * Maps pager positions to tabs; any unknown position falls back to AUTOMATION, so
     * fromPosition(5) gives AUTOMATION.
     */
    enum class AccessPointInfoTabs(val position: Int) {
        AUTOMATION(0),DEVICE(1);

        companion object {
            private val map = values().associateBy(AccessPointInfoTabs::position)
            fun fromPosition(type: Int): AccessPointInfoTabs = map[type] ?: AUTOMATION
        }
    }


    private lateinit var binding: AccessPointInfoActivityBinding

    /**
     * The factory runs only on first access, parsing the "Device" JSON twice: once to test for
     * null and once to use it. A missing extra or the string "null" (what Gson writes for a null
     * device) yields an empty Device().
     */
    private val deviceInfoViewModel: DeviceInfoViewModel by viewModels {
        val extras = intent.extras
        val device = if (SCBundleUtils.gson.fromJson(extras?.getString("Device"), Device::class.java) != null) {
            SCBundleUtils.gson.fromJson(extras?.getString("Device"), Device::class.java)
        } else {
            Device()
        }
        DeviceInfoViewModel.Companion.Factory(device = device)
    }

    /**
     * Last tab chosen in the tab listener; it starts at AUTOMATION because page 0 is shown first.
     */
    private var selectedTab: AccessPointInfoTabs = AccessPointInfoTabs.AUTOMATION

    override fun getMainTitleToolbar(): CharSequence {
        return getLocalized(R.string.accessPoint_info_title)
    }

    override fun executeGoBack() {
        finish()
    }

    override fun hasParentActivity() = true

    companion object {

        /**
         * A null context makes this a no-op. Both values are JSON strings stored with
         * putSerializable under separate keys, and putExtras merges the two bundles into one
         * intent, so readers fetch them with getString.
         */
        fun startActivity(
            context: Context?,
            accessPoint: AccessPoint,
            device: Device?
        ) {
            context ?: return
            val intent = Intent(context, AccessPointInfoActivity::class.java)

            val bundle = Bundle()
            val ap = accessPoint
            bundle.putSerializable("AccessPoint", SCBundleUtils.gson.toJson(ap))
            intent.putExtras(bundle)

            val bundleDevices = Bundle()
            bundleDevices.putSerializable("Device", SCBundleUtils.gson.toJson(device))
            intent.putExtras(bundleDevices)

            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AccessPointInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        val adapter = ViewPagerAdapter(supportFragmentManager)


        // Missing extras, or a missing or "null" access point JSON, give an empty AccessPoint, so
        // the permission checks below still have something to run on.
        val extras = intent.extras ?: Bundle()
        val accessPoint =
            SCBundleUtils.gson.fromJson(extras.getString("AccessPoint"), AccessPoint::class.java)
                ?: AccessPoint()

        val accessPointInfoFragment = AccessPointInfoFragment.getInstance(extras)
        // Create the shared view model before the device fragment needs it
        deviceInfoViewModel
        val deviceFragment = DeviceInfoFragment.instance()

        val permissions = AccessPointPermissionsManager(accessPoint)
        adapter.addFragment(accessPointInfoFragment, R.string.accessPointInfo_tab_accessPoint)

        // Without this permission the pager holds only the info page and the tab strip is hidden.
        if (permissions.can(AccessPointPermissionsManager.Action.ENDUSER_VIEW_DEVICE_INFO)) {
            adapter.addFragment(deviceFragment, R.string.accessPointInfo_tab_device)
            // A limit of 2 keeps both pages alive when switching between them.
            binding.viewPager.offscreenPageLimit = 2
            binding.tabs.addOnTabSelectedListener(
                object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Resets the title and invalidates the options menu on each selection so
                        // the toolbar reflects the newly chosen tab. The tracked action is derived
                        // from the tab position.
                        title = getMainTitleToolbar()
                        selectedTab = AccessPointInfoTabs.fromPosition(tab.position)
                        Tracker.track(
                            when (selectedTab) {
                                AccessPointInfoTabs.AUTOMATION -> TrackerAction.AUTOMATION_SYSTEMS_TAB_INFO_SELECTED
                                AccessPointInfoTabs.DEVICE -> TrackerAction.AUTOMATION_SYSTEMS_TAB_DEVICE_SELECTED
                            }
                        )
                        invalidateOptionsMenu()
                    }

                    override fun onTabUnselected(p0: TabLayout.Tab?) {}
                    override fun onTabReselected(p0: TabLayout.Tab?) {}
                }
            )

            binding.tabs.apply {
                // Tab labels come from the adapter's getPageTitle, and the font is applied to the
                // tabs it creates.
                setupWithViewPager(binding.viewPager)
                val font = WLFonts.Type.regular.getTypeface()
                this.applyFont(font, true)
            }
        } else {
            binding.viewPager.isHorizontalScrollBarEnabled = false
            binding.tabs.visibility = View.GONE
        }


        // Set only after every addFragment call, so getCount already reports the final page count.
        binding.viewPager.adapter = adapter
        title = getMainTitleToolbar()

        if (permissions.can(AccessPointPermissionsManager.Action.ENDUSER_VIEW_CLIENT_WARRANTY)) {
            // A present warranty value is shown as a localized date, and a missing one shows the
            // "not available" label. The container stays hidden unless this permission holds.
            accessPoint.warrantyAP?.let {
                binding.warrantyAP.text =
                    it.toDateTime()?.getLocalizedDate(this)
            } ?: run {
                binding.warrantyAP.text = JWLocalizer.get(R.string.common_label_warranty_expiration_not_available,  this)

            }
            binding.containerWarranty.visibility = View.VISIBLE
        }
    }

    /**
     * Holds fragment instances and their localized titles in two parallel lists, where index i of
     * each describes page i.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<SCGenericFragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): SCGenericFragment {
            return mFragmentList[position]
        }

        /**
         * Returns the page at the pager's current index.
         */
        fun getCurrent(): SCGenericFragment {
            return getItem(binding.viewPager.currentItem)
        }

        override fun getPageTitle(position: Int): String {
            return mFragmentTitleList[position]
        }

        fun addFragment(fragment: SCGenericFragment, title: Int) {
            // Replaces any arguments the fragment already had with the activity's intent extras,
            // so every page reads the same "AccessPoint" and "Device" JSON.
            fragment.arguments = intent.extras
            mFragmentList.add(fragment)
            mFragmentTitleList.add(JWLocalizer.get(title, this@AccessPointInfoActivity))
        }

        /**
         * POSITION_NONE tells the pager to treat every page as changed, so pages are rebuilt on a
         * data-set change.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Returning null saves no page state from the adapter, so pages are not restored from it.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }
}
