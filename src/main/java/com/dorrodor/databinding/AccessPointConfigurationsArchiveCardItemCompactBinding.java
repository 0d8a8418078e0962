/*
 * Typed binding for the compact card item layout. Every inflate and bind factory resolves to the
 * compact layout resource. The binding exposes the root LinearLayoutCompat and keeps an
 * AccessPointConfigurationCardViewModel whose setter the subclass implements. Its members mirror
 * the full card binding, using the same view model type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel;

/**
 * Abstract because setViewModel is left to the concrete subclass, which also owns the private text
 * views.
 */
public abstract class AccessPointConfigurationsArchiveCardItemCompactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutContent;

  /**
   * getViewModel reads this field; no code in this class writes it, so the subclass's setViewModel
   * must.
   */
  @Bindable
  protected AccessPointConfigurationCardViewModel mViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the subclass supplies 1 for its one
   * observed view model.
   */
  protected AccessPointConfigurationsArchiveCardItemCompactBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayoutCompat layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  /**
   * Implementations register the model for change events and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AccessPointConfigurationCardViewModel viewModel);

  @Nullable
  public AccessPointConfigurationCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and forwards; when attachToRoot is true the inflated view joins
   * root.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveCardItemCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveCardItemCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveCardItemCompactBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_card_item_compact, root, attachToRoot, component);
  }

  /**
   * Parentless form: inflateInternal receives a null root and false for attachToRoot, so the view
   * stays detached.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveCardItemCompactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveCardItemCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveCardItemCompactBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_card_item_compact, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the compact layout rather than inflating a new one.
   */
  public static AccessPointConfigurationsArchiveCardItemCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointConfigurationsArchiveCardItemCompactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (AccessPointConfigurationsArchiveCardItemCompactBinding) bind(component, view, R.layout.access_point_configurations_archive_card_item_compact);
  }
}
