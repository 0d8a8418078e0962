/*
 * Abstract binding for the header autocomplete layout: it holds final references to seven views of
 * that layout and offers static factories. The inflate overloads build the view tree from
 * R.layout.header_autocomplete, optionally inside a parent. bind wraps a view that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class HeaderAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerAutocomplete;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SCTextView textViewSelectedItem;

  @NonNull
  public final AppCompatImageButton validationRule;

  @NonNull
  public final AppCompatImageView viewCloseSelectedItem;

  @NonNull
  public final CardView viewSelectedItem;

  protected HeaderAutocompleteBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RelativeLayout containerAutocomplete, AppCompatEditText editText,
      ProgressBar progressBar, SCTextView textViewSelectedItem, AppCompatImageButton validationRule,
      AppCompatImageView viewCloseSelectedItem, CardView viewSelectedItem) {
    // The local field count goes to ViewDataBinding unchanged, and each view reference is fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAutocomplete = containerAutocomplete;
    this.editText = editText;
    this.progressBar = progressBar;
    this.textViewSelectedItem = textViewSelectedItem;
    this.validationRule = validationRule;
    this.viewCloseSelectedItem = viewCloseSelectedItem;
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout parameters
    // and returns the tree without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAutocompleteBinding>inflateInternal(inflater, R.layout.header_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<HeaderAutocompleteBinding>inflateInternal(inflater, R.layout.header_autocomplete, null, false, component);
  }

  @NonNull
  public static HeaderAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAutocompleteBinding)bind(component, view, R.layout.header_autocomplete);
  }
}
