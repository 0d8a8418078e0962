/*
 * Declares the typed binding for the date-time parameter card layout. It holds public handles to
 * the two badge images, the index text and the date-time view, plus the bindable view model that a
 * subclass sets. The static inflate and bind methods all resolve to that one layout resource and
 * return the binding instance built for it. The overloads without a component argument pass the
 * library's default component.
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

public abstract class AccessPointSetupParameterDateTimeCardViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bgFirstBadge;
    @NonNull
    public final android.widget.ImageView firstBadge;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewIdx;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndDateTimeView timeView;
    @Bindable
    protected com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel mViewModel;

    /**
     * The views arrive already located in the root's tree; _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected AccessPointSetupParameterDateTimeCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgFirstBadge
        , android.widget.ImageView firstBadge
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewIdx
        , com.dorrodor.common.view.components.HeaderAndDateTimeView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFirstBadge = bgFirstBadge;
        this.firstBadge = firstBadge;
        this.textViewIdx = textViewIdx;
        this.timeView = timeView;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel ViewModel);
    @Nullable
    public com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AccessPointSetupParameterDateTimeCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterDateTimeCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated layout.
        return ViewDataBinding.<AccessPointSetupParameterDateTimeCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_date_time_card_view, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParameterDateTimeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterDateTimeCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AccessPointSetupParameterDateTimeCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_date_time_card_view, null, false, component);
    }
    public static AccessPointSetupParameterDateTimeCardViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointSetupParameterDateTimeCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds or finds the binding for an already inflated view of this layout;
        // the cast narrows its general result to this type.
        return (AccessPointSetupParameterDateTimeCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_date_time_card_view);
    }
}
