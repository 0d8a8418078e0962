/*
 * Declares the abstract binding for the settings split view layout, exposing the list view, an
 * optional container, the offline warning view and a bindable view model field. Concrete
 * subclasses pick the layout variant and define setViewModel, while getViewModel returns whatever
 * was last stored. The static inflate and bind overloads all target R.layout.settings_split_view,
 * using DataBindingUtil's default component unless one is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSplitViewBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    /**
     * This is nullable because the wide-screen variant passes null, so callers must check it
     * before use.
     */
    @Nullable
    public final androidx.appcompat.widget.LinearLayoutCompat listViewContainer;
    @NonNull
    public final com.dorrodor.common.view.SCOfflineWarningView textViewMessageOffline;
    @Bindable
    protected com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel mViewModel;

    /**
     * Subclasses pass in views already cast from their mapped bindings array.
     */
    protected SettingsSplitViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView, androidx.appcompat.widget.LinearLayoutCompat listViewContainer, com.dorrodor.common.view.SCOfflineWarningView textViewMessageOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.listViewContainer = listViewContainer;
        this.textViewMessageOffline = textViewMessageOffline;
    }

    @Nullable
    public com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Each implementation shown here only stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel viewModel);



    @NonNull
    public static SettingsSplitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSplitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SettingsSplitViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.settings_split_view, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsSplitViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSplitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the hierarchy comes back detached, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<SettingsSplitViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.settings_split_view, null, false, component);
    }
    public static SettingsSplitViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsSplitViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsSplitViewBinding)bind(component, view, com.dorrodor.R.layout.settings_split_view);
    }
}
