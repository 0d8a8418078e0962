/*
 * Holds the views of the intervention_details_fragment layout and the InterventionDetailsViewModel
 * bound to them. The eight public final view fields are set once in the constructor: one
 * HeaderAndAutoCompleted, one InterventionComponentsLayout, three HeaderAndSpinnerView and three
 * HeaderAndButtonView. Every static inflate and bind overload resolves
 * R.layout.intervention_details_fragment through ViewDataBinding, using DataBindingUtil's default
 * component when the caller passes none. setViewModel is abstract, so how the model reaches these
 * views is left to a subclass.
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
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.intervention.view.InterventionComponentsLayout;
import com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel;

public abstract class InterventionDetailsFragmentBinding extends ViewDataBinding {

    /**
     * Set through setViewModel; getViewModel returns it, and it is null until a model is set.
     */
    @Bindable
    protected InterventionDetailsViewModel mViewModel;
    @NonNull
    public final HeaderAndAutoCompleted autoCompleteAccessPoint;
    @NonNull
    public final InterventionComponentsLayout layoutComponents;
    @NonNull
    public final HeaderAndSpinnerView spinnerServiceType;
    @NonNull
    public final HeaderAndSpinnerView spinnerStatusAfter;
    @NonNull
    public final HeaderAndSpinnerView spinnerStatusBefore;
    @NonNull
    public final HeaderAndButtonView viewCreatorEmail;
    @NonNull
    public final HeaderAndButtonView viewMaintainer;
    @NonNull
    public final HeaderAndButtonView viewSiteAddress;

    /**
     * Each view is supplied by the caller and cannot change after construction; _localFieldCount
     * is the number of observable slots the base class keeps.
     */
    protected InterventionDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderAndAutoCompleted autoCompleteAccessPoint, InterventionComponentsLayout layoutComponents, HeaderAndSpinnerView spinnerServiceType, HeaderAndSpinnerView spinnerStatusAfter, HeaderAndSpinnerView spinnerStatusBefore, HeaderAndButtonView viewCreatorEmail, HeaderAndButtonView viewMaintainer, HeaderAndButtonView viewSiteAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteAccessPoint = autoCompleteAccessPoint;
        this.layoutComponents = layoutComponents;
        this.spinnerServiceType = spinnerServiceType;
        this.spinnerStatusAfter = spinnerStatusAfter;
        this.spinnerStatusBefore = spinnerStatusBefore;
        this.viewCreatorEmail = viewCreatorEmail;
        this.viewMaintainer = viewMaintainer;
        this.viewSiteAddress = viewSiteAddress;
    }
    /**
     * Implementations store the model and refresh the bound views.
     */
    public abstract void setViewModel(@Nullable InterventionDetailsViewModel viewModel);

    @Nullable
    public InterventionDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form, with DataBindingUtil's default component.
     */
    @NonNull
    public static InterventionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot are passed straight to inflation; when attachToRoot is true, root
     * becomes the parent of the inflated layout.
     */
    @NonNull
    @Deprecated
    public static InterventionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterventionDetailsFragmentBinding>inflateInternal(inflater, R.layout.intervention_details_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static InterventionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the result is always detached.
     */
    @NonNull
    @Deprecated
    public static InterventionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterventionDetailsFragmentBinding>inflateInternal(inflater, R.layout.intervention_details_fragment, null, false, component);
    }
    /**
     * Binds an existing view; the cast succeeds only if the view is the root of this layout.
     */
    public static InterventionDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterventionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (InterventionDetailsFragmentBinding)bind(component, view, R.layout.intervention_details_fragment);
    }
}
