/*
 * Holds the PIN and its confirmation for the PIN step, with validity and continue rules for a
 * four-character PIN. When no PIN is stored yet, both values start as a placeholder so the step
 * can continue at once. onEdit clears them and reveals the confirmation field.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.firstsetup.view.SetupPinFragment;

public class SetupPinViewModel extends GenericStepViewModel {

    private static final int PIN_LENGTH = 4;
    private static final String PIN_PLACEHOLDER = "1234";
    private String pin;
    private String confirmPin;
    private boolean confirmPinVisible = false;

    public SetupPinViewModel(Context context, FirstSetupNavigationListener completeListener) {
        super(context, completeListener);

        // Without a stored PIN, prefill the placeholder; otherwise ask for confirmation
        if (settings.getUser() == null || settings.getUser().getPinCode() == null) {
            pin = PIN_PLACEHOLDER;
            // With both values at the placeholder, four characters long and equal,
            // isContinueEnabled returns true immediately.
            confirmPin = PIN_PLACEHOLDER;
        } else {
            confirmPinVisible = true;
        }
    }

    @Bindable
    public boolean isConfirmPinVisible() {
        return confirmPinVisible;
    }

    @Bindable
    public String getPin() {
        return pin;
    }

    public void onPinChanged(String newPin) {
        pin = newPin;
    }

    public void onConfirmPinChanged(String value) {
        confirmPin = value;
    }

    public boolean isPinValid(String pin) {
        // Empty counts as valid, so no error shows before typing; "123" fails and "1234" passes.
        return TextUtils.isEmpty(pin) || pin.length() == getPinLength();
    }

    public boolean isConfirmPinValid(String confirmPin) {
        // Length is checked on the stored pin, not the argument; with pin "1234", confirm "1234"
        // passes and "1243" fails.
        return TextUtils.isEmpty(pin) || (isPinValid(pin) && this.pin.equals(confirmPin));
    }

    public boolean isContinueEnabled() {
        // The non-empty check here blocks the empty case that the validity methods accept.
        return !TextUtils.isEmpty(pin) && isConfirmPinValid(confirmPin);
    }

    public void onEdit() {
        pin = null;
        confirmPin = null;
        confirmPinVisible = true;
        // Notifies the binding property with this generated id after clearing, so bound views
        // refresh.
        notifyPropertyChanged(160);
    }

    public void onRequestPhoneNumberVerification() {
        completeListener.forward(SetupPinFragment.class, null);
    }

    public int getPinLength() {
        return PIN_LENGTH;
    }
}
