/*
 * Shows the email and password login form inside a parent LoginFragment. The view model holds the
 * entered values, and the buttons call it through the binding. Every action is handed to the
 * parent through loginFragment, so when the parent is not a LoginFragment the actions do nothing.
 * Biometric credentials skip the form and go straight to onExecuteLogin with biometricLogin set to
 * true.
 */
package com.dorrodor.loginsignup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.brivemex.common.utils.JWBiometricManager
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.databinding.LoginFormFragmentBinding
import com.dorrodor.loginsignup.viewmodel.LoginFormViewModel

class LoginFormFragment : SCGenericFragment(), LoginFormFragmentActionListener {

    private val viewModel: LoginFormViewModel by lazy { LoginFormViewModel(this) }
    /**
     * Set in onCreateView and cleared in onDestroyView so the views are not kept after they are
     * destroyed; the !! uses inside onCreateView follow the assignment directly.
     */
    private var binding: LoginFormFragmentBinding? = null

    /**
     * Gives null for any other parent or no parent, which turns each call through it into a no-op.
     */
    private val loginFragment: LoginFragment?
        get() {
            return if (parentFragment is LoginFragment) {
                parentFragment as LoginFragment
            } else {
                null
            }
        }

    //----------------------------------------------------------------------------------//
    //       LIFE CYCLE
    //----------------------------------------------------------------------------------//
    //region >>>>>>>>>> LIFE CYCLE >>>>>>>>>>>>>>>>>>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = LoginFormFragmentBinding.inflate(inflater, container, false)

        binding!!.viewModel = viewModel
        binding!!.loginFormEmail.setInputType(160)
        binding!!.loginFormPassword.setImeOption(EditorInfo.IME_ACTION_DONE)
        binding!!.loginFormPassword.setPasswordTransformationMethod()
        binding!!.loginFormPassword.setValidationListener(object :
                HeaderAndEditTextView.ValidationListener {
            // An empty value counts as valid, so a blank field is not flagged while typing;
            // onLoginPressed checks for missing input separately through isLoginAllowed.
            override fun isValid(value: String) = (value.isEmpty() || viewModel.isPasswordValid(value))

            override fun onShowValidationRules() {
                showOkAlertDialog(R.string.signUp_setupPassword_criteria, R.string.generic_warning)
            }
        })
        binding!!.buttonSignUp.underline()

        // --- Fingerprint ---
        JWBiometricManager.setupForRetrieveCredentials(
            this,
            binding!!.buttonFingerprint
        ) { credentials ->
            val bundle = LoginRequestActivity.getBundle(
                credentials.username,
                credentials.password
            )
            // Only this path sets biometricLogin; the form login in onLoginPressed leaves it at
            // its default.
            loginFragment?.onExecuteLogin(
                user = null,
                bundle = bundle!!,
                biometricLogin = true
            )
        }

        return binding!!.root
    }



    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

       // The view model lives as long as the fragment, not its view, so the entered values are
       // written back into newly created views here.
       binding?.loginFormEmail?.setTextValue(viewModel.email)
       binding?.loginFormPassword?.setTextValue(viewModel.password)
    }


    //endregion

    //----------------------------------------------------------------------------------//
    //       ACTIONS
    //----------------------------------------------------------------------------------//
    //region >>>>>>>>>> ACTIONS >>>>>>>>>>>>>>>>>>

    // -- Implementation of LoginFormFragmentActionListener.

    override fun onSignUpPressed() {
        // Make sure an eventual cached social user will be removed.
        settings.socialUser = null

        loginFragment?.pushFirstSetupFragment()
    }

    override fun onLoginPressed() {
        // When isLoginAllowed is false, the missing-fields alert is shown and no login is started.
        if (!viewModel.isLoginAllowed()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            return
        }

        loginFragment?.onExecuteLogin(
                null,
                LoginRequestActivity.getBundle(viewModel.email, viewModel.password)!!
        )
    }

    override fun onForgotPasswordPressed() {
        loginFragment?.pushForgotFragment()
    }

    //endregion

}
