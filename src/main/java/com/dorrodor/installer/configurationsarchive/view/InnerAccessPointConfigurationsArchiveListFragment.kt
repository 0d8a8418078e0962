/*
 * An archive list for use inside the setup screen: opening a configuration hands it to the parent
 * setup fragment.
 */
package com.dorrodor.installer.configurationsarchive.view

import com.dorrodor.business.model.accesspoint.AccessPointConfiguration

open class InnerAccessPointConfigurationsArchiveListFragment : AccessPointConfigurationsArchiveListFragment() {

    /**
     * With any other parent, the click does nothing.
     */
    override fun openDetails(item: AccessPointConfiguration) {
        (parentFragment as? AccessPointSetupConfigurationFragment)?.selectConfiguration(item)
    }
}
