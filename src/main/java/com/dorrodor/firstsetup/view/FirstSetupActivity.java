/*
 * Drives a three-step setup wizard (phone number, verification, congratulations) by pushing new
 * fragment instances into one container. currentStep tracks the step index. forward advances from
 * a fragment's position in steps, and backForward pops back and re-pushes the earlier step. The
 * back button pops the top fragment and lowers currentStep to match. Intent extras can choose the
 * first step and ask, once, for the later steps up to a given one to be pushed together. Moving
 * past the last step finishes the activity.
 */
package com.dorrodor.firstsetup.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.utils.AvailableFeaturesChecker;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FirstSetupActivity extends SCActivity implements FirstSetupNavigationListener, TosAndPpsListener {

    /**
     * Both extras hold a fragment class, which is looked up in steps with indexOf.
     */
    public static final String KEY_AUTO_FORWARD_TO = "autoForwardTo";
    public static final String KEY_START_FROM = "startFrom";

    List<Class<? extends Fragment>> steps = new ArrayList<>();

    private int currentStep = 0;
    /**
     * -1 means no auto-forward, because the loop condition can then never hold.
     */
    private int autoForwardToStep = -1;

    /**
     * Set after the first successful step, so auto-forward happens at most once per activity
     * instance.
     */
    private boolean autoForwardDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first_setup_activity);

        this.steps.add(SetupPhoneNumberFragment.class);
        this.steps.add(VerifyPhoneNumberFragment.class);
        this.steps.add(CongratulationsFragment.class);

        int startingFrom = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (getIntent().hasExtra(KEY_START_FROM)) {
                // A class not in steps gives -1, which falls back to the first step.
                startingFrom = steps.indexOf(extras.getSerializable(KEY_START_FROM));

                if (startingFrom == -1) {
                    startingFrom = 0;
                }
                else {
                    currentStep = startingFrom;
                }
            }

            if (getIntent().hasExtra(KEY_AUTO_FORWARD_TO)) {
                autoForwardToStep = steps.indexOf(extras.getSerializable(KEY_AUTO_FORWARD_TO));
            }
        }

        this.performNextStep(currentStep, null );

    }

    private void finalizeFirstSetup() {

        finish();
    }

    private void performNextStep( int step, Bundle savedInstanceState) {

        // For example, forwarding from CongratulationsFragment gives 2 + 1 = 3, past the three
        // steps, so the activity finishes.
        if (step >= steps.size()) {
            finalizeFirstSetup();
        }
        else {
            Bundle step_bundle = new Bundle();

            if (savedInstanceState != null) {
                // A caller's bundle replaces the empty one and becomes the arguments of every
                // fragment pushed in this call.
                step_bundle = savedInstanceState;
            }

            Class<? extends Fragment> fragmentClazz = steps.get(step);

            final Fragment newFragment = getNewFragmentInstance(fragmentClazz);

            if (newFragment != null) {

                currentStep = step;
                next(newFragment, step_bundle);

                int calcNextStep = step + 1;

                // Example: starting at 0 with auto-forward to VerifyPhoneNumberFragment (index 1)
                // pushes step 0, then step 1. currentStep ends at 1, with step 0 beneath it on the
                // stack.
                while ((calcNextStep <= autoForwardToStep) && (!autoForwardDone)) {

                    fragmentClazz = steps.get(calcNextStep);
                    Fragment forwardFragment = getNewFragmentInstance(fragmentClazz);
                    if (forwardFragment != null) {
                        next(forwardFragment, step_bundle);
                    }
                    // currentStep advances even when no instance could be made for that step.
                    currentStep++;
                    calcNextStep++;

                }

                autoForwardDone = true;
            }
        }
    }

    private @Nullable Fragment getNewFragmentInstance(Class<? extends Fragment> fragmentClazz) {
        Fragment f = null;

        try {
            // Needs a public no-argument constructor. Any failure is logged and null is returned,
            // and performNextStep then pushes nothing.
            f = fragmentClazz.newInstance();

        } catch (Exception e) {
            Timber.e(e.getMessage(), e);
        }

        return f;
    }

    private void next(Fragment newFragment, Bundle bundle) {
        newFragment.setArguments(bundle);
        pushFragment(newFragment, R.id.frame_container);
    }


    @Override
    public void onBackPressed() {

        // On the first step, back pops only if more than one entry is on the back stack; otherwise
        // the activity finishes.
        if(currentStep == 0){

            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                super.onBackPressed();
            }
            else {
                finish();
            }
        }

        else {

            // Keeps currentStep matched to the fragment that the pop reveals.
            currentStep = currentStep - 1;

            super.onBackPressed();
        }
    }

    @Override
    public void forward(Class<? extends Fragment> currentFragment, Bundle bundle) {
        // A class not in steps gives -1, so forwarding from it restarts at step 0.
        int currentIndex = steps.indexOf(currentFragment);
        this.performNextStep(currentIndex + 1, bundle);
    }

    @Override
    public void backForward(Class<? extends Fragment> currentFragment) {
        // Example: with currentStep 2 and the caller at index 2, backwardsIndex is 1. Steps 2 and
        // 1 are popped, and step 1 is pushed fresh with an empty bundle.
        int currentIndex = steps.indexOf(currentFragment);
        int backwardsIndex = currentIndex - 1;
        if (backwardsIndex < 0) {
            backwardsIndex = 0;
        }
        int removeFragments = currentStep;
        while (removeFragments >= (backwardsIndex)) {
            popLastFragment();
            removeFragments--;
        }
        this.performNextStep(backwardsIndex, null);
    }

    @Override
    public void onTermsOfServicePressed() {
        // On tablets the legal text opens as a dialog; otherwise it is pushed into the setup
        // container above the current step.
        if (AvailableFeaturesChecker.INSTANCE.isTablet()) {
            LegalFragmentsProvider.INSTANCE.getTermsOfServiceDialog(getSupportFragmentManager(), true);
        } else {
            pushFragment(LegalFragmentsProvider.INSTANCE.getTermsOfServiceFragment(), R.id.frame_container);
        }
    }
    @Override
    public void onPrivacyAndPolicyPressed() {
        // Uses the same tablet split as terms of service.
        if (AvailableFeaturesChecker.INSTANCE.isTablet()) {
            LegalFragmentsProvider.INSTANCE.getPrivacyPolicyDialog(getSupportFragmentManager(), true);
        } else {
            pushFragment(LegalFragmentsProvider.INSTANCE.getPrivacyPolicyFragment(), R.id.frame_container);
        }
    }
}
