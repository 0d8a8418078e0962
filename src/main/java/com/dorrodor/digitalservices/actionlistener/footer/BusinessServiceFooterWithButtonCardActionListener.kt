/*
 * Callbacks for a footer card with two buttons. Both methods take the same arguments: the card's
 * view model, the common product, a product item and a nullable user role status. An implementer
 * can tell the two presses apart only by which method is called.
 */
package com.dorrodor.digitalservices.actionlistener.footer

import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel

interface BusinessServiceFooterWithButtonCardActionListener: ViewModelActionListener {

	fun onFirstButtonPressed(
		viewModel: BusinessServiceFooterWithButtonCardViewModel,
		scProductCommon: SCProductCommon,
		scProductItem: SCProductItem,
		userRoleStatus: UserRoleStatus?
	)

	fun onSecondButtonPressed(
		viewModel: BusinessServiceFooterWithButtonCardViewModel,
		scProductCommon: SCProductCommon,
		scProductItem: SCProductItem,
		userRoleStatus: UserRoleStatus?
	)

}
