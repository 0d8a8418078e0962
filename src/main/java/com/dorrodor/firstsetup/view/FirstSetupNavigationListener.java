/*
 * Callbacks a setup step uses to ask its hosting fragment to move back to a step class, or on past
 * one.
 */
package com.dorrodor.firstsetup.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FirstSetupNavigationListener {

    void backForward(Class<? extends Fragment> backTo);

    void forward(Class<? extends Fragment> currentFragment, Bundle bundle);

}
