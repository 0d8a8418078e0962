/*
 * Collects a numeric PIN and its confirmation for the first-setup flow. On Done it picks the next
 * step by comparing the stored user's phone number with the new number passed in the arguments.
 * The view model owns the PIN state and its validation, and the two edit fields only forward typed
 * text to it and ask it whether a value is valid. The two activity managers are created in
 * onCreate, launch phone-number verification or PIN setup, and get their results back through
 * onActivityResult, so onCreate must run before any Done click or result arrives.
 */
package com.dorrodor.firstsetup.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.databinding.SetupPinFragmentBinding;
import com.dorrodor.firstsetup.viewmodel.SetupPinViewModel;
import com.dorrodor.utils.Settings;

public class SetupPinFragment extends FirstSetupStepFragment<SetupPinViewModel> {

    /**
     * Argument keys read in the Done handler; a key that is absent reads as null.
     */
    public static final String EXTRA_NEW_COUNTRY_PHONE_CODE = "countryPhoneCode";
    public static final String EXTRA_NEW_PHONE_NUMBER = "nwePhoneNumber";

    /**
     * Assigned in onCreateView; onResume and the click handlers dereference it, so they rely on
     * the view having been created.
     */
    private SetupPinFragmentBinding binding;
    private RequestPhoneNumberVerificationActivity.Manager managerRequestPhoneNumberVerification;
    private SetupPinActivity.Manager managerSetupPinActivity;

    @Override
    public String getTitle() {
        return getLocalized(R.string.setup_PIN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement FirstSetupNavigationListener, or this cast throws
        // ClassCastException.
        viewModel = new SetupPinViewModel(getActivity(), (FirstSetupNavigationListener) getActivity());

        managerRequestPhoneNumberVerification = new RequestPhoneNumberVerificationActivity.Manager(getActivity());
        // Verification success is reported to the view model; failure does nothing, so the user
        // stays on this screen.
        managerRequestPhoneNumberVerification.setListener(new SCLoadingActivity.SCLoadingActivityListener<Void, Void>() {
            @Override
            public void onSuccess(Void successData) {
                viewModel.onRequestPhoneNumberVerification();
            }

            @Override
            public void onFailed(Void failedData) {
            }
        });

        managerSetupPinActivity = new SetupPinActivity.Manager(getActivity());
        // PIN setup success moves on to the congratulations step; failure does nothing.
        managerSetupPinActivity.setListener(new SCLoadingActivity.SCLoadingActivityListener<Void, Void>() {
            @Override
            public void onSuccess(Void successData) {
                goToCongratulations();
            }

            @Override
            public void onFailed(Void failedData) {
            }
        });
    }

    private void goToCongratulations() {
        viewModel.goToCongratulations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SetupPinFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);

        binding.editTextPin.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Sizes the field in ems from the view model's PIN length, so its width follows that
        // length.
        binding.editTextPin.setEms(viewModel.getPinLength());
        binding.editTextPin.setPasswordTransformationMethod();
        // Every edit is pushed into the view model, which holds the PIN value the rest of this
        // class reads back.
        binding.editTextPin.setListener(new HeaderView.HeaderListener() {
            @Override
            public void onValueChanged(String newValue) {
                viewModel.onPinChanged(newValue);
            }
        });
        // Validity is decided entirely by the view model; the validation-rules callback has no
        // action here.
        binding.editTextPin.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String pinValue) {
                return viewModel.isPinValid(pinValue);
            }

            @Override
            public void onShowValidationRules() {

            }
        });

        binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After onEdit the field is refilled from the view model's PIN, so the field shows
                // whatever value onEdit leaves behind.
                viewModel.onEdit();
                binding.editTextPin.setTextValue(viewModel.getPin());
            }
        });

        binding.editTextConfirmPin.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editTextConfirmPin.setEms(viewModel.getPinLength());
        binding.editTextConfirmPin.setInputType(6);
        binding.editTextConfirmPin.setPasswordTransformationMethod();
        binding.editTextConfirmPin.setListener(new HeaderView.HeaderListener() {
            @Override
            public void onValueChanged(String newValue) {
                viewModel.onConfirmPinChanged(newValue);
            }
        });
        binding.editTextConfirmPin.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String confirmPinValue) {
                return viewModel.isConfirmPinValid(confirmPinValue);
            }

            @Override
            public void onShowValidationRules() {

            }
        });

        binding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the flow with a warning dialog while the view model reports required input
                // as missing.
                if (!viewModel.isContinueEnabled()) {
                    showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning);
                    return;
                }

                Settings settings = getSettings();
                // Either value is null when the arguments lack the key.
                String countryPhoneCode = getArguments().getString(EXTRA_NEW_COUNTRY_PHONE_CODE, null);
                String phoneNumber = getArguments().getString(EXTRA_NEW_PHONE_NUMBER, null);
                // With no stored phone number yet, the new number always goes to verification,
                // bundled together with the PIN.
                if (settings.getUser().getPhoneNumber() == null) {
                    Bundle bundle = SetupPinActivity.getBundle(viewModel.getPin());
                    // These literal keys hold the same strings as VerifyPhoneNumberFragment's
                    // EXTRA_COUNTRY_PHONE_CODE and EXTRA_PHONE_NUMBER constants.
                    bundle.putString("EXTRA_COUNTRY_PHONE_CODE", countryPhoneCode);
                    bundle.putString("EXTRA_PHONE_NUMBER", phoneNumber);
                    managerRequestPhoneNumberVerification.startForResult(SetupPinFragment.this, bundle);
                } else {
                    // The decision order is as follows. A changed number goes to verification
                    // again, with the PIN included only when the confirm field is shown. An
                    // unchanged number with the confirm field shown goes only to PIN setup. An
                    // unchanged number without it goes to congratulations if its status is
                    // ENABLED, and otherwise forwards with the number.
                    boolean changedPhoneNumber = !settings.getCompletePhoneNumber(countryPhoneCode, phoneNumber).equals(settings.getUser().getPhoneNumber());
                    boolean confirmPinVisible = viewModel.isConfirmPinVisible();
                    if (changedPhoneNumber) {
                        Bundle bundle;
                        // When the confirm field is hidden, an empty bundle is used, so only the
                        // number is sent for verification.
                        if (confirmPinVisible) {
                            bundle = SetupPinActivity.getBundle(viewModel.getPin());
                        } else {
                            bundle = new Bundle();
                        }
                        bundle.putString("EXTRA_COUNTRY_PHONE_CODE", countryPhoneCode);
                        bundle.putString("EXTRA_PHONE_NUMBER", phoneNumber);
                        managerRequestPhoneNumberVerification.startForResult(SetupPinFragment.this, bundle);//this makes the user verify the phoneNumber again
                    } else if (confirmPinVisible) {
                        Bundle bundle = SetupPinActivity.getBundle(viewModel.getPin());
                        managerSetupPinActivity.startForResult(SetupPinFragment.this, bundle);//this is just for setting PIN, with no change in PhoneNumber
                    } else {
                        if (settings.getUser().getPhoneNumberStatus() == User.PhoneNumberStatus.ENABLED) {
                            goToCongratulations();
                        } else {
                            // Unchanged number not yet enabled: the navigation listener chooses
                            // the next step from this fragment class and the number bundle.
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_COUNTRY_PHONE_CODE", countryPhoneCode);
                            bundle.putString("EXTRA_PHONE_NUMBER", phoneNumber);
                            ((FirstSetupNavigationListener) getActivity()).forward(SetupPinFragment.class, bundle);
                        }
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each manager is offered the result in turn, and a true return stops dispatch.
        // Verification results are tried before PIN setup results, and only unclaimed results
        // reach super.
        if (managerRequestPhoneNumberVerification.onActivityResult(requestCode, resultCode, data))
            return;
        if (managerSetupPinActivity.onActivityResult(requestCode, resultCode, data))
            return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the PIN field from the view model on every resume, for example after returning
        // from one of the launched activities.
        binding.editTextPin.setTextValue(viewModel.getPin());
    }
}
