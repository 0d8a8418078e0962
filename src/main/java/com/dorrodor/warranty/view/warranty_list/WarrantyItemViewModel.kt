package com.dorrodor.warranty.view.warranty_list

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

/**
 * ViewModel of a warranty card item of this module.
 *
 * @param context
 * @param warranty Associated warranty entity (the view of which is this VM for).
 */
class WarrantyItemViewModel(
    private val context: Context,
    private val warranty: AccessPoint
) : CardViewModel<AccessPoint>(warranty) {

    /**
     * Method to get warranty name.
     *
     * @return Warranty name.
     */
    fun getName(): String? {
        return item.name
    }

    /**
     * Method to get the warranty expiration date.
     *
     * @return Description of the warranty expiration date.
     */
    fun getWarrantyAP(): String? {
        // Any null in the chain, whether no date or a failed conversion, falls back to the
        // localized "not available" label instead of a blank date.
        return item.warrantyAP?.toDateTime()?.getLocalizedDate(context)
            ?: JWLocalizer.get(R.string.common_label_warranty_expiration_not_available, context)

    }

    /**
     * Method to get the warranty site's name.
     *
     * @return Warranty site's name.
     */
    fun getSiteName(): String? {
        // A missing site gives null here and for the client name.
        return warranty.site?.name
    }

    /**
     * Method to get the warranty client's name.
     *
     * @return Warranty client's name.
     */
    fun getClientName(): String? {
        return warranty.site?.clientFullName
    }

    /**
     * Method to get a label for the warranty state.
     *
     * @return Label for warranty state.
     */
    fun getWarrantyEnd(): Int {
        // Returns a string resource id, not text. A null warrantyEnd counts as in progress, the
        // same as false.
        return if (item.warrantyEnd == true) R.string.common_label_COMPLETED else R.string.common_label_IN_PROGRESS
    }

    /**
     * Method to get the warranty index number.
     *
     * @return Warranty index number.
     */
    fun getProgressiveIndex(): String? {
        // A null index stays null rather than becoming the text "null".
        return item.progressiveIndex?.toString()
    }

}
