/*
 * Declares the view references and bindable variables for the v2 advanced monitor page: export,
 * play, send and stop buttons, replay arrows, one line chart, four legend rows each with a
 * checkbox and a text, a scale switch and a time-zero row. Its two variable setters are abstract,
 * so a concrete subclass decides how the variables reach these views. The static inflate and bind
 * methods each go through ViewDataBinding with the access_point_monitor_advanced_page_v2 layout
 * and return that subclass typed as this class.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.commands.AccessPointGraphV2Interface;
import com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel;

public abstract class AccessPointMonitorAdvancedPageV2Binding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonExport;

  @NonNull
  public final RaisedButton buttonPlay;

  @NonNull
  public final FloatingActionButton buttonReplayBackward;

  @NonNull
  public final FloatingActionButton buttonReplayForward;

  @NonNull
  public final RaisedButton buttonSend;

  @NonNull
  public final RaisedButton buttonStop;

  /**
   * The page's single chart, which differs from the two per-motor charts of the first page.
   */
  @NonNull
  public final LineChart graphView;

  /**
   * Checkboxes 1 to 4 pair with legendTextView1 to 4 inside legendView1 to 4, giving one legend
   * row per index.
   */
  @NonNull
  public final AppCompatCheckBox legendCheckbox1;

  @NonNull
  public final AppCompatCheckBox legendCheckbox2;

  @NonNull
  public final AppCompatCheckBox legendCheckbox3;

  @NonNull
  public final AppCompatCheckBox legendCheckbox4;

  @NonNull
  public final SCTextView legendTextView1;

  @NonNull
  public final SCTextView legendTextView2;

  @NonNull
  public final SCTextView legendTextView3;

  @NonNull
  public final SCTextView legendTextView4;

  @NonNull
  public final LinearLayoutCompat legendView;

  @NonNull
  public final LinearLayoutCompat legendView1;

  @NonNull
  public final LinearLayoutCompat legendView2;

  @NonNull
  public final LinearLayoutCompat legendView3;

  @NonNull
  public final LinearLayoutCompat legendView4;

  @NonNull
  public final SCTextView scaleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat switchScale;

  @NonNull
  public final LinearLayoutCompat switchView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewLastActivityWarning;

  @NonNull
  public final SCTextViewNoLineSpacing timeZeroTextView;

  @NonNull
  public final LinearLayoutCompat timeZeroView;

  /**
   * Typed as the AccessPointGraphV2Interface interface, so any implementation of it can drive the
   * page. It stays null until setViewModel is called.
   */
  @Bindable
  protected AccessPointGraphV2Interface mViewModel;

  /**
   * A second variable, kept separate from mViewModel, typed as AccessPointCommonGraphV2ViewModel.
   */
  @Bindable
  protected AccessPointCommonGraphV2ViewModel mGraphViewModel;

  /**
   * A subclass must pass the views in this exact order. Neighbouring parameters share a type, so a
   * swapped pair would still compile but bind the wrong views.
   */
  protected AccessPointMonitorAdvancedPageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton buttonExport, RaisedButton buttonPlay,
      FloatingActionButton buttonReplayBackward, FloatingActionButton buttonReplayForward,
      RaisedButton buttonSend, RaisedButton buttonStop, LineChart graphView,
      AppCompatCheckBox legendCheckbox1, AppCompatCheckBox legendCheckbox2,
      AppCompatCheckBox legendCheckbox3, AppCompatCheckBox legendCheckbox4,
      SCTextView legendTextView1, SCTextView legendTextView2, SCTextView legendTextView3,
      SCTextView legendTextView4, LinearLayoutCompat legendView, LinearLayoutCompat legendView1,
      LinearLayoutCompat legendView2, LinearLayoutCompat legendView3,
      LinearLayoutCompat legendView4, SCTextView scaleText, ScrollView scrollView,
      SwitchCompat switchScale, LinearLayoutCompat switchView,
      SCTextViewNoLineSpacing textViewLastActivityWarning,
      SCTextViewNoLineSpacing timeZeroTextView, LinearLayoutCompat timeZeroView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExport = buttonExport;
    this.buttonPlay = buttonPlay;
    this.buttonReplayBackward = buttonReplayBackward;
    this.buttonReplayForward = buttonReplayForward;
    this.buttonSend = buttonSend;
    this.buttonStop = buttonStop;
    this.graphView = graphView;
    this.legendCheckbox1 = legendCheckbox1;
    this.legendCheckbox2 = legendCheckbox2;
    this.legendCheckbox3 = legendCheckbox3;
    this.legendCheckbox4 = legendCheckbox4;
    this.legendTextView1 = legendTextView1;
    this.legendTextView2 = legendTextView2;
    this.legendTextView3 = legendTextView3;
    this.legendTextView4 = legendTextView4;
    this.legendView = legendView;
    this.legendView1 = legendView1;
    this.legendView2 = legendView2;
    this.legendView3 = legendView3;
    this.legendView4 = legendView4;
    this.scaleText = scaleText;
    this.scrollView = scrollView;
    this.switchScale = switchScale;
    this.switchView = switchView;
    this.textViewLastActivityWarning = textViewLastActivityWarning;
    this.timeZeroTextView = timeZeroTextView;
    this.timeZeroView = timeZeroView;
  }

  /**
   * Abstract, so storing the value and scheduling the view update belong to the subclass, and
   * getViewModel only returns what that subclass stored.
   */
  public abstract void setViewModel(@Nullable AccessPointGraphV2Interface viewModel);

  @Nullable
  public AccessPointGraphV2Interface getViewModel() {
    return mViewModel;
  }

  public abstract void setGraphViewModel(@Nullable AccessPointCommonGraphV2ViewModel graphViewModel);

  @Nullable
  public AccessPointCommonGraphV2ViewModel getGraphViewModel() {
    return mGraphViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static AccessPointMonitorAdvancedPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static AccessPointMonitorAdvancedPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorAdvancedPageV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_advanced_page_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static AccessPointMonitorAdvancedPageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorAdvancedPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorAdvancedPageV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_advanced_page_v2, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout, using the default component.
   */
  public static AccessPointMonitorAdvancedPageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointMonitorAdvancedPageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against the v2 layout id and casts the result to this binding type.
    return (AccessPointMonitorAdvancedPageV2Binding)bind(component, view, R.layout.access_point_monitor_advanced_page_v2);
  }
}
