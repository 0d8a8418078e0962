/*
 * Declares the typed binding for a received chat message row: an avatar image, a bubble layout,
 * and two text views for the message and its details. It has no bindable variable, so callers fill
 * the views directly through the public fields. The static inflate and bind overloads all resolve
 * to R.layout.support_chat_message_received_item, and the shorter ones fill in the default binding
 * component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class SupportChatMessageReceivedItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are final, marked NonNull, and assigned once in the constructor from the
   * mapped layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textDetailsReceived;

  @NonNull
  public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textMessageReceived;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * implementation passes 0.
   */
  protected SupportChatMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView avatarImage,
      RelativeLayout bubbleLayout,
      com.dorrodor.common.view.components.SCTextViewNoLineSpacing textDetailsReceived,
      com.dorrodor.common.view.components.SCTextViewNoLineSpacing textMessageReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bubbleLayout = bubbleLayout;
    this.textDetailsReceived = textDetailsReceived;
    this.textMessageReceived = textMessageReceived;
  }

  @NonNull
  public static SupportChatMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportChatMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters, leaving a list free to add the row itself.
    return ViewDataBinding.<SupportChatMessageReceivedItemBinding>inflateInternal(inflater, R.layout.support_chat_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportChatMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportChatMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SupportChatMessageReceivedItemBinding>inflateInternal(inflater, R.layout.support_chat_message_received_item, null, false, component);
  }

  public static SupportChatMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportChatMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (SupportChatMessageReceivedItemBinding)bind(component, view, R.layout.support_chat_message_received_item);
  }
}
