/*
 * Binds the legal_error_fragment layout and exposes its single SCTextView to callers. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, then
 * hand off to ViewDataBinding, which builds the concrete subclass for this layout id. Callers then
 * read textViewLegalError directly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class LegalErrorFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view that the implementation maps to binding slot 1,
     * and never reassigned.
     */
    @NonNull
    public final SCTextView textViewLegalError;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for this binding;
     * the implementation passes 0.
     */
    protected LegalErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SCTextView textViewLegalError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewLegalError = textViewLegalError;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the inflated tree is not added to it.
     */
    @NonNull
    public static LegalErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LegalErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.legal_error_fragment and returns the binding built for
        // that layout id; a null component is passed on unchanged.
        return ViewDataBinding.<LegalErrorFragmentBinding>inflateInternal(inflater, R.layout.legal_error_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new root gets no parent layout parameters and stays
     * detached.
     */
    @NonNull
    public static LegalErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LegalErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LegalErrorFragmentBinding>inflateInternal(inflater, R.layout.legal_error_fragment, null, false, component);
    }

    /**
     * The view must be the root of a legal_error_fragment layout, because the two-argument
     * overload casts whatever ViewDataBinding.bind returns.
     */
    @NonNull
    public static LegalErrorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static LegalErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LegalErrorFragmentBinding)bind(component, view, R.layout.legal_error_fragment);
    }
}
