/*
 * Turns one SCAssignment into what a pending-assignment row shows: an icon chosen by service type,
 * a styled description, a styled creation date, a padding size and a quantity badge. The
 * description and the date both pass through BusinessUtils.formatString. Each then gets the same
 * three spans over its whole length: the regular typeface, 14dp size and the darkest primary
 * colour. Nothing is cached, so every getter reads the wrapped assignment again. The
 * Context-taking methods need a Context for localized strings, dates and dimension resources.
 */
package com.dorrodor.digitalservices.viewmodel.pendingassignment

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.databinding.BaseObservable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.view.components.CustomTypefaceSpan
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor

class PendingAssignmentItemViewModel(private val assignment: SCAssignment) : BaseObservable() {
    /**
     * Both eSIM renewal types share the eSIM icon; every other type, access rights included, gets
     * the access-rights icon.
     */
    val image get() = when (assignment.serviceType) {
        SCServiceType.ESIM_RENEWAL,
        SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> R.drawable.ic_business_pending_assignment_esim
        else -> R.drawable.ic_business_pending_assignment_access_rights
    }

    fun getAssignmentText(context: Context): SpannableStringBuilder {
        // A null quantity becomes empty text, so the plural messages still receive a value for
        // "quantity".
        val quantity = assignment.quantity.orEmpty()

        val formattedText = when (assignment.serviceType) {
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                // An eSIM assignment tied to a device is described by the device serial number
                // instead of the end user. The serial number is still passed under the "email"
                // key.
                if (assignment.deviceId != null) {
                    val deviceSerialNumber = assignment.deviceSerialNumber.orEmpty()

                    val string = JWLocalizer.get(
                        R.string.common_label_BUSINESS_pendingItems_ESIM_description_device,
                        context,
                        mapOf("email" to deviceSerialNumber)
                    )
                    // The !! makes a missing localized string throw a NullPointerException here
                    // instead of falling back to empty text.
                    BusinessUtils.formatString(string!!, listOf(deviceSerialNumber))                }
                else {
                    // Email wins whenever it is non-null, even if it is empty. The name is used
                    // only when email is null, and a null name gives empty text.
                    val endUserId = assignment.enduserEmail ?: assignment.enduserName.orEmpty()

                    // The singular text is used only when quantity parses to exactly 1; "01" also
                    // counts as 1. A null quantity, "0", "2" or "abc" all take the plural text.
                    if (assignment.quantity?.toIntOrNull() == 1) {
                        val string = JWLocalizer.get(
                            R.string.common_label_BUSINESS_pendingItems_ESIM_description_singular,
                            context,
                            mapOf("email" to endUserId)
                        )
                        BusinessUtils.formatString(string!!, listOf(endUserId))
                    } else {
                        val string = JWLocalizer.get(
                            R.string.common_label_BUSINESS_pendingItems_ESIM_description_plural,
                            context,
                            mapOf(
                                "quantity" to quantity,
                                "email" to endUserId
                            )
                        )
                        // Values go to formatString as user then quantity, not in the order of the
                        // localizer map.
                        BusinessUtils.formatString(string!!, listOf(endUserId, quantity))
                    }
                }
            }

            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                val endUserId = assignment.enduserEmail ?: assignment.enduserName.orEmpty()

                // The singular/plural choice follows the same rule as the eSIM branch: only a
                // quantity that parses to 1 is singular.
                if (assignment.quantity?.toIntOrNull() == 1) {
                    val string = JWLocalizer.get(
                        R.string.common_label_BUSINESS_pendingItems_ACCESS_RIGHT_description_singular,
                        context,
                        mapOf("email" to endUserId)
                    )
                    BusinessUtils.formatString(string!!, listOf(endUserId))
                } else {
                    val string = JWLocalizer.get(
                        R.string.common_label_BUSINESS_pendingItems_ACCESS_RIGHT_description_plural,
                        context,
                        mapOf(
                            "quantity" to quantity,
                            "email" to endUserId
                        )
                    )
                    BusinessUtils.formatString(string!!, listOf(endUserId, quantity))
                }
            }
            else -> BusinessUtils.formatString("", emptyList())
        }

        // The formatted text is wrapped in a builder so spans can be attached to it; empty text
        // gives zero-length spans.
        val builder = SpannableStringBuilder(formattedText)

        val font = CustomTypefaceSpan(WLFonts.Type.regular.typeface)
        // The span covers 0 to length with EXCLUSIVE_EXCLUSIVE, so text later inserted at either
        // end is left unstyled.
        builder.setSpan(font, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The true flag makes 14 a density-independent size, so it scales with screen density.
        val size = AbsoluteSizeSpan(14, true)
        builder.setSpan(size, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan = ForegroundColorSpan(SCColor.scPrimaryDarkest.get())
        builder.setSpan(foregroundColorSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    fun getAssignmentDate(context: Context): SpannableStringBuilder {
        // A missing creation date yields empty text instead of a null.
        val creationDate = assignment.creationDate?.getLocalizedDateTime(context).orEmpty()
        val formattedText = BusinessUtils.formatString(creationDate, creationDate)

        val builder = SpannableStringBuilder(formattedText)

        val font = CustomTypefaceSpan(WLFonts.Type.regular.typeface)
        builder.setSpan(font, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val size = AbsoluteSizeSpan(14, true)
        builder.setSpan(size, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan = ForegroundColorSpan(SCColor.scPrimaryDarkest.get())
        builder.setSpan(foregroundColorSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    /**
     * The big margin is used only on installer builds that are not for smartphones; every other
     * case uses the double margin.
     */
    fun getDefaultPadding(context: Context) = context.resources.getDimensionPixelSize(if (useBigPadding()) R.dimen.margin_big else R.dimen.margin_double)
    private fun useBigPadding() = AvailableFeaturesChecker.isInstallerMode() && !AvailableFeaturesChecker.isInstallerForSmartphone()

    val numberOfAssignedItems: String?
        get() = if (assignment.deviceId != null) {
            null
        } else {
            // A missing or non-numeric quantity reaches the badge formatter as null.
            val quantity = assignment.quantity?.toIntOrNull()
            BusinessUtils.getFormattedQuantityForBadge(quantity)
        }
}
