/*
 * Callback contract for a server setup view model that reacts to continue being pressed.
 */
package com.dorrodor.settings.listener;

import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface SetupServerActionListener extends ViewModelActionListener {

    void onContinuePressed();
}
