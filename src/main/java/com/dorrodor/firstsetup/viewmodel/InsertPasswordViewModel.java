/*
 * Backs a password-entry step. The bound field reports its text through onPasswordChanged, which
 * stores it and refreshes binding, and the continue button's enabled state is derived from that
 * stored value. Continue clicks are relayed to a FirstSetupDoneButtonListener set from outside,
 * and forgot-password clicks go to a listener built from the context. The warning text embeds the
 * stored social user's email.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;
import android.view.View;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.firstsetup.ForgotPasswordOnClickListener;
import com.dorrodor.firstsetup.view.FirstSetupDoneButtonListener;
import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.utils.SCUtils;

import java.util.HashMap;
import java.util.Map;

public class InsertPasswordViewModel extends GenericStepViewModel {

    public final ValidatePasswordViewModel validatePasswordViewModel;

    private String password;
    private FirstSetupDoneButtonListener firstSetupDoneButtonListener;

    public InsertPasswordViewModel(Context context, FirstSetupNavigationListener completeListener) {
        super(context, completeListener);
        validatePasswordViewModel = new ValidatePasswordViewModel();
        // Starts null, so continue stays disabled until text arrives.
        password = null;
        this.context = context;
        forgotPasswordListener = new ForgotPasswordOnClickListener(context);
    }


    public String getInsertPasswordWarningString() {
        final Map<String, String> stringBundles = new HashMap<>();
        // Fills the "email" placeholder of the localized warning, so a stored social user is
        // required here.
        stringBundles.put("email", settings.getSocialUser().getEmail());
        return JWLocalizer.get(R.string.signUp_insertPassword_warning, context, stringBundles);
    }

    public View.OnClickListener continueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // setFirstSetupDoneButtonListener must run before the first click, since this field is
            // unset until then.
            firstSetupDoneButtonListener.onDonePressed();
        }
    };

    public View.OnClickListener forgotPasswordListener;

    public void onPasswordChanged(String password) {
        this.password = password;
        // Notifies data-binding observers of the property with this generated id, so bound views
        // re-evaluate.
        notifyPropertyChanged(172);
    }

    public boolean isContinueButtonEnabled() {
        return isPasswordValid(password);
    }

    public boolean isPasswordValid(String password) {
        // Null is rejected here before SCUtils sees it; SCUtils is called with its flag set to
        // false, while the setup-password step passes true.
        return (password != null) && SCUtils.INSTANCE.isPasswordValid(password, false);
    }

    public String getPassword() {
        return password;
    }

    public void setFirstSetupDoneButtonListener(FirstSetupDoneButtonListener firstSetupDoneButtonListener) {
        this.firstSetupDoneButtonListener = firstSetupDoneButtonListener;
    }
}
