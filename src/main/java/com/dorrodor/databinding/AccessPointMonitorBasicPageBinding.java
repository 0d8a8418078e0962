/*
 * Gives typed access to the basic monitor page: the bindings of three included sub-views (double
 * motors, inputs/outputs and single motor) and one bindable view model, whose setter a concrete
 * subclass implements. Every inflate and bind factory targets the access_point_monitor_basic_page
 * layout, either by inflating it through ViewDataBinding.inflateInternal or by binding a view that
 * already exists. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). getViewModel returns the field the subclass setter last
 * stored.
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
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorBasicPageBinding extends ViewDataBinding {
    /**
     * Child bindings for included layouts; the subclass forwards the view model, the lifecycle
     * owner and rebinds to each of them.
     */
    @NonNull
    public final AccessPointMonitorDoubleMotorsViewBinding viewDoubleMotors;

    @NonNull
    public final AccessPointMonitorInputsOutputsViewBinding viewInputsOutputs;

    @NonNull
    public final AccessPointMonitorSingleMotorViewBinding viewSingleMotor;

    /**
     * Kept in sync by setViewModel in the subclass, which also registers the model for change
     * callbacks.
     */
    @Bindable
    protected AccessPointMonitorViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the implementation
     * passes 4.
     */
    protected AccessPointMonitorBasicPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AccessPointMonitorDoubleMotorsViewBinding viewDoubleMotors,
            AccessPointMonitorInputsOutputsViewBinding viewInputsOutputs,
            AccessPointMonitorSingleMotorViewBinding viewSingleMotor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDoubleMotors = viewDoubleMotors;
        this.viewInputsOutputs = viewInputsOutputs;
        this.viewSingleMotor = viewSingleMotor;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

    @Nullable
    public AccessPointMonitorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccessPointMonitorBasicPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorBasicPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated page.
        return ViewDataBinding.<AccessPointMonitorBasicPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_basic_page, root, attachToRoot, component);
    }

    @NonNull
    public static AccessPointMonitorBasicPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorBasicPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the page with no parent, so it is not attached and has no layout params yet.
        return ViewDataBinding.<AccessPointMonitorBasicPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_basic_page, null, false, component);
    }

    @NonNull
    public static AccessPointMonitorBasicPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorBasicPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds this binding for a view already inflated from the basic page layout, using the
        // given component.
        return (AccessPointMonitorBasicPageBinding)bind(component, view, R.layout.access_point_monitor_basic_page);
    }
}
