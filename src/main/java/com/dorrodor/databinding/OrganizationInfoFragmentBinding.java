/*
 * Abstract binding for the organization_info_fragment layout. It exposes the logo view
 * pictureOrganization and the text view siteEmail as public fields, and holds an
 * OrganizationDetailsViewModel that subclasses bind through setViewModel. Every inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.organization_info_fragment, using
 * DataBindingUtil's default component when none is passed.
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
import com.dorrodor.common.view.components.LogoImageView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.organization.details.OrganizationDetailsViewModel;

public abstract class OrganizationInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LogoImageView pictureOrganization;
    @NonNull
    public final SCTextView siteEmail;
    /**
     * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
     * it as stored.
     */
    @Bindable
    protected OrganizationDetailsViewModel mViewModel;

    /**
     * Both views are passed in already located by the subclass's mapping; _localFieldCount sizes
     * the observed-field slots.
     */
    protected OrganizationInfoFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LogoImageView pictureOrganization, SCTextView siteEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureOrganization = pictureOrganization;
        this.siteEmail = siteEmail;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind for the layout to
     * reflect it.
     */
    public abstract void setViewModel(@Nullable OrganizationDetailsViewModel viewModel);

    @Nullable
    public OrganizationDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrganizationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrganizationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the fragment layout is added to root; otherwise root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<OrganizationInfoFragmentBinding>inflateInternal(inflater, R.layout.organization_info_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrganizationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrganizationInfoFragmentBinding>inflateInternal(inflater, R.layout.organization_info_fragment, null, false, component);
    }

    public static OrganizationInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationInfoFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an organization_info_fragment layout for the cast to hold.
        return (OrganizationInfoFragmentBinding)bind(component, view, R.layout.organization_info_fragment);
    }
}
