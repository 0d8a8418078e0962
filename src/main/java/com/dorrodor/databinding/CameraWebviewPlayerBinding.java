/*
 * Holds typed references to the views of the camera_webview_player layout: a CameraWebView and
 * four image buttons, with a LinearLayout that holds buttons. The static inflate overloads build
 * the view tree from that layout resource and return the concrete binding. The bind overloads
 * attach a binding to a view tree that already exists. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.CameraWebView;

public abstract class CameraWebviewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonCamera;

  @NonNull
  public final ImageButton buttonFullscreen;

  @NonNull
  public final ImageButton buttonPause;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final LinearLayout layoutCameraButtons;

  @NonNull
  public final CameraWebView webViewCamera;

  /**
   * Subclasses pass in views they have already found in the inflated tree. The fields are final,
   * so each reference stays fixed for the binding's lifetime.
   */
  protected CameraWebviewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonCamera, ImageButton buttonFullscreen, ImageButton buttonPause,
      ImageButton buttonPlay, LinearLayout layoutCameraButtons, CameraWebView webViewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCamera = buttonCamera;
    this.buttonFullscreen = buttonFullscreen;
    this.buttonPause = buttonPause;
    this.buttonPlay = buttonPlay;
    this.layoutCameraButtons = layoutCameraButtons;
    this.webViewCamera = webViewCamera;
  }

  @NonNull
  public static CameraWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the layout id, parent and attach flag to ViewDataBinding.inflateInternal. When
    // attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraWebviewPlayerBinding>inflateInternal(inflater, R.layout.camera_webview_player, root, attachToRoot, component);
  }

  @NonNull
  public static CameraWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view hierarchy.
    return ViewDataBinding.<CameraWebviewPlayerBinding>inflateInternal(inflater, R.layout.camera_webview_player, null, false, component);
  }

  public static CameraWebviewPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraWebviewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for camera_webview_player being a
    // CameraWebviewPlayerBinding.
    return (CameraWebviewPlayerBinding)bind(component, view, R.layout.camera_webview_player);
  }
}
