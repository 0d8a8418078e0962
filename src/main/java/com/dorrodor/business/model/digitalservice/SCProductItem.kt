/*
 * Models one purchased digital service as a serializable record and turns its substatus into a
 * localized, spannable status line for a service card. The extension reads several fields from the
 * record: substatus, status, recurringStatus, subscriptionFrequency and expiringDate. It first
 * formats the expiry date and works out whether the signed-in user is an installer with buy
 * rights. It then picks a string resource by substatus and, within each substatus, by an ordered
 * chain of trial, recurring, user-kind and ignoreRecurring checks. The chosen template is
 * localized with placeholder values, and the result of BusinessUtils.formatString is returned.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.user.UserRole
import java.io.Serializable
import android.content.Context
import android.text.SpannableString
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isInstaller
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.utils.Settings

/**
 * Every property is mutable, nullable and defaults to null, so an instance can be built empty and
 * filled field by field, and the generated equals, hashCode and copy cover all nineteen of them.
 * Dates stay raw strings until a message is built. The EXPIRED message reads isOrganizationOwner
 * from the current user's role, not from this property.
 */
data class SCProductItem(
    var id: String? = null,
    var type: SCServiceType? = null,
    var status: ServiceStatus? = null,
    var purchaseDate: String? = null,
    var activationDate: String? = null,
    var expiringDate: String? = null,
    var recurringStatus: Boolean? = null,
    var userId: String? = null,
    var organizationId: String? = null,
    var roleConfigurationId: String? = null,
    var installerFirstName: String? = null,
    var installerLastName: String? = null,
    var sku: String? = null,
    var substatus: ServiceSubStatus? = null,
    var subscriptionFrequency: Int? = null,
    var subscriptionTrialPeriod: Int? = null,
    var email: String? = null,
    var role: UserRole.Role? = null,
    var isOrganizationOwner : Boolean? = null
) : Serializable {
    /**
     * Derived only from status, never from substatus, so a trial can sit in any substatus; a null
     * status counts as not a trial.
     */
    val isTrial: Boolean get() = status == ServiceStatus.TRIAL
}

/**
 * The first true condition in each inner when wins, so reordering branches changes which message
 * is shown. ignoreRecurring only matters for VALID, where it is checked before recurringStatus,
 * and for EXPIRING, where it is reached only by a non-trial, non-recurring pro user; GRACE_TIME,
 * EXPIRED and ENDLESS never read it.
 */
fun SCProductItem.getSubstatusSpannableMessage(
    context: Context,
    ignoreRecurring: Boolean = false
): SpannableString {

    // A null substatus returns an empty SpannableString before any settings or resources are read.
    val subStatus = substatus ?: return SpannableString("")

    // Falls back to an empty text when expiringDate is null or toDateTime gives null, so every
    // branch still has a String to substitute.
    val expiringDate = expiringDate?.toDateTime()?.let { it.getLocalizedDate(context) } ?: ""

    // Read from the application-wide static instance; the EXPIRED branch reads the user again
    // through Settings.get(context).
    val user = SCApplication.getStaticInstance().settings.user
    // Both parts must hold: buy rights from UserRoleStatus and a current role that is an
    // installer. A null user or role makes the second part false through the == true check. For
    // example, a user with buy rights but a non-installer role is not a pro user and gets the
    // askRenew variants.
    val isProUser = UserRoleStatus.getUserRoleStatus(user).permissions.hasBuyRights &&
            user?.getCurrentRole()?.isInstaller == true

    // Used as a value with no else branch, so the compiler requires a branch for each
    // ServiceSubStatus entry; a new entry needs a new branch here.
    return when (subStatus) {
        ServiceSubStatus.VALID -> {

            when {

                // Trial wins over both later checks. For example, a trial with recurringStatus
                // true and ignoreRecurring true still gets trial_valid.
                isTrial -> {
                    val stringKey = R.string.businessServiceCard_message_trial_valid
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    // The date is passed as a one-element list here, while the other single-date
                    // branches pass the bare string.
                    BusinessUtils.formatString(value, listOf(expiringDate))
                }

                ignoreRecurring -> {
                    val stringKey = R.string.businessServiceCard_message_valid
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                // Only an explicit true counts as recurring; null and false both fall to
                // validNoRecurring.
                recurringStatus == true -> {

                    // subscriptionFrequency is passed on as is, including when it is null.
                    val periodFormatted =
                        BusinessUtils.formatMonthPeriod(
                            subscriptionFrequency
                        )

                    // The order is date first, then period. Index 1 fills the duration
                    // placeholder, and the whole array, in the same order, goes to formatString.
                    val period = arrayOf(expiringDate, periodFormatted)

                    val stringKey = R.string.businessServiceCard_message_validRecurring

                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate),
                            Pair("duration", period[1])
                        )
                    )
                    BusinessUtils.formatString(
                        value,
                        period.asList()
                    )
                }

                else -> {
                    val stringKey = R.string.businessServiceCard_message_validNoRecurring
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }
            }
        }

        ServiceSubStatus.EXPIRING -> {

            when {

                // Only trials for non-pro users get the askRenew text; a pro user's trial falls
                // through to trial_expiring.
                isTrial && !isProUser -> {
                    val stringKey =
                        R.string.businessServiceCard_message_trial_expiring_askRenew
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                isTrial -> {
                    val stringKey = R.string.businessServiceCard_message_trial_expiring
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                // Reuses the validRecurring key from VALID, so an auto-renewing service shows the
                // same text whether valid, expiring, in grace time or expired.
                recurringStatus == true -> {

                    val periodFormatted =
                        BusinessUtils.formatMonthPeriod(
                            subscriptionFrequency
                        )

                    val period = arrayOf(expiringDate, periodFormatted)

                    val stringKey = R.string.businessServiceCard_message_validRecurring

                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate),
                            Pair("duration", period[1])
                        )
                    )
                    BusinessUtils.formatString(
                        value,
                        period.asList()
                    )
                }

                // A non-trial, non-recurring service for a non-pro user. This template is filled
                // under the key date rather than expiringDate.
                !isProUser -> {
                    val stringKey =
                        R.string.businessServiceCard_message_expiring_askRenew
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("date", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                // Reached only by a pro user whose service is neither a trial nor recurring. For
                // example, a pro user with ignoreRecurring true and recurringStatus false gets the
                // plain valid text instead of the expiring one.
                ignoreRecurring -> {
                    val stringKey = R.string.businessServiceCard_message_valid
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                else -> {
                    val stringKey =
                        R.string.businessServiceCard_message_expiring
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }
            }
        }

        // Same chain as EXPIRING, but with no ignoreRecurring step.
        ServiceSubStatus.GRACE_TIME -> {

            when {

                // A trial in grace time for a non-pro user gets the renewal prompt; a pro user's
                // trial falls to the next branch.
                isTrial && !isProUser -> {
                    val stringKey =
                        R.string.businessServiceCard_message_trial_gracetime_askRenew
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                isTrial -> {
                    val stringKey =
                        R.string.businessServiceCard_message_trial_gracetime
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                recurringStatus == true -> {

                    val periodFormatted =
                        BusinessUtils.formatMonthPeriod(
                            subscriptionFrequency
                        )

                    val period = arrayOf(expiringDate, periodFormatted)

                    val stringKey = R.string.businessServiceCard_message_validRecurring

                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate),
                            Pair("duration", period[1])
                        )
                    )
                    BusinessUtils.formatString(
                        value,
                        period.asList()
                    )
                }

                // Like the EXPIRING askRenew branch, this template is filled under the key date.
                !isProUser -> {
                    val stringKey =
                        R.string.businessServiceCard_message_grace_time_askRenew
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("date", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                else -> {
                    val stringKey =
                        R.string.businessServiceCard_message_gracetime
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }
            }
        }

        ServiceSubStatus.EXPIRED -> {

            // EXPIRED decides by organization ownership of the current role instead of isProUser.
            val user = Settings.get(context).getUser()
            // Null when there is no user or no current role; the != true checks below treat null
            // like false.
            val isProfessional = user?.getCurrentRole()?.isOrganizationOwner

            when {

                // For example, an expired trial whose user is not an organization owner, or has no
                // role, gets trial_expired_askRenew; an owner's trial reaches trial_expired.
                isProfessional != true && isTrial -> {
                    val stringKey =
                        R.string.businessServiceCard_message_trial_expired_askRenew
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                isTrial -> {
                    val stringKey =
                        R.string.businessServiceCard_message_trial_expired
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                recurringStatus == true -> {

                    val periodFormatted =
                        BusinessUtils.formatMonthPeriod(
                            subscriptionFrequency
                        )

                    val period = arrayOf(expiringDate, periodFormatted)

                    val stringKey = R.string.businessServiceCard_message_validRecurring

                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate),
                            Pair("duration", period[1])
                        )
                    )
                    BusinessUtils.formatString(
                        value,
                        period.asList()
                    )
                }

                // A non-trial, non-recurring service for a non-owner. This branch uses the date
                // key, as the other askRenew branches do.
                isProfessional != true -> {
                    val stringKey =
                        R.string.businessServiceCard_message_expired_askRenew
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("date", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }

                else -> {
                    val stringKey =
                        R.string.businessServiceCard_message_expired
                    val value = JWLocalizer.get(
                        stringKey,
                        context,
                        mapOf(
                            Pair("expiringDate", expiringDate)
                        )
                    )
                    BusinessUtils.formatString(value, expiringDate)
                }
            }
        }

        // An endless service has no expiry to show: the template is fetched without a placeholder
        // map, and formatString gets an empty list.
        ServiceSubStatus.ENDLESS -> {

            val stringKey =
                R.string.businessServiceCard_message_endless
            val value = JWLocalizer.get(
                stringKey,
                context
            )
            BusinessUtils.formatString(value, listOf())
        }
    }
}
