/*
 * Declares the binding type for the fragment_timeband_copy_to layout, which holds its
 * RecyclerView, and offers static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated variants, which call inflateInternal
 * with the layout id. The two-argument form always inflates with no parent and unattached. bind
 * wraps an already inflated view the same way and casts the result to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;

public abstract class FragmentTimebandCopyToBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the count of observed local fields and the list view they looked up.
   */
  protected FragmentTimebandCopyToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTimebandCopyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimebandCopyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimebandCopyToBinding>inflateInternal(inflater, R.layout.fragment_timeband_copy_to, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimebandCopyToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimebandCopyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimebandCopyToBinding>inflateInternal(inflater, R.layout.fragment_timeband_copy_to, null, false, component);
  }

  public static FragmentTimebandCopyToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimebandCopyToBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (FragmentTimebandCopyToBinding)bind(component, view, R.layout.fragment_timeband_copy_to);
  }
}
