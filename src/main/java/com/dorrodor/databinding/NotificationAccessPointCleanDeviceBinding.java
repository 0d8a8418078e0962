/*
 * Gives typed access to the clean device notification layout through references to its
 * NewFlatButton and message text view. It also holds an AccessPointDetailsViewModel slot that the
 * subclass writes through setViewModel and getViewModel reads. Instances are made either by the
 * inflate overloads, which build the view tree from the layout, or by bind, which wraps a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class NotificationAccessPointCleanDeviceBinding extends ViewDataBinding {
    @NonNull
    public final NewFlatButton buttonCleanDevice;
    @NonNull
    public final SCTextViewNoLineSpacing textViewMessage;

    @Bindable
    protected AccessPointDetailsViewModel mViewModel;

    /**
     * Receives the views the subclass already found, button first and message second, and only
     * stores them; the local field count goes to ViewDataBinding as the number of observed fields.
     */
    protected NotificationAccessPointCleanDeviceBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, NewFlatButton buttonCleanDevice, SCTextViewNoLineSpacing textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCleanDevice = buttonCleanDevice;
        this.textViewMessage = textViewMessage;
    }

    public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

    @Nullable
    public AccessPointDetailsViewModel getViewModel() {
        // Null until the subclass stores a model through setViewModel.
        return mViewModel;
    }

    @NonNull
    public static NotificationAccessPointCleanDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationAccessPointCleanDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout id and adds the new tree to root only when attachToRoot is true; the
        // type witness fixes the generic result.
        return ViewDataBinding
                .<NotificationAccessPointCleanDeviceBinding>inflateInternal(inflater, R.layout.notification_access_point_clean_device, root, attachToRoot,
                        component);
    }

    @NonNull
    public static NotificationAccessPointCleanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationAccessPointCleanDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // The detached variant: no parent and attachToRoot false, so the caller must attach the
        // view itself.
        return ViewDataBinding
                .<NotificationAccessPointCleanDeviceBinding>inflateInternal(inflater, R.layout.notification_access_point_clean_device, null, false, component);
    }

    public static NotificationAccessPointCleanDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationAccessPointCleanDeviceBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast relies on ViewDataBinding's bind producing the binding registered for this
        // layout id.
        return (NotificationAccessPointCleanDeviceBinding)bind(component, view, R.layout.notification_access_point_clean_device);
    }
}
