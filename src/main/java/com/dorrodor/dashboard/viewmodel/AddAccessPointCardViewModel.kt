/*
 * Bindable state for an add-access-point card: isHome sets the enabled flag and picks the primary
 * or lighter background, while the icon background stays light.
 */
package com.dorrodor.dashboard.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.utils.SCColor

open class AddAccessPointCardViewModel(private val isHome: Boolean) : BaseObservable() {

    @get:Bindable
    val isEnabled: Boolean
        get() = isHome

    @get:Bindable
    val backgroundColor: SCColor
        get() = if (isHome) SCColor.scPrimary else SCColor.scPrimaryLighter

    @get:Bindable
    val iconBackgroundColor: SCColor
        get() = SCColor.scLight
}
