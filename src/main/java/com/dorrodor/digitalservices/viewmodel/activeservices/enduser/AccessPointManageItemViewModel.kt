/*
 * Wraps one AutomationViewAccessRight so a list row can bind to it, turning the item into display
 * values. These cover the access point name, the place name and icon, the linked-access-right
 * count, the expiration card and the manager badge. Every getter reads the same immutable item, so
 * no state changes after construction. Methods that take a Context use it to resolve localized
 * strings and drawables. Role checks are nullable and are null when the item has no access point.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class AccessPointManageItemViewModel(
        private val item: AutomationViewAccessRight
) : BaseObservable() {

    @Bindable
    fun getAccessPoint(): AccessPoint? = item.accessPoint

    @Bindable
    fun getInstallationStatus() = item.accessPoint?.installationStatus

    @Bindable
    fun getRealTimeStatus() = item.accessPoint?.let { AccessPointStatusSynchronizer.realTimeStatus(it) }

    /**
     * When showAutomationData is false, the real name is replaced by a generic localized label.
     * When it is true, the result is null if there is no access point.
     */
    fun getAccessPointName(context: Context) =
            when (item.showAutomationData) {
                true -> item.accessPoint?.name
                false -> JWLocalizer.get(R.string.common_label_OTHER_AUTOMATION, context)
            }

    private fun getPlace(): Place? = item.accessPoint?.place

    /**
     * Null when there is no access point, so callers must not treat the result as a plain Boolean.
     */
    fun isOwner(): Boolean? = item.accessPoint?.iAmEndUserOwnerOrInstallerManager()

    @Bindable
    fun isNamePlaceVisible(): Boolean = !getPlace()?.name.isNullOrEmpty()

    @Bindable
    fun getNamePlace(): String? = getPlace()?.name

    fun getTextColor(): SCColor = SCColor.scDark

    fun getDrawableBorder(context: Context): Drawable? {
        val drawable = SCUtils.getDrawable(context, R.drawable.rounded_text_view_stroke_small)
        // mutate() is called before tinting so the tint does not change other drawables loaded
        // from the same resource.
        drawable?.mutate()?.setTint(getTextColor().get())
        drawable?.setBounds(0, 0, 0, 0)
        return drawable
    }

    fun getPlaceIconDrawable(context: Context): Drawable? {
        // A missing place and a null type both fall back to the OTHER icon.
        val placeResource = when (getPlace()?.type) {
            Place.Type.HOME -> SCUtils.getDrawable(context, R.drawable.place_home)
            Place.Type.WORK -> SCUtils.getDrawable(context, R.drawable.place_work)
            Place.Type.OTHER -> SCUtils.getDrawable(context, R.drawable.place_other)
            null -> SCUtils.getDrawable(context, R.drawable.place_other)
        }

        val bitmap = placeResource?.let { SCUtils.drawableToBitmap(it) }
        // The icon is redrawn as a 70x70 pixel bitmap with filtering. It is then mutated and
        // tinted with the row text color, so the result never comes back untinted.
        return bitmap?.let{
            val size = 70
            val resizedBitmap = Bitmap.createScaledBitmap(it, size, size, true)
            val resized = BitmapDrawable(context.resources, resizedBitmap).mutate()
            resized.setTint(getTextColor().get())
            resized
        }
    }

    fun getAccessRightLinkedLabel(context: Context): SpannableString {
        val count = item.qtyAccessRight
        // The count is inserted into the localized text under the "count" key. The same count
        // string is also given to formatString together with the full text. The !! throws if the
        // localizer returns null.
        val text = JWLocalizer.get(R.string.common_label_access_right_linked, context, mapOf(
                "count" to count.toString()
        ))
        return BusinessUtils.formatString(text!!, count.toString())
    }

    @Bindable
    fun isExpirationCardVisible(): Boolean {
        val substatus = item.expirationWarning?.substatus
        // Any substatus other than null, VALID or ENDLESS shows the card; for example, EXPIRING
        // and EXPIRED both return true.
        return when (substatus) {
            null, ServiceSubStatus.VALID, ServiceSubStatus.ENDLESS -> false
            else -> true
        }
    }

    @Bindable
    fun getExpirationLabelTextColor() = item.expirationWarning?.substatus?.textColor ?: SCColor.scRed

    fun getExpirationLabel(context: Context) = BusinessUtils.getExpirationLabel(
            context,
            item.expirationWarning?.substatus
    )

    fun getExpirationMessageLabel(context: Context): SpannableString {
        // A missing date becomes an empty string, so the message is built with a blank date.
        var expiringDate = item.expirationWarning?.date?.toDateTime()?.getLocalizedDate(context) ?: ""
        // EXPIRING and GRACE_TIME share the "expiring" text and EXPIRED uses the "expired" text. A
        // null substatus returns an empty span right away. Any other substatus, such as VALID,
        // yields "" and still reaches formatString.
        val message: String? = when (item.expirationWarning?.substatus) {
            ServiceSubStatus.EXPIRING -> JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_multiple_expiring, context, mapOf(
                    "expiringDate" to expiringDate
            ))
            ServiceSubStatus.EXPIRED -> JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_multiple_expired, context, mapOf(
                    "expiringDate" to expiringDate
            ))
            ServiceSubStatus.GRACE_TIME -> JWLocalizer.get(R.string.businessServiceCard_message_access_right_enduser_multiple_expiring, context, mapOf(
                    "expiringDate" to expiringDate
            ))
            null -> return SpannableString("")
            else -> ""
        }
        return BusinessUtils.formatString(message!!, expiringDate)
    }

    fun isEndUserOwner(): Boolean? = item.accessPoint?.iAmEndUserOwner()

    fun isEndUserFullManager(): Boolean? = item.accessPoint?.iAmEndUserFullManager()

    fun isInstallerManager(): Boolean? = item.accessPoint?.iAmInstallerManager()


    @Bindable
    fun getManagerIcon() =
            if(isEndUserOwner() == true){
                R.drawable.ic_manager
            }else{
                R.drawable.ic_fullmanager
            }

    @Bindable
    fun isManagerIconVisible() = (isEndUserOwner() == true || isInstallerManager() == true || isEndUserFullManager() == true)
}
