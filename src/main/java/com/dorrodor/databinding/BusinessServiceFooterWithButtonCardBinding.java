/*
 * Declares the typed holder for the footer card layout. It exposes the price view, the button
 * container and both buttons as final fields, and keeps the current view model in a bindable
 * field. Static factories either inflate the layout or wrap an already inflated view. Each factory
 * casts what the ViewDataBinding machinery returns to this type, so callers reach the concrete
 * subclass that implements setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.digitalservices.components.common.BusinessFormatPrice;
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel;

public abstract class BusinessServiceFooterWithButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final BusinessFormatPrice businessFormatPrice;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final RaisedButton firstButton;

    @NonNull
    public final RaisedButton secondButton;

    /**
     * Read back by getViewModel; only subclasses assign it, and the concrete one does so in
     * setViewModel before requesting a rebind.
     */
    @Bindable
    protected BusinessServiceFooterWithButtonCardViewModel mViewModel;

    /**
     * Receives the views the subclass already located in the inflated hierarchy, plus the number
     * of observed fields. The base constructor must run first; then each view is stored once in
     * its final field.
     */
    protected BusinessServiceFooterWithButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BusinessFormatPrice businessFormatPrice, LinearLayout buttonsContainer, RaisedButton firstButton,
            RaisedButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessFormatPrice = businessFormatPrice;
        this.buttonsContainer = buttonsContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable BusinessServiceFooterWithButtonCardViewModel viewModel);

    @Nullable
    public BusinessServiceFooterWithButtonCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusinessServiceFooterWithButtonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component; when
        // attachToRoot is true the inflated hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static BusinessServiceFooterWithButtonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BusinessServiceFooterWithButtonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_service_footer_with_button_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BusinessServiceFooterWithButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessServiceFooterWithButtonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a parent itself.
        return (BusinessServiceFooterWithButtonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_service_footer_with_button_card, null, false, bindingComponent);
    }

    public static BusinessServiceFooterWithButtonCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessServiceFooterWithButtonCardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from the footer card layout instead of inflating
        // a new one.
        return (BusinessServiceFooterWithButtonCardBinding) bind(bindingComponent, view, R.layout.business_service_footer_with_button_card);
    }
}
