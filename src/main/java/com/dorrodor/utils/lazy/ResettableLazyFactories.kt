/*
 * Shorthand for a new ResettableLazyManager, and for a ResettableLazy bound to one with its init.
 */
package com.dorrodor.utils.lazy

fun resettableManager(): ResettableLazyManager = ResettableLazyManager()

fun <PROPTYPE> resettableLazy(manager: ResettableLazyManager, init: () -> PROPTYPE): ResettableLazy<PROPTYPE> =
    ResettableLazy(manager, init)
