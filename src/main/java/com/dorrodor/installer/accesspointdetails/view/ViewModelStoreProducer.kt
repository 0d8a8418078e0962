/*
 * Zero-argument function that returns the ViewModelStore of whatever owner the wrapped producer
 * supplies.
 */
package com.dorrodor.installer.accesspointdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The owner producer is called again on every invoke, and its result is not cached.
     */
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
