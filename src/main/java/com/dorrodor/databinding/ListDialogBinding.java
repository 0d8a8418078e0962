/*
 * Binds the list_dialog layout and exposes its RecyclerView as listView. Callers obtain an
 * instance through inflate or bind. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated variants, which call ViewDataBinding with the list_dialog layout
 * id.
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

public abstract class ListDialogBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from binding slot 1.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Only stores the view; the slot count goes to ViewDataBinding unchanged.
     */
    protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_dialog and returns the binding built for that id.
        return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and gets no parent layout parameters.
     */
    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, null, false, component);
    }

    /**
     * The view must be the root of a list_dialog layout, since the deprecated overload casts the
     * result.
     */
    @NonNull
    public static ListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static ListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListDialogBinding)bind(component, view, R.layout.list_dialog);
    }
}
