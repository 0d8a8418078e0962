/*
 * Declares the views and view-model slot of the Wi-Fi network setup layout and creates bindings
 * for it, either by inflating the layout or by attaching to a view that is already inflated. A
 * subclass passes the views in through the constructor and implements setViewModel; getViewModel
 * returns whatever the subclass last stored.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

public abstract class SetupWifiNetworkFragmentBinding extends ViewDataBinding {
  public final HeaderAndEditTextView editTextPassword;

  public final HeaderAndEditTextView editTextSsid;

  public final LinearLayout layoutPassword;

  public final LinearLayout layoutSsid;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final SCTextView textViewMessagePassword;

  public final SCTextView textViewMessageSsid;

  public final SCTextView textViewScanWifis;

  @Bindable
  protected NetworkSetupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected SetupWifiNetworkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderAndEditTextView editTextPassword, HeaderAndEditTextView editTextSsid,
      LinearLayout layoutPassword, LinearLayout layoutSsid, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, SCTextView textViewMessagePassword,
      SCTextView textViewMessageSsid, SCTextView textViewScanWifis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassword = editTextPassword;
    this.editTextSsid = editTextSsid;
    this.layoutPassword = layoutPassword;
    this.layoutSsid = layoutSsid;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMessagePassword = textViewMessagePassword;
    this.textViewMessageSsid = textViewMessageSsid;
    this.textViewScanWifis = textViewScanWifis;
  }

  public abstract void setViewModel(NetworkSetupViewModel viewModel);

  public NetworkSetupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
   * inflated layout is added to root.
   */
  public static SetupWifiNetworkFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupWifiNetworkFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates setup_wifi_network_fragment and builds the binding for it.
    return ViewDataBinding.<SetupWifiNetworkFragmentBinding>inflateInternal(inflater, R.layout.setup_wifi_network_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  public static SetupWifiNetworkFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupWifiNetworkFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SetupWifiNetworkFragmentBinding>inflateInternal(inflater, R.layout.setup_wifi_network_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of setup_wifi_network_fragment, since the binding is
   * created for that layout id.
   */
  public static SetupWifiNetworkFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupWifiNetworkFragmentBinding bind(View view,
      Object component) {
    // The cast relies on the layout id producing this binding type.
    return (SetupWifiNetworkFragmentBinding)bind(component, view, R.layout.setup_wifi_network_fragment);
  }
}
