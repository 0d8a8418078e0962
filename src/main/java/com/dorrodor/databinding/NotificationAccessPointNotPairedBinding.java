/*
 * Exposes the access-point not-paired notification layout as a typed binding with one bound
 * AccessPointDetailsViewModel and one public view, the pair button. Every static inflate and bind
 * factory gives R.layout.notification_access_point_not_paired to the base ViewDataBinding, which
 * builds the concrete subclass. Callers pass a view model through the abstract setViewModel.
 * getViewModel reads back the protected field that the subclass writes.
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
import com.dorrodor.common.view.components.NewFlatButton;

/**
 * Binds the AccessPointDetailsViewModel to the access point not paired notification layout.
 */
public abstract class NotificationAccessPointNotPairedBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the views mapped out of the layout, so callers can use
     * it without a null check.
     */
    @NonNull
    public final NewFlatButton buttonPair;

    // region Binding data fields.
    @Bindable
    protected AccessPointDetailsViewModel mViewModel;
    // endregion

    protected NotificationAccessPointNotPairedBinding(Object _bindingComponent, View _root, int _localFieldCount, NewFlatButton buttonPair) {
        // The local field count sizes the base class's table of listener slots; the subclass
        // passes 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPair = buttonPair;
    }

    // region Methods
    public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

    /**
     * Null until setViewModel stores a value, and null again after setViewModel(null).
     */
    @Nullable
    public AccessPointDetailsViewModel getViewModel() {
        return mViewModel;
    }
    // endregion

    // region Inflate and bind
    @NonNull
    public static NotificationAccessPointNotPairedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated overloads that take an explicit component; attachToRoot keeps its
        // LayoutInflater meaning.
        return NotificationAccessPointNotPairedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAccessPointNotPairedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (NotificationAccessPointNotPairedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_access_point_not_paired, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static NotificationAccessPointNotPairedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned detached from any hierarchy.
        return NotificationAccessPointNotPairedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAccessPointNotPairedBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        return (NotificationAccessPointNotPairedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_access_point_not_paired, null, false, dataBindingComponent);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static NotificationAccessPointNotPairedBinding bind(@NonNull View view) {
        return NotificationAccessPointNotPairedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationAccessPointNotPairedBinding bind(@NonNull View view, Object dataBindingComponent) {
        return (NotificationAccessPointNotPairedBinding) bind(dataBindingComponent, view, R.layout.notification_access_point_not_paired);
    }
    // endregion
}
