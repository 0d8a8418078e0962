/*
 * Declares the typed binding for the dialog_new_password layout: three password input views, a
 * warning text and the included actuating-dialog binding, each exposed as a final field. Its
 * static inflate and bind overloads all resolve to that same layout id, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class DialogNewPasswordBinding extends ViewDataBinding {
    /**
     * These views are assigned once in the constructor and never change afterward.
     */
    public final HeaderAndEditTextView confirmPassword;
    public final HeaderAndEditTextView newPassword;
    public final HeaderAndEditTextView oldPassword;
    public final SCTextViewNoLineSpacing textViewWarning;
    public final AccessPointActuatingDialogBinding viewActuating;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed slots the concrete
     * subclass uses.
     */
    protected DialogNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderAndEditTextView confirmPassword, HeaderAndEditTextView newPassword,
        HeaderAndEditTextView oldPassword, SCTextViewNoLineSpacing textViewWarning,
        AccessPointActuatingDialogBinding viewActuating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.textViewWarning = textViewWarning;
        this.viewActuating = viewActuating;
    }

    /**
     * root supplies the parent, and attachToRoot chooses whether the inflated view is added to it.
     */
    public static DialogNewPasswordBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewPasswordBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object LayoutInflaterComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_password, root, attachToRoot, LayoutInflaterComponent);
    }

    /**
     * The layout is inflated with no parent and is not attached.
     */
    public static DialogNewPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewPasswordBinding inflate(LayoutInflater inflater,
        Object LayoutInflaterComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_password, null, false, LayoutInflaterComponent);
    }

    /**
     * The view must come from the dialog_new_password layout, because the result is cast to this
     * type.
     */
    public static DialogNewPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewPasswordBinding bind(View view,
        Object LayoutInflaterComponent) {
        return (DialogNewPasswordBinding)bind(LayoutInflaterComponent, view, R.layout.dialog_new_password);
    }
}
