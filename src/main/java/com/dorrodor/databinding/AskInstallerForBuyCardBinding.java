/*
 * Declares the abstract binding for the installer contact card layout. It holds typed references
 * to the card, the call and email containers and three text views, and keeps the bindable view
 * model. Its static inflate and bind factories all resolve to the ask_installer_for_buy_card
 * layout, while subclasses supply setViewModel and the actual view updates.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel;

public abstract class AskInstallerForBuyCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAskInstallerForBuy;

  @NonNull
  public final LinearLayout containerCall;

  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final SCTextView textViewEmail;

  @NonNull
  public final SCTextView textViewInstallerName;

  @NonNull
  public final SCTextView textViewPhoneNumber;

  /**
   * Assigned by a subclass's setViewModel. getViewModel returns it unchanged and gives null until
   * a view model is set.
   */
  @Bindable
  protected AskInstallerForBuyItemViewModel mViewModel;

  protected AskInstallerForBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAskInstallerForBuy, LinearLayout containerCall, LinearLayout containerEmail,
      SCTextView textViewEmail, SCTextView textViewInstallerName, SCTextView textViewPhoneNumber) {
    // _localFieldCount sizes the observable slots that a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAskInstallerForBuy = cardAskInstallerForBuy;
    this.containerCall = containerCall;
    this.containerEmail = containerEmail;
    this.textViewEmail = textViewEmail;
    this.textViewInstallerName = textViewInstallerName;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  public abstract void setViewModel(@Nullable AskInstallerForBuyItemViewModel viewModel);

  @Nullable
  public AskInstallerForBuyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AskInstallerForBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskInstallerForBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding subclass in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ask_installer_for_buy_card, root, attachToRoot, component);
  }

  @NonNull
  public static AskInstallerForBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskInstallerForBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ask_installer_for_buy_card, null, false, component);
  }

  public static AskInstallerForBuyCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskInstallerForBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ask_installer_for_buy_card.
    return (AskInstallerForBuyCardBinding)bind(component, view, R.layout.ask_installer_for_buy_card);
  }
}
