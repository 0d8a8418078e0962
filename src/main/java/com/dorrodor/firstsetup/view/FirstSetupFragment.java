package com.dorrodor.firstsetup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrodor.R;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.utils.NotExplicitBroadcastIdentifier;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * This fragment will manage forward and backward for FirstSetup.
 * This will manage SetUpEmailFragment, SetUpPasswordFragment or InsertPasswordFragment depends on social or normal user and CongratulationsFragment
 */
public class FirstSetupFragment extends SCGenericFragment implements FirstSetupNavigationListener, TosAndPpsListener {
    public static final String KEY_COME_FROM_SOCIAL_LOGIN = "fromSocialLogin";
    public static final NotExplicitBroadcastIdentifier BROADCAST_IDENTIFIER_LOGGED_IN = new NotExplicitBroadcastIdentifier("loggedIn");
    /**
     * Ordered step classes, where a list index is the step number. Filled in onCreateView as
     * email, then password (InsertPasswordFragment for social login, SetUpPasswordFragment
     * otherwise), then congratulations.
     */
    List<Class<? extends Fragment>> steps = new ArrayList<>();
    public int currentStep = 0;
    /**
     * Index of the step to jump to on first display. -1 means no jump, which is also what indexOf
     * returns for a class not in steps.
     */
    private int autoForwardToStep = -1;
    /**
     * Set after the first successful performNextStep, so the automatic jump happens at most once.
     */
    private boolean autoForwardDone = false;

    /**
     * Builds the list of FirstSetup steps and shows the starting one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        steps.add(SetUpEmailFragment.class);
        boolean isSocial = getActivity().getIntent().getBooleanExtra(KEY_COME_FROM_SOCIAL_LOGIN,false);
        if(isSocial) {
            steps.add(InsertPasswordFragment.class);
        } else {
            steps.add(SetUpPasswordFragment.class);
        }
        steps.add(CongratulationsFragment.class);
        // Must run after steps is filled, because the extras are resolved through steps.indexOf.
        checkBundle(getActivity().getIntent().getExtras());
        performNextStep(currentStep, null);
        return inflater.inflate(R.layout.first_setup_fragment, null, false);
    }

    private void checkBundle(Bundle bundle) {
        if (bundle != null) {
            if(bundle.getSerializable("startFrom") != null) {
                // A "startFrom" class that is not in steps leaves the start at step 0.
                int currentStepTemp = steps.indexOf(bundle.getSerializable("startFrom"));
                if (currentStepTemp != -1) {
                    currentStep = currentStepTemp;
                }
            }
            if(bundle.getSerializable("autoForwardTo") != null) {
                // An unknown class gives -1 here, which turns off the automatic jump.
                autoForwardToStep = steps.indexOf(bundle.getSerializable("autoForwardTo"));
            }
        }
    }

    /**
     * Sends the logged-in broadcast first, then finishes the hosting activity.
     */
    private void finalizeFirstSetup() {
        Intent intent = BROADCAST_IDENTIFIER_LOGGED_IN.getIntent();
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    private void performNextStep(int currentStep, Bundle bundle) {
        // An index past the last step completes the setup instead of showing a fragment. For
        // example, index 3 with 3 steps.
        if(currentStep >= steps.size()) {
            finalizeFirstSetup();
            return;
        }
        //if there is no bundle, just create an empty one, than it will be sent. be sure to always have a bundle on the next fragment
        if(bundle == null) {
            bundle = new Bundle();
        }
        Class<? extends Fragment> nextFragmentClass = steps.get(currentStep);
        Fragment nextFragment = null;
        //try to create Fragment from class
        try {
            nextFragment = nextFragmentClass.newInstance();
        } catch (Exception e) {
            Timber.e(e.getMessage(),e);
        }
        //if no fragment has created, do nothing
        if(nextFragment != null) {
            this.currentStep = currentStep;
            next(currentStep, nextFragment, bundle);
            // Pushes each step after the shown one, up to autoForwardToStep, with the same bundle,
            // so back navigation passes through them. Starting at 0 with autoForwardTo 2 pushes
            // steps 0, 1 and 2 and leaves currentStep at 2.
            for(int i = currentStep+1; i <= autoForwardToStep && !autoForwardDone; i++) {
                Class<? extends Fragment> nextFragmentClassAuto = steps.get(i);
                try {
                    next(i,nextFragmentClassAuto.newInstance(), bundle);
                } catch (Exception e){
                    Timber.e(e.getMessage(),e);
                }
                // Advances even when the step's fragment could not be created.
                this.currentStep++;
            }
            // Set after any successful push, whether or not a jump was requested, so later forward
            // calls never jump.
            autoForwardDone = true;
        }
    }

    /**
     * Shows the fragment of the given step. For the step after SetUpEmailFragment, the data entered
     * in the viewModel of SetUpEmailFragment is passed on to SetUpPasswordFragment.
     * @param position index of the step in steps
     * @param nextFragment fragment started by this position
     */
    private void next(int position, Fragment nextFragment, Bundle bundle) {
        // The social-login flag is added only to the email step's arguments.
        if(position == steps.indexOf(SetUpEmailFragment.class) && getActivity().getIntent().getBooleanExtra(KEY_COME_FROM_SOCIAL_LOGIN,false)) {
            bundle.putBoolean(KEY_COME_FROM_SOCIAL_LOGIN, true);
        }
        if(position == steps.indexOf(SetUpEmailFragment.class) + 1) {
            // Read before the new fragment is pushed, while the email step still holds the
            // container.
            SetUpEmailFragment setEmailFragment = (SetUpEmailFragment) getChildFragmentManager().findFragmentById(R.id.frame_container_first_setup);

            if(nextFragment instanceof SetUpPasswordFragment && setEmailFragment != null) {
                bundle.putString("first_name", setEmailFragment.viewModel.getFirstName());
                bundle.putString("last_name", setEmailFragment.viewModel.getLastName());
                bundle.putString("email", setEmailFragment.viewModel.getEmail());
                bundle.putString("countryConfig", setEmailFragment.viewModel.getCountryConfig());
            }
        }
        nextFragment.setArguments(bundle);
        pushChild(R.id.frame_container_first_setup, nextFragment);
    }

    /**
     *
     * @param currentStep index of the step in steps
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Returns false at the first step so the caller handles back itself. Otherwise it pops one
     * child entry.
     */
    public boolean onBackPressed() {
        if(currentStep == 0) {
            return false;
        }
        currentStep = currentStep-1;
        getChildFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onPrivacyAndPolicyPressed() {

    }

    @Override
    public void onTermsOfServicePressed() {

    }

    @Override
    public void forward(Class<? extends Fragment> currentFragment, Bundle bundle) {
        // A class not in steps gives -1, so step 0 is shown again.
        int indexOfCurrentFragment = steps.indexOf(currentFragment);
        performNextStep(indexOfCurrentFragment+1, bundle);
    }

    @Override
    public void backForward(Class<? extends Fragment> currentFragment) {
        int previousFragmentPosition = steps.indexOf(currentFragment)-1;
        if(previousFragmentPosition < 0) {
            previousFragmentPosition = 0;
        }
        // Pops currentStep - previous + 1 entries, then pushes the previous step anew, which sets
        // currentStep. With currentStep 2 and backTo at step 1, 3 entries are popped and step 0 is pushed.
        for(int i = currentStep; i >= previousFragmentPosition; i--) {
            getChildFragmentManager().popBackStack();
        }
        performNextStep(previousFragmentPosition, null);
    }
}
