/*
 * Declares the binding type for the edit_item_site_fragment layout, exposing its address and
 * client HeaderAndAutoCompleted views and a bindable SiteEditItemViewModel. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which have
 * ViewDataBinding inflate or bind that layout and return this type. Subclasses implement
 * setViewModel and fill mViewModel, which getViewModel returns and which is null until set.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditItemSiteFragmentBinding extends ViewDataBinding {


    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndAutoCompleted autoCompleteAddress;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndAutoCompleted autoCompleteClient;


    /**
     * Both views arrive already resolved by the subclass, address first and then client; swapping
     * the arguments would swap the fields.
     */
    protected EditItemSiteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.common.view.components.HeaderAndAutoCompleted autoCompleteAddress
        , com.dorrodor.common.view.components.HeaderAndAutoCompleted autoCompleteClient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteAddress = autoCompleteAddress;
        this.autoCompleteClient = autoCompleteClient;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.edititem.site.SiteEditItemViewModel viewModel);
    @Nullable
    public com.dorrodor.edititem.site.SiteEditItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Bindable so a change can be announced by id. It is protected so that subclasses can assign
     * it.
     */
    @Bindable
    protected com.dorrodor.edititem.site.SiteEditItemViewModel mViewModel;

    @NonNull
    public static EditItemSiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemSiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditItemSiteFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.edit_item_site_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EditItemSiteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemSiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the hierarchy is inflated unattached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<EditItemSiteFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.edit_item_site_fragment, null, false, component);
    }
    @NonNull
    public static EditItemSiteFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemSiteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an edit_item_site_fragment layout.
        return (EditItemSiteFragmentBinding)bind(component, view, com.dorrodor.R.layout.edit_item_site_fragment);
    }
}
