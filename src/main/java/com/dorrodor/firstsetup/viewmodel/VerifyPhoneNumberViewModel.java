/*
 * Holds the typed phone verification code and exposes bindable state for it: the code itself,
 * whether it is valid, and a validity icon. Setting the code raises change notifications so bound
 * views re-read the derived values.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.utils.SCUtils;

public class VerifyPhoneNumberViewModel extends GenericStepViewModel {

    private final static int VERIFICATION_CODE_LENGTH = 5;

    private String verificationCode;

    public VerifyPhoneNumberViewModel(Context context, FirstSetupNavigationListener completeListener) {
        super(context, completeListener);
    }

    @Bindable
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        // Raises change notifications for two generated binding ids, so dependent bound views
        // refresh.
        notifyPropertyChanged(842);
        notifyPropertyChanged(843);
    }

    @Bindable
    public boolean isVerificationCodeValid() {
        // Exactly five characters are required: "1234" and "123456" are invalid, while "12345" is
        // valid.
        return !TextUtils.isEmpty(verificationCode) && verificationCode.length() == getVerificationCodeLength();
    }

    @Bindable
    public Drawable getVerificationCodeValidationIcon() {
        if (TextUtils.isEmpty(verificationCode)) {
            // No icon is shown while the field is empty, so nothing is flagged before the user
            // types.
            return null;
        }
        return SCUtils.INSTANCE.getValidInvalidIcon(context, isVerificationCodeValid());
    }

    @Bindable
    public int getVerificationCodeLength() {
        return VERIFICATION_CODE_LENGTH;
    }
}
