/*
 * Abstract binding type for the access_point_popover_activity layout. It exposes a frame
 * container, two included notification bindings and a not-reachable warning view as final fields,
 * all set once in the constructor. It holds a nullable AccessPointDetailsViewModel variable whose
 * setter the concrete subclass implements. The static inflate and bind overloads create or attach
 * the concrete binding for that layout id.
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

public abstract class AccessPointPopoverActivityBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance;
    @NonNull
    public final com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding layoutAccessPointMissingComponentPictures;
    @NonNull
    public final com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView textViewMessageNotReachable;
    /**
     * Returns the last model passed to setViewModel, or null if none was set.
     */
    @Nullable
    public com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the model and also hand it on to the included bindings during the
     * binding pass.
     */
    public abstract void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel value);
    /**
     * Marked bindable so that a change to the model can be announced through
     * notifyPropertyChanged.
     */
    @Bindable
    @Nullable
    protected com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel mViewModel;

    public static AccessPointPopoverActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPopoverActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload with a component does the real inflation; the overload without
        // one passes DataBindingUtil's default component.
        return ViewDataBinding.<AccessPointPopoverActivityBinding>inflateInternal(inflater, R.layout.access_point_popover_activity, root, attachToRoot, component);
    }

    public static AccessPointPopoverActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPopoverActivityBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // view tree.
        return ViewDataBinding.<AccessPointPopoverActivityBinding>inflateInternal(inflater, R.layout.access_point_popover_activity, null, false, component);
    }

    public static AccessPointPopoverActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPopoverActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting is valid because bind chooses the binding class from the given layout id.
        return (AccessPointPopoverActivityBinding)bind(component, view, R.layout.access_point_popover_activity);
    }

    protected AccessPointPopoverActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout frameContainer
        , @NonNull com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance
        , @NonNull com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding layoutAccessPointMissingComponentPictures
        , @NonNull com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView textViewMessageNotReachable
        ) {
        // localFieldCount sizes the superclass's table of observed fields; the subclass passes 3.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.layoutAccessPointInMaintenance = layoutAccessPointInMaintenance;
        this.layoutAccessPointMissingComponentPictures = layoutAccessPointMissingComponentPictures;
        this.textViewMessageNotReachable = textViewMessageNotReachable;
    }
}
