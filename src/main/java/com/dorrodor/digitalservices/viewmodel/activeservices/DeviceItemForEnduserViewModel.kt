/*
 * Gives a device list row its displayed values: the device serial number, the eSIM expiration
 * label, message and colour, the visibility of the renew button and text container, and up to four
 * access point rows. Every value is read on demand from the wrapped DisplayedDevice, except the
 * access point view models, which are built once in init.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices

import android.content.Context
import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel
import com.dorrodor.utils.SCColor

class DeviceItemForEnduserViewModel (
    private val displayedDevice: EsimDeviceListViewModel.DisplayedDevice,
) : BaseObservable() {

    /**
     * Built once by mapping displayedDevice.accessPoints in order, so it is a new list and does
     * not follow later changes to the source list.
     */
    private val accessPointViewModels: List<AccessPointForDeviceAssignItemViewModel>

    init {
        this.accessPointViewModels = displayedDevice.accessPoints.map {
            AccessPointForDeviceAssignItemViewModel(it)
        }
    }

    val deviceName: String
        get() = displayedDevice.device.serialNumber.orEmpty()

    /**
     * Also true when there is no simExpiration or no substatus, unlike isRenewButtonVisible, which
     * needs a substatus.
     */
    val isExpirationLabelVisible: Boolean
        get() = displayedDevice.device.simExpiration?.substatus != ServiceSubStatus.VALID

    val expirationLabelTextColor: SCColor?
        get() = displayedDevice.device.simExpiration?.substatus?.textColor

    fun getExpirationLabel(context: Context): String = BusinessUtils.getExpirationLabel(
        context,
        displayedDevice.device.simExpiration?.substatus
    ).orEmpty()

    /**
     * Returns an empty text when the substatus is missing and for ENDLESS. A missing expiration
     * date or dead date becomes an empty string. Only EXPIRED also passes deadDate into the
     * localized text, and expiringDate is always what formatString receives.
     */
    fun getMessageLabel(context: Context): SpannableString {
        val substatus = displayedDevice.device.simExpiration?.substatus ?: return SpannableString("")
        val expiringDate = displayedDevice.device.simExpiration?.date?.getLocalizedDate(context) ?: ""
        val deadDate = displayedDevice.device.simExpiration?.deadDate?.getLocalizedDate(context) ?: ""

        return when (substatus) {
            ServiceSubStatus.VALID -> BusinessUtils.formatString(JWLocalizer.get(R.string.businessServiceCard_message_esim_valid, context, mapOf("expiringDate" to expiringDate))!!, expiringDate)
            ServiceSubStatus.EXPIRING -> BusinessUtils.formatString(JWLocalizer.get(R.string.businessServiceCard_message_esim_expiring, context, mapOf("expiringDate" to expiringDate))!!, expiringDate)
            ServiceSubStatus.GRACE_TIME -> BusinessUtils.formatString(JWLocalizer.get(R.string.businessServiceCard_message_esim_grace_time, context, mapOf("expiringDate" to expiringDate))!!, expiringDate)
            ServiceSubStatus.EXPIRED -> BusinessUtils.formatString(JWLocalizer.get(R.string.businessServiceCard_message_esim_expired, context, mapOf("expiringDate" to expiringDate, "deadDate" to deadDate))!!, expiringDate)
            ServiceSubStatus.ENDLESS -> SpannableString("")
        }
    }

    /**
     * The four fixed slots map to indices 0 to 3. With two access points, only the first two are
     * visible, and any access point past the fourth is never shown.
     */
    val isFirstAccessPointVisible: Boolean
        get() = firstAccessPointViewModel != null

    val isSecondAccessPointVisible: Boolean
        get() = secondAccessPointViewModel != null

    val isThirdAccessPointVisible: Boolean
        get() = thirdAccessPointViewModel != null

    val isFourthAccessPointVisible: Boolean
        get() = fourthAccessPointViewModel != null

    val firstAccessPointViewModel: AccessPointForDeviceAssignItemViewModel?
        get() = accessPointViewModels.getOrNull(0)

    val secondAccessPointViewModel: AccessPointForDeviceAssignItemViewModel?
        get() = accessPointViewModels.getOrNull(1)

    val thirdAccessPointViewModel: AccessPointForDeviceAssignItemViewModel?
        get() = accessPointViewModels.getOrNull(2)

    val fourthAccessPointViewModel: AccessPointForDeviceAssignItemViewModel?
        get() = accessPointViewModels.getOrNull(3)

    /**
     * Needs a substatus that is present and not VALID, so a device with no expiration data gets no
     * renew button.
     */
    val isRenewButtonVisible: Boolean
        get() {
            return (displayedDevice.device.simExpiration?.substatus != null &&
                    displayedDevice.device.simExpiration?.substatus != ServiceSubStatus.VALID)
        }

    /**
     * Needs both status and substatus, and either one missing hides the container.
     */
    val isTextContainerVisible: Boolean
        get() = displayedDevice.device.simExpiration?.status != null && displayedDevice.device.simExpiration?.substatus != null

}
