/*
 * Turns business data (prices with currencies, subscription periods, service substatuses, eSIM
 * states and product types) into localized, styled text for the UI, and gates purchases behind
 * role and activation checks. Every price overload ends in the Double formatPrice, which builds a
 * SpannableStringBuilder piece by piece. The String overload parses its text first, and the month
 * overload first turns the period into text with formatMonthPeriod. The status label builders fill
 * localized templates through JWLocalizer and then pass the message to formatString, which bolds
 * the values they inserted. Both public getProductName overloads feed a private one, and
 * checkUserPurchasePermissions ends every call in exactly one of its two callbacks.
 */
package com.dorrodor.digitalservices.business

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics

import androidx.appcompat.app.AlertDialog

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.request.SetupRecurringPaymentRequest
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toSimStatus
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.digitalservice.SCCartItem
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.SCProductVariantImpl
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.CustomTypefaceSpan
import com.dorrodor.digitalservices.view.purchaseform.PurchaseFormActivity
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Keeps no mutable state; the helpers work only from their arguments, except the period texts,
 * which read the application context through SCApplication.getStaticInstance().
 */
object BusinessUtils {

    /**
     * Read only by the Double formatPrice. sizeInDp switches from relative to absolute dp spans,
     * and avoidDecimals drops the two-digit minimum so whole amounts print without decimals.
     * avoidReduceDecimalSize keeps the decimal part at full size, and forceCurrencyFirst puts the
     * symbol before the number whatever order the locale uses.
     */
    class FormattingOptions(val sizeInDp: Float? = null,
        val avoidDecimals: Boolean = false,
        val avoidReduceDecimalSize: Boolean = false,
        val forceCurrencyFirst: Boolean = false)

    /**
     * Turns the month count into a period text with formatMonthPeriod and hands it to the Double
     * overload as the date suffix, so the period is drawn after the bold price, at the smaller
     * size and in the regular typeface.
     */
    fun formatPrice(value: Double?, currency: String?, monthPeriod: Int?, options: FormattingOptions = BusinessUtils.FormattingOptions()): SpannableStringBuilder {
        return formatPrice(value, currency, formatMonthPeriod(monthPeriod), options)
    }

    /**
     * Picks one of four localized period texts. Worked values: 12 gives the singular year; 24
     * gives numYears 2 and the year plural with number "2"; 1 gives the singular month; 18 gives
     * the month plural with "18". A null period becomes 0, which is a multiple of twelve, so it
     * yields the year plural with number "0".
     */
    fun formatMonthPeriod(monthPeriod: Int?): String {
        val months = monthPeriod ?: 0
        // Whole years only when the period is a multiple of twelve months
        val numYears = if (months % 12 == 0) months / 12 else null
        // The year cases are tested first, so 12 is never reported as twelve months; the month
        // cases are reached only when months is not a multiple of twelve.
        return when {
            numYears == 1 -> JWLocalizer.get(R.string.businessServiceCard_cost_period_year_singular, SCApplication.getStaticInstance().applicationContext)
            numYears != null -> JWLocalizer.get(R.string.businessServiceCard_cost_period_year_plural, SCApplication.getStaticInstance().applicationContext, mapOf(
                "number" to numYears.toString()
            ))
            months == 1 -> JWLocalizer.get(R.string.businessServiceCard_cost_period_month_singular, SCApplication.getStaticInstance().applicationContext)
            else -> JWLocalizer.get(R.string.businessServiceCard_cost_period_month_plural, SCApplication.getStaticInstance().applicationContext, mapOf(
                "number" to months.toString()
            ))
        }
    }

    fun formatPrice(value: String?, currency: String?, date: String = "", options: FormattingOptions = FormattingOptions()): SpannableStringBuilder {
        val price = value?.toDoubleOrNull()
        return formatPrice(price, currency, date, options)
    }

    /**
     * Builds the styled price from separate spans for the symbol, the integer part and the decimal
     * part, then makes all of it bold, then appends the optional date suffix without bold. A blank
     * or null currency, a null value, or a code that Currency.getInstance rejects each return an
     * empty builder.
     */
    fun formatPrice(value: Double?, currency: String?, date: String = "", options: FormattingOptions = FormattingOptions()): SpannableStringBuilder {
        var spanableStringBuilder: SpannableStringBuilder
        if (!currency.isNullOrBlank() && value != null) {
            spanableStringBuilder = SpannableStringBuilder("")
            try {
                val sizeInDp = options.sizeInDp
                // The sizes are factories rather than single span objects because each piece
                // appended to the builder needs its own span instance; setting the same instance
                // again on a builder moves it instead of adding a second range.
                val normalSize: () -> Any
                val smallerSize: () -> Any

                if (sizeInDp != null) {
                    // With sizeInDp the sizes are absolute dp values. For example, 15f gives 15
                    // for the normal pieces and (7.5).roundToInt() = 8 for the smaller ones. The
                    // normal size truncates fractions, so 15.7f gives 15.
                    normalSize = { AbsoluteSizeSpan(sizeInDp.toInt(), true) }
                    smallerSize = { AbsoluteSizeSpan((sizeInDp / 2f).roundToInt(), true) }
                } else {
                    // Without sizeInDp the normal pieces keep the surrounding text size and the
                    // smaller pieces take half of it.
                    normalSize = { RelativeSizeSpan(1f) }
                    smallerSize = { RelativeSizeSpan(0.5f) }
                }

                // Throws IllegalArgumentException for a code that is not an ISO 4217 currency; the
                // catch below turns that into an empty result.
                val currencyObject = Currency.getInstance(currency)

                // Uses the default locale, so the symbol position, grouping and separators follow
                // the device settings.
                val currencyFormatter = NumberFormat.getCurrencyInstance()

                currencyFormatter.currency = currencyObject
                currencyFormatter.maximumFractionDigits = 2
                // With both limits at 2, 12.5 prints its decimals as "50". With avoidDecimals the
                // minimum is 0, so 12.0 prints as "12" while 12.5 prints as "12.5".
                currencyFormatter.minimumFractionDigits = if (options.avoidDecimals) 0 else 2

                val priceNormal = currencyFormatter.format(value)

                val format = DecimalFormat()
                val formatter = format.decimalFormatSymbols
                // Taken from the default locale's number symbols; it decides where the formatted
                // amount is split into integer and decimal parts.
                val separator = formatter.decimalSeparator

                val symbol = currencyObject.symbol

                // Removing the symbol leaves the number plus any spacing or sign the locale adds.
                // The symbol is added back later as its own span, so it can be placed before or
                // after the number.
                var newPrice = priceNormal.replace(symbol, "")

                // A dot is escaped because an unescaped "." in a regex matches any character and
                // would split between every digit; other separators, such as ',', are used
                // literally.
                val s = Regex((if (separator == '.')
                    "\\"
                else
                    "") + separator)

                // Worked example: if priceNormal is "€12.50" and the separator is '.', newPrice is
                // "12.50" and priceParts is ["12", "50"]. When the text has no separator, as with
                // avoidDecimals on a whole amount, there is a single part and no decimal span.
                // Grouping characters stay in the first part.
                val priceParts = s.split(newPrice)

                val currencySymbol = currencyObject.symbol
                SpannableString(currencySymbol).let { priceN ->
                    priceN.setSpan(normalSize(), 0, priceN.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The symbol goes first when the formatted text does not start with a digit (a
                    // symbol-first locale or a leading sign) or when forceCurrencyFirst is set.
                    // The later trailing check is the exact complement of this one, so the symbol
                    // is appended exactly once.
                    if (!priceNormal[0].isDigit() || options.forceCurrencyFirst) {
                        spanableStringBuilder.append(priceN)
                    }
                }

                SpannableString(priceParts[0]).let {
                    it.setSpan(normalSize(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanableStringBuilder.append(it)
                }

                if (priceParts.size > 1) {
                    // Puts the separator back in front of the decimals, and only the first two
                    // parts are used. With default options the example gives "€" + "12" + ".50",
                    // with ".50" at half size.
                    SpannableString(separator + priceParts[1]).let {
                        it.setSpan(if (options.avoidReduceDecimalSize) normalSize() else smallerSize(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spanableStringBuilder.append(it)
                    }
                }

                if (priceNormal[0].isDigit() && !options.forceCurrencyFirst) {
                    SpannableString(currencySymbol).let {
                        it.setSpan(normalSize(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spanableStringBuilder.append(it)
                    }
                }

                // The bold style and the bold typeface cover only what has been appended so far.
                // Because the bounds are exclusive, they do not spread to the date suffix appended
                // next.
                spanableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, spanableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanableStringBuilder.setSpan(CustomTypefaceSpan(WLFonts.Type.bold.getTypeface()), 0, spanableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The suffix is " / " followed by the date or period text. It gets the smaller
                // size, the regular typeface and an explicit NORMAL style, so it reads as
                // secondary to the price.
                if (date.isNotEmpty()) {
                    SpannableString(" / $date").let {
                        it.setSpan(smallerSize(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.setSpan(CustomTypefaceSpan(WLFonts.Type.regular.getTypeface()), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.setSpan(StyleSpan(Typeface.NORMAL), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spanableStringBuilder.append(it)
                    }
                }

            } catch (ex: IllegalArgumentException) {
                spanableStringBuilder = SpannableStringBuilder("")
            }
        } else {
            spanableStringBuilder = SpannableStringBuilder("")
        }
        return spanableStringBuilder
    }

    /**
     * Plain text with no formatting. A null part becomes empty, so (null, "5") gives " 5" with a
     * leading space, and ("EUR", "5") gives "EUR 5".
     */
    fun getPriceString(price: String?, currency: String?): String {
        val currencyConverted = currency ?: ""
        val priceConverted = price ?: ""

        return "$currencyConverted $priceConverted"
    }

    /**
     * Uses Double.toString with no rounding or currency formatting, so 12.5 becomes "12.5" and a
     * large value such as 1.0E7 keeps its exponent form.
     */
    fun getPriceString(price: Double?, currency: String?): String {
        return getPriceString(price?.toString(), currency)
    }

    /**
     * Single-piece form of the list version below.
     */
    fun formatString(string: String, pieceToMakeBold: String): SpannableString {
        return formatString(string, listOf(pieceToMakeBold))
    }

    /**
     * Bolds the first occurrence of each piece found in string. Pieces that are not found are
     * skipped, and any later occurrences stay plain. The label builders use it to emphasise the
     * values they inserted into a localized message.
     */
    fun formatString(string: String, piecesToMakeBold: List<String>): SpannableString {
        val span = SpannableString(string)

        val ranges = ArrayList<IntRange>()

        for (piece in piecesToMakeBold) {
            val start = string.indexOf(piece)
            val range: IntRange? = if (start == -1) {
                null
            } else {
                // The range's last value is start + length, one past the piece, which setSpan
                // treats as the exclusive end. For example, a five-character piece at index 10
                // gives 10..15 and covers indices 10 to 14.
                IntRange(start, start + piece.length)
            }
            range?.let { ranges.add(it) }
        }

        for (range in ranges) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a range's end join the bold span if
            // the result is edited later.
            span.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        return span
    }

    /**
     * True only for MONITORING items when the role status marks an organization; a null status
     * gives false.
     */
    fun isServiceIncludedInEnterprise(item: SCProductCommon, userRoleStatus: UserRoleStatus?): Boolean {
        return item.type == SCServiceType.MONITORING && userRoleStatus?.isOrganization == true
    }

    /**
     * Creates a circle drawable outline
     */
    fun createCircleOutlineDrawable(context: Context, color: Int): Drawable {
        // Only a stroke is set, so the circle's outline is drawn in the given color.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL

        gradientDrawable.cornerRadii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            0f, 0f,
            0f, 0f)

        // The stroke width comes from the horizontal physical dpi rather than the density bucket.
        // For example, xdpi 320 gives 2 × 320 / 160 = 4 px, and xdpi 401 gives 5.01, which rounds
        // to 5.
        gradientDrawable.setStroke((2 * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt(), color)
        return gradientDrawable
    }

    /**
     * Unlike getSubstatusLabel, VALID maps to the recurring text and ENDLESS to null, so an
     * endless or null substatus gets no label. Found texts are uppercased with Locale.ROOT, so the
     * case mapping does not depend on the device language.
     */
    fun getExpirationLabel(context: Context, subStatus: ServiceSubStatus?): String? {
        return subStatus?.let {
            when (it) {
                ServiceSubStatus.VALID -> R.string.common_label_BUSINESS_stateOfService_recurring
                ServiceSubStatus.EXPIRING -> R.string.common_label_BUSINESS_stateOfService_expiring
                ServiceSubStatus.GRACE_TIME -> R.string.common_label_BUSINESS_stateOfService_graceTime
                ServiceSubStatus.EXPIRED -> R.string.common_label_BUSINESS_stateOfService_expired
                ServiceSubStatus.ENDLESS -> null
            }
        }?.let {
            JWLocalizer.get(it, context).uppercase(Locale.ROOT)
        }
    }

    /**
     * Returns null only for a null substatus, since every enum value has a label here. VALID uses
     * the active text when useActiveForValidStatus is set.
     */
    fun getSubstatusLabel(context: Context, subStatus: ServiceSubStatus?, useActiveForValidStatus: Boolean = false): String? {
        return subStatus?.let {
            when (it) {
                ServiceSubStatus.VALID -> if (useActiveForValidStatus) R.string.common_label_BUSINESS_stateOfService_active else R.string.common_label_BUSINESS_stateOfService_valid
                ServiceSubStatus.EXPIRING -> R.string.common_label_BUSINESS_stateOfService_expiring
                ServiceSubStatus.GRACE_TIME -> R.string.common_label_BUSINESS_stateOfService_graceTime
                ServiceSubStatus.EXPIRED -> R.string.common_label_BUSINESS_stateOfService_expired
                ServiceSubStatus.ENDLESS -> R.string.common_label_BUSINESS_stateOfService_endless
            }
        }?.let {
            JWLocalizer.get(it, context).uppercase(Locale.ROOT)
        }
    }

    /**
     * Never returns null: a missing substatus gets the "all" label. The other values use the same
     * texts as getSubstatusLabel's default mapping, but they are not uppercased.
     */
    fun getSubstatusFilterLabel(context: Context, subStatus: ServiceSubStatus?): String {
        return JWLocalizer.get(when (subStatus) {
            null -> R.string.common_label_BUSINESS_stateOfService_all
            ServiceSubStatus.VALID -> R.string.common_label_BUSINESS_stateOfService_valid
            ServiceSubStatus.EXPIRING -> R.string.common_label_BUSINESS_stateOfService_expiring
            ServiceSubStatus.GRACE_TIME -> R.string.common_label_BUSINESS_stateOfService_graceTime
            ServiceSubStatus.EXPIRED -> R.string.common_label_BUSINESS_stateOfService_expired
            ServiceSubStatus.ENDLESS -> R.string.common_label_BUSINESS_stateOfService_endless
        }, context)
    }

    /**
     * Runs exactly one of onProceed or onError on each call. The checks go in this order: buy
     * rights, then an organization member who is not the owner while activation is still to be
     * done, then the purchase-enabled state.
     */
    fun checkUserPurchasePermissions(activity: SCActivity,
                                      settings: Settings,
                                      onProceed: () -> Unit,
                                      onError: () -> Unit = {}) {

        val user = settings.user

        val roleStatus = UserRoleStatus.getUserRoleStatus(user)

        if (!roleStatus.permissions.hasBuyRights) {
            activity.showOkAlertDialog(R.string.common_label_BUSINESS_cart_requestPermission_buy, R.string.generic_warning)
            onError()
            return
        }

        // Blocks only when the current role has an organization and isOrganizationOwner is
        // explicitly false; a null owner flag falls through to the activation dialog.
        if (user?.purchaseEnabled == User.PurchaseEnabled.TO_BE_ACTIVATED) {
            if (user.getCurrentRole()?.organizationId != null && user.getCurrentRole()?.isOrganizationOwner == false) {
                activity.showOkAlertDialog(R.string.common_label_BUSINESS_enterprise_notAllowedToValidate, R.string.generic_warning)
                onError()
                return
            }
        }

        // ENABLED, null and any other unlisted value return through onProceed without a dialog. A
        // null user also lands here, because its purchaseEnabled is null. Only TO_BE_ACTIVATED and
        // PENDING go on to the dialog, each with its own message.
        val message = when(user?.purchaseEnabled) {
            User.PurchaseEnabled.TO_BE_ACTIVATED ->
                JWLocalizer.get(R.string.common_label_purchaseEnabled_USER_DATA_INCOMPLETE, activity)
            User.PurchaseEnabled.PENDING ->
                JWLocalizer.get(R.string.common_label_purchaseEnabled_PURCHASE_ENABLED_PENDING, activity)
            User.PurchaseEnabled.ENABLED -> {
                onProceed()
                return
            }
            else -> {
                Timber.d("purchaseEnabled was null")
                onProceed()
                return
            }
        }

        val builder = AlertDialog.Builder(activity)
        // Back presses and outside taps do not close the dialog, so it closes only through its
        // buttons.
        builder.setCancelable(false)
        builder.setTitle(JWLocalizer.get(R.string.generic_warning, activity))
        builder.setMessage(message)
        // The button checks the state again: TO_BE_ACTIVATED opens the purchase form from the
        // builder's context, and any other state only dismisses the dialog.
        builder.setPositiveButton(JWLocalizer.get(R.string.generic_ok, activity)) { dialogInterface, _ ->
            when(user?.purchaseEnabled) {
                User.PurchaseEnabled.TO_BE_ACTIVATED -> PurchaseFormActivity.start(builder.context)
                else -> dialogInterface.dismiss()
            }
        }

        // It should be pending so shouldn't be cancellable
        if (user?.purchaseEnabled != User.PurchaseEnabled.PENDING) {
            // Only TO_BE_ACTIVATED and PENDING reach this point, so the cancel button appears only
            // for TO_BE_ACTIVATED.
            builder.setNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }

        builder.create().show()
        // onError fires as soon as the dialog is shown, not after a button press, so the caller is
        // told purchase is blocked even when the user goes on to open the form.
        onError()
    }

    const val RENEW_SIM = "renewSim"

    /**
     * Sends the flag to setupRecurringPayment and reports the outcome through completion: (true,
     * null) on success and (false, error) on failure. serviceId is passed on as given, even when
     * null.
     */
    fun updateRecurring(serviceId: String?, enable: Boolean, completion: (success: Boolean, error: Throwable?) -> Unit) {
        JWServicesFactory.AccessAutomation.getBusinessModelService()
            .setupRecurringPayment(serviceId, SetupRecurringPaymentRequest(enable))
            .handleCall({
                completion(true, null)
            }, { error ->
                completion(false, error)
            })
    }

    /**
     * Returns null for a null item, a null substatus or VALID. ENDLESS gives its message with
     * nothing bold. The date-bearing states insert the localized expiring date and bold it.
     */
    fun getAccessRightSubstatusSpannableString(context: Context, item: SCProductItem?): SpannableString? {

        val accessRightFormatted = item?.substatus?.let {
            when (it) {
                ServiceSubStatus.VALID -> null
                ServiceSubStatus.ENDLESS -> {
                    JWLocalizer.get(R.string.businessServiceCard_message_endless, context).let { message ->
                        formatString(message, emptyList())
                    }
                }
                else -> {
                    // The date is looked up only for the states that show it; a missing date
                    // becomes empty text in the message.
                    val date = item.expiringDate?.toDateTime()?.getLocalizedDate(context) ?: ""
                    when (it) {
                        ServiceSubStatus.EXPIRING ->
                            JWLocalizer.get(R.string.businessServiceCard_message_access_right_expiring, context, mapOf(
                                "expiringDate" to date
                            )).let { message ->
                                formatString(message, date)
                            }
                        ServiceSubStatus.GRACE_TIME ->
                            JWLocalizer.get(R.string.businessServiceCard_message_access_right_grace_time, context, mapOf(
                                "expiringDate" to date
                            )).let { message ->
                                formatString(message, date)
                            }
                        ServiceSubStatus.EXPIRED -> {
                            JWLocalizer.get(R.string.businessServiceCard_message_access_right_expired, context, mapOf(
                                "expiringDate" to date
                            )).let { message ->
                                formatString(message, date)
                            }
                        }
                        else -> null
                    }
                }
            }
        }

        return accessRightFormatted
    }

    /**
     * Shows an OK dialog whose positive action runs onProceed and whose negative action does
     * nothing. Null names are inserted as empty text.
     */
    fun showAlertForAccessRightAssignment(activity: SCActivity, mobileName: String?, accessPointName: String?, onProceed: () -> Unit) {
        activity.showOkAlertDialog(JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_ACCESS_RIGHT_enduser_alert_message, activity,
            mapOf("mobileName" to (mobileName ?: ""),
                "apName" to (accessPointName ?: ""))),
            JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_ACCESS_RIGHT_enduser_alert_title, activity), object: SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() {
                onProceed()
            }

            override fun dialogCallBackNegative() {}
        }, true)
    }

    fun getProductName(context: Context?, variant: SCProductVariantImpl, productType: SCServiceType?): String? {
        return getProductName(context, productType, variant.subscriptionFrequency, variant.simplySalesLot)
    }

    fun getProductName(context: Context?, cartItem: SCCartItem): String? {
        return getProductName(context, cartItem.serviceType, cartItem.subscriptionFrequency, cartItem.simplySalesLot)
    }

    /**
     * Builds the product description from the period and the lot count, treating a missing value
     * of either as 1. Years are months / 12 rounded half up: 12 gives 1 (one year), 18 gives 1.5
     * and so 2, 6 gives 0.5 and so 1, and 1 gives 0. A null period therefore uses the more-years
     * text with "0". Unlike formatMonthPeriod, periods that are not whole years are still reported
     * in years.
     */
    private fun getProductName(context: Context?, productType: SCServiceType?, months: Int?, lotAmount: Int?): String? {

        val monthsNormal = months ?: 1
        val lotAmountNormal = lotAmount ?: 1
        val yearsAmount = (monthsNormal / 12f).roundToInt()
        val isOneYear = yearsAmount == 1
        val isOneLot = lotAmountNormal == 1

        // Renewal, enterprise and monitoring texts depend only on the years. Tech support and
        // access right combine years and lots into four variants. Any other type, including null,
        // gives null.
        return when(productType) {
            SCServiceType.ESIM_RENEWAL, SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE ->
                if (isOneYear) {
                    JWLocalizer.get(R.string.common_label_ESIM_RENEWAL_description_one_year, context)
                } else {
                    JWLocalizer.get(R.string.common_label_ESIM_RENEWAL_description_more_years, context, mapOf(
                        "years" to yearsAmount.toString()
                    ))
                }
            SCServiceType.PRIORITY_TECH_SUPPORT, SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE ->
                when {
                    isOneYear && isOneLot -> JWLocalizer.get(R.string.common_label_PRIORITY_TECH_SUPPORT_description_one_year_one_lot, context)
                    isOneYear && !isOneLot -> JWLocalizer.get(R.string.common_label_PRIORITY_TECH_SUPPORT_description_one_year_more_lots, context, mapOf(
                        "lots" to lotAmountNormal.toString()
                    ))
                    !isOneYear && isOneLot -> JWLocalizer.get(R.string.common_label_PRIORITY_TECH_SUPPORT_description_more_years_one_lot, context, mapOf(
                        "years" to yearsAmount.toString()
                    ))
                    else -> JWLocalizer.get(R.string.common_label_PRIORITY_TECH_SUPPORT_description_more_years_more_lots, context, mapOf(
                        "years" to yearsAmount.toString(),
                        "lots" to lotAmountNormal.toString()))
                }
            SCServiceType.ACCESS_RIGHT, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE ->
                when {
                    isOneYear && isOneLot -> JWLocalizer.get(R.string.common_label_ACCESS_RIGHT_description_one_year_one_lot, context)
                    isOneYear && !isOneLot -> JWLocalizer.get(R.string.common_label_ACCESS_RIGHT_description_one_year_more_lots, context, mapOf(
                        "lots" to lotAmountNormal.toString()
                    ))
                    !isOneYear && isOneLot -> JWLocalizer.get(R.string.common_label_ACCESS_RIGHT_description_more_years_one_lot, context, mapOf(
                        "years" to yearsAmount.toString()
                    ))
                    else -> JWLocalizer.get(R.string.common_label_ACCESS_RIGHT_description_more_years_more_lots, context, mapOf(
                        "years" to yearsAmount.toString(),
                        "lots" to lotAmountNormal.toString()))
                }
            SCServiceType.ENTERPRISE ->
                if (isOneYear) {
                    JWLocalizer.get(R.string.common_label_ENTERPRISE_description_one_year, context)
                } else {
                    JWLocalizer.get(R.string.common_label_ENTERPRISE_description_more_years, context, mapOf(
                        "years" to yearsAmount.toString()
                    ))
                }
            SCServiceType.MONITORING ->
                if (isOneYear) {
                    JWLocalizer.get(R.string.common_label_MONITORING_description_one_year, context)
                } else {
                    JWLocalizer.get(R.string.common_label_MONITORING_description_more_years, context, mapOf(
                        "years" to yearsAmount.toString()
                    ))
                }
            else -> null
        }
    }

    /**
     * Caps the badge text at "+9" for values above nine. Null shows "0", and values of nine or
     * below, including negative ones, are printed as they are.
     */
    fun getFormattedQuantityForBadge(value: Int?): String {

        val normalized = value ?: 0

        return if (normalized > 9) {
            "+9"
        } else {
            normalized.toString()
        }

    }

    /**
     * Delegates with the access point's device, which may be null.
     */
    fun getEsimStatusMessageLabel(context: Context, accessPoint: AccessPoint): SpannableString {
        return getEsimStatusMessageLabel(context, accessPoint.device)
    }

    /**
     * Returns an empty string for a null device and for statuses other than the five listed. The
     * expiring, grace-time and expired messages carry type, serial and date; the
     * pending-activation and dead messages carry only type and serial. Each inserted value is
     * bolded at its first occurrence in the message.
     */
    fun getEsimStatusMessageLabel(context: Context, device: Device?): SpannableString {

        if (device == null) {
            return SpannableString("")
        }

        val status = device.toSimStatus()

        val expiringDate = device.simExpiration?.date?.getLocalizedDate(context).orEmpty()

        val serialNumber = device.serialNumber.orEmpty()

        // A null device type falls back to UNKNOWN's label, so the type placeholder is always
        // filled.
        val deviceType = JWLocalizer.get((device.type ?: Device.Type.UNKNOWN).labelResId, context)

        return when (status) {
            SimManagementViewModel.SimStatus.EXPIRING -> {
                JWLocalizer.get(R.string.device_message_esim_expiring, context,
                    mapOf("type" to deviceType,
                            "serial" to serialNumber,
                            "expiringDate" to expiringDate
                    )).let { message ->
                    formatString(message, listOf(deviceType,
                            serialNumber,
                            expiringDate))
                }
            }
            SimManagementViewModel.SimStatus.GRACE_TIME -> {
                JWLocalizer.get(R.string.device_message_esim_gracetime, context,
                    mapOf("type" to deviceType,
                            "serial" to serialNumber,
                            "expiringDate" to expiringDate
                    )).let { message ->
                    formatString(message, listOf(deviceType,
                            serialNumber,
                            expiringDate))
                }
            }
            SimManagementViewModel.SimStatus.EXPIRED -> {
                JWLocalizer.get(R.string.device_message_esim_expired, context,
                                mapOf("type" to deviceType,
                                        "serial" to serialNumber,
                                        "expiringDate" to expiringDate
                                )).let { message ->
                            formatString(message, listOf(deviceType,
                                    serialNumber,
                                    expiringDate))
                        }
            }
            SimManagementViewModel.SimStatus.PENDING_ACTIVATION -> {
                JWLocalizer.get(R.string.device_message_esim_pendingActivation, context,
                    mapOf("type" to deviceType,
                            "serial" to serialNumber
                    )).let { message ->
                    formatString(message, listOf(deviceType,
                            serialNumber))
                }
            }
            SimManagementViewModel.SimStatus.DEAD -> {
                JWLocalizer.get(R.string.device_message_esim_dead, context,
                                    mapOf("type" to deviceType,
                                            "serial" to serialNumber
                                    )).let { message ->
                                formatString(message, listOf(deviceType,
                                        serialNumber))
                            }
            }
            else -> {
                SpannableString("")
            }
        }

    }

    /**
     * The owner flag takes precedence: with both flags true the owner icon is returned, and with
     * neither the basic installer icon.
     */
    fun getInstallerImageRes(organizationOwner: Boolean, installerAdmin: Boolean): Int {
        return when {
            organizationOwner -> R.drawable.ic_organization_owner
            installerAdmin -> R.drawable.ic_installer_admin
            else -> R.drawable.ic_installer_basic
        }
    }

}
