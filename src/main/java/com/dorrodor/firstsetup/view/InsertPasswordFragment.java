/*
 * Collects and submits a password for a user who signed up through a social login. Each edit in
 * the bound password field goes to the view model, which also judges validity, while its
 * validatePasswordViewModel reports leaked-password checks to this fragment between onResume and
 * onDestroy. Pressing done with a complete form bundles the password and starts a loading activity
 * for result. That result comes back through onActivityResult to the manager, whose success
 * listener then sets up user and organization data and finishes the host activity.
 */
package com.dorrodor.firstsetup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.databinding.InsertPasswordFragmentBinding;
import com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel;
import com.dorrodor.firstsetup.viewmodel.ValidatePasswordViewModel;
import com.dorrodor.loginsignup.view.SocialSignUpRequestActivity;

import timber.log.Timber;

/**
 * Fragment for inserting password during registration for social users
 */
public class InsertPasswordFragment extends FirstSetupStepFragment<InsertPasswordViewModel> implements FirstSetupDoneButtonListener, ValidatePasswordViewModel.Listener {

    private InsertPasswordFragmentBinding binding;
    private SocialSignUpRequestActivity.Manager socialSignUpRequestManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created in onCreateView so that onActivityResult can route the result of the request
        // started in onDonePressed. A failure is only logged, so the user stays on this step.
        socialSignUpRequestManager = new SocialSignUpRequestActivity.Manager(getActivity());
        socialSignUpRequestManager.setListener(new SCLoadingActivity.SCLoadingActivityListener<User, ErrorCode>() {
            @Override
            public void onSuccess(User response) {
                // Calls the inherited helper, which sets up user and organization data and
                // finishes the hosting activity once that is done.
                checkDataOrGoToDashboard();
            }

            @Override
            public void onFailed(ErrorCode error) {
                Timber.d("onFailed() called with: error = [" + error + "]");
            }
        });

        // The parent fragment is cast to the navigation listener, so this fragment must be a child
        // of a fragment that implements it; otherwise the cast throws.
        viewModel = new InsertPasswordViewModel(getActivity(), (FirstSetupNavigationListener) getParentFragment());
        viewModel.setFirstSetupDoneButtonListener(this);
        binding = InsertPasswordFragmentBinding.inflate(inflater, container, false);
        binding.insertPassword.setPasswordTransformationMethod();
        binding.insertPassword.setListener(new HeaderView.HeaderListener() {
            @Override
            public void onValueChanged(String header) {
                // Each edit is forwarded to the view model, and isValid below asks that same view
                // model to judge the text.
                viewModel.onPasswordChanged(header);
            }
        });
        binding.insertPassword.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String text) {
                return viewModel.isPasswordValid(text);
            }

            @Override
            public void onShowValidationRules() {
                // Runs when the field asks for its rules, and shows the password criteria under a
                // warning title.
                showOkAlertDialog(R.string.signUp_setupPassword_criteria, R.string.generic_warning);
            }
        });
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks posted after the view is gone find null and skip the update in
        // changeLeakedPasswordVisibility.
        binding = null;
    }

    @Override
    public void onDonePressed() {
        // An incomplete form only shows a warning, and nothing is sent.
        if(!viewModel.isContinueButtonEnabled()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning);
            return;
        }
        Bundle bundle = SocialSignUpRequestActivity.getPasswordBundle(viewModel.getPassword());
        // The password goes in the bundle to the loading activity, and its outcome returns through
        // onActivityResult.
        socialSignUpRequestManager.startForResult(this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager consumes results that match its own request code. Any other result falls
        // through to the superclass.
        if(socialSignUpRequestManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and cleared in onDestroy. Callbacks that arrive after
        // onDestroyView are still dropped by the null binding check.
        viewModel.validatePasswordViewModel.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.validatePasswordViewModel.setListener(null);
    }

    @Override
    public void checkStateChanged(ValidatePasswordViewModel validatePasswordViewModel, boolean checking) {
        // The view is made visible with leaked set to the opposite of checking. For example,
        // checking true gives visible true and leaked false.
        changeLeakedPasswordVisibility(true, !checking);
    }

    @Override
    public void onPasswordChecked(ValidatePasswordViewModel validatePasswordViewModel, String password, Boolean isLeaked) {
        // A null verdict hides the view with leaked false. A non-null verdict also hides the view
        // and passes the verdict on.
        if(isLeaked == null) {
            changeLeakedPasswordVisibility(false, false);
        } else {
            changeLeakedPasswordVisibility(false, isLeaked);
        }
    }

    private void changeLeakedPasswordVisibility(boolean visible, boolean leaked) {
        // The update is posted to the UI thread, and the binding is read there because
        // onDestroyView may have cleared it in the meantime.
        runOnUiThread(() -> {
            if (binding != null) {
                binding.validatePasswordView.changeLeakedPasswordVisibility(visible, leaked);
            }
        });
    }
}
