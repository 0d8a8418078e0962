/*
 * Makes a ViewModel usable as a data-binding Observable: bound views add and remove callbacks
 * here, and subclasses call notifyChange or notifyPropertyChanged to notify every registered
 * callback.
 */
package com.dorrodor.common.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class ObservableViewModel : ViewModel(), Observable {

    /**
     * The registry is created on first use and is left out of serialization.
     */
    @delegate:Transient
    private val mCallBacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.remove(callback)
    }

    fun notifyChange() {
        mCallBacks.notifyChange(this, 0)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        mCallBacks.notifyChange(this, fieldId)
    }
}
