/*
 * Declares the typed base binding for the home_installer_fragment layout. It holds final
 * references to that layout's views, including a nested binding for the add-event item, plus a
 * bindable HomeForInstallerViewModel that subclasses fill in. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.home_installer_fragment. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;
import com.dorrodor.common.view.components.GraphView;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel;

public abstract class HomeInstallerFragmentBinding extends ViewDataBinding {
  /**
   * addEventItem is itself a binding for an included layout, not a plain view, so the included
   * views are reached through it.
   */
  @NonNull
  public final HomeAddEventItemBinding addEventItem;

  @NonNull
  public final NewFlatButton buttonEnterpriseRenew;

  @NonNull
  public final LinearLayout containerFirstGraph;

  @NonNull
  public final LinearLayout containerSecondGraph;

  @NonNull
  public final LinearLayoutCompat enterpriseWarningLayout;

  @NonNull
  public final GraphView graphInstallationTrends;

  @NonNull
  public final GraphView graphServiceByMonth;

  @NonNull
  public final AppCompatImageView imageViewEnterpriseWarning;

  @NonNull
  public final LinearLayoutCompat layoutUpcomingEvents;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final SpeedDialOverlayLayout overlay2;

  @NonNull
  public final LinearLayoutCompat rightContainer;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final SpeedDialView supportSpeedDial;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SCTextViewNoLineSpacing textViewEnterpriseWarning;

  @NonNull
  public final SCOfflineWarningView textViewMessageOffline;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeForInstallerViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated tree, and each is stored exactly
   * once; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected HomeInstallerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAddEventItemBinding addEventItem, NewFlatButton buttonEnterpriseRenew,
      LinearLayout containerFirstGraph, LinearLayout containerSecondGraph,
      LinearLayoutCompat enterpriseWarningLayout, GraphView graphInstallationTrends,
      GraphView graphServiceByMonth, AppCompatImageView imageViewEnterpriseWarning,
      LinearLayoutCompat layoutUpcomingEvents, FrameLayout mapContainer,
      SpeedDialOverlayLayout overlay, SpeedDialOverlayLayout overlay2,
      LinearLayoutCompat rightContainer, SpeedDialView speedDial, SpeedDialView supportSpeedDial,
      SwipeRefreshLayout swipeRefreshLayout, SCTextViewNoLineSpacing textViewEnterpriseWarning,
      SCOfflineWarningView textViewMessageOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEventItem = addEventItem;
    this.buttonEnterpriseRenew = buttonEnterpriseRenew;
    this.containerFirstGraph = containerFirstGraph;
    this.containerSecondGraph = containerSecondGraph;
    this.enterpriseWarningLayout = enterpriseWarningLayout;
    this.graphInstallationTrends = graphInstallationTrends;
    this.graphServiceByMonth = graphServiceByMonth;
    this.imageViewEnterpriseWarning = imageViewEnterpriseWarning;
    this.layoutUpcomingEvents = layoutUpcomingEvents;
    this.mapContainer = mapContainer;
    this.overlay = overlay;
    this.overlay2 = overlay2;
    this.rightContainer = rightContainer;
    this.speedDial = speedDial;
    this.supportSpeedDial = supportSpeedDial;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEnterpriseWarning = textViewEnterpriseWarning;
    this.textViewMessageOffline = textViewMessageOffline;
  }

  /**
   * Abstract because storing the model and refreshing the views is done by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable HomeForInstallerViewModel viewModel);

  @Nullable
  public HomeForInstallerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the new root; with true
   * the inflated view is also added to it.
   */
  @NonNull
  public static HomeInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal as given; null is accepted.
   */
  @NonNull
  @Deprecated
  public static HomeInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInstallerFragmentBinding>inflateInternal(inflater, R.layout.home_installer_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static HomeInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeInstallerFragmentBinding>inflateInternal(inflater, R.layout.home_installer_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_installer_fragment instead of inflating a new one.
   */
  @NonNull
  public static HomeInstallerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInstallerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding found for this layout id must be a
    // HomeInstallerFragmentBinding.
    return (HomeInstallerFragmentBinding)bind(component, view, R.layout.home_installer_fragment);
  }
}
