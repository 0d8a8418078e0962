/*
 * Declares the typed holder for the shared business services fragment layout. The refresh layout,
 * scroll view, offline warning, empty-collection view and five frame containers are each exposed
 * as a final field. The current view model sits in a bindable field that only subclasses assign.
 * Static factories inflate the layout or wrap an existing view, casting the result to this type so
 * callers reach the concrete setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel;

public abstract class BusinessServicesCommonFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout containerFrames;

    @NonNull
    public final EmptyCollectionView emptyCollection;

    /**
     * The five frames are exposed only as fields; the binding itself pushes no values into them.
     */
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SCOfflineWarningView textViewMessageOffline;

    /**
     * Read back through getViewModel; it reflects the last value given to setViewModel in the
     * concrete subclass.
     */
    @Bindable
    protected BusinessServiceCommonViewModel mViewModel;

    /**
     * Takes the views the subclass found in the hierarchy and the number of observed fields; the
     * base constructor must run before the final fields are assigned.
     */
    protected BusinessServicesCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, LinearLayout containerFrames, EmptyCollectionView emptyCollection,
            FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
            FrameLayout frameLayout4, FrameLayout frameLayout5, NestedScrollView scrollView,
            SwipeRefreshLayout swipeRefreshLayout, SCOfflineWarningView textViewMessageOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.containerFrames = containerFrames;
        this.emptyCollection = emptyCollection;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewMessageOffline = textViewMessageOffline;
    }

    public abstract void setViewModel(@Nullable BusinessServiceCommonViewModel viewModel);

    @Nullable
    public BusinessServiceCommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusinessServicesCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static BusinessServicesCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BusinessServicesCommonFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_services_common_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BusinessServicesCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessServicesCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root to a container.
        return (BusinessServicesCommonFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_services_common_fragment, null, false, bindingComponent);
    }

    public static BusinessServicesCommonFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessServicesCommonFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the fragment layout rather than inflating it again.
        return (BusinessServicesCommonFragmentBinding) bind(bindingComponent, view, R.layout.business_services_common_fragment);
    }
}
