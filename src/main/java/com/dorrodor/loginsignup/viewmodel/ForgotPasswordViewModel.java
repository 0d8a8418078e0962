/*
 * Holds the email typed on the forgot-password screen and the listener the view binds its actions
 * to. The email is a plain field, so setting it raises no change notification.
 */
package com.dorrodor.loginsignup.viewmodel;

import androidx.databinding.BaseObservable;

import com.dorrodor.loginsignup.view.SignInActionListener;

public class ForgotPasswordViewModel extends BaseObservable {

    private final SignInActionListener actionListener;
    private String email;

    public ForgotPasswordViewModel(SignInActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SignInActionListener getActionListener() {
        return actionListener;
    }

}
