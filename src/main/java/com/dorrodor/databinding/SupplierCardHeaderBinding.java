/*
 * Typed binding for the supplier_card_header layout; it holds only the content container and has
 * no bindable variables. The static inflate and bind overloads differ only in whether they pass a
 * parent and a binding component. Every path ends in a library call with this layout id and casts
 * the result.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SupplierCardHeaderBinding extends ViewDataBinding {
    /**
     * Taken from the bound view array by the subclass and public, so callers can reach the
     * container directly.
     */
    @NonNull
    public final LinearLayoutCompat layoutContent;
    protected SupplierCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat layoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }
    @NonNull
    public static SupplierCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplierCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates with the given parent and attach flag.
        return (SupplierCardHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.supplier_card_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SupplierCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplierCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy
        // itself.
        return (SupplierCardHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.supplier_card_header, null, false, bindingComponent);
    }
    @NonNull
    public static SupplierCardHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplierCardHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; the library builds the binding from that
        // view.
        return (SupplierCardHeaderBinding)bind(bindingComponent, view, com.dorrodor.R.layout.supplier_card_header);
    }
}
