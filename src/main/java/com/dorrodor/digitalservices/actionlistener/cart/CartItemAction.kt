/*
 * Cart item callbacks to delete an item, with an optional adapter position, and to change its
 * quantity by a unit count in the given direction.
 */
package com.dorrodor.digitalservices.actionlistener.cart

import com.dorrodor.business.model.digitalservice.SCCartItem
import com.dorrodor.common.viewmodel.ViewModelActionListener

interface CartItemAction : ViewModelActionListener {

	fun deleteItemFromCart(item: SCCartItem, adapterPosition: Int?)

	fun onUpdateQuantity(item: SCCartItem, unitToUpdate: Int, isIncrease: Boolean)
}
