/*
 * Declares the typed view references and view-model slot for the
 * access_point_rtx_installer_fragment layout, together with the static factories that inflate or
 * bind it. Alongside plain views it holds bindings for several included layouts, two of which
 * present setup parameters in an expanded and a collapsed form. The constructor copies each
 * argument into a public final field, while setViewModel is left to a subclass that owns the
 * binding logic and writes mViewModel. Overloads without a component argument forward to their
 * component-taking forms with the library's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RoundedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel;

/**
 * Abstract because setViewModel is implemented elsewhere; the factories below return that
 * implementation through the data binding library.
 */
public abstract class AccessPointRtxInstallerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionButtonsContainer;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final RoundedButton buttonAddRtx;

  @NonNull
  public final RoundedButton buttonAdjust;

  @NonNull
  public final RoundedButton buttonClear;

  @NonNull
  public final RoundedButton buttonRestore;

  @NonNull
  public final RoundedButton buttonSearchRtx;

  @NonNull
  public final FrameLayout childContainerRtx;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected AccessPointRTXViewModel mViewModel;

  /**
   * This field and the two that follow are bindings of included layouts, each with its own views
   * and variables, not views of this layout.
   */
  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationAccessPointGenericBinding layoutAccessPointRadioNotification;

  @NonNull
  public final LinearLayoutCompat layoutInfo1;

  @NonNull
  public final LinearLayoutCompat layoutInfo2;

  @NonNull
  public final LinearLayoutCompat layoutInfoExpanded;

  /**
   * The expanded and not-expanded headers are separate included bindings, so each keeps its own
   * views and has to be given its data separately.
   */
  @NonNull
  public final AccessPointSetupParametersStatusExpandedBinding layoutInfoExpandedHeader;

  @NonNull
  public final AccessPointSetupParametersStatusNotExpandedBinding layoutInfoNotExpanded;

  @NonNull
  public final RecyclerView recyclerViewCommands;

  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final SCTextViewNoLineSpacing textViewTotalNumber;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  @NonNull
  public final NestedScrollView viewMenu;

  @NonNull
  public final RelativeLayout viewMenuHeader;

  /**
   * Declared as plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewTabsSeparator0;

  @NonNull
  public final View viewTabsSeparator1;

  @NonNull
  public final View viewTabsSeparator2;

  /**
   * _localFieldCount is handed to the base class to size its observer slots; the view arguments
   * must arrive in this exact order because the subclass maps them positionally from its bindings
   * array.
   */
  protected AccessPointRtxInstallerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionButtonsContainer,
      LinearLayoutCompat bottomContainer, RoundedButton buttonAddRtx, RoundedButton buttonAdjust,
      RoundedButton buttonClear, RoundedButton buttonRestore, RoundedButton buttonSearchRtx,
      FrameLayout childContainerRtx,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationAccessPointGenericBinding layoutAccessPointRadioNotification,
      LinearLayoutCompat layoutInfo1, LinearLayoutCompat layoutInfo2,
      LinearLayoutCompat layoutInfoExpanded,
      AccessPointSetupParametersStatusExpandedBinding layoutInfoExpandedHeader,
      AccessPointSetupParametersStatusNotExpandedBinding layoutInfoNotExpanded,
      RecyclerView recyclerViewCommands,
      AccessPointNotReachableWarningView textViewMessageNotReachable,
      SCTextViewNoLineSpacing textViewTotalNumber, LinearLayoutCompat viewContainer,
      NestedScrollView viewMenu, RelativeLayout viewMenuHeader, View viewTabsSeparator0,
      View viewTabsSeparator1, View viewTabsSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsContainer = actionButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.buttonAddRtx = buttonAddRtx;
    this.buttonAdjust = buttonAdjust;
    this.buttonClear = buttonClear;
    this.buttonRestore = buttonRestore;
    this.buttonSearchRtx = buttonSearchRtx;
    this.childContainerRtx = childContainerRtx;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutAccessPointRadioNotification = layoutAccessPointRadioNotification;
    this.layoutInfo1 = layoutInfo1;
    this.layoutInfo2 = layoutInfo2;
    this.layoutInfoExpanded = layoutInfoExpanded;
    this.layoutInfoExpandedHeader = layoutInfoExpandedHeader;
    this.layoutInfoNotExpanded = layoutInfoNotExpanded;
    this.recyclerViewCommands = recyclerViewCommands;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.textViewTotalNumber = textViewTotalNumber;
    this.viewContainer = viewContainer;
    this.viewMenu = viewMenu;
    this.viewMenuHeader = viewMenuHeader;
    this.viewTabsSeparator0 = viewTabsSeparator0;
    this.viewTabsSeparator1 = viewTabsSeparator1;
    this.viewTabsSeparator2 = viewTabsSeparator2;
  }

  /**
   * Implementations accept null and must store the value in mViewModel for getViewModel to return
   * it.
   */
  public abstract void setViewModel(@Nullable AccessPointRTXViewModel viewModel);

  @Nullable
  public AccessPointRTXViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointRtxInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so any registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<AccessPointRtxInstallerFragmentBinding>inflateInternal(inflater, R.layout.access_point_rtx_installer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointRtxInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means parent layout parameters are not applied and the caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AccessPointRtxInstallerFragmentBinding>inflateInternal(inflater, R.layout.access_point_rtx_installer_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointRtxInstallerFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxInstallerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the layout id so the library builds the binding for this layout; the cast is valid
    // because that id selects this binding type.
    return (AccessPointRtxInstallerFragmentBinding)bind(component, view, R.layout.access_point_rtx_installer_fragment);
  }
}
