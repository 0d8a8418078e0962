/*
 * After users remove themselves as installer, the positive answer finishes the host activity.
 */
package com.dorrodor.users.view

import com.dorrodor.common.view.SCActivity

class RemoveMyselfInstallerCallBack(private val fragment: UserDetailFragment) : SCActivity.DialogCallBack {

    override fun dialogCallBackPositive() {
        fragment.activity?.finish()
    }

    override fun dialogCallBackNegative() = Unit

}
