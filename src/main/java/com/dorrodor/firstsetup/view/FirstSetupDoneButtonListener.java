/*
 * Callback with one no-argument method, called when done is pressed.
 */
package com.dorrodor.firstsetup.view;

public interface FirstSetupDoneButtonListener {
    public void onDonePressed();
}
