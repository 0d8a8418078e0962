/*
 * Declares the view fields and view model slot of the users fragment binding, and gives static
 * entry points that inflate or bind R.layout.users_fragment. Each overload without a binding
 * component passes the default component from DataBindingUtil to its deprecated twin. The subclass
 * instance produced by inflateInternal or bind supplies setViewModel and fills the final fields in
 * its constructor.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.dorrodor.R;

public abstract class UsersFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once by the subclass constructor from its mapped bindings array; the two notification
     * fields hold bindings of included layouts, not plain views.
     */
    public final android.widget.FrameLayout frameLayoutList;
    public final com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding notificationNotPairedWithEndUser;
    public final com.dorrodor.databinding.NotificationNotPairedWithInstallerBinding notificationNotPairedWithInstaller;
    public final com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView textViewMessageNotReachable;
    public final android.widget.LinearLayout viewContainer;
    @Bindable
    protected com.dorrodor.users.viewmodel.UsersViewModel mViewModel;

    protected UsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout frameLayoutList,
        com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding notificationNotPairedWithEndUser,
        com.dorrodor.databinding.NotificationNotPairedWithInstallerBinding notificationNotPairedWithInstaller,
        com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView textViewMessageNotReachable,
        android.widget.LinearLayout viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutList = frameLayoutList;
        this.notificationNotPairedWithEndUser = notificationNotPairedWithEndUser;
        this.notificationNotPairedWithInstaller = notificationNotPairedWithInstaller;
        this.textViewMessageNotReachable = textViewMessageNotReachable;
        this.viewContainer = viewContainer;
    }
    public abstract void setViewModel(com.dorrodor.users.viewmodel.UsersViewModel ViewModel);
    /**
     * Returns whatever was last passed to setViewModel, which may be null.
     */
    public com.dorrodor.users.viewmodel.UsersViewModel getViewModel() {
        return mViewModel;
    }

    public static UsersFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsersFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the inflated view is not added to root, though root can still
        // supply layout parameters.
        return ((UsersFragmentBinding)androidx.databinding.ViewDataBinding.<UsersFragmentBinding>inflateInternal(inflater, R.layout.users_fragment, root, attachToRoot, bindingComponent));
    }
    public static UsersFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsersFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ((UsersFragmentBinding)androidx.databinding.ViewDataBinding.<UsersFragmentBinding>inflateInternal(inflater, R.layout.users_fragment, null, false, bindingComponent));
    }
    public static UsersFragmentBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsersFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated users_fragment view instead of inflating a new one.
        return (UsersFragmentBinding)bind(bindingComponent, view, R.layout.users_fragment);
    }
}
