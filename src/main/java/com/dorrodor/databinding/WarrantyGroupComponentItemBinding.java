/*
 * Declares the typed binding for the warranty group item layout. It holds final references to the
 * group header, the buy/sell header label, the recycler view and three image buttons, plus two
 * bindable document-number strings whose setters a subclass must supply. The static inflate and
 * bind overloads pass the warranty_group_component_item layout to the library's inflateInternal or
 * bind, so callers get this type back without casting.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WarrantyGroupComponentItemBinding extends ViewDataBinding {
    /**
     * Views are located from the layout and fixed at construction. They are public so callers can
     * attach listeners and adapters directly.
     */
    public final androidx.appcompat.widget.AppCompatImageButton addGroupButton;
    public final androidx.appcompat.widget.AppCompatImageButton editButton;
    public final androidx.appcompat.widget.LinearLayoutCompat groupHeader;
    public final com.dorrodor.common.view.components.SCTextView headerLabelBuySell;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatImageButton showButton;
    /**
     * Read back through getBuyDocumentNumber and assigned by the subclass's setBuyDocumentNumber.
     */
    @Bindable
    protected String mBuyDocumentNumber;
    @Bindable
    protected String mSellDocumentNumber;

    /**
     * The subclass passes views it has already cast from its bindings array. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected WarrantyGroupComponentItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton addGroupButton,
        androidx.appcompat.widget.AppCompatImageButton editButton,
        androidx.appcompat.widget.LinearLayoutCompat groupHeader,
        com.dorrodor.common.view.components.SCTextView headerLabelBuySell,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.AppCompatImageButton showButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addGroupButton = addGroupButton;
        this.editButton = editButton;
        this.groupHeader = groupHeader;
        this.headerLabelBuySell = headerLabelBuySell;
        this.recyclerView = recyclerView;
        this.showButton = showButton;
    }

    public abstract void setBuyDocumentNumber(String BuyDocumentNumber);

    public String getBuyDocumentNumber() {
        return mBuyDocumentNumber;
    }

    public abstract void setSellDocumentNumber(String SellDocumentNumber);

    public String getSellDocumentNumber() {
        return mSellDocumentNumber;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static WarrantyGroupComponentItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WarrantyGroupComponentItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WarrantyGroupComponentItemBinding>inflateInternal(inflater, com.dorrodor.R.layout.warranty_group_component_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned view is detached and gets no parent layout
     * parameters.
     */
    public static WarrantyGroupComponentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WarrantyGroupComponentItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<WarrantyGroupComponentItemBinding>inflateInternal(inflater, com.dorrodor.R.layout.warranty_group_component_item, null, false, component);
    }
    /**
     * Binds a view that was already inflated. The cast relies on the view coming from
     * warranty_group_component_item.
     */
    public static WarrantyGroupComponentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WarrantyGroupComponentItemBinding bind(View view,
            Object component) {
        return (WarrantyGroupComponentItemBinding)bind(component, view, com.dorrodor.R.layout.warranty_group_component_item);
    }
}
