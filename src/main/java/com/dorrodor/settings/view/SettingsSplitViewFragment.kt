/*
 * Shows the top-level settings list and routes a tap on each card type to its screen. The view
 * model builds the list adapter and receives this fragment as the card callback, so taps arrive in
 * onclick. When the host activity uses its split layout, most cards push a fragment into the
 * right-hand pane; otherwise they start a separate activity. A successful return from language
 * setup recreates the activity, and the offline message watches connectivity between onResume and
 * onPause.
 */
package com.dorrodor.settings.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.CookieConsentManager
import com.dorrodor.business.checkAction
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SettingsSplitViewBinding
import com.dorrodor.firstsetup.view.LegalFragmentsProvider
import com.dorrodor.settings.adapter.SettingsSplitViewAdapter
import com.dorrodor.settings.model.SettingCardType
import com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class SettingsSplitViewFragment: SCGenericFragment(), SettingsSplitViewAdapter.CardCallback {
    private var binding: SettingsSplitViewBinding? = null
    /**
     * Built on first access, which is in onCreateView; if the fragment has no activity at that
     * moment, the value stays null for the life of the fragment.
     */
    private val viewModel: SettingsSplitViewViewModel?   by lazy {
        val localActivity = activity
        localActivity?.let { SettingsSplitViewViewModel(it, this) }
    }



    companion object {
        const val TAG = "SettingsSplitViewFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own onCreate.
        forceSetOnlyPrimaryTitle = true
        super.onCreate(savedInstanceState)
    }

    override fun getTitle(): String {
        return getLocalized(R.string.settings)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        // The binding is assigned inside apply as well, so the field is already set while the
        // block configures the views.
        binding = SettingsSplitViewBinding.inflate(inflater, container, false).apply {
            this@SettingsSplitViewFragment.binding = this
            // Inside apply the plain name viewModel refers to the binding's variable, which is why
            // the fragment's property is qualified on the right side.
            viewModel = this@SettingsSplitViewFragment.viewModel
            listView.adapter = this@SettingsSplitViewFragment.viewModel?.adapter
            if (AvailableFeaturesChecker.isInstallerMode()) {
                listView.setBackgroundResource(R.color.scGreyLightest)
            }
        }

        setTitle()
        // Consent is requested each time the view is created, using the context of the inflated
        // root.
        CookieConsentManager.shared.askConsent(binding!!.root.context)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Every branch except language setup and help casts the host to SCActivity directly, so the
     * host must be an SCActivity. In split mode each fragment goes into frame_container_right
     * under a tag named after the card.
     */
    override fun onclick(view: View, type: SettingCardType) {
        when (type) {
            SettingCardType.PERMISSION ->         if ((activity as SCActivity).loadContentViewSplittedActivity) {
                pushFragment(SettingsListPermission.getInstance(), R.id.frame_container_right, "PERMISSION", false)
            } else {
                val permisionsIntent = Intent(activity, SettingsListPermissionActivity::class.java)
                activity?.startActivity(permisionsIntent)
            }
            SettingCardType.ACCOUNT            ->
                if ((activity as SCActivity).loadContentViewSplittedActivity) {
                pushFragment(AccountSettingsFragment.getInstance(), R.id.frame_container_right, "ACCOUNT", false)
            } else {
                val accountIntent = Intent(activity, AccountSettingsActivity::class.java)
                activity?.startActivity(accountIntent)
            }
            // Here the host is checked with is rather than cast, so a host of another type makes
            // the tap do nothing.
            SettingCardType.LANGUAGE_SETUP     -> {
                val localActivity = activity
                if (localActivity is SCActivity) {
                    // The navigation block is handed to checkAction, which decides whether it
                    // runs.
                    localActivity.checkAction(null) {
                        if ((activity as SCActivity).loadContentViewSplittedActivity) {
                            pushFragment(LanguageSetupFragment.newInstance(true), R.id.frame_container_right, LanguageSetupFragment.TAG, false)
                        } else {
                            // Started for a result so onActivityResult can recreate the activity
                            // once language setup succeeds.
                            startActivityForResult(Intent(activity, LanguageSetupActivity::class.java), LanguageSetupActivity.REQUEST_CODE)
                        }
                    }
                }
            }
            SettingCardType.PRIVACY_POLICY     ->            if ((activity as SCActivity).loadContentViewSplittedActivity) {
                pushFragment(LegalFragmentsProvider.getPrivacyPolicyFragment(), R.id.frame_container_right, "PRIVACY_POLICY", false)
            } else {
                val enableTrackingIntent = Intent(activity, LegalActivity::class.java)
                activity?.startActivity(enableTrackingIntent)
            }
            SettingCardType.TERMS_OF_SERVICE   ->         if ((activity as SCActivity).loadContentViewSplittedActivity) {
                pushFragment(LegalFragmentsProvider.getTermsOfServiceFragment(), R.id.frame_container_right, "TERMS_OF_SERVICE", false)
            } else {
                val termsOfServiceIntent = Intent(activity, TermsOfServiceActivity::class.java)
                activity?.startActivity(termsOfServiceIntent)
            }
            // Help always opens its own activity, even in split mode, because the help page is
            // loaded there asynchronously.
            SettingCardType.HELP               -> {
                val termsOfServiceIntent = Intent(activity, SettingsHelpActivity::class.java)
                activity?.startActivity(termsOfServiceIntent)
            }
            SettingCardType.INFORMATION        ->   if ((activity as SCActivity).loadContentViewSplittedActivity) {
                pushFragment(SettingsListInformation.getInstance(), R.id.frame_container_right, "INFORMATION", false)
            } else {
                val informationIntent = Intent(activity, SettingsListInformationActivity::class.java)
                activity?.startActivity(informationIntent)
            }
            SettingCardType.DEVELOPER          -> if ((activity as SCActivity).loadContentViewSplittedActivity) {
                pushFragment(SettingsListDeveloper.getInstance(), R.id.frame_container_right, "DEVELOPER", false)
            } else {
                val settingsDeveloperIntent = Intent(activity, SettingsListDeveloperActivity::class.java)
                activity?.startActivity(settingsDeveloperIntent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from language setup triggers the rebuild; every result is still
        // passed to the base class.
        if (resultCode == RESULT_OK && requestCode == LanguageSetupActivity.REQUEST_CODE) {
            activity?.recreate()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()
        // Registered on resume and unregistered on pause, so the monitor only runs while the
        // fragment is visible; the safe calls skip this when there is no view.
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()
    }

    override fun onPause() {
        super.onPause()
        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }


}
