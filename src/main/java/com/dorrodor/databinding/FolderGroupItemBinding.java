/*
 * Declares the view holder for the folder_group_item layout. It exposes a label, a RecyclerView
 * sublist, an ExpandableLayout and the root LinearLayoutCompat as public final fields. Its static
 * inflate and bind factories pass the default component from DataBindingUtil to their deprecated
 * counterparts. Those counterparts hand R.layout.folder_group_item to the ViewDataBinding
 * inflateInternal or bind helper.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FolderGroupItemBinding extends ViewDataBinding {
    public final SCTextView itemLabelView;
    public final RecyclerView subList;
    public final ExpandableLayout viewAccordion;
    public final LinearLayoutCompat viewParameterGroup;
    /**
     * Subclasses pass in the located views in this parameter order, together with the number of
     * observed local fields.
     */
    protected FolderGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SCTextView itemLabelView, RecyclerView subList, ExpandableLayout viewAccordion,
        LinearLayoutCompat viewParameterGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLabelView = itemLabelView;
        this.subList = subList;
        this.viewAccordion = viewAccordion;
        this.viewParameterGroup = viewParameterGroup;
    }
    /**
     * When attachToRoot is true the inflated item is added to root, as LayoutInflater does; when
     * it is false root only supplies layout parameters.
     */
    public static FolderGroupItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FolderGroupItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FolderGroupItemBinding>inflateInternal(inflater, R.layout.folder_group_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the result anywhere.
     */
    public static FolderGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FolderGroupItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FolderGroupItemBinding>inflateInternal(inflater, R.layout.folder_group_item, null, false, component);
    }
    /**
     * Binds an existing view. The cast in the overload assumes the view was inflated from
     * folder_group_item.
     */
    public static FolderGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FolderGroupItemBinding bind(View view, Object component) {
        return (FolderGroupItemBinding)bind(component, view, R.layout.folder_group_item);
    }
}
