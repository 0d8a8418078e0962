/*
 * Hosts the installer home fragment in the left-menu activity, marks the app as started when the
 * activity is created, and lets that fragment decide whether the left menu is blocked.
 */
package com.dorrodor.installer.home.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.common.view.showNotificationLegalsIfNecessary
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.menu.view.SCMenuLeftActivityUIBlockListener

class HomeForInstallerActivity : SCMenuLeftActivity(), SCMenuLeftActivityUIBlockListener {

  /**
   * Created once at construction, so the pushed fragment and isLeftMenuBlocked use the same
   * instance.
   */
  private val homeFragment = HomeForInstallerFragment.getInstance()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SCApplication.get(this).onAppStarted()
    pushFragment(homeFragment, R.id.frame_container)
    showNotificationLegalsIfNecessary()
  }

  override fun isLeftMenuBlocked(activity: SCMenuLeftActivity): Boolean {
      return homeFragment.isLeftMenuBlocked(activity)
  }

  /**
   * Both hooks return true unconditionally for this activity.
   */
  override fun checkLocationBLEPermissions() = true
  override fun isBluetoothMandatory() = true
}
