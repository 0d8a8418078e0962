/*
 * Holds the nine view references of the contact screen (call and navigate rows and buttons, a
 * list, a map, and name, address and email texts) plus static factories that inflate
 * contact_fragment or attach to an inflated one. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.dorrodor.R;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.SCTextView;

public abstract class ContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonCall;

  @NonNull
  public final LinearLayout buttonNavigate;

  @NonNull
  public final ListView listView;

  /**
   * A Google Maps MapView; the binding only keeps the reference, and the lifecycle calls a MapView
   * needs, such as onCreate, are left to its owner.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SCTextView textViewAddress;

  @NonNull
  public final FlatButton textViewCall;

  @NonNull
  public final SCTextView textViewContactName;

  @NonNull
  public final SCTextView textViewEmail;

  @NonNull
  public final FlatButton textViewNavigate;

  /**
   * Parameters come in alphabetical order of the fields, not in slot order; the subclass casts
   * each from its own slot.
   */
  protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonCall, LinearLayout buttonNavigate, ListView listView, MapView mapView,
      SCTextView textViewAddress, FlatButton textViewCall, SCTextView textViewContactName,
      SCTextView textViewEmail, FlatButton textViewNavigate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.buttonNavigate = buttonNavigate;
    this.listView = listView;
    this.mapView = mapView;
    this.textViewAddress = textViewAddress;
    this.textViewCall = textViewCall;
    this.textViewContactName = textViewContactName;
    this.textViewEmail = textViewEmail;
    this.textViewNavigate = textViewNavigate;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: true adds the layout to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates contact_fragment and builds its binding, cast here to this abstract
    // type.
    return (ContactFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters wait until the view is added
    // somewhere.
    return (ContactFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from contact_fragment instead of inflating a new one.
   */
  public static ContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result is the binding created for contact_fragment when the view was mapped.
    return (ContactFragmentBinding)bind(component, view, R.layout.contact_fragment);
  }
}
