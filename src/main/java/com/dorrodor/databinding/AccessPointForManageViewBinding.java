/*
 * Abstract binding for the access_point_for_manage_view layout. It holds the six views the layout
 * exposes and the @Bindable view model, while the concrete subclass listens to the model and
 * updates the views. Callers get an instance from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it. They then hand an AccessPointManageItemViewModel to setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel;

public abstract class AccessPointForManageViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accessPointContainer;

  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat containerLabels;

  @NonNull
  public final AppCompatImageView imageViewOwner;

  @NonNull
  public final SCTextViewNoLineSpacing textViewAccessRights;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns the model last
   * set, or null before the first call.
   */
  @Bindable
  protected AccessPointManageItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass may register; the manage binding passes 1, for the view model.
   */
  protected AccessPointForManageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accessPointContainer,
      AccessPointStatusView accessPointStatusView, CardView cardView,
      LinearLayoutCompat containerLabels, AppCompatImageView imageViewOwner,
      SCTextViewNoLineSpacing textViewAccessRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointContainer = accessPointContainer;
    this.accessPointStatusView = accessPointStatusView;
    this.cardView = cardView;
    this.containerLabels = containerLabels;
    this.imageViewOwner = imageViewOwner;
    this.textViewAccessRights = textViewAccessRights;
  }

  /**
   * The subclass implements this and also registers for the model's property changes and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointManageItemViewModel viewModel);

  @Nullable
  public AccessPointManageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointForManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component. With
    // attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointForManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointForManageViewBinding>inflateInternal(inflater, R.layout.access_point_for_manage_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointForManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointForManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<AccessPointForManageViewBinding>inflateInternal(inflater, R.layout.access_point_for_manage_view, null, false, component);
  }

  public static AccessPointForManageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointForManageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create or return for a view that was
    // already inflated from this layout.
    return (AccessPointForManageViewBinding)bind(component, view, R.layout.access_point_for_manage_view);
  }
}
