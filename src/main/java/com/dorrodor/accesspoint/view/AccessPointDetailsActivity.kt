/*
 * Shows one access point's details to an end user in two tabs, a commands page and a users page,
 * backed by a fragment pager. onCreate decodes the access point from the intent, resets the shared
 * view model and registers a websocket listener. When the whitelist is empty it fetches it behind
 * a progress dialog, and only then builds the tabs. Live cloud handling runs between resume and
 * pause, and a pairing event for this access point relaunches the screen with the new id.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.restartFromHome
import com.dorrodor.databinding.AccessPointDetailsEndUserActivityBinding
import com.dorrodor.installer.accesspointdetails.view.AccessPointDetailsForInstallerActivity
import com.dorrodor.installer.commands.adapter.AccessPointCommandsAdapter
import com.dorrodor.users.view.UsersFragment
import com.dorrodor.utils.AppConfigurationChecker
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings

class AccessPointDetailsActivity :
    SCActivity() {

    private lateinit var binding: AccessPointDetailsEndUserActivityBinding
    /**
     * Built on first access in init; the non-null assertion throws if the intent carries no
     * extras, and both page fragments are created right then.
     */
    private val adapter by lazy { PagerAdapter(supportFragmentManager, intent.extras!!) }
    private val accessPoint by lazy {
        // Reads the JSON string that startActivity stores under "AccessPoint"; the non-null
        // assertion throws if parsing yields null.
        SCBundleUtils.gson.fromJson(intent.extras?.getString("AccessPoint"), AccessPoint::class.java)!!
    }

    /**
     * Tab fragments implement this to be told when their tab is picked; PagerAdapter.getItem(page)
     * returns null for fragments that don't.
     */
    interface PlaceFragmentInterface {
        fun isFragmentAdded(): Boolean
        fun onSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AccessPointDetailsEndUserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Resets the shared view model for this access point on every creation, before the tabs
        // exist.
        AccessPointDetailsViewModel.reset(accessPoint)
        JWWebSocket.registerListener(webSocketListener)

        // With an empty whitelist the tabs stay unbuilt until the sync callback calls init, so
        // only the title and progress dialog show meanwhile; the callback's access point argument
        // is unused.
        if (accessPoint.whitelist.isEmpty()) {
            title = accessPoint.name
            showProgressDialog()
            AccessPointStatusSynchronizer.updateWhitelist(accessPoint, false) { _, _, ap ->
                hideProgressDialog()
                init()
            }
        } else {
            init()
        }
    }

    private fun init() {
        // Applies fitsSystemWindows only below API level 35.
        binding.toolbar.fitsSystemWindows = Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM
        binding.viewPager.adapter = adapter

        val tabs = binding.tabLayout
        tabs.applyFont(WLFonts.Type.regular.typeface)
        tabs.setupWithViewPager(binding.viewPager)
        tabs.visibility = View.VISIBLE
        // Tab index and enum ordinal must line up, so the order of Page entries has to match the
        // pager's positions.
        PagerAdapter.Page.values().onEach {
            binding.tabLayout.getTabAt(it.ordinal)?.apply {
                text = JWLocalizer.get(it.title, this@AccessPointDetailsActivity)
                setIcon(it.iconResId)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val page = PagerAdapter.Page.values()[tab.position]
                // The inclusive range pops one more time than there are entries: with 2 back stack
                // entries, popBackStackImmediate runs 3 times and the last call finds nothing.
                // Then the tab's fragment is notified only if it is already added.
                val function = {
                    (0..supportFragmentManager.backStackEntryCount).forEach { _ ->
                        supportFragmentManager.popBackStackImmediate()
                    }
                    val tabFragment = adapter.getItem(page)
                    if (tabFragment?.isFragmentAdded() == true) tabFragment.onSelected()
                }
                // The users tab is gated by a version check; a true result selects tab 0, which
                // fires this listener again for MAIN and runs the pop-and-notify step there.
                if (page == PagerAdapter.Page.USERS) {
                    AppConfigurationChecker.checkNewVersion(
                        this@AccessPointDetailsActivity,
                        accessPoint
                    ) {
                        if (it) {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                        } else {
                            function()
                        }
                    }
                } else {
                    function()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        CloudLiveHandlerPool.start(accessPoint)
    }

    override fun onPause() {
        super.onPause()
        // On the way to the background onPause and onStop both run, so stop is called twice for
        // the same access point.
        CloudLiveHandlerPool.stop(accessPoint)
    }

    override fun onStop() {
        super.onStop()
        CloudLiveHandlerPool.stop(accessPoint)
    }

    override fun onDestroy() {
        super.onDestroy()
        FirmwareDownloadUpdateNotifier.unregister()
        // Matches the registration in onCreate, so the listener stops receiving events once the
        // activity is gone.
        JWWebSocket.unregisterListener(webSocketListener)
    }

    /**
     * Reports a poppable fragment only while the back stack holds at least one entry.
     */
    override fun canPopFragment(): Boolean = supportFragmentManager.backStackEntryCount > 0

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false

    override fun checkLocationBLEPermissions() = true

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page's fragment in the resumed
     * state.
     */
    class PagerAdapter(
        fragmentManager: FragmentManager,
        extras: Bundle
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class Page(
            @param:StringRes
            val title: Int,
            @param:DrawableRes
            val iconResId: Int
        ) {

            MAIN(R.string.accessPoint_endUser_details_commands, R.drawable.ic_command),
            USERS(R.string.accessPoint_endUser_details_users, R.drawable.ic_mn_users),
        }

        /**
         * Both fragments are created once per adapter and returned on every getItem call, so each
         * position always maps to the same instance.
         */
        val fragmentAccessPointDetails: AccessPointDetailsFragment =
            AccessPointDetailsFragment.getInstance(
                extras,
                AccessPointCommandsAdapter.Filter.ALL
            )
        var fragmentUsers = UsersFragment.getInstance(null, extras)

        override fun getItem(position: Int): Fragment {

            // A position outside Page's range throws an index exception.
            return when (Page.values()[position]) {

                Page.MAIN -> fragmentAccessPointDetails
                Page.USERS -> fragmentUsers
            }
        }

        fun getItem(page: Page): PlaceFragmentInterface? {
            return getItem(page.ordinal) as? PlaceFragmentInterface
        }

        /**
         * Must stay equal to the number of Page entries.
         */
        override fun getCount(): Int = 2
    }

    /**
     * Property initializers run during construction, so this listener exists before onCreate
     * registers it, despite its place in the source.
     */
    private val webSocketListener = object : JWWebSocket.Listener() {
        override fun onAccessPointInstallerPaired(accessPointId: String, newAccessPointId: String) {
            super.onAccessPointInstallerPaired(accessPointId, newAccessPointId)
            // Events for other access points are ignored by comparing against this one's scId.
            if (accessPointId != accessPoint.scId) return
            showProgressDialog()
            AccessPointStatusSynchronizer.onAccessPointIdChanged(
                accessPointId,
                newAccessPointId
            ) { ap ->
                hideProgressDialog()
                // With a new access point this screen closes and relaunches with forceRestart, so
                // no reorder-to-front flag is added; without one the app restarts from home.
                if (ap != null) {
                    finish()
                    Companion.startActivity(this@AccessPointDetailsActivity, ap, null, forceRestart = true)
                } else {
                    restartFromHome()
                }
            }
        }
    }

    companion object {

        fun startActivity(
            context: Context?,
            accessPoint: AccessPoint,
            bluetoothDevice: JWBleDevice?,
            forceRestart: Boolean = false,
            renewSim: Boolean = false
        ) {
            // A null context makes the call a silent no-op.
            context?: return
            if (AvailableFeaturesChecker.isInstallerMode()) {
                // Installer mode routes to a different activity, and forceRestart is not passed
                // along there.
                AccessPointDetailsForInstallerActivity.startActivity(
                    context,
                    accessPoint,
                    bluetoothDevice,
                    renewSim = renewSim)
            } else {
                // The endUserHomeLevel setting holds a class name; when it names
                // MyAccessPointDetailsActivity, that activity is launched instead of this one.
                val isMyAccessPointDetails = Settings.get(context).endUserHomeLevel == MyAccessPointDetailsActivity::class.java.name
                Intent(
                    context,
                    if (isMyAccessPointDetails) MyAccessPointDetailsActivity::class.java else AccessPointDetailsActivity::class.java
                ).run {
                    // Brings an existing MyAccessPointDetailsActivity forward instead of stacking
                    // a new one, unless a restart is forced.
                    if (!forceRestart && isMyAccessPointDetails) addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    (SCBundleUtils.putBluetoothDevice(bluetoothDevice) ?: Bundle()).apply {
                        putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
                        putBoolean("renewSim", renewSim)
                    }.let { putExtras(it) }
                    context.startActivity(this)
                }
            }
        }
    }
}

/**
 * Walks the TabLayout's first child, which is taken to be the strip of tab views, then each tab's
 * children, setting the typeface and caps on every TextView found. Each cast throws if a child
 * isn't a ViewGroup, and only tabs present at call time are changed.
 */
fun TabLayout.applyFont(
    tf: Typeface,
    isAllCaps: Boolean = false
) {
    val vg: ViewGroup = this.getChildAt(0) as ViewGroup
    (0 until vg.childCount).onEach {
        val vgTab = vg.getChildAt(it) as ViewGroup
        (0 until vgTab.childCount).onEach {
            val tab = vgTab.getChildAt(it)
            if (tab is TextView) {
                tab.typeface = tf
                tab.isAllCaps = isAllCaps
            }
        }
    }
}
