package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for add_rtx_item_view. It exposes twenty views to app code and declares no bindable
 * variables, so every value shown in these views is set by the caller.
 */
public abstract class AddRtxItemViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView buttonPlus;
    @NonNull
    public final androidx.cardview.widget.CardView cardStatus;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewAccessPoint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerViewRadio;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerViewSubtype;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewButtonCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewCommand;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRadio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewSubtype;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewTimeband;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewButtonCount;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewCommand;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewIdentifier;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewName;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewSimplyId;
    /**
     * textViewStatus is an SCTextView, while every other text view here is an
     * SCTextViewNoLineSpacing. Code that handles the text views as one type must allow for both.
     */
    @NonNull
    public final com.dorrodor.common.view.components.SCTextView textViewStatus;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewSubtype;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewTimeband;
    @NonNull
    public final LinearLayout viewButtons;
    @NonNull
    public final LinearLayout viewTitles;

    /**
     * Parameters follow the alphabetical order of the field names and must match the order in
     * which the subclass passes them. Two parameters of the same type swapped by mistake would
     * still compile, and the wrong view would be assigned.
     */
    protected AddRtxItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView buttonPlus
        , androidx.cardview.widget.CardView cardStatus
        , androidx.cardview.widget.CardView cardViewAccessPoint
        , androidx.constraintlayout.widget.ConstraintLayout containerViewRadio
        , androidx.constraintlayout.widget.ConstraintLayout containerViewSubtype
        , androidx.appcompat.widget.AppCompatImageView imageViewButtonCount
        , androidx.appcompat.widget.AppCompatImageView imageViewCommand
        , androidx.appcompat.widget.AppCompatImageView imageViewRadio
        , androidx.appcompat.widget.AppCompatImageView imageViewSubtype
        , androidx.appcompat.widget.AppCompatImageView imageViewTimeband
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewButtonCount
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewCommand
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewIdentifier
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewName
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewSimplyId
        , com.dorrodor.common.view.components.SCTextView textViewStatus
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewSubtype
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewTimeband
        , LinearLayout viewButtons
        , LinearLayout viewTitles
    ) {
        // Each view is stored unchanged in a final field. Nothing is observed, because the layout
        // has no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPlus = buttonPlus;
        this.cardStatus = cardStatus;
        this.cardViewAccessPoint = cardViewAccessPoint;
        this.containerViewRadio = containerViewRadio;
        this.containerViewSubtype = containerViewSubtype;
        this.imageViewButtonCount = imageViewButtonCount;
        this.imageViewCommand = imageViewCommand;
        this.imageViewRadio = imageViewRadio;
        this.imageViewSubtype = imageViewSubtype;
        this.imageViewTimeband = imageViewTimeband;
        this.textViewButtonCount = textViewButtonCount;
        this.textViewCommand = textViewCommand;
        this.textViewIdentifier = textViewIdentifier;
        this.textViewName = textViewName;
        this.textViewSimplyId = textViewSimplyId;
        this.textViewStatus = textViewStatus;
        this.textViewSubtype = textViewSubtype;
        this.textViewTimeband = textViewTimeband;
        this.viewButtons = viewButtons;
        this.viewTitles = viewTitles;
    }
    /**
     * Uses the module's default DataBindingComponent, which may be null.
     */
    @NonNull
    public static AddRtxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} with the
     * default <code>bindingComponent</code> (or a call to {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * if no DataBindingComponent is being used in this module).
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root An optional view hierarchy to adopt the binding layout as a child of
     * @param attachToRoot True to adopt the binding layout into root, false otherwise
     * @param bindingComponent The DataBindingComponent being used in the module or null
     * @return The new DataBinding instance for the binding layout
     */
    @Deprecated()
    @NonNull
    public static AddRtxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties this type to add_rtx_item_view. Renaming the layout means changing
        // all three entry points.
        return (AddRtxItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.add_rtx_item_view, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root's layout_ attributes have nothing to resolve against and the
     * view is not attached. Use the three-argument overload when the item's parent is known.
     */
    @NonNull
    public static AddRtxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link DataBindingUtil#inflate(LayoutInflater, int)} with the
     * default <code>bindingComponent</code> (or a call to {@link #inflate(LayoutInflater)} if no
     * DataBindingComponent is being used in this module).
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent being used in the module or null
     * @return The new DataBinding instance for the binding layout
     */
    @Deprecated()
    @NonNull
    public static AddRtxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddRtxItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.add_rtx_item_view, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated add_rtx_item_view layout, because the result is cast to
     * this type.
     */
    @NonNull
    public static AddRtxItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link DataBindingUtil#bind(View)} with the
     * default <code>bindingComponent</code> (or a call to {@link #bind(View)} if no
     * DataBindingComponent is being used in this module).
     * @param view The root view of the inflated binding layout
     * @param bindingComponent The DataBindingComponent being used in the module or null
     * @return The new DataBinding instance for the binding layout
     */
    @Deprecated()
    @NonNull
    public static AddRtxItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddRtxItemViewBinding)bind(bindingComponent, view, com.dorrodor.R.layout.add_rtx_item_view);
    }
}
