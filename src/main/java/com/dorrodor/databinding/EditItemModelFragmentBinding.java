/*
 * Declares the binding type for the edit_item_model_fragment layout, exposing its frame container
 * and a bindable ModelEditItemViewModel. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin has ViewDataBinding
 * inflate or bind the layout and returns the typed result. Subclasses implement setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditItemModelFragmentBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.FrameLayout frameContainer;


    /**
     * The local field count tells the base class how many listener slots to allocate; the frame
     * view arrives already found by the subclass.
     */
    protected EditItemModelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.editmodel.ModelEditItemViewModel viewModel);
    @Nullable
    public com.dorrodor.editmodel.ModelEditItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Marked Bindable so changes to it can be announced by id. Subclasses assign it, and
     * getViewModel returns null until then.
     */
    @Bindable
    protected com.dorrodor.editmodel.ModelEditItemViewModel mViewModel;

    @NonNull
    public static EditItemModelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemModelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditItemModelFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.edit_item_model_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EditItemModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemModelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditItemModelFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.edit_item_model_fragment, null, false, component);
    }
    @NonNull
    public static EditItemModelFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemModelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an edit_item_model_fragment layout.
        return (EditItemModelFragmentBinding)bind(component, view, com.dorrodor.R.layout.edit_item_model_fragment);
    }
}
