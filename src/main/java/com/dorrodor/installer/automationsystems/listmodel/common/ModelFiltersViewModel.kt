/*
 * A filter view model whose four counter labels are the localized online, offline, error and
 * non-smart status strings. update does nothing, so no counts are refreshed here.
 */
package com.dorrodor.installer.automationsystems.listmodel.common

import android.content.Context

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel

open class ModelFiltersViewModel<T> : CountersViewModel() {

    /**
     * ModelMainWithAdapterTypeFragment sets this from the user's country. It is empty when there
     * is none.
     */
    var country: String? = null

    override fun getFirstCountDescriptionLabel(context: Context): String {
        return JWLocalizer.get(R.string.accessPoint_status_online, context)
    }

    override fun getSecondCountDescriptionLabel(context: Context): String {
        return JWLocalizer.get(R.string.accessPoint_status_offline, context)
    }

    override fun getThirdCountDescriptionLabel(context: Context): String {
        return JWLocalizer.get(R.string.accessPoint_status_error, context)
    }

    override fun getFourthCountDescriptionLabel(context: Context): String {
        return JWLocalizer.get(R.string.accessPoint_status_nonSmart, context)
    }

    override fun update() {}
}
