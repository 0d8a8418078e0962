/*
 * Base binding for the counters view layout, holding a linear layout, four nested
 * AutomationSystemsCounterBinding instances and the CountersViewModel variable. setViewModel is
 * left abstract for the subclass, which stores the model and triggers rebinding, while
 * getViewModel returns the stored reference. Every inflate and bind overload routes to
 * ViewDataBinding with the counters_view layout id, using DataBindingUtil's default component when
 * none is passed.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public abstract class CountersViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout counters;
    @NonNull
    public final AutomationSystemsCounterBinding firstCounter;
    @NonNull
    public final AutomationSystemsCounterBinding fourthCounter;
    @NonNull
    public final AutomationSystemsCounterBinding secondCounter;
    @NonNull
    public final AutomationSystemsCounterBinding thirdCounter;
    /**
     * The nested bindings are taken in the order first, fourth, second, third, not counter order,
     * so callers must pass them in that order.
     */
    protected CountersViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout counters
        , AutomationSystemsCounterBinding firstCounter
        , AutomationSystemsCounterBinding fourthCounter
        , AutomationSystemsCounterBinding secondCounter
        , AutomationSystemsCounterBinding thirdCounter
    ) {
        // The local field count goes straight to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.counters = counters;
        this.firstCounter = firstCounter;
        this.fourthCounter = fourthCounter;
        this.secondCounter = secondCounter;
        this.thirdCounter = thirdCounter;
    }
    @Bindable
    protected CountersViewModel mViewModel;
    public abstract void setViewModel(@Nullable CountersViewModel viewModel);
    @Nullable
    public CountersViewModel getViewModel() {
        // Null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }
    @NonNull
    public static CountersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates counters_view and returns the binding created for that view
        // tree.
        return ViewDataBinding.<CountersViewBinding>inflateInternal(inflater, R.layout.counters_view, root, attachToRoot, component);
    }
    @NonNull
    public static CountersViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the view tree comes back detached.
        return ViewDataBinding.<CountersViewBinding>inflateInternal(inflater, R.layout.counters_view, null, false, component);
    }
    @NonNull
    public static CountersViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountersViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of a counters_view layout.
        return (CountersViewBinding)bind(component, view, R.layout.counters_view);
    }
}
