/*
 * Callbacks a view model uses to report update outcomes and to request a loading indicator.
 */
package com.dorrodor.pictureLogo.actionListener

import com.dorrodor.common.viewmodel.ViewModelActionListener

interface PictureLogoActionListener : ViewModelActionListener {
    fun onDataUpdatedSuccess()
    fun onDataUpdatedFail()
    fun showLoader()
}
