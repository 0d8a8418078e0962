/*
 * Declares the binding type for the ble_access_point_info_preview layout, which exposes no view
 * fields and holds only a bindable BleAccessPointInfoPreviewData. Subclasses implement
 * setViewModel, and the static inflate and bind methods build or attach instances through
 * ViewDataBinding for that layout.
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
import com.dorrodor.addaccesspoint.viewmodel.BleAccessPointInfoPreviewData;

public abstract class BleAccessPointInfoPreviewBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected BleAccessPointInfoPreviewData mViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; this type adds no view references.
     */
    protected BleAccessPointInfoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BleAccessPointInfoPreviewData viewModel);

    @Nullable
    public BleAccessPointInfoPreviewData getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static BleAccessPointInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is passed through as the attach-to-root argument; the default component is used and
        // the deprecated overload does the inflation.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BleAccessPointInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return ViewDataBinding.<BleAccessPointInfoPreviewBinding>inflateInternal(inflater, R.layout.ble_access_point_info_preview, viewGroup, z, obj);
    }

    @NonNull
    public static BleAccessPointInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BleAccessPointInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // With no parent, the view is inflated detached and attachment is fixed to false.
        return ViewDataBinding.<BleAccessPointInfoPreviewBinding>inflateInternal(inflater, R.layout.ble_access_point_info_preview, null, false, obj);
    }

    public static BleAccessPointInfoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BleAccessPointInfoPreviewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes view is the root of ble_access_point_info_preview.
        return (BleAccessPointInfoPreviewBinding) bind(obj, view, R.layout.ble_access_point_info_preview);
    }
}
