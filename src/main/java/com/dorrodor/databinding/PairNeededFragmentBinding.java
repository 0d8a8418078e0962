/*
 * Exposes the two text views of the pair_needed_fragment layout and static factories that inflate
 * that layout or wrap an existing view. It declares no view model or variables. Overloads without
 * a component pass DataBindingUtil's default component to deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class PairNeededFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SCTextViewNoLineSpacing textViewDetails;
    @NonNull
    public final SCTextViewNoLineSpacing textViewMessage;

    /**
     * The subclass supplies both views already cast; the order here is details first, then
     * message.
     */
    protected PairNeededFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SCTextViewNoLineSpacing textViewDetails, SCTextViewNoLineSpacing textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewDetails = textViewDetails;
        this.textViewMessage = textViewMessage;
    }

    @NonNull
    public static PairNeededFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairNeededFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged to the base inflation, together with this
        // layout's id.
        return ViewDataBinding.<PairNeededFragmentBinding>inflateInternal(inflater, R.layout.pair_needed_fragment,
            root, attachToRoot, component);
    }

    @NonNull
    public static PairNeededFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairNeededFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<PairNeededFragmentBinding>inflateInternal(inflater, R.layout.pair_needed_fragment, null, false, component);
    }

    @NonNull
    public static PairNeededFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairNeededFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a pair_needed_fragment inflation.
        return (PairNeededFragmentBinding)bind(component, view, R.layout.pair_needed_fragment);
    }
}
