/*
 * Supplies the display values for one device row in the assign list: icon, name, status visibility
 * and message, expiry label and color, and button text. A row counts as a browser when the
 * whitelist item has a browserId, and that choice selects both the icon and the name. The presence
 * of a service item decides renew mode and the button label. The service's substatus drives
 * everything about status and expiry.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.getSubstatusSpannableMessage
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class MobileAssignItemViewModel(
    private val whitelistItem: WhitelistUuidmAndPublicKey,
    private val serviceItem: SCProductItem?
) : BaseObservable() {

    fun getDeviceDrawable(context: Context): Drawable? {
        val drawableRes =
            if (isBrowser) R.drawable.ic_laptop_24px
            else R.drawable.ic_phone_iphone_24px

        return SCUtils.getDrawable(context, drawableRes)
    }

    fun getDeviceName(): String? {
        return if (isBrowser) whitelistItem.browserName else whitelistItem.mobileName
    }

    /**
     * Uses let rather than ?.let, so a null substatus reaches the lambda and gives false; the
     * status shows only for a non-null substatus other than VALID.
     */
    fun isStatusVisible(): Boolean = serviceItem?.substatus.let { it != null && it != ServiceSubStatus.VALID }

    fun getExpirationLabel(context: Context): String? =
        BusinessUtils.getExpirationLabel(context, serviceItem?.substatus)

    /**
     * Falls back to green when the service, its substatus or that substatus's color is missing.
     */
    fun getExpirationLabelColor(): Int = serviceItem?.substatus?.textColor?.get() ?: SCColor.scGreen.get()

    /**
     * Without a service item the row shows the localized no-access-rights text.
     */
    fun getStatusMessage(context: Context): SpannableString {
        return serviceItem?.getSubstatusSpannableMessage(context)
            ?: SpannableString(
                JWLocalizer.get(
                    R.string.common_label_BUSINESS_ASSIGN_ACCESS_RIGHT_enduser_device_noAccessRights,
                    context
                )
            )
    }

    fun getButtonText(context: Context): String {
        val textRes = if (isRenew) R.string.common_label_BUSINESS_RENEW else R.string.common_label_BUSINESS_ASSIGN
        return JWLocalizer.get(textRes, context)
    }

    /**
     * Computed on each read, so it follows serviceItem rather than the constructor's isRenew flag
     * of the assign screen.
     */
    val isRenew get() = serviceItem != null

    private val isBrowser get() = whitelistItem.browserId != null
}
