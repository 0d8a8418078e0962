/*
 * Callbacks a phone setup screen implements for progress dialogs and string-resource error
 * messages.
 */
package com.dorrodor.firstsetup.viewmodel

import androidx.annotation.StringRes

interface SetupPhoneNumberListener {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun onError(@StringRes message: Int)
}
