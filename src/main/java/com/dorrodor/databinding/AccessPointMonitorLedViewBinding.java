/*
 * Declares the bindable state of a small indicator layout: a title, a visibility flag and an
 * enabled flag. Getters are defined here, and the setters are left to the concrete binding. Every
 * static inflate and bind method routes to ViewDataBinding with the access_point_monitor_led_view
 * layout, and uses the default DataBindingComponent when none is given.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccessPointMonitorLedViewBinding extends ViewDataBinding {
    /**
     * These fields are protected so the concrete binding can write them in its setters; the
     * getters return whatever was last set, including null.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mVisibility;
    @Bindable
    protected Boolean mEnabled;

    protected AccessPointMonitorLedViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setVisibility(@Nullable Boolean visibility);
    @Nullable
    public Boolean getVisibility() {
        return mVisibility;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @NonNull
    public static AccessPointMonitorLedViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chains to the overload with no parent, so the returned root is not attached to any
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessPointMonitorLedViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorLedViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccessPointMonitorLedViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.access_point_monitor_led_view, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorLedViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccessPointMonitorLedViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.access_point_monitor_led_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccessPointMonitorLedViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorLedViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // access_point_monitor_led_view.
        return (AccessPointMonitorLedViewBinding)bind(bindingComponent, view, com.dorrodor.R.layout.access_point_monitor_led_view);
    }
}
