/*
 * Callbacks for presses on the terms of service and privacy policy links.
 */
package com.dorrodor.firstsetup.view;

public interface TosAndPpsListener {

    void onTermsOfServicePressed();

    void onPrivacyAndPolicyPressed();

}
