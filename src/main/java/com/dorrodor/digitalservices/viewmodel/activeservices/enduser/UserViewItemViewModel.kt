/*
 * Adapts one end-user access right to Android data binding as a list row: bindable properties and
 * context-taking getters turn the item's access point, whitelisted mobile and product data into
 * text, colors and visibility flags. The current user, which may be null, is compared with the
 * item to decide whether "you" is shown, which message set applies and whether deleting is
 * offered. Values are computed on each read, not stored, so the view must re-read them (for
 * example after a notify call) to see changes.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus.ENDLESS
import com.dorrodor.business.model.digitalservice.ServiceSubStatus.EXPIRED
import com.dorrodor.business.model.digitalservice.ServiceSubStatus.EXPIRING
import com.dorrodor.business.model.digitalservice.ServiceSubStatus.GRACE_TIME
import com.dorrodor.business.model.digitalservice.ServiceSubStatus.VALID
import com.dorrodor.business.model.digitalservice.UserViewAccessRight
import com.dorrodor.business.model.user.User
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class UserViewItemViewModel(
    private val item: UserViewAccessRight,
    private val myUser: User?
): BaseObservable()
{

    /**
     * The delete button appears only when both the user id and the role configuration id match, as
     * checked by isOwnedByUser.
     */
    val isButtonDeleteVisible
        @Bindable get() = isOwnedByUser()

    val accessPoint
        @Bindable get() = item.accessPoint

    val installationStatus : AccessPointInstallationStatusDTO.InstallationStatus?
        @Bindable
        get() = item.accessPoint?.installationStatus


    /**
     * Null when the item has no access point; otherwise the status comes from
     * AccessPointStatusSynchronizer instead of from a field on the item.
     */
    val realTimeStatus : AccessPoint.RealTimeStatus?
        @Bindable
        get() = item.accessPoint?.let {
            AccessPointStatusSynchronizer.realTimeStatus(it)
        }

    fun getUserName(context: Context) : String? {
        // Both sides are nullable, so a missing whitelisted mobile together with a null myUser
        // (null == null) also selects the localized "you" label.
        return if ( item.whitelistedUuidm?.userId == myUser?.userId ) {
            JWLocalizer.get(R.string.common_userDetails_you, context)
        } else {
            // Missing name parts become empty strings, so a product with neither name yields a
            // single space; no productItem yields null.
            item.productItem?.let { p ->
                "${p.installerFirstName ?: ""} ${p.installerLastName ?: ""}"
            }
        }
    }

    fun getDrawableBorder(context: Context) : Drawable? {
        val drawable =  SCUtils.getDrawable(context, R.drawable.rounded_text_view_stroke_small)
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        drawable?.mutate()?.setTint(SCColor.scDark.get())
        drawable?.setBounds(0, 0, 0, 0)
        return drawable
    }

    fun getAccessPointName(context: Context) : String? {
         // When showAutomationData is false, the real access point name is replaced by a localized
         // placeholder.
         return if ( item.showAutomationData ) {
           item.accessPoint?.name
        } else {
             JWLocalizer.get(R.string.common_label_OTHER_AUTOMATION, context)
        }
    }

    fun getMobileName(context: Context) : String? {
        return if ( item.showAutomationData ) {
            item.whitelistedUuidm?.mobileName
        } else {
            JWLocalizer.get(R.string.common_label_HIDDEN_MOBILE_NAME, context)
        }
    }

    fun getUserRoleLabel(context: Context) : String {
        // isEndUserOwner() is reached through a nullable receiver, so "== true" treats a missing
        // whitelisted mobile as a plain user.
        val label = if ( item.whitelistedUuidm?.isEndUserOwner() == true) {
            JWLocalizer.get(R.string.common_label_USER_MANAGER, context)
        } else {
            JWLocalizer.get(R.string.common_label_USER, context)
        }
        return label.uppercase()
    }

    /**
     * True only for EXPIRING, GRACE_TIME and EXPIRED; false when there is no product or no
     * substatus.
     */
    val isExpirationLabelVisible : Boolean
        @Bindable get() {
            item.productItem?.substatus?.let { status ->
                return status != ServiceSubStatus.VALID && status != ServiceSubStatus.ENDLESS
            }
            return false
        }

    /**
     * Falls back to red when the product or its substatus is missing.
     */
    val expirationLabelTextColor : SCColor
        @Bindable get() =
        item.productItem?.substatus?.textColor ?: SCColor.scRed

    fun getExpirationLabel(context: Context) : String {
        return BusinessUtils.getExpirationLabel(context, item.productItem?.substatus).orEmpty()
    }

    fun getMessageLabel(context: Context) : SpannableString {

        // With no expiring date, "expiringDate" is filled with an empty string.
        val date = item.productItem?.expiringDate?.toDateTime()?.getLocalizedDate(context) ?: ""
        // If productItem or its substatus is null, the elvis branch returns an empty
        // SpannableString before formatString is reached.
        val message = item.productItem?.let { product ->
            product.substatus?.let {  substatus ->
                if ( isOwnedByUser() ) {
                    // Covers all five substatuses, so no else branch is needed; ENDLESS is the
                    // only case passed no date map.
                    when(substatus){
                        VALID ->           JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_owner_valid,
                            context, mapOf("expiringDate" to date))
                        ENDLESS ->         JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_owner_endless, context)
                        EXPIRING ->        JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_owner_expiring,
                            context, mapOf("expiringDate" to date))
                        GRACE_TIME ->      JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_owner_grace_time,
                            context, mapOf("expiringDate" to date))
                        EXPIRED ->         JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_owner_expired,
                            context, mapOf("expiringDate" to date))
                    }
                } else {
                    // Same five cases as the owner branch, using the not-owner string resources.
                    when(substatus){
                        VALID ->           JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_not_owner_valid,
                            context, mapOf("expiringDate" to date))
                        ENDLESS ->         JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_not_owner_endless, context)
                        EXPIRING ->        JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_not_owner_expiring,
                            context, mapOf("expiringDate" to date))
                        GRACE_TIME ->      JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_not_owner_grace_time,
                            context, mapOf("expiringDate" to date))
                        EXPIRED ->         JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_not_owner_expired,
                            context, mapOf("expiringDate" to date))
                    }
                }
            }
        } ?: return SpannableString("")

        // The message is handed to formatString together with the same date string that was used
        // to fill the template.
        return BusinessUtils.formatString(message, date)
    }

    val isButtonRenewVisible : Boolean
        /**
         * Uses the same condition as isExpirationLabelVisible, so the renew button and the
         * expiration label appear together.
         */
        @Bindable get() {
            item.productItem?.substatus?.let { status ->
                return status != ServiceSubStatus.VALID && status != ServiceSubStatus.ENDLESS
            }
            return false
        }


    /**
     * Both ids must match; with a null myUser, both ids are null, so a product whose userId and
     * roleConfigurationId are also null counts as owned.
     */
    private fun isOwnedByUser(): Boolean {
        val myId = myUser?.userId
        val myRoleId = myUser?.roleConfigurationId
        return item.productItem?.userId == myId &&
            item.productItem?.roleConfigurationId == myRoleId
    }
}
