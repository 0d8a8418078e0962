/*
 * Declares the typed binding for the automation_system_map_item_fragment layout: a card, floating
 * search view, details container, GPS button and recycler view, plus two bindable variables, a
 * MapItemViewModel and a MapItemListener. Subclasses implement the abstract setters, and the
 * getters return the stored fields. The static inflate and bind methods create the concrete
 * binding for that one layout, using the default component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.mapview.common.MapItemViewModel;
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener;

public abstract class AutomationSystemMapItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final FloatingSearchView floatingSearchView;

  @NonNull
  public final FrameLayout mapDetailsContainer;

  @NonNull
  public final FloatingActionButton mapGpsBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getViewModel; written only by the subclass setter.
   */
  @Bindable
  protected MapItemViewModel mViewModel;

  /**
   * Read by getListener; set through setListener or setVariable.
   */
  @Bindable
  protected MapItemListener mListener;

  /**
   * Receives the views the subclass found by id; _localFieldCount is the number of observed
   * fields.
   */
  protected AutomationSystemMapItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, FloatingSearchView floatingSearchView,
      FrameLayout mapDetailsContainer, FloatingActionButton mapGpsBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.floatingSearchView = floatingSearchView;
    this.mapDetailsContainer = mapDetailsContainer;
    this.mapGpsBtn = mapGpsBtn;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MapItemViewModel viewModel);

  @Nullable
  public MapItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable MapItemListener listener);

  @Nullable
  public MapItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static AutomationSystemMapItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemMapItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AutomationSystemMapItemFragmentBinding>inflateInternal(inflater, R.layout.automation_system_map_item_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AutomationSystemMapItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemMapItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the root view standalone.
    return ViewDataBinding.<AutomationSystemMapItemFragmentBinding>inflateInternal(inflater, R.layout.automation_system_map_item_fragment, null, false, component);
  }

  public static AutomationSystemMapItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemMapItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the layout id fixes the binding
    // class.
    return (AutomationSystemMapItemFragmentBinding)bind(component, view, R.layout.automation_system_map_item_fragment);
  }
}
