package com.dorrodor.utils.lazy

import java.util.LinkedList

/**
 * Used class to register all resettable and reset them in one call.
 */
class ResettableLazyManager {

    val managedDelegates = LinkedList<Resettable>()

    fun register(managed: Resettable) {
        // Guarded because registration runs on whichever thread first reads a delegate.
        synchronized(managedDelegates) {
            managedDelegates.add(managed)
        }
    }

    fun reset() {
        synchronized(managedDelegates) {
            managedDelegates.forEach(Resettable::reset)
            // Clearing is safe because each reset delegate re-registers when it is next read.
            managedDelegates.clear()
        }
    }
}
