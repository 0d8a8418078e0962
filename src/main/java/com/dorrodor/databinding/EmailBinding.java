/*
 * Declares the binding for the email layout: six public view references assigned once in the
 * constructor, and static factories that inflate R.layout.email or wrap a view already built from
 * it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking ones. No bindable variables are declared here, so the subclass supplies
 * any binding logic.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class EmailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView removeButton;
  @NonNull
  public final com.dorrodor.common.view.components.SCTextView textViewEmail;
  @NonNull
  public final com.dorrodor.common.view.components.SCTextView textViewErrorMessage;
  @NonNull
  public final com.dorrodor.common.view.components.SCTextView textViewOtk;
  @NonNull
  public final androidx.cardview.widget.CardView viewSelectedItem;

  /**
   * Called by a subclass with the views it located; _localFieldCount is the number of observable
   * slots the base class allocates for it.
   */
  protected EmailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBar
      , androidx.appcompat.widget.AppCompatImageView removeButton
      , com.dorrodor.common.view.components.SCTextView textViewEmail
      , com.dorrodor.common.view.components.SCTextView textViewErrorMessage
      , com.dorrodor.common.view.components.SCTextView textViewOtk
      , androidx.cardview.widget.CardView viewSelectedItem
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.removeButton = removeButton;
    this.textViewEmail = textViewEmail;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewOtk = textViewOtk;
    this.viewSelectedItem = viewSelectedItem;
  }

  /**
   * root supplies layout parameters and becomes the parent of the inflated layout when
   * attachToRoot is true.
   */
  @NonNull
  public static EmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal together with the layout id.
    return ViewDataBinding.<EmailBinding>inflateInternal(inflater, R.layout.email, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static EmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmailBinding>inflateInternal(inflater, R.layout.email, null, false, component);
  }
  /**
   * Wraps a view already inflated from R.layout.email instead of inflating a new one.
   */
  public static EmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so it must come from the email layout.
    return (EmailBinding)bind(component, view, R.layout.email);
  }
}
