/*
 * Hosts the login screen and the steps around it. onCreate closes the application's web socket,
 * resets the purchase-history flag and pushes a LoginFragment into the main container. It then
 * shows any alert that the intent extras ask for and opens the walkthrough if Settings says it has
 * not been seen. It also registers a receiver that finishes this activity when the logged-in
 * broadcast arrives; onDestroy unregisters it. The back button is handled in a fixed order, ending
 * with the default behaviour. Social sign-in results from onActivityResult go to whichever
 * ERSocial the select screen last stored through setCurrentSocialNetwork.
 */
package com.dorrodor.loginsignup.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.bririno.socialnetworks.ERSocial;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.SocialNetworkEngine;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.business.PurchasedFeatures;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.firstsetup.view.FirstSetupFragment;
import com.dorrodor.firstsetup.view.LegalFragmentsProvider;
import com.dorrodor.firstsetup.view.TosAndPpsListener;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.walkthrough.view.WalkthroughActivity;

public class LoginActivity extends SCActivity implements TosAndPpsListener{

    public static final String KEY_FROM_EMAIL_VERIFICATION = "key_from_email_verification";
    /**
     * Boolean intent extra; when true, onCreate logs out of every social network and shows a
     * localized session-expired warning.
     */
    public static final String KEY_SHOW_INVALID_AUTHENTICATION_DIALOG = "key_show_invalid_authentication_dialog";
    /**
     * Boolean intent extra; when true, onCreate shows an error dialog about the server
     * environment.
     */
    public static final String KEY_SHOW_USER_CREATED_IN_ANOTHER_ENVIRONMENT = "key_show_user_created_in_another_environment";
    public static final int PASSWORD_MINIMUM_LENGTH = 6;

    private LoginFragment fragment;
    private ERSocial currentSocialNetwork;

    /**
     * Finishes this activity on the logged-in broadcast. It is registered at the end of onCreate
     * and unregistered in onDestroy, so it only listens while the activity exists.
     */
    private BroadcastReceiver receiverLoggedIn = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * True while a terms or privacy fragment is shown in frame_container_pp on a non-tablet
     * device. onBackPressed clears it and pops that fragment instead of leaving the screen.
     */
    public boolean showingPP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        hideToolBar();

        // Runs on every creation of the login screen, before any fragment is pushed.
        SCApplication.get(this).closeWebSocke();

        PurchasedFeatures.INSTANCE.resetPurchaseHistoryEnabled();

        fragment = new LoginFragment();
        pushFragment(fragment, R.id.frame_container);

        if (getIntent().getBooleanExtra(KEY_SHOW_INVALID_AUTHENTICATION_DIALOG, false)) {
            // Social sessions are logged out before the warning is shown, so none of them is still
            // active when the user signs in again.
            SocialNetworkEngine.INSTANCE.logoutAll();
            String message = JWLocalizer.get(R.string.error_sessionExpired_message, this);
            String title = JWLocalizer.get(R.string.generic_warning, this);
            showOkAlertDialog(message, title);
        }

        if (getIntent().getBooleanExtra(KEY_SHOW_USER_CREATED_IN_ANOTHER_ENVIRONMENT, false)) {
            showOkAlertDialog(R.string.generic_invalidServerEnvironmentForUser, R.string.generic_error, new SCActivity.DialogCallBack() {
                @Override
                public void dialogCallBackPositive() {
                    // The positive button sets the extra to false on the current intent, so a
                    // later check of this extra no longer asks for the dialog.
                    getIntent().putExtra(KEY_SHOW_USER_CREATED_IN_ANOTHER_ENVIRONMENT, false);
                }

                @Override
                public void dialogCallBackNegative() {
                }
            }, false);
        }

        // The walkthrough starts on top of this activity, which stays underneath and is shown when
        // the walkthrough closes.
        if( ! getSettings().wasWalkTroughSaw()) {
            startActivity(new Intent(this, WalkthroughActivity.class));
        }

        IntentFilter filter = FirstSetupFragment.BROADCAST_IDENTIFIER_LOGGED_IN.getIntentFilter();
        // From Android 13, registration takes an export flag; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out of this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiverLoggedIn, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiverLoggedIn, filter);
        }
    }

    @Override
    public void onBackPressed() {
        // Priority order: a pending terms agreement first, then an open legal page, then the login
        // fragment's own handling, and only then the default back behaviour.
        if (backTermsConditionAgreement()) return;
        if(showingPP == true){
            showingPP = false;
            popLastFragment();
            return;
        }
        if(fragment.onBackPressedManaged())
            return;
        super.onBackPressed();
    }

    @Override
    public boolean canPopFragment() {
        // Pops only when more than two back-stack entries exist, so the bottom two are never
        // popped by this check. For example, with 2 entries it returns false and with 3 it returns
        // true.
        return getSupportFragmentManager().getBackStackEntryCount() > 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiverLoggedIn);
    }

    public void setCurrentSocialNetwork(ERSocial currentSocialNetwork) {
        this.currentSocialNetwork = currentSocialNetwork;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The active social SDK sees the result first; if it consumes it, super is skipped. With
        // no social login started, the field is null and the result goes straight to super.
        if(currentSocialNetwork!=null && currentSocialNetwork.onActivityResult(requestCode, resultCode, data)){
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean hasParentActivity() {
        // In installer mode the screen reports having no parent activity.
        return !AvailableFeaturesChecker.INSTANCE.isInstallerMode();
    }

    @Override
    public void onTermsOfServicePressed() {
        // Tablets show the terms as a dialog, so showingPP stays false. Phones push a fragment
        // into the separate legal container and set the flag so that Back closes it.
        if (AvailableFeaturesChecker.INSTANCE.isTablet()) {
            LegalFragmentsProvider.INSTANCE.getTermsOfServiceDialog(getSupportFragmentManager(), true);
        }
        else {
            showingPP = true;
            pushFragment(LegalFragmentsProvider.INSTANCE.getTermsOfServiceFragment(), R.id.frame_container_pp);
        }
    }

    @Override
    public void onPrivacyAndPolicyPressed() {
        if (AvailableFeaturesChecker.INSTANCE.isTablet()) {
            LegalFragmentsProvider.INSTANCE.getPrivacyPolicyDialog(getSupportFragmentManager(), true);
        }
        else {
            showingPP = true;
            pushFragment(LegalFragmentsProvider.INSTANCE.getPrivacyPolicyFragment(), R.id.frame_container_pp);
        }
    }
}
