/*
 * Actions a login form raises: login, forgotten password and sign-up.
 */
package com.dorrodor.loginsignup.view;

public interface LoginFormFragmentActionListener {
    void onLoginPressed();
    void onForgotPasswordPressed();
    void onSignUpPressed();
}
