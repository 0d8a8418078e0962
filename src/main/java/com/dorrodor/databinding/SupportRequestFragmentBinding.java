/*
 * Declares the views and view-model slot of the support request screen, plus the entry points that
 * create them from the support_request_fragment layout. The inflate overloads inflate that layout
 * and return its binding, while the bind overloads wrap an already inflated view. Each form
 * without a component argument forwards the default component from DataBindingUtil. The subclass
 * supplies the view references through the constructor and implements setViewModel, which fills
 * mViewModel.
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
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.support.SupportRequestViewModel;

public abstract class SupportRequestFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dorrodor.common.view.components.RaisedButton buttonRequest;
    @NonNull
    public final com.dorrodor.common.view.components.NewFlatButton buttonStop;
    @NonNull
    public final LinearLayout hoursAvailable;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textFreeText;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textNotificationStart;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textRequest;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textTitleWaiting;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textWaiting;
    /**
     * Marked bindable so that replacing it through setViewModel can be announced to observers of
     * this binding; it stays null until a model is set.
     */
    @Bindable
    protected SupportRequestViewModel mViewModel;

    /**
     * The subclass passes each view it found in the inflated layout; because the fields are final,
     * they keep pointing at the same views for the binding's whole life.
     */
    protected SupportRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RaisedButton buttonRequest, NewFlatButton buttonStop, LinearLayout hoursAvailable,
        SCTextViewNoLineSpacing textFreeText, SCTextViewNoLineSpacing textNotificationStart,
        SCTextViewNoLineSpacing textRequest, SCTextViewNoLineSpacing textTitleWaiting,
        SCTextViewNoLineSpacing textWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRequest = buttonRequest;
        this.buttonStop = buttonStop;
        this.hoursAvailable = hoursAvailable;
        this.textFreeText = textFreeText;
        this.textNotificationStart = textNotificationStart;
        this.textRequest = textRequest;
        this.textTitleWaiting = textTitleWaiting;
        this.textWaiting = textWaiting;
    }

    /**
     * Implemented by the subclass, which also registers the model for change notifications and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SupportRequestViewModel viewModel);

    @Nullable
    public SupportRequestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SupportRequestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupportRequestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SupportRequestFragmentBinding>inflateInternal(inflater, R.layout.support_request_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SupportRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupportRequestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportRequestFragmentBinding>inflateInternal(inflater, R.layout.support_request_fragment, null, false, component);
    }
    @NonNull
    public static SupportRequestFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupportRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportRequestFragmentBinding)bind(component, view, R.layout.support_request_fragment);
    }
}
