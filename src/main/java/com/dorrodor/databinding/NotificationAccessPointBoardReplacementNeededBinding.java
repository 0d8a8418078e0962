/*
 * Gives typed access to the board replacement notification layout through a reference to its
 * NewFlatButton and a slot for an AccessPointDetailsViewModel. The subclass implements
 * setViewModel and writes mViewModel, which getViewModel reads back. Instances come from two
 * places: the inflate overloads create the view tree from the layout, and bind wraps a view
 * already inflated from it. Overloads that lack a component argument pass DataBindingUtil's
 * default component.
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

public abstract class NotificationAccessPointBoardReplacementNeededBinding extends ViewDataBinding {
    @NonNull
    public final NewFlatButton buttonReplaceBoard;

    @Bindable
    protected AccessPointDetailsViewModel mViewModel;

    /**
     * Only stores the button handed in by the subclass; the local field count goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected NotificationAccessPointBoardReplacementNeededBinding(Object _bindingComponent,
                                                                   View _root, int _localFieldCount, NewFlatButton buttonReplaceBoard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReplaceBoard = buttonReplaceBoard;
    }

    public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

    @Nullable
    public AccessPointDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationAccessPointBoardReplacementNeededBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationAccessPointBoardReplacementNeededBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With no explicit type witness, the type argument of inflateInternal is inferred from
        // this method's return type; the tree joins root only when attachToRoot is true.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.notification_access_point_board_replacement_needed, root, attachToRoot,
                        component);
    }

    @NonNull
    public static NotificationAccessPointBoardReplacementNeededBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationAccessPointBoardReplacementNeededBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false leave the inflated view detached from any hierarchy.
        return ViewDataBinding
                .<NotificationAccessPointBoardReplacementNeededBinding>inflateInternal(inflater, R.layout.notification_access_point_board_replacement_needed, null, false,
                        component);
    }

    public static NotificationAccessPointBoardReplacementNeededBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationAccessPointBoardReplacementNeededBinding bind(@NonNull View view,
                                                                            @Nullable Object component) {
        // The cast relies on ViewDataBinding's bind producing the binding registered for this
        // layout id.
        return (NotificationAccessPointBoardReplacementNeededBinding)bind(component, view, R.layout.notification_access_point_board_replacement_needed);
    }
}
