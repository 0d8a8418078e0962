/*
 * Handles the positive answer in the dialog shown after forfeiting the installer-manager role, and
 * leaves the screen. With an empty back stack it finishes the activity, with one entry it pops
 * once, and in installer mode with two or more entries it pops twice.
 */
package com.dorrodor.users.view

import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.AvailableFeaturesChecker

class ForfeitInstallerManagerCallBack(private val fragment: UserDetailFragment) : SCActivity.DialogCallBack {

    override fun dialogCallBackPositive() {
        if (AvailableFeaturesChecker.isInstallerMode()) {
            when (fragment.parentFragmentManager.backStackEntryCount) {
                0 -> fragment.activity?.finish()
                1 -> fragment.popLastFragment()
                else -> {
                    fragment.popLastFragment()
                    fragment.popLastFragment()
                }
            }
        } else {
            if (fragment.parentFragmentManager.backStackEntryCount == 0) {
                fragment.activity?.finish()
            } else {
                fragment.popLastFragment()
            }
        }
    }

    override fun dialogCallBackNegative() = Unit

}
