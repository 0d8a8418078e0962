/*
 * Declares the binding for the home_assistant_header_list layout and exposes its header text view
 * and LinearLayout container as final fields. The inflate overloads load the layout through
 * inflateInternal, and bind attaches to a view that already holds that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class HomeAssistantHeaderListBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing header;

  @NonNull
  public final LinearLayout homeAssistantContainer;

  /**
   * The subclass supplies the views from its mapped view array, and _localFieldCount is the number
   * of observable slots it tracks.
   */
  protected HomeAssistantHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextViewNoLineSpacing header, LinearLayout homeAssistantContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.homeAssistantContainer = homeAssistantContainer;
  }

  @NonNull
  public static HomeAssistantHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HomeAssistantHeaderListBinding>inflateInternal(inflater, R.layout.home_assistant_header_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeAssistantHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<HomeAssistantHeaderListBinding>inflateInternal(inflater, R.layout.home_assistant_header_list, null, false, bindingComponent);
  }

  @NonNull
  public static HomeAssistantHeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantHeaderListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view that was inflated from home_assistant_header_list.
    return (HomeAssistantHeaderListBinding)bind(bindingComponent, view, R.layout.home_assistant_header_list);
  }
}
