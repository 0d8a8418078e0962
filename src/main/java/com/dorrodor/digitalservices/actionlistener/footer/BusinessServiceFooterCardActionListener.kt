/*
 * Callbacks from a footer card for the add-to-cart, renew and recurring-toggle actions. Each one
 * passes the card's view model, the product and a nullable user role status. Renew also passes a
 * canRenew flag. The recurring change passes the new on/off state and an onCancel callback that
 * the implementer can invoke.
 */
package com.dorrodor.digitalservices.actionlistener.footer

import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel

interface BusinessServiceFooterCardActionListener : ViewModelActionListener {
	fun onAddToCartPressed(
		viewModel: BusinessServiceFooterCardViewModel,
		businessItemCommon: SCProductCommon,
		userRoleStatus: UserRoleStatus?
	)

	fun onRenewPressed(
		viewModel: BusinessServiceFooterCardViewModel,
		businessItemCommon: SCProductCommon,
		userRoleStatus: UserRoleStatus?,
		canRenew: Boolean
	)

	fun onRecurringChanged(
		viewModel: BusinessServiceFooterCardViewModel,
		businessItemCommon: SCProductCommon,
		userRoleStatus: UserRoleStatus?,
		isOn: Boolean,
		onCancel: () -> Unit
	)

}
