/*
 * Holds the bindings of four included areas, viewArea7 to viewArea10, and a bindable view model
 * for the second monitor page. The constructor stores the four area bindings, which callers reach
 * through the public final fields. The view model is read through getViewModel and written by the
 * setViewModel of the concrete binding. Every static inflate and bind method resolves to
 * ViewDataBinding with the access_point_monitor_page_2_v2 layout, and uses the default
 * DataBindingComponent when none is given.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2;

public abstract class AccessPointMonitorPage2V2Binding extends ViewDataBinding {
    /**
     * All four areas share one binding type, so each exposes the same views and variables.
     */
    @NonNull
    public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea10;
    @NonNull
    public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea7;
    @NonNull
    public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea8;
    @NonNull
    public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea9;
    @Bindable
    protected AccessPointMonitorViewModelV2 mViewModel;

    /**
     * The parameter order is 10, 7, 8, 9 rather than numeric; a caller passing the areas by
     * position must follow it, or the fields receive the wrong areas.
     */
    protected AccessPointMonitorPage2V2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea10, AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea7
        , AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea8, AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewArea10 = viewArea10;
        this.viewArea7 = viewArea7;
        this.viewArea8 = viewArea8;
        this.viewArea9 = viewArea9;
    }
    /**
     * Left abstract; getViewModel returns whatever the implementing setter last stored, or null
     * before any call.
     */
    public abstract void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 viewModel);
    @Nullable
    public com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccessPointMonitorPage2V2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessPointMonitorPage2V2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorPage2V2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccessPointMonitorPage2V2Binding>inflateInternal(inflater, com.dorrodor.R.layout.access_point_monitor_page_2_v2, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorPage2V2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccessPointMonitorPage2V2Binding>inflateInternal(inflater, com.dorrodor.R.layout.access_point_monitor_page_2_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccessPointMonitorPage2V2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorPage2V2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having come from access_point_monitor_page_2_v2.
        return (AccessPointMonitorPage2V2Binding)bind(bindingComponent, view, com.dorrodor.R.layout.access_point_monitor_page_2_v2);
    }
}
