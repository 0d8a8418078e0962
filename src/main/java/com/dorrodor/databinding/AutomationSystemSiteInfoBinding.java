/*
 * Base binding for the automation_system_site_info layout. It exposes the siteEmail text view and
 * the sitePhotoContainer frame as public fields and holds the bindable SiteInfoViewModel. It also
 * provides static factories that inflate the layout or bind an existing view. A subclass passes
 * the two views into the constructor and implements setViewModel. The factories without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads.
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
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel;

public abstract class AutomationSystemSiteInfoBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the views the subclass looked up, so callers
     * can reach these two views directly without a findViewById call.
     */
    public final com.dorrodor.common.view.components.SCTextView siteEmail;
    public final android.widget.FrameLayout sitePhotoContainer;
    @Bindable
    protected SiteInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register objects in; it
     * goes straight to ViewDataBinding.
     */
    protected AutomationSystemSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrodor.common.view.components.SCTextView siteEmail, android.widget.FrameLayout sitePhotoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siteEmail = siteEmail;
        this.sitePhotoContainer = sitePhotoContainer;
    }
    public abstract void setViewModel(@Nullable SiteInfoViewModel ViewModel);

    @Nullable
    public SiteInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AutomationSystemSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null when it
        // is false.
        return ViewDataBinding.<AutomationSystemSiteInfoBinding>inflateInternal(inflater, R.layout.automation_system_site_info, root, attachToRoot, component);
    }
    @NonNull
    public static AutomationSystemSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AutomationSystemSiteInfoBinding>inflateInternal(inflater, R.layout.automation_system_site_info, null, false, component);
    }
    @NonNull
    public static AutomationSystemSiteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout's id and casts the
        // result to this type.
        return (AutomationSystemSiteInfoBinding)bind(component, view, R.layout.automation_system_site_info);
    }
}
