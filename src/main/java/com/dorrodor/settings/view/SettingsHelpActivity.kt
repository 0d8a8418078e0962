/*
 * Fetches the help base address from the documents service, builds a help page URL from it and
 * shows that page in a fragment. A missing address or a failed call closes the activity instead.
 */
package com.dorrodor.settings.view

import android.os.Bundle

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.firstsetup.view.LegalFragmentsProvider
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

class SettingsHelpActivity : SCMenuLeftActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getLocalized(R.string.settings_section_help)

        showProgressDialog()
        JWServicesFactory.AccessAutomation.getDocumentsService().getHelperInfo()
            .handleCall({res ->
                var helperPart = res.item.helperUrl ?: kotlin.run { finish(); return@handleCall}
                // For a base address H this yields H/pro/<locale>/android.html in installer mode
                // and H/user/<locale>/android.html otherwise.
                helperPart += "/"
                helperPart += if (AvailableFeaturesChecker.isInstallerMode()) "pro" else "user"

                val helperUrl = "$helperPart/${settings.locale}/android.html"

                // The progress dialog is hidden only on this success path; both failure paths
                // finish the activity.
                hideProgressDialog()
                pushFragment(LegalFragmentsProvider.getHelpFragment(helperUrl), R.id.frame_container)
            }) { e -> finish() }
    }
}
