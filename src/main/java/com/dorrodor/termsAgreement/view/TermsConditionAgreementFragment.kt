/*
 * Shows a dialog where the user accepts the terms and the privacy agreements, then either
 * continues a sign-up or saves the changed agreements. newInstance packs the mode flags and the
 * sign-up fields into the arguments, and lazy properties read them back. getContentView builds the
 * binding and a view model, and hands the fragment to it as its Listener, so results come back
 * through the overridden callbacks. In sign-up, acceptance leads to the email verification
 * activity. Otherwise it runs editAgreement, then saveIubendaConsent, then closes with a
 * broadcast. Activity results go to the logout manager first, then to the email verification
 * manager.
 */
package com.dorrodor.termsAgreement.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.synchronizer.JWSynchronizer
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.SocialNetworkEngine
import com.brivemex.sdk.api.common.ErrorCode
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCLoadingActivity
import com.dorrodor.databinding.TermsConditionAgreementsBinding
import com.dorrodor.firstsetup.view.EmailVerificationActivity
import com.dorrodor.firstsetup.view.FirstSetupFragment
import com.dorrodor.firstsetup.view.LegalFragmentsProvider
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.loginsignup.view.LoginFragment
import com.dorrodor.settings.view.LogoutRequestActivity
import com.dorrodor.termsAgreement.listener.Listener
import com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.NotExplicitBroadcastIdentifier
import com.dorrodor.utils.WebexManager
import com.dorrodor.utils.getJWErrorMessageLabel
import timber.log.Timber

class TermsConditionAgreementFragment : SCDialogFragment(), Listener {

    /**
     * Set in getContentView and cleared in onDestroyView, so a callback that arrives after the
     * view is gone reaches it only through safe calls and does nothing.
     */
    private var binding: TermsConditionAgreementsBinding? = null
    /**
     * Created together with the view in getContentView; it is null before that, which is why every
     * use is a safe call.
     */
    private var viewModel: TermsConditionAgreementViewModel? = null
    /**
     * Each flag is read from the arguments the first time it is used; a missing bundle or key
     * gives false.
     */
    private val fromSignUp by lazy { arguments?.getBoolean(EXTRA_SIGN_UP, false) == true }
    val fromInvalidRole by lazy { arguments?.getBoolean(EXTRA_FROM_INVALID_ROLE, false) == true }
    private val fromLogin by lazy { arguments?.getBoolean(EXTRA_FROM_LOGIN, false) == true }

    // ratios are fixed once when the fragment is created
    private val widthRatio: Float = if (AvailableFeaturesChecker.isTablet) {
        0.8f
    } else if (AvailableFeaturesChecker.isInstallerForSmartphone) 0.95f else 0.9f

    /**
     * Example: on a non-tablet installer smartphone both ratios are 0.95; on a tablet the width is
     * 0.8 and the height 0.9; elsewhere both are 0.9.
     */
    private val heightRatio: Float =
        if (AvailableFeaturesChecker.isTablet || !AvailableFeaturesChecker.isInstallerForSmartphone) 0.9f else 0.95f

    /**
     * Set to true when a legal document is pushed into frame_legal_container and reset by
     * hideLegal; the installer path of openTermsCondition leaves it unchanged.
     */
    var legalDocShow: Boolean = false
    fun isLegalDocShow(): Boolean {
        return legalDocShow
    }

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_AGREEMENT, activity)
    }
    override val screenSizeRationW: Float get() {
        return widthRatio
    }

    override val screenSizeRationH: Float get() {
        return heightRatio
    }
    /**
     * A getter, so the mode is worked out again on every access rather than stored.
     */
    override val mode: SCDialogFragment.Mode get() {
        return if (AvailableFeaturesChecker.isInstallerMode) Mode.POPUP else Mode.NORMAL
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Back presses and outside touches do not close the dialog; it closes only through back(),
        // the result callbacks or dismiss().
        isCancelable = false
        val binding = TermsConditionAgreementsBinding.inflate(inflater, container, false).also { this.binding = it }
        viewModel = TermsConditionAgreementViewModel(settings, this, fromSignUp, fromInvalidRole, mode).also {
            binding.viewModel = it
        }

        // Only the sign-up flow creates the email verification manager; in other flows it stays
        // null, and continueSignup's startForResult is skipped.
        if (fromSignUp) {
            binding.textViewTitleAgreement.visibility =
                if (mode == Mode.NORMAL) View.VISIBLE else View.GONE
            managerEmailVerification = EmailVerificationActivity.Manager(activity).also { manager ->
                manager.setListener(object : SCLoadingActivity.SCLoadingActivityListener<User, ErrorCode> {
                    // In non-installer mode the LoginFragment is a sibling in the parent fragment
                    // manager; in installer mode it is the grandparent fragment.
                    override fun onSuccess(result: User) {
                        dismiss()
                        (activity as? LoginActivity)?.showingPP = false
                        if (!AvailableFeaturesChecker.isInstallerMode) {
                            // find the LoginFragment among the parent's fragments
                            parentFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.pushLoginSelectFragment()
                        } else {
                            (parentFragment?.parentFragment as? LoginFragment)?.pushLoginSelectFragment()
                        }
                    }

                    override fun onFailed(error: ErrorCode?) {
                        // Only these two duplicate-user codes open an alert; any other error, null
                        // included, is ignored here.
                        if (error == ErrorCode.JW_USER_ALREADY_EXISTS || error == ErrorCode.JW_USERNAME_ALREADY_USED) {
                            (activity as? LoginActivity)?.showingPP = false
                            val alertDialog = AlertDialog.Builder(activity)
                            alertDialog.setMessage(JWLocalizer.get(R.string.user_settings_error_usernameAlreadyUsed, activity))
                            alertDialog.setCancelable(false)
                            // The positive choice sends the user back to login selection.
                            alertDialog.setPositiveButton(JWLocalizer.get(R.string.generic_goToLogin, activity)) { dialog: DialogInterface, _: Int ->
                                if (!AvailableFeaturesChecker.isInstallerMode) {
                                    // find the LoginFragment among the parent's fragments
                                    parentFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.pushLoginSelectFragment()
                                } else {
                                    (parentFragment?.parentFragment as? LoginFragment)?.pushLoginSelectFragment()
                                }
                                dialog.dismiss()
                                dismiss()
                            }
                            // The negative choice backs out of the first setup through its
                            // onBackPressed.
                            alertDialog.setNegativeButton(JWLocalizer.get(R.string.generic_ok, activity)) { dialog: DialogInterface, _: Int ->
                                if (!AvailableFeaturesChecker.isInstallerMode) {
                                    parentFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.firstSetupFragment?.onBackPressed()
                                } else {
                                    (parentFragment as? FirstSetupFragment)?.onBackPressed()
                                }
                                dialog.dismiss()
                                dismiss()
                            }
                            // Any dismissal of the alert also dismisses this fragment, so the
                            // dismiss() calls in the button handlers repeat it.
                            alertDialog.setOnDismissListener { dismiss() }
                            val dialog = alertDialog.create()
                            dialog.show()
                        }
                    }
                })
            }
        }

        // The in-layout accept button is wired in every mode.
        binding.acceptBtn.setOnClickListener { processAgreement() }

        // if we are in installer mode set up the buttons
        val acceptButton = if (mode == Mode.POPUP) {
            addButton(getLocalized(R.string.generic_accept)) {
                if (viewModel?.isContinueButtonEnable() == true) {
                    processAgreement()
                }
            }
        } else null

        if (mode == Mode.POPUP) {
            addNegativeButton(getLocalized(R.string.generic_close)) { back() }

            // The button starts with the current enabled state; agreementChecksChanged keeps it in
            // step afterwards, and onDestroy removes that callback.
            acceptButton?.isEnabled = viewModel?.isContinueButtonEnable() ?: false
            viewModel?.agreementChecksChanged = {
                acceptButton?.isEnabled = viewModel?.isContinueButtonEnable() ?: false
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sign-up shows no progress here. The update path shows it, and errorUpdateTerms or the
     * completion of saveIubendaData hides it.
     */
    private fun processAgreement() {
        if (fromSignUp) {
            viewModel?.prepareForSignup()
        } else {
            showProgressDialog()
            viewModel?.editAgreement()
        }
    }

    /**
     * The cast requires the host activity to be an SCActivity.
     */
    override fun errorUpdateTerms() {
        hideProgressDialog()
        (activity as SCActivity).showOkAlertDialog(JWLocalizer.get(R.string.termsAgreement_updateError, activity), JWLocalizer.get(R.string.generic_error, activity))
    }

    /**
     * The progress dialog stays up through the consent save and is hidden only in its completion.
     */
    override fun updateTermsSuccess() {
        saveIubendaConsent()
    }

    /**
     * Coming from an invalid role but not from login, the dialog cannot just close: a warning
     * appears, and its positive choice starts a logout. In every other case it simply dismisses.
     */
    fun back() {
        if (fromInvalidRole && !fromLogin) {
            showOkAlertDialog(R.string.termsAgreement_changeRole_agreementsNotValid, R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        logoutManager.startForResult(this@TermsConditionAgreementFragment, null)
                    }

                    override fun dialogCallBackNegative() {}
                }, true)
        } else {
            dismiss()
        }
    }

    fun hideLegal() {
        legalDocShow = false
        binding?.frameLegalContainer?.visibility = View.GONE
    }

    /**
     * In installer mode the document opens as its own dialog in the parent manager; otherwise it
     * is pushed into the inline container, which is made visible first.
     */
    override fun openTermsCondition() {
        if (AvailableFeaturesChecker.isInstallerMode) {
            LegalFragmentsProvider.getTermsOfServiceDialog(parentFragmentManager, AvailableFeaturesChecker.isInstallerMode)
        } else {
            legalDocShow = true
            binding?.frameLegalContainer?.visibility = View.VISIBLE
            pushChild(R.id.frame_legal_container, LegalFragmentsProvider.getTermsOfServiceFragment(), false)
        }
    }

    /**
     * Also sets showingPP on a LoginActivity host; the email verification callbacks clear it
     * again.
     */
    override fun openPrivacyPolicy() {
        if (AvailableFeaturesChecker.isInstallerMode) {
            LegalFragmentsProvider.getPrivacyPolicyDialog(parentFragmentManager, AvailableFeaturesChecker.isInstallerMode)
        } else {
            binding?.frameLegalContainer?.visibility = View.VISIBLE
            legalDocShow = true
            (activity as? LoginActivity)?.showingPP = true
            pushChild(R.id.frame_legal_container, LegalFragmentsProvider.getPrivacyPolicyFragment(), false)
        }
    }

    /**
     * Returns early if the view is not built. Missing sign-up fields become empty strings, and the
     * agreement state is taken from the view model.
     */
    override fun continueSignup() {
        val vModel = viewModel ?: return
        val firstName = arguments?.getString(EXTRA_FIRST_NAME, "") ?: ""
        val lastName = arguments?.getString(EXTRA_LAST_NAME, "") ?: ""
        val email = arguments?.getString(EXTRA_EMAIL, "") ?: ""
        val psw = arguments?.getString(EXTRA_PASSWORD, "") ?: ""
        val countryConfig = arguments?.getString(EXTRA_COUNTRY_CONFIG, "") ?: ""
        val intent = EmailVerificationActivity.getIntent(firstName, lastName, email, psw, vModel.agreement, countryConfig)
        managerEmailVerification?.startForResult(this@TermsConditionAgreementFragment, intent)
    }

    /**
     * Assigned only in the sign-up branch of getContentView.
     */
    private var managerEmailVerification: EmailVerificationActivity.Manager? = null
    /**
     * Created on first use. onActivityResult always touches it first, so any activity result
     * creates it even if no logout was started.
     */
    private val logoutManager by lazy {
        LogoutRequestActivity.Manager(activity).also { manager ->
            manager.setListener(object : SCLoadingActivity.SCLoadingActivityListener<Void?, ErrorCode> {
                // The cleanup steps run even when the fragment is detached; only the broadcast,
                // finishing the activity and restarting LoginActivity need an attached activity.
                override fun onSuccess(result: Void?) {
                    settings.softReset(activity)
                    JWSynchronizer.clear()
                    SocialNetworkEngine.logoutAll()
                    WebexManager.stopAll()
                    val activityC = activity ?: return@onSuccess
                    val actionIntent = SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.intent
                    activityC.sendBroadcast(actionIntent)
                    activityC.finish()
                    val loginIntent = Intent(activityC, LoginActivity::class.java)
                    activityC.startActivity(loginIntent)
                }

                override fun onFailed(error: ErrorCode?) {
                    Timber.d("onFailed: ")
                }
            })
        }
    }

    /**
     * Each manager returns true when it consumed the result. The logout manager is asked first,
     * then email verification, and only unclaimed results reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (logoutManager.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        if (managerEmailVerification?.onActivityResult(requestCode, resultCode, data) == true) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback that refers to the popup Accept button, so the view model no longer
        // reaches this fragment's views.
        viewModel?.agreementChecksChanged = null
    }

    /**
     * On success in the invalid-role flow it closes at once: dismiss in popup mode, finishing the
     * activity otherwise. Then it broadcasts. In other flows a success alert does the same on its
     * positive choice. On failure the error's label is shown, falling back to the generic message.
     */
    private fun saveIubendaConsent() {
        viewModel?.saveIubendaData { result, throwable ->
            hideProgressDialog()
            if (result) {
                if (fromInvalidRole) {
                    if (mode == Mode.POPUP) {
                        dismiss()
                    } else {
                        activity?.finish()
                    }
                    activity?.sendBroadcast(BROADCAST_IDENTIFIER_SUCCESSFULLY_UPDATED_AGREEMENTS.intent)
                } else {
                    (activity as SCActivity).showOkAlertDialog(
                        JWLocalizer.get(R.string.termsAgreement_updateSuccess, activity),
                        JWLocalizer.get(R.string.generic_success, activity),
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                if (mode == Mode.POPUP) {
                                    dismiss()
                                } else {
                                    activity?.finish()
                                }
                                activity?.sendBroadcast(BROADCAST_IDENTIFIER_SUCCESSFULLY_UPDATED_AGREEMENTS.intent)
                            }

                            override fun dialogCallBackNegative() {}
                        }, false)
                }
            } else {
                showOkAlertDialog(throwable?.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }
        }
    }

    /**
     * Argument keys; only TAG and the broadcast identifier are visible outside the class.
     */
    companion object {
        private const val EXTRA_SIGN_UP = "extraSignUp"
        private const val EXTRA_FROM_INVALID_ROLE = "fromInvalidRole"
        private const val EXTRA_FROM_LOGIN = "fromLogin"
        private const val EXTRA_FIRST_NAME = "first_name"
        private const val EXTRA_LAST_NAME = "last_name"
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_PASSWORD = "password"
        private const val EXTRA_COUNTRY_CONFIG = "countryConfig"
        const val TAG = "TermsConditionAgreementFragment"

        /**
         * Sent after the agreements are saved, whichever way the dialog closes.
         */
        val BROADCAST_IDENTIFIER_SUCCESSFULLY_UPDATED_AGREEMENTS = NotExplicitBroadcastIdentifier("successfully_updated_agreements")

        /**
         * The sign-up strings default to null and are stored as null; continueSignup turns a
         * missing value into an empty string.
         */
        @JvmOverloads
        fun newInstance(fromSignUp: Boolean, fromInvalidRole: Boolean, fromLogin: Boolean, firstName: String? = null, lastName: String? = null, email: String? = null, psw: String? = null, countryConfig: String? = null): TermsConditionAgreementFragment {
            val termsConditionAgreementFragment = TermsConditionAgreementFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_SIGN_UP, fromSignUp)
            args.putBoolean(EXTRA_FROM_INVALID_ROLE, fromInvalidRole)
            args.putBoolean(EXTRA_FROM_LOGIN, fromLogin)
            args.putString(EXTRA_FIRST_NAME, firstName)
            args.putString(EXTRA_LAST_NAME, lastName)
            args.putString(EXTRA_EMAIL, email)
            args.putString(EXTRA_PASSWORD, psw)
            args.putString(EXTRA_COUNTRY_CONFIG, countryConfig)
            termsConditionAgreementFragment.arguments = args
            return termsConditionAgreementFragment
        }
    }
}
