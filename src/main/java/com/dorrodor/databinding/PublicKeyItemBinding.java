/*
 * Declares the binding for the public_key_item layout. It exposes five views as public fields,
 * holds the bound PublicKeyItemViewModel, and offers static factories that inflate the layout or
 * bind an existing view. Each factory passes R.layout.public_key_item to inflateInternal or to the
 * base bind. setViewModel is left abstract for the concrete binding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel;

public abstract class PublicKeyItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LinearLayout mainContainerPublicItem;
    @NonNull
    public final SCTextView textViewDate;
    @NonNull
    public final SCTextView textViewName;
    @NonNull
    public final View viewSeparator;
    @Bindable
    protected PublicKeyItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the view arguments
     * come from the subclass's bindings array.
     */
    protected PublicKeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView avatarImage
            , LinearLayout mainContainerPublicItem
            , SCTextView textViewDate
            , SCTextView textViewName
            , View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.mainContainerPublicItem = mainContainerPublicItem;
        this.textViewDate = textViewDate;
        this.textViewName = textViewName;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static PublicKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return androidx.databinding.ViewDataBinding.<PublicKeyItemBinding>inflateInternal(inflater, com.dorrodor.R.layout.public_key_item, root, attachToRoot, component);
    }

    @NonNull
    public static PublicKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout params from a parent until it is
        // added somewhere.
        return androidx.databinding.ViewDataBinding.<PublicKeyItemBinding>inflateInternal(inflater, com.dorrodor.R.layout.public_key_item, null, false, component);
    }

    public static PublicKeyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicKeyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a public_key_item layout; the cast expects bind to return this
        // binding type for that layout.
        return (PublicKeyItemBinding) bind(component, view, com.dorrodor.R.layout.public_key_item);
    }

    public abstract void setViewModel(@Nullable PublicKeyItemViewModel viewModel);

    @Nullable
    public PublicKeyItemViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }
}
