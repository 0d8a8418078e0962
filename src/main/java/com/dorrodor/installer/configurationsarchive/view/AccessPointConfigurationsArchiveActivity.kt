/*
 * Hosts the configurations archive screen by supplying its list fragment to the shared model
 * activity.
 */
package com.dorrodor.installer.configurationsarchive.view

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class AccessPointConfigurationsArchiveActivity : ModelMainActivity() {
    override fun getListModelFragment(): AccessPointConfigurationsArchiveFragment = AccessPointConfigurationsArchiveFragment()
}
