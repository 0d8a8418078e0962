/*
 * Declares typed view handles and a view-model slot for the eSIM header layout, whose LinearLayout
 * root holds one Spinner, along with the static ways to obtain a binding for it. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding to inflate the layout or to attach to an existing
 * view. The concrete subclass built there fills the final fields through the protected
 * constructor. setViewModel is abstract so that the subclass can mark itself dirty on each change.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel;

/**
 * Binding for the active_services_enduser_esim_header layout: the eSIM status filter.
 */
public abstract class ActiveServicesEnduserEsimHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Spinner firstSpinner;

  /**
   * The layout root; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout linearLayoutFilters;

  @Bindable
  protected EsimDeviceListViewModel mViewModel;

  protected ActiveServicesEnduserEsimHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner firstSpinner, LinearLayout linearLayoutFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpinner = firstSpinner;
    this.linearLayoutFilters = linearLayoutFilters;
  }

  public abstract void setViewModel(@Nullable EsimDeviceListViewModel viewModel);

  @Nullable
  public EsimDeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActiveServicesEnduserEsimHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With a null
    // root, the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveServicesEnduserEsimHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveServicesEnduserEsimHeaderBinding>inflateInternal(inflater, R.layout.active_services_enduser_esim_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveServicesEnduserEsimHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveServicesEnduserEsimHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActiveServicesEnduserEsimHeaderBinding>inflateInternal(inflater, R.layout.active_services_enduser_esim_header, null, false, component);
  }

  public static ActiveServicesEnduserEsimHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveServicesEnduserEsimHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an active_services_enduser_esim_header
    // layout, so that the binding found for it has this type.
    return (ActiveServicesEnduserEsimHeaderBinding)bind(component, view, R.layout.active_services_enduser_esim_header);
  }
}
