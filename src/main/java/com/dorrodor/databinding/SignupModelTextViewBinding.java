/*
 * Declares the bound form of the signup model text layout. It holds the HeaderAndEditTextView
 * named editText and the ModelItemViewModel set through setViewModel, plus static inflate and bind
 * helpers. The inflate and bind helpers without a component fall back to
 * DataBindingUtil.getDefaultComponent(), then go through ViewDataBinding.inflateInternal or bind
 * with R.layout.signup_model_text_view. setViewModel is abstract, so a concrete subclass decides
 * how mViewModel is stored and which views it updates.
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
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.editmodel.ModelItemViewModel;

public abstract class SignupModelTextViewBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor and final, so it stays the same edit view for the
     * binding's lifetime.
     */
    @NonNull
    public final HeaderAndEditTextView editText;

    @Bindable
    protected ModelItemViewModel mViewModel;

    protected SignupModelTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderAndEditTextView editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setViewModel(@Nullable ModelItemViewModel viewModel);

    @Nullable
    public ModelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignupModelTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<SignupModelTextViewBinding>inflateInternal(inflater, R.layout.signup_model_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static SignupModelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view must still be placed in a container
        // by the caller.
        return ViewDataBinding.<SignupModelTextViewBinding>inflateInternal(inflater, R.layout.signup_model_text_view, null, false, component);
    }

    @NonNull
    public static SignupModelTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelTextViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects view to be the root of the text layout; the result is cast to this type.
        return (SignupModelTextViewBinding)bind(component, view, R.layout.signup_model_text_view);
    }
}
