package com.dorrodor.utils.lazy

import kotlin.reflect.KProperty

/**
 * Implements a resettable [kotlin.Lazy].
 */
class ResettableLazy<PROPTYPE>(
    val manager: ResettableLazyManager,
    val init: () -> PROPTYPE
): Resettable {

    /**
     * Create a new lazy holder
     */
    fun makeInitBlock(): Lazy<PROPTYPE> = lazy {
        // Registration happens inside the initializer, so only delegates that were actually read
        // get registered, and a reset delegate registers again on its next read.
        manager.register(this@ResettableLazy)
        init()
    }

    /**
     * Volatile so a holder swapped by reset is seen by other threads reading the value.
     */
    @Volatile
    var lazyHolder: Lazy<PROPTYPE> = makeInitBlock()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PROPTYPE = lazyHolder.value

    override fun reset() {
        // Reset the lazy by creating a new one
        lazyHolder = makeInitBlock()
    }
}
