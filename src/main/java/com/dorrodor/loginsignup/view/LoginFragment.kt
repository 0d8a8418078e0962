/*
 * Hosts the login flow's child screens in a left and a right container, using one pane in portrait
 * and two in landscape, and starts login requests through a manager whose result comes back via
 * onActivityResult. After a successful login it finishes at once if the user's current role holds
 * a valid agreement. Otherwise it first shows the terms agreement, and a broadcast sent once
 * agreements are updated re-enters finalizeLoginProcedure. Finishing may store the username and
 * password for biometric login, then sets up the user and organization and closes the activity.
 * The loggedInUser and biometricLogin fields carry state from onExecuteLogin through the manager
 * callback to that final step.
 */
package com.dorrodor.loginsignup.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWBiometricManager
import com.brivemex.sdk.api.common.ErrorCode
import com.dorrodor.R
import com.dorrodor.business.CookieConsentManager
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.SocialUser
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.SCLoadingActivity
import com.dorrodor.databinding.LoginFragmentBinding
import com.dorrodor.firstsetup.view.FirstSetupFragment
import com.dorrodor.splashscreen.view.SplashScreenActivityLayout
import com.dorrodor.termsAgreement.view.TermsConditionAgreementActivity
import com.dorrodor.termsAgreement.view.TermsConditionAgreementFragment
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.WebexManager
import com.dorrodor.utils.lazy.resettableLazy
import com.dorrodor.utils.lazy.resettableManager
import timber.log.Timber

/**
 * It is a fragment of the login process that hosts other fragments
 */
class LoginFragment : SCGenericFragment(), CookieConsentManager.CookieConsentManagerListener {

    override fun getResumeTrackerAction(): TrackerAction?
        = TrackerAction.LOGIN_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction?
        = TrackerAction.LOGIN_PAGE_CLOSED

    /**
     * Held only between onCreateView and onDestroyView, where it is cleared so the destroyed view
     * hierarchy is not kept alive.
     */
    private var binding: LoginFragmentBinding? = null

    /**
     * Shared by the four child fragments below; pushLoginSelectFragment resets it after clearing
     * the child back stack and before pushing the start screens again.
     */
    val lazyMgr = resettableManager()
    private val forgotPasswordFragment: ForgotPasswordFragment by resettableLazy(lazyMgr) {  ForgotPasswordFragment() }
    private val loginFormFragment: LoginFormFragment by resettableLazy(lazyMgr) { LoginFormFragment() }
    val firstSetupFragment: FirstSetupFragment by resettableLazy(lazyMgr) { FirstSetupFragment() }
    private val loginSelectFragment: LoginSelectFragment by resettableLazy(lazyMgr) { LoginSelectFragment() }

    /**
     * Set by onExecuteLogin and cleared by finalizeLoginProcedure; while true, the
     * credential-storing step is skipped.
     */
    private var biometricLogin: Boolean = false

    /**
     * Stored on a successful login request; on the non-biometric path finalizeLoginProcedure
     * returns without doing anything while this is null.
     */
    private var loggedInUser: EmailVerificationLooperActivity.LoggedInUser? = null
    /**
     * Receives the agreements-updated broadcast registered in onCreateView, which resumes a login
     * that was waiting on the terms agreement.
     */
    private var broadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finalizeLoginProcedure()
        }
    }

    override fun getTitle(): String?
        = getLocalized(R.string.login_signIn)

    /**
     * Created on first access by casting the host activity, so the cast fails if it is touched
     * before the fragment has an activity.
     */
    private val standardLoginManager: LoginRequestActivity.Manager by lazy {
        LoginRequestActivity.Manager(activity as Activity)
    }

    private val verifyEmailManager: SocialSignUpRequestActivity.Manager by lazy {
        SocialSignUpRequestActivity.Manager(activity as Activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local binding shadows the field; both refer to the same inflated view until
        // onDestroyView.
        val binding = LoginFragmentBinding.inflate(inflater, container, false).also {
            this.binding=it
        }
        // The listener is attached before any request can start, so results delivered through
        // onActivityResult reach it.
        setupStandardLoginManager()

        //Handling the redirect coming from an email verification
        activity?.intent?.let {
            // Only a user who is still unverified is sent into the social sign-up request with the
            // email verification bundle; a verified or absent user starts nothing.
            if (it.getBooleanExtra(
                    "key_from_email_verification",
                    false)) {
                settings.user?.let { currentUser ->
                    if (!currentUser.isEmailVerified()) {
                        setupVerifyEmailManager()
                        verifyEmailManager.startForResult(this,
                            SocialSignUpRequestActivity.getEmailVerificationBundle(true))
                    }
                }
            }
        }

        // Portrait shows only the select screen in the right container; landscape puts select on
        // the left and the login form on the right.
        if (isPortrait()) pushChild(R.id.right_container, loginSelectFragment)
        else {
            pushChild(R.id.left_container, loginSelectFragment)
            pushChild(R.id.right_container, loginFormFragment)
        }

        // From Android 13 a registration must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.root.context.registerReceiver(
                broadcastReceiver,
                TermsConditionAgreementFragment.BROADCAST_IDENTIFIER_SUCCESSFULLY_UPDATED_AGREEMENTS.intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            binding.root.context.registerReceiver(
                broadcastReceiver,
                TermsConditionAgreementFragment.BROADCAST_IDENTIFIER_SUCCESSFULLY_UPDATED_AGREEMENTS.intentFilter
            )
        }

        // Later consent changes reach onConsentChanged while this fragment is registered as a
        // listener, between onResume and onStop.
        CookieConsentManager.shared.askConsent(binding.root.context)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        CookieConsentManager.shared.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        CookieConsentManager.shared.removeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is logged rather than allowed to crash teardown.
        try {
            activity?.unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    /**
     * Returns false when there is no activity or the orientation is landscape or undefined, which
     * selects the two-pane layout.
     */
    private fun isPortrait(): Boolean {
        activity?.resources?.configuration?.let {
            if (it.orientation == Configuration.ORIENTATION_PORTRAIT) return true
        }
        return false
    }

    private fun setupVerifyEmailManager() {
        verifyEmailManager.setListener(object : SCLoadingActivity.SCLoadingActivityListener<User, ErrorCode> {
            override fun onSuccess(result: User) {}
            override fun onFailed(error: ErrorCode?) {}
        })
    }

    private fun setupStandardLoginManager() {
        standardLoginManager.setListener(object : SCLoadingActivity.SCLoadingActivityListener<EmailVerificationLooperActivity.LoggedInUser, ErrorCode> {
            // Stores the result for finalizeLoginProcedure, then finishes at once if the role's
            // agreement is valid; otherwise the agreement screen is shown and finishing waits for
            // its broadcast.
            override fun onSuccess(loggedInUser: EmailVerificationLooperActivity.LoggedInUser) {
                this@LoginFragment.loggedInUser = loggedInUser

                loggedInUser.user.getCurrentRole()?.let {
                    if (it.agreement != null && it.agreement?.isValid == true) {
                        finalizeLoginProcedure()
                        return
                    }
                }
                
                this@LoginFragment.activity?.let { scActivity ->
                    if (AvailableFeaturesChecker.isInstallerMode()) {
                        scActivity.supportFragmentManager.let { fragmentManager ->
                            //if is already shown exit
                            fragmentManager.findFragmentByTag("TermsConditionAgreementFragment")?.let {
                                return
                            }
                            //set the dialog to be shown
                            TermsConditionAgreementFragment.newInstance(fromSignUp = false, fromInvalidRole = false, fromLogin = true).let {
                                it.show(fragmentManager, "TermsConditionAgreementFragment")
                            }
                        }
                    } else {
                        TermsConditionAgreementActivity.start(
                            scActivity as SCActivity,
                            fromSignUp = false,
                            fromInvalidRole = false,
                            fromLogin = true
                        )
                    }
                }
            }

            override fun onFailed(error: ErrorCode?) {
                // Only these two errors redirect to first setup, marked as coming from social
                // login; any other error causes no action here.
                if (error == ErrorCode.JW_POLICY_NOT_ACCEPTED ||
                    error == ErrorCode.JW_EMAIL_NOT_AVAILABLE) {
                    firstSetupFragment.arguments = Bundle().apply {
                        putBoolean("fromSocialLogin", true)
                    }
                    pushFirstSetupFragment()
                }
            }
        })
    }

    private fun finalizeLoginProcedure() {
        // Final step: sets up the WebexManager instance with the activity when both exist, then
        // the user and organization, finishing the activity once that completes.
        val executeBlock = {
            activity?.let {
                WebexManager.instance?.setup(it)
            }
            SplashScreenActivityLayout.setupUserAndOrganization(activity, true, false) {
                activity?.finish()
            }
        }

        // Example: a biometric login clears the flag and runs the block directly; a login with a
        // password stores the credentials first and runs the block in the callback; a login
        // without a password runs it directly.
        if (biometricLogin) {
            biometricLogin = false
            executeBlock()
        } else {
            val loggedInUser = loggedInUser ?: return
            if (loggedInUser.password != null) {
                val credentials = JWBiometricManager.Credentials(
                    loggedInUser.user.username,
                    loggedInUser.password!!
                )

                JWBiometricManager.setupForStoreCredentials(this@LoginFragment, credentials) { _ ->
                    executeBlock()
                }
            } else  {
                executeBlock()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each manager returns true when it consumed the result, so at most one handles it and
        // unclaimed results fall through to the superclass.
        if (standardLoginManager.onActivityResult(requestCode, resultCode, data)) return

        if (verifyEmailManager.onActivityResult(requestCode, resultCode, data)) return

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun pushForgotFragment() {
        pushChild(R.id.right_container, forgotPasswordFragment)
    }

    fun pushLoginFormFragment() {
        pushChild(R.id.right_container, loginFormFragment)
    }

    fun pushFirstSetupFragment() {
        pushChild(R.id.right_container, firstSetupFragment)
    }

    fun pushLoginSelectFragment() {
        // Resets the first-setup step before the child back stack is cleared and the lazy
        // fragments are reset.
        firstSetupFragment.currentStep = 0
        // Pops repeatedly to unwind the child back stack before the start screens are pushed
        // again.
        for (i in 0..childFragmentManager.backStackEntryCount) {
            childFragmentManager.popBackStack()
        }
        lazyMgr.reset()
        // Unlike onCreateView, portrait here pushes both select and form into the right container,
        // so the form ends up on top.
        if (isPortrait()) {
            pushChild(
                R.id.right_container,
                loginSelectFragment
            )
            pushChild(
                R.id.right_container,
                loginFormFragment
            )
        }
        else {
            pushChild(
                R.id.left_container,
                loginSelectFragment
            )
            pushChild(
                R.id.right_container,
                loginFormFragment
            )
        }
    }

    /**
     * Records the biometric flag and the social user, if any, before starting the request; the
     * outcome returns through the standard login manager's listener.
     */
    fun onExecuteLogin(user: SocialUser?,
                       bundle: Bundle,
                       biometricLogin: Boolean = false) {
        this.biometricLogin = biometricLogin
        settings.socialUser = user
        standardLoginManager.startForResult(this, bundle)
    }

    fun onBackPressedManaged(): Boolean {
        // Returns true only when back was consumed here; false lets the host apply its default
        // back handling.
        if (!isAdded) return false
        val currentFragment = findChild(R.id.right_container) as SCGenericFragment?
        //We should not manage the back in landscape mode, otherwise usual behaviour will happen
        if ((currentFragment is LoginFormFragment && !isPortrait())
            || currentFragment is LoginSelectFragment) return false
        //Handling back navigation in FirstSetupFragment
        if (currentFragment is FirstSetupFragment && (currentFragment.onBackPressed())) {
            return true
        } else {
            // More than one entry is required, so the bottom screen is never popped; a pop failing
            // with IllegalStateException is logged and back is reported unhandled.
            if (childFragmentManager.backStackEntryCount > 1) {
                try {
                    childFragmentManager.popBackStack()
                    return true
                } catch (ex: IllegalStateException) {
                    Timber.e(ex)
                }
            }
            return false
        }
    }

    /**
     * Reloads the select screen's social options whenever consent changes.
     */
    override fun onConsentChanged(cookieConsentManager: CookieConsentManager) {
        loginSelectFragment.reloadSocialVisibilities()
    }
}
