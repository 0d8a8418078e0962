/*
 * Base data-binding observable that declares the bindable monitor state and the two conversion
 * steps that subclasses implement. `applyNegativeAndExp` applies the sign step first and passes
 * its Int result through the Int overload of `applyExp`, which widens it to Double.
 */
package com.dorrodor.installer.commands.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

abstract class AccessPointMonitorViewModelInterface : BaseObservable() {

    fun applyNegativeAndExp(value: Int, useNegative: Boolean?, exp: Int?) =
        applyExp(applyNegative(value, useNegative), exp)

    abstract fun applyNegative(value: Int, useNegative: Boolean?): Int

    abstract fun applyExp(value: Double, exp: Int?): Double

    @get:Bindable
    abstract val isMonitorEnabled: Boolean

    @get:Bindable
    abstract val isMonitorAvailable: Boolean

    @get:Bindable
    abstract val functionLogic: String?

    @get:Bindable
    abstract val isFunctionLogicVisible: Boolean

    fun applyExp(value: Int, exp: Int?) = applyExp(value.toDouble(), exp)
}
