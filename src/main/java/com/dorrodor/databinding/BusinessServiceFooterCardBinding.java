/*
 * Declares the footer card's binding type: five public views, a bindable view-model field, and
 * static factories that either inflate business_service_footer_card or attach to a view already
 * inflated from it. setViewModel is abstract, so the subclass decides how a new view model marks
 * views for rebinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel;

/**
 * Subclasses pass in views already found in the layout. Each view field is final and set once in
 * the constructor.
 */
public abstract class BusinessServiceFooterCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerSwitchFooter;
    @NonNull
    public final RaisedButton footerButton;
    @NonNull
    public final SCTextViewNoLineSpacing footerText;
    @NonNull
    public final SCTextView labelFooterSwitch;
    @NonNull
    public final SwitchCompat switchFooter;
    /**
     * This is written by the subclass's setViewModel, and getViewModel returns it unchanged. It
     * stays null until a view model is set.
     */
    @Bindable
    protected BusinessServiceFooterCardViewModel mViewModel;

    /**
     * _localFieldCount is how many observable objects the subclass can register. The views are
     * stored as given, with no null check.
     */
    protected BusinessServiceFooterCardBinding(Object _bindingComponent, View _root,int _localFieldCount
        , LinearLayout containerSwitchFooter
        , RaisedButton footerButton
        , SCTextViewNoLineSpacing footerText
        , SCTextView labelFooterSwitch
        , SwitchCompat switchFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSwitchFooter = containerSwitchFooter;
        this.footerButton = footerButton;
        this.footerText = footerText;
        this.labelFooterSwitch = labelFooterSwitch;
        this.switchFooter = switchFooter;
    }

    public abstract void setViewModel(@Nullable BusinessServiceFooterCardViewModel viewModel);

    @Nullable
    public BusinessServiceFooterCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusinessServiceFooterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessServiceFooterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates business_service_footer_card under root, attaching only when attachToRoot is
        // true. The returned binding's type depends on that layout.
        return ViewDataBinding.<BusinessServiceFooterCardBinding>inflateInternal(inflater, R.layout.business_service_footer_card, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessServiceFooterCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessServiceFooterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return ViewDataBinding.<BusinessServiceFooterCardBinding>inflateInternal(inflater, R.layout.business_service_footer_card, null, false, component);
    }
    public static BusinessServiceFooterCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessServiceFooterCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from business_service_footer_card; the result is cast
        // to this binding type.
        return (BusinessServiceFooterCardBinding)bind(component, view, R.layout.business_service_footer_card);
    }
}
