/*
 * Tap callbacks that a device OTA blocker popup sends to its view model listener; it has no update
 * action.
 */
package com.dorrodor.installer.accesspointdetails.listener;

import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface DeviceOtaBlockerPopupListener extends ViewModelActionListener {
    void didTapOnButtonBack();
    void didTapOnButtonContinue();
    void didTapOnPairNeeded();
    void didTapOnButtonSettings();
}
