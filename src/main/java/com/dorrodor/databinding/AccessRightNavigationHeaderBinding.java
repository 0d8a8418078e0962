/*
 * Gives typed access to the views of the access_right_navigation_header layout: a status view, top
 * and bottom text views, an image container, and back and user images. It also holds one
 * AccessRightNavigationHeaderViewModel variable. Each static inflate and bind overload passes this
 * layout id to ViewDataBinding. The library then creates the concrete subclass, which passes the
 * views it found to the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel;

public abstract class AccessRightNavigationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final SCTextViewNoLineSpacing bottomTextView;

  @NonNull
  public final FrameLayout containerImageView;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final SCTextViewNoLineSpacing topTextView;

  @NonNull
  public final AppCompatImageView userImageView;

  @Bindable
  protected AccessRightNavigationHeaderViewModel mViewModel;

  /**
   * The six views are stored exactly as passed. A subclass has to give them in this parameter
   * order, or a field would refer to the wrong view.
   */
  protected AccessRightNavigationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView,
      SCTextViewNoLineSpacing bottomTextView, FrameLayout containerImageView,
      AppCompatImageView imageViewBack, SCTextViewNoLineSpacing topTextView,
      AppCompatImageView userImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.bottomTextView = bottomTextView;
    this.containerImageView = containerImageView;
    this.imageViewBack = imageViewBack;
    this.topTextView = topTextView;
    this.userImageView = userImageView;
  }

  public abstract void setViewModel(@Nullable AccessRightNavigationHeaderViewModel viewModel);

  @Nullable
  public AccessRightNavigationHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the header is added to root. With false, root only provides layout
   * parameters. The default binding component is filled in.
   */
  @NonNull
  public static AccessRightNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument sets the return type, while the layout id chooses the concrete binding, so
   * the two must correspond.
   */
  @Deprecated
  @NonNull
  public static AccessRightNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessRightNavigationHeaderBinding>inflateInternal(inflater, R.layout.access_right_navigation_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The header is detached until the caller adds it to a container.
   */
  @NonNull
  public static AccessRightNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessRightNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessRightNavigationHeaderBinding>inflateInternal(inflater, R.layout.access_right_navigation_header, null, false, component);
  }

  /**
   * Expects a view already inflated from access_right_navigation_header. The cast in the
   * two-argument form depends on it.
   */
  public static AccessRightNavigationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessRightNavigationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessRightNavigationHeaderBinding)bind(component, view, R.layout.access_right_navigation_header);
  }
}
