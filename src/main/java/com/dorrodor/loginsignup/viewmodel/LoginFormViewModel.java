/*
 * Holds the email and password typed in the login form and the listener the view calls.
 * isLoginAllowed gates login on both fields being set and on the password passing
 * SCUtils.isPasswordValid with false as its second argument.
 */
package com.dorrodor.loginsignup.viewmodel;

import androidx.databinding.BaseObservable;

import com.dorrodor.loginsignup.view.LoginFormFragmentActionListener;
import com.dorrodor.utils.SCUtils;

public class LoginFormViewModel extends BaseObservable {

    private LoginFormFragmentActionListener actionListener;
    private String email;
    private String password;

    public LoginFormViewModel(LoginFormFragmentActionListener listener) {
        this.actionListener = listener;
    }

    public LoginFormFragmentActionListener getActionListener() {
        return actionListener;
    }

    /**
     * The email is only checked for null, so an empty email passes; the null check on the password
     * is repeated inside isPasswordValid.
     */
    public boolean isLoginAllowed() {
        return this.email != null && this.password != null && isPasswordValid(this.password);
    }

    public boolean isPasswordValid(String password) {
        return password != null && SCUtils.INSTANCE.isPasswordValid(password, false);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
