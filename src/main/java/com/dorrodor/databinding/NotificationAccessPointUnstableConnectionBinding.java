/*
 * Exposes the unstable-connection notification layout as a typed binding with two public views, an
 * image and a text view, and no bound variables. Every static factory hands
 * R.layout.notification_access_point_unstable_connection to the base ViewDataBinding. The base
 * class builds the concrete subclass, which passes both views up through the constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

/**
 * Declares no bindable variable, so the public surface is just the two view fields and the
 * factories.
 */
public abstract class NotificationAccessPointUnstableConnectionBinding extends ViewDataBinding {
    // region Views.
    @NonNull
    public final AppCompatImageView imageViewUnstableConnection;
    /**
     * Located through the subclass's id table rather than by position alone, and set once in the
     * constructor.
     */
    @NonNull
    public final SCTextViewNoLineSpacing textViewUnstableConnection;
    // endregion

    protected NotificationAccessPointUnstableConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               AppCompatImageView imageViewUnstableConnection,
                                                               SCTextViewNoLineSpacing textViewUnstableConnection) {
        // The local field count is passed through unchanged; the subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewUnstableConnection = imageViewUnstableConnection;
        this.textViewUnstableConnection = textViewUnstableConnection;
    }

    // region Inflate and bind
    @NonNull
    public static NotificationAccessPointUnstableConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated overloads.
        return NotificationAccessPointUnstableConnectionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAccessPointUnstableConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // attachToRoot keeps its LayoutInflater meaning; the cast matches the binding built for
        // this layout id.
        return (NotificationAccessPointUnstableConnectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_access_point_unstable_connection, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static NotificationAccessPointUnstableConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and passes false for attachToRoot, so the view comes back
        // detached.
        return NotificationAccessPointUnstableConnectionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAccessPointUnstableConnectionBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        return (NotificationAccessPointUnstableConnectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_access_point_unstable_connection, null, false, dataBindingComponent);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static NotificationAccessPointUnstableConnectionBinding bind(@NonNull View view) {
        return NotificationAccessPointUnstableConnectionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationAccessPointUnstableConnectionBinding bind(@NonNull View view, Object dataBindingComponent) {
        return (NotificationAccessPointUnstableConnectionBinding) bind(dataBindingComponent, view, R.layout.notification_access_point_unstable_connection);
    }
    // endregion
}
