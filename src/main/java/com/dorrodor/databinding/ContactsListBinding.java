/*
 * Base binding type for the contacts list layout, exposing its group label, container and
 * accordion views as final fields that the subclass constructor sets once. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with the contacts_list layout
 * id. Overloads without a component fill in DataBindingUtil's default component, and the
 * deprecated overloads take one explicitly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ContactsListBinding extends ViewDataBinding {
    @NonNull
    public final SCTextView contactGroupLabel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ExpandableLayout viewAccordion;
    /**
     * The local field count goes straight to ViewDataBinding; the views arrive already resolved
     * and cast by the subclass.
     */
    protected ContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SCTextView contactGroupLabel
        , LinearLayout container
        , ExpandableLayout viewAccordion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactGroupLabel = contactGroupLabel;
        this.container = container;
        this.viewAccordion = viewAccordion;
    }
    @NonNull
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactsListBinding>inflateInternal(inflater, R.layout.contacts_list, root, attachToRoot, component);
    }
    @NonNull
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned view tree is detached.
        return ViewDataBinding.<ContactsListBinding>inflateInternal(inflater, R.layout.contacts_list, null, false, component);
    }
    @NonNull
    public static ContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects the view to be the root of a
        // contacts_list layout.
        return (ContactsListBinding)bind(component, view, R.layout.contacts_list);
    }
}
