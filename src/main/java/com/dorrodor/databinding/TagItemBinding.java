package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Abstract binding for the tag_item layout. The label and remove listener are plain variables with
 * no observation.
 */
public abstract class TagItemBinding extends ViewDataBinding {
  /**
   * This card is the layout root. It is hidden whenever the label is null.
   */
  @NonNull
  public final CardView viewSelectedItem;

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(@Nullable String label);

  /**
   * A null label hides the whole card, but an empty string keeps it visible.
   */
  @Bindable
  @Nullable
  protected String mLabel;

  @Nullable
  public View.OnClickListener getOnRemoveClickedListener() {
    return mOnRemoveClickedListener;
  }

  public abstract void setOnRemoveClickedListener(@Nullable View.OnClickListener onRemoveClickedListener);

  /**
   * Attached to the remove icon. Setting null clears the click handler.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mOnRemoveClickedListener;

  protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView viewSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @NonNull
  @Deprecated
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @NonNull
  @Deprecated
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view without parent layout
    // params.
    return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.tag_item, null, false, component);
  }

  public static TagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @Deprecated
  public static TagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tag_item layout; the cast assumes that.
    return (TagItemBinding)bind(component, view, R.layout.tag_item);
  }
}
