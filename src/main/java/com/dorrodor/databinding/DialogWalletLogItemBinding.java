/*
 * Declares the typed binding for the dialog_wallet_log_item layout, which holds one bindable
 * WalletHistoryItemCardViewModel and exposes no view fields. setViewModel is left abstract for a
 * subclass, and getViewModel returns whatever was last stored. The static inflate and bind
 * overloads all resolve to the same layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel;

public abstract class DialogWalletLogItemBinding extends ViewDataBinding {

    /**
     * This stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected WalletHistoryItemCardViewModel mViewModel;

    /**
     * No views are passed in, so the constructor only forwards the slot count.
     */
    protected DialogWalletLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses are expected to store the model in mViewModel and trigger a rebind.
     */
    public abstract void setViewModel(WalletHistoryItemCardViewModel ViewModel);
    public WalletHistoryItemCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * root supplies the parent, and attachToRoot decides whether the inflated view is added to it.
     */
    public static DialogWalletLogItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWalletLogItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object LayoutInflaterComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_log_item, root, attachToRoot, LayoutInflaterComponent);
    }

    /**
     * The layout is inflated with no parent and is not attached.
     */
    public static DialogWalletLogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWalletLogItemBinding inflate(LayoutInflater inflater,
        Object LayoutInflaterComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_log_item, null, false, LayoutInflaterComponent);
    }

    /**
     * The view must come from dialog_wallet_log_item, because the result is cast to this type.
     */
    public static DialogWalletLogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWalletLogItemBinding bind(View view,
        Object LayoutInflaterComponent) {
        return (DialogWalletLogItemBinding)bind(LayoutInflaterComponent, view, R.layout.dialog_wallet_log_item);
    }
}
