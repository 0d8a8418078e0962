/*
 * Declares the views and the ListViewModel variable of the automation_system_items_list layout: a
 * RecyclerView, plus an included empty-list holder bound as its own binding. A subclass implements
 * setViewModel. The static factories inflate the layout or bind an existing view of it through
 * ViewDataBinding and cast the result to this type.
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
import com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel;

public abstract class AutomationSystemItemsListBinding extends ViewDataBinding {

    /**
     * The empty state comes from an included layout, so it is exposed as a nested binding with its
     * own views.
     */
    @NonNull
    public final com.dorrodor.databinding.EmptyListHolderBinding emptyCollection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected ListViewModel mViewModel;

    /**
     * Stores the two views supplied by the subclass and passes _localFieldCount through for the
     * objects the subclass will observe.
     */
    protected AutomationSystemItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.databinding.EmptyListHolderBinding emptyCollection
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyCollection = emptyCollection;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AutomationSystemItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AutomationSystemItemsListBinding) ViewDataBinding.<AutomationSystemItemsListBinding>inflateInternal(inflater, R.layout.automation_system_items_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutomationSystemItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AutomationSystemItemsListBinding) ViewDataBinding.<AutomationSystemItemsListBinding>inflateInternal(inflater, R.layout.automation_system_items_list, null, false, bindingComponent);
    }
    @NonNull
    public static AutomationSystemItemsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemItemsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AutomationSystemItemsListBinding)bind(bindingComponent, view, R.layout.automation_system_items_list);
    }
}
