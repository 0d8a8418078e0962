package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the add_place_fragment layout. It exposes the four views that app code reaches
 * directly, plus the bindable view model; the concrete subclass applies the bindings.
 */
public abstract class AddPlaceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndAutoCompleted autoCompleteAddress;
    @NonNull
    public final com.dorrodor.common.view.components.ImagePickerView imagePickerView;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndSpinnerView spinnerType;
    @Bindable
    protected com.dorrodor.place.edit.AddPlaceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches. The views arrive
     * already located in the inflated tree.
     */
    protected AddPlaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.common.view.components.HeaderAndAutoCompleted autoCompleteAddress
        , com.dorrodor.common.view.components.ImagePickerView imagePickerView
        , com.google.android.gms.maps.MapView mapView
        , com.dorrodor.common.view.components.HeaderAndSpinnerView spinnerType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteAddress = autoCompleteAddress;
        this.imagePickerView = imagePickerView;
        this.mapView = mapView;
        this.spinnerType = spinnerType;
    }
    /**
     * Implementations store the model, re-register observation and schedule a rebind; storing the
     * field alone would leave the views stale.
     */
    public abstract void setViewModel(@Nullable com.dorrodor.place.edit.AddPlaceViewModel viewModel);
    /**
     * Null until a view model is set, and again after setViewModel(null).
     */
    @Nullable
    public com.dorrodor.place.edit.AddPlaceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the module's default DataBindingComponent, which may be null.
     */
    @NonNull
    public static AddPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} with the
     * default <code>bindingComponent</code> (or a call to {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * if no DataBindingComponent is being used in this module).
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root An optional view hierarchy to adopt the binding layout as a child of
     * @param attachToRoot True to adopt the binding layout into root, false otherwise
     * @param bindingComponent The DataBindingComponent being used in the module or null
     * @return The new DataBinding instance for the binding layout
     */
    @Deprecated()
    @NonNull
    public static AddPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties this type to add_place_fragment; all three entry points must name the
        // same layout.
        return (AddPlaceFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.add_place_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root's layout_ attributes have nothing to resolve against and the
     * view is not attached. Use the three-argument overload when the parent is known.
     */
    @NonNull
    public static AddPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link DataBindingUtil#inflate(LayoutInflater, int)} with the
     * default <code>bindingComponent</code> (or a call to {@link #inflate(LayoutInflater)} if no
     * DataBindingComponent is being used in this module).
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent being used in the module or null
     * @return The new DataBinding instance for the binding layout
     */
    @Deprecated()
    @NonNull
    public static AddPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddPlaceFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.add_place_fragment, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated add_place_fragment layout, because the result is cast
     * to this type.
     */
    @NonNull
    public static AddPlaceFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link DataBindingUtil#bind(View)} with the
     * default <code>bindingComponent</code> (or a call to {@link #bind(View)} if no
     * DataBindingComponent is being used in this module).
     * @param view The root view of the inflated binding layout
     * @param bindingComponent The DataBindingComponent being used in the module or null
     * @return The new DataBinding instance for the binding layout
     */
    @Deprecated()
    @NonNull
    public static AddPlaceFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddPlaceFragmentBinding)bind(bindingComponent, view, com.dorrodor.R.layout.add_place_fragment);
    }
}
