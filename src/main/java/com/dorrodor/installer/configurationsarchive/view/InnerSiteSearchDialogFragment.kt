/*
 * A site search dialog with screen ratios of 0.8 and 0.9 and the add-button flag set to false.
 */
package com.dorrodor.installer.configurationsarchive.view

import com.dorrodor.search.site.SiteSearchDialogFragment

class InnerSiteSearchDialogFragment : SiteSearchDialogFragment() {

    override val screenSizeRationW: Float = 0.8F
    override val screenSizeRationH: Float = 0.9F
    override var isAddButtonVisible = false
}
