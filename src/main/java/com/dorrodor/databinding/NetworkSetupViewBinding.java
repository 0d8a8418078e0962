/*
 * Exposes the eight form controls of the network_setup_view layout as public final fields and
 * holds a NetworkSetupViewModel as its bindable model. Instances come from the inflate overloads,
 * which inflate that layout through ViewDataBinding, or from bind for an already inflated view.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it. setViewModel is abstract, so the concrete subclass decides how the
 * model reaches the views.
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
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

public abstract class NetworkSetupViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndButtonView buttonNetworkInfo;

  @NonNull
  public final HeaderAndButtonView buttonWifi;

  @NonNull
  public final HeaderAndEditTextView editTextDns;

  @NonNull
  public final HeaderAndEditTextView editTextGateway;

  @NonNull
  public final HeaderAndEditTextView editTextIp;

  @NonNull
  public final HeaderAndEditTextView editTextMask;

  @NonNull
  public final HeaderAndSpinnerView spinnerNetworkMode;

  @NonNull
  public final HeaderAndSwitchView switchDhcp;

  /**
   * Stored by the concrete setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected NetworkSetupViewModel mViewModel;

  /**
   * The superclass records the component, root and local field count first; the subclass supplies
   * the views it found in the inflated layout, and this constructor only stores them.
   */
  protected NetworkSetupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderAndButtonView buttonNetworkInfo, HeaderAndButtonView buttonWifi,
      HeaderAndEditTextView editTextDns, HeaderAndEditTextView editTextGateway,
      HeaderAndEditTextView editTextIp, HeaderAndEditTextView editTextMask,
      HeaderAndSpinnerView spinnerNetworkMode, HeaderAndSwitchView switchDhcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNetworkInfo = buttonNetworkInfo;
    this.buttonWifi = buttonWifi;
    this.editTextDns = editTextDns;
    this.editTextGateway = editTextGateway;
    this.editTextIp = editTextIp;
    this.editTextMask = editTextMask;
    this.spinnerNetworkMode = spinnerNetworkMode;
    this.switchDhcp = switchDhcp;
  }

  public abstract void setViewModel(@Nullable NetworkSetupViewModel viewModel);

  @Nullable
  public NetworkSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NetworkSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<NetworkSetupViewBinding>inflateInternal(inflater, R.layout.network_setup_view, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkSetupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<NetworkSetupViewBinding>inflateInternal(inflater, R.layout.network_setup_view, null, false, component);
  }

  public static NetworkSetupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkSetupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the network_setup_view layout.
    return (NetworkSetupViewBinding)bind(component, view, R.layout.network_setup_view);
  }
}
