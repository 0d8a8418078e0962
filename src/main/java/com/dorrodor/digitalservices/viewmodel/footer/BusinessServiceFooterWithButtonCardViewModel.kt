/*
 * Works out what a product card's footer shows: the first and second button labels, whether each
 * button is visible or enabled, and the price text. Every answer comes from the same three inputs:
 * whether the card is FROM_ACTIVE, the item's service type, and the subtype of userRoleStatus. The
 * label getters and the visibility getters branch on the same type and role cases, so a change to
 * one must be matched in the other. The only mutable state is scCart, which is replaced through
 * set(); that call triggers notifyChange so bound views read the getters again, and nothing is
 * cached between calls.
 */
package com.dorrodor.digitalservices.viewmodel.footer

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCCart
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.digitalservices.actionlistener.footer.BusinessServiceFooterWithButtonCardActionListener
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment.KindOfCard
import com.dorrodor.utils.AvailableFeaturesChecker

class BusinessServiceFooterWithButtonCardViewModel(
    val item: SCProductCommon,
    private val kindOfCard: KindOfCard?,
    private val userRoleStatus: UserRoleStatus?
) : SCViewModelWithoutContext<BusinessServiceFooterWithButtonCardActionListener>(null) {

    /**
     * Read only by isSecondButtonEnabled to check whether the first variant's sku is already in
     * the cart; the private setter means set() is the only way to change it.
     */
    var scCart: SCCart? = null
        private set

    /**
     * Passing null clears the cart, and active cards then report the second button as enabled;
     * notifyChange makes every bindable getter be read again.
     */
    fun set(scCart: SCCart?) {
        this.scCart = scCart
        notifyChange()
    }

    /**
     * True only for a FROM_ACTIVE card whose item has at least one variant, because
     * isEmptyPriceLabel is true for every other card.
     */
    fun getIsPriceWithDateVisible(): Boolean = !isEmptyPriceLabel

    /**
     * Picks the label by card kind, then item.type, then the userRoleStatus subtype; any
     * combination not listed, including a null role, yields an empty string. Example: a non-active
     * ENTERPRISE card with an InstallerBasic role gets CREATE when qtyNew is 2 and trial when
     * qtyNew is 0.
     */
    fun getFirstButtonLabel(context: Context): String {
        var buttonLabel = ""

        if (kindOfCard == KindOfCard.FROM_ACTIVE) {
            buttonLabel = if (!isFirstButtonEnabled()) {
                localizedString(R.string.common_label_BUSINESS_ADDED_TO_CART, context)
            } else {
                when (item.type) {
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT -> {
                        // Basic installers get trial, organization admins get details and
                        // organization installers get ask-to-use; EndUser and null roles fall
                        // through to an empty label.
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> localizedString(R.string.common_label_BUSINESS_trial, context)
                            is UserRoleStatus.OrganizationAdmin -> localizedString(R.string.common_label_BUSINESS_DETAILS, context)
                            is UserRoleStatus.OrganizationInstaller -> localizedString(R.string.common_label_BUSINESS_ASK_TO_USE, context)
                            else -> ""
                        }
                    }
                    SCServiceType.MONITORING -> localizedString(R.string.common_label_BUSINESS_trial, context)
                    SCServiceType.ESIM_RENEWAL -> localizedString(R.string.common_label_BUSINESS_ADD_TO_CART, context)
                    else -> ""
                }
            }
        } else {
            buttonLabel = if (!isFirstButtonEnabled()) {
                localizedString(R.string.common_label_BUSINESS_ADDED_TO_CART, context)
            } else {
                when (item.type) {
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT -> {
                        // Only organization roles get a label here, and both get ASSIGN.
                        when (userRoleStatus) {
                            is UserRoleStatus.OrganizationInstaller, is UserRoleStatus.OrganizationAdmin -> {
                                localizedString(R.string.common_label_BUSINESS_ASSIGN, context)
                            }
                            else -> ""
                        }
                    }
                    SCServiceType.ENTERPRISE -> {
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> {
                                localizedString(
                                    if (item.qtyNew > 0) {
                                        R.string.common_label_BUSINESS_CREATE
                                    } else {
                                        R.string.common_label_BUSINESS_trial
                                    }, context
                                )
                            }
                            else -> ""
                        }
                    }
                    // These four types give ASSIGN to each of the four listed roles; an unlisted
                    // or null role gets an empty label.
                    SCServiceType.ESIM_RENEWAL, SCServiceType.ACCESS_RIGHT,
                    SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic, is UserRoleStatus.OrganizationAdmin, is UserRoleStatus.OrganizationInstaller, is UserRoleStatus.EndUser -> {
                                localizedString(R.string.common_label_BUSINESS_ASSIGN, context)
                            }
                            else -> ""
                        }
                    }
                    else -> ""
                }
            }
        }
        return buttonLabel
    }

    /**
     * Returns true for every item and cart state; both label branches and the bindings read it.
     */
    @Bindable
    fun isFirstButtonEnabled(): Boolean {
        return true
    }

    /**
     * Gives a dimension resource id, not a size: 15 when the app is the smartphone installer or
     * not in installer mode, otherwise 36. getPriceLabelTextView turns the id into pixels through
     * the context's resources.
     */
    private val textSize: Int
        get() = if (AvailableFeaturesChecker.isInstallerForSmartphone() || !AvailableFeaturesChecker.isInstallerMode()) {
            R.dimen.scTextSize15
        } else {
            R.dimen.scTextSize36
        }

    /**
     * Returns an empty builder whenever the price row is hidden, so bindings can always call it.
     */
    fun getPriceLabelTextView(context: Context): SpannableStringBuilder {
        if (isEmptyPriceLabel) {
            return SpannableStringBuilder("")
        }

        // Reaching this line means the variant list is not empty, so the 0.0 and empty-currency
        // fallbacks below only guard the nullable fields.
        val firstVariant = item.variant.firstOrNull()
        return BusinessUtils.formatPrice(
            firstVariant?.price ?: 0.0,
            firstVariant?.currency ?: "",
            firstVariant?.subscriptionFrequency,
            BusinessUtils.FormattingOptions(
                context.getResources().getDimension(textSize),
                false, false, true
            )
        )
    }

    /**
     * A non-active card always counts as empty, so a price is shown only on active cards.
     */
    private val isEmptyPriceLabel: Boolean
        get() {
            return if (kindOfCard == KindOfCard.FROM_ACTIVE) {
                item.variant.isEmpty()
            } else {
                true
            }
        }

    /**
     * Must agree with getFirstButtonLabel; a visible button whose label branch returns an empty
     * string would show no text.
     */
    @get:Bindable
    val isFirstButtonVisible: Boolean
        get() {
            if (kindOfCard == KindOfCard.FROM_ACTIVE) {
                when (item.type) {
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT -> {
                        val userRoleStatus = userRoleStatus
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> {
                                // Shown only when the first variant offers a trial; an item with
                                // no variants hides the button.
                                return item.variant.firstOrNull()?.isTrialAvailable ?: false
                            }
                            is UserRoleStatus.OrganizationAdmin -> {
                                // Needs use rights and at least one active unit, so qtyActive 0
                                // hides the button even for an admin with rights.
                                return (userRoleStatus.permission.hasUseRights
                                        && item.qtyActive > 0)
                            }
                            is UserRoleStatus.OrganizationInstaller -> {
                                val user = settings.user
                                val role = user?.let { it.getCurrentRole() }

                                // Shown when no current role is found, or the current role is not
                                // organization-installer-not-admin, and the new and
                                // ongoing-assignable quantities sum above zero. Example: qtyNew 0
                                // with qtyOnGoingAssignable 1 gives 1, so the button is shown.
                                return ((role == null
                                        || !role.isOrganizationInstallerNotAdmin())
                                        && (item.qtyNew + item.qtyOnGoingAssignable) > 0)
                            }
                            else -> {
                                return false
                            }
                        }
                    }
                    SCServiceType.MONITORING -> {
                        return when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> {
                                item.variant.firstOrNull()?.isTrialAvailable ?: false
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    SCServiceType.ESIM_RENEWAL, SCServiceType.ACCESS_RIGHT, SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                        // A null role, or null permissions, falls back to false through the elvis
                        // operator.
                        return userRoleStatus?.permissions?.hasBuyRights ?: false
                    }
                    else -> {
                        return false
                    }
                }
            } else {
                when (item.type) {
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT -> {
                        return when (userRoleStatus) {
                            is UserRoleStatus.OrganizationAdmin, is UserRoleStatus.OrganizationInstaller -> {
                                val user = settings.user
                                val role = user?.let { it.getCurrentRole() }
                                ((role == null
                                        || !role.isOrganizationInstallerNotAdmin())
                                        && userRoleStatus!!.permissions.hasUseRights
                                        && (item.qtyNew + item.qtyOnGoingAssignable) > 0)
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    SCServiceType.ESIM_RENEWAL, SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                        // Comparing with `== true` turns a null role into false; use rights alone
                        // are not enough when qtyNew is 0.
                        return userRoleStatus?.permissions?.hasUseRights == true && item.qtyNew > 0
                    }
                    SCServiceType.ENTERPRISE -> {
                        return when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> {
                                // Without use rights the button is hidden; with them it is shown
                                // when new units exist or, when qtyNew is 0, when the first
                                // variant offers a trial.
                                if (userRoleStatus.permission.hasUseRights) {
                                    if (item.qtyNew > 0) {
                                        true
                                    } else item.variant.firstOrNull()?.isTrialAvailable == true
                                } else {
                                    false
                                }
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    // Example: use rights with qtyNew 0 and qtyOnGoingAssignable 0 still hides the
                    // button, because nothing is left to assign.
                    SCServiceType.ACCESS_RIGHT, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                        val isActionAllowed = userRoleStatus?.permissions?.hasUseRights == true
                        val isAssignAvailable = (item.qtyNew + item.qtyOnGoingAssignable) > 0
                        return isActionAllowed && isAssignAvailable
                    }
                    else -> return false
                }
            }
        }

    /**
     * On active cards the button is disabled once the cart holds the first variant's sku; with a
     * null cart or no match it stays enabled. Non-active cards are always enabled.
     */
    @get:Bindable
    val isSecondButtonEnabled: Boolean
        get() {
            if (kindOfCard == KindOfCard.FROM_ACTIVE) {
                // This local shadows the item property and holds a variant that may be null, in
                // which case a null sku is passed to isItemAdded.
                val item = item.variant.firstOrNull()
                return scCart?.isItemAdded(item?.sku) != true
            }
            return true
        }

    @get:Bindable
    val isSecondButtonVisible: Boolean
        get() {
            if (kindOfCard == KindOfCard.FROM_ACTIVE) {
                when (item.type) {
                    // These three types show the button only to basic installers with buy rights;
                    // every other role hides it.
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT, SCServiceType.MONITORING -> {
                        val userRoleStatus = userRoleStatus
                        if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                            return userRoleStatus.permission.hasBuyRights
                        }
                        return false
                    }
                    else -> {
                        return false
                    }
                }
            } else {
                return when (item.type) {
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT -> {
                        return when (userRoleStatus) {
                            is UserRoleStatus.OrganizationAdmin, is UserRoleStatus.OrganizationInstaller -> userRoleStatus!!.permissions.hasBuyRights
                            else -> {
                                false
                            }
                        }
                    }
                    SCServiceType.ESIM_RENEWAL, SCServiceType.ACCESS_RIGHT, SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                        // Needs buy rights and also either at least one variant or permission for
                        // the installer app. Example: buy rights with an empty variant list are
                        // enough only when isInstallerAppAllowed() is true.
                        when (userRoleStatus) {
                            is UserRoleStatus.OrganizationInstaller,
                            is UserRoleStatus.OrganizationAdmin,
                            is UserRoleStatus.InstallerBasic,
                            is UserRoleStatus.EndUser -> {
                                (userRoleStatus!!.permissions.hasBuyRights
                                        && (!item.variant.isNullOrEmpty() || AvailableFeaturesChecker.isInstallerAppAllowed()))
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    SCServiceType.ENTERPRISE -> {
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> {
                                // This inner return leaves the getter directly, while the else
                                // value below is passed back through the outer return of the when.
                                return userRoleStatus.permission.hasBuyRights
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    else -> false
                }
            }
        }

    /**
     * Pairs with isSecondButtonVisible; the active branch only sets a label for basic installers,
     * so any other role keeps the initial empty string.
     */
    fun getSecondButtonLabel(context: Context): String {
        var buttonLabel = ""
        if (kindOfCard == KindOfCard.FROM_ACTIVE) {
            when (item.type) {
                SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE,
                SCServiceType.PRIORITY_TECH_SUPPORT,
                SCServiceType.MONITORING -> {
                    val userRoleStatus = userRoleStatus
                    if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                        // Any basic installer gets this label, but isSecondButtonVisible also
                        // requires buy rights before the button is shown.
                        buttonLabel = localizedString(R.string.common_label_BUSINESS_ADD_TO_CART, context)
                    }
                }
                else -> {
                    buttonLabel = ""
                }
            }
        } else {
            buttonLabel = when (item.type) {
                SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE, SCServiceType.PRIORITY_TECH_SUPPORT -> {
                    when (userRoleStatus) {
                        is UserRoleStatus.OrganizationAdmin, is UserRoleStatus.OrganizationInstaller -> {
                            localizedString(R.string.common_label_BUSINESS_BUY, context)
                        }
                        else -> ""
                    }
                }
                SCServiceType.ESIM_RENEWAL, SCServiceType.ACCESS_RIGHT,
                SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                    when (userRoleStatus) {
                        is UserRoleStatus.InstallerBasic, is UserRoleStatus.OrganizationAdmin, is UserRoleStatus.OrganizationInstaller, is UserRoleStatus.EndUser -> {
                            // BUY when the item has variants to purchase, and ASK_TO_BUY
                            // otherwise. The no-variant case is visible only when
                            // isInstallerAppAllowed() is true.
                            if (!item.variant.isNullOrEmpty()) {
                                localizedString(R.string.common_label_BUSINESS_BUY, context)
                            } else {
                                localizedString(R.string.common_label_BUSINESS_ASK_TO_BUY, context)
                            }
                        }
                        else -> ""
                    }
                }
                SCServiceType.ENTERPRISE -> {
                    when (userRoleStatus) {
                        is UserRoleStatus.InstallerBasic -> localizedString(R.string.common_label_BUSINESS_BUY, context)
                        else -> ""
                    }
                }
                else -> ""
            }
        }
        return buttonLabel
    }

    // Resolves a localized string resource without format arguments.
    private fun localizedString(resId: Int, context: Context): String {
        return JWLocalizer.get(resId, context)
    }
}
