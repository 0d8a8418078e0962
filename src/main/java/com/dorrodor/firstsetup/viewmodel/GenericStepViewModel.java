/*
 * Base for the first-setup step view models. It holds the context, the navigation listener and the
 * Settings instance looked up from that context, and subclasses share all three. It extends
 * BaseObservable so subclasses can raise data-binding change notifications.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.firstsetup.view.VerifyPhoneNumberFragment;
import com.dorrodor.utils.Settings;

public class GenericStepViewModel extends BaseObservable {

    protected Context context;
    protected FirstSetupNavigationListener completeListener;
    protected Settings settings;

    GenericStepViewModel(Context context, FirstSetupNavigationListener completeListener) {
        this.context = context;
        this.completeListener = completeListener;
        settings = Settings.get(context);
    }

    public void goToCongratulations() {
        // Navigation goes through the shared listener; the null second argument passes nothing to
        // the next step.
        completeListener.forward(VerifyPhoneNumberFragment.class, null);
    }

}
