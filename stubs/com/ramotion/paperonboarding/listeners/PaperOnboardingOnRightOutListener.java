// Stands in for the customised paper-onboarding fork (com.ramotion.paperonboarding): called on moving on past the last page.
package com.ramotion.paperonboarding.listeners;

public interface PaperOnboardingOnRightOutListener {
    void onRightOut();
}
