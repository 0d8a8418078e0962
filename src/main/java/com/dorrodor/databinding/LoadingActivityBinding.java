/*
 * Binds the loading_activity layout. It exposes the layout's buttons, result image, loader view
 * and two text views, and holds one bindable SCLoadingActivityViewModel. Callers inflate or bind
 * through the static overloads, which fill in DataBindingUtil's default component when none is
 * given, then call setLoadingViewModel on the returned object. The implementation registers that
 * model for change events and pushes its message, description and close button state into the
 * views. getLoadingViewModel returns the stored field as last set.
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
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.common.view.components.DoubleReColorImageView;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;

public abstract class LoadingActivityBinding extends ViewDataBinding {
    @NonNull
    public final RaisedButton buttonOk;
    @NonNull
    public final FlatButton buttonResend;
    @NonNull
    public final DoubleReColorImageView imageViewResult;
    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View loaderView;
    @NonNull
    public final SCTextView textViewDescription;
    @NonNull
    public final SCTextView textViewMessage;
    /**
     * Annotated Bindable; the subclass setter writes it and then fires a property change for it.
     */
    @Bindable
    protected SCLoadingActivity.SCLoadingActivityViewModel mLoadingViewModel;

    /**
     * Receives views already cast by the implementation. _localFieldCount reserves observable
     * slots, and the implementation passes 1, for the view model.
     */
    protected LoadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RaisedButton buttonOk, FlatButton buttonResend, DoubleReColorImageView imageViewResult,
        View loaderView, SCTextView textViewDescription, SCTextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.buttonResend = buttonResend;
        this.imageViewResult = imageViewResult;
        this.loaderView = loaderView;
        this.textViewDescription = textViewDescription;
        this.textViewMessage = textViewMessage;
    }

    /**
     * Implemented in the subclass, which registers the model for change events, stores it and
     * requests a rebind.
     */
    public abstract void setLoadingViewModel(
        @Nullable SCLoadingActivity.SCLoadingActivityViewModel loadingViewModel);

    @Nullable
    public SCLoadingActivity.SCLoadingActivityViewModel getLoadingViewModel() {
        return mLoadingViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the tree is added to root or root
     * only provides layout parameters.
     */
    @NonNull
    public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.loading_activity and builds the binding for that id.
        return ViewDataBinding.<LoadingActivityBinding>inflateInternal(inflater, R.layout.loading_activity, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent layout parameters.
     */
    @NonNull
    public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LoadingActivityBinding>inflateInternal(inflater, R.layout.loading_activity, null, false, component);
    }

    /**
     * The view must be a loading_activity root, as the deprecated overload casts the result.
     */
    @NonNull
    public static LoadingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static LoadingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingActivityBinding)bind(component, view, R.layout.loading_activity);
    }
}
