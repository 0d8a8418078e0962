/*
 * Declares the typed binding for the fragment_program_special_day layout, whose only exposed view
 * is a RecyclerView set once by the subclass constructor. The static inflate and bind overloads
 * all resolve this layout id through ViewDataBinding. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProgramSpecialDayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The recycler view is received already cast from the mapped bindings array. localFieldCount
     * is forwarded so the base class can size its observable-field tracking.
     */
    protected FragmentProgramSpecialDayBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentProgramSpecialDayBinding>inflateInternal(inflater, R.layout.fragment_program_special_day, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is detached and has no container layout
        // parameters.
        return ViewDataBinding.<FragmentProgramSpecialDayBinding>inflateInternal(inflater, R.layout.fragment_program_special_day, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProgramSpecialDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramSpecialDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from this layout and casts it to this type.
        return (FragmentProgramSpecialDayBinding)bind(bindingComponent, view, R.layout.fragment_program_special_day);
    }
}
