/*
 * Final password step of the setup flow: it reads name, email and country configuration from its
 * arguments, lets the user enter and confirm a password, reports a leaked-password check, and then
 * opens the terms agreement with all collected data. The view model is created in onCreateView, so
 * each new view gets a fresh one. onResume attaches this fragment as listener of the nested
 * ValidatePasswordViewModel and onDestroy detaches it. Check callbacks are posted to the UI thread
 * and are dropped once onDestroyView has cleared the binding.
 */
package com.dorrodor.firstsetup.view;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.databinding.SetupPasswordFragmentBinding;
import com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel;
import com.dorrodor.firstsetup.viewmodel.ValidatePasswordViewModel;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.termsAgreement.view.TermsConditionAgreementFragment;
import com.dorrodor.utils.AvailableFeaturesChecker;

public class SetUpPasswordFragment extends FirstSetupStepFragment<SetupPasswordViewModel>
        implements FirstSetupDoneButtonListener, ValidatePasswordViewModel.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; changeLeakedPasswordVisibility checks
     * it before touching the view.
     */
    private SetupPasswordFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fresh view model is made with every view, so onResume registers the listener on
        // whichever instance is current.
        viewModel = new SetupPasswordViewModel(getActivity(), (FirstSetupNavigationListener) getParentFragment());
        viewModel.setFirstSetupDoneButtonListener(this);

        // Arguments must be present or this throws; a missing key yields null for that field.
        viewModel.setFirstName(getArguments().getString("first_name"));
        viewModel.setLastName(getArguments().getString("last_name"));
        viewModel.setEmail(getArguments().getString("email"));
        viewModel.setCountryConfig(getArguments().getString("countryConfig"));

        binding = SetupPasswordFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setupPasswordTermsAndCond.setMovementMethod(LinkMovementMethod.getInstance());

        binding.setupPassword.setPasswordTransformationMethod();
        binding.setupPassword.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String text) {
                // Validity is decided by the view model; the rules dialog shows the password
                // criteria text.
                return viewModel.isPasswordValid(text);
            }

            @Override
            public void onShowValidationRules() {
                showOkAlertDialog(R.string.signUp_setupPassword_criteria,
                        R.string.generic_warning);
            }
        });

        binding.setupConfirmPassword.setPasswordTransformationMethod();
        binding.setupConfirmPassword.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String text) {
                // Its rules dialog reports a mismatch rather than the criteria.
                return viewModel.isConfirmPasswordValid(text);
            }

            @Override
            public void onShowValidationRules() {
                showOkAlertDialog(R.string.signUp_setupPassword_notEquals,
                        R.string.generic_warning);
            }
        });

        binding.setupPasswordSignIn.underline();
        binding.setupPasswordSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onSignInPressed();
            }
        });

        ProgressBar progressBar = binding.validatePasswordView.findViewById(R.id.progress_bar);
        // Indeterminate, so the bar shows activity without a percentage while a leak check runs.
        progressBar.setIndeterminate(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so late check callbacks find null and skip the update instead of touching a
        // destroyed view.
        binding = null;
    }

    @Override
    public void onDonePressed() {
        if (!viewModel.isContinueButtonEnabled()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields,
                    R.string.generic_warning);
        } else if (viewModel.validatePasswordViewModel.isLeaked() != null && viewModel.validatePasswordViewModel.isLeaked()) {
            showOkAlertDialog(R.string.common_label_password_passwordLeaked, R.string.generic_warning);
        } else {
            this.hideKeyboard();

            final TermsConditionAgreementFragment termsConditionAgreementFragment =
                    TermsConditionAgreementFragment.Companion.newInstance(
                            true,
                            false,
                            false,
                            viewModel.getFirstName(),
                            viewModel.getLastName(),
                            viewModel.getEmail(),
                            viewModel.getPassword(),
                            viewModel.getCountryConfig()
                    );

            // In installer mode the agreement is shown as a dialog; otherwise it is pushed into
            // frame_container_pp after setting showingPP, which requires the host activity to be a
            // LoginActivity.
            if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                termsConditionAgreementFragment.show(getParentFragmentManager(), "TermsConditionAgreementFragment");
            } else {
                ((LoginActivity) getActivity()).showingPP = true;
                this.pushFragment(termsConditionAgreementFragment, R.id.frame_container_pp);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.validatePasswordViewModel.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.validatePasswordViewModel.setListener(null);
    }

    @Override
    public void checkStateChanged(ValidatePasswordViewModel validatePasswordViewModel, boolean isChecking) {
        // Trace: isChecking true gives (true, false); isChecking false gives (true, true).
        changeLeakedPasswordVisibility(true, !isChecking);
    }

    @Override
    public void onPasswordChecked(ValidatePasswordViewModel validatePasswordViewModel, String password, Boolean leaked) {
        // A null result is shown the same as not leaked, as (false, false).
        if (leaked == null) {
            changeLeakedPasswordVisibility(false, false);
        } else {
            changeLeakedPasswordVisibility(false, leaked);
        }
    }

    private void changeLeakedPasswordVisibility(boolean checking, boolean leaked) {
        // The update always runs on the UI thread and is skipped if the view was destroyed in
        // between.
        runOnUiThread(() -> {
            if (binding != null) {
                binding.validatePasswordView.changeLeakedPasswordVisibility(checking, leaked);
            }
        });
    }
}
