/*
 * Declares the typed binding for the fragment_access_point_set_functions layout and exposes its
 * RecyclerView and SCTextView as final fields that the subclass constructor fills. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class FragmentAccessPointSetFunctionsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SCTextView textView;

    /**
     * localFieldCount tells the base class how many observable fields to track. The two views
     * arrive already cast from the mapped bindings array.
     */
    protected FragmentAccessPointSetFunctionsBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SCTextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static FragmentAccessPointSetFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccessPointSetFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentAccessPointSetFunctionsBinding>inflateInternal(inflater, R.layout.fragment_access_point_set_functions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccessPointSetFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccessPointSetFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<FragmentAccessPointSetFunctionsBinding>inflateInternal(inflater, R.layout.fragment_access_point_set_functions, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAccessPointSetFunctionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccessPointSetFunctionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from this layout and casts it to this type.
        return (FragmentAccessPointSetFunctionsBinding)bind(bindingComponent, view, R.layout.fragment_access_point_set_functions);
    }
}
