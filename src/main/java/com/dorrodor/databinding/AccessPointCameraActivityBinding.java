/*
 * Declares the binding type for the access_point_camera_activity layout. It exposes the root
 * RelativeLayout as main and the CameraWebViewPlayer as webView. It declares no bound variables,
 * so callers get typed view references only. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the ones that take it.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.CameraWebViewPlayer;

public abstract class AccessPointCameraActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CameraWebViewPlayer webView;

  /**
   * Both views are final fields assigned once here, so they stay tied to the hierarchy this
   * binding was built from.
   */
  protected AccessPointCameraActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout main, CameraWebViewPlayer webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.webView = webView;
  }

  @NonNull
  public static AccessPointCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<AccessPointCameraActivityBinding>inflateInternal(inflater, R.layout.access_point_camera_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return ViewDataBinding.<AccessPointCameraActivityBinding>inflateInternal(inflater, R.layout.access_point_camera_activity, null, false, component);
  }

  public static AccessPointCameraActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointCameraActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of access_point_camera_activity, because the layout id passed
    // along selects the binding that is built.
    return (AccessPointCameraActivityBinding) bind(component, view, R.layout.access_point_camera_activity);
  }
}
