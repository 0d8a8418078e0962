/*
 * Base observable view model that needs no Context. Its action listener may be null and can be
 * replaced after construction, and settings come from the application's static instance rather
 * than from an activity.
 */
package com.dorrodor.common.viewmodel;

import androidx.databinding.BaseObservable;

import com.dorrodor.SCApplication;
import com.dorrodor.utils.Settings;

import javax.annotation.Nullable;

public class SCViewModelWithoutContext<AL extends ViewModelActionListener> extends BaseObservable {

    @Nullable
    protected AL actionListener;

    public SCViewModelWithoutContext(@Nullable AL actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * May return null when no listener was passed in or it was later cleared through
     * setActionListener.
     */
    public AL getActionListener() {
        return actionListener;
    }

    public void setActionListener(@Nullable AL actionListener) {
        this.actionListener = actionListener;
    }

    protected Settings getSettings() {
        return SCApplication.getStaticInstance().getSettings();
    }

}
