/*
 * Data-binding view model whose bindable background color is always the fixed light SCColor.
 */
package com.dorrodor.place.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.utils.SCColor

open class AddPlaceCardViewModel  : BaseObservable(){

    @Bindable
    fun getBackgroundColor(): SCColor {
        return SCColor.scLight
    }
}
