/*
 * Callbacks to show and hide a progress dialog and to report an add-to-cart outcome, with an
 * optional error message and a flag for items that were not added.
 */
package com.dorrodor.digitalservices.actionlistener.addtocart

import com.dorrodor.common.viewmodel.ViewModelActionListener

interface AddToCartDialogActionListener : ViewModelActionListener {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun onItemAddedToCart(
        success: Boolean,
        errorMessage: String?,
        someItemNotAdded: Boolean
    )
}
