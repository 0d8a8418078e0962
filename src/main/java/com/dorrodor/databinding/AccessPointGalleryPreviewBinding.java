/*
 * Abstract binding for the access_point_gallery_preview layout. It exposes seven views and
 * declares no variable, so no model is bound into it. The concrete subclass locates the views.
 * Callers get an instance through the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout id, or through bind on a view already inflated
 * from that layout, and then use the public view fields directly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.CameraWebViewPlayer;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointGalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CameraWebViewPlayer cameraWebviewPlayer;

  @NonNull
  public final RelativeLayout containerPreview;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final FrameLayout statusViewEnduser;

  @NonNull
  public final FrameLayout statusViewInstaller;

  @NonNull
  public final SCTextViewNoLineSpacing textViewTimestamp;

  @NonNull
  public final ImageView viewOverlay;

  /**
   * Takes the views already found by the subclass. There is no view-model field, and the subclass
   * passes 0 as _localFieldCount.
   */
  protected AccessPointGalleryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraWebViewPlayer cameraWebviewPlayer,
      RelativeLayout containerPreview, FrameLayout previewView, FrameLayout statusViewEnduser,
      FrameLayout statusViewInstaller, SCTextViewNoLineSpacing textViewTimestamp,
      ImageView viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraWebviewPlayer = cameraWebviewPlayer;
    this.containerPreview = containerPreview;
    this.previewView = previewView;
    this.statusViewEnduser = statusViewEnduser;
    this.statusViewInstaller = statusViewInstaller;
    this.textViewTimestamp = textViewTimestamp;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static AccessPointGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointGalleryPreviewBinding>inflateInternal(inflater, R.layout.access_point_gallery_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<AccessPointGalleryPreviewBinding>inflateInternal(inflater, R.layout.access_point_gallery_preview, null, false, component);
  }

  public static AccessPointGalleryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointGalleryPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create or return for this view.
    return (AccessPointGalleryPreviewBinding)bind(component, view, R.layout.access_point_gallery_preview);
  }
}
