/*
 * Callbacks a public-key dialog uses to delete a key, make it the default, or open its details. It
 * also shows progress, and reports each call's success with an optional message.
 */
package com.dorrodor.publickey.actionlistener

import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.viewmodel.ViewModelActionListener

interface PublicKeyDialogActionListener : ViewModelActionListener {
    fun deletePublicKey(publicKey: PublicKey)
    fun setPublicKeyAsDefault(publicKey: PublicKey)
    fun showProgressDialog()
    fun hideProgressDialog()
    fun afterCallDeletePublicKey(success: Boolean, message : String?)
    fun afterCallSetupPublicKeyAsDefault(success: Boolean, message : String?)
    fun openDetailPublicKey(publicKey: PublicKey)
}
