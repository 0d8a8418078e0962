/*
 * Gives typed access to the notification_access_point_firmware_planned_update_installer layout. It
 * exposes no view references, only a slot for an AccessPointAvailableFirmwaresViewModel. The
 * subclass implements setViewModel and stores the model in mViewModel, which getViewModel returns
 * and which is null before any model is set. Instances come either from the inflate overloads,
 * which build a new view tree from the layout, or from bind, which wraps an existing view.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel;

public abstract class NotificationAccessPointFirmwarePlannedUpdateInstallerBinding extends ViewDataBinding {
    @Bindable
    protected AccessPointAvailableFirmwaresViewModel mViewModel;

    /**
     * Passes the root and the count of observed local fields straight to ViewDataBinding; no views
     * are looked up or stored here.
     */
    protected NotificationAccessPointFirmwarePlannedUpdateInstallerBinding(Object _bindingComponent,
                                                                           View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AccessPointAvailableFirmwaresViewModel viewModel);

    @Nullable
    public AccessPointAvailableFirmwaresViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationAccessPointFirmwarePlannedUpdateInstallerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationAccessPointFirmwarePlannedUpdateInstallerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type argument of inflateInternal is inferred from the return type, and the tree
        // joins root only when attachToRoot is true.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.notification_access_point_firmware_planned_update_installer, root, attachToRoot,
                        component);
    }

    @NonNull
    public static NotificationAccessPointFirmwarePlannedUpdateInstallerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationAccessPointFirmwarePlannedUpdateInstallerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller adds the view to
        // a hierarchy.
        return ViewDataBinding
                .<NotificationAccessPointFirmwarePlannedUpdateInstallerBinding>inflateInternal(inflater, R.layout.notification_access_point_firmware_planned_update_installer, null, false,
                        component);
    }

    public static NotificationAccessPointFirmwarePlannedUpdateInstallerBinding bind(
            @NonNull View view) {
        // Uses the default component, as the inflate overloads without a component argument do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationAccessPointFirmwarePlannedUpdateInstallerBinding bind(
            @NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding's bind and casts the returned binding to this
        // type.
        return (NotificationAccessPointFirmwarePlannedUpdateInstallerBinding)bind(component, view, R.layout.notification_access_point_firmware_planned_update_installer);
    }
}
