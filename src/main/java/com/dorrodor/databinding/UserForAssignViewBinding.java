/*
 * Exposes the user_for_assign_view layout's label container, user image and tag view as typed
 * final fields, and holds a UserAssignItemViewModel for a subclass to bind. The fields are filled
 * once, through the protected constructor that a subclass calls with the views it found. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * attaches a binding to an existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel;

public abstract class UserForAssignViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLabels;

  @NonNull
  public final AppCompatImageView imageViewUser;

  /**
   * Typed as the custom RoundedTextView, so its own methods are available without a cast.
   */
  @NonNull
  public final RoundedTextView tagView;

  /**
   * Written only through the subclass's setViewModel, since this class declares that method
   * abstract; getViewModel returns it unchanged and gives null until it is set.
   */
  @Bindable
  protected UserAssignItemViewModel mViewModel;

  protected UserForAssignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLabels, AppCompatImageView imageViewUser, RoundedTextView tagView) {
    // The subclass decides how many observed slots to reserve; the three view fields are assigned
    // after the superclass is set up, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLabels = containerLabels;
    this.imageViewUser = imageViewUser;
    this.tagView = tagView;
  }

  public abstract void setViewModel(@Nullable UserAssignItemViewModel viewModel);

  @Nullable
  public UserAssignItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result matches
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<UserForAssignViewBinding>inflateInternal(inflater, R.layout.user_for_assign_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserForAssignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<UserForAssignViewBinding>inflateInternal(inflater, R.layout.user_for_assign_view, null, false, component);
  }

  public static UserForAssignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserForAssignViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to build; the cast relies on the view
    // having been inflated from user_for_assign_view.
    return (UserForAssignViewBinding)bind(component, view, R.layout.user_for_assign_view);
  }
}
