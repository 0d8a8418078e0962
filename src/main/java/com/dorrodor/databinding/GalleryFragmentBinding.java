/*
 * Gives typed access to the gallery_fragment layout's views: a Toolbar, a ViewPager, a TabLayout
 * named dotsLayout and a FloatingActionButton named addPicture. No variable is declared, so the
 * layout carries no view model. Instances come from inflate, which builds the tree from
 * gallery_fragment, or from bind, which wraps an existing tree. The short overloads forward
 * DataBindingUtil's default component to the long ones.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrodor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the gallery_fragment layout: a picture pager with its dots and add button.
 */
public abstract class GalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addPicture;

  @NonNull
  public final TabLayout dotsLayout;

  @NonNull
  public final Toolbar galleryToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are assigned once into final fields, so a binding never points at a different tree
   * later.
   */
  protected GalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addPicture, TabLayout dotsLayout, Toolbar galleryToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicture = addPicture;
    this.dotsLayout = dotsLayout;
    this.galleryToolbar = galleryToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true. Otherwise root, if not null,
    // supplies layout parameters.
    return ViewDataBinding.<GalleryFragmentBinding>inflateInternal(inflater, R.layout.gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the tree to a hierarchy itself.
    return ViewDataBinding.<GalleryFragmentBinding>inflateInternal(inflater, R.layout.gallery_fragment, null, false, component);
  }

  public static GalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from gallery_fragment.
    return (GalleryFragmentBinding)bind(component, view, R.layout.gallery_fragment);
  }
}
