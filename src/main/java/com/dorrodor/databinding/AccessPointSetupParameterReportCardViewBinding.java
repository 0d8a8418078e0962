/*
 * Holds the views of the parameter report card layout as public fields and offers static factories
 * that inflate or bind that layout. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.access_point_setup_parameter_report_card_view and casts the result to this type.
 * Subclasses supply the views through the protected constructor, in a fixed argument order.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointSetupParameterReportCardViewBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton buttonDelete;
    @NonNull
    public final CardView cardViewAccessPoint;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout layoutIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SCTextViewNoLineSpacing textViewDescription;
    @NonNull
    public final SCTextViewNoLineSpacing textViewIdx;
    @NonNull
    public final SCTextViewNoLineSpacing textViewTitle;

    /**
     * _localFieldCount is the number of observables the subclass watches. The view arguments are
     * stored exactly as given, so a subclass must pass them in this order.
     */
    protected AccessPointSetupParameterReportCardViewBinding(Object _bindingComponent, View _root,
                                                             int _localFieldCount, FloatingActionButton buttonDelete, CardView cardViewAccessPoint,
            ImageView imageView, RelativeLayout layoutIcon, ProgressBar progressBar,
            SCTextViewNoLineSpacing textViewDescription, SCTextViewNoLineSpacing textViewIdx,
            SCTextViewNoLineSpacing textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.cardViewAccessPoint = cardViewAccessPoint;
        this.imageView = imageView;
        this.layoutIcon = layoutIcon;
        this.progressBar = progressBar;
        this.textViewDescription = textViewDescription;
        this.textViewIdx = textViewIdx;
        this.textViewTitle = textViewTitle;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With a null root the view is not
     * attached and gets no layout params from a parent.
     */
    @NonNull
    public static AccessPointSetupParameterReportCardViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointSetupParameterReportCardViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AccessPointSetupParameterReportCardViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.access_point_setup_parameter_report_card_view, root,
                        attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static AccessPointSetupParameterReportCardViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointSetupParameterReportCardViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccessPointSetupParameterReportCardViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.access_point_setup_parameter_report_card_view,
                        null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static AccessPointSetupParameterReportCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointSetupParameterReportCardViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AccessPointSetupParameterReportCardViewBinding) bind(component, view,
                R.layout.access_point_setup_parameter_report_card_view);
    }
}
