/*
 * Declares the typed binding for the dialog_support_email layout: two header-and-edit-text inputs,
 * a title text and two separator views, each exposed as a final field. There is no variable and no
 * included binding. The static inflate and bind overloads all load or check the same layout id,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextView;

public abstract class DialogSupportEmailBinding extends ViewDataBinding {
    /**
     * These fields are set once from the constructor arguments.
     */
    public final HeaderAndEditTextView descriptionEditText;
    public final SCTextView tile;
    public final HeaderAndEditTextView titleEditText;
    /**
     * The separators are typed as plain View, so only generic View methods apply to them.
     */
    public final View viewSeparator;
    public final View viewSeparator2;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed slots the subclass
     * uses.
     */
    protected DialogSupportEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderAndEditTextView descriptionEditText, SCTextView tile,
        HeaderAndEditTextView titleEditText, View viewSeparator, View viewSeparator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEditText = descriptionEditText;
        this.tile = tile;
        this.titleEditText = titleEditText;
        this.viewSeparator = viewSeparator;
        this.viewSeparator2 = viewSeparator2;
    }

    /**
     * root supplies the parent, and attachToRoot decides whether the new view is added to it.
     */
    public static DialogSupportEmailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSupportEmailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object LayoutInflaterComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_support_email, root, attachToRoot, LayoutInflaterComponent);
    }

    /**
     * The layout is inflated with no parent and is not attached.
     */
    public static DialogSupportEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSupportEmailBinding inflate(LayoutInflater inflater,
        Object LayoutInflaterComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_support_email, null, false, LayoutInflaterComponent);
    }

    /**
     * The view must be inflated from dialog_support_email, because the result is cast to this
     * type.
     */
    public static DialogSupportEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSupportEmailBinding bind(View view,
        Object LayoutInflaterComponent) {
        return (DialogSupportEmailBinding)bind(LayoutInflaterComponent, view, R.layout.dialog_support_email);
    }
}
