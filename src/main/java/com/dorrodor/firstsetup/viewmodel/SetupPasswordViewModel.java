/*
 * Holds the password step's form state: the password, its confirmation, and the user's email and
 * names set from outside, plus a country configuration passed through. Each password change is
 * pushed to the nested ValidatePasswordViewModel with a rule that rejects empty text. The continue
 * button needs a password that passes SCUtils' check against the stored first and last names, plus
 * a matching confirmation.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import com.dorrodor.firstsetup.view.FirstSetupDoneButtonListener;
import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.utils.SCUtils;

public class SetupPasswordViewModel extends SetupEmailAndPasswordViewModel {

    public final ValidatePasswordViewModel validatePasswordViewModel;
    private String email;
    private String firstName;
    private String lastName;
    private String password;
    private String confirmPassword;
    private FirstSetupDoneButtonListener firstSetupDoneButtonListener;
    private String countryConfig;

    public SetupPasswordViewModel(Context context, FirstSetupNavigationListener completeListener) {
        super(context, completeListener);
        validatePasswordViewModel = new ValidatePasswordViewModel();
        this.context = context;
    }

    public FirstSetupDoneButtonListener getFirstSetupDoneButtonListener() {
        return firstSetupDoneButtonListener;
    }

    public void setPassword(String password) {
        this.password = password;
        // Validation runs on every change, and the predicate rejects an empty string before
        // SCUtils is consulted.
        validatePasswordViewModel.validate(password, s -> !s.isEmpty() && SCUtils.INSTANCE.isPasswordValid(s, true));
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Bindable
    public boolean isContinueButtonEnabled() {
        // Both parts read stored fields, so setPassword and setConfirmPassword must both have run
        // before this can turn true.
        return isPasswordValid(password) && isConfirmPasswordValid(confirmPassword);
    }

    public boolean isPasswordValid(String password) {
        // The check uses whatever names were set through the setters; if none were set, SCUtils
        // receives null for them.
        return SCUtils.INSTANCE.isPasswordValid(password, true, firstName, lastName);
    }

    public boolean isConfirmPasswordValid(String confirmPassword) {
        // Equality is exact and case-sensitive, so "abc" and "ABC" do not match, and a null on
        // either side fails.
        return password != null && confirmPassword != null && (password.equals(confirmPassword));
    }

    public void setFirstSetupDoneButtonListener(FirstSetupDoneButtonListener firstSetupDoneButtonListener) {
        this.firstSetupDoneButtonListener = firstSetupDoneButtonListener;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }


    public String getCountryConfig() {
        return countryConfig;
    }

    public void setCountryConfig(String countryConfig) {
        this.countryConfig = countryConfig;
    }
}
