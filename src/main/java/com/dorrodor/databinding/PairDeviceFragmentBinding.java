/*
 * Holds typed references to the eight views of the pair_device_fragment layout and to an
 * InstallViewModel, and offers static factories that either inflate that layout or wrap a view
 * that is already inflated. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one, which passes the
 * layout id on to ViewDataBinding. A concrete subclass fills the final view fields through the
 * protected constructor and decides what setViewModel does; getViewModel only reads the field that
 * subclass writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.InstallViewModel;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class PairDeviceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RaisedButton buttonContinue;
    @NonNull
    public final FlatButton buttonStandardUser;
    @NonNull
    public final RaisedButton buttonUserManager;
    @NonNull
    public final LinearLayout layoutAskUserRole;
    @NonNull
    public final LinearLayout layoutSuccess;
    @NonNull
    public final RecyclerView recyclerViewAccessPoints;
    @NonNull
    public final SCTextViewNoLineSpacing textViewAskUserRole;
    @NonNull
    public final SCTextViewNoLineSpacing textViewSuccessMessage;
    /**
     * Written only by the subclass's setViewModel; it stays null until a view model is supplied.
     */
    @Bindable
    protected InstallViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The concrete
     * class passes 1, and slot 0 is the one its onFieldChange handles.
     */
    protected PairDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RaisedButton buttonContinue, FlatButton buttonStandardUser, RaisedButton buttonUserManager,
        LinearLayout layoutAskUserRole, LinearLayout layoutSuccess,
        RecyclerView recyclerViewAccessPoints, SCTextViewNoLineSpacing textViewAskUserRole,
        SCTextViewNoLineSpacing textViewSuccessMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.buttonStandardUser = buttonStandardUser;
        this.buttonUserManager = buttonUserManager;
        this.layoutAskUserRole = layoutAskUserRole;
        this.layoutSuccess = layoutSuccess;
        this.recyclerViewAccessPoints = recyclerViewAccessPoints;
        this.textViewAskUserRole = textViewAskUserRole;
        this.textViewSuccessMessage = textViewSuccessMessage;
    }

    public abstract void setViewModel(@Nullable InstallViewModel viewModel);

    @Nullable
    public InstallViewModel getViewModel() {
        // Returns whatever setViewModel last stored, including null.
        return mViewModel;
    }

    @NonNull
    public static PairDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding type is fixed by the layout id. root and attachToRoot are forwarded
        // unchanged, so a null root with attachToRoot false yields a detached view tree.
        return ViewDataBinding.<PairDeviceFragmentBinding>inflateInternal(inflater, R.layout.pair_device_fragment,
            root, attachToRoot, component);
    }

    @NonNull
    public static PairDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so layout parameters from a container are
        // not applied.
        return ViewDataBinding.<PairDeviceFragmentBinding>inflateInternal(inflater, R.layout.pair_device_fragment, null, false, component);
    }

    @NonNull
    public static PairDeviceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast. This holds only
        // if view is the root of a pair_device_fragment inflation.
        return (PairDeviceFragmentBinding)bind(component, view, R.layout.pair_device_fragment);
    }
}
