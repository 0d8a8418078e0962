package com.dorrodor.firstsetup.view;

import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.firstsetup.viewmodel.GenericStepViewModel;
import com.dorrodor.loginsignup.view.LoginFragment;
import com.dorrodor.loginsignup.view.SignInActionListener;
import com.dorrodor.splashscreen.view.SplashScreenActivityLayout;

/**
 * This fragment is used for FirstSetup steps.
 */
public class FirstSetupStepFragment <VM extends GenericStepViewModel> extends SCGenericFragment {
    /**
     * Assigned by each subclass when its view is created.
     */
    protected VM viewModel;

    /**
     * This class is used always as ChildFragment, so safe to directly get parent fragment
     */
    protected SignInActionListener actionListener = new SignInActionListener() {
        @Override
        public void onSignInPressed() {
            // Calls the grandparent LoginFragment once per entry in the parent's child back stack.
            // The count is read again on every pass.
            for(int i = 0; i < getParentFragment().getChildFragmentManager().getBackStackEntryCount(); i++) {
                ((LoginFragment)getParentFragment().getParentFragment()).onBackPressedManaged();
            }
        }
    };

    /**
     * Sets up user and organization data; once done, the hosting activity is finished.
     */
    protected void checkDataOrGoToDashboard() {
        // Finishes the activity once setup is done. The second callback does nothing, and both
        // return null for the Kotlin function type.
        SplashScreenActivityLayout.Companion.setupUserAndOrganization(getActivity(), true, false, () -> {
            getActivity().finish();
            return null;
        }, () -> {return null;});
    }
}
