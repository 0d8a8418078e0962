/*
 * Base binding for the business service counter layout, holding the five views the subclass
 * resolves and the CounterViewModel the layout reads. setViewModel is abstract so the subclass can
 * mark the binding dirty and schedule a rebind, while getViewModel returns whatever reference was
 * last stored. Every inflate and bind overload routes to ViewDataBinding with the
 * counter_business_service layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel;

public abstract class CounterBusinessServiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView badgeErrorCount;
    @NonNull
    public final RelativeLayout containerCount;
    @NonNull
    public final RelativeLayout containerCountBusinessCard;
    @NonNull
    public final SCTextView countBusinessCard;
    @NonNull
    public final SCTextView counterTextView;
    /**
     * Each view is stored once in a final field; the subclass decides which slot of its mapped
     * array goes to each parameter.
     */
    protected CounterBusinessServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView badgeErrorCount
        , RelativeLayout containerCount
        , RelativeLayout containerCountBusinessCard
        , SCTextView countBusinessCard
        , SCTextView counterTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeErrorCount = badgeErrorCount;
        this.containerCount = containerCount;
        this.containerCountBusinessCard = containerCountBusinessCard;
        this.countBusinessCard = countBusinessCard;
        this.counterTextView = counterTextView;
    }
    @Bindable
    protected BusinessServiceCommonCardViewModel.CounterViewModel mViewModel;
    public abstract void setViewModel(@Nullable BusinessServiceCommonCardViewModel.CounterViewModel viewModel);
    @Nullable
    public BusinessServiceCommonCardViewModel.CounterViewModel getViewModel() {
        // Null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }
    @NonNull
    public static CounterBusinessServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CounterBusinessServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates counter_business_service and returns the binding created for
        // that view tree.
        return ViewDataBinding.<CounterBusinessServiceBinding>inflateInternal(inflater, R.layout.counter_business_service, root, attachToRoot, component);
    }
    @NonNull
    public static CounterBusinessServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CounterBusinessServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the view tree comes back detached.
        return ViewDataBinding.<CounterBusinessServiceBinding>inflateInternal(inflater, R.layout.counter_business_service, null, false, component);
    }
    @NonNull
    public static CounterBusinessServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CounterBusinessServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of a counter_business_service layout.
        return (CounterBusinessServiceBinding)bind(component, view, R.layout.counter_business_service);
    }
}
