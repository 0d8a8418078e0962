/*
 * A bound function reference whose invoke calls startAddComponent on the view model it was created
 * with.
 */
package com.dorrodor.addaccesspoint.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAddComponentClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        AccessPointComponentsAndDetailsViewModel::class.java,
        "startAddComponent",
        "startAddComponent()V",
        0
    ), () -> Any? {
    override fun invoke() {
        (receiver as AccessPointComponentsAndDetailsViewModel).startAddComponent()
    }
}
