/*
 * Binding for the header_input layout that exposes five views, including a HeaderAndAutoCompleted
 * and a CustomEditTextSelection, and provides inflate and bind entry points. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal with R.layout.header_input. bind wraps a
 * view that is already inflated, and a subclass resolves the views for the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.CustomEditTextSelection;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;

public abstract class HeaderInputBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndAutoCompleted autoCompletePrefix;

  @NonNull
  public final CustomEditTextSelection editText;

  @NonNull
  public final ImageView hidePsw;

  @NonNull
  public final ImageView showPsw;

  @NonNull
  public final ImageButton validationRuleEditText;

  /**
   * hidePsw and showPsw are both ImageView and are assigned by position, so the subclass must pass
   * them in exactly this order.
   */
  protected HeaderInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderAndAutoCompleted autoCompletePrefix, CustomEditTextSelection editText,
      ImageView hidePsw, ImageView showPsw, ImageButton validationRuleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompletePrefix = autoCompletePrefix;
    this.editText = editText;
    this.hidePsw = hidePsw;
    this.showPsw = showPsw;
    this.validationRuleEditText = validationRuleEditText;
  }

  @NonNull
  public static HeaderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated input to root; false keeps it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<HeaderInputBinding>inflateInternal(inflater, R.layout.header_input, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach the view, so the caller must add it to a container.
    return ViewDataBinding.<HeaderInputBinding>inflateInternal(inflater, R.layout.header_input, null, false, component);
  }

  public static HeaderInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a header_input layout for the cast to this type to hold.
    return (HeaderInputBinding)bind(component, view, R.layout.header_input);
  }
}
