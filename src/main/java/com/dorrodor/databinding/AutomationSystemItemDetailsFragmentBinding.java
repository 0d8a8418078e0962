/*
 * Exposes the views of the automation_system_item_details_fragment layout as final fields, filled
 * by the subclass constructor, and provides static factories that inflate that layout or bind an
 * existing view of it. There is no bindable variable, so the binding carries no data; callers work
 * with the views directly. Every factory routes to ViewDataBinding.inflateInternal or bind with
 * the same layout id and casts the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent to the deprecated ones.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Holds no view model field and no abstract setter, so nothing here is ever bound to data.
 */
public abstract class AutomationSystemItemDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imageViewBack;
    @NonNull
    public final android.widget.FrameLayout infoContainer;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextView itemName;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextView itemType;
    @NonNull
    public final android.widget.FrameLayout listContainer;
    @NonNull
    public final android.widget.LinearLayout locationBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton more;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayoutContainer;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass passes the count of observed objects first, then each view in parameter order,
     * which need not match the views' slot order in the bindings array.
     */
    protected AutomationSystemItemDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contentLayout
        , android.widget.ImageView imageViewBack
        , android.widget.FrameLayout infoContainer
        , com.dorrodor.common.view.components.SCTextView itemName
        , com.dorrodor.common.view.components.SCTextView itemType
        , android.widget.FrameLayout listContainer
        , android.widget.LinearLayout locationBar
        , androidx.appcompat.widget.AppCompatImageButton more
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout tabLayoutContainer
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageViewBack = imageViewBack;
        this.infoContainer = infoContainer;
        this.itemName = itemName;
        this.itemType = itemType;
        this.listContainer = listContainer;
        this.locationBar = locationBar;
        this.more = more;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AutomationSystemItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AutomationSystemItemDetailsFragmentBinding) ViewDataBinding.<AutomationSystemItemDetailsFragmentBinding>inflateInternal(inflater, R.layout.automation_system_item_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutomationSystemItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AutomationSystemItemDetailsFragmentBinding) ViewDataBinding.<AutomationSystemItemDetailsFragmentBinding>inflateInternal(inflater, R.layout.automation_system_item_details_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static AutomationSystemItemDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemItemDetailsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AutomationSystemItemDetailsFragmentBinding)bind(bindingComponent, view, R.layout.automation_system_item_details_fragment);
    }
}
