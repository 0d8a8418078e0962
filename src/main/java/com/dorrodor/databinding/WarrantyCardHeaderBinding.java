/*
 * Declares the abstract binding for the warranty_card_header layout. It exposes the header root
 * view and the bindable WarrantyListViewModel. It also provides static inflate and bind helpers
 * that all resolve to that one layout, either with the default binding component or with one that
 * is passed in.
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
import com.dorrodor.warranty.view.warranty_list.WarrantyListViewModel;

public abstract class WarrantyCardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutHeaderContent;
    @Bindable
    protected WarrantyListViewModel mViewModel;

    /**
     * Subclasses pass in the root view taken from the mapped views, together with how many
     * observable fields they track.
     */
    protected WarrantyCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat layoutHeaderContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeaderContent = layoutHeaderContent;
    }
    public abstract void setViewModel(@Nullable WarrantyListViewModel viewModel);

    @Nullable
    public WarrantyListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WarrantyCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated overload below holds the only
        // real inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarrantyCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates warranty_card_header into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<WarrantyCardHeaderBinding>inflateInternal(inflater, R.layout.warranty_card_header, root, attachToRoot, component);
    }
    @NonNull
    public static WarrantyCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarrantyCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return ViewDataBinding.<WarrantyCardHeaderBinding>inflateInternal(inflater, R.layout.warranty_card_header, null, false, component);
    }
    @NonNull
    public static WarrantyCardHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarrantyCardHeaderBinding bind(View view, Object component) {
        // The cast assumes the view came from warranty_card_header, because the binding returned
        // is the one created for that layout id.
        return (WarrantyCardHeaderBinding)bind(component, view, R.layout.warranty_card_header);
    }


}
