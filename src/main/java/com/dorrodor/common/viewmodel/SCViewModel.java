/*
 * Base observable view model that keeps a Context and a typed action listener, both fixed at
 * construction. Subclasses reach the listener directly and read settings through the hosting
 * activity.
 */
package com.dorrodor.common.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dorrodor.common.view.SCActivity;
import com.dorrodor.utils.Settings;

public class SCViewModel<AL extends ViewModelActionListener> extends BaseObservable {

    protected final Context context;
    protected final AL actionListener;

    public SCViewModel(Context context, AL actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    public AL getActionListener() {
        return actionListener;
    }

    protected Settings getSettings() {
        // Requires the context to be an SCActivity; any other Context makes this cast throw
        // ClassCastException.
        return ((SCActivity) context).getSettings();
    }

}
