/*
 * Exposes the current-role notification layout as a typed binding with a container and a text view
 * as public fields, and with no bound variables. The static factories give
 * R.layout.notification_current_role to the base ViewDataBinding. The base class builds the
 * subclass, which passes both views through the constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

/**
 * Has no setters or getters for data; callers reach the layout only through the two view fields.
 */
public abstract class NotificationCurrentRoleBinding extends ViewDataBinding {
    // region Views.
    @NonNull
    public final LinearLayoutCompat currentRoleContainer;
    /**
     * Located through the subclass's id table, while the container is the layout root at index 0.
     */
    @NonNull
    public final SCTextViewNoLineSpacing currentRoleTextView;
    // endregion

    protected NotificationCurrentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayoutCompat currentRoleContainer, SCTextViewNoLineSpacing currentRoleTextView) {
        // The subclass passes 0 local fields, because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentRoleContainer = currentRoleContainer;
        this.currentRoleTextView = currentRoleTextView;
    }

    // region Inflate and bind
    @NonNull
    public static NotificationCurrentRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads use DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated overloads.
        return NotificationCurrentRoleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationCurrentRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // attachToRoot keeps its LayoutInflater meaning; the cast matches the binding built for
        // this layout id.
        return (NotificationCurrentRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_current_role, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static NotificationCurrentRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return NotificationCurrentRoleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationCurrentRoleBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        return (NotificationCurrentRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_current_role, null, false, dataBindingComponent);
    }

    public static NotificationCurrentRoleBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return NotificationCurrentRoleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationCurrentRoleBinding bind(@NonNull View view, Object dataBindingComponent) {
        return (NotificationCurrentRoleBinding) bind(dataBindingComponent, view, R.layout.notification_current_role);
    }
    // endregion
}
