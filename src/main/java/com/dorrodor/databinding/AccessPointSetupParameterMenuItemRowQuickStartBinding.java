/*
 * Declares the typed handle for the quick-start menu row layout. It holds two public views, a
 * selected flag that subclasses must push into those views, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and every bind
 * overload ends in ViewDataBinding.bind. When no component is given, DataBindingUtil's default one
 * is passed.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class AccessPointSetupParameterMenuItemRowQuickStartBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout button;
    @NonNull
    public final SCTextView textViewMenuItemDescription;
    @Bindable
    protected boolean mIsSelected;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass watches; the
     * views are stored as given and must be the ones taken from this layout.
     */
    protected AccessPointSetupParameterMenuItemRowQuickStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout button
        , SCTextView textViewMenuItemDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textViewMenuItemDescription = textViewMenuItemDescription;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind; reading it back with
     * the getter does not touch the views.
     */
    public abstract void setIsSelected(boolean isSelected);
    public boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static AccessPointSetupParameterMenuItemRowQuickStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set globally through DataBindingUtil and may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterMenuItemRowQuickStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root itself.
        return ViewDataBinding.<AccessPointSetupParameterMenuItemRowQuickStartBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_menu_item_row_quick_start, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParameterMenuItemRowQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterMenuItemRowQuickStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters and is left
        // unattached.
        return ViewDataBinding.<AccessPointSetupParameterMenuItemRowQuickStartBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_menu_item_row_quick_start, null, false, component);
    }
    @NonNull
    public static AccessPointSetupParameterMenuItemRowQuickStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterMenuItemRowQuickStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (AccessPointSetupParameterMenuItemRowQuickStartBinding)bind(component, view, R.layout.access_point_setup_parameter_menu_item_row_quick_start);
    }
}
