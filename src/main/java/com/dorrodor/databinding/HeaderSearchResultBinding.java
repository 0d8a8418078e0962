/*
 * Exposes an edit text and a progress bar from the header_search_result layout and provides static
 * factories. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and then reach ViewDataBinding.inflateInternal with
 * R.layout.header_search_result. The bind overloads attach to an existing view. The constructor
 * stores the two views that a subclass has looked up.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class HeaderSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are received in the order editText, then progressBar, matching the final fields.
   */
  protected HeaderSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSearchResultBinding>inflateInternal(inflater, R.layout.header_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the hierarchy without attaching it to anything.
    return ViewDataBinding.<HeaderSearchResultBinding>inflateInternal(inflater, R.layout.header_search_result, null, false, component);
  }

  @NonNull
  public static HeaderSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to a header_search_result layout.
    return (HeaderSearchResultBinding)bind(component, view, R.layout.header_search_result);
  }
}
