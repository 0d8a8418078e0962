/*
 * Declares the abstract binding for the setting item card layout, holding the container, icon and
 * title views as public final fields that are set once in the constructor. Every static inflate
 * overload ends in inflateInternal with R.layout.setting_item_card, and bind attaches to a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextView settingTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the card implementation passes 0 because
     * it observes nothing.
     */
    protected SettingItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat container, androidx.appcompat.widget.AppCompatImageView icon, com.dorrodor.common.view.components.SCTextView settingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.settingTitle = settingTitle;
    }


    @NonNull
    public static SettingItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater honours attachToRoot only when root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SettingItemCardBinding>inflateInternal(inflater, com.dorrodor.R.layout.setting_item_card, root, attachToRoot, component);
    }
    @NonNull
    public static SettingItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The overload without a parent always passes null and false, so the caller must add the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<SettingItemCardBinding>inflateInternal(inflater, com.dorrodor.R.layout.setting_item_card, null, false, component);
    }
    public static SettingItemCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingItemCardBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding class registered for setting_item_card and casts the result to
        // this type.
        return (SettingItemCardBinding)bind(component, view, com.dorrodor.R.layout.setting_item_card);
    }
}
