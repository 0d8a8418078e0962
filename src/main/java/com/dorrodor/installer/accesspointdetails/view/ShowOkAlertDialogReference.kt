/*
 * Function object that lets the fragment's showOkAlertDialog be passed wherever a six-argument
 * function is expected.
 */
package com.dorrodor.installer.accesspointdetails.view

import com.dorrodor.common.view.SCActivity
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the fragment's six-argument showOkAlertDialog.
internal class ShowOkAlertDialogReference(
    fragment: AccessPointDetailsForInstallerFragment
) : FunctionReferenceImpl(6, fragment, AccessPointDetailsForInstallerFragment::class.java, "showOkAlertDialog", "showOkAlertDialog(IILcom/dorrodor/common/view/SCActivity\$DialogCallBack;IIZ)V", 0), Function6<Int, Int, SCActivity.DialogCallBack, Int, Int, Boolean, Any?> {
    /**
     * Forwards all six arguments unchanged to the fragment captured as the receiver. The
     * descriptor declares two ints, a DialogCallBack, two ints and a boolean, returning void.
     */
    override fun invoke(p1: Int, p2: Int, p3: SCActivity.DialogCallBack, p4: Int, p5: Int, p6: Boolean) {
        (receiver as AccessPointDetailsForInstallerFragment).showOkAlertDialog(p1, p2, p3, p4, p5, p6)
    }
}
