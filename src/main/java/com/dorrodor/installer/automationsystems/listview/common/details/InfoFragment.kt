/*
 * Base for info child fragments, whose no-op setTitle leaves the host screen's title alone.
 */
package com.dorrodor.installer.automationsystems.listview.common.details

import com.dorrodor.common.view.SCGenericFragment

abstract class InfoFragment<T> : SCGenericFragment() {
    override fun setTitle() {
        // NOOP
    }
}
