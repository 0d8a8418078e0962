/*
 * Shows the details of one access point as a tabbed pager. The access point comes from the
 * "AccessPoint" JSON extra, or from the last stored database row when that extra is absent.
 * onCreate resets the shared view model, registers a web-socket listener and runs the version and
 * agreement checks. It then writes the resolved access point back into the intent extras, because
 * the lazy pager adapter reads those extras when init first touches it. Tabs are built at once, or
 * after a whitelist fetch when the whitelist is empty; live cloud handling follows resume and
 * pause.
 */
package com.dorrodor.accesspoint.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.CookieConsentManager
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.checkAppVersion
import com.dorrodor.common.view.checkForInvalidAgreements
import com.dorrodor.common.view.checkForNewAccessPoints
import com.dorrodor.common.view.restartFromHome
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.AccessPointMyDetailsEndUserActivityBinding
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.AppConfigurationChecker
import com.dorrodor.utils.GeofenceSetupWorker
import com.dorrodor.utils.SCBundleUtils

class MyAccessPointDetailsActivity : SCMenuLeftActivity() {
	private val accessPoint: AccessPoint by lazy {
		// The database fallback needs at least one stored row, since last() throws on an empty
		// list.
		intent.extras?.getString("AccessPoint")?.let { json ->
			SCBundleUtils.gson.fromJson(json, AccessPoint::class.java)
		} ?: run {
			val allDBAccessPoints = DataBase.accessPointDao.getAll()
			allDBAccessPoints.last().toAccessPoint()
		}
	}

	/**
	 * The cast yields null when the base binding is missing or of another type; init then skips
	 * all tab setup.
	 */
	private val binding: AccessPointMyDetailsEndUserActivityBinding?
		get() = _binding as? AccessPointMyDetailsEndUserActivityBinding

	/**
	 * Because this is lazy, the extras are read on first use in init, after onCreate has stored
	 * the resolved access point in them.
	 */
	private val adapter: AccessPointDetailsActivity.PagerAdapter by lazy { AccessPointDetailsActivity.PagerAdapter(supportFragmentManager, intent.extras!!) }

	private val webSocketListener = object : JWWebSocket.Listener() {
		override fun onAccessPointInstallerPaired(accessPointId: String, newAccessPointId: String) {
			super.onAccessPointInstallerPaired(accessPointId, newAccessPointId)

			// Pairing events for any other access point are ignored.
			if (accessPointId != accessPoint.scId) return

			showProgressDialog()
			// The callback gets the access point under its new id, or null when it could not be
			// resolved.
			AccessPointStatusSynchronizer.onAccessPointIdChanged(accessPointId, newAccessPointId) { accessPoint ->
				hideProgressDialog()

				if (accessPoint != null) {
					finish()
					AccessPointDetailsActivity.startActivity(this@MyAccessPointDetailsActivity, accessPoint, null, true) // Opens the new `accessPoint` details activity.
				} else {
					restartFromHome()
				}
			}
		}
	}

	override fun getViewBinding(): ViewBinding = AccessPointMyDetailsEndUserActivityBinding.inflate(layoutInflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		AccessPointDetailsViewModel.reset(accessPoint)
		SCApplication.get(this).onAppStarted()

		JWWebSocket.registerListener(webSocketListener)

		checkAppVersion {
			checkForInvalidAgreements()
			checkForNewAccessPoints()
		}

		// The access point is re-serialized so that one loaded through the database fallback also
		// reaches the adapter under the "AccessPoint" key.
		intent.putExtras(Bundle().apply {
			putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
		})

		// With an empty whitelist, the tabs are built only once the whitelist fetch has called
		// back.
		if (accessPoint.whitelist.isEmpty()) {
			title = accessPoint.name

			showProgressDialog()
			AccessPointStatusSynchronizer.updateWhitelist(accessPoint, onlyUuidm = false) { _, _, _ ->
				hideProgressDialog()
				init()
			}
		} else {
			init()
		}

		CookieConsentManager.shared.askConsent(this)
	}

	private fun init() {
		val binding = binding ?: return

		binding.viewPager.adapter = adapter
		binding.tabLayout.applyFont(WLFonts.Type.regular.typeface)
		binding.tabLayout.setupWithViewPager(binding.viewPager)
		binding.tabLayout.visibility = View.VISIBLE

		// Tabs are matched to pages by ordinal, so the adapter must list its pages in Page order;
		// any missing tab index is skipped.
		AccessPointDetailsActivity.PagerAdapter.Page.values().forEach { page ->
			binding.tabLayout.getTabAt(page.ordinal)?.apply {
				text = JWLocalizer.get(page.title, this@MyAccessPointDetailsActivity)
				setIcon(page.iconResId)
			}
		}

		binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				if (tab == null) return

				// The tab position indexes Page.values() directly, so the tab count must not
				// exceed the number of pages.
				val selectedPage = AccessPointDetailsActivity.PagerAdapter.Page.values()[tab.position]

				val selectPage = {
					if (!supportFragmentManager.isDestroyed) {
						// The range 0..count is inclusive, so for example a count of 2 gives 3
						// pops; the last call finds an empty stack and does nothing.
						for (i in 0..supportFragmentManager.backStackEntryCount) {
							supportFragmentManager.popBackStackImmediate()
						}

						// onSelected runs only for a page fragment that is already added.
						adapter.getItem(selectedPage)?.apply {
							if (isFragmentAdded()) onSelected()
						}
					}
				}

				// The USERS tab opens only when no new app version is found; otherwise tab 0 is
				// selected, which re-enters onTabSelected for that page.
				if (selectedPage == AccessPointDetailsActivity.PagerAdapter.Page.USERS) {
					AppConfigurationChecker.checkNewVersion(this@MyAccessPointDetailsActivity, accessPoint) { newVersionFound ->
						if (newVersionFound) {
							val tabLayout = this@MyAccessPointDetailsActivity.binding?.tabLayout ?: return@checkNewVersion

							val selectedTab = tabLayout.getTabAt(0)
							tabLayout.selectTab(selectedTab)
						} else {
							selectPage()
						}
					}
				} else {
					selectPage()
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {}

			override fun onTabReselected(tab: TabLayout.Tab?) {}
		})
	}

	override fun onResume() {
		super.onResume()

		CloudLiveHandlerPool.start(accessPoint)
		GeofenceSetupWorker.start(this)
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// A missing intent or extra counts as false.
		val renewSim = intent?.getBooleanExtra("renewSim", false) ?: false
		// The flag reaches the details fragment only if that fragment already has an arguments
		// bundle.
		adapter.fragmentAccessPointDetails.arguments?.putBoolean("renewSim", renewSim)
	}
	
	override fun onPause() {
		super.onPause()

		// The same stop also runs in onStop, so it is called twice when the activity goes to the
		// background.
		CloudLiveHandlerPool.stop(accessPoint)
	}

	override fun onStop() {
		super.onStop()

		CloudLiveHandlerPool.stop(accessPoint)
	}

	override fun onDestroy() {
		super.onDestroy()

		FirmwareDownloadUpdateNotifier.unregister()
		// This unregisters the listener registered in onCreate, so pairing events stop reaching a
		// destroyed activity.
		JWWebSocket.unregisterListener(webSocketListener)
	}

	/**
	 * Back navigation pops fragments only while the back stack is non-empty.
	 */
	override fun canPopFragment() = supportFragmentManager.backStackEntryCount > 0

	override fun avoidSnackbarForConnectionStatusEvents() = false

	override fun checkLocationBLEPermissions(): Boolean {
		return true
	}

	override fun isBluetoothMandatory(): Boolean {
		return true
	}
}
