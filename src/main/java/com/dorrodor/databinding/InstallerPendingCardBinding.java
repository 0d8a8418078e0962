/*
 * Binds the installer_pending_card layout to an InstallerPendingCardViewModel and exposes the
 * card's root CardView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil's default component when the caller gives none. The concrete subclass decides
 * how a view model reaches the views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.organization.details.installers.InstallerPendingCardViewModel;

public abstract class InstallerPendingCardBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to setViewModel, and is null until one is set.
     */
    @Bindable
    protected InstallerPendingCardViewModel mViewModel;
    @NonNull
    public final CardView cardViewAccessPoint;

    /**
     * _localFieldCount is the number of observable slots the base class keeps for this binding.
     */
    protected InstallerPendingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewAccessPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewAccessPoint = cardViewAccessPoint;
    }
    /**
     * Implementations store the model, watch it for changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable InstallerPendingCardViewModel viewModel);

    @Nullable
    public InstallerPendingCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated card is added to root as a child.
     */
    @NonNull
    public static InstallerPendingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstallerPendingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InstallerPendingCardBinding>inflateInternal(inflater, R.layout.installer_pending_card, root, attachToRoot, component);
    }
    @NonNull
    public static InstallerPendingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the card comes back detached.
     */
    @NonNull
    @Deprecated
    public static InstallerPendingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InstallerPendingCardBinding>inflateInternal(inflater, R.layout.installer_pending_card, null, false, component);
    }
    /**
     * The cast only succeeds if the view is the root of an installer_pending_card layout.
     */
    public static InstallerPendingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstallerPendingCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (InstallerPendingCardBinding)bind(component, view, R.layout.installer_pending_card);
    }
}
