/*
 * Wraps one timer profile archive for a list card. It exposes the name and creator, showing null
 * as empty text, along with a localized last-update string and the visibility of the created-by
 * column.
 */
package com.dorrodor.timeband.listmodel

import android.content.Context
import android.view.View
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings

class TimerProfilesArchiveItemViewModel(item: TimerProfileArchive) : CardViewModel<TimerProfileArchive>(item) {

    val name: String
        get() = item.name ?: ""

    val createdBy: String
        get() = item.createdBy ?: ""

    /**
     * Returns VISIBLE only in installer mode when the current user's role is an organization. A
     * missing user or role, or any other case, returns GONE.
     */
    fun getCreatedByColumnVisibility(context: Context): Int {
        if (AvailableFeaturesChecker.isInstallerMode) {
            Settings.get(context).user?.getCurrentRole()?.let {
                if (it.isOrganization()) {
                    return View.VISIBLE
                }
            }
        }
        return View.GONE
    }

    /**
     * Null when the archive has no last-update date.
     */
    fun getLastUpdate(context: Context): String? = item.lastUpdate
        ?.getLocalizedDateTime(context)

}
