/*
 * Declares the view references and factory methods for the layout_x_axis_item layout. Its fields
 * and factory chain match the week x-axis item binding, but they point at a different layout id.
 * It has no bindable variables. The overloads without a component argument pass DataBindingUtil's
 * default component to the overload that calls inflateInternal or bind.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class LayoutXAxisItemBinding extends ViewDataBinding {
    public final LinearLayout leftView;
    public final SCTextView number;
    public final LinearLayout rightView;
    public final SCTextView text;
    public final LinearLayout xAxisContainer;
    public final View xAxisLineDivider;

    /**
     * The subclass fills these parameters from its bindings array, and each view is stored in a
     * final field.
     */
    protected LayoutXAxisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftView, SCTextView number, LinearLayout rightView, SCTextView text,
        LinearLayout xAxisContainer, View xAxisLineDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.number = number;
        this.rightView = rightView;
        this.text = text;
        this.xAxisContainer = xAxisContainer;
        this.xAxisLineDivider = xAxisLineDivider;
    }

    /**
     * Whether the view is added to root follows the attachToRoot flag.
     */
    public static LayoutXAxisItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutXAxisItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_x_axis_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching it.
     */
    public static LayoutXAxisItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutXAxisItemBinding inflate(LayoutInflater inflater,
        Object component) {
        // The explicit type argument is given because no parent is passed for the result type to
        // be inferred from.
        return ViewDataBinding.<LayoutXAxisItemBinding>inflateInternal(inflater, R.layout.layout_x_axis_item, null, false, component);
    }

    /**
     * Binds views that are already inflated to a new instance of this binding.
     */
    public static LayoutXAxisItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutXAxisItemBinding bind(View view, Object component) {
        return (LayoutXAxisItemBinding)bind(component, view, R.layout.layout_x_axis_item);
    }
}
