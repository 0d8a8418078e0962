package com.dorrodor.installer.automationsystems.listview.common.list

import androidx.databinding.BaseObservable

/**
 * The bindable view model of one card in a list, holding the item it shows.
 */
open class CardViewModel<T>(var item: T) : BaseObservable()
