/*
 * Abstract binding for the message_view layout. It exposes its NewFlatButton and holds four
 * bindable Integer values: title, subtitle, button title and icon. Each setter is abstract, and
 * each getter returns its stored field, which is null until set. The inflate and bind factories
 * resolve to R.layout.message_view; the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;

public abstract class MessageViewBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass after it finds the button in the inflated tree; final for the
   * binding's life.
   */
  @NonNull
  public final NewFlatButton flatButton;

  /**
   * Boxed Integer, so null can be stored and returned as a value distinct from any number.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected Integer mSubTitle;

  @Bindable
  protected Integer mButtonTitle;

  @Bindable
  protected Integer mIcon;

  /**
   * Only flatButton is passed up; the subclass handles the other views.
   */
  protected MessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFlatButton flatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flatButton = flatButton;
  }

  /**
   * The implementing subclass decides how each value reaches the views; the getters only report
   * what was last stored.
   */
  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable Integer subTitle);

  @Nullable
  public Integer getSubTitle() {
    return mSubTitle;
  }

  public abstract void setButtonTitle(@Nullable Integer buttonTitle);

  @Nullable
  public Integer getButtonTitle() {
    return mButtonTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<MessageViewBinding>inflateInternal(inflater, R.layout.message_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view without parent layout parameters.
    return ViewDataBinding.<MessageViewBinding>inflateInternal(inflater, R.layout.message_view, null, false, component);
  }

  @NonNull
  public static MessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a message_view layout.
    return (MessageViewBinding)bind(component, view, R.layout.message_view);
  }
}
