/*
 * Declares the binding for one inputs and outputs item view. It exposes an inner layout and two
 * text views, and holds four bindable values for enabled state, title, value and visibility.
 * Abstract setters let a subclass push these values into the views, while the getters only read
 * back the stored fields. Static factories inflate the item layout, with or without a parent, or
 * bind an existing view. All of them end in the androidx ViewDataBinding helpers with the same
 * layout resource.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointMonitorInputsOutputsItemViewBinding extends ViewDataBinding {

  /**
   * The three views are public finals set once in the constructor, so callers can reach them
   * directly.
   */
  public final LinearLayout layoutInner;

  public final SCTextViewNoLineSpacing textViewFunction;

  public final SCTextViewNoLineSpacing textViewName;

  /**
   * Boxed Booleans, so an unset state is null rather than false. The getters return null until the
   * matching setter runs.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Title and value are kept as plain strings. Nothing here ties either one to a particular text
   * view.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected Boolean mVisibility;

  protected AccessPointMonitorInputsOutputsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutInner, SCTextViewNoLineSpacing textViewFunction,
      SCTextViewNoLineSpacing textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInner = layoutInner;
    this.textViewFunction = textViewFunction;
    this.textViewName = textViewName;
  }

  /**
   * Always returns false, so a change in an observed field never schedules a rebind from this
   * class. Only a subclass override can change that.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static AccessPointMonitorInputsOutputsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated item is added to root, so
    // root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorInputsOutputsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorInputsOutputsItemViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorInputsOutputsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root has no parent layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorInputsOutputsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorInputsOutputsItemViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_item_view, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorInputsOutputsItemViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from the item layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorInputsOutputsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointMonitorInputsOutputsItemViewBinding)bind(component, view, R.layout.access_point_monitor_inputs_outputs_item_view);
  }
}
