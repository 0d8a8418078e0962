/*
 * Declares the typed binding for the numeric parameter edit layout. It holds public handles to its
 * header-and-text field and its validation message view, plus a bindable view model set by a
 * subclass. Every inflate and bind overload ends at the same layout resource. The overloads
 * without a component argument fill in the library's default component, and the inflate overloads
 * that take no parent attach the layout nowhere.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class AccessPointSetupParameterEditNumFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndEditTextView descriptionField;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing validationMessage;
    /**
     * Only a subclass's setViewModel assigns this, so getViewModel returns null until a view model
     * has been set.
     */
    @Bindable
    protected com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel mViewModel;

    /**
     * Takes the two views already found in the inflated tree and keeps them in public final fields
     * that are set only here.
     */
    protected AccessPointSetupParameterEditNumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.common.view.components.HeaderAndEditTextView descriptionField
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing validationMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionField = descriptionField;
        this.validationMessage = validationMessage;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel ViewModel);
    @Nullable
    public com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AccessPointSetupParameterEditNumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterEditNumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated layout.
        return ViewDataBinding.<AccessPointSetupParameterEditNumFragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_edit_num_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParameterEditNumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterEditNumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<AccessPointSetupParameterEditNumFragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_edit_num_fragment, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout; the base bind does the lookup and the cast
     * narrows its result to this type.
     */
    public static AccessPointSetupParameterEditNumFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointSetupParameterEditNumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccessPointSetupParameterEditNumFragmentBinding)bind(component, view, R.layout.access_point_setup_parameter_edit_num_fragment);
    }
}
