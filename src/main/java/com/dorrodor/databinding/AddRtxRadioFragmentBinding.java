/*
 * Declares the typed view fields of the radio fragment layout and the static entry points that
 * inflate or bind it. The inflate overloads without a component forward to the ones with one,
 * using the default binding component. The ones with a component inflate the layout through
 * inflateInternal, which returns the concrete subclass for the layout variant actually inflated.
 * bind attaches a binding to a view tree that was already inflated. The protected constructor only
 * stores the views that a subclass has already located.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;

public abstract class AddRtxRadioFragmentBinding extends ViewDataBinding {
  /**
   * Holds the two-button image row; the four-button row is a separate container.
   */
  @NonNull
  public final LinearLayoutCompat containerViewButtons2;

  @NonNull
  public final LinearLayoutCompat containerViewButtons4;

  @NonNull
  public final ConstraintLayout containerViewRadio;

  /**
   * Only the landscape implementation supplies the four guidelines; the other passes null for all
   * of them.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Button fields are named by row size and position, e.g. 21 is the first image of the two-button
   * row and 43 the third of the four-button row.
   */
  @NonNull
  public final AppCompatImageView imageViewButton21;

  @NonNull
  public final AppCompatImageView imageViewButton22;

  @NonNull
  public final AppCompatImageView imageViewButton41;

  @NonNull
  public final AppCompatImageView imageViewButton42;

  @NonNull
  public final AppCompatImageView imageViewButton43;

  @NonNull
  public final AppCompatImageView imageViewButton44;

  @NonNull
  public final AppCompatImageView imageViewRadio;

  @NonNull
  public final LinearLayoutCompat radioContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each view exactly as received, including nulls for views a variant lacks.
   * _localFieldCount is the number of observable fields the base class tracks, and both
   * implementations pass 0.
   */
  protected AddRtxRadioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerViewButtons2, LinearLayoutCompat containerViewButtons4,
      ConstraintLayout containerViewRadio, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, AppCompatImageView imageViewButton21,
      AppCompatImageView imageViewButton22, AppCompatImageView imageViewButton41,
      AppCompatImageView imageViewButton42, AppCompatImageView imageViewButton43,
      AppCompatImageView imageViewButton44, AppCompatImageView imageViewRadio,
      LinearLayoutCompat radioContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerViewButtons2 = containerViewButtons2;
    this.containerViewButtons4 = containerViewButtons4;
    this.containerViewRadio = containerViewRadio;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewButton21 = imageViewButton21;
    this.imageViewButton22 = imageViewButton22;
    this.imageViewButton41 = imageViewButton41;
    this.imageViewButton42 = imageViewButton42;
    this.imageViewButton43 = imageViewButton43;
    this.imageViewButton44 = imageViewButton44;
    this.imageViewRadio = imageViewRadio;
    this.radioContainer = radioContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Forwards with the default binding component. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static AddRtxRadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the radio fragment layout and casts the result to this type, so the
   * caller gets whichever implementation matches the resolved variant.
   */
  @Deprecated
  @NonNull
  public static AddRtxRadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRtxRadioFragmentBinding>inflateInternal(inflater, R.layout.add_rtx_radio_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and parent layout params are not applied.
   */
  @NonNull
  public static AddRtxRadioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AddRtxRadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRtxRadioFragmentBinding>inflateInternal(inflater, R.layout.add_rtx_radio_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated radio fragment layout, since the result is cast to
   * this type.
   */
  public static AddRtxRadioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRtxRadioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id and casts it to this type.
    return (AddRtxRadioFragmentBinding)bind(component, view, R.layout.add_rtx_radio_fragment);
  }
}
