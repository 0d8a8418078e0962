/*
 * Typed holder for the labelled access point index item layout: it exposes the index text view and
 * keeps the bindable index number, active flag and label text, whose setters a concrete subclass
 * implements. Static inflate and bind helpers create an instance for that layout or attach one to
 * an existing view. The overloads without a component argument pass the default
 * DataBindingComponent and forward to the Object-typed overloads, which do the actual work.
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

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointActiveIndexItemWithLabelBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  @Bindable
  protected int mIndex;

  @Bindable
  protected boolean mActive;

  /**
   * May be null; the label is shown as it stands, and only the index text view is exposed here
   * while the label's view stays inside the subclass.
   */
  @Bindable
  protected String mLabel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected AccessPointActiveIndexItemWithLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing textViewIdx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewIdx = textViewIdx;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setActive(boolean active);

  public boolean getActive() {
    return mActive;
  }

  public abstract void setLabel(String label);

  /**
   * Returns the last label handed to setLabel, null before any call.
   */
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static AccessPointActiveIndexItemWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccessPointActiveIndexItemWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout id must resolve to this binding class or the
    // cast throws ClassCastException.
    return (AccessPointActiveIndexItemWithLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_active_index_item_with_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPointActiveIndexItemWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccessPointActiveIndexItemWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return (AccessPointActiveIndexItemWithLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_active_index_item_with_label, null, false, bindingComponent);
  }

  @NonNull
  public static AccessPointActiveIndexItemWithLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccessPointActiveIndexItemWithLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (AccessPointActiveIndexItemWithLabelBinding)bind(bindingComponent, view, R.layout.access_point_active_index_item_with_label);
  }
}
