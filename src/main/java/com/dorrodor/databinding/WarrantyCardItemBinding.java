/*
 * Declares the abstract binding for the warranty_card_item layout, exposing its content container,
 * a type text view and the bindable WarrantyItemViewModel. The static inflate and bind overloads
 * end in inflateInternal or bind for that one layout id, either with the default binding component
 * or with one that is passed in.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.warranty.view.warranty_list.WarrantyItemViewModel;

public abstract class WarrantyCardItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutContent;
    @Bindable
    protected WarrantyItemViewModel mViewModel;
    @NonNull
    public final SCTextView textViewType;

    /**
     * The two view arguments come from the mapped views of the layout. The local field count tells
     * the superclass how many observable objects subclasses will register.
     */
    protected WarrantyCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat layoutContent
        , SCTextView textViewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.textViewType = textViewType;
    }
    /**
     * The concrete subclass stores the model in mViewModel and schedules the rebind, while
     * getViewModel reads that field back.
     */
    public abstract void setViewModel(@Nullable WarrantyItemViewModel viewModel);

    @Nullable
    public WarrantyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WarrantyCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the overload that takes a component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarrantyCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WarrantyCardItemBinding>inflateInternal(inflater, R.layout.warranty_card_item, root, attachToRoot, component);
    }
    @NonNull
    public static WarrantyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarrantyCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false creates a detached view tree, which the caller must
        // place in a container.
        return ViewDataBinding.<WarrantyCardItemBinding>inflateInternal(inflater, R.layout.warranty_card_item, null, false, component);
    }
    @NonNull
    public static WarrantyCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarrantyCardItemBinding bind(View view, Object component) {
        // bind looks up the binding for warranty_card_item, so the view passed in must be the root
        // of that layout for the cast to hold.
        return (WarrantyCardItemBinding)bind(component, view, R.layout.warranty_card_item);
    }


}
