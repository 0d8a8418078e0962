/*
 * Dialog callback that opens the install flow for the access point held by the details view model.
 * A negative answer does nothing.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCBundleUtils

class ShortcutNonSmartToSmartListener(
    private val fragment: AccessPointDetailsForInstallerFragment
) : SCActivity.DialogCallBack {
    override fun dialogCallBackPositive() {
        InstallActivity.start(
            fragment.activity,
            Bundle().apply {
                // The access point goes in as a JSON String through putSerializable, so the
                // receiving screen must read it as a string and parse the JSON.
                putSerializable("nonDorroDorPointToTransform", SCBundleUtils.gson.toJson(fragment.viewModel.accessPoint))
            },
            null
        )
    }

    override fun dialogCallBackNegative() = Unit
}
