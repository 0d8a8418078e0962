/*
 * Exposes the archive card item layout as a typed binding. The static inflate and bind factories
 * all resolve to the card item layout resource. The binding keeps the root LinearLayoutCompat plus
 * an AccessPointConfigurationCardViewModel, whose setter the concrete subclass provides.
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
 * Only layoutContent is public here; the text views fed from the view model stay private to the
 * subclass.
 */
public abstract class AccessPointConfigurationsArchiveCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutContent;

  /**
   * getViewModel reads this field, but no code in this class assigns it, so the subclass's
   * setViewModel has to.
   */
  @Bindable
  protected AccessPointConfigurationCardViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 1 for its single
   * observed view model.
   */
  protected AccessPointConfigurationsArchiveCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  /**
   * Implementations register the view model for change events and schedule a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable AccessPointConfigurationCardViewModel viewModel);

  @Nullable
  public AccessPointConfigurationCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveCardItemBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_card_item, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it ends in inflateInternal with a null root and false for attachToRoot.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveCardItemBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_card_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the card item layout, using the default component.
   */
  public static AccessPointConfigurationsArchiveCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointConfigurationsArchiveCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (AccessPointConfigurationsArchiveCardItemBinding) bind(component, view, R.layout.access_point_configurations_archive_card_item);
  }
}
