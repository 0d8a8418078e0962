/*
 * Declares the binding for the v2 input or output row: it holds the inner layout and two text
 * views, the bindable value, visibility, title and color fields, and the static ways to inflate or
 * bind the access_point_monitor_inputs_outputs_item_view_v2 layout. The setters are abstract, so
 * storing a value and scheduling a rebind happen in the subclass. Here the text color arrives as a
 * plain int rather than being chosen from a flag.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointMonitorInputsOutputsItemViewV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutInner;
    @NonNull
    public final SCTextViewNoLineSpacing textViewFunction;
    @NonNull
    public final SCTextViewNoLineSpacing textViewName;
    @Bindable
    protected String mValue;
    @Bindable
    protected Boolean mVisibility;
    @Bindable
    protected String mTitle;
    /**
     * A primitive int, so it reads as 0 until setColor is called, unlike the boxed fields, which
     * read as null.
     */
    @Bindable
    protected int mColor;
    protected AccessPointMonitorInputsOutputsItemViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutInner, SCTextViewNoLineSpacing textViewFunction,
        SCTextViewNoLineSpacing textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInner = layoutInner;
        this.textViewFunction = textViewFunction;
        this.textViewName = textViewName;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never marks anything dirty.
        return false;
    }
    public abstract void setValue(@Nullable java.lang.String value);
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }
    public abstract void setVisibility(@Nullable java.lang.Boolean visibility);
    @Nullable
    public java.lang.Boolean getVisibility() {
        return mVisibility;
    }
    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Takes a resolved color int, not a resource id.
     */
    public abstract void setColor(int color);
    public int getColor() {
        return mColor;
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsItemViewV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsItemViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding attached to it as this
        // type.
        return ViewDataBinding.<AccessPointMonitorInputsOutputsItemViewV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_item_view_v2, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsItemViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsItemViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached and the caller must add it to
        // a container.
        return ViewDataBinding.<AccessPointMonitorInputsOutputsItemViewV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_item_view_v2, null, false, component);
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsItemViewV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsItemViewV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from this layout, instead of
        // inflating a new one.
        return (AccessPointMonitorInputsOutputsItemViewV2Binding)bind(component, view, R.layout.access_point_monitor_inputs_outputs_item_view_v2);
    }
}
