/*
 * View model behind a warranty card for an access point. Bindable getters read the current item
 * and turn the site, client contact and warranty expiry into display text, with localized
 * fallbacks. Action methods call the access point and device services, or start dial, email and
 * navigation intents. Each service action calls progressBarListener(false) before its request and
 * progressBarListener(true) once it finishes. A date change creates a warranty event and then
 * calls updateItem, which replaces item, reloads its device and calls notifyChange so the bound
 * views read every getter again.
 */
package com.dorrodor.warranty.view.edit_warranty

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.databinding.Bindable

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.Settings

class EditWarrantyViewModel(
    private val context: Context?,
    warranty: AccessPoint,
    private val progressBarListener: (show: Boolean) -> Unit,
    private val refreshCloseWarrantyButtonVisibility: () -> Unit,
    forceVisibilityEditWarranty: Boolean = false
) : CardViewModel<AccessPoint>(warranty) {

    /**
     * This is computed once from the constructor's warranty, so it keeps its value when updateItem
     * later replaces item. Passing forceVisibilityEditWarranty as true always makes it false.
     */
    val isEnded = warranty.warrantyEnd == true && !forceVisibilityEditWarranty

    @get:Bindable
    val warrantyAPMessage: String?
        get() {
            // A null warrantyAP, or one that toDateTime cannot turn into a date, gives the
            // localized "not available" text. Context must be non-null whenever a date can be
            // converted.
            return this
                .warrantyAPDate
                ?.toDateTime()?.getLocalizedDate(context!!)
                ?: JWLocalizer.get(R.string.common_label_warranty_expiration_not_available,context)
        }

    val warrantyAPDate: String?
        get() = item.warrantyAP

    @get:Bindable
    val client: String
        get() = item.site?.clientFullName ?: JWLocalizer.get(R.string.common_label_NO_NAME_INFORMATION,context)

    @get:Bindable
    val site: String
        get() = item.site?.name ?: ""

    /**
     * A site that is null or not an AddressInformation gets the localized no-address text.
     */
    @get:Bindable
    val address: String
        get() = (item.site as? AddressInformation)?.addressString
            ?: (item.site as? AddressInformation)?.addressString ?: JWLocalizer.get(R.string.common_label_NO_ADDRESS_INFORMATION,context)

    @get:Bindable
    val email: String
        get() = item.site?.client?.email
            ?: JWLocalizer.get(R.string.common_label_NO_EMAIL_INFORMATION,context)

    @get:Bindable
    val phoneNumber: String
        get() = item.site?.client?.phoneNumber?.let {
            try {
                // With a null default region, parsing only succeeds for numbers written in
                // international form with a leading plus. Any other number throws, so the raw
                // string is shown unchanged.
                val phoneNumber = PhoneNumberUtil.getInstance().parse(it, null)
                val nationalNumber = PhoneNumberUtil
                    .getInstance()
                    .format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

                "+${phoneNumber.countryCode} $nationalNumber"
            } catch (e: Exception) {
                it
            }

        } ?: JWLocalizer.get(R.string.common_label_NO_PHONE_INFORMATION,context)

    /**
     * Editing is refused only when the current role is an organization and the item is flagged
     * read-only. A null user, role or flag counts as editable.
     */
    fun canEdit(): Boolean {
        val isReadOnly = Settings.get(context).user?.currentRole?.isOrganization() == true
                && item.amIReadOnly == true

        return !isReadOnly
    }

    fun updateItem() {
        // Without an scId nothing is requested and the progress listener is never called.
        item.scId?.let { ap_scId ->
            progressBarListener(false)

            JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(ap_scId).handleCall(onSuccess = { response ->
                item = response.item!!.toAccessPointDetails()

                refreshCloseWarrantyButtonVisibility()

                val deviceID = item.device?.scId

                val onSuccess = {
                    notifyChange()
                    progressBarListener(true)
                }

                // The device details are reloaded separately; the refresh finishes either way
                when (deviceID) {
                    // With no device the refresh finishes at once. A failed device fetch also
                    // finishes it, keeping the device that came with the access point.
                    null -> onSuccess()
                    else -> JWServicesFactory.AccessAutomation.deviceService.getDevice(deviceID)
                        .handleCall(onSuccess = { deviceResponse ->
                            item.device = deviceResponse.item!!.toDevice()
                            onSuccess()
                        }, onError = {
                            onSuccess()
                        })
                }
            }, onError = {
                refreshCloseWarrantyButtonVisibility()
                progressBarListener(true)
            })
        }
    }

    /**
     * The item must already have an scId, since it is force-unwrapped here and in the event call.
     */
    fun changeWarrantyDate(warrantyAP: String) {
        progressBarListener(false)
        JWServicesFactory.AccessAutomation.accessPointService
            .changeWarrantyDate(item.scId!!, warrantyAP)
            .handleCall(onSuccess = { response ->
                JWServicesFactory.AccessAutomation.accessPointService.createWarrantyEvent(item.scId!!)
                    .handleCall(onSuccess = {
                        updateItem()
                    }, onError = {
                        updateItem()
                    })

            }, onError = {
                progressBarListener(true)
            })
    }

    /**
     * The listener receives null on success or the failure's Throwable. The item is not reloaded
     * here.
     */
    fun endWarranty(listener: (Throwable?) -> Unit) {
        progressBarListener(false)
        JWServicesFactory.AccessAutomation.accessPointService
            .closeWarranty(item.scId!!).handleCall(onSuccess = {
                progressBarListener(true)
                listener(null)
            }, onError = {
                progressBarListener(true)
                listener(it)
            })
    }

    fun call(context: Context) {
        val phoneNumber: String? = item.site?.client?.phoneNumber?.toFormattedPhoneNumber()

        // A null or blank formatted number starts no dialer.
        if (phoneNumber.isNullOrBlank().not()) {
            context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.fromParts("tel", phoneNumber, null)
            })
        }
    }

    fun sendEmail(context: Context) {
        item.site?.client?.email?.let { email ->
            Intent(Intent.ACTION_SEND).also {
                it.type = "text/html"
                it.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                // The chooser has a null title and only opens when the client has an email.
                context.startActivity(Intent.createChooser(it, null))
            }
        }
    }

    fun navigate(context: Context) {
        item.latLng?.let { latLng ->
            val gmmIntentUri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                setPackage("com.google.android.apps.maps")
            }
            context.startActivity(mapIntent)
        }
    }
}
