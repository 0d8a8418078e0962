/*
 * Shows the settings screen for one secondary e-mail address, where the user can make it primary
 * or delete it. Both actions go through a yes/no dialog before reaching the presenter. newInstance
 * builds the presenter from the address, a UserProvider and the user service. The fragment then
 * serves as the presenter's View, handling the loader, popping itself and showing errors. onCreate
 * loads the preference XML that the init methods look up in onCreateView, and onStart/onStop start
 * and stop the presenter.
 */
package com.dorrodor.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericSettingsFragment
import com.dorrodor.settings.EditSecondaryEmailContract
import com.dorrodor.settings.model.UserProvider
import com.dorrodor.settings.presenter.EditSecondaryEmailPresenter
import com.dorrodor.utils.getJWErrorMessageLabel

class EditSecondaryEmailFragment : SCGenericSettingsFragment(), EditSecondaryEmailContract.View {

    /**
     * Assigned only in newInstance. An instance the framework restores has none and leaves in
     * onCreate.
     */
    private lateinit var presenter: EditSecondaryEmailContract.Presenter

    /**
     * The screen title is the e-mail address the presenter was created with.
     */
    override fun getTitle() = presenter.getEmail()

    /**
     * The preferences were added in onCreate, which runs first, so the lookups here find them; if
     * onCreate left early, the safe calls do nothing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        initPreferenceCategory()
        initMakePrimaryPreference()
        initDeletePreference()
        return root
    }

    private fun initPreferenceCategory() {
        findPreference<PreferenceCategory>("preferences_group")?.title = getLocalized(R.string.user_settings_emails_preferences)
    }

    private fun initDeletePreference() {
        val deletePreference = findPreference<ButtonPreference>("delete")
        deletePreference?.title = getLocalized(R.string.user_settings_emails_delete)
        deletePreference?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showYesNoAlertDialog(
                title = getLocalized(R.string.generic_warning),
                message = getLocalized(R.string.user_settings_emails_delete_message),
                yesListener = { presenter.deleteSecondaryEmail() })
            // Returning true marks the click as handled.
            true
        }
    }

    private fun initMakePrimaryPreference() {
        val makePrimaryPreference = findPreference<SwitchPreference>("make_primary")
        makePrimaryPreference?.title = getLocalized(R.string.user_settings_emails_makePrimary)
        // The switch starts unchecked and only acts as a trigger. The cancel and error paths reset
        // it, so it does not stay on when nothing changed.
        makePrimaryPreference?.isChecked = false
        makePrimaryPreference?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showYesNoAlertDialog(
                title = getLocalized(R.string.generic_warning),
                message = getLocalized(R.string.user_settings_emails_makePrimary_message),
                yesListener = { presenter.makePrimaryEmail() })
            true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this fragment without the presenter newInstance gives, so it
        // leaves; the recreated activity shows the e-mail addresses again.
        if (!::presenter.isInitialized) return pop()
        (activity as? EditUserEmailActivity)?.enableSwipeRefresh(false)
        addPreferencesFromResource(R.xml.secondary_email)
        setHasOptionsMenu(false)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun showLoader() {
        (activity as? SCActivity)?.showProgressDialog()
    }

    override fun hideLoader() {
        (activity as? SCActivity)?.hideProgressDialog()
    }

    override fun pop() {
        (activity as? SCActivity)?.popLastFragment()
    }

    override fun showErrorDialog(throwable: Throwable?) {
        // A failed request, such as a failed make-primary, returns the switch to unchecked. The
        // message is the server label if there is one, otherwise a generic text.
        findPreference<SwitchPreference>("make_primary")?.isChecked = false
        (activity as? SCActivity)?.showOkAlertDialog(
            (throwable?.getJWErrorMessageLabel() ?: getLocalized(R.string.error_generic_message)),
            getLocalized(R.string.generic_error)
        )
    }

    private fun showYesNoAlertDialog(title: String, message: String, yesListener: () -> Unit) {
        // requireActivity throws if the fragment is no longer attached.
        val builder = AlertDialog.Builder(requireActivity() as Context)

        builder.setTitle(title)
        builder.setMessage(message)

        // The action runs before the dialog is dismissed.
        builder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, id ->
            yesListener()
            dialog.dismiss()
        }

        builder.setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, id ->
            findPreference<SwitchPreference>("make_primary")?.isChecked = false
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        fun newInstance(email: String, context: Context): EditSecondaryEmailFragment {
            val fragment = EditSecondaryEmailFragment()
            // The fragment passes itself as the View, so presenter callbacks land on the methods
            // above.
            fragment.presenter = EditSecondaryEmailPresenter(fragment, email, UserProvider(context), JWServicesFactory.getUserService())
            return fragment
        }
    }
}
