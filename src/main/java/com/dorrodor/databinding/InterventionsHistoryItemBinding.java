/*
 * Holds the views of one interventions_history_item row, a LinearLayoutCompat and a plain View,
 * along with the InterventionHistoryItemViewModel bound to them. The static inflate and bind
 * methods resolve R.layout.interventions_history_item through ViewDataBinding and use
 * DataBindingUtil's default component when none is passed. setViewModel is left abstract for a
 * subclass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.intervention.viewmodel.InterventionHistoryItemViewModel;

public abstract class InterventionsHistoryItemBinding extends ViewDataBinding {

    /**
     * Set through setViewModel; getViewModel returns it, and it is null until a model is set.
     */
    @Bindable
    protected InterventionHistoryItemViewModel mViewModel;
    @NonNull
    public final LinearLayoutCompat layoutContent;
    @NonNull
    public final View viewType;

    /**
     * Both views are fixed at construction; _localFieldCount is the number of observable slots the
     * base class keeps.
     */
    protected InterventionsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutContent, View viewType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.viewType = viewType;
    }
    public abstract void setViewModel(@Nullable InterventionHistoryItemViewModel viewModel);

    @Nullable
    public InterventionHistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the row is added to root.
     */
    @NonNull
    public static InterventionsHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterventionsHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterventionsHistoryItemBinding>inflateInternal(inflater, R.layout.interventions_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static InterventionsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row is always returned detached.
     */
    @NonNull
    @Deprecated
    public static InterventionsHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterventionsHistoryItemBinding>inflateInternal(inflater, R.layout.interventions_history_item, null, false, component);
    }
    /**
     * The cast succeeds only if the view is the root of an interventions_history_item layout.
     */
    public static InterventionsHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterventionsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (InterventionsHistoryItemBinding)bind(component, view, R.layout.interventions_history_item);
    }
}
