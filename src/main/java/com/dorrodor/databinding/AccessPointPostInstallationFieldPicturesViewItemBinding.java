/*
 * Data-binding holder for one picture item layout, keeping the delete button, the image picker
 * view, a bindable picture string and a disabled flag. The setters are abstract, so a subclass
 * decides how a new value reaches the views, and the plain getters only return the stored fields.
 * Callers get an instance through the static inflate or bind factories. These all resolve to the
 * same layout resource and use DataBindingUtil's default component when none is passed.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.ImagePickerView;

public abstract class AccessPointPostInstallationFieldPicturesViewItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonDeletePicture;

  @NonNull
  public final ImagePickerView imagePickerView;

  /**
   * Only subclass setters should write this field, because a direct assignment sets no dirty bit
   * and so is not pushed to the views.
   */
  @Bindable
  protected String mPicture;

  @Bindable
  protected boolean mDisabled;

  /**
   * The subclass finds the child views in the inflated layout before calling this, so the final
   * fields are set once and can't be replaced later.
   */
  protected AccessPointPostInstallationFieldPicturesViewItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton buttonDeletePicture,
      ImagePickerView imagePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeletePicture = buttonDeletePicture;
    this.imagePickerView = imagePickerView;
  }

  public abstract void setPicture(@Nullable String picture);

  @Nullable
  public String getPicture() {
    return mPicture;
  }

  public abstract void setDisabled(boolean disabled);

  public boolean getDisabled() {
    return mDisabled;
  }

  @NonNull
  public static AccessPointPostInstallationFieldPicturesViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointPostInstallationFieldPicturesViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AccessPointPostInstallationFieldPicturesViewItemBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_pictures_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointPostInstallationFieldPicturesViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointPostInstallationFieldPicturesViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root, so the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<AccessPointPostInstallationFieldPicturesViewItemBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_pictures_view_item, null, false, component);
  }

  public static AccessPointPostInstallationFieldPicturesViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointPostInstallationFieldPicturesViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the base ViewDataBinding type for the layout id, hence the cast
    // to this binding.
    return (AccessPointPostInstallationFieldPicturesViewItemBinding)bind(component, view, R.layout.access_point_post_installation_field_pictures_view_item);
  }
}
