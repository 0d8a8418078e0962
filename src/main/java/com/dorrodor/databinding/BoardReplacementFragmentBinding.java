/*
 * Abstract binding type for the board_replacement_fragment layout. It holds an
 * AdvancedAccessPointEditItemViewModel and exposes a warning text view and a loader layout as
 * public final fields. Static inflate and bind factories resolve the layout by resource id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it.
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
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel;

public abstract class BoardReplacementFragmentBinding extends ViewDataBinding {
    /**
     * Both views come from the subclass through the constructor and never change afterwards.
     */
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewWarning;
    @NonNull
    public final android.widget.RelativeLayout viewLoader;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected AdvancedAccessPointEditItemViewModel mViewModel;

    protected BoardReplacementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewWarning, android.widget.RelativeLayout viewLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewWarning = textViewWarning;
        this.viewLoader = viewLoader;
    }

    @Nullable
    public AdvancedAccessPointEditItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdvancedAccessPointEditItemViewModel ViewModel);


    @NonNull
    public static BoardReplacementFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BoardReplacementFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component
    ) {
        return ((BoardReplacementFragmentBinding)androidx.databinding.ViewDataBinding.<BoardReplacementFragmentBinding>inflateInternal(
            inflater, R.layout.board_replacement_fragment, root, attachToRoot, component));
    }

    @NonNull
    public static BoardReplacementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoardReplacementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((BoardReplacementFragmentBinding)androidx.databinding.ViewDataBinding.<BoardReplacementFragmentBinding>inflateInternal(
            inflater, R.layout.board_replacement_fragment, null, false, component));
    }

    @NonNull
    public static BoardReplacementFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoardReplacementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BoardReplacementFragmentBinding)bind(component, view, R.layout.board_replacement_fragment);
    }

}
