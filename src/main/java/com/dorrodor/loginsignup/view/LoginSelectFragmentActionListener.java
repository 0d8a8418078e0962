/*
 * Actions the sign-in choice screen raises: a social provider chosen, or a switch to the
 * credential form.
 */
package com.dorrodor.loginsignup.view;

import com.dorrodor.business.model.user.SocialUser;

public interface LoginSelectFragmentActionListener {
    void onSocialPressed(SocialUser.Provider provider);
    void onLoginSwitchPressed();
}
