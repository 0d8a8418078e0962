/*
 * Abstract binding for the level-2 parameters layout. It holds a TabLayout, its LinearLayout
 * container, a DeactivatedViewPager and a StepByStepView, plus a bindable
 * AccessPointSetupParametersViewModel. Subclasses implement setViewModel, and getViewModel only
 * returns the stored field, which is null until it is set. The inflate and bind factories follow
 * the same pattern as the header binding but use this layout's resource.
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

public abstract class AccessPointSetupParametersLevel2FragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.LinearLayout tabsContainer;
    @NonNull
    public final com.dorrodor.installer.parameters.view.DeactivatedViewPager viewPager;
    @NonNull
    public final com.dorrodor.installer.wizard.view.StepByStepView viewStepByStep;
    @Bindable
    protected com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel mViewModel;

    /**
     * Receives the mapped views from the subclass and keeps them in final public fields.
     */
    protected AccessPointSetupParametersLevel2FragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.tabs.TabLayout tabs,
        android.widget.LinearLayout tabsContainer,
        com.dorrodor.installer.parameters.view.DeactivatedViewPager viewPager,
        com.dorrodor.installer.wizard.view.StepByStepView viewStepByStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
        this.viewPager = viewPager;
        this.viewStepByStep = viewStepByStep;
    }
    /**
     * Declared here so that code holding this abstract type can set the view model without knowing
     * the concrete binding.
     */
    public abstract void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel viewModel);
    @Nullable
    public com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccessPointSetupParametersLevel2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParametersLevel2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and the view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<AccessPointSetupParametersLevel2FragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_level_2_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParametersLevel2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParametersLevel2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached: root is null and attachToRoot is false.
        return ViewDataBinding.<AccessPointSetupParametersLevel2FragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_level_2_fragment, null, false, component);
    }
    public static AccessPointSetupParametersLevel2FragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointSetupParametersLevel2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the level-2 layout and casts the result to this type.
        return (AccessPointSetupParametersLevel2FragmentBinding)bind(component, view, R.layout.access_point_setup_parameters_level_2_fragment);
    }
}
