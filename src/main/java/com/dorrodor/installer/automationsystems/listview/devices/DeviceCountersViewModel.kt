/*
 * Gives the device counters four localized labels for the online, offline, error and non-smart
 * access point statuses.
 */
package com.dorrodor.installer.automationsystems.listview.devices

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel

class DeviceCountersViewModel : CountersViewModel() {

    /**
     * Does nothing, so this class never changes the counts itself.
     */
    override fun update() {
    }

    override fun getFirstCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_online, context)
    override fun getSecondCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_offline, context)
    override fun getThirdCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_error, context)
    override fun getFourthCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_nonSmart, context)
}
