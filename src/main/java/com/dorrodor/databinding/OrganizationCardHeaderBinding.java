/*
 * Abstract binding for the organization_card_header layout that exposes the layout's root
 * LinearLayoutCompat as layoutContent. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.organization_card_header. The overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class OrganizationCardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutContent;

    /**
     * _localFieldCount sizes the slots for observed fields; layoutContent is the view already
     * found by the subclass's tag mapping.
     */
    protected OrganizationCardHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    @NonNull
    public static OrganizationCardHeaderBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is not attached anywhere, and the caller must add
        // binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrganizationCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root;
        // otherwise root is used only for layout parameters.
        return ViewDataBinding.<OrganizationCardHeaderBinding>inflateInternal(inflater, R.layout.organization_card_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrganizationCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrganizationCardHeaderBinding>inflateInternal(inflater, R.layout.organization_card_header, null, false, component);
    }

    public static OrganizationCardHeaderBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an organization_card_header layout for the cast to hold.
        return (OrganizationCardHeaderBinding)bind(component, view, R.layout.organization_card_header);
    }
}
