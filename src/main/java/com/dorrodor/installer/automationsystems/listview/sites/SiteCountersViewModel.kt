/*
 * Supplies the four localized labels for the site counters, in the order online, offline, error
 * and non-smart access point status, each read from a string resource through JWLocalizer with the
 * caller's context. The update hook has no body.
 */
package com.dorrodor.installer.automationsystems.listview.sites

import android.content.Context

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel

class SiteCountersViewModel : CountersViewModel(){

    override fun getFirstCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_online, context)

    override fun getSecondCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_offline, context)

    override fun getThirdCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_error, context)

    override fun getFourthCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.accessPoint_status_nonSmart, context)

    override fun update() {

    }
}
