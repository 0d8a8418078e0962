/*
 * After an installer manager is removed, the positive answer pops the last fragment, or finishes
 * the activity if the back stack is empty.
 */
package com.dorrodor.users.view

import com.dorrodor.common.view.SCActivity

class RemoveInstallerManagerCallBack(private val fragment: UserDetailFragment) : SCActivity.DialogCallBack {

    override fun dialogCallBackPositive() {
        if (fragment.parentFragmentManager.backStackEntryCount == 0) {
            fragment.activity?.finish()
        } else {
            fragment.popLastFragment()
        }
    }

    override fun dialogCallBackNegative() = Unit

}
