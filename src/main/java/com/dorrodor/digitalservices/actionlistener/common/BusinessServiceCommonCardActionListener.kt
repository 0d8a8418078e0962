/*
 * A single callback for the read-more action of a common card, which receives that card's view
 * model.
 */
package com.dorrodor.digitalservices.actionlistener.common

import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel

interface BusinessServiceCommonCardActionListener : ViewModelActionListener {
	fun onReadMorePressed(viewModel: BusinessServiceCommonCardViewModel)
}
