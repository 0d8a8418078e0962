package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for add_rtx_container_fragment. It declares no variables and exposes only
 * emptyContainer, a FrameLayout, for app code.
 */
public abstract class AddRtxContainerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout emptyContainer;

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected AddRtxContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout emptyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
    }
    /**
     * Uses the module's default DataBindingComponent, which may be null.
     */
    @NonNull
    public static AddRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static AddRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties this type to add_rtx_container_fragment; all three entry points must
        // name the same layout.
        return (AddRtxContainerFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.add_rtx_container_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root's layout_ attributes have nothing to resolve against and the
     * view is not attached.
     */
    @NonNull
    public static AddRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AddRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddRtxContainerFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.add_rtx_container_fragment, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated add_rtx_container_fragment layout, because the result
     * is cast to this type.
     */
    @NonNull
    public static AddRtxContainerFragmentBinding bind(@NonNull View view) {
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
    public static AddRtxContainerFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddRtxContainerFragmentBinding)bind(bindingComponent, view, com.dorrodor.R.layout.add_rtx_container_fragment);
    }
}
