/*
 * Two-argument function object that calls showOkAlertDialog with only the two ints, leaving the
 * rest to the fragment's default parameter values.
 */
package com.dorrodor.installer.accesspointdetails.view

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapted reference to showOkAlertDialog, leaving the callback and flag at their defaults.
internal class ShowOkAlertDialogWithDefaults(
    fragment: AccessPointDetailsForInstallerFragment
) : AdaptedFunctionReference(2, fragment, AccessPointDetailsForInstallerFragment::class.java, "showOkAlertDialog", "showOkAlertDialog(IILcom/dorrodor/common/view/SCActivity\$DialogCallBack;Z)V", 0), Function2<Int, Int, Any?> {
    /**
     * The descriptor names the four-parameter overload, not the six-parameter one used by
     * ShowOkAlertDialogReference.
     */
    override fun invoke(p1: Int, p2: Int) {
        (receiver as AccessPointDetailsForInstallerFragment).showOkAlertDialog(p1, p2)
    }
}
