/*
 * Tap callbacks that an access point OTA blocker popup sends to its view model listener, one per
 * button or prompt.
 */
package com.dorrodor.installer.accesspointdetails.listener;

import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface AccessPointOtaBlockerPopupListener extends ViewModelActionListener {
    void didTapOnButtonBack();
    void didTapOnButtonContinue();
    void didTapOnPairNeeded();
    void didTapOnButtonUpdate();
    void didTapOnButtonSettings();
}
