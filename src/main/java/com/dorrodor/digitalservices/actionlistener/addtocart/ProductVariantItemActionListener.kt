/*
 * A product variant item uses this callback to report a quantity change, passing the variant
 * itself.
 */
package com.dorrodor.digitalservices.actionlistener.addtocart

import com.dorrodor.business.model.digitalservice.SCProductVariantImpl
import com.dorrodor.common.viewmodel.ViewModelActionListener

interface ProductVariantItemActionListener : ViewModelActionListener {
	fun onUpdateQuantity(item: SCProductVariantImpl)
}
