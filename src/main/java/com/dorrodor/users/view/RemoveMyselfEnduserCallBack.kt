/*
 * Closes the user detail screen after users remove themselves as end user. When the host is
 * MyAccessPointDetailsActivity, it first starts DashboardActivity, stores that class as the
 * application's home activity and reloads the left menu.
 */
package com.dorrodor.users.view

import android.content.Intent

import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.common.view.SCActivity
import com.dorrodor.dashboard.view.DashboardActivity

class RemoveMyselfEnduserCallBack(private val fragment: UserDetailFragment) : SCActivity.DialogCallBack {

    override fun dialogCallBackPositive() {
        if (fragment.activity is MyAccessPointDetailsActivity) {
            fragment.startActivity(Intent(fragment.activity, DashboardActivity::class.java))
            SCApplication.getStaticInstance().homeActivity = DashboardActivity::class.java
            AccessPointStatusSynchronizer.reloadLeftMenu()
        }
        // This runs for every host, including after the dashboard has been started.
        fragment.activity?.finish()
    }

    override fun dialogCallBackNegative() = Unit

}
