/*
 * Declares the view fields and the view-model slot for the menu_item_child_right row: a bottom
 * divider view and a description text view, paired with an SCMenuItemRightViewModel. It also
 * provides static factories for this layout. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal or bind with R.layout.menu_item_child_right. setViewModel is abstract, so the
 * concrete subclass decides how the model reaches the views.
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel;

public abstract class MenuItemChildRightBinding extends ViewDataBinding {

    @NonNull
    public final View adapterDividerBottom;
    @NonNull
    public final SCTextView textViewMenuItemDescription;
    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Nullable
    @Bindable
    protected SCMenuItemRightViewModel mViewModel;

    /**
     * Only stores the views; the model is set separately through setViewModel.
     */
    protected MenuItemChildRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View adapterDividerBottom, SCTextView textViewMenuItemDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterDividerBottom = adapterDividerBottom;
        this.textViewMenuItemDescription = textViewMenuItemDescription;
    }

    public abstract void setViewModel(@Nullable SCMenuItemRightViewModel viewModel);

    @Nullable
    public SCMenuItemRightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuItemChildRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuItemChildRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the row itself.
        return ViewDataBinding.<MenuItemChildRightBinding>inflateInternal(inflater, R.layout.menu_item_child_right, root, attachToRoot, component);
    }

    @NonNull
    public static MenuItemChildRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuItemChildRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the row's root gets no layout parameters from a parent.
        return ViewDataBinding.<MenuItemChildRightBinding>inflateInternal(inflater, R.layout.menu_item_child_right, null, false, component);
    }

    public static MenuItemChildRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemChildRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated menu_item_child_right tree.
        return (MenuItemChildRightBinding)bind(component, view, R.layout.menu_item_child_right);
    }
}
