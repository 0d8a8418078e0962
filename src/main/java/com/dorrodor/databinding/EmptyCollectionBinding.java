/*
 * Declares the binding for the empty_collection layout: sixteen public view references set once in
 * the constructor, seven bindable variables (six int, one boolean) with plain getters, and
 * abstract setters that a subclass implements to store a value and refresh the views. The static
 * inflate and bind factories load R.layout.empty_collection, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class EmptyCollectionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyCollectionView;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewEmptyDetails;
  @NonNull
  public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewEmptyTitle;
  @NonNull
  public final View viewBottomCenter;
  @NonNull
  public final View viewBottomCenterAfter;
  @NonNull
  public final View viewBottomCenterBefore;
  @NonNull
  public final View viewLeftCenter;
  @NonNull
  public final View viewLeftCenterAfter;
  @NonNull
  public final View viewLeftCenterBefore;
  @NonNull
  public final View viewRightCenter;
  @NonNull
  public final View viewRightCenterAfter;
  @NonNull
  public final View viewRightCenterBefore;
  @NonNull
  public final View viewTopCenter;
  @NonNull
  public final View viewTopCenterAfter;
  @NonNull
  public final View viewTopCenterBefore;
  // variables
  @Bindable
  protected boolean mCompactMode;
  /**
   * Each getter returns the last stored value; before any setter call every int getter returns 0
   * and getCompactMode returns false, the Java field defaults.
   */
  public int getDescriptionVisible() {
    return mDescriptionVisible;
  }

  public int getEmptyVisible() {
    return mEmptyVisible;
  }

  public int getEmptyTitle() {
    return mEmptyTitle;
  }

  public int getEmptyDetails() {
    return mEmptyDetails;
  }

  public int getImage() {
    return mImage;
  }

  public int getOtherView() {
    return mOtherView;
  }

  public boolean getCompactMode() {
    return mCompactMode;
  }

  @Bindable
  protected int mDescriptionVisible;

  @Bindable
  protected int mEmptyVisible;

  @Bindable
  protected int mEmptyTitle;

  @Bindable
  protected int mEmptyDetails;

  @Bindable
  protected int mImage;

  @Bindable
  protected int mOtherView;

  /**
   * Each view is stored in the field of the same name and never reassigned; the subclass must pass
   * them in this exact parameter order.
   */
  protected EmptyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.LinearLayoutCompat emptyCollectionView
      , android.widget.ImageView imageView
      , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewEmptyDetails
      , com.dorrodor.common.view.components.SCTextViewNoLineSpacing textViewEmptyTitle
      , View viewBottomCenter
      , View viewBottomCenterAfter
      , View viewBottomCenterBefore
      , View viewLeftCenter
      , View viewLeftCenterAfter
      , View viewLeftCenterBefore
      , View viewRightCenter
      , View viewRightCenterAfter
      , View viewRightCenterBefore
      , View viewTopCenter
      , View viewTopCenterAfter
      , View viewTopCenterBefore
      ) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollectionView = emptyCollectionView;
    this.imageView = imageView;
    this.textViewEmptyDetails = textViewEmptyDetails;
    this.textViewEmptyTitle = textViewEmptyTitle;
    this.viewBottomCenter = viewBottomCenter;
    this.viewBottomCenterAfter = viewBottomCenterAfter;
    this.viewBottomCenterBefore = viewBottomCenterBefore;
    this.viewLeftCenter = viewLeftCenter;
    this.viewLeftCenterAfter = viewLeftCenterAfter;
    this.viewLeftCenterBefore = viewLeftCenterBefore;
    this.viewRightCenter = viewRightCenter;
    this.viewRightCenterAfter = viewRightCenterAfter;
    this.viewRightCenterBefore = viewRightCenterBefore;
    this.viewTopCenter = viewTopCenter;
    this.viewTopCenterAfter = viewTopCenterAfter;
    this.viewTopCenterBefore = viewTopCenterBefore;
  }

  /**
   * Abstract so the subclass decides which dirty bits to set and what to rebind; this base class
   * stores nothing on its own.
   */
  public abstract void setDescriptionVisible(int DescriptionVisible);
  public abstract void setEmptyVisible(int EmptyVisible);
  public abstract void setEmptyTitle(int EmptyTitle);
  public abstract void setEmptyDetails(int EmptyDetails);
  public abstract void setImage(int Image);
  public abstract void setOtherView(int OtherView);
  public abstract void setCompactMode(boolean CompactMode);

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static EmptyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EmptyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal together with the layout id.
    return ViewDataBinding.<EmptyCollectionBinding>inflateInternal(inflater, R.layout.empty_collection, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static EmptyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EmptyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyCollectionBinding>inflateInternal(inflater, R.layout.empty_collection, null, false, component);
  }
  /**
   * Wraps a view already inflated from R.layout.empty_collection rather than inflating a new one.
   */
  public static EmptyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EmptyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from the empty_collection
    // layout.
    return (EmptyCollectionBinding)bind(component, view, R.layout.empty_collection);
  }
}
