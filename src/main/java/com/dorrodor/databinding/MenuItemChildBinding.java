/*
 * Describes a menu child row made of a LinearLayout named button, its description text view, and a
 * @Bindable SCMenuItemLeftViewModel slot. setViewModel is abstract; MenuItemChildBindingImpl's
 * version stores the model in mViewModel and schedules a rebind, while getViewModel only reads
 * that field. Static inflate and bind overloads create a binding for R.layout.menu_item_child and
 * use DataBindingUtil's default component when the caller gives none.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel;

public abstract class MenuItemChildBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout button;
    @NonNull
    public final SCTextView textViewMenuItemDescription;
    @Nullable
    @Bindable
    protected SCMenuItemLeftViewModel mViewModel;

    protected MenuItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout button, SCTextView textViewMenuItemDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textViewMenuItemDescription = textViewMenuItemDescription;
    }

    public abstract void setViewModel(@Nullable SCMenuItemLeftViewModel viewModel);

    @Nullable
    public SCMenuItemLeftViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }

    @NonNull
    public static MenuItemChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuItemChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here and passes the layout id, which selects the matching
        // binding class.
        return ViewDataBinding.<MenuItemChildBinding>inflateInternal(inflater, R.layout.menu_item_child, root, attachToRoot, component);
    }

    @NonNull
    public static MenuItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuItemChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MenuItemChildBinding>inflateInternal(inflater, R.layout.menu_item_child, null, false, component);
    }

    public static MenuItemChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a menu_item_child tree.
        return (MenuItemChildBinding)bind(component, view, R.layout.menu_item_child);
    }
}
