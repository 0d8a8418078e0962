/*
 * Declares the binding for access_point_details_enduser_status, which exposes one text view for
 * the online message and one bindable variable, the AccessPointDetailsViewModel. The field holds
 * the model, while setViewModel is left abstract for the implementing subclass. The inflate and
 * bind factories create that subclass through ViewDataBinding and DataBindingUtil.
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
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.SCTextView;

public abstract class AccessPointDetailsEnduserStatusBinding extends ViewDataBinding {
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  @NonNull
  public final SCTextView textViewOnlineMessage;

  protected AccessPointDetailsEnduserStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextView textViewOnlineMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOnlineMessage = textViewOnlineMessage;
  }

  /**
   * Returns the last model set, or null before any call.
   */
  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @NonNull
  public static AccessPointDetailsEnduserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsEnduserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id, so the returned binding always wraps that layout.
    return ViewDataBinding.<AccessPointDetailsEnduserStatusBinding>inflateInternal(inflater, R.layout.access_point_details_enduser_status, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointDetailsEnduserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsEnduserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsEnduserStatusBinding>inflateInternal(inflater, R.layout.access_point_details_enduser_status, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static AccessPointDetailsEnduserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDetailsEnduserStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result.
    return (AccessPointDetailsEnduserStatusBinding)bind(component, view, R.layout.access_point_details_enduser_status);
  }
}
