/*
 * Declares the binding for the folder_group_root_item layout. It exposes the label text view and
 * the LinearLayoutCompat as final fields and has no bindable variables, so it only gives typed
 * access to views. Its static inflate and bind factories fill in DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which pass
 * R.layout.folder_group_root_item to ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class FolderGroupRootItemBinding extends ViewDataBinding {
    @NonNull
    public final SCTextView itemRootLabelView;

    @NonNull
    public final LinearLayoutCompat viewParameterGroup;

    /**
     * Stores the two views mapped by the subclass; FolderGroupRootItemBindingImpl takes
     * viewParameterGroup from slot 0, the layout's root.
     */
    protected FolderGroupRootItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SCTextView itemRootLabelView,
        LinearLayoutCompat viewParameterGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRootLabelView = itemRootLabelView;
        this.viewParameterGroup = viewParameterGroup;
    }

    @NonNull
    public static FolderGroupRootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderGroupRootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FolderGroupRootItemBinding>inflateInternal(inflater, R.layout.folder_group_root_item, root, attachToRoot, component);
    }

    @NonNull
    public static FolderGroupRootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderGroupRootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root must be attached by the caller.
        return ViewDataBinding.<FolderGroupRootItemBinding>inflateInternal(inflater, R.layout.folder_group_root_item, null, false, component);
    }

    @NonNull
    public static FolderGroupRootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderGroupRootItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from folder_group_root_item.
        return (FolderGroupRootItemBinding)bind(component, view, R.layout.folder_group_root_item);
    }
}
