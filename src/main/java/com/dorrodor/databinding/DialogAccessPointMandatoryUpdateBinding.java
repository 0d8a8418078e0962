/*
 * Abstract binding for the access point mandatory update dialog. It exposes two included
 * notification layouts and the description text as final fields, and holds a bindable view model.
 * Its static inflate and bind factories go through ViewDataBinding, which returns the concrete
 * subclass matched to the layout id. The subclass supplies setViewModel and does the actual
 * binding.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel;

public abstract class DialogAccessPointMandatoryUpdateBinding extends ViewDataBinding {
  /**
   * These two fields hold the bindings of included layouts rather than views. The implementation
   * binds them along with this one.
   */
  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final SCTextViewNoLineSpacing textDescription;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a model is set.
   */
  @Bindable
  protected AccessPointOtaBlockerPopupViewModel mViewModel;

  protected DialogAccessPointMandatoryUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      SCTextViewNoLineSpacing textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccessPointFirmwareDownloadAccessPoint = layoutAccessPointFirmwareDownloadAccessPoint;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.textDescription = textDescription;
  }

  /**
   * Implementations store the model, start observing it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointOtaBlockerPopupViewModel viewModel);

  @Nullable
  public AccessPointOtaBlockerPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAccessPointMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass whatever DataBindingUtil holds as the default component,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccessPointMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding matched to it. When attachToRoot is
    // false, the parent is used only for layout parameters.
    return ViewDataBinding.<DialogAccessPointMandatoryUpdateBinding>inflateInternal(inflater, R.layout.dialog_access_point_mandatory_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccessPointMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccessPointMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so no parent layout parameters apply to the
    // inflated root.
    return ViewDataBinding.<DialogAccessPointMandatoryUpdateBinding>inflateInternal(inflater, R.layout.dialog_access_point_mandatory_update, null, false, component);
  }

  public static DialogAccessPointMandatoryUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccessPointMandatoryUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, carrying its binding tags, for the lookup to yield
    // this type before the cast.
    return (DialogAccessPointMandatoryUpdateBinding)bind(component, view, R.layout.dialog_access_point_mandatory_update);
  }
}
