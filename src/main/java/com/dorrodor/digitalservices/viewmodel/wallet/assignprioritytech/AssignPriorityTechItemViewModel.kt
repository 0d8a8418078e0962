/*
 * Supplies data-binding display values for one row in the priority tech support assignment list.
 * Most row visuals hinge on whether the wrapped assignable service has a type set, which marks it
 * as new: that switches the icon color, badge versus title, and the message text. Padding follows
 * the installer-mode feature flags, and the assign label follows the preselected-installer flag.
 * Methods take a Context so colors, dimensions and localized strings are resolved at call time.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.databinding.BaseObservable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.getSubstatusSpannableMessage
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class AssignPriorityTechItemViewModel(private val assignableItem : BaseAssignViewModel.AssignableService,
                                      private val parentItem : SCProductCommon,
                                      private val isInstallerPreselected : Boolean) : BaseObservable() {

    /**
     * New items use the lighter blue and existing ones orange; the background drawable calls this
     * same method, so the circle outline always matches the icon color.
     */
    fun getIconColor(context: Context) : Int = SCUtils.getColorFromResID(context, if (isNewItem()) R.color.scBlueLighter else R.color.scOrange)
    fun getIconBackgroundDrawable(context: Context) : Drawable = BusinessUtils.createCircleOutlineDrawable(context, getIconColor(context))

    fun isBadgeVisible() = isNewItem()
    /**
     * The badge shows the service quantity, formatted by the business utilities; it is visible
     * only for new items.
     */
    fun getBadgeString(): String? = BusinessUtils.getFormattedQuantityForBadge(assignableItem.quantity)

    fun isTitleVisible() = !isNewItem()
    fun getTitle(context: Context) = BusinessUtils.getSubstatusLabel(context, assignableItem.item?.substatus)
    fun getSpannableMessage(context: Context) : SpannableString {
        if (isNewItem()) {
            return SpannableString(JWLocalizer.get(R.string.common_label_BUSINESS_serviceNew, context))
        } else {
            // An existing row whose inner item is null falls back to an empty span, so the binding
            // always gets non-null text.
            return assignableItem.item?.getSubstatusSpannableMessage(context, true) ?: SpannableString("")
        }
    }


    fun getDefaultPadding(context: Context) : Int {
        val resourceID: Int = if (useBigPadding()) R.dimen.margin_big else R.dimen.margin_double

        return context.getResources().getDimensionPixelSize(resourceID)
    }
    /**
     * Big padding applies only in installer mode on a non-smartphone device; every other
     * combination uses the double margin.
     */
    private fun useBigPadding() : Boolean = AvailableFeaturesChecker.isInstallerMode() && !AvailableFeaturesChecker.isInstallerForSmartphone()
    /**
     * A non-null type alone decides newness, even when an inner item is also present; for example,
     * a typed service shows the badge and hides the title.
     */
    private fun isNewItem() : Boolean = assignableItem.type != null
    /**
     * With an installer preselected the label reads as assigning to oneself; otherwise the generic
     * assign text is used.
     */
    fun getLabelAssignToInstaller(context: Context) : SpannableString {
        if(isInstallerPreselected) {
            return SpannableString(JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_PRIORITY_TECH_assignToMe, context))
        } else {
            return SpannableString(JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_PRIORITY_TECH_assign, context))
        }
    }
}
