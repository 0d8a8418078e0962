/*
 * Serves as the base for monitor pages: it holds a view model assigned from outside and sets no
 * title.
 */
package com.dorrodor.installer.commands.view

import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel

open class AccessPointMonitorPageFragment : SCGenericFragment() {

    var viewModel: AccessPointMonitorViewModel? = null

    override fun setTitle() { }

}
