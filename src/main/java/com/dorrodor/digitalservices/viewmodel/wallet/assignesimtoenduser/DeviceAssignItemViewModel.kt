/*
 * Binds one device row in the eSIM assignment list: its serial number, a SIM expiration label and
 * message, and up to four access point rows. The access point item view models are built once, at
 * construction, from displayedDevice.accessPoints. The four slot getters index that list, so
 * access points beyond the fourth get no slot and an empty list hides all four. The expiration
 * values are read from the device's simExpiration on every getter call, and the caller supplies
 * the Context used for localization.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser

import android.content.Context
import android.text.SpannableString

import androidx.databinding.BaseObservable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.SCColor

class DeviceAssignItemViewModel(
    private val displayedDevice: EsimDeviceListViewModel.DisplayedDevice
) : BaseObservable() {
    /**
     * map builds a new list here, so later changes to the source list are not reflected in the
     * rows.
     */
    private val accessPointViewModels: List<AccessPointForDeviceAssignItemViewModel> =
        displayedDevice.accessPoints.map { AccessPointForDeviceAssignItemViewModel(it) }

    val deviceName: String
        get() = displayedDevice.device.serialNumber.orEmpty()

    /**
     * The label is visible for any substatus other than VALID, including when simExpiration or its
     * substatus is null.
     */
    val isExpirationLabelVisible: Boolean
        get() = displayedDevice.device.simExpiration?.substatus != ServiceSubStatus.VALID

    /**
     * Null when there is no expiration or no substatus.
     */
    val expirationLabelTextColor: SCColor?
        get() = displayedDevice.device.simExpiration?.substatus?.textColor

    fun getExpirationLabel(context: Context): String {
        return BusinessUtils.getExpirationLabel(context, displayedDevice.device.simExpiration?.substatus).orEmpty()
    }

    fun getMessageLabel(context: Context): SpannableString {
        // A missing status or substatus gives an empty message, while missing dates only become
        // empty strings.
        val simExpiration = displayedDevice.device.simExpiration?.status ?: return SpannableString("")
        val simExpirationSubStatus = displayedDevice.device.simExpiration?.substatus ?: return SpannableString("")
        val simExpirationStartDate = displayedDevice.device.simExpiration?.date?.getLocalizedDate(context) ?: ""
        val simExpirationDeadDate = displayedDevice.device.simExpiration?.deadDate?.getLocalizedDate(context) ?: ""

        // NOT_ACTIVE takes precedence over every substatus and is formatted with an empty argument
        // list.
        if (simExpiration == ServiceStatus.NOT_ACTIVE) {
            val rawString = JWLocalizer.get(
                R.string.businessServiceCard_message_esim_not_active,
                context,
            )
            return BusinessUtils.formatString(rawString, emptyList())
        }

        // The when is exhaustive, so a new ServiceSubStatus value needs a branch here. Each dated
        // branch passes only the start date to formatString, and EXPIRED also gives deadDate to
        // the localizer. ENDLESS yields an empty message.
        val messageToDisplay: SpannableString = when (simExpirationSubStatus) {
            ServiceSubStatus.VALID -> {
                val rawString = JWLocalizer.get(
                    R.string.businessServiceCard_message_esim_valid,
                    context,
                    mapOf("expiringDate" to simExpirationStartDate),
                )
                BusinessUtils.formatString(rawString, simExpirationStartDate)
            }
            ServiceSubStatus.EXPIRING -> {
                val rawString = JWLocalizer.get(
                    R.string.businessServiceCard_message_esim_expiring,
                    context,
                    mapOf("expiringDate" to simExpirationStartDate),
                )
                BusinessUtils.formatString(rawString, simExpirationStartDate)
            }
            ServiceSubStatus.GRACE_TIME -> {
                val rawString = JWLocalizer.get(
                    R.string.businessServiceCard_message_esim_grace_time,
                    context,
                    mapOf("expiringDate" to simExpirationStartDate),
                )
                BusinessUtils.formatString(rawString, simExpirationStartDate)
            }
            ServiceSubStatus.EXPIRED -> {
                val rawString = JWLocalizer.get(
                    R.string.businessServiceCard_message_esim_expired,
                    context,
                    mapOf("expiringDate" to simExpirationStartDate, "deadDate" to simExpirationDeadDate),
                )
                BusinessUtils.formatString(rawString, simExpirationStartDate)
            }
            ServiceSubStatus.ENDLESS -> SpannableString("")
        }
        return messageToDisplay
    }

    /**
     * These flags mirror the slot getters. For example, with two access points the first and
     * second are true and the third and fourth are false.
     */
    val isFirstAccessPointVisible: Boolean
        get() = firstAccessPointViewModel != null

    val isSecondAccessPointVisible: Boolean
        get() = secondAccessPointViewModel != null

    val isThirdAccessPointVisible: Boolean
        get() = thirdAccessPointViewModel != null

    val isFourthAccessPointVisible: Boolean
        get() = fourthAccessPointViewModel != null

    val firstAccessPointViewModel
        get() = accessPointViewModels.getOrNull(0)

    val secondAccessPointViewModel
        get() = accessPointViewModels.getOrNull(1)

    val thirdAccessPointViewModel
        get() = accessPointViewModels.getOrNull(2)

    val fourthAccessPointViewModel
        get() = accessPointViewModels.getOrNull(3)
}
