/*
 * Declares the typed view references and the view-model slot for the
 * access_point_rtx_enduser_fragment layout, together with the static entry points that produce
 * them. Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind; each overload without a component argument forwards
 * to its component-taking twin with the library's default component. The constructor only stores
 * the views a subclass hands it, and that subclass also supplies setViewModel; getViewModel
 * returns whatever the subclass last stored in mViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel;

/**
 * Abstract because setViewModel and the binding logic live in
 * AccessPointRtxEnduserFragmentBindingImpl; these static factories return that subclass through
 * the data binding library.
 */
public abstract class AccessPointRtxEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childContainerRtx;

  /**
   * Written by the subclass in setViewModel and read back by getViewModel, so it stays null until
   * a view model is set.
   */
  @Bindable
  protected AccessPointRTXViewModel mViewModel;

  /**
   * This field and the two below hold bindings of included layouts rather than plain views; the
   * subclass forwards view models and lifecycle calls to them.
   */
  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationAccessPointGenericBinding layoutAccessPointRadioNotification;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final LinearLayoutCompat layoutInfo1;

  @NonNull
  public final LinearLayoutCompat layoutInfo2;

  /**
   * Also an included layout's binding, not a view.
   */
  @NonNull
  public final AccessPointStatusEnduserBinding layoutInfoHeader;

  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final SCTextViewNoLineSpacing textViewTotalNumber;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; every view
   * argument is stored unchanged, so the final fields are exactly what the subclass mapped from
   * the inflated hierarchy.
   */
  protected AccessPointRtxEnduserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childContainerRtx,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationAccessPointGenericBinding layoutAccessPointRadioNotification,
      LinearLayoutCompat layoutInfo, LinearLayoutCompat layoutInfo1,
      LinearLayoutCompat layoutInfo2, AccessPointStatusEnduserBinding layoutInfoHeader,
      AccessPointNotReachableWarningView textViewMessageNotReachable,
      SCTextViewNoLineSpacing textViewTotalNumber, LinearLayoutCompat viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainerRtx = childContainerRtx;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutAccessPointRadioNotification = layoutAccessPointRadioNotification;
    this.layoutInfo = layoutInfo;
    this.layoutInfo1 = layoutInfo1;
    this.layoutInfo2 = layoutInfo2;
    this.layoutInfoHeader = layoutInfoHeader;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.textViewTotalNumber = textViewTotalNumber;
    this.viewContainer = viewContainer;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
   * leaves the views bound to default values.
   */
  public abstract void setViewModel(@Nullable AccessPointRTXViewModel viewModel);

  @Nullable
  public AccessPointRTXViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointRtxEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so custom binding adapters registered there still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id into root (attaching it only when
    // attachToRoot is true) and returns the binding created for it.
    return ViewDataBinding.<AccessPointRtxEnduserFragmentBinding>inflateInternal(inflater, R.layout.access_point_rtx_enduser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointRtxEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied and the caller
    // must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AccessPointRtxEnduserFragmentBinding>inflateInternal(inflater, R.layout.access_point_rtx_enduser_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointRtxEnduserFragmentBinding bind(@NonNull View view) {
    // For views that were inflated without data binding, such as a root already set on a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxEnduserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id along so the library can create the binding for this layout; the cast
    // holds because that id selects this binding type.
    return (AccessPointRtxEnduserFragmentBinding)bind(component, view, R.layout.access_point_rtx_enduser_fragment);
  }
}
