/*
 * Exposes the single label of the contact_item layout and static factories to inflate that layout
 * or attach to an existing one. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.contact_item.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView contactLabel;

  /**
   * The subclass passes the label it found and its own count of observed fields.
   */
  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView contactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLabel = contactLabel;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the item to root, false only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates contact_item and returns its binding cast to this type.
    return (ContactItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item's XML layout parameters are not applied until it is added to one.
    return (ContactItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_item, null, false, component);
  }

  public static ContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from contact_item; no new view is created.
    return (ContactItemBinding)bind(component, view, R.layout.contact_item);
  }
}
