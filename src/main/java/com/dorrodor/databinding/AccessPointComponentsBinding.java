/*
 * Declares the abstract binding for the access_point_components layout, which exposes the
 * add-component button and the component container as public final fields. Each inflate and bind
 * method delegates to ViewDataBinding.inflateInternal or bind with that layout and casts the
 * result. The overloads without a component argument pass DataBindingUtil.getDefaultComponent();
 * the deprecated ones take the component explicitly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class AccessPointComponentsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton addComponent;
    @NonNull
    public final LinearLayoutCompat components;
    /**
     * Subclasses pass in the two views already located in the inflated tree, plus the count of
     * observed local fields.
     */
    protected AccessPointComponentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton addComponent, LinearLayoutCompat components) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComponent = addComponent;
        this.components = components;
    }
    @NonNull
    public static AccessPointComponentsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointComponentsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies the layout parameters but the inflated view
        // is not added to it.
        return (AccessPointComponentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_components, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointComponentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointComponentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout is inflated on its own and not attached anywhere.
        return (AccessPointComponentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_components, null, false, component);
    }
    public static AccessPointComponentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointComponentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from access_point_components, whose layout id is
        // passed to bind.
        return (AccessPointComponentsBinding)bind(component, view, R.layout.access_point_components);
    }
}
