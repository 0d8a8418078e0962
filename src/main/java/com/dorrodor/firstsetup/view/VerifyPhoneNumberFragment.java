/*
 * Lets the user type a verification code for the phone number passed in the fragment arguments,
 * then submits it. A text watcher keeps the typed code in the view model. Done launches the
 * verification activity with the code and the number, and the resend button launches the resend
 * activity. Verification success forwards the setup flow, failure is only logged, and both resend
 * callbacks do nothing.
 */
package com.dorrodor.firstsetup.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.databinding.VerifyPhoneNumberFragmentBinding;
import com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel;

import timber.log.Timber;

public class VerifyPhoneNumberFragment extends FirstSetupStepFragment<VerifyPhoneNumberViewModel> {

    /**
     * Argument keys for the number, also reused as keys in the bundle sent to the verification
     * activity.
     */
    public static final String EXTRA_COUNTRY_PHONE_CODE = "EXTRA_COUNTRY_PHONE_CODE";
    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";

    private PhoneNumberVerificationActivity.Manager managerPhoneNumberVerification;
    private ResendSMSLoadingActivity.Manager managerResendSMS;
    /**
     * Read once in onCreate and kept for the Done handler; each is null when the arguments lack
     * its key.
     */
    private String countryPhoneCode;
    private String phoneNumber;

    @Override
    public String getTitle() {
        return getLocalized(R.string.setup_phoneNumber_verify);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement FirstSetupNavigationListener, or this cast throws
        // ClassCastException.
        viewModel = new VerifyPhoneNumberViewModel(getActivity(), (FirstSetupNavigationListener) getActivity());

        // The fragment must be created with arguments; a null argument bundle throws
        // NullPointerException here.
        countryPhoneCode = getArguments().getString(EXTRA_COUNTRY_PHONE_CODE, null);
        phoneNumber = getArguments().getString(EXTRA_PHONE_NUMBER, null);

        managerPhoneNumberVerification = new PhoneNumberVerificationActivity.Manager(getActivity());
        // Success forwards the flow with no extra bundle; failure is only logged.
        managerPhoneNumberVerification.setListener(new SCLoadingActivity.SCLoadingActivityListener<Void, Void>() {
            @Override
            public void onSuccess(Void successData) {
                ((FirstSetupNavigationListener) getActivity()).forward(VerifyPhoneNumberFragment.class, null);
            }

            @Override
            public void onFailed(Void error) {
                Timber.d("onFailed() called with: error = [" + error + "]");
            }
        });

        managerResendSMS = new ResendSMSLoadingActivity.Manager(getActivity());
        // Both callbacks are empty, so a resend result leaves the screen as it is.
        managerResendSMS.setListener(new SCLoadingActivity.SCLoadingActivityListener<Void, Void>() {
            @Override
            public void onSuccess(Void successData) {

            }

            @Override
            public void onFailed(Void failedData) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.verify_phone_number_fragment, container, false);

        // Binds the already inflated view so view-model expressions in the layout apply alongside
        // the findViewById wiring below.
        VerifyPhoneNumberFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        TextView descriptionTextView = (TextView) view.findViewById(R.id.text_view_description);
        descriptionTextView.setText(getLocalized(R.string.setup_phoneNumber_verify_message));

        EditText verificationCodeEditText = (EditText) view.findViewById(R.id.edit_text_verification_code);
        verificationCodeEditText.setTypeface(WLFonts.Type.semibold.getTypeface());
        verificationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the view model's code on every edit, including an empty string when the
                // field is cleared.
                viewModel.setVerificationCode(s.toString());
            }
        });

        Button resendSMSButton = (Button) view.findViewById(R.id.button_resendSMS);
        resendSMSButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with a null bundle, so no number or code is passed for the resend.
                managerResendSMS.startForResult(VerifyPhoneNumberFragment.this, null);
            }
        });

        Button doneButton = (Button) view.findViewById(R.id.button_done);
        doneButton.setText(getLocalized(R.string.generic_done));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current code with the number read in onCreate, using the same keys
                // this fragment reads from its own arguments.
                Bundle bundle = new Bundle();
                bundle.putString("VERIFICATION_CODE", viewModel.getVerificationCode());
                bundle.putString(EXTRA_PHONE_NUMBER, phoneNumber);
                bundle.putString(EXTRA_COUNTRY_PHONE_CODE, countryPhoneCode);
                managerPhoneNumberVerification.startForResult(VerifyPhoneNumberFragment.this, bundle);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Verification results are tried first and resend results second; only a result neither
        // manager claims reaches super.
        if (managerPhoneNumberVerification.onActivityResult(requestCode, resultCode, data))
            return;
        if (managerResendSMS.onActivityResult(requestCode, resultCode, data))
            return;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
