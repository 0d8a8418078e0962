/*
 * Abstract binding for the organization_card_item layout. It exposes the root container and the
 * textViewType text view, and holds the bindable Organization item. Subclasses implement setItem
 * so that it stores the item and schedules a rebind. It offers the same inflate and bind
 * overloads, all resolving to inflateInternal or bind with R.layout.organization_card_item and the
 * default component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.business.model.installer.Organization;
import com.dorrodor.common.view.components.SCTextView;

public abstract class OrganizationCardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutContent;
    @NonNull
    public final SCTextView textViewType;
    /**
     * Holds whatever setItem last stored; it is null until an item is set, and getItem returns it
     * unchanged.
     */
    @Bindable
    protected Organization mItem;

    /**
     * Both views come from the subclass's tag mapping: layoutContent is slot 0 and textViewType is
     * slot 1.
     */
    protected OrganizationCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat layoutContent, SCTextView textViewType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.textViewType = textViewType;
    }

    /**
     * Implementations must store the item in mItem and mark the binding dirty, or the views will
     * not refresh.
     */
    public abstract void setItem(@Nullable Organization item);

    @Nullable
    public Organization getItem() {
        return mItem;
    }

    @NonNull
    public static OrganizationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrganizationCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated card is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<OrganizationCardItemBinding>inflateInternal(inflater, R.layout.organization_card_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrganizationCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrganizationCardItemBinding>inflateInternal(inflater, R.layout.organization_card_item, null, false, component);
    }

    public static OrganizationCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an organization_card_item layout for the cast to hold.
        return (OrganizationCardItemBinding)bind(component, view, R.layout.organization_card_item);
    }
}
