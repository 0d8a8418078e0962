/*
 * Declares the binding for the folder_group_list layout. Two final fields give typed access to the
 * included empty-list holder binding and the RecyclerView. A bindable ListViewModel slot is set
 * through an abstract setter that a subclass implements. The three-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.folder_group_list to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel;

public abstract class FolderGroupListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyListHolderBinding emptyCollection;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it reads
     * null until a model has been set.
     */
    @Bindable
    protected ListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observer slots;
     * FolderGroupListBindingImpl passes 2, one slot for the included binding and one for the view
     * model.
     */
    protected FolderGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyListHolderBinding emptyCollection, RecyclerView recyclerView) {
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
    public static FolderGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FolderGroupListBinding>inflateInternal(inflater, R.layout.folder_group_list, root, attachToRoot, component);
    }

    @NonNull
    public static FolderGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // getRoot() to a container itself.
        return ViewDataBinding.<FolderGroupListBinding>inflateInternal(inflater, R.layout.folder_group_list, null, false, component);
    }

    @NonNull
    public static FolderGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from folder_group_list.
        return (FolderGroupListBinding)bind(component, view, R.layout.folder_group_list);
    }
}
