/*
 * Base view model for a details screen: it holds the bindable item and an optional listener, while
 * subclasses supply name, type and reloading.
 */
package com.dorrodor.installer.automationsystems.listview.common.details

import androidx.databinding.Bindable
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.viewmodel.ObservableViewModel

abstract class InfoViewModel<T>(@Bindable var item: T, accessPoints: List<AccessPoint>, var listener: (() -> Unit)?) : ObservableViewModel() {

    /**
     * A copy made at construction, so later changes to the caller's list do not appear here.
     */
    internal val accessPoints: MutableList<AccessPoint> = accessPoints.toMutableList()

    fun getAccessPoints(): List<AccessPoint> = accessPoints

    abstract fun updateItem()

    abstract val name: String?

    abstract val detailType:Int
}
