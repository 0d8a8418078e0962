/*
 * Declares the typed handle for the motor-encoders card layout. It holds public fields for a
 * content container, a RecyclerView and a title text view. It also has a slot for an
 * AccessPointStructParameterCardViewModel and static factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads go through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default one.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel;

public abstract class AccessPointSetupParameterMotorEncodersCardViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SCTextView textViewTitle;
    /**
     * Holds the last view model given to setViewModel; it is null until then, and getViewModel
     * returns it unchecked.
     */
    @Bindable
    protected AccessPointStructParameterCardViewModel mViewModel;

    /**
     * The three views are stored as given; _localFieldCount tells the base class how many
     * observable objects the subclass watches.
     */
    protected AccessPointSetupParameterMotorEncodersCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content
        , RecyclerView recyclerView
        , SCTextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
    }
    /**
     * The base class only offers the field and its getter; what setting a model does to the views
     * is left to subclasses.
     */
    public abstract void setViewModel(@Nullable AccessPointStructParameterCardViewModel viewModel);
    @Nullable
    public AccessPointStructParameterCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccessPointSetupParameterMotorEncodersCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterMotorEncodersCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the card takes the parent's layout parameters but
        // is not added to it.
        return ViewDataBinding.<AccessPointSetupParameterMotorEncodersCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_motor_encoders_card_view, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParameterMotorEncodersCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterMotorEncodersCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<AccessPointSetupParameterMotorEncodersCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_motor_encoders_card_view, null, false, component);
    }
    @NonNull
    public static AccessPointSetupParameterMotorEncodersCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterMotorEncodersCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the motor-encoders card layout.
        return (AccessPointSetupParameterMotorEncodersCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_motor_encoders_card_view);
    }
}
