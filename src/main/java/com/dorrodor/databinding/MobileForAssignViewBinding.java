package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.MobileAssignItemViewModel;

/**
 * Mobiles for assign view
 */
public abstract class MobileForAssignViewBinding extends androidx.databinding.ViewDataBinding {

    // Variables
    @androidx.databinding.Bindable
    protected MobileAssignItemViewModel mViewModel;

    /**
     * Set once by the subclass constructor and never reassigned.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    public final com.dorrodor.common.view.components.RaisedButton buttonAssign;
    public final androidx.appcompat.widget.AppCompatImageView imageViewMobile;
    public final com.dorrodor.common.view.components.SCTextView mobileNameTextView;
    public final com.dorrodor.common.view.components.SCTextView textViewRecurring;
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewStatus;
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

    protected MobileForAssignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout bottomContainer,
        com.dorrodor.common.view.components.RaisedButton buttonAssign,
        androidx.appcompat.widget.AppCompatImageView imageViewMobile,
        com.dorrodor.common.view.components.SCTextView mobileNameTextView,
        com.dorrodor.common.view.components.SCTextView textViewRecurring,
        com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewStatus,
        androidx.constraintlayout.widget.ConstraintLayout topContainer
        ) {

        // _localFieldCount is the number of observables the subclass tracks; the Impl passes 1,
        // for the view model.
        super(_bindingComponent, _root, _localFieldCount);

        // binding variables
        this.bottomContainer = bottomContainer;
        this.buttonAssign = buttonAssign;
        this.imageViewMobile = imageViewMobile;
        this.mobileNameTextView = mobileNameTextView;
        this.textViewRecurring = textViewRecurring;
        this.textViewStatus = textViewStatus;
        this.topContainer = topContainer;
    }


    /**
     * Get view model.
     *
     * @return MobileAssignItemViewModel
     */
    public MobileAssignItemViewModel getViewModel() {
        // Null until setViewModel is called, or after it is given null.
        return mViewModel;
    }
    /**
     * Set the view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable MobileAssignItemViewModel viewModel);
    /**
     * Inflate the view.
     *
     * @param inflater the layout inflater
     * @param root parent view
     * @param attachToRoot whether to attach the root
     * @return View binding
     */
    @NonNull
    public static MobileForAssignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate the view.
     *
     * @param inflater the layout inflater
     * @param root parent view
     * @param attachToRoot whether to attach the root
     * @param component the data binding component
     * @return View binding
     */
    @NonNull
    @Deprecated
    public static MobileForAssignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // root view itself.
        return androidx.databinding.ViewDataBinding.<MobileForAssignViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.mobile_for_assign_view, root, attachToRoot, component);
    }
    /**
     * Inflate the view.
     *
     * @param inflater the layout inflater
     * @return View binding
     */
    @NonNull
    public static MobileForAssignViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate the view.
     *
     * @param inflater the layout inflater
     * @param component the data binding component
     * @return View binding
     */
    @NonNull
    @Deprecated
    public static MobileForAssignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no layout params until it is added to a container.
        return androidx.databinding.ViewDataBinding.<MobileForAssignViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.mobile_for_assign_view, null, false, component);
    }

    /**
     * Bind to view.
     *
     * @param view the view
     * @return MobileForAssignViewBinding
     */
    public static MobileForAssignViewBinding bind(@NonNull View view) {
        // Expects the root view of the mobile_for_assign_view layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind to view.
     *
     * @param view the view
     * @param component the component
     * @return MobileForAssignViewBinding
     */
    @NonNull
    @Deprecated
    public static MobileForAssignViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MobileForAssignViewBinding)bind(component, view, R.layout.mobile_for_assign_view);
    }
}
