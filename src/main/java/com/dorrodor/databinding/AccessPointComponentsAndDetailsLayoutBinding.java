/*
 * Declares the binding for the access_point_components_and_details layout. It exposes two
 * FormBoxBinding includes, a container for components and one for details, and a RecyclerView for
 * each, plus a bindable AccessPointComponentsAndDetailsViewModel. All inflate and bind overloads
 * resolve to that one layout resource, and the shorter ones supply DataBindingUtil's default
 * component. A subclass implements setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel;

public abstract class AccessPointComponentsAndDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FormBoxBinding formBoxComponents;
    @NonNull
    public final FormBoxBinding formBoxDetails;
    @NonNull
    public final LinearLayoutCompat innerFormLayoutContainerComponents;
    @NonNull
    public final LinearLayout innerFormLayoutContainerDetails;
    @NonNull
    public final RecyclerView recyclerViewComponents;
    @NonNull
    public final RecyclerView recyclerViewDetails;
    @Bindable
    protected AccessPointComponentsAndDetailsViewModel mViewModel;

    /**
     * The subclass passes views it pulled from its bindings array. _localFieldCount sizes the base
     * class's slots for observed fields, and each view field is assigned once here.
     */
    protected AccessPointComponentsAndDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FormBoxBinding formBoxComponents
            , FormBoxBinding formBoxDetails
            , LinearLayoutCompat innerFormLayoutContainerComponents
            , LinearLayout innerFormLayoutContainerDetails
            , RecyclerView recyclerViewComponents
            , RecyclerView recyclerViewDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formBoxComponents = formBoxComponents;
        this.formBoxDetails = formBoxDetails;
        this.innerFormLayoutContainerComponents = innerFormLayoutContainerComponents;
        this.innerFormLayoutContainerDetails = innerFormLayoutContainerDetails;
        this.recyclerViewComponents = recyclerViewComponents;
        this.recyclerViewDetails = recyclerViewDetails;
    }

    @NonNull
    public static AccessPointComponentsAndDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessPointComponentsAndDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccessPointComponentsAndDetailsLayoutBinding) ViewDataBinding.<AccessPointComponentsAndDetailsLayoutBinding>inflateInternal(inflater, R.layout.access_point_components_and_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccessPointComponentsAndDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessPointComponentsAndDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccessPointComponentsAndDetailsLayoutBinding) ViewDataBinding.<AccessPointComponentsAndDetailsLayoutBinding>inflateInternal(inflater, R.layout.access_point_components_and_details_layout, null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static AccessPointComponentsAndDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointComponentsAndDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccessPointComponentsAndDetailsLayoutBinding) bind(component, view, R.layout.access_point_components_and_details_layout);
    }

    @Nullable
    public AccessPointComponentsAndDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AccessPointComponentsAndDetailsViewModel viewModel);
}
