/*
 * Declares the typed handle for the numeric parameter card layout. It holds eight public views,
 * among them three badge images, an edit floating action button, a seek bar and three text views.
 * It also has a slot for an AccessPointNumParameterCardViewModel and static factories. The inflate
 * overloads hand the layout resource to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given. Subclasses
 * implement setViewModel to move model data into these views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel;

public abstract class AccessPointSetupParameterNumCardViewBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding stays tied to the
     * views it was built with.
     */
    @NonNull
    public final ImageView bgFirstBadge;
    @NonNull
    public final FloatingActionButton buttonEdit;
    @NonNull
    public final ImageView firstBadge;
    @NonNull
    public final ImageView helpBadge;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final SCTextViewNoLineSpacing textViewIdx;
    @NonNull
    public final SCTextView textViewTitle;
    @NonNull
    public final SCTextView textViewValue;
    /**
     * Null until a model is set, so getViewModel may return null.
     */
    @Bindable
    protected AccessPointNumParameterCardViewModel mViewModel;

    /**
     * Views arrive in the alphabetical order of their field names, not in layout order. A subclass
     * must pass them in exactly this order: several arguments share a type, so a swap would still
     * compile.
     */
    protected AccessPointSetupParameterNumCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgFirstBadge
        , FloatingActionButton buttonEdit
        , ImageView firstBadge
        , ImageView helpBadge
        , AppCompatSeekBar seekBar
        , SCTextViewNoLineSpacing textViewIdx
        , SCTextView textViewTitle
        , SCTextView textViewValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFirstBadge = bgFirstBadge;
        this.buttonEdit = buttonEdit;
        this.firstBadge = firstBadge;
        this.helpBadge = helpBadge;
        this.seekBar = seekBar;
        this.textViewIdx = textViewIdx;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
    }
    /**
     * Subclasses decide how the model's data reaches the views.
     */
    public abstract void setViewModel(@Nullable AccessPointNumParameterCardViewModel viewModel);
    @Nullable
    public AccessPointNumParameterCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccessPointSetupParameterNumCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set globally through DataBindingUtil and may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterNumCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the card itself.
        return ViewDataBinding.<AccessPointSetupParameterNumCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_num_card_view, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointSetupParameterNumCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterNumCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AccessPointSetupParameterNumCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_num_card_view, null, false, component);
    }
    @NonNull
    public static AccessPointSetupParameterNumCardViewBinding bind(@NonNull View view) {
        // Delegates with the global default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointSetupParameterNumCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the numeric card layout for the returned binding to have
        // this type.
        return (AccessPointSetupParameterNumCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_num_card_view);
    }
}
