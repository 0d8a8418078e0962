/*
 * Holds typed references to the twelve views of the pair_user_fragment layout and to a
 * PairUserViewModel, plus static factories that inflate that layout or wrap an already inflated
 * view. The factories without a component argument forward DataBindingUtil's default component to
 * deprecated overloads that pass the layout id to ViewDataBinding. The view fields are set once
 * through the protected constructor by a concrete subclass. That subclass also implements
 * setViewModel and writes mViewModel, which getViewModel only reads.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.users.viewmodel.PairUserViewModel;

public abstract class PairUserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FlatButton buttonAdd;
    @NonNull
    public final RaisedButton buttonPair;
    @NonNull
    public final HeaderAndEditTextView editTextEmail;
    @NonNull
    public final LinearLayout layoutEmail;
    @NonNull
    public final LinearLayout layoutEndOperation;
    @NonNull
    public final LinearLayout layoutPair;
    @NonNull
    public final RecyclerView recyclerViewEmails;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final HeaderAndSpinnerView spinnerUserTypes;
    @NonNull
    public final SCTextView textViewMessage;
    @NonNull
    public final SCTextViewNoLineSpacing textViewMessagePair;
    @NonNull
    public final View viewLoader;
    /**
     * Set only through the subclass's setViewModel, which also starts observing it; it is null
     * until then.
     */
    @Bindable
    protected PairUserViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves. The concrete
     * class passes 1 for the view model.
     */
    protected PairUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlatButton buttonAdd, RaisedButton buttonPair, HeaderAndEditTextView editTextEmail,
        LinearLayout layoutEmail, LinearLayout layoutEndOperation, LinearLayout layoutPair,
        RecyclerView recyclerViewEmails, ScrollView scrollView,
        HeaderAndSpinnerView spinnerUserTypes, SCTextView textViewMessage,
        SCTextViewNoLineSpacing textViewMessagePair, View viewLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonPair = buttonPair;
        this.editTextEmail = editTextEmail;
        this.layoutEmail = layoutEmail;
        this.layoutEndOperation = layoutEndOperation;
        this.layoutPair = layoutPair;
        this.recyclerViewEmails = recyclerViewEmails;
        this.scrollView = scrollView;
        this.spinnerUserTypes = spinnerUserTypes;
        this.textViewMessage = textViewMessage;
        this.textViewMessagePair = textViewMessagePair;
        this.viewLoader = viewLoader;
    }

    /**
     * The implementation must store the model in mViewModel and schedule a rebind so that bound
     * views pick up its state.
     */
    public abstract void setViewModel(@Nullable PairUserViewModel viewModel);

    @Nullable
    public PairUserViewModel getViewModel() {
        // Returns null until a model is set, and returns null again if null is set later.
        return mViewModel;
    }

    @NonNull
    public static PairUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged with the pair_user_fragment layout id.
        return ViewDataBinding.<PairUserFragmentBinding>inflateInternal(inflater, R.layout.pair_user_fragment,
            root, attachToRoot, component);
    }

    @NonNull
    public static PairUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<PairUserFragmentBinding>inflateInternal(inflater, R.layout.pair_user_fragment, null, false, component);
    }

    @NonNull
    public static PairUserFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PairUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a pair_user_fragment inflation.
        return (PairUserFragmentBinding)bind(component, view, R.layout.pair_user_fragment);
    }
}
