/*
 * Data binding for the timer profile invalid functions notification layout, which declares no
 * variables and exposes no views, so the class only offers factories. The inflate overloads
 * inflate that layout through the data binding runtime, and the bind overloads attach to a view
 * that is already inflated. The overloads without a component pass the default
 * DataBindingComponent.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class NotificationTimerProfileInvalidFunctionsBinding extends ViewDataBinding {




    protected NotificationTimerProfileInvalidFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // There are no view arguments because the layout exposes none, and the count passed on
        // sizes the runtime's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
    }




    @NonNull
    public static NotificationTimerProfileInvalidFunctionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static NotificationTimerProfileInvalidFunctionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<NotificationTimerProfileInvalidFunctionsBinding>inflateInternal(
            inflater, R.layout.notification_timer_profile_invalid_functions, root, attachToRoot, component);
    }/**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static NotificationTimerProfileInvalidFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<NotificationTimerProfileInvalidFunctionsBinding>inflateInternal(
            inflater, R.layout.notification_timer_profile_invalid_functions, null, false, component);
    }

    @NonNull
    public static NotificationTimerProfileInvalidFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationTimerProfileInvalidFunctionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static NotificationTimerProfileInvalidFunctionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the runtime looks up the binding by the
        // layout id.
        return (NotificationTimerProfileInvalidFunctionsBinding)bind(component, view, R.layout.notification_timer_profile_invalid_functions);
    }
}
