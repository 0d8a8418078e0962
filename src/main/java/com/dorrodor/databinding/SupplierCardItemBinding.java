/*
 * Typed binding for the supplier_card_item layout. It exposes the content container and the type
 * text view, and holds one bindable view model. The setter is abstract, so an implementation can
 * both store the model and schedule a rebind; the getter returns the stored field, which is null
 * until set. All static inflate and bind overloads resolve through the library with this layout id
 * and cast the result to this type.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel;

public abstract class SupplierCardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutContent;
    /**
     * Both views are stored exactly as the subclass passes them from its view array.
     */
    @NonNull
    public final com.dorrodor.common.view.components.SCTextView textViewType;
    /**
     * Protected so the implementing class can read it when writing views.
     */
    @Bindable
    protected SuppliersCardViewModel mViewModel;
    protected SupplierCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat layoutContent
        , com.dorrodor.common.view.components.SCTextView textViewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.textViewType = textViewType;
    }
    /**
     * null is allowed by the annotation, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable SuppliersCardViewModel viewModel);
    @Nullable
    public SuppliersCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SupplierCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplierCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the result to root only when attachToRoot is true.
        return (SupplierCardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.supplier_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SupplierCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplierCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return (SupplierCardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.supplier_card_item, null, false, bindingComponent);
    }
    @NonNull
    public static SupplierCardItemBinding bind(@NonNull android.view.View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplierCardItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SupplierCardItemBinding)bind(bindingComponent, view, R.layout.supplier_card_item);
    }
}
