/*
 * Shows the user's primary email and a list of secondary emails as preference rows, reading them
 * from a presenter and redrawing them through reloadEmails. onCreate loads the preference XML,
 * then onCreateView looks up the two categories that the reload methods write into. Each onResume
 * first redraws from what the presenter already holds, then asks it to refresh the user. When the
 * host is EditUserEmailActivity, the swipe spinner is shown until the presenter calls
 * stopSwipeRefreshLoader. Tapping a secondary email opens its edit screen, and the menu's add item
 * opens the screen for entering a new address.
 */
package com.dorrodor.settings.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericSettingsFragment
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.settings.UserEmailsContract
import com.dorrodor.settings.model.UserProvider
import com.dorrodor.settings.presenter.UserEmailsPresenter

/**
 * View class to contain logic about user's emails
 */
class UserEmailsFragment : SCGenericSettingsFragment(), UserEmailsContract.View {

    override fun getTitle() = getLocalized(R.string.user_settings_emails)

    private lateinit var presenter: UserEmailsContract.Presenter
    /**
     * Both categories stay null until onCreateView finds them, and the reload methods return early
     * while they are null, so a reload before the view exists changes nothing.
     */
    private var primaryEmailPreferenceCategory: PreferenceCategory? = null
    private var secondaryEmailsPreferenceCategory: PreferenceCategory? = null

    companion object {
        fun newInstance(userProvider: UserProvider): UserEmailsFragment {
            val fragment = UserEmailsFragment()
            // The presenter is only set here. Every lifecycle callback reads it, so the fragment
            // must be built through this factory before it is attached; one the framework
            // restores without it leaves in onCreate.
            fragment.setPresenter(UserEmailsPresenter(fragment, userProvider, JWServicesFactory.getUserService(), JWServicesFactory.getAuthenticationService()))
            return fragment
        }
    }

    fun setPresenter(presenter: UserEmailsContract.Presenter) {
        this.presenter = presenter
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The safe cast leaves the field null when the key is missing or is not a category.
        primaryEmailPreferenceCategory = findPreference<Preference>("primary_email_group") as? PreferenceCategory
        secondaryEmailsPreferenceCategory = findPreference<Preference>("secondary_email_group") as? PreferenceCategory

        return view
    }

    /**
     * Shows the user's primary email in its preference row
     */
    private fun reloadPrimaryEmail() {
        primaryEmailPreferenceCategory ?: return
        primaryEmailPreferenceCategory?.title = getLocalized(R.string.user_settings_emails_primary)
        // A missing row gives null and is skipped, but a row of another type would throw
        // ClassCastException at this cast.
        val primaryEmail = findPreference("primary_email") as ButtonPreference?
        primaryEmail?.let {
            primaryEmail.title = presenter.getPrimaryEmail()
            // The primary address is only displayed, so its row ignores taps.
            primaryEmail.isSelectable = false
        }
    }

    /**
     * Checks if the user has secondary emails. If yes, display them on a list.
     * If no, it will remove the secondary emails category from the screen.
     */
    private fun reloadSecondaryEmails() {
        secondaryEmailsPreferenceCategory ?: return
        if (presenter.userHasSecondaryEmail()) {
            secondaryEmailsPreferenceCategory?.isVisible = true
            secondaryEmailsPreferenceCategory?.title = getLocalized(R.string.user_settings_emails_secondary)
            // Rows are rebuilt from scratch on every reload (each onResume and each presenter
            // callback); without this the same addresses would be appended again.
            secondaryEmailsPreferenceCategory?.removeAll()
            // A null list adds no rows while the category stays visible.
            presenter.getSecondaryEmails()?.forEach {
                val emailPreference = ButtonPreference(activity).apply {
                    title = it

                    layoutResource = R.layout.preference_layout
                }
                secondaryEmailsPreferenceCategory?.addPreference(emailPreference)

                emailPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                    val emailTitle = "${preference.title}" // Get email value from title
                    pushFragment(EditSecondaryEmailFragment.newInstance(emailTitle, requireActivity()), R.id.frame_container)
                    true
                }
            }
        } else {
            secondaryEmailsPreferenceCategory?.isVisible = false
        }
    }

    /**
     * Primary goes first, then secondary; each part checks its own category and can be skipped on
     * its own.
     */
    override fun reloadEmails() {
        reloadPrimaryEmail()
        reloadSecondaryEmails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this fragment without the presenter newInstance gives, so it
        // leaves; the recreated activity pushes a new one.
        if (!::presenter.isInitialized) {
            (activity as? SCActivity)?.popLastFragment()
            return
        }
        // This must run before onCreateView, whose findPreference lookups depend on the loaded
        // screen.
        addPreferencesFromResource(R.xml.emails)
        setHasOptionsMenu(true)

        (activity as? EditUserEmailActivity)?.let {
            it.enableSwipeRefresh(true)
            // Pulling to refresh only asks the presenter for fresh data, and the spinner is turned
            // off through stopSwipeRefreshLoader.
            it.setOnRefreshListener {
                presenter.updateUser()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cached data is drawn at once, then the spinner covers the network refresh that follows.
        reloadEmails()
        (activity as? EditUserEmailActivity)?.let {
            it.setSwipeRefreshing(true)
            presenter.updateUser()
        }
    }

    override fun stopSwipeRefreshLoader() {
        (activity as? EditUserEmailActivity)?.setSwipeRefreshing(false)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_add_item, menu)

        val menuItem = menu.findItem(R.id.add)
        menuItem?.title = getLocalized(R.string.user_settings_emails_addSecondary)
        menuItem?.setupIcon(activity, R.drawable.ic_add)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add -> {
                // New screens replace the content of frame_container, the same container used for
                // the edit screen.
                pushFragment(SettingsEnterMailFragment(), R.id.frame_container)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
