/*
 * Abstract binding for the parameters header layout. It holds the layout's single RecyclerView,
 * and its inflate and bind factories all resolve the same layout resource, filling in the default
 * binding component when the caller gives none.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class AccessPointSetupParametersHeaderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHeader;

    /**
     * Stores the RecyclerView that the subclass passes in after view mapping; the local field
     * count goes straight to ViewDataBinding.
     */
    protected AccessPointSetupParametersHeaderFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewHeader = recyclerViewHeader;
    }

    @NonNull
    public static AccessPointSetupParametersHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParametersHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<AccessPointSetupParametersHeaderFragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_header_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParametersHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParametersHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is inflated detached: root is null and attachToRoot is
        // false.
        return ViewDataBinding.<AccessPointSetupParametersHeaderFragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_header_fragment, null, false, component);
    }
    public static AccessPointSetupParametersHeaderFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointSetupParametersHeaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (AccessPointSetupParametersHeaderFragmentBinding)bind(component, view, R.layout.access_point_setup_parameters_header_fragment);
    }
}
