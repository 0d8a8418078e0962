/*
 * Formats one assignable service for a row in an assignment list. An item counts as new whenever
 * its type is non-null. That choice drives the blue or orange icon color, the circle outline and
 * the quantity badge. An existing service with no type uses its own substatus for the title and
 * message. Padding grows to margin_big only in installer mode on a non-smartphone device.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.getSubstatusSpannableMessage
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class AssignAccessRightItemViewModel(
	private val assignableItem: BaseAssignViewModel.AssignableService,
	private val parentItem: SCProductCommon,
) : BaseObservable() {

	fun getIconColor(context: Context): Int {
		// New items use scBlueLighter and all others use scOrange. getIconBackgroundDrawable
		// reuses this color for its outline.
		return SCUtils.getColorFromResID(context, if (isNewItem) R.color.scBlueLighter else R.color.scOrange)
	}

	fun getIconBackgroundDrawable(context: Context): Drawable {
		return BusinessUtils.createCircleOutlineDrawable(context, getIconColor(context))
	}

	val isBadgeVisible: Boolean get() = isNewItem

	val badgeString: String get() {
		return BusinessUtils.getFormattedQuantityForBadge(assignableItem.quantity)
	}

	/**
	 * The title shows only for services that are expiring. getTitle returns an empty string when
	 * no label is found.
	 */
	val isTitleVisible: Boolean get() = assignableItem.item?.substatus == ServiceSubStatus.EXPIRING

	fun getTitle(context: Context): String {
		return BusinessUtils.getSubstatusLabel(context, assignableItem.item?.substatus).orEmpty()
	}

	fun getSpannableMessage(context: Context): SpannableString {
		return when (assignableItem.type) {
			BaseAssignViewModel.AssignableService.Type.ENDLESS -> SpannableString(
				JWLocalizer.get(R.string.common_label_BUSINESS_serviceEndless, context)
			)
			BaseAssignViewModel.AssignableService.Type.NEW -> SpannableString(
				JWLocalizer.get(R.string.common_label_BUSINESS_serviceNew, context)
			)
			else -> assignableItem.item?.getSubstatusSpannableMessage(context, true) ?: SpannableString("")
		}
	}

	fun getDefaultPadding(context: Context): Int {
		val marginResId = if (useBigPadding) R.dimen.margin_big else R.dimen.margin_double
		return context.resources.getDimensionPixelSize(marginResId)
	}

	private val useBigPadding: Boolean
		get() = AvailableFeaturesChecker.isInstallerMode && !AvailableFeaturesChecker.isInstallerForSmartphone

	private val isNewItem get() = assignableItem.type != null
}
