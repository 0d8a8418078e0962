/*
 * Backs one user row for data binding, built from a user access right and the current user's id.
 * The name, role label and linked-rights count come from the item's whitelist and quantity.
 * Expiration visibility, colour and messages all read the substatus of expirationWarning. Unlike
 * the mobile row, the message does not depend on ownership, and EXPIRING and GRACE_TIME share one
 * template.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.AutomationViewUserAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

@Suppress("ACCIDENTAL_OVERRIDE")
class UserManageItemViewModel(private val item: AutomationViewUserAccessRight,
                              private val currentUserId: String?) : BaseObservable() {

    fun getUserName(context: Context): String? {
        // Shows the localized "you" label when the whitelist's scUserId equals currentUserId. If
        // both are null, for instance with no whitelist and no current id, that label is shown
        // too.
        return if (item.whitelist?.scUserId == currentUserId) JWLocalizer.get(R.string.common_userDetails_you, context)
        else item.whitelist?.fullName
    }

    fun getDrawableBorder(context: Context) : Drawable? {
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource. The zero bounds are set after tinting.
        return SCUtils.getDrawable(context, R.drawable.rounded_text_view_stroke_small).apply {
            this?.mutate()?.setTint(SCColor.scDark.get())
            this?.setBounds(0, 0, 0, 0)
        }
    }

    fun getUserRoleLabel(context: Context) : String {
        // Only an explicit true from isEndUserOwner selects the manager label; a missing whitelist
        // falls back to the plain user label.
        val endUserRole =  if (item.whitelist?.isEndUserOwner() == true)
                                JWLocalizer.get(com.dorrodor.R.string.common_label_USER_MANAGER, context)
                           else
                                JWLocalizer.get(com.dorrodor.R.string.common_label_USER, context)

        return endUserRole!!.uppercase()
    }

    fun getAccessRightLinkedLabel(context: Context) : SpannableString {
        // qtyAccessRight is turned into text once (3 becomes "3"), and that same string fills the
        // count placeholder and is passed to formatString.
        val count = item.qtyAccessRight.toString()
        val label = JWLocalizer.get(R.string.common_label_access_right_linked, context, mapOf("count" to count))
        return BusinessUtils.formatString(label!!, count)
    }

    @Bindable
    fun isExpirationCardVisible() : Boolean {
        return item.expirationWarning?.substatus != null &&
                item.expirationWarning?.substatus != ServiceSubStatus.VALID &&
                item.expirationWarning?.substatus != ServiceSubStatus.ENDLESS
    }

    @Bindable
    fun getExpirationLabelTextColor() : SCColor {
        return item.expirationWarning?.substatus?.textColor ?: SCColor.scRed
    }

    fun getExpirationLabel(context: Context) : String {
        return BusinessUtils.getExpirationLabel(context, item.expirationWarning?.substatus).orEmpty()
    }

    fun getExpirationMessageLabel(context: Context) : SpannableString {
        val expirationString = item.expirationWarning?.date?.toDateTime()?.getLocalizedDate(context) ?: ""

        return item.expirationWarning?.substatus?.let {
            // VALID and ENDLESS map to an empty message, while a missing substatus returns an
            // empty SpannableString without formatting.
            val message = when (it) {
                ServiceSubStatus.EXPIRING   -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_multiple_expiring, context, mapOf("expiringDate" to expirationString))
                ServiceSubStatus.GRACE_TIME -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_multiple_expiring, context, mapOf("expiringDate" to expirationString))
                ServiceSubStatus.EXPIRED    -> JWLocalizer.get(com.dorrodor.R.string.businessServiceCard_message_access_right_enduser_multiple_expired, context, mapOf("expiringDate" to expirationString))
                else -> ""
            }

            BusinessUtils.formatString(message!!, expirationString)
        } ?: SpannableString("")
    }
}
