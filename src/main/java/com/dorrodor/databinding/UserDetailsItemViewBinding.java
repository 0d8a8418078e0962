/*
 * Binds the user_details_item_view layout, whose only referenced view is the LinearLayout
 * layoutPermissions, to a WhitelistedUser stored by a subclass. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind attaches a binding to a view
 * that was inflated elsewhere. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.dorrodor.business.model.accesspoint.WhitelistedUser;

public abstract class UserDetailsItemViewBinding extends ViewDataBinding {
  /**
   * The only view field. In the subclass shown in this document, it is filled from slot 0, which
   * is the layout's root view itself.
   */
  @NonNull
  public final LinearLayout layoutPermissions;

  /**
   * Typed as WhitelistedUser; written through the subclass's setViewModel and returned unchanged
   * by getViewModel, which gives null until it is set.
   */
  @Bindable
  protected WhitelistedUser mViewModel;

  protected UserDetailsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPermissions = layoutPermissions;
  }

  public abstract void setViewModel(@Nullable WhitelistedUser viewModel);

  @Nullable
  public WhitelistedUser getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated LinearLayout is
    // not added to it.
    return ViewDataBinding.<UserDetailsItemViewBinding>inflateInternal(inflater, R.layout.user_details_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, with no parent layout
    // parameters.
    return ViewDataBinding.<UserDetailsItemViewBinding>inflateInternal(inflater, R.layout.user_details_item_view, null, false, component);
  }

  public static UserDetailsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from user_details_item_view; the layout id tells the
    // superclass which binding class to build.
    return (UserDetailsItemViewBinding)bind(component, view, R.layout.user_details_item_view);
  }
}
