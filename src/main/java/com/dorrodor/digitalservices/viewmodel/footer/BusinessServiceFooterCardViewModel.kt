/*
 * Derives the footer of a business-service card from a product, its subscription item, the card
 * kind and the user's role permissions: a message text, a state label and colour, an auto-renew
 * switch, and a renew or add-to-cart button. Most outputs apply only to FROM_ACTIVE cards, while
 * other kinds can show only a request-buy message. The cart is supplied from outside through set,
 * which calls notifyChange so bound views re-read every getter. Several getters build on each
 * other, chiefly on isSwitchChecked and isSwitchVisible.
 */
package com.dorrodor.digitalservices.viewmodel.footer

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCCart
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.getSubstatusSpannableMessage
import com.dorrodor.business.model.user.isInstaller
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.digitalservices.actionlistener.footer.BusinessServiceFooterCardActionListener
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import java.util.Locale

/**
 * item supplies service type, variants and sub-items, while productItem supplies the trial flag,
 * substatus and recurring status that drive most getters.
 */
class BusinessServiceFooterCardViewModel(val item: SCProductCommon, private val productItem: SCProductItem, private val kindOfCard: BusinessServiceCommonCardFragment.KindOfCard?, private val userRoleStatus: UserRoleStatus?) : SCViewModelWithoutContext<BusinessServiceFooterCardActionListener>(null) {

    /**
     * Stays null until set is called; while null, canRenew and isButtonEnabled both return true.
     */
    var scCart: SCCart? = null
        private set

    fun set(scCart: SCCart?) {
        this.scCart = scCart
        notifyChange()
    }

    fun canRenew(): Boolean {
        // Checks all non-null skus of every variant together, whereas isButtonEnabled checks only
        // the first variant's sku.
        val added = scCart != null && (scCart!!.isItemAdded(item.variant.mapNotNull { it.sku }))
        return !added
    }

    /**
     * The empty string returned by getFooterText for non-active cards counts here as no text.
     */
    fun isFooterContainerVisible(context: Context): Boolean {
        return getFooterText(context).isNotEmpty() || isContainerStateAndSwitchVisible
    }

    fun getFooterText(context: Context): CharSequence {
        return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
            // Checked before the enterprise case, so a priority-support item with use rights and
            // no sub-items shows the request-use message even when it is included in enterprise.
            if ((item.type == SCServiceType.PRIORITY_TECH_SUPPORT || item.type == SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE) && userRoleStatus?.permissions?.hasUseRights == true && item.items.isEmpty()) {
                BusinessUtils.formatString(JWLocalizer.get(R.string.common_label_BUSINESS_requestPermission_use, context), listOf())
            } else if (BusinessUtils.isServiceIncludedInEnterprise(item, userRoleStatus)) {
                BusinessUtils.formatString(JWLocalizer.get(R.string.common_label_BUSINESS_message_enterprise, context), listOf())
            } else {
                productItem.getSubstatusSpannableMessage(context)
            }
        } else {
            val hasUseRights = userRoleStatus?.permissions?.hasUseRights == true
            val hasBuyRights = userRoleStatus?.permissions?.hasBuyRights == true
            // Users who may use but not buy, with no sub-items, are asked to request buy rights;
            // everyone else gets no text.
            if (hasUseRights && !hasBuyRights && item.items.isEmpty()) {
                BusinessUtils.formatString(JWLocalizer.get(R.string.common_label_BUSINESS_requestPermission_buy, context), listOf())
            } else ""
        }
    }

    val stateOfServiceLabel: String?
        @Bindable get() {
            // Non-active cards and enterprise-included services show no label, which also hides
            // the state container unless the switch is visible.
            if (kindOfCard != BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE || BusinessUtils.isServiceIncludedInEnterprise(item, userRoleStatus)) return null
            // Branch order matters: a non-trial item whose recurring status is true shows the
            // recurring label even if its substatus is EXPIRED; a VALID non-trial item shows
            // recurring only while the switch is visible; unmatched substatuses give null.
            val labelRes =
                if (!productItem.isTrial && isSwitchChecked)
                    R.string.common_label_BUSINESS_stateOfService_recurring
                else if (productItem.substatus == ServiceSubStatus.VALID && !productItem.isTrial && isSwitchVisible)
                    R.string.common_label_BUSINESS_stateOfService_recurring
                else if (productItem.substatus == ServiceSubStatus.EXPIRING)
                    R.string.common_label_BUSINESS_stateOfService_expiring
                else if (productItem.substatus == ServiceSubStatus.GRACE_TIME)
                    R.string.common_label_BUSINESS_stateOfService_graceTime
                else if (productItem.substatus == ServiceSubStatus.EXPIRED)
                    R.string.common_label_BUSINESS_stateOfService_expired
                else null
            // Locale.ROOT keeps the uppercase result independent of the device locale.
            return labelRes?.let { JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext).uppercase(Locale.ROOT) }
        }

    val stateOfServiceTextColor: SCColor?
        @Bindable get() {
            return if (kindOfCard != BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE || BusinessUtils.isServiceIncludedInEnterprise(item, userRoleStatus)) null else {
                // VALID or recurring items use scPrimaryDarkest; otherwise the substatus's own
                // colour applies, or null when substatus is null.
                if (productItem.substatus == ServiceSubStatus.VALID || isSwitchChecked) SCColor.scPrimaryDarkest else productItem.substatus?.textColor
            }
        }

    /**
     * JvmName sets the Java getter to getIsSwitchChecked instead of Kotlin's default
     * isSwitchChecked.
     */
    @get:JvmName("getIsSwitchChecked")
    val isSwitchChecked: Boolean
        @Bindable get() {
            return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
                // A null recurringStatus counts as unchecked.
                productItem.recurringStatus == true
            } else false
        }

    @get:JvmName("getIsSwitchVisible")
    val isSwitchVisible: Boolean
        @Bindable get() {
            // Organizations never get the switch on MONITORING services; for example, a non-trial
            // EXPIRED item still shows it when recurring is already on, so it can be switched off.
            return (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE &&
                    !productItem.isTrial
                    && (userRoleStatus?.isOrganization != true || item.type != SCServiceType.MONITORING) &&
                    (productItem.substatus == ServiceSubStatus.VALID || isSwitchChecked))
        }

    @get:JvmName("getIsSwitchEnable")
    val isSwitchEnable: Boolean
        @Bindable get() {
            return true
        }

    val isButtonVisible: Boolean
        @Bindable get() {
            // Recurring services and enterprise-included services never show the button.
            return (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) &&
                    (!BusinessUtils.isServiceIncludedInEnterprise(item, userRoleStatus) && !isSwitchChecked) &&
                    // An expired enterprise service can only be renewed by the organization owner
                    (if (item.type == SCServiceType.ENTERPRISE && productItem.substatus == ServiceSubStatus.EXPIRED)
                        Settings.get(SCApplication.getStaticInstance().applicationContext).user?.getCurrentRole()?.isOrganizationOwner == true
                    else
                        (productItem.isTrial && userRoleStatus?.permissions?.hasBuyRights == true) ||
                                ((productItem.substatus == ServiceSubStatus.EXPIRING || productItem.substatus == ServiceSubStatus.GRACE_TIME || productItem.substatus == ServiceSubStatus.EXPIRED) &&
                                        userRoleStatus?.permissions?.hasBuyRights == true &&
                                        SCApplication.getStaticInstance().settings.user?.getCurrentRole()?.isInstaller() == true))
        }

    val isButtonEnabled: Boolean
        @Bindable
        get() {
            // Only add-to-cart buttons can be disabled: a trial item whose first variant's sku is
            // already in the cart gives false, and getButtonLabel then shows the added-to-cart
            // text.
            return (!isButtonAddToCart()
                    || scCart?.isItemAdded(item.variant.firstOrNull()?.sku) != true)
        }

    fun getButtonLabel(context: Context): String {
        return if (isButtonAddToCart()) {
            if (isButtonEnabled)
                JWLocalizer.get(R.string.common_label_BUSINESS_ADD_TO_CART, context)
            else
                JWLocalizer.get(R.string.common_label_BUSINESS_ADDED_TO_CART, context)
        } else {
            JWLocalizer.get(R.string.common_label_BUSINESS_RENEW, context)
        }
    }

    @get:JvmName("getIsContainerStateAndSwitchVisible")
    val isContainerStateAndSwitchVisible: Boolean
        @Bindable get() {
            // Drives the combined container holding the state label and switch.
            return isSwitchVisible || stateOfServiceLabel != null
        }

    /**
     * Trial items are bought through the cart; all others get a renew button.
     */
    fun isButtonAddToCart() = productItem.isTrial

}
