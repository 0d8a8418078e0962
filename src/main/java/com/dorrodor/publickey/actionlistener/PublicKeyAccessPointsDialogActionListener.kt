/*
 * Callbacks a public-key access points dialog uses to show or hide progress.
 */
package com.dorrodor.publickey.actionlistener

import com.dorrodor.common.viewmodel.ViewModelActionListener

interface PublicKeyAccessPointsDialogActionListener : ViewModelActionListener {
    fun showProgressDialog()
    fun hideProgressDialog()
}
