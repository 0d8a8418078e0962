/*
 * Exposes the access-point removed notification layout as a typed binding carrying one
 * AccessPointDetailsViewModel. Every static factory passes
 * R.layout.notification_access_point_removed to the base ViewDataBinding, which builds the
 * concrete subclass. The view model goes in through the abstract setViewModel and comes back out
 * through getViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

/**
 * Binds the AccessPointDetailsViewModel to the access point removed notification layout.
 */
public abstract class NotificationAccessPointRemovedBinding extends ViewDataBinding {
    // region Binding data fields.
    @Bindable
    protected AccessPointDetailsViewModel mViewModel;
    // endregion

    protected NotificationAccessPointRemovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No views are passed up; only the local field count, which sizes the base class's
        // listener slots.
        super(_bindingComponent, _root, _localFieldCount);
    }

    // region Methods
    public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

    @Nullable
    public AccessPointDetailsViewModel getViewModel() {
        // Null until setViewModel stores a value, and null again after setViewModel(null).
        return mViewModel;
    }
    // endregion

    // region Inflate and bind
    @NonNull
    public static NotificationAccessPointRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated overloads that take an explicit component.
        return NotificationAccessPointRemovedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAccessPointRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // attachToRoot keeps its LayoutInflater meaning; the cast matches the binding that the
        // base class builds for this layout id.
        return (NotificationAccessPointRemovedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_access_point_removed, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static NotificationAccessPointRemovedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return NotificationAccessPointRemovedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAccessPointRemovedBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        return (NotificationAccessPointRemovedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_access_point_removed, null, false, dataBindingComponent);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static NotificationAccessPointRemovedBinding bind(@NonNull View view) {
        return NotificationAccessPointRemovedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationAccessPointRemovedBinding bind(@NonNull View view, Object dataBindingComponent) {
        return (NotificationAccessPointRemovedBinding) bind(dataBindingComponent, view, R.layout.notification_access_point_removed);
    }
    // endregion
}
