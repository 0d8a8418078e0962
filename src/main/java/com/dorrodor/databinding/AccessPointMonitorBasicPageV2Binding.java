/*
 * Provides a typed handle for the access point monitor basic page layout. It holds the page's
 * progress frames, images and texts, the scrolling root and five included area bindings as final
 * fields, and it keeps the view model most recently passed to setViewModel. Every static inflate
 * and bind helper ends in ViewDataBinding.inflateInternal or bind with the same layout id, so
 * callers receive a concrete subclass whose fields are filled from the inflated tree. The variants
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2;

public abstract class AccessPointMonitorBasicPageV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutImageProgress1;

  @NonNull
  public final FrameLayout frameLayoutImageProgress2;

  @NonNull
  public final AppCompatImageView imageViewProgress1;

  @NonNull
  public final AppCompatImageView imageViewProgress2;

  @NonNull
  public final LinearLayoutCompat linearLayoutDesignContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SCTextView textViewProgress1;

  @NonNull
  public final SCTextView textViewProgress2;

  /**
   * The view areas are bindings of included layouts, not views, so reach their views through
   * getRoot() and change them through their own setters.
   */
  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea4;

  @NonNull
  public final AccessPointMonitorInputsOutputsItemViewV2Binding viewArea5;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea6;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea7;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea8;

  @Bindable
  protected AccessPointMonitorViewModelV2 mViewModel;

  /**
   * Receives views that a subclass has already resolved; _localFieldCount sizes the base class's
   * table of observed fields, and the subclass indexes that table when it registers observables.
   */
  protected AccessPointMonitorBasicPageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutImageProgress1,
      FrameLayout frameLayoutImageProgress2, AppCompatImageView imageViewProgress1,
      AppCompatImageView imageViewProgress2, LinearLayoutCompat linearLayoutDesignContainer,
      NestedScrollView nestedScrollView, SCTextView textViewProgress1,
      SCTextView textViewProgress2, AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea4,
      AccessPointMonitorInputsOutputsItemViewV2Binding viewArea5,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea6,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea7,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutImageProgress1 = frameLayoutImageProgress1;
    this.frameLayoutImageProgress2 = frameLayoutImageProgress2;
    this.imageViewProgress1 = imageViewProgress1;
    this.imageViewProgress2 = imageViewProgress2;
    this.linearLayoutDesignContainer = linearLayoutDesignContainer;
    this.nestedScrollView = nestedScrollView;
    this.textViewProgress1 = textViewProgress1;
    this.textViewProgress2 = textViewProgress2;
    this.viewArea4 = viewArea4;
    this.viewArea5 = viewArea5;
    this.viewArea6 = viewArea6;
    this.viewArea7 = viewArea7;
    this.viewArea8 = viewArea8;
  }

  public abstract void setViewModel(@Nullable AccessPointMonitorViewModelV2 viewModel);

  @Nullable
  public AccessPointMonitorViewModelV2 getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null, and then the
   * layout gets no parent layout params.
   */
  @NonNull
  public static AccessPointMonitorBasicPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorBasicPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorBasicPageV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_basic_page_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned getRoot()
   * to a container itself.
   */
  @NonNull
  public static AccessPointMonitorBasicPageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorBasicPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorBasicPageV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_basic_page_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the cast in the
   * component variant assumes the view came from access_point_monitor_basic_page_v2.
   */
  @NonNull
  public static AccessPointMonitorBasicPageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorBasicPageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointMonitorBasicPageV2Binding)bind(component, view, R.layout.access_point_monitor_basic_page_v2);
  }
}
