/*
 * Builds the bindable state for one business service card: which counters, status label, status
 * color, status visibility and footer layout to show for a product. These depend on the service
 * type, on where the card is shown (kindOfCard) and on the user's role. Most decisions first
 * switch on item.type, grouping variant types with their base type, then branch on kindOfCard and
 * on which UserRoleStatus subtype the user has. The two counters are fixed once at construction,
 * while title, description, status color and visibility are recomputed on every getter read. Only
 * isReadMoreVisible and isConteinrBadgeVisible are mutable, and setting either calls notifyChange.
 * CounterViewModel keeps a counter's raw values and resolves drawable, text and color only when a
 * Context is passed in.
 */
package com.dorrodor.digitalservices.viewmodel.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.isExpired
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.digitalservices.actionlistener.common.BusinessServiceCommonCardActionListener
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

/**
 * item supplies the type and the aggregate quantities, and productItem supplies status and
 * substatus. A null kindOfCard matches neither FROM_ACTIVE nor FROM_WALLET, so it always takes the
 * non-matching branch of each check. A null userRoleStatus falls into the else branches of the
 * role switches, which mostly give INVISIBLE, null or the default label and color.
 */
class BusinessServiceCommonCardViewModel(
        val item: SCProductCommon,
        val productItem: SCProductItem,
        val kindOfCard: BusinessServiceCommonCardFragment.KindOfCard?,
        val userRoleStatus: UserRoleStatus?
) :
        SCViewModelWithoutContext<BusinessServiceCommonCardActionListener>(null) {

    /**
     * The setter calls notifyChange on every assignment, including one that writes the value it
     * already holds.
     */
    var isReadMoreVisible: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Evaluated once in the initializer, so later changes to item quantities, role or kindOfCard
     * are not reflected. Types not listed here, such as MONITORING or a null type, get the hidden
     * counter.
     */
    val firstCounterViewModel: CounterViewModel = when (item.type) {
        SCServiceType.ESIM_RENEWAL,
        SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE,
        SCServiceType.ACCESS_RIGHT,
        SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE,
        SCServiceType.ENTERPRISE -> {
            CounterViewModel(
                    isVisible = item.qtyNew > 0,
                    count = item.qtyNew,
                    backgroundDrawableResId = R.drawable.circle_business_blue_lighter,
                    isTagVisible = true,
                    tagLabel = "NEW",
                    tagResId = R.string.generic_new,
                    tagLabelColorResId = R.color.scBlueLighter
            )
        }
        SCServiceType.PRIORITY_TECH_SUPPORT,
        SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
            // On the active list, only an organization admin with use rights sees a count, and
            // that count is qtyActive with no tag. Every other role gets the hidden counter.
            // Outside the active list, the counter shows qtyNew tagged as new, as for the types
            // above.
            if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
                if (userRoleStatus is UserRoleStatus.OrganizationAdmin && userRoleStatus.permissions.hasUseRights) {
                    CounterViewModel(
                            isVisible = item.qtyActive > 0,
                            count = item.qtyActive,
                            backgroundDrawableResId = R.drawable.circle_business_blue_lighter,
                            isTagVisible = false,
                            tagLabel = null,
                            tagResId = null,
                            tagLabelColorResId = R.color.scBlueLighter
                    )
                } else {
                    getInvisibleCounterViewModel()
                }
            } else {
                CounterViewModel(
                        isVisible = item.qtyNew > 0,
                        count = item.qtyNew,
                        backgroundDrawableResId = R.drawable.circle_business_blue_lighter,
                        isTagVisible = true,
                        tagLabel = "NEW",
                        tagResId = R.string.generic_new,
                        tagLabelColorResId = R.color.scBlueLighter
                )
            }
        }
        else -> {
            getInvisibleCounterViewModel()
        }
    }

    /**
     * AvailableFeaturesChecker.isInstallerMode() is read only here at construction. If the mode
     * changes later, a new view model is needed to pick a different counter.
     */
    val secondCounterViewModel: CounterViewModel = when (item.type) {
        SCServiceType.ESIM_RENEWAL,
        SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
            if (AvailableFeaturesChecker.isInstallerMode()) {
                // In installer mode both pending quantities are summed. For example, qtyPending 2
                // and qtyPendingActivation 1 show "3" and make the counter visible. Outside
                // installer mode only qtyPendingActivation counts, so the same item would show
                // "1".
                CounterViewModel(
                        isVisible = (item.qtyPending + item.qtyPendingActivation) > 0,
                        count = item.qtyPending + item.qtyPendingActivation,
                        backgroundDrawableResId = R.drawable.circle_business_blue,
                        isTagVisible = true,
                        tagLabel = "PENDING",
                        tagResId = R.string.common_label_pending,
                        tagLabelColorResId = R.color.scBlue
                )
            } else {
                CounterViewModel(
                        isVisible = item.qtyPendingActivation > 0,
                        count = item.qtyPendingActivation,
                        backgroundDrawableResId = R.drawable.circle_business_blue,
                        isTagVisible = true,
                        tagLabel = "PENDING",
                        tagResId = R.string.common_label_pending,
                        tagLabelColorResId = R.color.scBlue
                )
            }
        }
        SCServiceType.ACCESS_RIGHT,
        SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
            if (AvailableFeaturesChecker.isInstallerMode()) {
                CounterViewModel(
                        isVisible = item.qtyPending > 0,
                        count = item.qtyPending,
                        backgroundDrawableResId = R.drawable.circle_business_blue,
                        isTagVisible = true,
                        tagLabel = "PENDING",
                        tagResId = R.string.common_label_pending,
                        tagLabelColorResId = R.color.scBlue
                )
            } else {
                // Outside installer mode, access rights show the ongoing assignable quantity in
                // orange with no tag instead of a pending count.
                CounterViewModel(
                        isVisible = item.qtyOnGoingAssignable > 0,
                        count = item.qtyOnGoingAssignable,
                        backgroundDrawableResId = R.drawable.circle_business_orange,
                        isTagVisible = false,
                        tagLabel = null,
                        tagResId = null,
                        tagLabelColorResId = R.color.scOrange
                )
            }
        }
        SCServiceType.PRIORITY_TECH_SUPPORT,
        SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
            // On the active list this counter is always hidden, whatever the quantities are. Other
            // priority support cards show qtyOnGoingAssignable in orange.
            if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
                CounterViewModel(
                        isVisible = false,
                        count = 0,
                        backgroundDrawableResId = 0,
                        isTagVisible = false,
                        tagLabel = null,
                        tagResId = null,
                        tagLabelColorResId = 0
                )
            } else {
                CounterViewModel(
                        isVisible = item.qtyOnGoingAssignable > 0,
                        count = item.qtyOnGoingAssignable,
                        backgroundDrawableResId = R.drawable.circle_business_orange,
                        isTagVisible = false,
                        tagLabel = null,
                        tagResId = null,
                        tagLabelColorResId = R.color.scOrange
                )
            }
        }
        else -> {
            getInvisibleCounterViewModel()
        }
    }

    /**
     * The default is true. As with isReadMoreVisible, every assignment calls notifyChange.
     */
    var isConteinrBadgeVisible = true
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Every field is false, zero or null, so the view relies on isVisible being false to keep this
     * counter hidden. Calling it from the property initializers above is fine because it reads no
     * instance state.
     */
    private fun getInvisibleCounterViewModel() = CounterViewModel(
            isVisible = false,
            count = 0,
            backgroundDrawableResId = 0,
            isTagVisible = false,
            tagLabel = null,
            tagResId = null,
            tagLabelColorResId = 0
    )

    /**
     * Title and description resolve labels through getSimpleTypeForLabels. When item.type is null,
     * both become an empty string.
     */
    @get:Bindable
    val title: String
        get() = getSimpleTypeForLabels()?.titleResId?.let {
            JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext)
        } ?: ""


    @get:Bindable
    val description: String
        get() = getSimpleTypeForLabels()?.descriptionResId?.let {
            JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext)
        } ?: ""

    // Variant service types share the labels of their base type
    private fun getSimpleTypeForLabels(): SCServiceType? = when (item.type) {
        // This when is an expression with no else, so it covers every SCServiceType value plus
        // null. Adding a value to SCServiceType means adding a branch here.
        null -> {
            null
        }
        SCServiceType.ESIM_RENEWAL,
        SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
            SCServiceType.ESIM_RENEWAL
        }
        SCServiceType.ACCESS_RIGHT,
        SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
            SCServiceType.ACCESS_RIGHT
        }
        SCServiceType.ENTERPRISE -> {
            SCServiceType.ENTERPRISE
        }
        SCServiceType.PRIORITY_TECH_SUPPORT,
        SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
            SCServiceType.PRIORITY_TECH_SUPPORT
        }
        SCServiceType.MONITORING -> {
            SCServiceType.MONITORING
        }
    }

    /**
     * For priority support and an organization admin, the label comes from BusinessUtils for
     * productItem.substatus, and a null result becomes an empty string. Every other case picks a
     * trial or active resource and uppercases it. For example, a non-admin with status TRIAL gets
     * the trial label in capitals. The admin branch localizes with the passed context, while the
     * other branches use the application context.
     */
    fun getStatusLabel(context: Context): String = when (item.type) {
        SCServiceType.PRIORITY_TECH_SUPPORT,
        SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
            ////ADMIN
            if (userRoleStatus is UserRoleStatus.OrganizationAdmin) {
                BusinessUtils.getSubstatusLabel(context,
                        productItem.substatus,
                        true
                ) ?: ""
            }
            ////NOT ADMIN (basic and installer)
            else {
                if (productItem.status == ServiceStatus.TRIAL) {
                    JWLocalizer.get(R.string.common_label_BUSINESS_trial_ongoing, SCApplication.getStaticInstance().applicationContext).uppercase()
                } else {
                    JWLocalizer.get(R.string.common_label_BUSINESS_stateOfService_active, SCApplication.getStaticInstance().applicationContext).uppercase()
                }
            }
        }
        SCServiceType.MONITORING -> {
            ////ORGANIZATION (ADMIN AND INSTALLER)
            if (userRoleStatus?.isOrganization == true) {
                ((if (productItem.substatus == ServiceSubStatus.EXPIRED)
                    R.string.common_label_BUSINESS_stateOfService_expired else R.string.common_label_BUSINESS_stateOfService_active)).let {
                    JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext).uppercase()

                }
            }
            ////NOT ORGANIZATION (basic and installer)
            else {
                (if (productItem.status == ServiceStatus.TRIAL) {
                    R.string.common_label_BUSINESS_trial_ongoing
                } else {
                    R.string.common_label_BUSINESS_stateOfService_active
                }).let {
                    JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext).uppercase()
                }
            }
        }
        else -> {
            (if (productItem.status == ServiceStatus.TRIAL) {
                R.string.common_label_BUSINESS_trial_ongoing
            } else {
                R.string.common_label_BUSINESS_stateOfService_active
            }).let { JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext).uppercase() }
        }
    }

    /**
     * The color mirrors the branching in getStatusLabel. An admin on priority support gets the
     * substatus text color, or green if substatus is null. Organization users on monitoring get
     * the EXPIRED or VALID color. All other cases are green.
     */
    @get:Bindable
    val statusColor: SCColor
        get() = when (item.type) {
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                ////ADMIN
                if (userRoleStatus is UserRoleStatus.OrganizationAdmin) {
                    productItem.substatus?.textColor ?: SCColor.scGreen
                }
                ////NOT ADMIN (basic and installer)
                else {
                    SCColor.scGreen
                }
            }
            SCServiceType.MONITORING -> {
                ////ORGANIZATION (ADMIN AND INSTALLER)
                if (userRoleStatus?.isOrganization == true) {
                    (if (productItem.substatus == ServiceSubStatus.EXPIRED)
                        ServiceSubStatus.EXPIRED.textColor
                    else
                        ServiceSubStatus.VALID.textColor)
                }
                ////NOT ORGANIZIATION (basic and installer)
                else {
                    SCColor.scGreen
                }
            }
            else -> {
                SCColor.scGreen
            }
        }


    /**
     * The status is only ever shown on the active list in installer mode, and every other
     * combination returns GONE. Within that combination, INVISIBLE hides the status but keeps its
     * space in the layout.
     */
    @get:Bindable
    val statusVisibility: Int
        get() {
            if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE && AvailableFeaturesChecker.isInstallerMode()) {
                return when (item.type) {
                    SCServiceType.ENTERPRISE -> {
                        // Enterprise status needs an organization role, an operative status and a
                        // substatus that is not expired. A null substatus passes the last test,
                        // because null isExpired is not equal to true.
                        if ((userRoleStatus is UserRoleStatus.OrganizationInstaller || userRoleStatus is UserRoleStatus.OrganizationAdmin)
                                && productItem.status?.isOperative == true && productItem.substatus?.isExpired != true) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    }
                    SCServiceType.PRIORITY_TECH_SUPPORT,
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic,
                            is UserRoleStatus.OrganizationInstaller -> {
                                // For installers, a null status counts as not operative. A null
                                // substatus counts as not expired, so operative with no substatus
                                // gives VISIBLE.
                                if (productItem.status?.isOperative == true) {
                                    if (productItem.substatus?.isExpired == true) {
                                        View.INVISIBLE
                                    } else {
                                        View.VISIBLE
                                    }
                                } else {
                                    View.INVISIBLE
                                }
                            }
                            is UserRoleStatus.OrganizationAdmin -> {
                                // An admin sees the status whenever a substatus exists, whatever
                                // its status or expiry.
                                if (productItem.substatus != null) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                            }
                            else -> {
                                View.INVISIBLE
                            }
                        }
                    }
                    // Basic installers need an operative status that is not expired. Organization
                    // installers and admins always see the monitoring status, even when it is
                    // expired.
                    SCServiceType.MONITORING -> {
                        when (userRoleStatus) {
                            is UserRoleStatus.InstallerBasic -> {
                                if (productItem.status?.isOperative == true && productItem.substatus?.isExpired != true) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                            }
                            is UserRoleStatus.OrganizationInstaller,
                            is UserRoleStatus.OrganizationAdmin -> {
                                View.VISIBLE
                            }
                            else -> {
                                View.INVISIBLE
                            }
                        }
                    }
                    else -> {
                        View.INVISIBLE
                    }
                }
            } else {
                return View.GONE
            }
        }

    /**
     * A null item.type falls into the else branch and gives no footer. Each type group delegates
     * to its own helper, and each helper branches on kindOfCard first.
     */
    fun getFooterKind(): BusinessServiceCommonCardFragment.KindOfFooter? = when (item.type) {
        SCServiceType.ESIM_RENEWAL,
        SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
            getEsimRenewalFooter()
        }
        SCServiceType.ACCESS_RIGHT,
        SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
            getAccessRightFooter()
        }
        SCServiceType.PRIORITY_TECH_SUPPORT,
        SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
            getPriorityTechSupportFooter()
        }
        SCServiceType.ENTERPRISE -> {
            getEnterpriseFooter()
        }
        SCServiceType.MONITORING -> {
            getMonitoringFooter()
        }
        else -> {
            null
        }
    }


    /**
     * On the active list, the footer depends on role. Outside it, only organization installers and
     * admins get a button, and everyone else gets no footer.
     */
    private fun getPriorityTechSupportFooter(): BusinessServiceCommonCardFragment.KindOfFooter? {
        return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
            when (userRoleStatus) {
                is UserRoleStatus.InstallerBasic -> {
                    // isOperative is taken without ?.let, so a null status reaches the lambda as
                    // null. That null fails the == true test and selects FOOTER_ONLY_BUTTON.
                    productItem.status?.isOperative.let { bool ->
                        if (bool == true) {
                            BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                        } else {
                            BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
                        }
                    }
                }
                is UserRoleStatus.OrganizationAdmin -> {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
                }
                is UserRoleStatus.OrganizationInstaller -> {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                }
                else -> {
                    null
                }
            }
        } else {
            if (userRoleStatus is UserRoleStatus.OrganizationInstaller || userRoleStatus is UserRoleStatus.OrganizationAdmin) {
                BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
            } else {
                null
            }
        }
    }

    /**
     * Monitoring cards get a footer only on the active list. Every other kindOfCard, including
     * null, gives null.
     */
    private fun getMonitoringFooter(): BusinessServiceCommonCardFragment.KindOfFooter? {
        return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
            when (userRoleStatus) {
                is UserRoleStatus.InstallerBasic -> {
                    productItem.status?.isOperative.let { bool ->
                        if (bool == true) {
                            BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                        } else {
                            BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
                        }
                    }

                }
                is UserRoleStatus.OrganizationAdmin,
                is UserRoleStatus.OrganizationInstaller -> {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * On the active list, admins always get the card footer. Installer roles are checked again
     * against the current role of the stored user.
     */
    private fun getEnterpriseFooter(): BusinessServiceCommonCardFragment.KindOfFooter? {
        return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_ACTIVE) {
            when (userRoleStatus) {
                is UserRoleStatus.OrganizationAdmin -> {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                }
                is UserRoleStatus.OrganizationInstaller -> {
                    // The result is null when there is no user or no current role, or when the
                    // role is not isOrganizationInstallerNotAdmin. Only an installer who is not an
                    // admin gets the card footer.
                    settings.user?.getCurrentRole()?.let { role ->
                        if (!role.isOrganizationInstallerNotAdmin) {
                            null
                        } else {
                            BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                        }
                    }
                }
                else -> {
                    null
                }
            }
        } else {
            // Outside the active list only a basic installer gets a footer, and it is just the
            // button.
            if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
            } else {
                null
            }
        }
    }


    /**
     * The wallet branch applies the same rule as getEsimRenewalFooter. Outside the wallet, the
     * choice depends on whether item.items is empty rather than on item.qty.
     */
    private fun getAccessRightFooter(): BusinessServiceCommonCardFragment.KindOfFooter {
        return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_WALLET) {
            userRoleStatus?.permissions?.let { permissions ->
                val (hasUseRights, isVisible) = permissions
                // The card footer appears only when the service is visible, the user lacks use
                // rights and nothing is owned. For example, isVisible true, hasUseRights false and
                // qty 0 give FOOTER_AS_CARD_VIEW, while qty 1 gives FOOTER_ONLY_BUTTON. Missing
                // permissions also give FOOTER_ONLY_BUTTON.
                if (isVisible && !hasUseRights && item.qty == 0) {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                } else {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
                }
            }
                    ?: BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
        } else {
            if (item.items.isEmpty()) {
                BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
            } else {
                BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
            }
        }
    }

    /**
     * The return type is non-null, so eSIM renewal cards always have a footer. Outside the wallet,
     * a qty of 0 gives just the button and any other qty shows the card view.
     */
    private fun getEsimRenewalFooter(): BusinessServiceCommonCardFragment.KindOfFooter {
        return if (kindOfCard == BusinessServiceCommonCardFragment.KindOfCard.FROM_WALLET) {
            userRoleStatus?.permissions?.let { permissions ->
                val (hasUseRights, isVisible) = permissions
                if (isVisible && !hasUseRights && item.qty == 0) {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
                } else {
                    BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
                }
            }
                    ?: BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
        } else {
            if (item.qty == 0) {
                BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_ONLY_BUTTON
            } else {
                BusinessServiceCommonCardFragment.KindOfFooter.FOOTER_AS_CARD_VIEW
            }
        }
    }

    /**
     * Holds raw resource ids and values so the counter can be built without a Context. The getters
     * below resolve them against whichever context the view supplies.
     */
    class CounterViewModel(
            val isVisible: Boolean,
            private val count: Int,
            private val backgroundDrawableResId: Int,
            val isTagVisible: Boolean,
            private val tagLabel: String?,
            private val tagResId: Int?,
            private val tagLabelColorResId: Int
    ) {

        fun getBackgroundDrawable(context: Context): Drawable? = SCUtils.getDrawable(context, backgroundDrawableResId)

        /**
         * The count is rendered as its plain decimal digits, without formatting or a cap, so 120
         * shows as "120".
         */
        fun getCountLabel() = count.toString()

        /**
         * A non-null tagLabel takes precedence, and tagResId is localized only when tagLabel is
         * null. The result is uppercased either way, and it is null when both are null.
         */
        fun getTagLabel(context: Context): String? = (tagLabel ?: tagResId?.let { JWLocalizer.get(it, context) })?.uppercase()

        fun getTagLabelColor(context: Context): Int = SCUtils.getColorFromResID(context, tagLabelColorResId)

    }


}
