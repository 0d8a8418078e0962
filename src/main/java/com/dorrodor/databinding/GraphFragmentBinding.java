/*
 * Gives typed access to the graph_fragment layout and holds the GraphFragmentViewModel the layout
 * is bound to. The layout contains a BarChart and a LineChart from the MPAndroidChart library, a
 * period label between ImageViews named periodDecrementer and periodIncrementer, and a
 * SwipeRefreshLayout. It also has error and warning labels, a sadFace layout and several
 * LinearLayout containers. The constructor only stores the thirteen views it is given, and lookups
 * happen in the subclass. setViewModel is abstract, so pushing model values into these views is
 * the subclass's job, while getViewModel returns whatever it stored. Each short inflate or bind
 * overload passes DataBindingUtil's default component to its longer form.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.statics.viewmodel.GraphFragmentViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the graph_fragment layout: a statistics chart with its period chooser.
 */
public abstract class GraphFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final SCTextView errorMessage;

  @NonNull
  public final LinearLayout grid;

  @NonNull
  public final LineChart linearChart;

  @NonNull
  public final SCTextView period;

  @NonNull
  public final LinearLayout periodChooser;

  @NonNull
  public final ImageView periodDecrementer;

  @NonNull
  public final ImageView periodIncrementer;

  @NonNull
  public final RelativeLayout sadFace;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final SwipeRefreshLayout statisticsSwipeRefreshLayout;

  @NonNull
  public final SCTextView warningLabel;

  @NonNull
  public final LinearLayout xAxis;

  /**
   * Null until setViewModel stores a model. Bindable gives viewModel change notifications an id.
   */
  @Bindable
  protected GraphFragmentViewModel mViewModel;

  /**
   * Arguments must stay in the field order above. Swapping two views of the same type, such as the
   * three SCTextViews or the LinearLayouts, would still compile but would assign the wrong views.
   */
  protected GraphFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, SCTextView errorMessage, LinearLayout grid, LineChart linearChart, SCTextView period, LinearLayout periodChooser, ImageView periodDecrementer, ImageView periodIncrementer, RelativeLayout sadFace, LinearLayout statistics, SwipeRefreshLayout statisticsSwipeRefreshLayout, SCTextView warningLabel, LinearLayout xAxis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.errorMessage = errorMessage;
    this.grid = grid;
    this.linearChart = linearChart;
    this.period = period;
    this.periodChooser = periodChooser;
    this.periodDecrementer = periodDecrementer;
    this.periodIncrementer = periodIncrementer;
    this.sadFace = sadFace;
    this.statistics = statistics;
    this.statisticsSwipeRefreshLayout = statisticsSwipeRefreshLayout;
    this.warningLabel = warningLabel;
    this.xAxis = xAxis;
  }

  public abstract void setViewModel(@Nullable GraphFragmentViewModel viewModel);

  @Nullable
  public GraphFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates graph_fragment; with attachToRoot false, root only lends its layout parameters.
    return ViewDataBinding.<GraphFragmentBinding>inflateInternal(inflater, R.layout.graph_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<GraphFragmentBinding>inflateInternal(inflater, R.layout.graph_fragment, null, false, component);
  }

  public static GraphFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from graph_fragment.
    return (GraphFragmentBinding)bind(component, view, R.layout.graph_fragment);
  }
}
