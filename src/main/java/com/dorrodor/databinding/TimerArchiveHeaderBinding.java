/*
 * Exposes the header row of the timer archive and its three column titles, name, author and last
 * update, as typed fields. Inflating and binding go through R.layout.timer_archive_header. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls ViewDataBinding.inflateInternal or bind. TimerArchiveHeaderBindingImpl fills
 * the fields and passes the root itself as layoutHeaderContent.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timer_archive_header layout: the column titles of the archive.
 */
public abstract class TimerArchiveHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutHeaderContent;

  @NonNull
  public final SCTextView tvCreatedBy;

  @NonNull
  public final SCTextView tvLastUpdate;

  @NonNull
  public final SCTextView tvName;

  /**
   * Arguments follow field order: header container, author, last update, name, which differs from
   * the order of the ids in the implementation's table.
   */
  protected TimerArchiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutHeaderContent, SCTextView tvCreatedBy, SCTextView tvLastUpdate, SCTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
    this.tvCreatedBy = tvCreatedBy;
    this.tvLastUpdate = tvLastUpdate;
    this.tvName = tvName;
  }

  @NonNull
  public static TimerArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the header is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerArchiveHeaderBinding>inflateInternal(inflater, R.layout.timer_archive_header, root, attachToRoot, component);
  }

  @NonNull
  public static TimerArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the header is inflated detached.
    return ViewDataBinding.<TimerArchiveHeaderBinding>inflateInternal(inflater, R.layout.timer_archive_header, null, false, component);
  }

  public static TimerArchiveHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerArchiveHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout's id.
    return (TimerArchiveHeaderBinding)bind(component, view, R.layout.timer_archive_header);
  }
}
