/*
 * Base binding for the automation_system_site_card layout. It holds the bindable SiteCardViewModel
 * and offers static factories that inflate the layout or bind an existing view. A subclass
 * supplies setViewModel. The factories without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work.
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
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel;

public abstract class AutomationSystemSiteCardBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can store it in setViewModel; getViewModel returns null until a
     * model is set.
     */
    @Bindable
    protected SiteCardViewModel mViewModel;

    protected AutomationSystemSiteCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SiteCardViewModel ViewModel);

    @Nullable
    public SiteCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AutomationSystemSiteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemSiteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null when it
        // is false.
        return ViewDataBinding.<AutomationSystemSiteCardBinding>inflateInternal(inflater, R.layout.automation_system_site_card, root, attachToRoot, component);
    }
    @NonNull
    public static AutomationSystemSiteCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemSiteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AutomationSystemSiteCardBinding>inflateInternal(inflater, R.layout.automation_system_site_card, null, false, component);
    }
    @NonNull
    public static AutomationSystemSiteCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemSiteCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout's id and casts the
        // result to this type.
        return (AutomationSystemSiteCardBinding)bind(component, view, R.layout.automation_system_site_card);
    }
}
