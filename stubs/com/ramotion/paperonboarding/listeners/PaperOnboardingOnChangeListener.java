// Stands in for the customised paper-onboarding fork (com.ramotion.paperonboarding): page change callback.
package com.ramotion.paperonboarding.listeners;

public interface PaperOnboardingOnChangeListener {
    void onPageChanged(int oldElementIndex, int newElementIndex);
}
