/*
 * Declares the views of the automation_system_swipe_items_list layout as public final fields and
 * holds its PaginatedListViewModel, while leaving setViewModel to the concrete binding. Each
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so the
 * subclass decides which inflated view goes into each field.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel;

public abstract class AutomationSystemSwipeItemsListBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton addButton;

  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerViewContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SCTextViewNoLineSpacing scrollviewHeadingText;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SCOfflineWarningView textViewMessageOffline;

  @NonNull
  public final FrameLayout viewHeader;

  /**
   * Written only through the subclass's setViewModel. It stays null until one is set, and
   * getViewModel then returns null.
   */
  @Bindable
  protected PaginatedListViewModel mViewModel;

  protected AutomationSystemSwipeItemsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton addButton, EmptyCollectionView emptyCollection,
      SpeedDialOverlayLayout overlay, RecyclerView recyclerView,
      RelativeLayout recyclerViewContainer, NestedScrollView scrollview,
      SCTextViewNoLineSpacing scrollviewHeadingText, SpeedDialView speedDial,
      SwipeRefreshLayout swipeRefreshLayout, SCOfflineWarningView textViewMessageOffline,
      FrameLayout viewHeader) {
    // _localFieldCount is the number of observable objects the binding tracks; the shown subclass
    // passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.emptyCollection = emptyCollection;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.scrollview = scrollview;
    this.scrollviewHeadingText = scrollviewHeadingText;
    this.speedDial = speedDial;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMessageOffline = textViewMessageOffline;
    this.viewHeader = viewHeader;
  }

  public abstract void setViewModel(@Nullable PaginatedListViewModel viewModel);

  @Nullable
  public PaginatedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutomationSystemSwipeItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AutomationSystemSwipeItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomationSystemSwipeItemsListBinding>inflateInternal(inflater, R.layout.automation_system_swipe_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationSystemSwipeItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so any parent layout parameters are not
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AutomationSystemSwipeItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same no-parent, no-attach inflation as above, but with a caller-supplied component.
    return ViewDataBinding.<AutomationSystemSwipeItemsListBinding>inflateInternal(inflater, R.layout.automation_system_swipe_items_list, null, false, component);
  }

  @NonNull
  public static AutomationSystemSwipeItemsListBinding bind(@NonNull View view) {
    // Expects the view to be the root of an inflated automation_system_swipe_items_list layout;
    // the generic bind result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AutomationSystemSwipeItemsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutomationSystemSwipeItemsListBinding)bind(component, view, R.layout.automation_system_swipe_items_list);
  }
}
