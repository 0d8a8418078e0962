/*
 * Declares the bindable state of the second indicator layout: a title, a visibility flag and a
 * background Drawable supplied by the caller in place of an enabled flag. Getters read the
 * protected fields, and the setters are left to the concrete binding, which writes these fields.
 * Every static inflate and bind method resolves to ViewDataBinding with the
 * access_point_monitor_led_view_v2 layout, and uses the default DataBindingComponent when none is
 * passed.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccessPointMonitorLedViewV2Binding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mVisibility;
    /**
     * Takes any Drawable or null; the concrete binding hands it to the dot view unchanged.
     */
    @Bindable
    protected Drawable mBackground;

    protected AccessPointMonitorLedViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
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
    public abstract void setBackground(@Nullable Drawable background);
    @Nullable
    public Drawable getBackground() {
        return mBackground;
    }

    @NonNull
    public static AccessPointMonitorLedViewV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessPointMonitorLedViewV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorLedViewV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccessPointMonitorLedViewV2Binding>inflateInternal(inflater, com.dorrodor.R.layout.access_point_monitor_led_view_v2, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorLedViewV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccessPointMonitorLedViewV2Binding>inflateInternal(inflater, com.dorrodor.R.layout.access_point_monitor_led_view_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccessPointMonitorLedViewV2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorLedViewV2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from access_point_monitor_led_view_v2.
        return (AccessPointMonitorLedViewV2Binding)bind(bindingComponent, view, com.dorrodor.R.layout.access_point_monitor_led_view_v2);
    }
}
