/*
 * Keeps an in-memory cache, backed by Settings, of the user's active business-model services and
 * the organization's service status, and answers feature checks from it. loadFeatures first
 * restores the cached values from Settings. It then decides whether purchase history is visible by
 * joining two parallel requests. Next it fetches active services and, for organization roles only,
 * the organization service status, saving each result before calling the completion. The query
 * methods only read the fields, so they reflect whatever the last load or logout left there.
 * EnterpriseServiceStatus also builds the banner text for its substatus.
 */
package com.dorrodor.business

import android.content.Context
import android.text.SpannableString
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.response.SCActiveServiceDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCOrganizationServiceStatusItemDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCWalletProductDTO
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.digitalservice.toServiceStatus
import com.dorrodor.business.mappers.digitalservice.toServiceSubStatus
import com.dorrodor.business.mappers.digitalservice.toSCServiceType
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.isEnabled
import com.dorrodor.business.model.digitalservice.isExpiring
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall
import java.io.Serializable
import java.util.LinkedList
import timber.log.Timber

object PurchasedFeatures {
    private val businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService
    /**
     * Null when no organization status is held: after logout, for a non-organization role, or when
     * nothing was cached or loaded.
     */
    var enterpriseServiceStatus: EnterpriseServiceStatus? = null
    private var purchasedItems = PurchasedItemsList()
    /**
     * Starts true, so history counts as visible until checkPaymentHistoryEnabled answers or
     * resetPurchaseHistoryEnabled runs.
     */
    private var isPurchaseHistoryEnabled: Boolean = true

    /**
     * Lazy, so the application instance is only read on first use.
     */
    private val settings by lazy { Settings.get(SCApplication.getStaticInstance().applicationContext) }
    /**
     * A getter, not a stored value, so each access re-reads settings.user and sees login changes.
     */
    private val user get() = settings.user

    /**
     * The completion receives (success, error) and is called exactly once on each path through the
     * nested callbacks; it is optional, so callers may fire and forget.
     */
    fun loadFeatures(completion: ((Boolean, Throwable?) -> Unit)? = null) {
        // Without a user it fails at once with a bare Throwable and leaves the cached fields
        // untouched.
        if (user == null) {
            completion?.invoke(false, Throwable())
            return
        }

        // Writes an ACTIVE status to Settings only, not to the in-memory field, and reports
        // success without any request.
        if (!AvailableFeaturesChecker.isBusinessModelAvailable()) {
            settings.businessModelEnterpriseServiceStatus = EnterpriseServiceStatus(status = ServiceStatus.ACTIVE)
            completion?.invoke(true, null)
            return
        }

        // Restores the cached values first, so queries answer from the last saved state while the
        // requests are in flight.
        purchasedItems = settings.businessModelPurchasedItems
        enterpriseServiceStatus = settings.businessModelEnterpriseServiceStatus

        // The history check finishes before active services are requested.
        checkPaymentHistoryEnabled { historyEnabled ->
            isPurchaseHistoryEnabled = historyEnabled

            handleCall(businessModelService.getActiveServices(),
                { itemsResponse ->
                    purchasedItems = PurchasedItemsList().apply { addAll(itemsResponse.items.map {
                        PurchasedItem(it as SCActiveServiceDTO)
                    }) }
                    settings.businessModelPurchasedItems = purchasedItems

                    // For a non-organization role the status is cleared only in memory; Settings
                    // keeps its earlier value.
                    val role = user?.getCurrentRole()
                    if (user == null || role == null || !role.isOrganization) {
                        enterpriseServiceStatus = null
                        completion?.invoke(true, null)
                        return@handleCall
                    }

                    // If this second request fails, the completion reports false even though
                    // purchasedItems was already updated and saved.
                    handleCall(businessModelService.getOrganizationServiceStatus(),
                        { orgResponse ->
                            enterpriseServiceStatus = (orgResponse.item as SCOrganizationServiceStatusItemDTO).let(::EnterpriseServiceStatus)
                            settings.businessModelEnterpriseServiceStatus = enterpriseServiceStatus
                            completion?.invoke(true, null)
                        },
                        { completion?.invoke(false, it) })
                },
                { completion?.invoke(false, it) })

        }

    }

    /**
     * Answers false when the business model is unavailable and true in installer mode, in both
     * cases without any request.
     */
    private fun checkPaymentHistoryEnabled(completion: (Boolean) -> Unit) {
        if (!AvailableFeaturesChecker.isBusinessModelAvailable()) {
            completion.invoke(false)
            return
        }

        if (AvailableFeaturesChecker.isInstallerMode()) {
            completion.invoke(true)
            return
        }

        // Null means that request has not answered yet; a failed request counts as false rather
        // than blocking the completion.
        var hasHistoryItem: Boolean? = null
        var hasPurchasableItem: Boolean? = null

        // Reports only once both requests have answered
        fun completeAll() {
            val history = hasHistoryItem
            val purchasable = hasPurchasableItem
            if (history == null || purchasable == null) return

            // Example: history false and purchasable true gives true; completion runs only on the
            // second answer, whatever the order.
            completion.invoke(history || purchasable)
        }

        // Page 1 with size 1 is enough to tell whether at least one order exists.
        handleCall(businessModelService.getOrderHistory(1, 1, null, null),
            { hasHistoryItem = it.page.items.size != 0 ; completeAll() },
            { hasHistoryItem = false ; completeAll() })
        handleCall(businessModelService.getWallet(),
            { hasPurchasableItem = it.items.any { !(it as SCWalletProductDTO).variant.isEmpty() } ; completeAll() },
            { hasPurchasableItem = false ; completeAll() })
    }

    /**
     * Clears the existing list object in place, then saves the emptied list and the null status.
     */
    fun manageLogout() {
        purchasedItems.clear()
        enterpriseServiceStatus = null

        settings.businessModelPurchasedItems = purchasedItems
        settings.businessModelEnterpriseServiceStatus = enterpriseServiceStatus
    }

    /**
     * The completion gets the enabled flag and the string id of the "not purchased" message; any
     * type other than MONITORING or PRIORITY_TECH_SUPPORT gets false and generic_error.
     */
    fun isFeatureEnabled(type: SCServiceType, completion: (Boolean, Int?) -> Unit) {
        when (type) {
            SCServiceType.MONITORING ->
                completion.invoke(isMonitoringEnabled(), R.string.common_label_BUSINESS_PURCHASED_FEATURE_MONITORING_notPurchased)
            SCServiceType.PRIORITY_TECH_SUPPORT ->
                completion.invoke(isPriorityTechEnabled(), R.string.common_label_BUSINESS_PURCHASED_FEATURE_PRIORITY_TECH_SUPPORT_notPurchased)
            else -> {
                Timber.d("I SHOULD NOT GET HERE $type")
                completion.invoke(false, R.string.generic_error)
            }
        }
    }

    /**
     * For an organization role the answer comes from the enterprise substatus: VALID, EXPIRING,
     * GRACE_TIME and ENDLESS give true, while EXPIRED or no status gives false. For other roles it
     * comes from the purchased MONITORING item.
     */
    private fun isMonitoringEnabled(): Boolean {
        if (user?.getCurrentRole()?.isOrganization == true) {
            return when (enterpriseServiceStatus?.substatus) {
                ServiceSubStatus.VALID, ServiceSubStatus.EXPIRING, ServiceSubStatus.GRACE_TIME, ServiceSubStatus.ENDLESS -> true
                ServiceSubStatus.EXPIRED, null -> false
            }
        } else {
            return isFeatureEnabled(SCServiceType.MONITORING)
        }
    }

    /**
     * Uses the first item of that type; a missing item or a null substatus gives false.
     */
    private fun isFeatureEnabled(type: SCServiceType): Boolean =
            purchasedItems.find { it.type == type }?.substatus?.isEnabled?: false

    fun isPriorityTechEnabled(): Boolean  {
        // Either the personal or the enterprise priority-support item is enough.
        return isFeatureEnabled(SCServiceType.PRIORITY_TECH_SUPPORT) ||
                isFeatureEnabled(SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE)
    }

    fun isEnterpriseEnabled(): Boolean {
        return enterpriseServiceStatus?.substatus.isEnabled
    }

    fun doINeedToRenewEnterprise(): Boolean {
        // True only for an EXPIRED status whose ownerId equals the current user's scId.
        return enterpriseServiceStatus?.substatus == ServiceSubStatus.EXPIRED && enterpriseServiceStatus?.ownerId == user?.scId
    }

    fun isEnterpriseExpiring(): Boolean {
        return enterpriseServiceStatus?.substatus.isExpiring
    }

    fun isEnterpriseInGracetime(): Boolean {
        return enterpriseServiceStatus?.substatus == ServiceSubStatus.GRACE_TIME
    }

    fun isEnterpriseExpired(): Boolean {
        return enterpriseServiceStatus?.substatus == ServiceSubStatus.EXPIRED
    }

    fun isUIBlockedForExpiredEnteprise(): Boolean {
        // Example: EXPIRED with a matching owner gives false, so the owner is not blocked and can
        // renew; EXPIRED for anyone else gives true.
        return !isEnterpriseEnabled() && !doINeedToRenewEnterprise()
    }

    fun isPurchaseHistoryVisible(): Boolean {
        return isPurchaseHistoryEnabled
    }

    fun resetPurchaseHistoryEnabled() {
        // Hides history until the next loadFeatures recomputes it.
        isPurchaseHistoryEnabled = false
    }

    /**
     * Each field may be null when the response lacks it or the mapper yields null.
     */
    data class PurchasedItem(
            val type: SCServiceType?,
            val substatus: ServiceSubStatus?,
            val expiringDate: String?
    ) {
        constructor(item: SCActiveServiceDTO) : this(
                type = item.type?.toSCServiceType(),
                substatus = item.substatus?.toServiceSubStatus(),
                expiringDate = item.expiringDate
        )
    }

    /**
     * A named subclass, so the list has its own type when it is stored in and read back from
     * Settings.
     */
    class PurchasedItemsList : LinkedList<PurchasedItem>()

    /**
     * Serializable, with defaults for every field, so the no-argument form used for the ACTIVE
     * fallback works.
     */
    data class EnterpriseServiceStatus(
            var status: ServiceStatus? = null,
            var substatus: ServiceSubStatus? = null,
            var purchaseDate: String? = null,
            var activationDate: String? = null,
            var expiringDate: String? = null,
            var graceTimeEndDate: String? = null,
            var ownerId: String? = null
    ): Serializable {
        constructor(item: SCOrganizationServiceStatusItemDTO) : this(
                status = item.status?.toServiceStatus(),
                substatus = item.substatus?.toServiceSubStatus(),
                purchaseDate = item.purchaseDate,
                activationDate = item.activationDate,
                expiringDate = item.expiringDate,
                graceTimeEndDate = item.graceTimeEndDate,
                ownerId = item.ownerId
        )

        /**
         * Returns null for a null context or for VALID and ENDLESS, and an empty SpannableString
         * when substatus is null.
         */
        fun getSubstatusSpannableMessage(context: Context?): SpannableString? {
            context ?: return null

            val settings = Settings.get(context)
            val userRole = settings.user?.getCurrentRole()
            // A missing role or organization name falls back to "".
            val organizationName = userRole?.organizationName ?: ""
            // A missing or unparsable date becomes "".
            val dateString = expiringDate?.let{ it.toDateTime()?.getLocalizedDate(context) } ?: ""
            val substatus = substatus ?: return SpannableString("")
            // EXPIRING and GRACE_TIME choose their text by buy rights, while EXPIRED chooses it by
            // organization ownership.
            val role = UserRoleStatus.getUserRoleStatus(settings.user)

            val text = when(substatus) {
                ServiceSubStatus.VALID, ServiceSubStatus.ENDLESS -> null
                ServiceSubStatus.EXPIRING -> {
                    val text = if (role.permissions.hasBuyRights) {
                        JWLocalizer.get(R.string.businessModel_enterprise_message_expiring_canRenew, context, mapOf("organizationName" to organizationName, "date" to dateString))
                    } else {
                        JWLocalizer.get(R.string.businessModel_enterprise_message_expiring, context, mapOf("organizationName" to organizationName, "date" to dateString))
                    }
                    // The organization name and date passed here are the same values already
                    // substituted into the localized text.
                    BusinessUtils.formatString(text, listOf(organizationName, dateString))
                }
                ServiceSubStatus.GRACE_TIME -> {
                    val text = if (role.permissions.hasBuyRights) {
                        JWLocalizer.get(R.string.businessModel_enterprise_message_gracetime_canRenew, context)
                    } else {
                        JWLocalizer.get(R.string.businessModel_enterprise_message_gracetime, context)
                    }
                    // The grace-time text takes no substitution values, so an empty list is
                    // passed.
                    BusinessUtils.formatString(text, emptyList())
                }
                ServiceSubStatus.EXPIRED -> {
                    val text = if (userRole?.isOrganizationOwner == true) {
                        JWLocalizer.get(R.string.businessModel_enterprise_message_expired_owner, context, mapOf("organizationName" to organizationName, "date" to dateString))
                    } else {
                        JWLocalizer.get(R.string.businessModel_enterprise_message_expired, context, mapOf("organizationName" to organizationName, "date" to dateString))
                    }
                    BusinessUtils.formatString(text, listOf(organizationName, dateString))
                }
            }
            return text
        }
    }

}
