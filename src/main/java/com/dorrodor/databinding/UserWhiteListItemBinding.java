/*
 * Declares the data-binding class for the `user_white_list_item` layout. It exposes the card's
 * views as final fields and holds the bound `WhitelistUserItemViewModel`. Its static `inflate` and
 * `bind` factories return a concrete subclass. Callers obtain an instance through one of those
 * factories, pass a view model to `setViewModel`, and the subclass then keeps the views in step
 * with that model.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.users.viewmodel.WhitelistUserItemViewModel;

abstract public class UserWhiteListItemBinding extends ViewDataBinding {

  @NonNull public final ReColorImageView avatarImage;

  @NonNull public final RaisedButton buttonAssign;

  @NonNull public final RaisedButton buttonAuthorize;

  @NonNull public final FloatingActionButton buttonDelete;

  @NonNull public final RaisedButton buttonRemove;

  @NonNull public final RaisedButton buttonRenew;

  @NonNull public final CardView cardView;

  @NonNull public final SCTextViewNoLineSpacing dateAddedText;

  @NonNull public final SCTextViewNoLineSpacing labelDescription;

  @NonNull public final LinearLayoutCompat linearLayoutButtons;

  @NonNull public final LinearLayoutCompat linearLayoutMobile;

  @NonNull public final SCTextViewNoLineSpacing mobileName;

  @NonNull public final SCTextViewNoLineSpacing substatusLabel;

  @NonNull public final RoundedTextView tagView;

  @Bindable
  protected WhitelistUserItemViewModel mViewModel;

  /**
   * Receives each view already located in the inflated tree by the subclass, so every field is
   * assigned once here and never changes for the life of the binding; `_localFieldCount` is how
   * many observable sources the subclass listens to.
   */
  protected UserWhiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReColorImageView avatarImage, RaisedButton buttonAssign, RaisedButton buttonAuthorize,
      FloatingActionButton buttonDelete, RaisedButton buttonRemove, RaisedButton buttonRenew,
      CardView cardView, SCTextViewNoLineSpacing dateAddedText,
      SCTextViewNoLineSpacing labelDescription, LinearLayoutCompat linearLayoutButtons,
      LinearLayoutCompat linearLayoutMobile, SCTextViewNoLineSpacing mobileName,
      SCTextViewNoLineSpacing substatusLabel, RoundedTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.buttonAssign = buttonAssign;
    this.buttonAuthorize = buttonAuthorize;
    this.buttonDelete = buttonDelete;
    this.buttonRemove = buttonRemove;
    this.buttonRenew = buttonRenew;
    this.cardView = cardView;
    this.dateAddedText = dateAddedText;
    this.labelDescription = labelDescription;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutMobile = linearLayoutMobile;
    this.mobileName = mobileName;
    this.substatusLabel = substatusLabel;
    this.tagView = tagView;
  }

  /**
   * Implemented by the subclass, which also registers for the model's change notifications and
   * schedules a rebind, so views update on the next frame rather than inside this call.
   */
  public abstract void setViewModel(@Nullable WhitelistUserItemViewModel viewModel);

  /**
   * Returns the stored model without reading it, so it stays null until a model is set.
   */
  @Nullable
  public WhitelistUserItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes `root` to the inflater so layout params are built for that parent; when `attachToRoot`
   * is false, the caller must add the returned root view itself.
   */
  @NonNull
  public static UserWhiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the library default; kept only for callers
   * that still supply one.
   */
  @NonNull
  @Deprecated
  public static UserWhiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserWhiteListItemBinding)ViewDataBinding.<UserWhiteListItemBinding>inflateInternal(inflater, R.layout.user_white_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static UserWhiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWhiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserWhiteListItemBinding)ViewDataBinding.<UserWhiteListItemBinding>inflateInternal(inflater, R.layout.user_white_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from `user_white_list_item`; a view from any other
   * layout fails the layout check inside the library's bind.
   */
  public static UserWhiteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserWhiteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserWhiteListItemBinding)bind(component, view, R.layout.user_white_list_item);
  }
}
