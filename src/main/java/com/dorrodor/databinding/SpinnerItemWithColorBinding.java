/*
 * Gives typed access to the three views of the spinner_item_with_color layout. It also offers
 * static ways to obtain a binding: inflate it with or without a parent, or attach it to a view
 * that is already inflated. Each non-deprecated overload forwards to a deprecated one, passing
 * DataBindingUtil's default component.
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

public abstract class SpinnerItemWithColorBinding extends ViewDataBinding {
    /**
     * Final references are set once by the subclass constructor from the mapped views.
     */
    @NonNull
    public final SCTextView dropDown;
    @NonNull
    public final SCTextView inputValue;
    @NonNull
    public final View viewType;

    /**
     * _localFieldCount is the number of observable slots the subclass will use.
     */
    protected SpinnerItemWithColorBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView dropDown, SCTextView inputValue, View viewType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDown = dropDown;
        this.inputValue = inputValue;
        this.viewType = viewType;
    }

    @NonNull
    public static SpinnerItemWithColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SpinnerItemWithColorBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpinnerItemWithColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpinnerItemWithColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_with_color, root, attachToRoot, component);
    }

    @NonNull
    public static SpinnerItemWithColorBinding inflate(@NonNull LayoutInflater inflater) {
        return SpinnerItemWithColorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpinnerItemWithColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return (SpinnerItemWithColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_with_color, null, false, component);
    }

    public static SpinnerItemWithColorBinding bind(@NonNull View view) {
        return SpinnerItemWithColorBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerItemWithColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from spinner_item_with_color. The cast depends on that
        // layout id.
        return (SpinnerItemWithColorBinding) ViewDataBinding.bind(component, view, R.layout.spinner_item_with_color);
    }
}
