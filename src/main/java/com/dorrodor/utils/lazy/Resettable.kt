package com.dorrodor.utils.lazy

/**
 * Contains a reset method to lazy properties delegated.
 */
interface Resettable {

    /**
     * Discards the cached value so the next read runs the initializer again.
     */
    fun reset()

}
