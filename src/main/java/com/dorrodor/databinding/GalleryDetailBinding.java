/*
 * Gives typed access to the three views of the gallery_detail layout: a FrameLayout container, an
 * ImageView and a ProgressBar. No variable is declared, so any content goes into these views
 * through the fields themselves. inflate builds the tree from gallery_detail, and bind wraps a
 * tree already built from it. Each short overload passes DataBindingUtil's default component to
 * its longer form.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Binding for the gallery_detail layout: one picture with its loader.
 */
public abstract class GalleryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ProgressBar loader;

  /**
   * Stores views found by the subclass. The fields are final, so each binding stays tied to the
   * tree it was built for.
   */
  protected GalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerImage, ImageView detailImage, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImage = containerImage;
    this.detailImage = detailImage;
    this.loader = loader;
  }

  @NonNull
  public static GalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater: the tree joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<GalleryDetailBinding>inflateInternal(inflater, R.layout.gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<GalleryDetailBinding>inflateInternal(inflater, R.layout.gallery_detail, null, false, component);
  }

  public static GalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from gallery_detail, since the result is cast to this type.
    return (GalleryDetailBinding)bind(component, view, R.layout.gallery_detail);
  }
}
