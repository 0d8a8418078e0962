/*
 * Backs one mobile-device access-right row for data binding. Visibility, colour and label getters
 * all derive from the item's product substatus, while the delete button and the message wording
 * depend on whether the product item belongs to the given user. Ownership needs both userId and
 * roleConfigurationId to match, so a null user counts as owner only when the product item's ids
 * are null too. The message getter picks one of ten templates by ownership and substatus and fills
 * in the localized expiring date.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import android.content.Context
import android.text.SpannableString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.user.User
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCColor

@Suppress("ACCIDENTAL_OVERRIDE")
class MobileManageItemViewModel(private val item: AutomationViewDeviceAccessRight,
                                private val myUser: User?,
                                private val showAutomationData: Boolean) : BaseObservable() {

    /**
     * With showAutomationData false the real mobile name is never read and a localized placeholder
     * is returned; with it true the result is null when the item has no whitelistedUuidm.
     */
    fun getDeviceName(context: Context): String? {
        return if (showAutomationData) item.whitelistedUuidm?.mobileName
        else JWLocalizer.get(R.string.common_label_HIDDEN_MOBILE_NAME, context)
    }

    @Bindable
    fun isButtonDeleteVisible() : Boolean = isOwnedByUser()

    @Bindable
    fun isExpirationLabelVisible() : Boolean {
        // True only for EXPIRING, GRACE_TIME and EXPIRED. The exhaustive when in getMessageLabel
        // shows that these plus VALID and ENDLESS are all the substatus values, and a missing
        // product item or substatus hides the label.
        return item.productItem?.substatus != null &&
                item.productItem?.substatus != ServiceSubStatus.VALID &&
                item.productItem?.substatus != ServiceSubStatus.ENDLESS
    }

    @Bindable
    fun getExpirationLabelTextColor() : SCColor {
        // Falls back to scRed when the product item or its substatus is missing, which is also the
        // case where the expiration label is hidden.
        return item.productItem?.substatus?.textColor ?: SCColor.scRed
    }

    fun getExpirationLabel(context: Context) : String {
        return BusinessUtils.getExpirationLabel(context, item.productItem?.substatus).orEmpty()
    }

    fun getMessageLabel(context: Context) : SpannableString {
        // A missing date, or a null from either conversion, leaves an empty string, so the
        // templates still receive an expiringDate entry.
        val expiringDate = item.productItem?.expiringDate?.toDateTime()?.getLocalizedDate(context) ?: ""

        // The ENDLESS templates get no expiringDate argument, while every other substatus passes
        // it in the map. A null substatus skips the templates and yields an empty SpannableString.
        return item.productItem?.substatus?.let {
            val message = if (isOwnedByUser()) {
                when (it) {
                    ServiceSubStatus.VALID      -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_owner_valid, context, mapOf("expiringDate" to expiringDate))
                    ServiceSubStatus.ENDLESS    -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_owner_endless, context)
                    ServiceSubStatus.EXPIRING   -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_owner_expiring, context, mapOf("expiringDate" to expiringDate))
                    ServiceSubStatus.GRACE_TIME -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_owner_grace_time, context, mapOf("expiringDate" to expiringDate))
                    ServiceSubStatus.EXPIRED    -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_owner_expired, context, mapOf("expiringDate" to expiringDate))
                }
            } else {
                when (it) {
                    ServiceSubStatus.VALID      -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_not_owner_valid, context, mapOf("expiringDate" to expiringDate))
                    ServiceSubStatus.ENDLESS    -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_not_owner_endless, context)
                    ServiceSubStatus.EXPIRING   -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_not_owner_expiring, context, mapOf("expiringDate" to expiringDate))
                    ServiceSubStatus.GRACE_TIME -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_not_owner_grace_time, context, mapOf("expiringDate" to expiringDate))
                    ServiceSubStatus.EXPIRED    -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_not_owner_expired, context, mapOf("expiringDate" to expiringDate))
                }
            }

            BusinessUtils.formatString(message!!, expiringDate)
        } ?: SpannableString("")
    }

    /**
     * Same rule as isExpirationLabelVisible, so the renew button and the expiration label always
     * show together.
     */
    @Bindable
    fun isButtonRenewVisible() : Boolean {
        return item.productItem?.substatus != null &&
                item.productItem?.substatus != ServiceSubStatus.VALID &&
                item.productItem?.substatus != ServiceSubStatus.ENDLESS
    }

    private fun isOwnedByUser() : Boolean {
        val id = myUser?.userId
        val roleConfigurationId = myUser?.roleConfigurationId
        // Both ids must match. For example, a user with userId "u1" and roleConfigurationId "r1"
        // does not own a product item with "u1" and "r2".
        return item.productItem?.userId == id && item.productItem?.roleConfigurationId == roleConfigurationId
    }
}
