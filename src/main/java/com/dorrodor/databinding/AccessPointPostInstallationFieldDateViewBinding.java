/*
 * Abstract binding type for the access_point_post_installation_field_date_view layout. It exposes
 * one HeaderAndDateTimeView and holds a nullable AccessPointPostInstallationField as its viewModel
 * variable, whose setter a concrete subclass implements. The static inflate and bind overloads
 * create or attach the concrete binding for that layout id, using DataBindingUtil's default
 * component when none is given.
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

public abstract class AccessPointPostInstallationFieldDateViewBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndDateTimeView headerDateTimeView;
    /**
     * Returns the last field passed to setViewModel, or null before any call.
     */
    @Nullable
    public com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations are expected to store the value and schedule a rebind so the date view shows
     * it.
     */
    public abstract void setViewModel(@Nullable com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField value);
    @Bindable
    @Nullable
    protected com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField mViewModel;

    public static AccessPointPostInstallationFieldDateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPostInstallationFieldDateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout parameters; the view is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<AccessPointPostInstallationFieldDateViewBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_date_view, root, attachToRoot, component);
    }

    public static AccessPointPostInstallationFieldDateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPostInstallationFieldDateViewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return ViewDataBinding.<AccessPointPostInstallationFieldDateViewBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_date_view, null, false, component);
    }

    public static AccessPointPostInstallationFieldDateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPostInstallationFieldDateViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, which is why the cast to this type holds.
        return (AccessPointPostInstallationFieldDateViewBinding)bind(component, view, R.layout.access_point_post_installation_field_date_view);
    }

    /**
     * The date view comes from the subclass's view slots and is kept in a final field for the life
     * of the binding.
     */
    protected AccessPointPostInstallationFieldDateViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.dorrodor.common.view.components.HeaderAndDateTimeView headerDateTimeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerDateTimeView = headerDateTimeView;
    }
}
