/*
 * Holds typed references to the container, progress bar and leaked-password text view of the
 * validate_password_view layout, and provides static factories that build an instance. An instance
 * comes either from inflating that layout or from wrapping a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts hand the layout resource to ViewDataBinding, which
 * creates the concrete subclass. The three view fields are final and are assigned once, in the
 * constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class ValidatePasswordViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leakedPasswordContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SCTextView textViewLeakedPassword;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes unchanged to
   * ViewDataBinding together with the component and root view.
   */
  protected ValidatePasswordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leakedPasswordContainer, ProgressBar progressBar,
      SCTextView textViewLeakedPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leakedPasswordContainer = leakedPasswordContainer;
    this.progressBar = progressBar;
    this.textViewLeakedPassword = textViewLeakedPassword;
  }

  @NonNull
  public static ValidatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ValidatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.validate_password_view with root as parent; attachToRoot
    // decides whether the new tree is also added to root or only uses root for layout params.
    return ViewDataBinding.<ValidatePasswordViewBinding>inflateInternal(inflater, R.layout.validate_password_view, root, attachToRoot, component);
  }

  @NonNull
  public static ValidatePasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ValidatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ValidatePasswordViewBinding>inflateInternal(inflater, R.layout.validate_password_view, null, false, component);
  }

  public static ValidatePasswordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ValidatePasswordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from validate_password_view; the cast depends on the
    // library returning the binding class for that layout id.
    return (ValidatePasswordViewBinding)bind(component, view, R.layout.validate_password_view);
  }
}
