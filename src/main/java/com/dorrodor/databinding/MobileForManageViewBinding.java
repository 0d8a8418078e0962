package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel;

/**
 * Mobile for manage view
 */
public abstract class MobileForManageViewBinding extends androidx.databinding.ViewDataBinding {

    // Variables
    @androidx.databinding.Bindable
    protected MobileManageItemViewModel mViewModel;

    /**
     * Set once by the subclass constructor and never reassigned.
     */
    public final androidx.appcompat.widget.AppCompatImageButton buttonRemove;
    public final com.dorrodor.common.view.components.RaisedButton buttonRenew;
    public final androidx.appcompat.widget.AppCompatImageView imageViewMobile;
    public final androidx.constraintlayout.widget.ConstraintLayout mobileContainer;
    public final com.dorrodor.common.view.components.SCTextView mobileNameTextView;

    protected MobileForManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageButton buttonRemove,
        com.dorrodor.common.view.components.RaisedButton buttonRenew,
        androidx.appcompat.widget.AppCompatImageView imageViewMobile,
        androidx.constraintlayout.widget.ConstraintLayout mobileContainer,
        com.dorrodor.common.view.components.SCTextView mobileNameTextView
        ) {

        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);

        // binding variables
        this.buttonRemove = buttonRemove;
        this.buttonRenew = buttonRenew;
        this.imageViewMobile = imageViewMobile;
        this.mobileContainer = mobileContainer;
        this.mobileNameTextView = mobileNameTextView;
    }


    /**
     * Get view model.
     *
     * @return MobileManageItemViewModel
     */
    public MobileManageItemViewModel getViewModel() {
        // Null until setViewModel is called, or after it is given null.
        return mViewModel;
    }
    /**
     * Set the view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable MobileManageItemViewModel viewModel);
    /**
     * Inflate the view.
     *
     * @param inflater the layout inflater
     * @param root parent view
     * @param attachToRoot whether to attach the root
     * @return View binding
     */
    @NonNull
    public static MobileForManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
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
    public static MobileForManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // root view itself.
        return androidx.databinding.ViewDataBinding.<MobileForManageViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.mobile_for_manage_view, root, attachToRoot, component);
    }
    /**
     * Inflate the view.
     *
     * @param inflater the layout inflater
     * @return View binding
     */
    @NonNull
    public static MobileForManageViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MobileForManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no layout params until it is added to a container.
        return androidx.databinding.ViewDataBinding.<MobileForManageViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.mobile_for_manage_view, null, false, component);
    }

    /**
     * Bind to view.
     *
     * @param view the view
     * @return MobileForManageViewBinding
     */
    public static MobileForManageViewBinding bind(@NonNull View view) {
        // Expects the root view of the mobile_for_manage_view layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind to view.
     *
     * @param view the view
     * @param component the component
     * @return MobileForManageViewBinding
     */
    @NonNull
    @Deprecated
    public static MobileForManageViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MobileForManageViewBinding)bind(component, view, R.layout.mobile_for_manage_view);
    }
}
