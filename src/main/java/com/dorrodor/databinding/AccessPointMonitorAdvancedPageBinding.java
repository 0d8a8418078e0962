/*
 * Declares the binding for the monitor advanced page layout. It exposes an export button, line
 * charts for motor 1 and motor 2 with their caption texts, a last-activity warning text, and a
 * view model slot. All static inflate and bind overloads resolve to the
 * access_point_monitor_advanced_page layout. The overloads without a component pass
 * DataBindingUtil's default one. setViewModel is left to the concrete subclass.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorAdvancedPageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonExport;

  @NonNull
  public final LineChart graphViewMotor1;

  @NonNull
  public final LineChart graphViewMotor2;

  @NonNull
  public final SCTextViewNoLineSpacing textGraphViewMotor1;

  @NonNull
  public final SCTextViewNoLineSpacing textGraphViewMotor2;

  @NonNull
  public final SCTextViewNoLineSpacing textViewLastActivityWarning;

  @Bindable
  protected AccessPointMonitorViewModel mViewModel;

  protected AccessPointMonitorAdvancedPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton buttonExport, LineChart graphViewMotor1,
      LineChart graphViewMotor2, SCTextViewNoLineSpacing textGraphViewMotor1,
      SCTextViewNoLineSpacing textGraphViewMotor2,
      SCTextViewNoLineSpacing textViewLastActivityWarning) {
    // _localFieldCount sets how many observed slots the base binding keeps for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExport = buttonExport;
    this.graphViewMotor1 = graphViewMotor1;
    this.graphViewMotor2 = graphViewMotor2;
    this.textGraphViewMotor1 = textGraphViewMotor1;
    this.textGraphViewMotor2 = textGraphViewMotor2;
    this.textViewLastActivityWarning = textViewLastActivityWarning;
  }

  /**
   * Each concrete subclass decides whether setting the model registers it for observation and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

  @Nullable
  public AccessPointMonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointMonitorAdvancedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorAdvancedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root. Otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<AccessPointMonitorAdvancedPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_advanced_page, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorAdvancedPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorAdvancedPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The page is inflated with no parent and is not attached.
    return ViewDataBinding.<AccessPointMonitorAdvancedPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_advanced_page, null, false, component);
  }

  public static AccessPointMonitorAdvancedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointMonitorAdvancedPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (AccessPointMonitorAdvancedPageBinding)bind(component, view, R.layout.access_point_monitor_advanced_page);
  }
}
