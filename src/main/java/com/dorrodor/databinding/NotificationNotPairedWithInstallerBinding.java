/*
 * Abstract base of the data binding for the not-paired-with-installer notification layout. It
 * holds the root LinearLayout and the UsersViewModel variable, and offers static factories. The
 * inflate overloads inflate that layout and the bind overloads attach to an existing view, both
 * through the data binding runtime, which creates the concrete subclass. The shorter overloads
 * pass the default DataBindingComponent.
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
import com.dorrodor.users.viewmodel.UsersViewModel;

public abstract class NotificationNotPairedWithInstallerBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected UsersViewModel mViewModel;


    /**
     * This is the layout's root and the only view the binding exposes; the subclass sets its
     * visibility.
     */
    @NonNull
    public final LinearLayout layoutNotificationNotPairedWithInstaller;


    protected NotificationNotPairedWithInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNotificationNotPairedWithInstaller
    ) {
        // The local field count tells the runtime how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNotificationNotPairedWithInstaller = layoutNotificationNotPairedWithInstaller;
    }



    /**
     * Implementations store the model and schedule a rebind, and getViewModel returns the last
     * value stored, which may be null.
     */
    public abstract void setViewModel(@Nullable UsersViewModel ViewModel);
    @Nullable
    public UsersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationNotPairedWithInstallerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static NotificationNotPairedWithInstallerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<NotificationNotPairedWithInstallerBinding>inflateInternal(
            inflater, R.layout.notification_not_paired_with_installer, root, attachToRoot, component);
    }/**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static NotificationNotPairedWithInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<NotificationNotPairedWithInstallerBinding>inflateInternal(
            inflater, R.layout.notification_not_paired_with_installer, null, false, component);
    }

    @NonNull
    public static NotificationNotPairedWithInstallerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationNotPairedWithInstallerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static NotificationNotPairedWithInstallerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the runtime looks up the binding by the
        // layout id.
        return (NotificationNotPairedWithInstallerBinding)bind(component, view, R.layout.notification_not_paired_with_installer);
    }
}
