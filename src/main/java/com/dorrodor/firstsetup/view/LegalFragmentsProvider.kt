/*
 * Builds LegalFragment instances for each legal document type and logs a tracking event for every
 * type except the help page. The dialog variants show the fragment at once through the given
 * FragmentManager with an empty tag. The fragment variants only return it, so the caller decides
 * where it is placed. No state is kept between calls.
 */
package com.dorrodor.firstsetup.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.legals.LegalDocumentType
import com.dorrodor.legals.view.LegalFragment
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AvailableFeaturesChecker

object LegalFragmentsProvider {
    /**
     * showPopupMode defaults to false and is passed through as the fragment's sPopUp flag.
     */
    fun getPrivacyPolicyDialog(fragmentManager: FragmentManager, showPopupMode: Boolean = false) {
        Tracker.track(TrackerAction.SETTINGS_PRIVACY_POLICY)
        LegalFragment.newInstance(ldt = LegalDocumentType.PP, sPopUp = showPopupMode).show(fragmentManager, "")
    }
    fun getTermsOfServiceDialog(fragmentManager: FragmentManager, showPopupMode: Boolean = false) {
        Tracker.track(TrackerAction.SETTINGS_TERMS_OF_SERVICE)
        LegalFragment.newInstance(ldt = LegalDocumentType.TOS, sPopUp = showPopupMode).show(fragmentManager, "")
    }
    fun getPrivacyPolicyFragment(): Fragment {
        Tracker.track(TrackerAction.SETTINGS_PRIVACY_POLICY)
        return LegalFragment.newInstance(ldt = LegalDocumentType.PP)
    }
    fun getTermsOfServiceFragment(): Fragment {
        Tracker.track(TrackerAction.SETTINGS_TERMS_OF_SERVICE)

        return LegalFragment.newInstance(ldt = LegalDocumentType.TOS)
    }

    /**
     * No tracking event is sent here, unlike the other document types.
     */
    fun getHelpFragment(url: String): Fragment {
        return LegalFragment.newInstance(ldt = LegalDocumentType.HELP, url = url)
    }
    /**
     * Unlike the other dialog methods, this one returns the shown fragment so the caller keeps a
     * reference to it.
     */
    fun getLegalsFragmentDialog(fragmentManager: FragmentManager, showPopupMode: Boolean = false, url: String): SCGenericFragment {
        Tracker.track(TrackerAction.LEGALS_NOTIFICATION)
        val legalsFragment = LegalFragment.newInstance(
            ldt = LegalDocumentType.LEGALS,
            sPopUp = showPopupMode,
            url = url,
            nPopUp = !AvailableFeaturesChecker.isTablet())
        legalsFragment.show(fragmentManager, "")
        return legalsFragment
    }
}
