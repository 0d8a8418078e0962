/*
 * Declares the four view fields of the functionality_slot layout and the static inflate and bind
 * entry points that produce its binding, leaving the binding logic to a subclass. Every overload
 * ends in the library's inflateInternal or bind with this layout's resource id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the {@code functionality_slot} layout.
 * <p>
 * Rather than instantiating this directly, use the static {@code inflate} or {@code bind} methods on this class.
 */
public abstract class FunctionalitySlotBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardViewContainer;
    @androidx.annotation.NonNull
    public final com.dorrodor.common.view.components.SCTextView textViewSlot;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewFunctionError;
    @androidx.annotation.NonNull
    public final com.dorrodor.common.view.components.SCTextView viewTag;

    /**
     * Stores views that the subclass already looked up and cast. localFieldCount goes to the base
     * class to size its observer slots.
     */
    protected FunctionalitySlotBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
            , androidx.cardview.widget.CardView cardViewContainer, com.dorrodor.common.view.components.SCTextView textViewSlot, androidx.appcompat.widget.AppCompatImageView viewFunctionError, com.dorrodor.common.view.components.SCTextView viewTag) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewContainer = cardViewContainer;
        this.textViewSlot = textViewSlot;
        this.viewFunctionError = viewFunctionError;
        this.viewTag = viewTag;
    }
    @NonNull
    public static FunctionalitySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FunctionalitySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // root supplies layout parameters, and it receives the new tree only when attachToRoot
            // is true.
            return (FunctionalitySlotBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.functionality_slot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FunctionalitySlotBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FunctionalitySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Without a parent, the root view gets no layout parameters from a container.
            return (FunctionalitySlotBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.functionality_slot, null, false, bindingComponent);
    }
    @NonNull
    public static FunctionalitySlotBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FunctionalitySlotBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (FunctionalitySlotBinding)bind(bindingComponent, view, com.dorrodor.R.layout.functionality_slot);
    }
}
